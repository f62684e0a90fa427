/*
 * Implements the remote profile source by calling the injected Retrofit service and returning the
 * outcome as a ResultState.
 */
package com.misazo.data.profile.data.datasource

import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState
import com.misazo.data.profile.data.api.ProfileServices
import com.misazo.data.profile.data.model.ProfileResponse

class ProfileRemoteDataSourceImpl(
    private val apiService: ProfileServices
) : ProfileRemoteDataSource {

    override suspend fun getProfile(): ResultState<ProfileResponse> =
        ApiCallHandling().execute {
            apiService.getProfile()
        }

}
