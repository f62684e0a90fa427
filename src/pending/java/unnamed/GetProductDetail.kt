/*
 * Flow body that fetches one product's detail through the repository's data source and emits that
 * single result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GetProductDetail(
    private val repository: ProductRepositoryImpl2,
    private val productId: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        val productData =
            repository.dataSource.fetchDetail(productId)
        emitter.emit(productData)
    }
}
