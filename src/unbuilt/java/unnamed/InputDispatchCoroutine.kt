/*
 * Runs one of three suspend blocks that pass a scroll delta to the scroll logic of a
 * ScrollableNode. Variant 0 performs a ScrollStep at user-input priority. Variant 1 calls release
 * with the delta and true. Variant 2 calls ScrollActions.dispatch and returns its result rather
 * than Unit. Each invoke builds a fresh instance, through create or the constructor, that copies
 * node and delta; for variant 2 the delta is the packed value of the argument. It then runs
 * invokeSuspend, which uses state to tell the first run from the resume after its single
 * suspension.
 */
package unnamed

class InputDispatchCoroutine : SuspendBlock, BiSuspendFunction {
    @JvmField
    var state: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    val node: ScrollableNode

    /**
     * Value passed to the scroll call. Variants 0 and 1 take it from the instance that created
     * them; variant 2 takes it from the PackedValue argument.
     */
    @JvmField
    var delta: Long = 0L

    constructor(node: ScrollableNode, delta: Long, continuation: ContinuationHandle?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.node = node
        this.delta = delta
    }

    /**
     * Variant 2 constructor; delta stays 0 until the caller sets it from the packed argument.
     */
    constructor(node: ScrollableNode, continuation: ContinuationHandle?) : super(2, continuation) {
        this.variant = 2
        this.node = node
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (this.variant) {
            // The scope argument only reaches create, which ignores it for variants 0 and 1.
            0 -> {
                val scope = obj as ScopeHandle?
                return (create(obj2 as ContinuationHandle?, scope) as InputDispatchCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = obj as ScopeHandle?
                return (create(obj2 as ContinuationHandle?, scope) as InputDispatchCoroutine).invokeSuspend(unit)
            }
            else -> {
                val packed = (obj as PackedValue).packed
                val continuation = obj2 as ContinuationHandle?
                val coroutine = InputDispatchCoroutine(this.node, continuation)
                coroutine.delta = packed
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    override fun create(continuation: ContinuationHandle?, obj: Any?): ContinuationHandle {
        when (this.variant) {
            0 -> {
                val j = this.delta
                return InputDispatchCoroutine(this.node, j, continuation, 0)
            }
            1 -> {
                val j2 = this.delta
                return InputDispatchCoroutine(this.node, j2, continuation, 1)
            }
            else -> {
                val coroutine = InputDispatchCoroutine(this.node, continuation)
                coroutine.delta = (obj as PackedValue).packed
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                val i2 = this.state
                if (i2 != 0) {
                    if (i2 != 1) {
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwOnFailure(result)
                val scrollLogic = this.node.scrollLogic
                val step = ScrollStep(this.delta, null, 2)
                // State goes to 1 before the call, so a later resume rethrows any failure from the
                // scroll and otherwise returns Unit.
                this.state = 1
                if (scrollLogic.scroll(InputPriority.UserInput, step, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val i3 = this.state
                if (i3 != 0) {
                    if (i3 != 1) {
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwOnFailure(result)
                val scrollLogic = this.node.scrollLogic
                val j = this.delta
                this.state = 1
                if (scrollLogic.release(j, true, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val i = this.state
                if (i != 0) {
                    if (i != 1) {
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // Variant 2 returns the resumed value itself, so the dispatch result reaches
                    // the caller whether or not the call suspended.
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val j2 = this.delta
                val scrollLogic = this.node.scrollLogic
                this.state = 1
                val obj = ScrollActions.dispatch(scrollLogic, j2, this)
                return if (obj === suspended) suspended else obj
            }
        }
    }
}
