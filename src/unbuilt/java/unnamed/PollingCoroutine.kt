/*
 * Repeats a poll step until it returns false. Under CONDITIONAL, variant applies while the gate
 * runs, and calculation applies otherwise.
 */
package unnamed

suspend fun PollingCoroutine(policy: PollingPolicy, gate: TaskHandle, variant: Int, calculation: Int, experiment: PollTarget) {
    do {
       val nextVariant = when (policy) {
            PollingPolicy.CONDITIONAL -> if (gate.isRunning()) variant else calculation
            else -> variant
        }
        // Int.MAX_VALUE runs the step inline; any other value schedules it on the current
        // context's scheduler.
        val x = if (nextVariant == Int.MAX_VALUE) runStep(PollStep(nextVariant, 0, experiment)) else schedulerOf(
            kotlin.coroutines.coroutineContext
        ).schedule(PollStep(nextVariant, 1, experiment))
    } while (x as Boolean)
}
