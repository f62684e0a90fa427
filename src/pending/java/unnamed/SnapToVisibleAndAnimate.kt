package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cancels the previous blink job, snaps the cursor to fully visible and starts a new
 * blink loop. Without animation the cursor stays visible until the job is cancelled.
 *
 * @return true if the new job was stored, false if another job was stored first
 */
private suspend fun CoroutineScope.snapToVisibleAndAnimate(state: CursorAnimationState): Boolean {
    val currentJob = state.job.getAndSet(null)

    val job = launch {
        currentJob?.let { job ->
            job.cancel()
            job.join()
        }

        try {
            state.alpha.value = 1f

            // keep the cursor visible without blinking
            if (!state.isVisible) {
                awaitCancellation()
            }
            delay(500L)
            while (true) {
                state.alpha.value = 0f
                delay(500L)
                state.alpha.value = 1f
                delay(500L)
            }
        } finally {
            state.alpha.value = 0f
        }
    }

    while (true) {
        if (state.job.compareAndSet(null, job)) {
            return true
        } else if (state.job.get() != null) {
            return false
        }
    }
}
