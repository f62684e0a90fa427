package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.StreamsRemoteDataSource
import com.misazo.player.data.model.ClearSessionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult

class PlayerRepositoryImpl(
    private val remoteDataSource: StreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : PlayerRepository {

    /**
     * Clears the movie/series DRM session.
     *
     * @return A Flow of ApiResult containing the clear session response
     */
    override fun clearMovieSeriesDrmSession(): Flow<ApiResult<ClearSessionResponse>> = flow {
        // Cold flow: each collection calls the remote source again, on the injected dispatcher
        // through flowOn. Collecting twice clears the session twice and emits the result each
        // time.
        val result = remoteDataSource.clearMovieSeriesDRMSessions()
        emit(result)
    }.flowOn(dispatcher)

}
