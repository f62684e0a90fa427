/*
 * Holds a reply's status and message text; either may be null.
 */
package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName as JsonKey

data class StatusResponse(
    @field:JsonKey("status")
    val status: String?,
    @field:JsonKey("message")
    val message: String?
)
