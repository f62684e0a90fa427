/*
 * Callbacks a listener supplies for episode rows: selection, purchase, package upgrade with a
 * login flag, and two not-available notices.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.EpisodeElement

interface MBEpisodeListAdapterDelegate {
    fun onEpisodeSelect(episodeElement: EpisodeElement)
    fun buyEpisode(episodeElement: EpisodeElement)
    fun showFastTrackNotAvailableForEpisode(episodeElement: EpisodeElement)
    fun upgradePackage(isLogin: Boolean)
    fun showEpisodeNotAvailableYet(episodeElement: EpisodeElement)
}
