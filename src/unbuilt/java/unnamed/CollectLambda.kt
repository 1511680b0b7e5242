/*
 * Suspend block whose behaviour is fixed by the constructor used. Given a value, it applies the
 * owner's transform to the collector and that value. Without one, it collects the owner's upstream
 * through a scoped collector that wraps the owner, the collector and the current scope.
 */
package unnamed

internal class CollectLambda private constructor(
    private val owner: TransformingCollector,
    private val collector: FlowCollector,
    private val caseIndex: Int,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: TransformingCollector, collector: FlowCollector, value: Any?) : this(owner, collector, 0, value)

    constructor(owner: TransformingCollector, collector: FlowCollector) : this(owner, collector, 1, null)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                this.owner.transform.invoke(collector, value)
            }
            else -> {
                // Each invocation builds a new holder and hands it to the scoped collector, so no
                // holder is shared between collections.
                val holder = ObjectHolder()
                val upstream = this.owner.upstream
                val scopedCollector = ScopedCollector(holder, coroutineScope, this.owner, collector, 0)
                upstream.collect(scopedCollector)
            }
        }
    }
}
