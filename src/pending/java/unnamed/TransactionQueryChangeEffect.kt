/*
 * Waits 600 ms, then runs the reset action once the fragment's lifecycle is at least resumed,
 * suspending until that happens.
 */
package unnamed

import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay

internal suspend fun TransactionQueryChangeEffect(fragment: PayloadFragment) {
    delay(600L)
    val lifecycle = fragment.lifecycle
    val resetAction = TransactionQueryResetAction(fragment)
    lifecycle.withResumed {
        resetAction.invoke()
    }
}
