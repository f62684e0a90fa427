/*
 * Holds one person's poster data: id, title, slug, image, link and a tracking model, each of which
 * may be null.
 */
package com.misazo.activity.api.model

import com.misazo.ui.model.sport.Event2TrackDataModel

data class PeoplePosterElement (
    val peopleID : Int?,
    val title : String?,
    val slug : String?,
    val image_url : String?,
    val url : String?,
    val trackData : Event2TrackDataModel?,
)
