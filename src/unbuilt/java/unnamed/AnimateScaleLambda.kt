/*
 * Seeds the animated value with the controller's delta for these settings and start time, then
 * runs it with a frame callback tied to the listener and update scope and an update callback bound
 * to the settings.
 */
package unnamed

internal class AnimateScaleLambda(
    private val animatable: AnimatedValue,
    private val controller: AnimationController,
    private val spec: AnimationSettings,
    private val startTimeNanos: Long,
    private val listener: Listener
) : suspend (UpdateScope) -> Unit {

    override suspend fun invoke(updateScope: UpdateScope) {
        val delta = controller.computeDelta(spec, startTimeNanos)

        animatable.value = delta
        val frameCallback = FrameCallback(controller, animatable, listener, updateScope)
        val updateCallback = UpdateCallback(controller, animatable, spec, 4)
        animatable.run(frameCallback, updateCallback)
    }
}
