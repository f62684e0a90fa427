/*
 * Implements the remote data source by passing each Retrofit call as a lambda to a new
 * ApiCallHandling, whose execute result is returned as the ResultState.
 */
package com.misazo.livetv.data.datasource.remote

import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState
import com.misazo.livetv.data.api.LiveTVServices
import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse

internal class LiveTVRemoteDataSourceImpl(
    private val apiServices: LiveTVServices,
) : LiveTVRemoteDataSource {
    override suspend fun getLiveTVHome(): ResultState<LiveTVHomeResponse> {
        // A fresh ApiCallHandling is built on every call, and the request is issued only when
        // execute invokes the lambda.
        return ApiCallHandling().execute {
            apiServices.getLiveTVHome()
        }
    }

    override suspend fun getLiveTVChannelProgram(channelId: Int): ResultState<LiveTVChannelProgramResponse> {
        return ApiCallHandling().execute {
            apiServices.getLiveTVChannelProgram(channelId)
        }
    }
}
