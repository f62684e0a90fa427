/*
 * Sizes the banner area by device type and hands it to LandscapeVisualContent, which wraps a
 * LandscapePanelSlider driven by the same pager state.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HomeBannerPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    isTablet: Boolean,
    infiniteCellSize: Int,
    singleSourcePairs: @Composable (
        Int
    ) -> Unit
) {
    // Tablets get 48dp side padding and a 420dp height, other devices 40dp and 486dp.
    val cornerRadius = if (isTablet) 48.dp else 40.dp
    val rad = PaddingValues(horizontal = cornerRadius)
    val mod = modifier.fillMaxWidth(1.0f)
    val offsetSize = if (isTablet) 420.dp else 486.dp
    val adjustedModifier = mod.height(offsetSize)

    LandscapeVisualContent(
        pagerState = pagerState,
        modifier = adjustedModifier,
        shape = rad,
        null, 1, null, null, false, null, null, null
    ) {
        // Passes the page count and the per-page content lambda through unchanged.
        LandscapePanelSlider(
            infiniteCellSize = infiniteCellSize,
            pagerState = pagerState,
            singleSourcePairs = singleSourcePairs
        )
    }
}
