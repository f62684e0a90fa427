/*
 * Holds what the sport home screen shows for one match or video item. Every field except id has a
 * default, so callers set only the values they have.
 */
package com.misazo.ui.compose.component.sport.home.model

import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.model.sport.MatchStatus

/**
 * Being a data class, it gives field-by-field equality and copy() for changing single values.
 */
data class SportHomeMatchItemUiModel(
    val id: Int, val title: String = "", val describe: String = ""
    , val matchDate: String = ""
    , val status: MatchStatus? = null
    , val imageUrl: String = ""
    , val duration: Long = 0L
    , val createdDuration:Long = 0L
    , val contentType: String? = null
    , val event2TrackDataModel: Event2TrackDataModel? = null // 트랙킹을 위한 데이터
    , val edition: String = ""
    , val isWatchTierAllowed: Boolean = false
    , val isStudioContent: Boolean = false
    , val tags: List<String> = emptyList()
)
