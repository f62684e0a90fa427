/*
 * run reads the current data, hands an UpdateCollector to each registered initializer, then clears
 * the list and marks initialization done under the same mutex. It returns the data with its hash
 * and the awaited version. UpdateCollector shares that mutex and reaches the local data through
 * lambdas, so updates made during initialization see and replace the latest value.
 */
package unnamed


internal class SuspendingInitTask(
    private val store: DataStoreImpl<Any?>,
    private val initializer: DataStoreImpl<Any?>.InitDataStore
) {
    suspend fun run(): VersionedValue<Any?> {
        val mutex = Mutex()
        var initialized = false

        var data = store.readData(true).value

        var collector = UpdateCollector(mutex, { initialized }, { data }, { data = it }, store)

        initializer.initializers?.forEach { it.invoke(collector) }

        initializer.initializers = null

        // Because the flag is set under the lock, no updateData call can be in the middle of a
        // transform when it changes. Any later call throws.
        mutex.withLock { initialized = true }

        return VersionedValue(
            data?.hashCode() ?: 0,
            store.versionCounter().awaitVersion(),
            data
        )
    }

    class UpdateCollector(
        private val mutex: Mutex,
        private val initializedProvider: () -> Boolean,
        private val dataProvider: () -> Any?,
        private val dataUpdater: (Any?) -> Unit,
        private val store: DataStoreImpl<Any?>,
    ) : InitializerApi<Any?> {

        override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
            return mutex.withLock {
                if (initializedProvider.invoke()) {
                    error(
                        "InitializerApi.updateData should not be called after " +
                                "initialization is complete."
                    )
                }
                val newData = transform.invoke(dataProvider.invoke())

                // The write happens only when the new value differs by equals, so a transform that
                // returns an equal value causes no write.
                if (newData != dataProvider.invoke()) {
                    store.writeData(newData, false)
                    dataUpdater(newData)
                }

                return@withLock dataProvider.invoke()
            }
        }
    }
}
