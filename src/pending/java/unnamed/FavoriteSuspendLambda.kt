/*
 * Suspend function object whose invoke returns getFavorite from the data source's
 * remoteDataSource.
 */
package unnamed

class FavoriteSuspendLambda(
    private val dataSource: ProductRemoteDataSourceImpl
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return dataSource.remoteDataSource.getFavorite()
    }
}
