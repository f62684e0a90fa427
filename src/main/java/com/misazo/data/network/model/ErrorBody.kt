/*
 * Shape of a server error response: a nested error detail plus a top-level message, also built by
 * ApiCallHandling when parsing fails.
 */
package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ErrorBody(@SerializedName("error") val error: ErrorData?,
                     @SerializedName("message") val message: String?) : Parcelable
