/*
 * Draws a playback-controls overlay that fades in and out with the visible flag: a top bar with
 * the title, a back action and a media-route button when casting is possible, a centre row of
 * volume, play/seek and brightness controls, and a bottom bar with the seekbar and the speed,
 * resolution and subtitle selectors. Each value shown comes in as a parameter and each user action
 * goes out through a callback, so the caller owns all playback state and these composables hold
 * none.
 */
package com.misazo.player.presentation.mobile.component.control.playback

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.misazo.player.domain.util.CasterUtils
import com.misazo.player.presentation.mobile.component.PlayerState
import com.misazo.player.presentation.mobile.component.control.component.main.BrightnessControlView
import com.misazo.player.presentation.mobile.component.control.component.main.CommonCentralPlayerControlView
import com.misazo.player.presentation.mobile.component.control.component.main.CommonPlayerControlTopBar
import com.misazo.player.presentation.mobile.component.control.component.main.VolumeControls
import com.misazo.player.presentation.mobile.component.control.component.seekbar.CommonPlayerSeekbar
import com.misazo.player.presentation.mobile.component.control.component.setting.PlayerControlSelectors
import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor

/**
 * Stateless entry point; position and duration are forwarded unchanged to the seekbar, and the
 * optional selector callbacks default to null so a caller can leave any of them out.
 */
@Composable
fun PlaybackPlayerControlView(
    title: String,
    playerState: PlayerState,
    visible: Boolean,
    isPlaying: Boolean,
    isSeekable: Boolean,
    position: Long,
    duration: Long,
    playbackSpeed: Float? = null,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onSeekChanged: (timeMs: Float) -> Unit,
    onBackToStart: () -> Unit,
    onDisplayFullWidth: () -> Unit,
    onResolutionClick: (() -> Unit)? = null,
    onSpeedClick: (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null,
) {
    // When visible turns false, the whole Scaffold fades out and is then removed from composition,
    // so none of the controls can be tapped while hidden.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Read inside the animated content and used by the top bar to ask CasterUtils whether
        // casting is possible, which decides if the media-route button is shown.
        val context = LocalContext.current
        // The transparent container keeps whatever is drawn behind the overlay visible, and
        // innerPadding keeps the centre controls clear of the top and bottom bars.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                CommonPlayerControlTopBar(
                    modifier = Modifier,
                    title = title,
                    showMediaRoute = CasterUtils.checkToCanCast(context),
                    onBack = { onBack() }
                )
            },
            bottomBar = {
                PlaybackPlayerControlBottomBar(
                    modifier = Modifier,
                    playerState = playerState,
                    position = position,
                    duration = duration,
                    isSeekable = isSeekable,
                    playbackSpeed = playbackSpeed,
                    onSeekChanged = onSeekChanged,
                    onBackToStart = onBackToStart,
                    onDisplayFullWidth = onDisplayFullWidth,
                    onSpeedClick = onSpeedClick,
                    onResolutionClick = onResolutionClick,
                    onSubtitleClick = onSubtitleClick
                )
            },
            containerColor = Color.Transparent
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // Volume, play/seek and brightness share one Box and are placed by alignment at
                // the start edge, centre and end edge respectively.
                VolumeControls(
                    modifier = Modifier.align(Alignment.CenterStart)
                )
                // isLoading is true only for PlayerState.Loading; Error and every other state pass
                // false.
                CommonCentralPlayerControlView(
                    modifier = Modifier.align(Alignment.Center),
                    isPlaying = isPlaying,
                    isLoading = playerState is PlayerState.Loading,
                    onPlay = { onPlay() },
                    onSeekBackward = { onSeekBack() },
                    onSeekForward = { onSeekForward() }
                )
                BrightnessControlView(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }
}

/**
 * Builds the bottom bar: the seekbar stacked above the selector row over a gradient background.
 */
@Composable
private fun PlaybackPlayerControlBottomBar(
    modifier: Modifier,
    playerState: PlayerState,
    position: Long,
    duration: Long,
    isSeekable: Boolean,
    playbackSpeed: Float? = null,
    onSeekChanged: (timeMs: Float) -> Unit,
    onBackToStart: () -> Unit,
    onDisplayFullWidth: () -> Unit,
    onSpeedClick: (() -> Unit)? = null,
    onResolutionClick: (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null,
    ) {
    // The gradient background sits behind both the seekbar and the selector row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = MonomaxColor.bottomToTopBlackGradient)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Reuses the modifier received for the outer Box; the only caller here passes a plain
            // Modifier, so this currently adds nothing.
            CommonPlayerSeekbar(
                modifier = modifier,
                duration = duration,
                position = position,
                isSeekable = isSeekable,
                onSeekChange = onSeekChanged,
                onBackToStart = onBackToStart,
                onDisplayFullWidth = onDisplayFullWidth
            )
            // Captured for the Toast shown by the resolution selector.
            val context = LocalContext.current

            // A null onSpeedClick or onResolutionClick becomes a no-op through the safe call,
            // while onSubtitleClick is passed through still nullable.
            PlayerControlSelectors(
                modifier = modifier,
                playbackSpeed = playbackSpeed,
                onSpeedClick = { onSpeedClick?.invoke() },
                onResolutionClick = {
                    if (playerState is PlayerState.Error) {
                        // In the Error state a resolution tap shows a short no_resolution_found
                        // message, and the caller's onResolutionClick is not called.
                        Toast.makeText(
                            context,
                            context.getText(R.string.no_resolution_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // In any state other than Error the tap goes to the caller, or does
                        // nothing if no callback was given.
                        onResolutionClick?.invoke()
                    }
                },

                onSubtitleClick = onSubtitleClick
            )
        }
    }
}
