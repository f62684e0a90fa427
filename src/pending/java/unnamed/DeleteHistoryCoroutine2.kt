/*
 * Deletes the entry identified by url through the nested remote data source when invoked.
 */
package unnamed

class DeleteHistoryCoroutine2(
    val remoteDataSource: ProductRemoteDataSourceImpl,
    private val url: Int
) {
    suspend operator fun invoke(): Any? {
        return remoteDataSource.remoteDataSource.delete(url)
    }
}
