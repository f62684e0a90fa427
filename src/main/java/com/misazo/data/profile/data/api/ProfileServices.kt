/*
 * Retrofit endpoint that fetches the account profile with a suspending GET request.
 */
package com.misazo.data.profile.data.api

import com.misazo.data.profile.data.model.ProfileResponse
import retrofit2.http.GET

interface ProfileServices {
    @GET("account/profile")
    suspend fun getProfile(): ProfileResponse
}
