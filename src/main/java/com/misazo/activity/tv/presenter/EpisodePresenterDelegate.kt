/*
 * Callbacks for choosing an episode card, either for normal playback or fast-track access.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.EpisodeElement

interface EpisodePresenterDelegate {
    fun onEpisodeSelect(episodeElement: EpisodeElement)
    fun onFastTrackEpisodeSelect(episodeElement: EpisodeElement)
}
