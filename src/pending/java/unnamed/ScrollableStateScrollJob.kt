/*
 * Runs the given scroll block through mutateWith on scrollState.c at the chosen priority, with
 * scrollState.d set to true while the block runs.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as egb
import androidx.compose.foundation.gestures.ScrollScope as goe

class ScrollableStateScrollJob(
  private val scrollState: c14,
  private val scrollPriority: egb,
  private val block: suspend goe.() -> Unit
) {
  suspend fun run() {
    val mutatorMutex = scrollState.c
    val floatAnimatable = scrollState.b
    val scrollBlock: suspend goe.() -> Unit = {
      scrollState.d.setValue(true)
      try {
        block()
      } finally {
        // This reset is in finally, so the flag goes back to false even when the block throws or
        // is cancelled.
        scrollState.d.setValue(false)
      }
    }

    mutatorMutex.mutateWith(
      floatAnimatable,
      scrollPriority,
      scrollBlock
    )
  }
}
