/*
 * Passes MutatePriority.Default to tooltipState.c and suspends until it returns.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as lsb

internal suspend fun anchorSemanticsCoroutine(tooltipState: vii) {
    tooltipState.c(lsb.Default)
}
