package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * GetPlayerRelatedUseCase — loads the related titles for the player.
 *
 * @param productId  Current movie/series ID
 */
interface GetPlayerRelatedUseCase {

	/**
	 * Returns the whole related list inside one ApiResult, not one result per title.
	 */
	suspend operator fun invoke(
		productId: Int
	): Flow<ApiResult<List<RelatedUiModel>>>
}
