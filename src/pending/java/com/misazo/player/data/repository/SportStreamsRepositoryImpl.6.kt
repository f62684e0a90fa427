package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult as Result2
// Holds the remote data source and the dispatcher; renewToken emits the renewed token
// result as a flow on that dispatcher.
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) : SportStreamsRepository {

    /**
     * The flow is cold: the remote call runs once per collection, not when renewToken is called,
     * so each collector triggers its own renewal request.
     */
    override suspend fun renewToken(cwtToken: String): Flow<Result2<RenewTokenResponse>> = flow {
        // flowOn moves this emit onto the dispatcher; collectors still receive the value in their
        // own context.
        emit(remoteDataSource.renewToken(cwtToken))
    }.flowOn(dispatcher)
}
