package unnamed

import retrofit2.http.GET as GetRequest

interface SportRemoteDataSource {

    /**
     * Both list endpoints take the sport_type and competition[] filters. The key keeps its
     * brackets literally.
     */
    @GetRequest("sports/vods")
    suspend fun getSportVodList(
        @QueryParam("page") page: Int,
        @QueryParam("type") vodType: String,
        @QueryParam("sport_type") sportType: String,
        @QueryParam("competition[]") competitions: List<String>
    ): SportVODListResponse

    @GetRequest("sports/vods/{id}")
    suspend fun getVodDetail(
        @PathParam("id") id: Int
    ): VodDetailResponse

    @GetRequest("sports/home")
    suspend fun getSportsHome(
        @QueryParam("sport_type") sportType: String,
        @QueryParam("competition[]") competitions: List<String>
    ): SportsHomeResponse

    @GetRequest("sports/matches/{id}")
    suspend fun getSportMatchDetail(
        @PathParam("id") id: Int
    ): ApiResponse2
}
