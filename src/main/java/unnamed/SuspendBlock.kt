/*
 * Collects the purchase view model's premium flow for as long as the coroutine runs; every emitted
 * value, whatever it holds, sets RESULT_OK and finishes the activity.
 */
package unnamed

import android.app.Activity
import com.dalriro.facemoji.ios.keyboard.theme.ui.billing.PurchaseViewModel
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 13, PurchaseActivity's coroutine: a completed purchase closes the screen with its result. */
class SuspendBlock(
    @JvmField val activity: PurchaseActivity,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.purchaseViewModel.value as PurchaseViewModel).premiumFlow.collect {
            // Set before finish() so the result reaches the caller.
            activity.setResult(Activity.RESULT_OK, activity.resultIntent)
            activity.finish()
        }
    }
}
