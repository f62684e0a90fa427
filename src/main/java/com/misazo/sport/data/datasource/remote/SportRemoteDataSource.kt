/*
 * Abstracts where sports data comes from; home and match detail arrive wrapped in a ResultState,
 * while the VOD list returns the raw response or null.
 */
package com.misazo.sport.data.datasource.remote

import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.data.model.vod.SportVODListResponse

interface SportRemoteDataSource {
    suspend fun getSportsHome(): ResultState<SportsHomeResponse>

    suspend fun getSportsVodList(page: Int, vodType: String?): SportVODListResponse?

    suspend fun getMatchDetail(id: Int): ResultState<MatchDetailResponse>
}
