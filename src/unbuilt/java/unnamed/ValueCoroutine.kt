/*
 * Runs one of three press or drag actions chosen by caseId. The untyped arguments are cast to
 * whatever each case needs, so a mismatched argument throws ClassCastException.
 */
package unnamed

suspend fun ValueCoroutine(caseId: Int, source: Any?, timeout: Long, collector: Any?, result: Any?) {
    when (caseId) {
        0 -> {
            val node = source as PressNode
            val interactions = collector as InteractionSink
            // When the node asks for it, the tap delay passes before the press is emitted; the
            // emitted event is then stored as the node's pressInteraction.
            if (node.shouldDelayPress()) {
                delay(TapTimings.delayMillis)
            }
            val offset = PressEvent(timeout)
            interactions.emit(offset)
            node.pressInteraction = offset
        }

        1 -> {
            val task = source as TaskHandle
            val interactions = collector as InteractionSink
            // Waits for the task, then emits a press and its release back to back, both built from
            // timeout.
            task.awaitDone()
            val offset = PressEvent(timeout)
            val suspendCallback = ReleaseEvent(offset)
            interactions.emit(offset)
            interactions.emit(suspendCallback)
        }

        else -> {
            val target = source as DragTarget
            val holder = collector as TargetHolder
            val startTimer = result as ValueScope
            // The target's value for timeout goes to animateValue with 0.0f, and updates come back
            // through ValueUpdate.
            val suspendJob = target.valueFor(timeout)
            val callback = ValueUpdate(holder, target, startTimer, 5)
            
            animateValue(
                0.0f,
                suspendJob,
                null,
                callback
            )
        }
    }
}
