/*
 * Suspend block that runs a scroll on the pager state at default mutate priority, handing the
 * movement itself to PagerScrollBlock(2, null).
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class RequestScrollToPage(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scroll(MutatePriority.Default, PagerScrollBlock(2, null))
    }
}
