/*
 * Static helper that enables or disables identity sharing on the given ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ShareIdentityHelper {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean z) {
        activityOptions.setShareIdentityEnabled(z);
    }
}
