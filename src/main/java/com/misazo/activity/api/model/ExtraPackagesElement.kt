/*
 * Pairs a package detail, which Gson reads from the JSON key package because that word is a Kotlin
 * keyword, with its expiry flag and time.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class ExtraPackagesElement(
    @SerializedName("package") val packages: ExtraPackageDetail?,
    val is_expired: Boolean?,
    val expires_at: String?
)
