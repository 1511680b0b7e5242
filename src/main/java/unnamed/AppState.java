package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The app state the screens share: whether ads show, and the purchases the store holds. */
public final class AppState {
    public final MutableStateFlow adsEnabled;
    public final MutableStateFlow purchases;

    public AppState(AppAdsManager adsManager, BillingManager billingManager) {
        // These are the managers' own flows, not copies, so a write through this state reaches the
        // managers.
        this.adsEnabled = adsManager.adsEnabled;
        this.purchases = billingManager.purchases;
    }
}
