/*
 * Draws a live TV player overlay that fades in and out with isVisible and dims the video behind a
 * translucent background. A central play control and a bottom bar of volume and full-screen
 * buttons sit inside it. All state comes from parameters and every tap goes straight back through
 * the lambdas, so the caller must update isPlaying, isMuted and isVisible itself.
 */
package com.misazo.player.presentation.mobile.component.control.livetv

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.misazo.player.presentation.mobile.component.PlayerState
import com.misazo.player.presentation.mobile.component.control.component.main.CommonCentralPlayerControlView
import com.misazo.ui.R
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.theme.MonomaxColor

@Composable
fun LiveTVPlayerControlView(
    playerState: PlayerState,
    isVisible: Boolean,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    isMuted: Boolean,
    onOffVolume: () -> Unit,
    onNavigateToFullScreen: () -> Unit,
) {
    // When isVisible turns false, the content stays composed until the fade-out finishes and then
    // leaves composition.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MonomaxColor.backgroundTransparency)
        ) {
            // isLoading is true only when playerState is PlayerState.Loading; every other state
            // passes false.
            CommonCentralPlayerControlView(
                modifier = Modifier.align(Alignment.Center),
                isPlaying = isPlaying,
                isLoading = playerState is PlayerState.Loading,
                onPlay = { onPlay() },
            )

            // Spans the full width and is pinned to the bottom edge of the full-size Box.
            LiveTVPlayerControlBottomBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                isMuted = isMuted,
                onOffVolume = onOffVolume,
                onNavigateToFullScreen = onNavigateToFullScreen
            )
        }
    }
}


@Composable
private fun LiveTVPlayerControlBottomBar(
    modifier: Modifier = Modifier,
    isMuted: Boolean,
    onOffVolume: () -> Unit,
    onNavigateToFullScreen: () -> Unit
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // The icon follows isMuted, but a tap only calls onOffVolume, so the icon changes only
        // once the caller passes a new isMuted.
        CommonIconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            iconId = if (isMuted) R.drawable.ic_volume_off_24 else R.drawable.ic_volume_on_24,
            contentDescription = "back",
            onClick = onOffVolume
        )

        // CenterEnd is opposite the volume button's CenterStart, so the two buttons swap sides in
        // right-to-left layouts.
        CommonIconButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            iconId = R.drawable.ic_fullscreen_24,
            contentDescription = "back",
            onClick = onNavigateToFullScreen
        )
    }


}
