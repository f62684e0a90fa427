/*
 * Draws a watermark overlay for video playback, with a WatermarkController deciding when it
 * appears. The controller reports through callbacks that write Compose state: showOverlay stores a
 * bitmap scaled to the current video size and sets the visibility flag, and hideOverlay clears the
 * flag. Changes in video size are stored and passed on to the controller. Player state starts or
 * releases the controller, and leaving composition releases it as well.
 */
package com.misazo.player.presentation.watermark

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.media3.common.VideoSize
import com.misazo.player.presentation.mobile.component.PlayerState
import timber.log.Timber

@Composable
fun WatermarkView(
    playerState: PlayerState,
    token: String,
    videoSize: VideoSize,
    onTerminate: () -> Unit
) {
    // Visibility is kept apart from the bitmap, so hiding stops drawing but keeps the last bitmap
    // until a new overlay replaces it.
    val showWaterMark = remember { mutableStateOf(false) }
    var overlayBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var videoWidth by remember { mutableIntStateOf(0) }
    var videoHeight by remember { mutableIntStateOf(0) }
    // Built once, with no remember keys, so token and onTerminate are captured from the first
    // composition only.
    val controller = remember {
        WatermarkController(
            token = token,
            callback = object : WatermarkControllerCallback {
                override fun showOverlay(scheduleId: Int, overlay: Bitmap?, visibilityRatio: Float) {
                    Timber.d("Showing overlay $scheduleId, width : $videoWidth, height : $videoHeight")
                    overlay?.let {
                        // The video size is read from state when the callback runs, so the overlay
                        // is scaled to the most recent video size once that size is known.
                        overlayBitmap = if (videoWidth > 0 && videoHeight > 0) {
                            // The overlay is stretched to the exact video size with no aspect
                            // correction and no filtering; for example, 200x100 becomes 1920x1080.
                            Bitmap.createScaledBitmap(it, videoWidth, videoHeight, false)
                        } else {
                            it
                        }
                        showWaterMark.value = true
                    }
                }

                override fun hideOverlay(scheduleId: Int) {
                    Timber.d("Hiding overlay $scheduleId")
                    showWaterMark.value = false
                }

                override fun onTerminate() {
                    onTerminate.invoke()
                }
            }
        )
    }

    // Runs again on each new videoSize, updating state before telling the controller.
    LaunchedEffect(videoSize) {
        Timber.d("Test Video Size LaunchedEffect ${videoSize.width}, ${videoSize.height}")
        videoHeight = videoSize.height
        videoWidth = videoSize.width
        controller.setVideoSize(videoHeight, videoWidth)
    }

    LaunchedEffect(playerState) {
        // Loading does nothing, while End and Error both release the controller.
        when (playerState) {
            is PlayerState.Ready -> controller.start()
            is PlayerState.Loading -> {}
            is PlayerState.End -> controller.release()
            is PlayerState.Error -> controller.release()
        }
    }

    // The constant key makes this run once, so release happens when the view leaves composition,
    // even if End already released it.
    DisposableEffect(true) {
        onDispose { controller.release() }
    }

    // The Image is drawn only when a bitmap exists and the flag is set, and it fills all the
    // available space.
    overlayBitmap?.takeIf { showWaterMark.value }?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = "overlay",
            modifier = Modifier.fillMaxSize()
        )
    }
}
