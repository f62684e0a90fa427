package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import unnamed.ApiCallHandler
import unnamed.ApiResult

/**
 * Forwards sport stream requests to the injected StreamServices.
 */
class SportStreamsRemoteDataSourceImpl(
    private val apiService: StreamServices
) : SportStreamsRemoteDataSource {

    override suspend fun getSelectMatchLive(id: Int): ApiResult<SelectMatchLiveResponse> {
        // Builds a new ApiCallHandler on every call and passes the id through unchanged.
        return ApiCallHandler().execute { apiService.getSelectMatchLive(id) }
    }

}
