/*
 * Callbacks from the poster grid to its host: a poster was opened, short clips were opened, or a
 * history entry's checkbox changed.
 */
package com.misazo.activity.mobile.ui.adapter.home

import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement

interface MBPosterGridAdapterDelegate {
    fun onPosterClick(movie: MoviePosterElement)
    fun onShortClipsClick()
    fun onHistoryCheckChange(history : HistoryPosterElement)
}
