/*
 * Declares the Retrofit search endpoints: filter options, popular titles, keyword search, and
 * filtered product listing. The last two are paged by page and limit.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    @GET("search/options")
    suspend fun getSearchOptions(): SearchOptionsResponse2

    @GET("search/title/popular")
    suspend fun getPopularTitles(): SearchResultResponse

    /**
     * Each suspend call returns the parsed body and throws an HttpException on a non-2xx response.
     */
    @GET("search/keyword")
    suspend fun searchKeyword(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): SearchResultResponse

    @GET("search/product")
    suspend fun searchProducts(
        @Query("kind") kind: String,
        @Query("genre") genre: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): SearchProductsResponse
}
