/*
 * Describes a span with start and end strings plus a Boolean status, each nullable as Gson reads
 * it.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class AvailabilityElement(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("status")
    val status: Boolean?
)
