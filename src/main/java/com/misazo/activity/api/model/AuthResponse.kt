/*
 * Bundles a reply's status, an optional AuthData, a message, an ErrorElement and a
 * permanent_delete_at string, all read by Gson.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName
import com.misazo.activity.api.model.ErrorElement

/**
 * Since some parameters lack defaults, Gson bypasses the constructor, so the null defaults apply
 * only to Kotlin callers.
 */
data class AuthResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: AuthData?,
    @SerializedName("message") val message: String?,
    @SerializedName("error") val error: ErrorElement? = null,
    @SerializedName("permanent_delete_at") val permanent_delete_at: String?,
)
