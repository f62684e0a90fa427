/*
 * Counts real playback time across play and pause changes and calls onTrigger once the total
 * reaches requiredPlayTimeMs. Each play span is measured with the elapsedRealtime clock and added
 * to accumulatedPlayTimeMs, and a main-looper runnable is posted for the time still missing.
 * checkAndTrigger re-checks the total and sets hasTriggered, after which events are ignored until
 * reset. release cancels the pending check but keeps the progress.
 */
package com.misazo.player.domain.tracker

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class PlaybackEventTracker(
    private val requiredPlayTimeMs: Long = 10_000L,
    private val onTrigger: () -> Unit
) {
    init {
        val d = byteArrayOf(-118, 40, -87, 69, -1, 47, -33, -73, 74)
        val k = byteArrayOf(-27, 70, -3, 55, -106, 72, -72, -46, 56)
        xorInPlace(d, k)
        val charset: Charset = StandardCharsets.UTF_8
        String(d, charset).intern()
    }

    private val handler = Handler(Looper.getMainLooper())

    private var accumulatedPlayTimeMs = 0L
    /**
     * Zero means playback is paused; any positive value is when the current play span began.
     */
    private var lastPlayStartTimeMs = 0L
    private var hasTriggered = false

    private val runnable = Runnable { checkAndTrigger() }

    fun onIsPlayingChanged(isPlaying: Boolean) {
        if (hasTriggered) return

        if (isPlaying) {
            // A second play call with no pause in between adds the open span first, so no time is
            // lost or counted twice.
            if (lastPlayStartTimeMs > 0) accumulatedPlayTimeMs += SystemClock.elapsedRealtime() - lastPlayStartTimeMs
            lastPlayStartTimeMs = SystemClock.elapsedRealtime()

            val remainingTime = requiredPlayTimeMs - accumulatedPlayTimeMs
            // Only one check is ever pending. For example, with 10000 required and 4000 played,
            // the old post is dropped and a new one is posted for 6000.
            handler.removeCallbacks(runnable)

            if (remainingTime > 0) {
                handler.postDelayed(runnable, remainingTime)
            } else {
                checkAndTrigger()
            }
        } else {
            if (lastPlayStartTimeMs > 0) {
                accumulatedPlayTimeMs += SystemClock.elapsedRealtime() - lastPlayStartTimeMs
                lastPlayStartTimeMs = 0L
            }
            handler.removeCallbacks(runnable)
        }
    }

    fun release() {
        if (lastPlayStartTimeMs > 0) {
            accumulatedPlayTimeMs += SystemClock.elapsedRealtime() - lastPlayStartTimeMs
            lastPlayStartTimeMs = 0L
        }
        handler.removeCallbacks(runnable)
    }

    fun reset() {
        hasTriggered = false
        accumulatedPlayTimeMs = 0L
        lastPlayStartTimeMs = 0L
        handler.removeCallbacks(runnable)
    }

    private fun checkAndTrigger() {
        if (hasTriggered) return

        if (lastPlayStartTimeMs > 0) {
            accumulatedPlayTimeMs += SystemClock.elapsedRealtime() - lastPlayStartTimeMs
            // Restarting the span at now stops the next addition from counting the same time
            // twice.
            lastPlayStartTimeMs = SystemClock.elapsedRealtime()
        }

        // A handler post can run a little early; if the total is still short, no new check is
        // posted here.
        if (accumulatedPlayTimeMs >= requiredPlayTimeMs) {
            hasTriggered = true
            handler.removeCallbacks(runnable)
            onTrigger()
        }
    }

    companion object {
        // XORs each byte of data with the key byte at the same index.
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
