package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamSkippable
import com.misazo.player.data.model.AdsData
import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import com.google.gson.annotations.SerializedName as MemberAlias

data class StreamMeta(
    @MemberAlias("kind")
    val kind: String?,
    @MemberAlias("streams")
    val streams: StreamData?,
    @MemberAlias("episodes")
    val episodes: List<EpisodeStream>?,
    @MemberAlias("skippable")
    val skippable: List<StreamSkippable>?,
    @MemberAlias("track_data")
    val trackData: MediaTrackDataResponseModel?,
    @MemberAlias("ads")
    val ads: AdsData?
)
