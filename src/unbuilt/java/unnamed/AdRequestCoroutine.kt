/*
 * Implements three coroutine bodies as one two-argument suspend lambda; the constructor used fixes
 * `kind`. `invoke` passes through `create` to get a fresh copy with the same amount, source and
 * peer, then starts it with `invokeSuspend`. For kind 2, the copy's source becomes the scope
 * handed to `create`. `label` records where the body suspended, and kind 2 also writes its scope
 * and scale back into `source` and `amount` so a resume can restore them. Kinds 0 and 1 finish
 * with Unit after their animation calls, while kind 2 loops until its scope stops being active.
 */
package unnamed

/**
 * Coroutine body with three variants selected by [kind]:
 * 0 settles a drag state towards [peer], 1 animates a holder's value to [amount],
 * anything else drives a frame animator once per frame while the scope is active.
 */
class AdRequestCoroutine : BaseSuspendLambda, Lambda2 {

    /**
     * 0 means not started and 1 means after the first suspending call. 2 is used only by kind 0
     * and means after the mutex snap. Other values lead to an illegal-resume report and a null
     * return.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /**
     * Holds the velocity for kind 0 and the animation target for kind 1. For kind 2 it is the
     * saved frame scale, written before each suspension.
     */
    @JvmField
    var amount: Float = 0f

    /**
     * Holds the drag state for kind 0 and the holder for kind 1. For kind 2 it starts null, is set
     * by `create` to the scope, and is rewritten before every frame wait.
     */
    @JvmField
    var source: Any? = null

    /**
     * Its type depends on kind: DragTarget, AnimSpec or FrameAnimator. `create` and
     * `invokeSuspend` cast it back to match.
     */
    @JvmField
    val peer: Any?

    constructor(
        amount: Float,
        source: AnchoredDragState,
        peer: DragTarget,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        this.amount = amount
        this.source = source
        this.peer = peer
    }

    /**
     * Leaves `source` and `amount` unset. `create` fills `source` with the scope, and
     * `invokeSuspend` derives the scale.
     */
    constructor(peer: FrameAnimator, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 2
        this.peer = peer
    }

    constructor(
        source: AnimatableHolder,
        amount: Float,
        peer: AnimSpec,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 1
        this.source = source
        this.amount = amount
        this.peer = peer
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = p1 as ScopeHandle
        val completion = p2 as CoroutineContinuation
        return when (kind) {
            0 -> (create(completion, scope) as AdRequestCoroutine).invokeSuspend(unit)
            1 -> (create(completion, scope) as AdRequestCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as AdRequestCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val target = peer
        return when (kind) {
            // Kinds 0 and 1 copy all three fields and drop the value argument.
            0 -> AdRequestCoroutine(amount, source as AnchoredDragState, target as DragTarget, completion)
            1 -> AdRequestCoroutine(source as AnimatableHolder, amount, target as AnimSpec, completion)
            else -> {
                // Kind 2 needs the scope itself, so the value given to `create` becomes `source`.
                // `invokeSuspend` casts it to ScopeHandle, so any other value throws there.
                val copy = AdRequestCoroutine(target as FrameAnimator, completion)
                copy.source = value
                copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = UnitValue.INSTANCE
        val target = peer
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = source as AnchoredDragState
                val velocity = amount
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any non-zero velocity triggers a fling animation; zero skips straight to the
                    // next check.
                    if (velocity != 0.0f) {
                        // With label 1, the resume goes through `throwOnFailure` and then to the
                        // velocity check below, which returns Unit.
                        label = 1
                        if (state.animateWithVelocity(velocity, state.currentValue.value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Any non-zero velocity ends here after its fling, so the snap to the target runs
                // only for exactly zero.
                if (velocity != 0.0f) {
                    return unit
                }
                // `label` is set to 2 before the snap, so a resume after the mutex call only
                // checks for failure and returns Unit. For example, velocity 0 with a target
                // already equal to both targetValue and currentValue returns Unit without taking
                // the mutex.
                val destination = target as DragTarget
                label = 2
                // No snap is needed, and Unit is returned at once, if there is no animator or if
                // the state already sits at the destination, with targetValue and currentValue
                // both equal to it.
                val animator = state.animator
                var outcome: Any?
                if (animator == null ||
                    state.targetValue.value == destination && state.currentValue.value == destination
                ) {
                    outcome = unit
                } else {
                    // SnapToTargetLambda runs under the state's mutex. A return that is not a
                    // suspension is turned into Unit.
                    outcome = MutexRunner.mutate(
                        state.mutex,
                        SnapToTargetLambda(state, destination, animator, null),
                        this,
                    )
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The holder's animatable is cast to FloatAnimatable, and `animateTo` moves it
                    // to `amount` using the given spec.
                    val animatable = (source as AnimatableHolder).animatable as FloatAnimatable
                    val value: Float = amount
                    val spec = target as AnimSpec
                    label = 1
                    if (FloatAnimatable.animateTo(animatable, value, spec, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Returns Unit whether `animateTo` finishes at once or after a resume at label 1.
                // Only a suspension returns COROUTINE_SUSPENDED.
                return outcome
            }
            else -> {
                val currentLabel = label
                val scale: Float
                val scope: ScopeHandle
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals do not survive a suspension, so on resume the scope and scale come
                    // back from the fields saved before the last `awaitFrame`.
                    scale = amount
                    scope = source as ScopeHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = source as ScopeHandle
                    // The scale is read from the scope's context once, on the first run, and
                    // reused for every later frame.
                    scale = MotionScale.factorOf(scope.coroutineContext())
                }
                var outcome: Any? = unit
                // Hand one callback to the frame clock per frame until the scope is cancelled.
                while (ScopeChecks.isActive(scope)) {
                    val animator = target as FrameAnimator
                    val callback = FrameCallback(animator, scale)
                    // Saved before suspending so that the label 1 path can restore them.
                    source = scope
                    amount = scale
                    label = 1
                    val context = callContext
                    // If the frame clock returns without suspending, the loop goes straight on to
                    // the next frame. If it suspends, the loop is left; the resume comes back
                    // through label 1 and re-enters the loop from the top.
                    if (FrameClocks.clockOf(context).awaitFrame(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                // Returns Unit once the scope is no longer active, for example after cancellation,
                // and COROUTINE_SUSPENDED while waiting for a frame.
                return outcome
            }
        }
    }

}
