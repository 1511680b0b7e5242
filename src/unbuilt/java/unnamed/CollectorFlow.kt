/*
 * Forwards collection to the state flow source, wrapping the downstream collector in a dispatcher
 * built with 5 when kind is 0 and with 9 for any other kind.
 */
package unnamed

class CollectorFlow(
    val source: StateFlowSource,
    val kind: Int
) : FlowSource {

    override suspend fun collect(collector: FlowCollector) {
        when (kind) {
            0 -> {
                val dispatcher = SuspendDispatcher(collector, 5)
                source.collect(dispatcher)
            }
            else -> {
                val dispatcher = SuspendDispatcher(collector, 9)
                source.collect(dispatcher)
            }
        }
    }

}
