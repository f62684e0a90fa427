/*
 * Feeds a PagingData stream into the presenter of the wrapped LazyPagingItems while holding its
 * runner exclusively.
 */
package unnamed

class CollectPagingDataCollector(private val lazyPagingItems: LazyPagingItems<Any>) {

    suspend fun collectPagingData(pagingData: PagingData<Any>) {
        val presenter = lazyPagingItems.presenter
        presenter.runner.runExclusive {
            presenter.collectFrom(pagingData)
        }
    }
}
