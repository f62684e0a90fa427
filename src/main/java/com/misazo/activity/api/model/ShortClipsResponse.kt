/*
 * Wraps a nullable list of ShortClipData, so a null list and an empty list stay distinct.
 */
package com.misazo.activity.api.model

data class ShortClipsResponse(
    val data: List<ShortClipData>?
)
