/*
 * Holds a nullable title and message, mapped from the JSON keys of the same names, and can be
 * written into an Android Parcel or kotlinx serialized form.
 */
package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InfoData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
) : Parcelable
