package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as Resource
/**
 * Each call goes to StreamServices through a new ApiCallHandling and comes back as a Resource.
 */
class StreamsRemoteDataSourceImpl(private val apiService: StreamServices) :
    StreamsRemoteDataSource {

    override suspend fun clearDRMSessions(): Resource<ClearSessionResponse> {
        return ApiCallHandling().execute { apiService.clearDrmSession() }
    }

    override suspend fun clearMovieSeriesDRMSessions(): Resource<ClearSessionResponse> {
        // Movie and series sessions use a different endpoint from clearDRMSessions.
        return ApiCallHandling().execute { apiService.clearMovieSeriesDrmSession() }
    }
}
