package unnamed

class TransformCollector(
    private val delegate: FlowCollector<Any?>,
    private val transform: SuspendTransform,
    private val caseId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val transformedValue = when (caseId) {
            // Only case 0 forwards the transform's result.
            0 -> transform(value)
            else -> {
                // The transform only runs for its effect; the original value is passed on
                transform(value)
                value
            }
        }

        delegate.emit(transformedValue)
    }
}
