/*
 * Deletes all history through the repository's data source, then emits whatever that call returned
 * to the held flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAllHistoryCollector(
    private val repository: ProductRepositoryImpl,
    private var collector: FlowCollector<Any?>
) {


    suspend fun run() {
        val result = repository.dataSource.deleteAllHistory()
        collector.emit(result)
    }
}
