/*
 * Holds fixed build and service constants next to live request settings that are read through the
 * injected config repository on every access, so callers always see what the shared local data
 * source currently caches. The HTTP header names sit beside the values they carry. Calling
 * clearConfigCached drops those caches, so the next read reloads them.
 */
package com.misazo.data.config

import com.misazo.data.config.data.DataConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CommonConfig : KoinComponent {
    // Build Config Flavor

    const val BUILD_FLAVOR = "production"
    const val BASE_URL = "https://www.streamly.example/api/v2/"

    // Constant

    const val IS_DEV_ENV = false

    // RealTime Config

    private val dataConfig: DataConfigRepository by inject()

    val accessToken: String
        get() = dataConfig.accessToken

    val selectedSubProfileId: Int
        get() = dataConfig.selectedSubProfileId ?: 0

    val authorization: String
        get() = dataConfig.authorization

    val userAgent: String
        get() = dataConfig.userAgent

    val appLanguage: String
        get() = dataConfig.appLanguage

    val isLogin: Boolean
        get()  = dataConfig.isLogin

    const val AUTHORIZATION = "Authorization"
    const val USER_AGENT = "User-Agent"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val ACCEPT_NAME = "Accept"
    const val APPLICATION_JSON = "application/json"
    const val SUBPROFILE = "X-Streamly-Subprofile"

    // Mux Data SDK config

    val MUX_DATA_ENV_KEY = "YOUR_MUX_DATA_ENV_KEY"

    // Unleash config

    const val UNLEASH_CLIENT_KEY = "YOUR_UNLEASH_CLIENT_KEY"

    const val UNLEASH_API_URL = "https://unleash.cdn.example/api/frontend"

    fun clearConfigCached() {
        dataConfig.clearConfigCached()
    }
}
