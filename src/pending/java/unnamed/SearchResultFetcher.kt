/*
 * Forwards the keyword to the search service with fixed arguments 1 and 50.
 */
package unnamed

suspend fun SearchRemoteDataSourceImpl.getSearchResult(keyword: String) =
    searchService.searchKeyword(keyword, 1, 50)
