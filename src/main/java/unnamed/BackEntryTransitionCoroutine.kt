/*
 * Seeks a shared transition partway toward the second-to-last visible back stack entry, using a
 * shared progress value, and does nothing while fewer than two entries are visible.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

class BackEntryTransitionCoroutine(
    private val transitionState: SeekableTransitionState<NavBackStackEntry>,
    private val visibleEntries: MutableState<List<NavBackStackEntry>>,
    private val progress: MutableFloatState
) {

    suspend fun run() {
        // Seek the transition towards the entry below the top of the stack
        if (visibleEntries.value.size > 1) {
            // With visible entries [A, B, C], size 3 gives index 1, so B becomes the seek target.
            val previousEntry = visibleEntries.value[visibleEntries.value.size - 2]
            // Progress is read once per call, so later progress changes take effect only when run
            // is called again.
            transitionState.seekTo(progress.floatValue, previousEntry)
        }
    }
}
