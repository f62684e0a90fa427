/*
 * DownloadApi is a Retrofit interface in which each suspend function becomes one HTTP request
 * against paths relative to the client's base URL. @Path fills the brace placeholder with the same
 * name, @Query adds a query parameter, @Header sends a request header and @Body serializes the
 * request object with the client's converter. The calls cover permission checks, download licences
 * and content for products and sports VODs, removal of device content, account tokens and
 * watch-state sync.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface DownloadApi {
    @GET("downloads/check-allowed")
    suspend fun checkDownloadAllowed(): Any

    @GET("products/{product_id}/downloadlicense")
    suspend fun getProductDownloadLicense(
        @Path("product_id") productId: Int,
        @Query("device_id") deviceId: String,
        @Query("sub_id") subscriptionId: Int?
    ): DownloadLicenseResponse

    @GET("products/{product_id}/download")
    suspend fun getProductDownload(
        @Path("product_id") productId: Int,
        @Query("device_id") deviceId: String,
        @Query("sub_id") subscriptionId: Int?,
        @Header("x-supported-codecs") supportedCodecs: String
    ): DownloadContentResponse

    @POST("downloads/devices/{device-id}/contents/remove")
    suspend fun removeDownloadContent(
        @Path("device-id") deviceId: String,
        @Body request: RemoveDownloadRequest
    ): Any

    @POST("account/xd/token")
    suspend fun getAccountToken(
        @Body request: AccountTokenRequest
    ): AccountTokenResponse

    @POST("products/watch/sync")
    suspend fun syncProductWatch(@Body request: ProductWatchSyncRequest): Response<Unit>

    @GET("sports/vods/{id}/download")
    suspend fun getSportsVodDownload(
        @Path("id") id: Int,
        @Header("x-supported-codecs") supportedCodecs: String
    ): DownloadContentResponse

    @GET("sports/vods/{id}/downloadlicense")
    suspend fun getSportsVodLicense(
        @Path("id") id: Int
    ): DownloadLicenseResponse
}
