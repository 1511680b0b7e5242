/*
 * Returns basic ActivityOptions from the platform's ActivityOptions.makeBasic factory.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static ActivityOptions basicOptions() {
        return ActivityOptions.makeBasic();
    }
}
