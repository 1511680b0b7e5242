package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** A flow derived from [upstream] by [kind]: 3 whether a purchase state is purchased, 4 its values without repeats. */
class DerivedFlow(@JvmField val kind: Int, @JvmField val upstream: Flow<*>) : Flow<Any?> {
    /**
     * Any kind but 3 drops only consecutive repeats; equal values further apart both pass.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (if (kind == 3) upstream.map { it == BillingManager.PURCHASED } else upstream.distinctUntilChanged()).collect(collector)
    }
}
