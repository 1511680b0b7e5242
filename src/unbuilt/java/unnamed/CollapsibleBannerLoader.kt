/*
 * Turns a callback-based banner ad load into a suspending call. The body builds an ad view,
 * attaches a BannerLoadListener that holds a SafeContinuationImpl, starts the load and returns
 * what that continuation holds. If the listener has not resumed it yet, `getOrThrow` yields
 * COROUTINE_SUSPENDED, and the later resume re-enters `invokeSuspend` at label 1 and returns the
 * delivered value. `invoke` goes through `create` to a fresh copy with the same context, ad unit,
 * size and collapsible value. The two kinds differ only in the first argument given to the
 * listener.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import java.util.UUID

/**
 * Loads a banner ad and suspends until its listener resumes the coroutine.
 * A non-empty [collapsible] value requests a collapsible banner.
 */
class CollapsibleBannerLoader(
    @JvmField val context: Context,
    @JvmField val collapsible: String,
    @JvmField val adUnitId: String,
    @JvmField val adSize: BannerSize,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int,
) : BaseSuspendLambda(2, completion), Lambda2 {

    /**
     * 0 before the load starts and 1 once it has been issued. Other values give an illegal-resume
     * report and a null return.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = p1 as ScopeHandle
        val completion = p2 as CoroutineContinuation
        return when (kind) {
            0 -> (create(completion, scope) as CollapsibleBannerLoader).invokeSuspend(unit)
            else -> (create(completion, scope) as CollapsibleBannerLoader).invokeSuspend(unit)
        }
    }

    /**
     * Every kind other than 0 is copied as kind 1, and the value argument is not used.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (kind) {
            0 -> {
                val size = adSize
                CollapsibleBannerLoader(context, collapsible, adUnitId, size, completion, 0)
            }
            else -> {
                val size = adSize
                CollapsibleBannerLoader(context, collapsible, adUnitId, size, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val undecided = CoroutineState.UNDECIDED
        val size = adSize
        val unitId = adUnitId
        val collapsibleValue = collapsible
        val context = this.context
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                var outcome = result
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Set before the load so that a resume, whenever the listener fires, takes the
                    // label 1 path instead of loading a second banner.
                    label = 1
                    // Wraps the intercepted continuation in the UNDECIDED state. `getOrThrow`
                    // below then returns the result if the listener already resumed it, or
                    // COROUTINE_SUSPENDED if it has not.
                    val continuation = SafeContinuationImpl(ContinuationUtil.intercepted(this), undecided)
                    // A new view is built on every run and is not kept in a field; only the
                    // listener receives it.
                    val adView: BaseBannerView = BannerAdView(context)
                    adView.setAdUnitId(unitId)
                    adView.setAdSize(size)
                    adView.setAdListener(BannerLoadListener(0, adView, continuation))
                    val request: BannerAdRequest
                    // An empty collapsible string sends a plain request with no extras.
                    if (collapsibleValue.length > 0) {
                        val extras = Bundle()
                        extras.putString("collapsible", collapsibleValue)
                        // A new random UUID is made on every load, so two loads with the same
                        // collapsible value still carry different request ids.
                        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
                        val builder = BannerRequestBuilder(1).addExtras(extras) as BannerRequestBuilder
                        request = BannerAdRequest(builder)
                    } else {
                        val builder = BannerRequestBuilder(1)
                        request = BannerAdRequest(builder)
                    }
                    adView.load(request)
                    // Throws if the listener resumed with a failure before this point.
                    outcome = continuation.getOrThrow()
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                var outcome = result
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    val continuation = SafeContinuationImpl(ContinuationUtil.intercepted(this), undecided)
                    val adView: BaseBannerView = BannerAdView(context)
                    adView.setAdUnitId(unitId)
                    adView.setAdSize(size)
                    // The only difference from kind 0 is that the listener gets 1 as its first
                    // argument.
                    adView.setAdListener(BannerLoadListener(1, adView, continuation))
                    val request: BannerAdRequest
                    if (collapsibleValue.length > 0) {
                        val extras = Bundle()
                        extras.putString("collapsible", collapsibleValue)
                        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
                        val builder = BannerRequestBuilder(1).addExtras(extras) as BannerRequestBuilder
                        request = BannerAdRequest(builder)
                    } else {
                        val builder = BannerRequestBuilder(1)
                        request = BannerAdRequest(builder)
                    }
                    adView.load(request)
                    outcome = continuation.getOrThrow()
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
