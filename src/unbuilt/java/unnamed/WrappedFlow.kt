/*
 * Wraps an upstream flow and picks a collection strategy by type. Type 0 and unknown types wrap
 * the collector in an ActionCollector, with modes 0 and 1 respectively. Type 2 uses a
 * StateCollector around a fresh ValueHolder. Type 1 first runs downstream on a checked collector.
 * The two-argument constructor selects type 1.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class WrappedFlow<T : Any>(
    private val upstream: FlowSource<T>,
    private val downstream: Function2<Any?, Any?, Any?>,
    private val type: Int,
) : FlowSource<T> {

    constructor(
        upstream: FlowSource<T>,
        downstream: Function2<Any?, Any?, Any?>,
    ) : this(upstream, downstream, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (type) {
            0 -> upstream.collect(ActionCollector(collector, downstream, 0))

            1 -> {
                val checked = CheckedCollector(collector, coroutineContext)
                // release sits in finally so it also runs when downstream throws. Only after that
                // is upstream collected straight into the original collector.
                try {
                    (downstream as suspend (Any?) -> Any?)(checked)
                } finally {
                    checked.release()
                }

                upstream.collect(collector)
            }

            2 -> {
                val safeCollector = ValueHolder()
                val collector = StateCollector(safeCollector, collector, downstream, 1)
                upstream.collect(collector)
            }
            
            else -> upstream.collect(ActionCollector(collector, downstream, 1))
        }
    }
}
