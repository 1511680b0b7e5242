package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' ad load callback. */
public abstract class LoadCallback {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onAdFailedToLoad(AdError loadAdError);

    public abstract void onAdLoaded(Object ad);

    /** Answers a load on the main thread, without a network: [ad], or an error for an empty ad unit id. */
    static void answer(String adUnitId, LoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
