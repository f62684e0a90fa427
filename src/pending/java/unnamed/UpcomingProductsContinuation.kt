/*
 * Fetches upcoming products from the remote data source, passing 1.
 */
package unnamed

class UpcomingProductsContinuation(private val remote: ProductRemoteDataSourceImpl) {
    suspend fun invokeSuspend(): Any? {
        return remote.dataSource.getUpcoming(1)
    }
}
