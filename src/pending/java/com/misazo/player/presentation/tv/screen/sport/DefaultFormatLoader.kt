/*
 * Asks the view model's player repository for the default video format, which may be null.
 */
package com.misazo.player.presentation.tv.screen.sport

import com.misazo.player.domain.model.VideoFormat

internal class DefaultFormatLoader(private val viewModel: TVMonomaxPlayerViewModel) {

    suspend fun loadDefaultFormat(): VideoFormat? {
        return viewModel.playerRepository.getDefaultVideoFormat()
    }
}
