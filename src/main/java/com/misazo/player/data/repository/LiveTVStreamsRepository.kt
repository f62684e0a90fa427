package com.misazo.player.data.repository

import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Single lookup of stream URLs for a live TV channel by its ID, returned as a Flow rather than
 * a plain value.
 */
interface LiveTVStreamsRepository {
    /**
     * Get stream URLs for a channel
     *
     * @param channelId The ID of the TV channel
     * @return Flow of ApiResult containing ChannelStreamsResponse
     */
    suspend fun getChannelStreams(channelId: Int): Flow<ApiResult<ChannelStreamsResponse>>
}
