/*
 * Animates the pager back one page, suspending until it finishes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.retryDecrement() {
    animateScrollToPage(currentPage - 1)
}
