/*
 * Tests the purchase screen and the billing repository against this document's BillingClient,
 * whose catalog and purchases are static sets that only the tests fill. setUp adds one in-app
 * product and one subscription and connects the billing manager, and tearDown clears both sets for
 * the next test. No purchase can be paid: launchBillingFlow answers USER_CANCELED for a product in
 * the catalog and ITEM_UNAVAILABLE for any other.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dalriro.facemoji.ios.keyboard.theme.App;
import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase;
import com.dalriro.facemoji.ios.keyboard.theme.StartProgram;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppSingletonComponent;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.BillingRepositoryImpl;
import unnamed.CoroutineRunner;
import unnamed.ProductInfo;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private BillingManager billing;
    private BillingRepositoryImpl repository;

    @Before
    public void setUp() {
        AppSingletonComponent component = (AppSingletonComponent) ((App) RuntimeEnvironment.getApplication()).component();
        billing = (BillingManager) component.billingManagerProvider.get();
        repository = (BillingRepositoryImpl) component.billingRepositoryProvider.get();
        // The in-app product has no offer token; the subscription carries "offer-1".
        BillingClient.addProduct(new ProductInfo("iap_premium_content", "inapp", "$4.99", null));
        BillingClient.addProduct(new ProductInfo("subs_premium_monthly", "subs", "$1.99", "offer-1"));
        // Connects only after the catalog is filled.
        billing.connect();
    }

    @After
    public void tearDown() {
        // The catalog and purchases are static, so without this reset the products and purchases
        // of one test would carry into the next.
        BillingClient.reset();
    }

    private int buy(Activity activity, String productId) {
        // Returns the billing result code that the repository's purchase answers.
        return (Integer) CoroutineRunner.run(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.purchase(activity, productId, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void buyingAnswersUnpaidAndBackReturnsWithCanShowReward() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        StartProgram.settle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = StartProgram.screenText(root);
        // The whole screen text is the failure message, so a missing line shows what was there
        // instead.
        assertTrue(texts.toString(), texts.contains("iap_premium_content  $4.99"));
        assertTrue(texts.contains("subs_premium_monthly  $1.99"));
        assertTrue(texts.contains("Premium: not owned"));

        StartProgram.click(root, "Buy");
        StartProgram.settle();
        texts = StartProgram.screenText(root);
        // A cancelled flow shows as not paid, and premium stays not owned.
        assertTrue(texts.toString(), texts.contains("iap_premium_content: not paid"));
        assertTrue(texts.contains("Premium: not owned"));

        // Going back finishes the screen with RESULT_OK and can_show_reward set to true.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("can_show_reward", false));
    }

    @Test
    public void theStoreAnswersEachKindOfPurchase() {
        Activity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The subscription is in the catalog, so the flow answers USER_CANCELED; "iap_remove_ads"
        // was never added, so it answers ITEM_UNAVAILABLE.
        assertEquals(BillingClient.USER_CANCELED, buy(activity, "subs_premium_monthly"));
        assertEquals(BillingClient.ITEM_UNAVAILABLE, buy(activity, "iap_remove_ads"));
        // A subscription offer needs its token: an empty one launches no purchase flow.
        assertNull(CoroutineRunner.run(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.launchPurchaseFlow(activity, "subs_premium_monthly", "", new String[0], (kotlin.coroutines.Continuation) continuation)));
    }

    @Test
    public void aPurchaseTheStoreHoldsUnlocksPremium() throws Exception {
        // The purchase is added before refreshPurchases so that the manager's refresh finds it.
        BillingClient.addPurchase("iap_premium_content");
        billing.refreshPurchases();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        StartProgram.settle();
        assertTrue(StartProgram.screenText(activity.getWindow().getDecorView()).contains("Premium: owned"));
        // Premium must also be recorded in the in-app purchase DataStore, not only shown on
        // screen.
        InAppPurchase stored = (InAppPurchase) CoroutineRunner.run(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(repository.getInAppPurchaseStore().getData(), (kotlin.coroutines.Continuation) continuation));
        assertTrue(stored.getPurchasePremiumUnlock());
    }
}
