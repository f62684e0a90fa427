/*
 * Holds optional button text and a target URL, either of which may be null.
 */
package com.misazo.activity.api.model

data class FastTrackChannelOther(
    val button_text: String?,
    val target_url: String?,
)
