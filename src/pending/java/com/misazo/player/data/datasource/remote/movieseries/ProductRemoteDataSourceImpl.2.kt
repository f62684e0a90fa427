package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.StreamResponse
import unnamed.ApiResult as Resource
import unnamed.SafeApiCall

/**
 * Fetches product streams through StreamServices; no caching or retry here.
 */
class ProductRemoteDataSourceImpl(
    private val apiService: StreamServices,
) : ProductRemoteDataSource {
    override suspend fun getProductStream(
        productId: Int,
        pn: String
    ): Resource<StreamResponse> {
        // Wraps the call in a new SafeApiCall per request; arguments pass through unchanged.
        return SafeApiCall().execute { apiService.getProductStreams(productId, pn) }
    }
}
