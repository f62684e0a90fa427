/*
 * Plain data holder whose fields all accept null; callers may omit trailer, which then defaults to
 * null.
 */
package com.misazo.player.data.model.movieseries

data class RelatedUiModel(
    val id: Int?,
    val title: String?,
    val poster: String?,
    val banner: String?,
    val trailer: String? = null,
)
