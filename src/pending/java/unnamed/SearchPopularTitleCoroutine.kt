/*
 * Delegates directly to the search service's popular-titles fetch.
 */
package unnamed

class SearchPopularTitleCoroutine(private val dataSource: SearchRemoteDataSourceImpl) {
    suspend fun run() = dataSource.searchService.fetchPopularTitles()
}
