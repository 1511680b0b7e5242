/*
 * Performs one of three repository actions chosen by caseId: 0 connects and then refreshes, 1
 * emits false to the connected state, and any other value only refreshes.
 */
package unnamed

internal class BillingStateLambda(
    private val repository: BillingRepository,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseId) {
            0 -> {
                @Suppress("UNUSED_EXPRESSION") BillingRepository.sharedState
                this.repository.connect()
                this.repository.refresh()
            }
            1 -> {
                this.repository.connectedState.emit(false)
            }
            else -> {
                this.repository.refresh()
            }
        }
    }
}
