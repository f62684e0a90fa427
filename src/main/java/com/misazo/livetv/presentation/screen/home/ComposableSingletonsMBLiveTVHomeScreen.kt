/*
 * Supplies one shared swipe-to-refresh indicator that passes on the state and trigger distance it
 * receives and fixes the refreshing offset at TOP_BAR_SPACING.
 */
package com.misazo.livetv.presentation.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal object ComposableSingletonsMBLiveTVHomeScreen {
    /**
     * The parameters follow the SwipeRefresh indicator slot: the refresh state, then the trigger
     * distance.
     */
    internal val RefreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { indicatorState, dp ->
        SwipeRefreshIndicator(
            state = indicatorState,
            refreshTriggerDistance = dp,
            refreshingOffset = TOP_BAR_SPACING
        )
    }
}
