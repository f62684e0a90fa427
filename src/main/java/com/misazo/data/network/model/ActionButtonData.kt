/*
 * One call-to-action button: a display label and a deeplink, both nullable, parcelable for passing
 * between Android components.
 */
package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActionButtonData(@SerializedName("label") val label: String?,
                            @SerializedName("deeplink") val deeplink: String?) : Parcelable
