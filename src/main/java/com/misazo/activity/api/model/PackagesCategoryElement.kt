/*
 * Describes one package category: its id, titles, logo and benefit string lists, and a URL.
 */
package com.misazo.activity.api.model

data class PackagesCategoryElement(
    val id: Int?,
    val title: String?,
    val sub_title: String?,
    val add_on_title: String?,
    val logo: List<String>?,
    val benefits: List<String>?,
    val ais_url: String?
)
