package com.misazo.activity.api.model

/**
 * The trailing comma after params is valid Kotlin; every field may be null.
 */
data class MoreDetail(
    val page:String?,
    val value:String?,
    val params:CatalogHomeParamsElement?,
)
