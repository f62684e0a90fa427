/*
 * Declares one suspend lookup that returns the products related to a product id as a Flow of
 * ApiResult.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.RelatedResponse
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as ApiResult
/** Repository interface for related products. */
interface RelatedRepository {
    suspend fun getRelated(productId: Int): Flow<ApiResult<RelatedResponse>>
}
