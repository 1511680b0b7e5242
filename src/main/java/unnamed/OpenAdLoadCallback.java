/*
 * Receives the outcome of an ad load and records it on the shared manager. Both outcomes clear the
 * manager's loading flag; success also stores the ad and the time it arrived.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

public final class OpenAdLoadCallback extends LoadCallback {

    public final OpenAdsManager manager;

    public OpenAdLoadCallback(OpenAdsManager manager) {
        super(7);
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        Log.d("OpenAdsManager", (String) loadAdError.message);
        manager.isLoadingAd = false;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        OpenAd appOpenAd = (OpenAd) loaded;
        appOpenAd.getClass();
        Log.d("OpenAdsManager", "Ad was loaded.");
        manager.openAd = appOpenAd;
        manager.isLoadingAd = false;
        // Stored as milliseconds since the epoch, read from the system clock when the ad arrives.
        manager.loadTime = new Date().getTime();
    }
}
