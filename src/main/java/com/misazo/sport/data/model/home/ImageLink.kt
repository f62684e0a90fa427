/*
 * Pairs a page name with a Params block; both may be null.
 */
package com.misazo.sport.data.model.home

import kotlinx.serialization.Serializable

@Serializable
data class ImageLink(
    val page: String?,
    val params: Params?
)
