package unnamed;

import android.content.Context;

import com.dalriro.facemoji.ios.keyboard.theme.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the app shows ads, and the ad unit ids it shows them with. */
public final class AppAdsManager {
    public final MutableStateFlow adsEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final String openAdUnitId;

    public AppAdsManager(Context context) {
        this.openAdUnitId = context.getString(R.string.open_ad_unit_id);
    }
}
