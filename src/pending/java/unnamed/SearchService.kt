package unnamed

import retrofit2.http.Query as ipd

interface SearchService {
    @kd6("search/options")
    suspend fun fetchSearchOptions(): SearchOptionsResponse

    @kd6("search/keyword")
    suspend fun searchKeyword(
        @ipd("q") query: String?,
        @ipd("page") page: Int,
        @ipd("limit") limit: Int
    ): SearchResultResponse

    @kd6("search/title/popular")
    suspend fun fetchPopularTitles(): SearchResultResponse

    @kd6("search/product")
    suspend fun searchProduct(
        @ipd("kind") kind: String?,
        @ipd("genre") genre: String?,
        @ipd("sort") sort: String?,
        @ipd("page") page: Int,
        @ipd("limit") limit: Int
    ): TagProductsResponse
}
