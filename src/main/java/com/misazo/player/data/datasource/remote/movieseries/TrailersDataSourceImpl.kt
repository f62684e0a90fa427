package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.TrailersResponse
import unnamed.ApiCallHandler
import unnamed.ApiResult

/**
 * Asks StreamServices for a product's trailers through a new ApiCallHandler.
 */
class TrailersDataSourceImpl(
    private val apiService: StreamServices
) : TrailersDataSource {

    override suspend fun getTrailers(productID: Int): ApiResult<TrailersResponse> {
        return ApiCallHandler().execute { apiService.getTrailers(productID) }
    }
}
