/*
 * Fetches the titles related to a product id, wrapped in an ApiResult.
 */
package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.model.movieseries.RelatedResponse

import com.misazo.data.network.model.ResultState as ApiResult
interface RelatedDataSource {

    suspend fun getRelated(productID: Int): ApiResult<RelatedResponse>
}
