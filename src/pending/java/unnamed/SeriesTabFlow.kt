/*
 * Turns a flow of product-response results into a flow of product-item-list results by handing
 * each upstream emission to a wrapping collector that also holds the mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeriesTabFlow(
    private val source: Flow<Result2<ProductResponse>>,
    private val mapper: CoroutineSignalSource
) : Flow<Result2<List<ProductItem>>> {

    override suspend fun collect(collector: FlowCollector<Result2<List<ProductItem>>>) {
        // Every collect re-collects the source with a new wrapping collector, so separate
        // collectors share no collector state.
        source.collect(
            SeriesTabCollector(
                collector,
                mapper
            )
        )
    }
}
