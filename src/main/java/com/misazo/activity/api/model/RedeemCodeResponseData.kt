/*
 * Holds the redeem details in non-null fields, and packageElement reads the JSON key "package",
 * which is a reserved word in Kotlin.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class RedeemCodeResponseData(
    val type: String,
    val expires_at: String,
    val expire_message: String,
    val is_expired: Boolean,
    val is_canceled: Boolean,
    @SerializedName("package") val packageElement: PackageElement
)
