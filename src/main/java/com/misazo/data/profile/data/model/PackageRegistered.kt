/*
 * Holds a user's current package registration as parsed by Gson, with a whole PackageElement
 * nested under the JSON key "package".
 */
package com.misazo.data.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * The nested packageElement and each flag can be null on their own.
 */
data class PackageRegistered(@SerializedName("type") val type: String?,
                             @SerializedName("expires_at") val expiresAt: String?,
                             @SerializedName("expire_message") val expireMessage: String?,
                             @SerializedName("is_expired") val isExpired: Boolean?,
                             @SerializedName("is_canceled") val isCanceled: Boolean?,
                             @SerializedName("package") val packageElement: PackageElement?,
                             @SerializedName("tier") val tier: String?)
