/*
 * Fetches the live streams of one channel from the remote StreamServices API, running that single
 * call through ApiCallHandling.execute so callers receive a ResultState instead of the raw
 * response.
 */
package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
class LiveTVStreamsRemoteDataSourceImpl(
    private val apiServices: StreamServices
) : LiveTVStreamsRemoteDataSource {
    /**
     * Each call builds a new ApiCallHandling and passes channelId unchanged to
     * StreamServices.getChannelStreams.
     */
    override suspend fun getChannelStreams(channelId: Int): ApiResult<ChannelStreamsResponse> = ApiCallHandling().execute {
        // The response from this call is what execute wraps into the returned ApiResult.
        apiServices.getChannelStreams(channelId)
    }
}
