/*
 * Holds a reply's status and message text; either may be null.
 */
package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @field:SerializedName("status")
    val status: String?,
    @field:SerializedName("message")
    val message: String?
)
