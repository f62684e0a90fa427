/*
 * Declares the suspend calls a player uses to fetch a product stream, report watch position, clear
 * the DRM session and close playback, each returning a Flow of ApiResult.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.movieseries.StatusResponse
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.model.movieseries.WatchProgressResponse
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as ApiResult
interface ProductStreamRepository {
    suspend fun getProductStream(
        productId: Int,
        pn: String,
    ): Flow<ApiResult<StreamResponse>>

    /**
     * len defaults to 0 and source to null, so callers can report only productId, episodeId and
     * pos.
     */
    suspend fun updateWatchProgress(
        productId: Int,
        episodeId: Int,
        pos: Int,
        len: Int = 0,
        source: String? = null,
    ): Flow<ApiResult<WatchProgressResponse>>

    suspend fun clearMovieSeriesDrmSession(): Flow<ApiResult<ClearSessionResponse>>

    suspend fun closePlayer(): Flow<ApiResult<StatusResponse>>
}
