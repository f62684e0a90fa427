/*
 * Counts uiState's secondsLeft down from 60 to 0, one step per second, which makes 61 updates in
 * all.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun ForgotPasswordViewModel.runResendCountdown() {
    for (seconds in 60 downTo 0) {
        val state = uiState
        while (true) {
            val value = state.value
            // Retries when another writer changed the value in between, so their update is kept
            // and only secondsLeft changes.
            if (state.compareAndSet(value, value.copy(secondsLeft = seconds))) {
                break
            }
        }
        // No wait follows the final 0.
        if (seconds > 0) {
            delay(1.seconds)
        }
    }
}
