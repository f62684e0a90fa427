/*
 * Holds a stream's kind, streams, episodes and tracking data; every field is nullable.
 */
package com.misazo.activity.api.model

data class StreamMeta(
    val kind: String?,
    val streams: StreamData?,
    val episodes: List<EpisodeStream>?,
    val track_data: StreamTrackData?
)
