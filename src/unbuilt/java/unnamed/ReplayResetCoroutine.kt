/*
 * Turns a subscriber count into sharing commands on a collector, timed by the stop timeout and
 * replay expiration of a WhileSubscribedPolicy. Each invoke builds a new instance holding the
 * collector and the count, then runs invokeSuspend. invokeSuspend is a state machine in which
 * state records which delay or emit was in progress when the coroutine suspended. The collector is
 * kept in a field across each suspension and cleared before the final emit.
 */
package unnamed

class ReplayResetCoroutine(
    @JvmField val policy: WhileSubscribedPolicy,
    continuation: ContinuationHandle?
) : SuspendBlock(3, continuation), TriSuspendFunction {

    @JvmField
    var collector: FlowSink? = null

    /**
     * Count given to invoke. Any value above 0 takes the START path; 0 or below takes the stop
     * path.
     */
    @JvmField
    var subscriptionCount: Int = 0

    /**
     * Resume label: 1 after START, 2 during the stop-timeout delay, 3 during the STOP emit, 4
     * during the replay delay, and 5 during the final reset emit. Any other value is reported as a
     * resume-before-invoke failure.
     */
    @JvmField
    var state: Int = 0

    override fun invoke(y: Any?, obj: Any?, obj2: Any?): Any? {
        val f = y as FlowSink?
        val intValue = (obj as Number).toInt()
        val rf = obj2 as ContinuationHandle?
        val coroutine = ReplayResetCoroutine(policy, rf)
        coroutine.collector = f
        coroutine.subscriptionCount = intValue
        return coroutine.invokeSuspend(UnitValue.INSTANCE)
    }

    // With subscribers: START. Without: STOP after the stop timeout,
    // then STOP_AND_RESET_REPLAY_CACHE after the replay expiration.
    override fun invokeSuspend(obj: Any?): Any? {
        val replayExpiration = policy.replayExpiration
        val replayDelay = replayExpiration

        val lg = SuspendMarker.COROUTINE_SUSPENDED

        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(obj)
                val f = collector as FlowSink

                if (subscriptionCount > 0) {
                    state = 1
                    if (f.emit(ShareCommand.START, this) === lg) {
                        return lg
                    }
                    return UnitValue.INSTANCE
                }

                val stopTimeout = policy.stopTimeout
                collector = f
                state = 2
                if (FlowOps.delay(stopTimeout, this) === lg) {
                    return lg
                }

                // Example: with a replay expiration of 0 or less, the STOP emit and the replay
                // delay are skipped, and the reset command follows the stop timeout directly. With
                // 5000 the order is delay(stopTimeout), STOP, delay(5000), then
                // STOP_AND_RESET_REPLAY_CACHE.
                if (replayExpiration <= 0L) {
                    collector = null
                    state = 5
                    if (f.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === lg) {
                        return lg
                    }
                    return UnitValue.INSTANCE
                }

                collector = f
                state = 3
                if (f.emit(ShareCommand.STOP, this) === lg) {
                    return lg
                }

                collector = f
                state = 4
                if (FlowOps.delay(replayDelay, this) === lg) {
                    return lg
                }

                collector = null
                state = 5
                if (f.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === lg) {
                    return lg
                }
                return UnitValue.INSTANCE
            }
            // Resumed after START was emitted; only a failure is rethrown.
            1 -> {
                ResultChecks.throwOnFailure(obj)
                return UnitValue.INSTANCE
            }
            // Resumed after the stop-timeout delay. From this point it repeats the steps the first
            // run would have taken.
            2 -> {
                val f = collector as FlowSink
                ResultChecks.throwOnFailure(obj)
                if (replayExpiration <= 0L) {
                    collector = null
                    state = 5
                    if (f.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === lg) {
                        return lg
                    }
                    return UnitValue.INSTANCE
                }

                collector = f
                state = 3
                if (f.emit(ShareCommand.STOP, this) === lg) {
                    return lg
                }

                collector = f
                state = 4
                if (FlowOps.delay(replayDelay, this) === lg) {
                    return lg
                }

                collector = null
                state = 5
                if (f.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === lg) {
                    return lg
                }
                return UnitValue.INSTANCE
            }
            // Resumed after STOP was emitted; next it waits out the replay expiration.
            3 -> {
                val f = collector as FlowSink
                ResultChecks.throwOnFailure(obj)
                collector = f
                state = 4
                if (FlowOps.delay(replayDelay, this) === lg) {
                    return lg
                }

                collector = null
                state = 5
                if (f.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === lg) {
                    return lg
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val f = collector as FlowSink
                ResultChecks.throwOnFailure(obj)
                collector = null
                state = 5
                if (f.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === lg) {
                    return lg
                }
                return UnitValue.INSTANCE
            }
            // Resumed after the reset emit; the command sequence is complete.
            5 -> {
                ResultChecks.throwOnFailure(obj)
                return UnitValue.INSTANCE
            }
            else -> {
                ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
