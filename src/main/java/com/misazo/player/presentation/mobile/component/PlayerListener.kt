/*
 * Turns ExoPlayer callbacks into writes on caller-owned Compose state: position, video size,
 * playing flag, error dialog and PlayerState. Errors take one of three paths. A live stream that
 * fell behind its window recovers silently. Errors that PlayerUtils classifies as Dialog open a
 * dialog. Errors classified as Screen become PlayerState.Error.
 */
package com.misazo.player.presentation.mobile.component

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.misazo.player.domain.util.PlayerUtils
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType

class PlayerListener(
    private val mediaPlayer: ExoPlayer,
    private val currentPosition: MutableLongState,
    private val playerVideoSize: MutableState<VideoSize>,
    private val playingState: MutableState<Boolean>,
    private val streamErrorModel: MutableState<StreamErrorType>,
    private val openStreamErrorDialog: MutableState<Boolean>,
    private val playerState: MutableState<PlayerState>,
    private val playerIsReady: MutableState<Boolean>,
    private val onPlayerState: (PlayerState) -> Unit,
    private val controlVisible: MutableState<Boolean>,
) : Player.Listener {
    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
        super.onEvents(player, events)
        // onEvents fires after each batch of player events, so the position only refreshes when
        // some event occurs. Negative positions are clamped to 0.
        currentPosition.longValue = mediaPlayer.currentPosition.coerceAtLeast(0)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        playerVideoSize.value = videoSize
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        playingState.value = isPlaying
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        // Seeking to the default position jumps a live stream to its live edge, and prepare
        // restarts it from the error state, with no error shown.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            mediaPlayer.seekToDefaultPosition()
            mediaPlayer.prepare()
        } else {
            when (val it = PlayerUtils.getStreamPlayerError(error)) {
                is StreamErrorType.Dialog -> {
                    streamErrorModel.value = it
                    openStreamErrorDialog.value = true
                }
                is StreamErrorType.Screen -> {
                    // The message starts with a space: code 1002 with message "x" gives " 1002 :
                    // x".
                    playerState.value =
                        PlayerState.Error(it.errorCode, " ${it.errorCode} : ${it.errorMessage}")
                }
                else -> {
                    // no action
                }
            }
        }
    }

    /**
     * Each state is checked on its own, and only ENDED also notifies onPlayerState. playerIsReady
     * is set on READY and never cleared here.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            playerState.value = PlayerState.Ready
            playerIsReady.value = true
        }
        if (playbackState == Player.STATE_BUFFERING) {
            playerState.value = PlayerState.Loading
        }
        if (playbackState == Player.STATE_ENDED) {
            playerState.value = PlayerState.End
            onPlayerState(PlayerState.End)
        }
        // IDLE shows the controls and clears the playing flag, but leaves playerState alone, so an
        // Error set in onPlayerError stays visible.
        if (playbackState == Player.STATE_IDLE) {
            controlVisible.value = true
            playingState.value = false
        }
    }
}
