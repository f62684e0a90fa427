/*
 * Draws one channel cell of the grid by index. It marks the cell selected when the item's id
 * equals the id in the current UI state, and its click asks the view model for the channel's
 * stream and then logs the watch.
 */
package com.misazo.livetv.presentation.screen.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.misazo.livetv.domain.model.LiveTVHomeUiModel

class ItemContent(
    private val items: List<LiveTVHomeUiModel>,
    private val viewModel: LiveTVHomeViewModel,
    private val uiState: State<LiveTVHomeUiModel?>
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        val isSelected = uiState.value?.id == item.id
        // Keyed on viewModel and item, so the click lambda stays the same until one of them
        // changes.
        val onItemClick = remember(viewModel, item) {
            {
                viewModel.getChannelStream(item)
                // A null id is logged as -1.
                viewModel.logLiveTvWatched(item.id ?: -1)
            }
        }
        ChannelItem(Modifier.clickable(onClick = onItemClick), item, isSelected)
    }
}
