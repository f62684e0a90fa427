/*
 * Holds a nullable label and link, mapped from the JSON keys of the same names, and can be written
 * into an Android Parcel or kotlinx serialized form.
 */
package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExternalLinkData(
    @SerializedName("label")
    val label: String?,
    @SerializedName("link")
    val link: String?
) : Parcelable
