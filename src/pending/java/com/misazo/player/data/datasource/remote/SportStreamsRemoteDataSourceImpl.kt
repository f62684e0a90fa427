package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import unnamed.ApiCallHandler
import unnamed.ApiResult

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
}
