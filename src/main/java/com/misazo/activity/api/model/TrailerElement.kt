/*
 * Holds a trailer's id, title and stream data, and all three may be null.
 */
package com.misazo.activity.api.model

data class TrailerElement(
    val id: Int?,
    val title: String?,
    val streams: StreamData?

)
