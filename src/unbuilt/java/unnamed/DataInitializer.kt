/*
 * Applies a suspend transform to the held data under a lock and rejects calls once initialization
 * is done. A changed result is written through the updater before it is stored.
 */
package unnamed

class DataInitializer(
    val lock: SuspendLock,
    val initializer: BooleanHolder,
    val dataHolder: ObjectHolder,
    val updater: Updater
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        lock.lock()
        try {
            if (initializer.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val newData = transform(dataHolder.value)
            // Writes only when the transform produced a different value.
            if (newData != dataHolder.value) {
                updater.write(newData, false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            // Released in finally so that a throwing transform or write still frees the lock.
            lock.unlock(null)
        }
    }
}
