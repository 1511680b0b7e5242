/*
 * Hosts four one-argument suspend bodies that share `receiver`, `argument` and a label-driven
 * resume, with `value` choosing the body. `invoke` takes the caller's continuation, builds a fresh
 * instance with the same receiver and argument cast to the types that body needs, and runs it.
 * Variants 0, 1 and 3 each make a single suspending call. Variant 2 loads a result and, on
 * failure, fetches an error code before returning. That path can suspend twice and uses `receiver`
 * to carry the caught exception across the second suspension.
 */
package unnamed

/**
 * Single-argument coroutine body; [value] selects which call is made.
 * Variant 2 wraps the loaded result, or an error result built from the failure, in a pair with `true`.
 */
class ResultWrapCoroutine(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: CoroutineContinuation?,
    @JvmField val value: Int,
) : BaseSuspendLambda(1, completion), Lambda1 {

    /**
     * 0 means not started and 1 means after the first suspending call. 2 means variant 2 is
     * waiting for an error code. Anything else is reported as an illegal resume, and null is
     * returned.
     */
    @JvmField
    var label: Int = 0

    /**
     * Variant 2 keeps its source in `argument` and starts with a null receiver. The receiver is
     * filled only when a failure is caught.
     */
    constructor(source: ResultSource, completion: CoroutineContinuation?) : this(null, source, completion, 2)

    /**
     * The casts throw ClassCastException when receiver or argument do not match the chosen
     * variant. Any value outside 0..2 is run as variant 3.
     */
    override fun invoke(p1: Any?): Any? {
        val value = this.value
        val unit = UnitValue.INSTANCE
        val other = argument
        val completion = p1 as CoroutineContinuation
        return when (value) {
            0 -> ResultWrapCoroutine(receiver as ActionRunner, other as ActionArgs, completion, 0).invokeSuspend(unit)
            1 -> ResultWrapCoroutine(receiver as TransactionHost, other as ResultWrapCoroutine, completion, 1).invokeSuspend(unit)
            2 -> ResultWrapCoroutine(other as ResultSource, completion).invokeSuspend(unit)
            else -> ResultWrapCoroutine(receiver as SyncManager, other as SyncRequest, completion, 3).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = this.value
        val other = argument
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (value) {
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
                    val runner = receiver as ActionRunner
                    val args = other as ActionArgs
                    label = 1
                    // The runner's result, or the value delivered later by a resume at label 1, is
                    // returned unchanged.
                    outcome = runner.run(args, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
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
                    val host = receiver as TransactionHost
                    val inner = other as ResultWrapCoroutine
                    // The inner coroutine is wrapped in a TransactionLambda and run through the
                    // host with false as the first argument. Its result is returned as is.
                    val transaction = TransactionLambda(host, null, inner, 0)
                    label = 1
                    outcome = host.runTransaction(false, transaction, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val source = other as ResultSource
                val currentLabel = label
                var outcome = result
                val loaded: LoadResult
                // This path is taken after a resume from `fetch`: the failure stored in `receiver`
                // is paired with the delivered code in an ErrorResult. `throwOnFailure` here sits
                // outside the try, so a failed code fetch propagates.
                if (currentLabel == 2) {
                    val error = receiver as Throwable
                    ResultChecks.throwOnFailure(outcome)
                    loaded = ErrorResult(error, (outcome as Number).toInt())
                } else if (currentLabel != 0 && currentLabel != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    if (currentLabel == 0) {
                        ResultChecks.throwOnFailure(outcome)
                    }
                    loaded = try {
                        // On a resume at label 1, a failure in the delivered result is rethrown
                        // inside the try. It is therefore caught below, just like a load that
                        // throws directly.
                        if (currentLabel == 1) {
                            ResultChecks.throwOnFailure(outcome)
                        } else {
                            label = 1
                            outcome = source.load(true, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // A value that is not a LoadResult also throws here and is handled as a
                        // failure.
                        outcome as LoadResult
                    } catch (e: Throwable) {
                        // On failure, fetch an error code and report the failure with it.
                        val codes = source.errorCodes()
                        // Stored in a field because locals are lost if `fetch` suspends; the label
                        // 2 path reads it back.
                        receiver = e
                        label = 2
                        val code = codes.fetch(this)
                        if (code === suspended) {
                            return suspended
                        }
                        // Example: if load throws e and `fetch` returns 5 at once, the result is
                        // ErrorResult(e, 5), wrapped in a pair with true.
                        ErrorResult(e, (code as Number).toInt())
                    }
                }
                return ResultPair(loaded, true)
            }
            else -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val manager = receiver as SyncManager
                    val request = other as SyncRequest
                    label = 1
                    if (SyncManager.sync(manager, request, this) === suspended) {
                        return suspended
                    }
                }
                // Returns Unit whatever sync produced, both after an immediate return and after a
                // resume.
                return UnitValue.INSTANCE
            }
        }
    }
}
