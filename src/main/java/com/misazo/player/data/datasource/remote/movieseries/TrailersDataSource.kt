/*
 * Fetches the trailers of a product id, wrapped in an ApiResult.
 */
package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.model.movieseries.TrailersResponse

import com.misazo.data.network.model.ResultState as ApiResult
interface TrailersDataSource {

    suspend fun getTrailers(productID: Int): ApiResult<TrailersResponse>
}
