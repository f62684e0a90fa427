/*
 * Declares the nullable settings the repository reads and a reset that drops their cached values.
 */
package com.misazo.data.config.data

interface DataConfigLocalDataSource {
    val accessToken: String?
    val appLanguage: String?
    val selectedSubProfileId: Int?
    val userAgent: String?

    fun reset()
}
