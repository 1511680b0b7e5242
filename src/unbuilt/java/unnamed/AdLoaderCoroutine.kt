/*
 * Runs one of three suspend blocks, chosen by variant, that feed a flow collector from an
 * ad-owning component. Variant 0 awaits the component's pending deferred value and emits it to the
 * collector. Variants 1 and 2 read the first mapped value from a settings data store, pick a
 * native or banner ad type from it, and forward every item of the loader's ad flow to the
 * collector. invoke builds a fresh instance that carries the collector and its second argument,
 * then drives invokeSuspend. invokeSuspend resumes at the step stored in state and keeps the
 * collector in pendingCollector across its one suspension point.
 */
package unnamed

class AdLoaderCoroutine(
    continuation: ContinuationHandle?,
    @JvmField val owner: AdComponent,
    @JvmField val variant: Int
) : SuspendBlock(3, continuation), TriSuspendFunction {

    /**
     * Resume label: 0 before the first step, 1 while waiting on the awaited or first value, and 2
     * once emission has started. Any other value makes invokeSuspend report a resume-before-invoke
     * failure.
     */
    @JvmField
    var state: Int = 0

    /**
     * Collector passed to invoke. It is cleared before the first suspension, so while suspended
     * only pendingCollector holds it.
     */
    @JvmField
    var collector: FlowSink? = null

    /**
     * Second invoke argument, cleared together with collector at each step.
     */
    @JvmField
    var enabled: Any? = null

    @JvmField
    var pendingCollector: FlowSink? = null

    /**
     * A new coroutine is built for the same variant rather than reusing this one, so each call
     * starts with its own state at 0. Casting owner to the variant's component type throws
     * ClassCastException if the variant and the owner do not match.
     */
    override fun invoke(y: Any?, obj: Any?, obj2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val component = this.owner
        val f = y as FlowSink?
        val rf = obj2 as ContinuationHandle?
        when (this.variant) {
            0 -> {
                val coroutine = AdLoaderCoroutine(rf, component as DeferredAdComponent, 0)
                coroutine.collector = f
                coroutine.enabled = obj
                return coroutine.invokeSuspend(unit)
            }
            1 -> {
                val coroutine = AdLoaderCoroutine(rf, component as PrimaryAdSlot, 1)
                coroutine.collector = f
                coroutine.enabled = obj
                return coroutine.invokeSuspend(unit)
            }
            else -> {
                val coroutine = AdLoaderCoroutine(rf, component as SecondaryAdSlot, 2)
                coroutine.collector = f
                coroutine.enabled = obj
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    /**
     * Each branch is a small state machine. Label 0 makes the first suspending call, label 1
     * resumes with its result, and label 2 only rethrows a failure from the final emit. When a
     * call returns COROUTINE_SUSPENDED, that marker goes straight back to the caller, and this
     * same object is resumed later with the result.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val banner = AdType.ForceBanner
        val native = AdType.ForceNative
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val component = this.owner
        var result = obj
        when (this.variant) {
            0 -> {
                val label = state
                val f: FlowSink?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This is the resume after the await; the collector was parked in
                    // pendingCollector before suspending.
                    f = pendingCollector
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    f = collector
                    val pending = (component as DeferredAdComponent).pending
                    // The fields are cleared and state is set to 1 before awaiting, so a resume
                    // carrying the awaited value takes the label-1 path.
                    collector = null
                    enabled = null
                    pendingCollector = f
                    state = 1
                    result = pending.await(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                collector = null
                enabled = null
                pendingCollector = null
                state = 2
                // With a ThrowingSink collector, the branch throws the sink's stored error instead
                // of emitting.
                if (f is ThrowingSink) {
                    throw f.error
                }
                val emitted = f!!.emit(result, this)
                if (emitted === suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                val slot = component as PrimaryAdSlot
                val label = state
                val f: FlowSink?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f = pendingCollector
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    f = collector
                    val data: DataFlow = slot.settingsSource.dataStore().getData()
                    val mapped = MappedFlow(data, 18)
                    collector = null
                    enabled = null
                    pendingCollector = f
                    state = 1
                    // first suspends until the mapped settings flow yields one value, then returns
                    // that value.
                    result = FlowTerminals.first(mapped, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Example: a first value of true selects ForceNative and false selects
                // ForceBanner. A non-Boolean value throws ClassCastException.
                val adType = if ((result as Boolean)) native else banner
                val ads: AdFlow = slot.adLoader.load(adType, "YOUR_AD_UNIT_ID_1")
                collector = null
                enabled = null
                pendingCollector = null
                // State becomes 2 before emitAll, so the resume after the whole ad flow has been
                // forwarded only rethrows any failure and finishes.
                state = 2
                if (FlowOps.emitAll(f, ads, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val slot = component as SecondaryAdSlot
                val label = state
                val f: FlowSink?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f = pendingCollector
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    f = collector
                    val data: DataFlow = slot.settingsSource.dataStore().getData()
                    // Same steps as variant 1, but with a SecondaryAdSlot owner, a different
                    // MappedFlow argument and a different ad unit string.
                    val mapped = MappedFlow(data, 14)
                    collector = null
                    enabled = null
                    pendingCollector = f
                    state = 1
                    result = FlowTerminals.first(mapped, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val adType = if ((result as Boolean)) native else banner
                val ads: AdFlow = slot.adLoader.load(adType, "YOUR_AD_UNIT_ID_2")
                collector = null
                enabled = null
                pendingCollector = null
                state = 2
                if (FlowOps.emitAll(f, ads, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
