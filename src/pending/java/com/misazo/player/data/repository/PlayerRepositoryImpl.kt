package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.StreamsRemoteDataSource
import com.misazo.player.data.model.ClearSessionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult

/**
 * Implementación del repositorio de reproducción
 * Maneja la limpieza de sesiones DRM
 */
class PlayerRepositoryImpl(
    private val remoteDataSource: StreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : PlayerRepository {

    /**
     * Cold flow: every collect calls clearDRMSessions again, so collect once per clear request.
     */
    override fun clearDrmSession(): Flow<ApiResult<ClearSessionResponse>> = flow {
        // Runs on the injected dispatcher through flowOn, not the collector's context.
        val result = remoteDataSource.clearDRMSessions()
        emit(result)
    }.flowOn(dispatcher)
}
