/*
 * Groups one titled, typed section with an optional MoreDetail and item list.
 */
package com.misazo.activity.api.model

data class HomeSection(
    val title: String?,
    val type: String?,
    val more: MoreDetail?,
    val slug: String?,
    val display_hint: String?,
    val items: List<HomeItem>?
)
