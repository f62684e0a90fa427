package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult as Resource
/**
 * Holds no cache or state; every result comes straight from the remote source.
 */
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : SportStreamsRepository {

    // Fetches the live-next match from the remote source and emits it as a flow on the dispatcher.
    override suspend fun getMatchLiveNext(id: Int): Flow<Resource<MatchLiveNextResponse>> = flow {
        // The flow is cold: each collector triggers a fresh remote call, and flowOn moves that
        // call onto the injected dispatcher instead of the collector's context.
        emit(remoteDataSource.getMatchLiveNext(id))
    }.flowOn(dispatcher)
}
