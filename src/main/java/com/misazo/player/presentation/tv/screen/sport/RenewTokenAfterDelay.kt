package com.misazo.player.presentation.tv.screen.sport

import kotlinx.coroutines.delay

/**
 * Suspends the calling coroutine for [calculatedDelaySeconds] (when positive), then calls
 * [renewMatchLiveToken] on the view model with [cwtToken].
 */
private suspend fun TVMonomaxPlayerViewModel.renewTokenAfterDelay(
    calculatedDelaySeconds: Long,
    cwtToken: String,
) {
    // Zero or negative delays renew immediately; seconds are scaled to milliseconds, e.g. 30
    // becomes 30000.
    if (calculatedDelaySeconds > 0) delay(calculatedDelaySeconds * 1000L)
    renewMatchLiveToken(cwtToken)
}
