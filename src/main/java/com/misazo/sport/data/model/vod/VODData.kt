package com.misazo.sport.data.model.vod

import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * @설명: VOD 리스트 아이템을 표현하는 데이터 모델입니다.
 *        - @SerializedName을 통해 JSON 필드명을 매핑합니다.
 */
@Serializable
data class VODData(
    @SerializedName("content_type")
    val contentType: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("duration")
    val duration: Int?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("match")
    val match: MatchInfo?,

    @SerializedName("team")
    val team: TeamInfo?,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("category_display")
    val categoryDisplay: String?

)
