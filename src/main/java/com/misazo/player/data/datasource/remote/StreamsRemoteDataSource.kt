/*
 * Exposes the two DRM session clearing calls, the general one and the movie-series one, each as an
 * ApiResult.
 */
package com.misazo.player.data.datasource.remote

import com.misazo.player.data.model.ClearSessionResponse

import com.misazo.data.network.model.ResultState as ApiResult
interface StreamsRemoteDataSource {

    suspend fun clearDRMSessions(): ApiResult<ClearSessionResponse>

    suspend fun clearMovieSeriesDRMSessions(): ApiResult<ClearSessionResponse>
}
