/*
 * Reads the open, interstitial and reward ad unit ids from string resources once, when the object
 * is built, and keeps a mutable flag saying whether ads are enabled. AppState reuses this same
 * flow object, so a change made through either one is seen by both.
 */
package unnamed;

import android.content.Context;

import com.dalriro.facemoji.ios.keyboard.theme.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the app shows ads, and the ad unit ids it shows them with. */
public final class AppAdsManager {
    /**
     * Starts as Boolean.TRUE, so collectors see ads as enabled until something sets the value to
     * false.
     */
    public final MutableStateFlow adsEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final String openAdUnitId;
    public final String interstitialAdUnitId;
    public final String rewardAdUnitId;

    /**
     * Needs a Context that can resolve resources. The ids stay fixed for this object's lifetime.
     */
    public AppAdsManager(Context context) {
        this.openAdUnitId = context.getString(R.string.open_ad_unit_id);
        this.interstitialAdUnitId = context.getString(R.string.interstitial_ad_unit_id);
        this.rewardAdUnitId = context.getString(R.string.reward_ad_unit_id);
    }
}
