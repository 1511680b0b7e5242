package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/** A purchase request from the purchase screen. */
class PurchaseRequest(val activity: Activity, val productId: String)

/** The products for sale and the way to buy them. */
interface BillingRepository {
    val products: StateFlow<List<ProductInfo>>

    /**
     * Null while the store holds no details for the id.
     */
    fun productDetails(productId: String): ProductInfo?

    suspend fun purchase(activity: Activity, productId: String): Int
}
