/*
 * Scrolls a pager to one page: once the state's scroll dependencies are awaited, it applies a
 * single forward scroll from 0 to that page's target offset.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState

class PagerScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend fun ScrollScope.invoke() {
        pagerState.awaitScrollDependencies()
        pagerState.applyScroll(0f, pagerState.targetOffset(page), forward = true)
    }
}
