package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.TrailersResponse
import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
/**
 * Asks StreamServices for a product's trailers through a new ApiCallHandling.
 */
class TrailersDataSourceImpl(
    private val apiService: StreamServices
) : TrailersDataSource {

    override suspend fun getTrailers(productID: Int): ApiResult<TrailersResponse> {
        return ApiCallHandling().execute { apiService.getTrailers(productID) }
    }
}
