/*
 * Cleanup that Compose runs when the effect leaves composition. It pauses playback, detaches the
 * listener, releases Mux stats, and finally releases the ExoPlayer.
 */
package com.misazo.player.presentation.mobile.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import com.misazo.player.presentation.mux.MuxDataController

class PlayerDisposeEffect(
    private val mediaPlayer: ExoPlayer,
    private val listener: PlayerListener,
    private val muxDataController: MuxDataController,
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayer.pause()
        mediaPlayer.removeListener(listener)
        muxDataController.releaseMuxStats()
        // Release comes last because the player must not be used after it.
        mediaPlayer.release()
    }
}
