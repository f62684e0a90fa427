/*
 * Turns player callbacks into actions on an MBPlayerMovieActivity; most callbacks are left empty.
 * Playback state changes drive the activity's loading indicator, reset its error retry count once
 * ready and pass the end of playback to it. Errors are sorted by error code: code 6004 walks
 * nested causes looking for an HTTP 403 DRM response with a matching body, codes 1001 and 6006 go
 * to the activity's retry with a fallback dialog, and every other code shows the error message on
 * the UI thread. All effects go through the activity, since the listener keeps no state besides
 * that reference.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.R
import unnamed.AudioAttributes
import unnamed.CueGroup
import unnamed.DeviceInfo
import unnamed.DrmSession
import unnamed.HttpDataSource
import unnamed.MediaItem
import unnamed.MediaMetadata
import unnamed.Metadata
import unnamed.PlaybackController
import unnamed.PlaybackException
import unnamed.PlaybackParameters
import unnamed.SourceException
import androidx.media3.common.Timeline
import unnamed.TrackSelectionParameters
import unnamed.Tracks
import unnamed.VideoSize

/**
 * Holds only the activity reference; every non-empty callback acts through that activity's methods
 * and fields.
 */
public class PlayerListener(
    private val activity: MBPlayerMovieActivity
) : PlaybackController.Listener {
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: PlaybackController.Commands) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: PlaybackController, events: PlaybackController.Events) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
        // Holds the error's cause, not a code. It is inspected only on the 6004 path, where it is
        // unwrapped as DRM session exception, then source exception, then invalid HTTP response
        // exception.
        val playbackErrorCode = error.cause
        val type = error.errorCode
        // Code 1001 skips both checks below and goes straight to the retry at the end.
        if (type != 1001) {
            if (type == 6004) {
                if (playbackErrorCode is DrmSession.DrmSessionException) {
                    val responseCodeStatus = playbackErrorCode.cause
                    if (responseCodeStatus is SourceException) {
                        val newResponseData = responseCodeStatus.cause
                        if (newResponseData is HttpDataSource.InvalidResponseCodeException) {
                            val responseCode = newResponseData.responseCode
                            // Only an HTTP 403 response is considered; any other status falls
                            // through to the return with no dialog.
                            if (responseCode == 403) {
                                // The response body's string form must equal a string decoded by
                                // xorInplace_Decrypt_01; a 403 with any other body is ignored.
                                if (newResponseData.responseBody.toString() == String(byteArrayOf().also { xorInplace_Decrypt_01(it, byteArrayOf()) }, Charsets.UTF_8).intern()) {
                                    // The flag is set before the dialog, so it is already true
                                    // when the dialog appears.
                                    activity.isClearDRMSession = true
                                    activity.showCustomErrorDialog(
                                        activity.getString(R.string.limit_exceed_title),
                                        activity.getString(R.string.limit_exceed_message)
                                    )
                                }
                            }
                        }
                    }
                }
                // Every 6004 error stops here, even when the nested causes do not match, so it
                // never reaches the retry or the generic dialog.
                return
            }
            if (type != 6006) {
                // The generic path runs its dialog through runOnUiThread, while the other paths
                // call showCustomErrorDialog on the callback's own thread.
                activity.runOnUiThread { handlePlayerError(error, activity) }
                return
            }
        }
        // Reached for 1001 and 6006 only. For example, a 6006 error first asks the activity to
        // retry, and only a false result shows the source missing dialog with the error's
        // localized message, which may be null.
        if (!activity.retryPlaybackOnError()) activity.showCustomErrorDialog(
            activity.getString(R.string.playback_error_source_missing), error.localizedMessage)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {

    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTrackSelectionParametersChanged(trackSelectionParameters: TrackSelectionParameters) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onPositionDiscontinuity(oldPosition: PlaybackController.PositionInfo, newPosition: PlaybackController.PositionInfo, reason: Int) {

    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Any>) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The when has no else branch, so any state other than these four changes nothing.
        when (playbackState) {
            PlaybackController.STATE_IDLE -> {
                activity.hideLoading()
            }
            PlaybackController.STATE_BUFFERING -> {
                activity.showLoading()
            }
            PlaybackController.STATE_READY -> {
                activity.hideLoading()
                // Reaching the ready state clears the retry count that the activity keeps.
                activity.errorRetryCount = 0

            }
            PlaybackController.STATE_ENDED -> {
                activity.hideLoading()
                // The loading indicator is hidden before the activity handles the end of playback.
                activity.handlePlaybackEnded()
            }
        }
    }

    private companion object {
        fun handlePlayerError(error: PlaybackException, activity: MBPlayerMovieActivity) {
            // A null localized message returns early, so no dialog is shown.
            val errorMessage = error.localizedMessage ?: return
            // The check ignores case, so a message containing the decoded string in any letter
            // case is suppressed.
            if (!errorMessage.contains(String(byteArrayOf().also { xorInplace_Decrypt_01(it, byteArrayOf()) }, Charsets.UTF_8).intern(), ignoreCase = true)) {
                activity.showCustomErrorDialog(errorMessage)
            }
        }

        // Decodes in place by xoring every byte with the key byte at the same index.
        fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as the data; a shorter key throws an index out of
            // bounds exception. Empty data is left unchanged.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
