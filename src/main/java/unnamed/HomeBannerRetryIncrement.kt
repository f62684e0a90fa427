/*
 * Animates the pager forward one page, suspending until it finishes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.retryIncrement() {
    animateScrollToPage(currentPage + 1)
}
