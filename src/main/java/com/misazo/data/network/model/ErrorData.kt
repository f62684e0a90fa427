/*
 * Error detail from the server: a numeric code plus an optional message, title, info list,
 * external link and actions. Only code is required in Kotlin, and ApiCallHandling passes just the
 * HTTP status.
 */
package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ErrorData(@SerializedName("code") val code: Int?,
                     @SerializedName("message") val message: String? = null,
                     @SerializedName("title") val title: String? = null,
                     @SerializedName("info") val info: List<InfoData>? = null,
                     @SerializedName("external_link") val externalLink: ExternalLinkData? = null,
                     @SerializedName("action") val action: ActionData? = null) : Parcelable
