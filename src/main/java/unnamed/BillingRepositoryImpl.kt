/*
 * Implements BillingRepository on top of a shared BillingManager. products combines every SKU's
 * product-details flow into one eagerly shared list, skipping SKUs whose details are still null.
 * The init block derives the premium, native-ad and any-purchase flows from the two settings
 * stores and starts two background PurchaseCoroutine cases. purchase either goes through
 * launchPurchaseFlow for offers or builds the flow parameters itself, then waits on the manager's
 * purchaseResults for the answer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import java.util.ArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The billing repository over the app's [BillingManager] ([store]): the in-app purchase store
 * ([inAppPurchaseStore]) follows what the store says is owned, with the in-app ([inAppSkus]),
 * subscription ([subsSkus]) and premium SKUs.
 */
class BillingRepositoryImpl(
    val context: Context?,
    val store: BillingManager,
    val inAppPurchaseStore: ThemeSettingsStore,
    appSettingStore: ThemeSettingsStore,
    val inAppSkus: Array<String>,
    val subsSkus: Array<String>,
    premiumSkus: Array<String>,
    linkFirebase: Any?
) : BillingRepository {

    val premiumUnlocked: MappedFlow
    val showNativeAd: Flow<Any?>
    val anyPurchased: MappedFlow

    val tokenSource: Any? = linkFirebase

    @JvmField
    val premiumStore = PremiumStore(store)

    /**
     * Every SKU in inAppSkus and subsSkus needs a details flow in the manager, or !! throws during
     * construction. In the singleton component, both objects get the same resource arrays. Eagerly
     * in GlobalScope means collection starts now and lasts for the whole process.
     */
    override val products = combine((inAppSkus + subsSkus).map { store.productDetailsStates.get(it)!! }) { it.filterNotNull().map { details -> details as ProductInfo } }
        .stateIn(GlobalScope, SharingStarted.Eagerly, emptyList())

    init {
        premiumUnlocked = MappedFlow(inAppPurchaseStore.getData(), 3)

        val removeAdsFlow = MappedFlow(inAppPurchaseStore.getData(), 4)
        val useNativeAdFlow = MappedFlow(appSettingStore.getData(), 21)
        // True only when removeAds is not true and useNativeAd is exactly true. For example,
        // (null, true) gives true, while (false, null) gives false.
        val combineLambda: suspend (Any?, Any?) -> Any? = { removeAds, useNativeAd -> removeAds != true && useNativeAd == true }
        showNativeAd = combine(removeAdsFlow, useNativeAdFlow, combineLambda)

        anyPurchased = MappedFlow(inAppPurchaseStore.getData(), 5)

        // Starts two coroutines while constructing, cases 0 and 1, each bound to this repository.
        launchCoroutineDefault(
            GlobalScope, null,
            PurchaseCoroutine(this, null, 0), 3
        )
        launchCoroutineDefault(
            GlobalScope, null,
            PurchaseCoroutine(this, null, 1), 3
        )
    }

    suspend fun launchPurchaseFlow(activity: Activity?, productId: String, offerToken: String, upgradeSkus: Array<String>): Any? {

        // For an unknown product id, state is null, so source is null and the !! below throws
        // before any flow parameters are built.
        val state = store.productDetailsStates.get(productId)
        val source = if (state != null) state.filterNotNull() else null

        // Waits for the product details published for this product id.
        val details = source!!.first() as ProductInfo

        val copiedSkus = upgradeSkus.copyOf(upgradeSkus.size)

        val flowParams = PurchaseParams(4, false)
        val updateParams = UpdateParams()
        updateParams.mode = 0
        updateParams.enabled = true
        flowParams.updateParams = updateParams

        val productParams = ProductParams(4, false)
        productParams.productInfo = details
        if (details.offerDetails() != null) {
            val token = details.offerDetails()!!.offerToken
            if (token != null) {
                productParams.offerToken = token
            }
        }

        // An empty offerToken reports a failure and returns null, and no purchase flow is launched.
        if (TextUtils.isEmpty(offerToken)) {
            Log.e("BillingRepository", "offerToken can not be empty")
            return null
        } else {
            // The given offerToken replaces any taken from details above.
            productParams.offerToken = offerToken
            val list = listOf(BuiltProductParams(productParams))
            flowParams.productParamsList = ArrayList(list)
            val launchSkus = copiedSkus.copyOf(copiedSkus.size)

            // The launch returns at once, so the Unit result means only that a flow was started.
            // The outcome reaches callers only through the manager's purchaseResults.
            launchCoroutineDefault(
                GlobalScope, null,
                PurchaseFlowLambda(store, launchSkus, flowParams, activity, null, 1), 3
            )
            return Unit
        }
    }

    fun isPurchased(productId: String): Flow<Any?> {
        // Throws NullPointerException when productId has no purchase state.
        val state = store.purchaseStates.get(productId)!!
        // Wraps the per-SKU purchase-state flow in two DerivedFlow stages, kind 3 first and then
        // kind 4.
        val derivedFlow = DerivedFlow(3, state)
        return DerivedFlow(4, derivedFlow)
    }

    /**
     * Reads the current value without waiting, so the result is null for unknown SKUs and for SKUs
     * whose details connect has not yet published.
     */
    override fun productDetails(productId: String): ProductInfo? = store.productDetailsStates.get(productId)?.value as ProductInfo?

    /**
     * Buys [productId]: a subscription through its offer, an in-app product directly; answers
     * what the store says of the purchase flow.
     */
    override suspend fun purchase(activity: Activity, productId: String): Int = coroutineScope {
        // With no details yet, answers ITEM_UNAVAILABLE without starting any purchase flow.
        val details = productDetails(productId) ?: return@coroutineScope BillingClient.ITEM_UNAVAILABLE
        // UNDISPATCHED subscribes to purchaseResults before any flow launches. The shared flow has
        // no replay, so a result emitted before subscribing would never reach this await.
        val result = async(start = CoroutineStart.UNDISPATCHED) { store.purchaseResults.first() as Int }
        val offer = details.offerDetails()
        if (offer != null) {
            // Passes the offer's own token and an empty upgrade-SKU list.
            launchPurchaseFlow(activity, productId, offer.offerToken, arrayOf())
        } else {
            val productParams = ProductParams(4, false)
            productParams.productInfo = details
            val flowParams = PurchaseParams(4, false)
            flowParams.productParamsList = arrayListOf(BuiltProductParams(productParams))
            launchCoroutineDefault(GlobalScope, null, PurchaseFlowLambda(store, arrayOf<String?>(), flowParams, activity, null, 1), 3)
        }
        // Suspends until the next value on purchaseResults, whichever launch emitted it.
        val code = result.await()
        if (code == BillingClient.OK) {
            // BillingManager.launchBillingFlow refreshes purchases before emitting its result, so
            // a result coming from there means this list already includes the new purchase.
            premiumStore.purchaseUpdates.emit(store.purchases.value as List<String>)
        }
        code
    }
}
