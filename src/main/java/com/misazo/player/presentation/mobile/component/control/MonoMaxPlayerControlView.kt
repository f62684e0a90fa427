/*
 * Chooses which player control overlay to draw from the model's feature type, and passes each
 * overlay only the state and callbacks it takes. The function holds no state of its own. Playing,
 * buffering, mute, timing and every action come from the caller, so a change to any of them
 * recomposes the selected overlay.
 */
package com.misazo.player.presentation.mobile.component.control

import androidx.compose.runtime.Composable
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.component.PlayerState
import com.misazo.player.presentation.mobile.component.control.live.LivePlayerControlView
import com.misazo.player.presentation.mobile.component.control.livetv.LiveTVPlayerControlView
import com.misazo.player.presentation.mobile.component.control.playback.PlaybackPlayerControlView

/**
 * The nullable callbacks default to null and are handed to the child unchanged, so each child
 * decides what a missing action means.
 */
@Composable
fun MonoMaxPlayerControlView(
    model: PlayerModel,
    playerState: PlayerState,
    isPlaying: Boolean,
    isBuffering: Boolean,
    isMuted: Boolean,
    duration: Long,
    position: Long,
    isFullScreen: Boolean,
    progress: Float? = null,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onSeekChanged: (Float) -> Unit,
    onBackToStart: () -> Unit,
    onDisplayFullWidth: () -> Unit,
    onOffVolume: () -> Unit,
    onNavigateToFullScreen: () -> Unit,
    onPrevious: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onSkip: (() -> Unit)? = null,
    playbackSpeed: Float? = null,
    onResolutionClick: (() -> Unit)? = null,
    onSpeedClick: (() -> Unit)? = null,
) {
    // Only the branch that matches the type is composed, so a change of type replaces the whole
    // overlay subtree.
    when (model.type) {
        // The playback overlay is the only one that gets duration, position and the seek
        // callbacks; visible and isSeekable are fixed to true here.
        FeaturePlayerType.SPORT_PLAYBACK -> {
            PlaybackPlayerControlView(
                title = model.title,
                playerState = playerState,
                visible = true,
                isPlaying = isPlaying,
                isSeekable = true,
                duration = duration,
                position = position,
                onBack = onBack,
                onPlay = onPlay,
                onSeekBack = onSeekBack,
                onSeekForward = onSeekForward,
                onSeekChanged = onSeekChanged,
                onBackToStart = onBackToStart,
                onDisplayFullWidth = onDisplayFullWidth,
                playbackSpeed = playbackSpeed,
                onResolutionClick = onResolutionClick,
                onSpeedClick = onSpeedClick,
            )
        }

        // Sport live and full-screen live TV share one overlay; it gets no timing but does get
        // buffering, mute and previous/next.
        FeaturePlayerType.SPORT_LIVE,
        FeaturePlayerType.LIVE_TV_FULL_SCREEN -> {
            LivePlayerControlView(
                title = model.title,
                playerState = playerState,
                isPlaying = isPlaying,
                isBuffering = isBuffering,
                onBack = onBack,
                onPlay = onPlay,
                isMuted = isMuted,
                onOffVolume = onOffVolume,
                onPrevious = onPrevious,
                onNext = onNext,
            )
        }

        // Embedded live TV passes no title or back action; its only route out is
        // onNavigateToFullScreen.
        FeaturePlayerType.LIVE_TV -> {
            LiveTVPlayerControlView(
                playerState = playerState,
                isVisible = true,
                isPlaying = isPlaying,
                onPlay = onPlay,
                isMuted = isMuted,
                onOffVolume = onOffVolume,
                onNavigateToFullScreen = onNavigateToFullScreen,
            )
        }
    }
}
