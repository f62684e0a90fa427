/*
 * Contract for loading the current profile as a Flow of ResultState values.
 */
package com.misazo.data.profile.data.repository

import com.misazo.data.network.model.ResultState
import com.misazo.data.profile.data.model.ProfileElement
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun getProfile(): Flow<ResultState<ProfileElement>>
}
