/*
 * Fetches all history from the repository's remote source and emits the result once to the given
 * collector, suspending on both the fetch and the emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.misazo.product.data.repository.ProductRepositoryImpl\$deleteAllHistory\$2", f = "ProductRepository.kt", l = [263, 263], m = "invokeSuspend", v = 2)
internal class DeleteAllHistoryCoroutine3(
    private val repository: ProductRepositoryImpl
) {
    suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        val remoteData = repository.remoteSource.fetchAllHistory()
        collector.emit(remoteData)
    }
}
