/*
 * Reads scroll positions from the view model through StateFactory.observe and passes each one to
 * VodListScrollCollector to update the three Compose states, suspending while collecting.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun VodListScreenEffect(
    scope: HomeScreenViewModel,
    scrollDirectionTemp: MutableState<Boolean>,
    scrollIndexTemp: MutableIntState,
    scrollOffsetTemp: MutableIntState,
) {
    StateFactory.observe(
        VodScrollPositionReader(1, scope)
    ).collect(VodListScrollCollector(scrollDirectionTemp, scrollIndexTemp, scrollOffsetTemp))
}
