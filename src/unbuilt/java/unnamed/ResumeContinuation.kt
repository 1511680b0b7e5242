/*
 * Runs a ResumeBlock inside an IMMEDIATE transaction. Whenever awaitReady reports false, it syncs
 * the store's invalidation tracker first and schedules an async refresh afterward.
 */
package unnamed

class ResumeContinuation(private val store: TrackedDatabase, private val scope: ResultWrapCoroutine, private val variant: Int) {
    suspend operator fun invoke(transactor: TransactionExecutor): Any? {
        val transactionMode: TransactionMode = TransactionMode.IMMEDIATE
        if (!transactor.awaitReady()) {
            val n = store.invalidationTracker()
            n.sync()
        }
        val result = transactor.transact(transactionMode, ResumeBlock(null, scope, variant))
        // awaitReady is asked again after the transaction rather than reusing the first answer.
        if (!transactor.awaitReady()) {
            val n = store.invalidationTracker()
            n.refresher.refreshAsync(n.onRefreshScheduled, n.onRefreshCompleted)
        }
        return result
    }
}
