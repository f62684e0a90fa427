/*
 * Covers the playback calls for a movie or series product: fetching its streams, clearing its DRM
 * session, reporting that the player closed and saving watch progress, all as ApiResult.
 */
package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.movieseries.StatusResponse
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.model.movieseries.WatchProgressResponse

import com.misazo.data.network.model.ResultState as ApiResult
interface ProductRemoteDataSource {

    suspend fun getProductStream(
        productId: Int,
        pn: String
    ): ApiResult<StreamResponse>

    suspend fun clearMovieSeriesDrmSession(): ApiResult<ClearSessionResponse>

    suspend fun closePlayer(): ApiResult<StatusResponse>


    /**
     * pos, len and source are separate values here, while the service call takes them as a
     * WatchProgressRequest body; len defaults to 0 and source to null.
     */
    suspend fun updateWatchProgress(
        productId: Int,
        episodeId: Int,
        pos: Int,
        len: Int = 0,
        source: String? = null
    ): ApiResult<WatchProgressResponse>

}
