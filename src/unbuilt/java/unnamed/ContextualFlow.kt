/*
 * Collects an upstream flow into the given collector, then runs a completion action with the
 * failure, or with null if upstream finished normally. On failure, the error is rethrown after the
 * action, so the null-path action never runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ContextualFlow<T : Any?>(
    private val upstream: FlowSource<T>,
    private val action: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : FlowSource<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Run the completion action with the failure, then rethrow it
            ErrorCollector(e).invokeCompletion(action, e)
            throw e
        }

        // The context collector is always released, even if the action throws.
        val contextCollector = ContextCollector(collector, coroutineContext)
        try {
            contextCollector.action(null)
        } finally {
            contextCollector.release()
        }
    }
}
