/*
 * Holds one short clip's id, thumbnail, stream link, title, optional product and creation and
 * update timestamps, all nullable.
 */
package com.misazo.activity.api.model

data class ShortClipData (
    val id: Int?,
    val thumbnail:String?,
    val stream_url:String?,
    val title:String?,
    val product:ProductElement?,
    val created_at:String?,
    val updated_at:String?

)
