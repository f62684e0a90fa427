/*
 * Holds one stream response as Gson parses it from JSON, grouping a kind string with stream data,
 * episodes, skippable entries, track data and ads.
 */
package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamSkippable
import com.misazo.player.data.model.AdsData
import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a response that omits any key; Gson leaves
 * that property null.
 */
data class StreamMeta(
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("streams")
    val streams: StreamData?,
    @SerializedName("episodes")
    val episodes: List<EpisodeStream>?,
    @SerializedName("skippable")
    val skippable: List<StreamSkippable>?,
    @SerializedName("track_data")
    val trackData: MediaTrackDataResponseModel?,
    @SerializedName("ads")
    val ads: AdsData?
)
