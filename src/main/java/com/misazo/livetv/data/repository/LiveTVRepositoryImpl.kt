/*
 * Implements the repository by wrapping each remote data source call in a cold flow. Each flow
 * emits the single ResultState that the call returns. The call runs on the injected dispatcher,
 * which is IO unless another one is passed in.
 */
package com.misazo.livetv.data.repository

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.data.datasource.remote.LiveTVRemoteDataSource
import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveTVRepositoryImpl(
    private val remoteDataSource: LiveTVRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : LiveTVRepository {
    override suspend fun getLiveTVHome(): Flow<ResultState<LiveTVHomeResponse>> {
        // Nothing runs until the flow is collected, and every collection repeats the network call;
        // flowOn moves only this upstream work, not the collector.
        return flow {
            val data = remoteDataSource.getLiveTVHome()
            emit(data)
        }.flowOn(dispatcher)
    }

    override suspend fun getLiveTVChannelProgram(channelId: Int): Flow<ResultState<LiveTVChannelProgramResponse>> {
        return flow {
            val data = remoteDataSource.getLiveTVChannelProgram(channelId)
            emit(data)
        }.flowOn(dispatcher)
    }
}
