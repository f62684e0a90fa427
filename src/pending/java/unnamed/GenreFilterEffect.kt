/*
 * Keeps the genre filter state in step with the selected tabs, re-running whenever the home tab
 * list, the selected home tab or the selected bottom tab changes. On the home item, a series or
 * movies tab stores that tab's string resource id in genreSelectTypeId and sets isMovieSeries
 * true. Any other home tab resets the id to 0 and the flag to false.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misazo.player.R

@Composable
internal fun GenreFilterEffect(
    bottomMenu: State<List<NavItem>?>,
    selectedTabIndex: State<Int>,
    homeNavigationTabs: State<List<Int>>,
    selectedHomeTabIndex: State<Int>,
    genreSelectTypeId: MutableIntState,
    isMovieSeries: MutableState<Boolean>,
) {
    LaunchedEffect(homeNavigationTabs.value, selectedHomeTabIndex.value, selectedTabIndex.value) {
        // Plain let rather than ?.let, so a null menu or an out-of-range index passes null, which
        // fails the HomeNavItem check and takes the else branch.
        bottomMenu.value?.getOrNull(selectedTabIndex.value).let {
            if (it is HomeNavItem) {
                val selectTabId = homeNavigationTabs.value[selectedHomeTabIndex.value]
                if (selectTabId == R.string.series || selectTabId == R.string.movies) {
                    genreSelectTypeId.value = selectTabId
                    isMovieSeries.value = true
                } else {
                    genreSelectTypeId.value = 0
                    isMovieSeries.value = false
                }
            } else {
                // Off the home item only the flag is cleared; genreSelectTypeId keeps its last
                // value.
                isMovieSeries.value = false
            }
        }
    }
}
