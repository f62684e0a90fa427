/*
 * Swaps the job held in pending for one that sets fraction to 1 and, while enabled, toggles it
 * every 500 ms, and returns whether the new job was stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun snapToVisibleAndAnimate(
    scope: CoroutineScope,
    state: ReferenceHolder,
): Boolean {
    val old = state.pending.getAndSet(null)
    val start = scope.launch {
        // Joining first lets the old job's finally reset fraction to 0 before this job sets 1.
        old?.let { it.cancel(); it.join() }
        try {
            state.fraction.snapTo(1f)
            if (!state.enabled) awaitCancellation()
            delay(500L)
            while (true) {
                state.fraction.snapTo(0f)
                delay(500L)
                state.fraction.snapTo(1f)
                delay(500L)
            }
        } finally {
            state.fraction.snapTo(0f)
        }
    }
    // A failed swap is retried while the slot still reads empty
    while (true) {
        when {
            state.pending.compareAndSet(null, start) -> return true
            state.pending.get() != null -> return false
        }
    }
}
