package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.ApiResult as Resource
class SportStreamsRemoteDataSourceImpl
@Inject constructor(
    private val apiService: StreamServices
) : SportStreamsRemoteDataSource {

    // Passes cwtToken unchanged to the stream service; callers receive the response only as the
    // Resource that ApiCallHandler returns.
    override suspend fun renewToken(cwtToken: String): Resource<RenewTokenResponse> {
        return ApiCallHandler().execute {
            apiService.renewToken(cwtToken)
        }
    }
}
