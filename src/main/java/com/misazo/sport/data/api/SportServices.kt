/*
 * Declares the Retrofit suspend endpoints of the sports backend, each returning its decoded
 * response body.
 */
package com.misazo.sport.data.api

import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.data.model.vod.SportVODListResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SportServices {
    @GET("sports/home")
    suspend fun getSportHome(): SportsHomeResponse

    /**
     * Retrofit leaves a null query parameter out of the URL, so the default null type requests the
     * list without a type filter.
     */
    @GET("sports/vods")
    suspend fun getSportVODList(
        @Query("page") page: Int,
        @Query("type") vodType: String? = null,
    ): SportVODListResponse


    @GET("sports/matches/{id}")
    suspend fun getMatchDetail(@Path("id") id: Int): MatchDetailResponse
}
