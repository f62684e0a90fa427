/*
 * Gson model of a registered package's tier, expiry and cancellation state, with its package
 * details.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class PackageRegistered(
    val type: String?,
    val expires_at: String?,
    val expire_message: String?,
    val is_expired: Boolean?,
    val is_canceled: Boolean?,
    @SerializedName("package") val _package: PackageElement?,
    val tier: String?,
)
