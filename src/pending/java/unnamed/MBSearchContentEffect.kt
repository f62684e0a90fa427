/*
 * Suspends for as long as its coroutine lives, handing each changed swipeOffset value to a
 * collector that sets modalSheetShow true when the offset is zero.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun MBSearchContentEffect(
    sS: SearchState,
    modalSheetShow: MutableState<Boolean>,
) {
    snapshotFlow { sS.swipeOffset.value }
        .collect(
            collector =
                VisibilityFlowCollector(
                    visible = modalSheetShow,
                ),
        )
}
