/*
 * Runs the tooltip's show routine for at most 1500 ms, then calls tooltipState.a() however it
 * ends, except under PreventUserInput.
 */
package unnamed

import kotlinx.coroutines.withTimeout
import androidx.compose.foundation.MutatePriority as egb

internal class TooltipShowLambda(
    private val tooltipState: xlh,
    private val tooltipImpl: suspend () -> Unit,
    private val mutatePriority: egb
) {
    suspend fun invoke() {
        try {
            // On expiry this throws TimeoutCancellationException, which propagates after the
            // finally block runs.
            withTimeout(1500L) {
                tooltipImpl.invoke()
            }
        } finally {
            // A tooltip shown with PreventUserInput is not dismissed here
            if (mutatePriority != egb.PreventUserInput) {
                tooltipState.a()
            }
        }
    }
}
