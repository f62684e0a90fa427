/*
 * Holds a product's descriptive fields plus an optional progress element; every property is
 * nullable and read-only.
 */
package com.misazo.activity.api.model

data class HomeProduct(
    val id: Int?,
    val title: String?,
    val description: String?,
    val year: Int?,
    val updated: String?,
    val poster: String?,
    val banner: String?,
    val promo: String?,
    val url: String?,
    val progress: ProgressElement?
)
