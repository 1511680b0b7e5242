package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Play Billing's client (not served here): it connects without a store and answers
 * every purchase as not paid. Its catalog and purchases start empty; only a test's own calls to
 * addProduct and addPurchase set them.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    private static final Set<String> purchased = new HashSet<>();
    private static final Map<String, ProductInfo> catalog = new HashMap<>();
    public boolean connected;

    public void startConnection() {
        connected = true;
    }

    public static synchronized void addProduct(ProductInfo product) {
        catalog.put(product.productId, product);
    }

    public static synchronized void addPurchase(String sku) {
        purchased.add(sku);
    }

    public static synchronized void reset() {
        purchased.clear();
        catalog.clear();
    }

    public synchronized List<String> queryPurchases() {
        return new ArrayList<>(purchased);
    }

    /** The details of those of [skus] the catalog holds. */
    public synchronized List<ProductInfo> queryProductDetails(String[] skus) {
        List<ProductInfo> details = new ArrayList<>();
        for (String sku : skus) {
            if (catalog.containsKey(sku)) {
                details.add(catalog.get(sku));
            }
        }
        return details;
    }

    /** There is no store to pay: a product the catalog holds answers USER_CANCELED, another ITEM_UNAVAILABLE. */
    public synchronized int launchBillingFlow(Activity activity, PurchaseParams params) {
        // Answers at once without a flow; Play Billing opens the purchase screen and reports
        // through its purchases listener.
        return catalog.containsKey(params.productParamsList.get(0).productInfo.productId) ? USER_CANCELED : ITEM_UNAVAILABLE;
    }
}
