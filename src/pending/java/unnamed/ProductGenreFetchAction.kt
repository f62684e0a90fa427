/*
 * Requests products for one genre and language through the data source's API, always passing the
 * fixed arguments 0 and 100.
 */
package unnamed

class ProductGenreFetchAction(
    private val dataSource: ProductRemoteDataSourceImpl,
    private val genreId: String,
    private val language: String
) {
    suspend operator fun invoke() =
        dataSource.api.fetchProducts(genreId, language, 0, 100)
}
