/*
 * Holds one video-playback tracking record: the video, its creator and stream type, the viewer and
 * their plan, and numbered custom values. Every field is nullable. Gson maps the snake_case keys
 * through @SerializedName, while kotlinx.serialization ignores that annotation and uses the
 * property names.
 */
package com.misazo.player.data.model.sport.main

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * The last five fields default to null, so callers may leave them out. The first nine have no
 * default and must be passed, even as null.
 */
@Serializable
data class SportMediaTrackData(
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("video_creator_id")
    val videoCreatorId: Int?,
    @SerializedName("video_title")
    val videoTitle: String?,
    @SerializedName("video_content_type")
    val videoContentType: String?,
    @SerializedName("video_stream_type")
    val videoStreamType: String?,
    @SerializedName("viewer_user_id")
    val viewerUserId: Int?,
    @SerializedName("viewer_plan")
    val viewerPlan: Int?,
    @SerializedName("viewer_plan_category")
    val viewerPlanCategory: String?,
    @SerializedName("custom_1")
    val custom1: Int?,
    @SerializedName("video_series")
    val videoSeries: String? = null,
    @SerializedName("custom_2")
    val custom2: Int? = null,
    @SerializedName("custom_3")
    val custom3: Int? = null,
    @SerializedName("custom_5")
    val custom5: Int? = null,
    @SerializedName("custom_6")
    val custom6: Int? = null,
)

/** The track_data of the stream responses is this same object. */
typealias MediaTrackDataResponseModel = SportMediaTrackData
