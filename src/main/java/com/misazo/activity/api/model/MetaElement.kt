package com.misazo.activity.api.model

/**
 * Unlike most models here, every paging field is non-null, so all seven values are required.
 */
data class MetaElement(
    val current_page: Int,
    val from:Int,
    val last_page: Int,
    val path:String,
    val per_page:Int,
    val to:Int,
    val total:Int
)
