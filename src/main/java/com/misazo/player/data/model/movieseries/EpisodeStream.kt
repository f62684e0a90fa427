package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamSkippable
import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import com.google.gson.annotations.SerializedName as JsonKey

data class EpisodeStream(
    @JsonKey("id")
    val id: Int,
    @JsonKey("streams")
    val streams: StreamData?,
    @JsonKey("skippable")
    val skippable: List<StreamSkippable>?,
    @JsonKey("track_data")
    val trackData: MediaTrackDataResponseModel?
)
