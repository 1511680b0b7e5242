package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 1: launches the purchase flow [params] describe over [activity] ([upgradeSkus] are the subscriptions it would replace). */
class PurchaseFlowLambda(
    @JvmField val store: BillingManager,
    @JvmField val upgradeSkus: Array<String?>,
    @JvmField val params: PurchaseParams,
    @JvmField val activity: Activity?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only activity and params go to the store; a null activity is passed on as is.
        store.launchBillingFlow(activity, params)
    }
}
