package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play Billing's client (not served here): it connects without a store, owns no
 * purchase and answers every purchase as not paid; only a test's own call to addPurchase sets one.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    private static final Set<String> purchased = new HashSet<>();
    public boolean connected;

    public void startConnection() {
        connected = true;
    }

    public static synchronized void addPurchase(String sku) {
        purchased.add(sku);
    }

    public static synchronized void clearPurchases() {
        purchased.clear();
    }

    public synchronized List<String> queryPurchases() {
        return new ArrayList<>(purchased);
    }

    public int launchBillingFlow(String sku) {
        return USER_CANCELED;
    }
}
