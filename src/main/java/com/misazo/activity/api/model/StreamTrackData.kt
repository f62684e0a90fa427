/*
 * Carries video and viewer details in nullable fields; video_duration is the only numeric one,
 * held as a Long.
 */
package com.misazo.activity.api.model

data class StreamTrackData(
    val video_id: String?,
    val video_title: String?,
    val video_series: String?,
    val viewer_user_id: String?,
    val video_content_type: String?,
    val video_stream_type: String?,
    val video_duration: Long?,
    val viewer_plan: String?,
    val viewer_plan_category: String?,
    val custom_1: String?
)
