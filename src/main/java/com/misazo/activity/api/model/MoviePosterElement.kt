/*
 * Poster data for one movie; every field is mutable except trackData, which defaults to null.
 */
package com.misazo.activity.api.model

import com.misazo.ui.model.sport.Event2TrackDataModel

data class MoviePosterElement (
    var posterUrl: String,
    var movieID: Int,
    var progress: ProgressElement?,
    var latest_ep: Int,
    var title: String,
    val trackData: Event2TrackDataModel? = null
)
