/*
 * Holds one section of the sport home: nullable texts, a nullable flag and an optional
 * SportHomeElement list.
 */
package com.misazo.activity.api.model

data class SportHomeData(
    val title: String?,
    val description: String?,
    val type: String?,
    val layout_type: String?,
    val content_type: String?,
    val can_see_more: Boolean?,
    val items: List<SportHomeElement>?
)
