/*
 * Shows an endlessly scrolling banner pager that starts near the middle of a huge page count,
 * aligned so each page index modulo the list size picks a banner. A LaunchedEffect keyed on the
 * shared interaction flag and timestamp advances one page every 3 seconds while the flag is false.
 * When either key changes, the running loop is cancelled and restarted. bannerTouchHandler writes
 * that flag from pointer presses, and the two helpers step the pager one page either way.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun HomeBannerContentComponent(
    bannerList: List<BannerItem>,
    onNavRoute: (routeRes: ScreenRoute) -> Unit,
) {
    // Nothing is shown for an empty list, which also keeps the size-based modulo below from
    // dividing by zero.
    if (bannerList.isEmpty()) return

    val infinitePageCount = remember { Int.MAX_VALUE }
    val middleIndex = infinitePageCount / 2
    val initialIndex = remember(bannerList.size) {
        // Rounds the middle down to a multiple of the list size so page 0 of the list comes first:
        // middle 1073741823 with 4 banners gives 1073741823 - 3 = 1073741820.
        if (bannerList.isEmpty()) 0 else middleIndex - (middleIndex % bannerList.size)
    }
    val pagerState = rememberPagerState(initialPage = initialIndex) { infinitePageCount }
    val coroutineScope = rememberCoroutineScope()
    val userInteracting = remember { mutableStateOf(false) }
    val lastInteractionTime = remember { ParcelableTimestamp(0L) }

    // Auto-advance the banner every 3 seconds while the user is not touching it
    LaunchedEffect(userInteracting.value, lastInteractionTime.value) {
        // While a finger is down the effect ends at once; releasing flips the key and starts a
        // fresh 3-second wait.
        if (!userInteracting.value && bannerList.isNotEmpty()) {
            while (true) {
                delay(3000.milliseconds)
                // No wrap-around is needed, since starting from the middle the pager is far from
                // either end.
                val nextPage = pagerState.currentPage + 1
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }
    Box {
        BannerContentUi(
            pagerState = pagerState,
            bannerList = bannerList,
            coroutineScope = coroutineScope,
            userInteractingFun = userInteracting,
            onNavRoute = onNavRoute,
            lastInteractionTimeFun = lastInteractionTime,
        )
    }
}

// Marks the banner as interacted with while any pointer is pressed
fun bannerTouchHandler(userInteracting: MutableState<Boolean>) = PointerInputEventHandler {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The flag stays true only while at least one pointer is pressed, so lifting every
            // finger resumes auto-advance.
            userInteracting.value = event.changes.any { it.pressed }
        }
    }
}

suspend fun scrollToNextPage(pagerState: PagerState){
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}

suspend fun scrollToPreviousPage(pagerState: PagerState){
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
