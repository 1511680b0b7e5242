package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/** What the store says the user owns: a flow per product id, and each purchase as it completes. */
class PremiumStore(@JvmField val billingManager: BillingManager) {
    @JvmField
    val purchaseUpdates = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /**
     * Exact match on the product id; the upstream value must be a List or the cast throws.
     */
    fun observePurchase(productId: String): Flow<Boolean> =
        billingManager.purchases.map { (it as List<*>).contains(productId) }
}
