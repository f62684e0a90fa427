package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult as Resource
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : SportStreamsRepository {

    /**
     * The flow is cold, so the remote call runs again on each collection and never at call time.
     * flowOn moves that call onto the injected dispatcher, not the collector's.
     */
    override suspend fun getMatchLiveStream(id: Int): Flow<Resource<MatchLiveStreamResponse>> = flow {
        val response = remoteDataSource.getMatchLiveStream(id)
        emit(response)
    }.flowOn(dispatcher)

}
