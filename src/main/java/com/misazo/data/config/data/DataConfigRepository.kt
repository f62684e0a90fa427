/*
 * Defines the request settings that CommonConfig reads, plus a call that drops their cached
 * values.
 */
package com.misazo.data.config.data

interface DataConfigRepository {
    val accessToken: String
    val appLanguage: String
    val authorization: String
    val selectedSubProfileId: Int?
    val userAgent: String
    val isLogin: Boolean

    fun clearConfigCached()
}
