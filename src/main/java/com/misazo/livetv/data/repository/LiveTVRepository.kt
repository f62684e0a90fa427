/*
 * Contract for fetching live TV home content and one channel's programs, each returned as a Flow
 * of ResultState.
 */
package com.misazo.livetv.data.repository

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse
import kotlinx.coroutines.flow.Flow

interface LiveTVRepository {
    suspend fun getLiveTVHome(): Flow<ResultState<LiveTVHomeResponse>>

    suspend fun getLiveTVChannelProgram(channelId: Int): Flow<ResultState<LiveTVChannelProgramResponse>>
}
