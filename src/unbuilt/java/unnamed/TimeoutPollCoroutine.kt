/*
 * Reads pointer changes in a restricted pointer scope until one is timed no earlier than 40 ms
 * after initialChange, and returns that change. invoke builds a fresh instance through create,
 * with the scope as receiver. Before each awaitChange, invokeSuspend stores the scope, the
 * deadline and state 1, so a resume can check the delivered change against the same deadline.
 */
package unnamed

class TimeoutPollCoroutine(
    @JvmField val initialChange: PointerChange,
    continuation: ContinuationHandle?
) : RestrictedSuspendBlock(2, continuation), BiSuspendFunction {

    /**
     * Absolute time limit, equal to initialChange.uptimeMillis plus 40. For example, a start of
     * 1000 gives 1040: a change at 1039 is skipped and one at 1040 is returned.
     */
    @JvmField
    var deadline: Long = 0L

    @JvmField
    var state: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val pointerScope = obj as PointerScope?
        return (create(obj2 as ContinuationHandle?, pointerScope) as TimeoutPollCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, obj: Any?): ContinuationHandle {
        val coroutine = TimeoutPollCoroutine(initialChange, completion)
        coroutine.scope = obj
        return coroutine
    }

    // waits for a change that arrives at least 40 ms after the initial one
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.state
        val waitUntil: Long
        val pointerScope: PointerScope
        var change: PointerChange
        if (label != 0) {
            if (label != 1) {
                ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            waitUntil = this.deadline
            pointerScope = this.scope as PointerScope
            ResultChecks.throwOnFailure(result)
            // On resume, the delivered value is the change. If it is already late enough, it is
            // returned without another wait.
            change = result as PointerChange
            if (change.uptimeMillis >= waitUntil) {
                return change
            }
        } else {
            ResultChecks.throwOnFailure(result)
            pointerScope = this.scope as PointerScope
            val startTime = initialChange.uptimeMillis
            pointerScope.configuration()
            waitUntil = 40L + startTime
        }
        do {
            this.scope = pointerScope
            this.deadline = waitUntil
            this.state = 1
            val awaited = PointerAwaits.awaitChange(pointerScope, this, 3)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
            change = awaited as PointerChange
        } while (change.uptimeMillis < waitUntil)
        return change
    }
}
