/*
 * Removes one product from favorites through the data source's remote and returns that call's
 * result.
 */
package unnamed

class RemoveFavoriteCoroutine(
    private val dataSource: ProductRemoteDataSourceImpl,
    private val productId: Int,
) {
    suspend fun invoke(): Any = dataSource.remote.removeFavorite(productId)
}
