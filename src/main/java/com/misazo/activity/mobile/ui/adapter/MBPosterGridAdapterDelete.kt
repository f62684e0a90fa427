/*
 * Callback contract the poster grid uses to report poster taps, history checkbox changes and
 * short-clip taps.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement

interface MBPosterGridAdapterDelete {
    fun onPosterClick(moviePosterElement: MoviePosterElement)
    fun onHistoryCheckChenge(historyPosterElement: HistoryPosterElement)
    fun onShortClipsClick()
}
