package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import java.util.ArrayList

class SignInHelper(
    val context: Context?,
    val store: BillingRepository,
    val authState: AuthState,
    preferenceState: PreferenceState,
    val allowedPackages: Array<String>,
    val requiredScopes: Array<String>,
    clientId: Array<String>,
    linkFirebase: TokenSource?
) {

    val stateFlow: MappedFlow
    val combinedFlow: CombinedFlow
    val hintFlow: MappedFlow

    val tokenSource: TokenSource? = linkFirebase

    init {
        val authStore = authState.store

        stateFlow = MappedFlow(authStore.getData(), 3)

        val mappedFlow = MappedFlow(authStore.getData(), 4)
        val preferenceFlow = MappedFlow(preferenceState.holder.store.getData(), 21)
        val combineLambda = CombineLambda(3, null, 0)
        combinedFlow = CombinedFlow(mappedFlow, preferenceFlow, combineLambda, 1)

        hintFlow = MappedFlow(authStore.getData(), 5)

        // Starts two coroutines while constructing, cases 0 and 1, each bound to this helper.
        launchCoroutineDefault(
            CoroutineImpl.instance, null,
            PurchaseCoroutine(this, null, 0), 3
        )
        launchCoroutineDefault(
            CoroutineImpl.instance, null,
            PurchaseCoroutine(this, null, 1), 3
        )
    }

    suspend fun offerToken(activity: Activity?, s: String, clientId: String, stringArray: Array<String>): Any? {

        val state: StateHolder? = store.productDetailsStates.get(s)
        // With no state for this id, source is null and the !! below throws NullPointerException.
        val source = if (state != null) StateFlowSource(state) else null

        // Waits for the product details published for this product id.
        val details = FlowUtils.awaitFirst(source!!) as ProductInfo

        // A copy, so later changes to the caller's array do not reach the launched flow.
        val copiedArray = stringArray.copyOf(stringArray.size)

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

        // An empty clientId reports a failure and returns null, and no purchase flow is launched.
        if (TextUtils.isEmpty(clientId)) {
            Failures.fail("offerToken can not be empty")
            return null
        } else {
            // clientId replaces any offer token taken from details above.
            productParams.offerToken = clientId
            val list = ListUtils.singletonList(BuiltProductParams(productParams))
            flowParams.productParamsList = ArrayList(list)
            val launchArray = copiedArray.copyOf(copiedArray.size)

            launchCoroutineDefault(
                CoroutineImpl.instance, null,
                PurchaseFlowLambda(store, launchArray, flowParams, activity, null, 1), 3
            )
            // Returns as soon as the flow is launched, not when the purchase completes.
            return Unit
        }
    }

    fun getAccount(name: String): DerivedFlow {
        // Throws NullPointerException when name has no purchase state.
        val state = store.purchaseStates.get(name)!!
        val derivedFlow = DerivedFlow(3, state)
        return DerivedFlow(4, derivedFlow)
    }

}
