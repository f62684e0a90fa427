/*
 * Acts as the body of a Compose DisposableEffect. When invoked, it builds a PlayerListener that
 * writes into the same MutableState holders the UI reads, and attaches it to the ExoPlayer. It
 * then returns a PlayerDisposeEffect that later undoes this work. The states are passed by
 * reference, so the player's callbacks update the screen without any other wiring.
 */
package com.misazo.player.presentation.mobile.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import com.misazo.player.presentation.mux.MuxDataController
import kotlinx.coroutines.CoroutineScope

class MonomaxDisposableEffect(
    private val player: ExoPlayer,
    private val currentPosition: MutableLongState,
    private val playerVideoSize: MutableState<VideoSize>,
    private val playingState: MutableState<Boolean>,
    private val streamErrorModel: MutableState<StreamErrorType>,
    private val openStreamErrorDialog: MutableState<Boolean>,
    private val playerState: MutableState<PlayerState>,
    private val playerIsReady: MutableState<Boolean>,
    private val onPlayerState: (PlayerState) -> Unit,
    private val controlVisible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val controller: MuxDataController,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * This runs once each time the effect enters composition; each run creates a fresh listener.
     */
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val listener =
            PlayerListener(
                mediaPlayer = player,
                currentPosition = currentPosition,
                playerVideoSize = playerVideoSize,
                playingState = playingState,
                streamErrorModel = streamErrorModel,
                openStreamErrorDialog = openStreamErrorDialog,
                playerState = playerState,
                playerIsReady = playerIsReady,
                onPlayerState = onPlayerState,
                controlVisible = controlVisible,
            )

        // The listener is attached before the result is returned, so playback events reach the
        // states from this point on.
        player.addListener(listener)

        // The very same listener instance is handed over, because removeListener can only detach
        // the exact object that was added.
        return PlayerDisposeEffect(
            mediaPlayer = player,
            listener = listener,
            muxDataController = controller,
        )
    }
}
