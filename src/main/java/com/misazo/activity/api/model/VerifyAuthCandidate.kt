/*
 * One candidate; @SerializedName maps the JSON key package onto packageName, since package is a
 * Kotlin keyword.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class VerifyAuthCandidate(
    val id: String?,
    val username: String?,
    @SerializedName("package") val packageName: String?,
)
