/*
 * One banner card on the sport home screen: title, image, description and target page, with
 * tracking data that may be null.
 */
package com.misazo.sport.domain.model

import com.misazo.ui.model.sport.Event2TrackDataModel

data class SportHomeBannerItemUiModel(
    val id: Int,
    val title: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val page: String = "",
    val event2TrackDataModel: Event2TrackDataModel?,
)
