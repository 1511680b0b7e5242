/*
 * Fills an activity's injected fields once its context becomes available. For kind 0 it reads the
 * MainActivity's generated component and copies the ads manager, both ad repositories and the
 * analytics helper into the activity. Any other kind is cast to PurchaseActivity and only has its
 * injected flag set.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

/** Injects an activity once its context is available: 0 MainActivity, 1 PurchaseActivity (no fields to inject). */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 0) {
            MainActivity mainActivity = (MainActivity) activity;
            // The componentInjected flag keeps the injection to one run even if the listener fires
            // again.
            if (!mainActivity.componentInjected) {
                mainActivity.componentInjected = true;
                AppSingletonComponent component = (AppSingletonComponent) mainActivity.generatedComponent();
                mainActivity.appAdsManager = (AppAdsManager) component.appAdsManagerProvider.get();
                mainActivity.interstitialAdRepository = (InterstitialAdRepository) component.interstitialAdRepositoryProvider.get();
                mainActivity.rewardAdRepository = (RewardAdRepository) component.rewardAdRepositoryProvider.get();
                mainActivity.analyticsHelper = component.analyticsHelper();
            }
            return;
        }
        // Every kind other than 0 lands here, and the cast throws if the activity is not a
        // PurchaseActivity.
        PurchaseActivity purchaseActivity = (PurchaseActivity) activity;
        if (!purchaseActivity.componentInjected) {
            purchaseActivity.componentInjected = true;
        }
    }
}
