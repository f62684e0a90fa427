/*
 * Abstracts the two live TV network calls behind suspend functions that return ResultState
 * wrappers instead of raw responses.
 */
package com.misazo.livetv.data.datasource.remote

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse

interface LiveTVRemoteDataSource {
    suspend fun getLiveTVHome(): ResultState<LiveTVHomeResponse>
    suspend fun getLiveTVChannelProgram(channelId: Int): ResultState<LiveTVChannelProgramResponse>
}
