/*
 * Receives sport-live card clicks with the event id, mode and tracks.
 */
package com.misazo.activity.tv.presenter

import com.misazo.ui.model.sport.Event2TrackDataModel

interface MoviePosterCardPresenterDelegate {
    fun onClickPlayer(id: Int, mode: String, track: List<Event2TrackDataModel>?)
}
