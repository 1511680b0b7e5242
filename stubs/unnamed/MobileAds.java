package unnamed;

import android.content.Context;

/** Stand-in for Google Mobile Ads' entry point (not served here): initializing records the app. */
public final class MobileAds {
    public static Context initializedWith;

    public static void initialize(Context context) {
        initializedWith = context.getApplicationContext();
    }
}
