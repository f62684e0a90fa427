package com.misazo.player.presentation.mobile.component

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched on a DRM session manager error; releases the player.
internal fun releaseDrmMediaPlayer(mediaPlayer: ExoPlayer): suspend CoroutineScope.() -> Unit =
    {
        mediaPlayer.release()
    }
