/*
 * Declares callbacks for playing an item with a mode and tracks, showing more of a content type,
 * or a plain click by id.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.TrackList

interface SportHomePosterCardPresenterDelegate {
    fun onClickPlayer(id: Int, mode: String, track: List<TrackList>?)
    fun onClickMore(contentTypeMore: String)
    fun onClick(id: Int)
}
