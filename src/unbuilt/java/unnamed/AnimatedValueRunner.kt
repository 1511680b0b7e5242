/*
 * Runs a ValueCoroutine built from the five constructor values whenever this suspend function
 * object is invoked.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class AnimatedValueRunner(
    private val first: Any?,
    private val second: Any?,
    private val state: AnimatedValueState,
    private val spec: ValueAnimationSpec,
    private val scalar: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        // coroutineScope returns only after the block and all its child coroutines finish.
        coroutineScope(
            ValueCoroutine(
                first,
                second,
                state,
                spec,
                scalar,
            )
        )
    }

}
