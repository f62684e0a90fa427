/*
 * Tracks a list's scroll position and derives a visibility flag from the scroll direction.
 * collectVisibility turns the first visible index and offset into a snapshot flow.
 * ProgressCollector compares each new index with the last one kept in indexState and then
 * overwrites it.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集列表可视首项与滚动进度
 */
internal class SportVodListScreenCollector(
    private val source: VodListSource,
    private val visibleState: MutableState<Boolean>,
    private val indexState: MutableIntState,
    private val offsetState: MutableIntState
) {
    /**
     * Suspends while the calling coroutine runs, and snapshotFlow emits only when the pair
     * changes.
     */
    suspend fun collectVisibility() {
        // 监听首项索引和滚动位移
        snapshotFlow { source.firstVisibleItemIndex to source.firstVisibleItemScrollOffset }.collect(ProgressCollector(visibleState, indexState, offsetState))
    }

    private class ProgressCollector(
        private val visibleState: MutableState<Boolean>,
        private val indexState: MutableIntState,
        private val offsetState: MutableIntState
    ) : FlowCollector<Pair<Int, Int>> {
        override suspend fun emit(value: Pair<Int, Int>) {
            val pair = value
            val firstIndex = pair.first
            val firstOffset = pair.second
            val lastIndex = indexState
            val visible = visibleState
            
            // At the very top the flag is true. A larger index sets it false and a smaller one
            // sets it true, while an unchanged index keeps it: with last 3, a new 5 gives false.
            if (firstIndex == 0 && firstOffset == 0) {
                visible.value = true
            } else if (firstIndex > lastIndex.intValue) {
                visible.value = false
            } else if (firstIndex < lastIndex.intValue) {
                visible.value = true
            }
            
            lastIndex.intValue = firstIndex
            offsetState.intValue = firstOffset
        }
    }
}
