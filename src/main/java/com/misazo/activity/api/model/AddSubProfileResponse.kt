/*
 * Gson fills status and message from a JSON reply; either may be null when absent.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class AddSubProfileResponse(
    @SerializedName("status")
    val status: String?,

    @SerializedName("message")
    val message: String?,
)
