/*
 * Keeps one app-open ad. loadAd requests one unless a load is running, an ad is held or ads are
 * disabled, and showAdIfAvailable shows a fresh ad over the activity. Dismissal clears the ad and
 * starts the next load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Date;

/** Loads the app-open ad and shows it when the app comes to the foreground. */
public final class OpenAdsManager {
    public final Context context;
    public final AppAdsManager adsManager;
    public OpenAd openAd;
    public boolean isLoadingAd;
    public boolean isShowing;
    public long loadTime;

    public OpenAdsManager(Context context, AppAdsManager adsManager) {
        this.context = context;
        this.adsManager = adsManager;
    }

    public void loadAd(Context context) {
        if (isLoadingAd || openAd != null || !(Boolean) adsManager.adsEnabled.getValue()) {
            return;
        }
        isLoadingAd = true;
        OpenAd.load(context, adsManager.openAdUnitId, new OpenAdLoadCallback(this));
    }

    /** An app-open ad expires four hours after it was loaded. */
    public boolean isAdAvailable() {
        // 4 × 3,600,000 ms is 14,400,000 ms, so an ad 14,399,999 ms old is still available and one
        // 14,400,000 ms old is not.
        return openAd != null && new Date().getTime() - loadTime < 4 * 3600000L;
    }

    public void showAdIfAvailable(Activity activity) {
        if (isShowing || !(Boolean) adsManager.adsEnabled.getValue()) {
            return;
        }
        // A missing or expired ad is not shown; this call only tries to load one.
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        OpenAd ad = openAd;
        ad.onShowed = () -> isShowing = true;
        ad.onDismissed = () -> {
            Log.d("OpenAdsManager", "Ad dismissed.");
            openAd = null;
            isShowing = false;
            loadAd(activity);
        };
        ad.show(activity);
    }
}
