package unnamed;

import android.util.Log;

/** The app's warning log. */
public final class AppLogger {
    public static void warn(String message) {
        // Every warning carries the SettingProvider tag, whichever caller logs it.
        Log.w("SettingProvider", message);
    }
}
