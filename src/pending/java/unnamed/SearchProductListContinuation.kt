/*
 * Runs a product search through the data source's API using the stored query, sort, location and
 * page.
 */
package unnamed

internal class SearchProductListContinuation(
    private val dataSource: SearchRemoteDataSourceImpl,
    private val query: String,
    private val sort: String,
    private val location: String,
    private val page: Int,
) {
    /**
     * Arguments are positional; their order must match searchProducts' parameters.
     */
    suspend operator fun invoke() = this.dataSource.api.searchProducts(
            this.query,
            this.sort,
            this.location,
            this.page,
            100,
        )
}
