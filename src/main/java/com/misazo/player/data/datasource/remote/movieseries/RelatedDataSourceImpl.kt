package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.RelatedResponse
import unnamed.ApiCallHandler
import unnamed.ApiResult

class RelatedDataSourceImpl(
    private val apiService: StreamServices
) : RelatedDataSource {

    override suspend fun getRelated(productID: Int): ApiResult<RelatedResponse> {
        // Builds a fresh ApiCallHandler for each request and returns its ApiResult unchanged.
        return ApiCallHandler().execute { apiService.getRelated(productID) }
    }
}
