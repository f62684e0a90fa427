// Stand-in for the Mux Data playback monitor (the Mux SDK is not served here): records nothing, only logs what it would monitor.
package com.misazo.player.presentation.mux

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class MuxDataController {

    private var monitoring = false

    /** Phone player (Compose): no player view. */
    fun startMonitorWithMuxData(context: Context, player: ExoPlayer, playerData: Any?, isMux: Boolean) {
        start(isMux, playerData)
    }

    /** TV players: the player view is handed over as well. */
    fun startMonitorWithMuxData(
        activity: Activity,
        exoPlayer: ExoPlayer?,
        muxStatsData: Any?,
        playerView: PlayerView,
        liveMux: Boolean,
    ) {
        start(liveMux, muxStatsData)
    }

    fun releaseMuxStats() {
        if (monitoring) Log.d(TAG, "monitoring stopped")
        monitoring = false
    }

    private fun start(enabled: Boolean, data: Any?) {
        monitoring = enabled
        Log.d(TAG, if (enabled) "monitoring (not recorded): $data" else "monitoring off")
    }

    private companion object {
        const val TAG = "MuxDataController"
    }
}
