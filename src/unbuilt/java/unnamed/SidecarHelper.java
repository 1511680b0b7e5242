/*
 * Static helpers for the androidx window sidecar. One gets its implementation for the application
 * context. The other reads its API version, giving null when the classes are missing, the call is
 * unsupported or the version string is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarHelper {
    public static SidecarInterface getSidecarImpl(Context context) {
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static n14 getApiVersionOrNull() {
        try {
            String apiVersion = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(apiVersion)) {
                n14 n14Var = n14.A;
                return do1.o(apiVersion);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException unused) {
        }
        return null;
    }
}
