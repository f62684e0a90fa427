/*
 * Passes the page to remoteDataSource.fetchRelatedProducts and returns its result unchanged.
 */
package unnamed

internal suspend fun ProductRemoteDataSourceImpl.fetchRelatedProducts(page: Int): Any? {
    return remoteDataSource.fetchRelatedProducts(page)
}
