/*
 * Runs one of five DataStore jobs as a two-argument suspend lambda. `invoke` gets a fresh copy
 * through `create` and starts it with `invokeSuspend`; the copy keeps the same provider and kind.
 * Each copy has its own `label`, which is 0 before its single suspending store call and 1 after
 * it, so a resume takes the path that just returns the delivered value. Kinds 0 and 1 pass an
 * UpdateLambda to rewardDataStore.updateData, and the other kinds map a store's data flow and take
 * its first element. Whatever that call or the later resume yields is the coroutine's result.
 */
package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.data.contentProvider.SettingsProvider

/**
 * Loads DataStore's data
 *
 * [kind] selects the store: 0 and 1 update the reward store, 2 reads the sub-theme store,
 * 3 reads the reward store and anything else reads the in-app store.
 */
class DataStoreLoader(
    @JvmField val provider: SettingsProvider,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int,
) : BaseSuspendLambda(2, completion), Lambda2 {

    /**
     * Resume point. 0 means not started and 1 means the store call has been issued. Any other
     * value makes `invokeSuspend` report an illegal resume and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * p1 must be the ScopeHandle and p2 the caller's continuation, or the casts throw
     * ClassCastException. Every kind takes the same route, so each call runs on a new instance
     * made by `create`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = p1 as ScopeHandle
        val completion = p2 as CoroutineContinuation
        return when (kind) {
            0 -> (create(completion, scope) as DataStoreLoader).invokeSuspend(unit)
            1 -> (create(completion, scope) as DataStoreLoader).invokeSuspend(unit)
            2 -> (create(completion, scope) as DataStoreLoader).invokeSuspend(unit)
            3 -> (create(completion, scope) as DataStoreLoader).invokeSuspend(unit)
            else -> (create(completion, scope) as DataStoreLoader).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored. Any kind outside 0..3 is copied as kind 4. For example, kind
     * 7 yields a copy with kind 4, which still takes the else branch and reads the in-app store.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val provider = this.provider
        return when (kind) {
            0 -> DataStoreLoader(provider, completion, 0)
            1 -> DataStoreLoader(provider, completion, 1)
            2 -> DataStoreLoader(provider, completion, 2)
            3 -> DataStoreLoader(provider, completion, 3)
            else -> DataStoreLoader(provider, completion, 4)
        }
    }

    /**
     * Entered first with label 0 and Unit, and again on resume with the suspended call's result.
     * `throwOnFailure` rethrows if that result carries a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val provider = this.provider
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                var outcome = result
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        // Only a label other than 0 or 1 reaches here. `outcome` becomes null, so
                        // the call returns null after the illegal-state report.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val store = provider.rewardDataStore
                    val transform = UpdateLambda(2, null, 7)
                    // Set before the call so that, if updateData suspends, the later resume enters
                    // the label 1 path and returns the delivered value instead of starting a
                    // second update.
                    label = 1
                    outcome = store.updateData(transform, this)
                    // COROUTINE_SUSPENDED goes straight back to the caller. Any other value means
                    // updateData finished without suspending, and that value is returned as the
                    // result.
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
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
                    val store = provider.rewardDataStore
                    // This is the same as kind 0, except that the transform's last argument is 8
                    // instead of 7.
                    val transform = UpdateLambda(2, null, 8)
                    label = 1
                    outcome = store.updateData(transform, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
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
                    // The sub-theme store is reached through the repository's local source.
                    // `first` returns the mapped flow's first emission, or COROUTINE_SUSPENDED if
                    // none is ready yet.
                    val data = provider.subThemeRepository.localSource.subThemeStore.data
                    val mapped = MappedFlow(data, 20)
                    label = 1
                    outcome = FlowOps.first(mapped, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            3 -> {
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
                    val store = provider.rewardDataStore
                    val data = store.data
                    // Unlike kinds 0 and 1, kind 3 only reads the reward store: it maps the data
                    // flow, takes the first value and writes nothing.
                    val mapped = MappedFlow(data, 22)
                    label = 1
                    outcome = FlowOps.first(mapped, this)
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
                    // Reached for kind 4, which `create` assigns to every kind outside 0..3.
                    val store = provider.inAppDataStore
                    val data = store.data
                    val mapped = MappedFlow(data, 23)
                    label = 1
                    outcome = FlowOps.first(mapped, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }

}
