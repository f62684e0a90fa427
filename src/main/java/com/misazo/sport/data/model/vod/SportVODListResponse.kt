package com.misazo.sport.data.model.vod

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * @설명: VOD 리스트와 페이징 정보를 담는 응답 모델입니다.
 *        - @SerializedName을 통해 JSON 필드명을 매핑하여 List 형태로 파싱합니다.
 */
@Serializable
data class SportVODListResponse(

    @SerializedName("current_page")
    val currentPage: Int?,

    @SerializedName("data")
    val vodDataList: List<VODData>? = emptyList(),

    @SerializedName("has_next_page")
    val hasNextPage: Boolean?,

    @SerializedName("next_page")
    val nextPage: Int?,

    @SerializedName("per_page")
    val perPage: Int?,

    @SerializedName("total_items")
    val totalItems: Int?
)
