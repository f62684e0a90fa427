/*
 * Contract for fetching the profile wrapped in a ResultState rather than as a bare response.
 */
package com.misazo.data.profile.data.datasource

import com.misazo.data.network.model.ResultState
import com.misazo.data.profile.data.model.ProfileResponse

interface ProfileRemoteDataSource {
    suspend fun getProfile(): ResultState<ProfileResponse>
}
