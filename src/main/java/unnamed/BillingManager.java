package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The app's Play Billing connection: its SKUs and the purchases it owns. */
public final class BillingManager {
    public final Context context;
    public final String[] inAppSkus;
    public final String[] subsSkus;
    public final BillingClient client = new BillingClient();
    public final MutableStateFlow purchases = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    public BillingManager(Context context, String[] inAppSkus, String[] subsSkus) {
        this.context = context;
        this.inAppSkus = inAppSkus;
        this.subsSkus = subsSkus;
    }

    /** Connects and reads the purchases the store holds. */
    public void connect() {
        client.startConnection();
        refreshPurchases();
    }

    public void refreshPurchases() {
        List<String> owned = client.queryPurchases();
        purchases.setValue(owned);
    }

    /** Starts buying [sku]; returns the store's answer and reads the purchases again. */
    public int purchase(String sku) {
        int result = client.launchBillingFlow(sku);
        refreshPurchases();
        return result;
    }
}
