/*
 * Reads scroll positions from the view model through StateFactory.observe and passes each one to
 * SportsHomeScrollCollector, which updates the three Compose states; it suspends while collection
 * runs.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun SportsHomeEffect(
    scope: HomeScreenViewModel,
    scrollDirectionTemp: MutableState<Boolean>,
    scrollIndexTemp: MutableIntState,
    scrollOffsetTemp: MutableIntState,
) {
    StateFactory.observe(
        SportsHomeScrollPositionReader(1, scope)
    ).collect(SportsHomeScrollCollector(scrollDirectionTemp, scrollIndexTemp, scrollOffsetTemp))
}
