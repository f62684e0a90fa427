package com.misazo.player.presentation.mobile.component

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

// Coroutine body that releases the player when launched.
internal fun releaseMediaPlayer(mediaPlayer: ExoPlayer): suspend CoroutineScope.() -> Unit =
    {
        mediaPlayer.release()
    }
