package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import unnamed.ApiResult as Resource
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository that exposes remote sport-stream calls as flows, running them on the injected
 * dispatcher.
 */
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : SportStreamsRepository {

    // Match Live
    override suspend fun getSelectMatchLive(id: Int): Flow<Resource<SelectMatchLiveResponse>> {
        // Cold flow: the remote call runs on each collection, not when this function is called,
        // and emits exactly one Resource.
        return flow {
            val response = remoteDataSource.getSelectMatchLive(id)
            emit(response)
        }.flowOn(dispatcher)
    }

}
