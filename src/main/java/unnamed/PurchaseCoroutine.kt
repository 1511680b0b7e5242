package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Keeps the in-app purchase store in step with what the billing store says is owned. */
class PurchaseCoroutine(@JvmField val repository: BillingRepositoryImpl, completion: Continuation<*>?, @JvmField val caseId: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = when (caseId) {
        0 -> {
            // Case 0 collects the remove-ads product; any other caseId collects the
            // premium-content product.
            val purchased = repository.isPurchased("iap_remove_ads")
            purchased.collect(ProductCollector(repository, null, 0))
            Unit
        }
        else -> {
            val purchased = repository.isPurchased("iap_premium_content")
            purchased.collect(ProductCollector(repository, null, 1))
            Unit
        }
    }
}

/** Writes whether the product is owned: 0 the ads removal, 1 the premium unlock. */
class ProductCollector(@JvmField val repository: BillingRepositoryImpl, completion: Continuation<*>?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.inAppPurchaseStore.store.updateData {
            val builder = InAppPurchase.newBuilder(it as InAppPurchase)
            (if (kind == 0) builder.setPurchaseRemoveAds(value as Boolean) else builder.setPurchasePremiumUnlock(value as Boolean)).build()
        }
    }
}
