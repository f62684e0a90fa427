/*
 * Up to two optional call-to-action buttons, read from the JSON keys cta1 and cta2; either may be
 * null.
 */
package com.misazo.data.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActionData(@SerializedName("cta1") val cta1: ActionButtonData?=null,
                      @SerializedName("cta2") val cta2: ActionButtonData?=null) : Parcelable
