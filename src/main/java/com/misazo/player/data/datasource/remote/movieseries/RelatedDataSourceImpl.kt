package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.RelatedResponse
import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
class RelatedDataSourceImpl(
    private val apiService: StreamServices
) : RelatedDataSource {

    override suspend fun getRelated(productID: Int): ApiResult<RelatedResponse> {
        // Builds a fresh ApiCallHandling for each request and returns its ApiResult unchanged.
        return ApiCallHandling().execute { apiService.getRelated(productID) }
    }
}
