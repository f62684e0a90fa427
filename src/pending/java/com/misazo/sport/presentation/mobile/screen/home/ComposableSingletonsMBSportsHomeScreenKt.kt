/*
 * Holds two composable lambdas for the sports home screen. One draws a swipe-refresh indicator
 * from the state and trigger distance its caller supplies, and the other is a full-width spacer
 * for a lazy list item.
 */
package com.misazo.sport.presentation.mobile.screen.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * Each lambda is held in a val of a singleton object, so every read returns the same instance.
 */
internal object `ComposableSingletons$MBSportsHomeScreenKt` {
    // Refresh indicator shown below the top bar
    val `lambda$-585373730`: @Composable (SwipeRefreshState, Dp) -> Unit =
        { indicatorState, dp ->
            SwipeRefreshIndicator(
                state = indicatorState,
                refreshTriggerDistance = dp,
                refreshingOffset = TOP_BAR_SPACING
            )
        }

    /**
     * The spacer height and the indicator's refreshingOffset share TOP_BAR_SPACING, so both start
     * below the same top gap.
     */
    val `lambda$-1166518011`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.fillMaxWidth().height(TOP_BAR_SPACING))
        }
}
