/*
 * Turns the player's playback-state changes into two actions passed in by the caller, and ignores
 * every other player event. Only onPlaybackStateChanged has a body: reaching ready runs
 * onVideoReady, and reaching ended runs onVideoEnded if one was given. Every other override is
 * empty, so track, error, metadata and volume events have no effect here. The listener keeps no
 * state of its own.
 */
package com.misazo.player.presentation.tv.trailer

import unnamed.bi3
import androidx.media3.common.Player as dqc
import unnamed.epc
import unnamed.fhi
import unnamed.jnh
import unnamed.jpc
import unnamed.lh0
import unnamed.lra
import unnamed.ojh
import unnamed.qra
import androidx.media3.common.DeviceInfo as tb4
import unnamed.tnh
import unnamed.tza

/**
 * onVideoReady is required, while onVideoEnded may be null, so a caller can react to readiness
 * alone.
 */
class TrailerPlayerListener(
  private val onVideoReady: () -> Unit,
  private val onVideoEnded: (() -> Unit)?
) : dqc.c {

  fun onAudioAttributesChanged(audioAttributes: lh0) {}

  override fun onAudioSessionIdChanged(audioSessionId: Int) {}

  override fun onAvailableCommandsChanged(availableCommands: dqc.a) {}

  override fun onCues(cues: bi3) {}

  fun onDeviceInfoChanged(deviceInfo: tb4) {}

  fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

  override fun onEvents(player: dqc, events: dqc.b) {}

  override fun onIsLoadingChanged(isLoading: Boolean) {}

  override fun onIsPlayingChanged(isPlaying: Boolean) {}

  @Deprecated("Deprecated in Java")
  override fun onLoadingChanged(isLoading: Boolean) {}

  fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

  override fun onMediaItemTransition(mediaItem: lra?, reason: Int) {}

  override fun onMediaMetadataChanged(mediaMetadata: qra) {}

  override fun onMetadata(metadata: tza) {}

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

  override fun onPlaybackParametersChanged(playbackParameters: jpc) {}

  /**
   * Any state other than 3 or 4, such as idle or buffering, matches no branch and is dropped.
   * Because nothing is remembered, a return to ready after buffering calls onVideoReady again.
   */
  override fun onPlaybackStateChanged(state: Int) {
    when (state) {
      // ready
      3 -> {
        onVideoReady.invoke()
      }

      // ended
      4 -> {
        // The safe call skips the ended action when no callback was supplied.
        onVideoEnded?.invoke()
      }
    }
  }

  override fun onPlaybackSuppressionReasonChanged(suppressionReason: Int) {}

  override fun onPlayerError(error: epc) {}

  override fun onPlayerErrorChanged(error: epc?) {}

  @Deprecated("Deprecated in Java")
  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

  fun onPlaylistMetadataChanged(mediaMetadata: qra) {}

  @Deprecated("Deprecated in Java")
  override fun onPositionDiscontinuity(reason: Int) {}

  /**
   * Both discontinuity overloads are empty, so seeks and item changes never reach the callbacks.
   */
  override fun onPositionDiscontinuity(
    oldPosition: dqc.d,
    newPosition: dqc.d,
    reason: Int
  ) {
  }

  override fun onRenderedFirstFrame() {}

  override fun onRepeatModeChanged(repeatMode: Int) {}

  fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

  fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

  override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

  override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

  override fun onSurfaceSizeChanged(width: Int, height: Int) {}

  override fun onTimelineChanged(timeline: ojh, reason: Int) {}

  override fun onTrackSelectionParametersChanged(parameters: jnh) {}

  override fun onTracksChanged(tracks: tnh) {}

  override fun onVideoSizeChanged(videoSize: fhi) {}

  override fun onVolumeChanged(volume: Float) {}

  @Deprecated("Deprecated in Java")
  override fun onCues(cues: MutableList<Any?>) {}
}
