/*
 * Loads data from one RemoteDataSource, either remotely or locally depending on the boolean passed
 * to fetch, and wraps each result together with this fetcher. The companion maps product data to
 * item entities.
 */
package unnamed

class ResultFetcher(val source: RemoteDataSource) : DataFetcher {

    override suspend fun fetch(remoteFetch: Boolean): Any? {
        return when (remoteFetch) {
            true -> fetchRemote(source)
            false -> fetchLocal(source)
        }
    }

    suspend fun fetchRemote(dataSource: RemoteDataSource) = RemoteResultWrapper(dataSource.loadRemote(), this)

    suspend fun fetchLocal(dataSource: RemoteDataSource) = SeriesTabMapFlow(dataSource.loadLocal(), this)

    companion object {

        // A null list yields null. A null item still yields an entity with an empty title and a
        // null trackerViewType.
        fun toDtoList(fetcher: ResultFetcher, list: List<ProductData?>?): ArrayList<ItemEntity>? =
            list?.map { item: ProductData? ->
                ItemEntity(
                    title = item?.title ?: String(),
                    type = ItemType.from(item?.more, item?.title),
                    trackerViewType = item?.items?.map { ItemMapper.map(it,
                        MappingOptions.DEFAULT) })
            } as ArrayList<ItemEntity>?
    }
}
