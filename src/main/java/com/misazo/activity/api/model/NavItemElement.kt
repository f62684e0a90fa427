/*
 * Holds two nullable string lists, nav_items and tv_items; either may be absent.
 */
package com.misazo.activity.api.model

data class NavItemElement (
    val nav_items : List<String>?,
    val tv_items  : List<String>?
)
