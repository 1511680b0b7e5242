package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (not served here): a load is answered on the
 * main thread without a network; showing tells its content callback, and dismiss() ends the show.
 */
public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;
    public Activity shownOver;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        LoadCallback.answer(adUnitId, callback, new InterstitialAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOver = activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /**
     * The SDK has no such call; the user closing the ad ends it.
     */
    public void dismiss() {
        shownOver = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
