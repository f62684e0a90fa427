package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.ApiResult
import unnamed.ApiResult as Resource


/**
 * Passes requests straight to StreamServices with no caching or mapping.
 */
class SportStreamsRemoteDataSourceImpl(
    private val apiService: StreamServices
) : SportStreamsRemoteDataSource {

    override suspend fun getMatchLiveNext(id: Int): ApiResult<MatchLiveNextResponse> {
        // A fresh ApiCallHandler is built per call, so requests share no handler state.
        return ApiCallHandler().execute { apiService.getMatchLiveNext(id) }
    }

    override suspend fun getSelectMatchLive(id: Int): ApiResult<SelectMatchLiveResponse> {
        // Builds a new ApiCallHandler on every call and passes the id through unchanged.
        return ApiCallHandler().execute { apiService.getSelectMatchLive(id) }
    }
}
