/*
 * Renders the banner error state in a pager of Int.MAX_VALUE pages, handing the pager state, a
 * coroutine scope and onRetry to the content.
 */
package unnamed

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun HomeBannerErrorComponent(onRetry: () -> Unit) {
    val max = remember {
        Int.MAX_VALUE
    }
    // Start in the middle so the banner can be scrolled both ways
    val initialPage = remember {
        max / 2
    }
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { max },
    )
    // Scope tied to this composition, used to launch suspending pager scrolls from callbacks.
    val scope = rememberCoroutineScope()

    HomeBannerErrorScaffold {
        HomeBannerErrorContent(pagerState, scope, onRetry)
    }
}
