/*
 * Fetches the raw flow for an index and wraps it in a ProductDetailFlow tied to this source.
 */
package unnamed

class IndexedFlowSource(
    private val service: RawDataSource,
    private val dispatcher: DataConfigRepository
) : IndexProvider {

    override suspend fun observeIndex(index: Int): Any {
        val flow = service.fetchIndex(index)
        return ProductDetailFlow(flow, this)
    }
}
