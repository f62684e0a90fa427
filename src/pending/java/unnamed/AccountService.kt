/*
 * Retrofit declarations for two account calls: GET account/point returns GamePointResponse, and
 * POST account/xd/token returns OneTimeTokenResponse.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.POST

interface AccountService {
    @GET("account/point")
    suspend fun fetchAccountPoint(): GamePointResponse

    @POST("account/xd/token")
    suspend fun fetchXdToken(): OneTimeTokenResponse
}
