/*
 * Declares the Retrofit endpoints for sports content: a home feed, paged video listings, and
 * detail lookups for one video or match by numeric id.
 */
package unnamed

import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.data.model.vod.SportVODListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.VODDetailResponse

interface SportsApi {

    /**
     * Retrofit repeats the competition[] key once per list element, and an empty list adds none.
     */
    @GET("sports/home")
    suspend fun getSportsHome(
        @Query("sport_type") sportType: String,
        @Query("competition[]") competitions: List<String>
    ): SportsHomeResponse

    @GET("sports/vods")
    suspend fun getSportsVods(
        @Query("page") page: Int,
        @Query("type") vodType: String,
        @Query("sport_type") sportType: String,
        @Query("competition[]") competitions: List<String>
    ): SportVODListResponse

    @GET("sports/vods/{id}")
    suspend fun getSportsVod(@Path("id") id: Int): VODDetailResponse

    @GET("sports/matches/{id}")
    suspend fun getSportsMatch(@Path("id") id: Int): MatchDetailResponse
}
