package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' app-open ad (not served here): a load is answered on the main
 * thread without a network; showing tells its callback, and dismiss() ends the show.
 */
public final class OpenAd {
    public final String adUnitId;
    public Runnable onShowed;
    public Runnable onDismissed;
    public Activity shownOver;

    public OpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        LoadCallback.answer(adUnitId, callback, new OpenAd(adUnitId));
    }

    public void show(Activity activity) {
        shownOver = activity;
        if (onShowed != null) {
            onShowed.run();
        }
    }

    /**
     * The SDK's app-open ad has no such call.
     */
    public void dismiss() {
        shownOver = null;
        if (onDismissed != null) {
            onDismissed.run();
        }
    }
}
