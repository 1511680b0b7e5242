package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's Play Billing connection: its SKUs, each one's product details and purchase state
 * (0 none, 1 purchased), the purchases it owns, and the answers to its purchase flows.
 */
public final class BillingManager {
    public static final int PURCHASED = 1;
    public final Context context;
    public final String[] inAppSkus;
    public final String[] subsSkus;
    public final BillingClient client = new BillingClient();
    public final MutableStateFlow purchases = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    public final Map<String, MutableStateFlow> productDetailsStates = new HashMap<>();
    public final Map<String, MutableStateFlow> purchaseStates = new HashMap<>();
    /**
     * There is no replay and one buffered slot that drops the oldest, so tryEmit never fails. A
     * collector that starts late misses answers sent before it.
     */
    public final MutableSharedFlow purchaseResults = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public BillingManager(Context context, String[] inAppSkus, String[] subsSkus) {
        this.context = context;
        this.inAppSkus = inAppSkus;
        this.subsSkus = subsSkus;
        // A SKU that is in both lists gets one entry, because the later put replaces the first.
        for (String[] skus : new String[][]{inAppSkus, subsSkus}) {
            for (String sku : skus) {
                productDetailsStates.put(sku, StateFlowKt.MutableStateFlow(null));
                purchaseStates.put(sku, StateFlowKt.MutableStateFlow(0));
            }
        }
    }

    /** Connects, then reads the product details and the purchases the store holds. */
    public void connect() {
        client.startConnection();
        for (String[] skus : new String[][]{inAppSkus, subsSkus}) {
            for (ProductInfo details : client.queryProductDetails(skus)) {
                // Throws NullPointerException for details whose productId is not among the SKUs.
                productDetailsStates.get(details.productId).setValue(details);
            }
        }
        refreshPurchases();
    }

    public void refreshPurchases() {
        List<String> owned = client.queryPurchases();
        purchases.setValue(owned);
        for (Map.Entry<String, MutableStateFlow> state : purchaseStates.entrySet()) {
            // Each SKU missing from owned is reset to 0, so a purchase no longer held clears its
            // state.
            state.getValue().setValue(owned.contains(state.getKey()) ? PURCHASED : 0);
        }
    }

    /** Starts a purchase flow; its answer goes to purchaseResults, and the purchases are read again. */
    public int launchBillingFlow(Activity activity, PurchaseParams params) {
        int result = client.launchBillingFlow(activity, params);
        // Purchases are read before the answer is emitted, so a collector that sees the answer
        // finds the purchases already updated.
        refreshPurchases();
        purchaseResults.tryEmit(result);
        return result;
    }
}
