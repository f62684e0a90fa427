/*
 * Holds display values for one sport entry; strings default to empty, trackData to null, and id to
 * 0 though it accepts null.
 */
package com.misazo.activity.api.model

import com.misazo.ui.model.sport.Event2TrackDataModel

data class HomeSportUiElement(
    val id: Int? = 0,
    val title: String = "",
    val subtitle: String = "",
    val matchDate: String = "",
    val imageUrl: String = "",
    val trackData: Event2TrackDataModel? = null
)
