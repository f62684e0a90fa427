/*
 * Exposes the stream lookup for a live TV channel as an ApiResult rather than a bare response.
 */
package com.misazo.player.data.datasource.remote

import com.misazo.player.data.model.livetv.ChannelStreamsResponse

import com.misazo.data.network.model.ResultState as ApiResult
interface LiveTVStreamsRemoteDataSource {

    suspend fun getChannelStreams(channelId: Int): ApiResult<ChannelStreamsResponse>

}
