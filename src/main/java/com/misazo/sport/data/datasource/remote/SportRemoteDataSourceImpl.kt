/*
 * Serves sports data from the Retrofit service. Home and match detail calls run through
 * ApiCallHandling to produce a ResultState. The VOD list call is returned directly without that
 * wrapping, so its exceptions reach the caller, such as the paging source.
 */
package com.misazo.sport.data.datasource.remote

import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.api.SportServices
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.data.model.vod.SportVODListResponse

class SportRemoteDataSourceImpl(
    private val apiService: SportServices
) : SportRemoteDataSource {

    override suspend fun getSportsHome(): ResultState<SportsHomeResponse> {
        return ApiCallHandling().execute {
            apiService.getSportHome()
        }
    }

    override suspend fun getSportsVodList(page: Int, vodType: String?): SportVODListResponse? {
        // Null and empty types are treated alike, both requesting the unfiltered list.
        return if (vodType.isNullOrEmpty()) {
            apiService.getSportVODList(page = page)
        } else {
            apiService.getSportVODList(vodType = vodType, page = page)
        }
    }

    override suspend fun getMatchDetail(id: Int): ResultState<MatchDetailResponse> {
        return ApiCallHandling().execute {
            apiService.getMatchDetail(id)
        }
    }
}
