package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.ui.billing.PurchaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The purchase view model's latest-value transforms: 0 turns a purchase request into the purchase
 * states, 1 turns a SKU query into that product's details (null for a blank query).
 */
class PurchaseTransform(
    completion: Continuation<*>?,
    @JvmField val viewModel: PurchaseViewModel,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 0) {
            val request = value as PurchaseRequest
            // The in-progress state goes out before the store is asked, so the screen can show the
            // purchase running while it waits.
            collector.emit(PurchaseUiState(request.productId, true, null))
            collector.emit(PurchaseUiState(request.productId, false, viewModel.repository.purchase(request.activity, request.productId)))
        } else {
            val query = value as String
            // An empty query emits null without asking the repository; any other text is looked
            // up.
            collector.emit(if (query.isEmpty()) null else viewModel.repository.productDetails(query))
        }
    }
}
