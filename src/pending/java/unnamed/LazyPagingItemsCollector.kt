/*
 * Suspends while CollectOps.collect runs over the handle's source, given a CollectBlock built from
 * the same handle and null.
 */
package unnamed

class LazyPagingItemsCollector(private val pagingItems: DismissibleHandle<Any>) {
    suspend fun collect() {
        CollectOps.collect(pagingItems.source, CollectBlock(pagingItems, null))
    }
}
