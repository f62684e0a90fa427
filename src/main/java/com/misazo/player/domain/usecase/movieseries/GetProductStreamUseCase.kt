/*
 * Declares the movie and series playback operations: fetching a product stream, reporting watch
 * progress, closing the player and clearing the DRM session, each returned as a Flow of
 * ApiResult.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.movieseries.StatusResponse
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.model.movieseries.WatchProgressResponse
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

interface GetProductStreamUseCase {
    suspend operator fun invoke(productId: Int, pn: String): Flow<ApiResult<StreamResponse>>
    /**
     * Callers may omit len and source, which then default to 0 and null.
     */
    suspend fun updateWatchProgress(productId: Int, episodeId: Int, pos: Int, len: Int = 0, source: String? = null): Flow<ApiResult<WatchProgressResponse>>
    suspend fun closePlayer(): Flow<ApiResult<StatusResponse>>
    suspend fun clearMovieSeriesDrmSession(): Flow<ApiResult<ClearSessionResponse>>
}
