/*
 * Plays a trailer URL in Compose by building an ExoPlayer inside a disposable effect and drawing
 * its video on a SurfaceView. The player sits in a remembered MutableState that the effect fills
 * after prepare and clears on dispose, and the view lambdas read it to attach the surface. With
 * isPlaying false no player exists. A listener reports the first rendered frame and the end of
 * playback.
 */
package com.misazo.player.presentation.tv.trailer

import android.content.Context
import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun TrailerPlayer(
    videoUrl: String,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    onFirstFrameRendered: () -> Unit,
    onVideoEnded: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Shared state: the effect creates and releases the player, while the view lambdas only attach
    // their surface to it.
    val player = remember { mutableStateOf<ExoPlayer?>(null) }

    // A new player is built whenever the URL or the playing flag changes.
    DisposableEffect(videoUrl, isPlaying) {
        startTrailerPlayer(isPlaying, context, videoUrl, player, onFirstFrameRendered, onVideoEnded)
    }

    // The factory may run before the effect sets the player, so update, which reads player.value,
    // attaches the surface once it appears.
    AndroidView(
        factory = { viewContext -> createSurfaceView(player, viewContext) },
        modifier = modifier,
        update = { view -> attachSurfaceView(player, view) }
    )
}

private fun DisposableEffectScope.startTrailerPlayer(
    isPlaying: Boolean,
    context: Context,
    videoUrl: String,
    player: MutableState<ExoPlayer?>,
    onFirstFrameRendered: () -> Unit,
    onVideoEnded: (() -> Unit)?
): DisposableEffectResult {
    // Any earlier player was already released by the previous effect's dispose.
    if (!isPlaying) {
        return onDispose { }
    }

    val exo = ExoPlayer.Builder(context).build()
    exo.playWhenReady = true

    val listener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            onFirstFrameRendered()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                onVideoEnded?.invoke()
            }
        }
    }
    exo.addListener(listener)

    exo.setMediaItem(MediaItem.fromUri(videoUrl))
    exo.prepare()
    player.value = exo

    // Clearing the state keeps the view lambdas from attaching to a released player.
    return onDispose {
        exo.removeListener(listener)
        exo.release()
        player.value = null
    }
}

private fun createSurfaceView(player: MutableState<ExoPlayer?>, context: Context): SurfaceView {
    val sv = SurfaceView(context)
    player.value?.setVideoSurfaceView(sv)
    return sv
}

private fun attachSurfaceView(player: MutableState<ExoPlayer?>, sv: SurfaceView) {
    player.value?.setVideoSurfaceView(sv)
}
