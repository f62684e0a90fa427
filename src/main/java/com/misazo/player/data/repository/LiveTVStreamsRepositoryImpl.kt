package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.LiveTVStreamsRemoteDataSource
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.misazo.data.network.model.ResultState as ApiResult
/**
 * Each collection asks the remote source for the channel's streams once, on [dispatcher].
 */
class LiveTVStreamsRepositoryImpl(
    private val remoteDataSource: LiveTVStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LiveTVStreamsRepository {

    override suspend fun getChannelStreams(channelId: Int): Flow<ApiResult<ChannelStreamsResponse>> = flow {
        emit(remoteDataSource.getChannelStreams(channelId))
    }.flowOn(dispatcher)
}
