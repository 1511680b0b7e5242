package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A product the store sells: its id, its type ("inapp" or "subs") and its price once known. */
data class ProductInfo(val productId: String, val productType: String, val formattedPrice: String?)

/** A purchase request from the purchase screen. */
data class PurchaseRequest(val productId: String)

/** The products for sale and the way to buy them. */
interface BillingRepository {
    val products: MutableStateFlow<List<ProductInfo>>

    fun productDetails(productId: String): ProductInfo?

    suspend fun purchase(productId: String): Int
}

/** The billing repository over the app's [BillingManager]. */
class BillingRepositoryImpl(
    @JvmField val billingManager: BillingManager,
    @JvmField val premiumStore: PremiumStore,
) : BillingRepository {
    override val products = MutableStateFlow(
        billingManager.inAppSkus.map { ProductInfo(it, "inapp", null) } +
            billingManager.subsSkus.map { ProductInfo(it, "subs", null) }
    )

    override fun productDetails(productId: String): ProductInfo? = products.value.firstOrNull { it.productId == productId }

    override suspend fun purchase(productId: String): Int {
        val result = billingManager.purchase(productId)
        if (result == BillingClient.OK) {
            premiumStore.purchaseUpdates.emit(billingManager.purchases.value as List<String>)
        }
        return result
    }
}
