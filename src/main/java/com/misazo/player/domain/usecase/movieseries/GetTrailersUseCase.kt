/*
 * Declares fetching the trailers of a product by its id, returned as a Flow of ApiResult.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.TrailersResponse
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

interface GetTrailersUseCase {
    suspend operator fun invoke(productId: Int): Flow<ApiResult<TrailersResponse>>
}
