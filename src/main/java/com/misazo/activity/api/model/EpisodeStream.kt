/*
 * Only id is non-null; streams and the skippable list may be null.
 */
package com.misazo.activity.api.model

data class EpisodeStream(
    val id: Int,
    val streams: StreamData?,
    val skippable: List<StreamSkippable>?
)
