/*
 * Loads a page flow by index and pairs it with this adapter and the ordering key.
 */
package unnamed

class DataSourceAdapter(
    val remoteSource: ProductDataSource,
) : RemoteSource {
    override suspend fun loadPage(
        pageIndex: Int,
        orderingKey: String
    ): KeyedPageFlow {
        val pageFlow = remoteSource.pageFlow(pageIndex)
        return KeyedPageFlow(pageFlow, this, orderingKey)
    }
}
