/*
 * Holds one episode's stream response, filled by Gson from the JSON keys named in the annotations.
 */
package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamSkippable
import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import com.google.gson.annotations.SerializedName

/**
 * All fields but id are nullable, so streams, skippable segments or track data may each be
 * missing.
 */
data class EpisodeStream(
    @SerializedName("id")
    val id: Int,
    @SerializedName("streams")
    val streams: StreamData?,
    @SerializedName("skippable")
    val skippable: List<StreamSkippable>?,
    @SerializedName("track_data")
    val trackData: MediaTrackDataResponseModel?
)
