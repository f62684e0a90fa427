/*
 * Callback that receives the channel of a clicked poster card.
 */
package com.misazo.livetv.presentation.tv.persenter

import com.misazo.livetv.domain.model.LiveTVHomeUiModel

interface LiveTVPosterCardPresenterDelegate {
    fun onClicked(homeChannel: LiveTVHomeUiModel)
}
