/*
 * Suspends for the given number of seconds, then passes the token to renewToken.
 */
package com.misazo.player.presentation.mobile.component

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

private suspend fun PlayerViewModel.renewTokenAfterDelay(
    delaySeconds: Long,
    cwtToken: String
) {
    // Zero or negative delays skip waiting and renew at once.
    if (delaySeconds > 0) {
        // Seconds become milliseconds, so 5 waits 5000 ms.
        delay((delaySeconds * 1000L).milliseconds)
    }
    renewToken(cwtToken)
}
