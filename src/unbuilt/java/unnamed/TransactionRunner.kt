/*
 * Runs suspend blocks inside transactions on a LocalDbConnection. transact delegates to execute,
 * which maps the mode to a begin call and runs the block with a TransactionScopeHandle. It sets
 * the success mark only when the block returns, and always ends the transaction. useSession scopes
 * a named session to one block.
 */
package unnamed

class TransactionRunner(private val database: LocalDbConnection) : TransactionExecutor, ConnectionProvider {

    override suspend fun transact(mode: TransactionMode, block: suspend (TransactionScopeHandle) -> Any?): Any? {
        return execute(mode, block)
    }

    override suspend fun useSession(name: String, block: (TransactionSession) -> Any): Any {
        // use closes the session even when block throws.
        return database.openSession(name).use { session -> block(session) }
    }

    override fun getConnection(): DbConnection {
        return database
    }

    override suspend fun awaitReady(): Boolean {
        return database.transactionWrapper.prepare()
    }

    suspend fun execute(mode: TransactionMode, block: suspend (TransactionScopeHandle) -> Any?): Any? {
        val transactionWrapper = database.transactionWrapper
        transactionWrapper.prepare()

        // DEFERRED begins through reflected methods when they resolve, IMMEDIATE uses a
        // non-exclusive begin, and EXCLUSIVE uses a plain begin.
        when (mode) {
            TransactionMode.DEFERRED -> {
                // Begins through reflection when both methods are available, else falls back to a plain transaction
                val methodBeginWithListener = TransactionWrapper.beginWithListenerMethod.value
                if (methodBeginWithListener != null) {
                    val methodGetDelegate = TransactionWrapper.getDelegateMethod.value
                    if (methodGetDelegate == null) {
                        transactionWrapper.beginTransaction()
                    } else {
                        // The delegate comes from the wrapper's sqliteDatabase; a null delegate
                        // stops with IllegalStateException from error.
                        val dbInstance = methodGetDelegate.invoke(transactionWrapper.sqliteDatabase)
                        if (dbInstance != null) {
                            methodBeginWithListener.invoke(dbInstance, 0, null, 0, null)
                        } else {
                            error("Required value was null.")
                        }
                    }
                } else {
                    transactionWrapper.beginTransaction()
                }
            }
            TransactionMode.IMMEDIATE -> transactionWrapper.beginNonExclusive()
            TransactionMode.EXCLUSIVE -> transactionWrapper.beginTransaction()
        }

        try {
            val result = block(TransactionScopeHandle(1, this))
            // This is reached only when block returns normally; if it throws, endTransaction runs
            // without the success mark and the exception propagates.
            transactionWrapper.markSuccessful()
            return result
        } finally {
            transactionWrapper.endTransaction()
            // prepare runs again after ending, matching the call made before the begin.
            transactionWrapper.prepare()
        }
    }
}
