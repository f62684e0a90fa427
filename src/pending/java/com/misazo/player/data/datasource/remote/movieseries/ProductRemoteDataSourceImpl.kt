package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.StatusResponse
import unnamed.ApiCallHandler
import unnamed.ApiResult

// Remote data source for movie and series requests; each call is run through the API call handler.
class ProductRemoteDataSourceImpl(private val apiService: StreamServices) : ProductRemoteDataSource {

    override suspend fun closePlayer(): ApiResult<StatusResponse> {
        // A fresh handler is built per call; callers receive ApiResult rather than a raw
        // StatusResponse.
        return ApiCallHandler().execute {
            apiService.closePlayer()
        }
    }
}
