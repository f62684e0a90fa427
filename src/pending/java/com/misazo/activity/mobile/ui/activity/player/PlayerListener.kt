/*
 * Turns playback events from a PlaybackController into actions on the MBPlayerActivity that owns
 * it: it retries failed sources, reports DRM refusals, drives the loading spinner and picks what
 * follows the end of playback. The listener keeps no state of its own. Every counter, position and
 * flag it reads or changes is a field of owner, so owner's fields must be ready before the player
 * starts calling back. Log text is built at run time by a private byte-array decoder in the
 * companion object.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.widget.Toast
import com.misazo.player.presentation.mobile.component.dialog.PlayerErrorDialog
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import java.nio.charset.StandardCharsets
import unnamed.AdsSession
import unnamed.AudioSettings
import unnamed.BitwiseMixer
import unnamed.DeviceDetails
import unnamed.DrmCallbackException
import unnamed.DrmSessionContract
import unnamed.FullScreenHelper
import unnamed.HttpSource
import unnamed.IndexMixer
import unnamed.LegacyApi
import unnamed.MediaDetails
import unnamed.MediaEntry
import unnamed.MediaTimeline
import unnamed.ModularIndexHelper
import unnamed.PlaybackController
import unnamed.PlaybackError
import unnamed.PlaybackSettings
import unnamed.PlayerStrings
import unnamed.StringFormatter
import unnamed.TextCue
import unnamed.TextCueGroup
import unnamed.TimedMetadata
import unnamed.TrackSelectionSettings
import unnamed.TrackSet
import unnamed.VideoDimensions
import unnamed.WordCombiner

/**
 * Bound to one activity for its whole life; each reaction goes through owner's members, so
 * renaming or changing those fields on MBPlayerActivity affects this class directly.
 */
class PlayerListener(private val owner: MBPlayerActivity) : PlaybackController.Listener {

    /**
     * This and the other empty overrides ignore their events; only onPlayerError,
     * onPlaybackStateChanged, onPlayerStateChanged and onEvents do any work.
     */
    override fun onTracksChanged(tracks: TrackSet) {}

    override fun onMediaMetadataChanged(metadata: MediaDetails) {}

    override fun onPlaylistMetadataChanged(metadata: MediaDetails) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onAvailableCommandsChanged(commands: PlaybackController.Commands) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionSettings) {}

    override fun onPlaybackParametersChanged(parameters: PlaybackSettings) {}

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    /**
     * Logs the error with its code name, then branches on the raw errorCode: 1001 rebuilds the
     * player a bounded number of times, 6004 is unwrapped to find an HTTP status, and any other
     * code is only logged.
     */
    override fun onPlayerError(error: PlaybackError) {
        AdsSession.log(decodeString(byteArrayOf(), byteArrayOf()) + error + decodeString(byteArrayOf(), byteArrayOf()) + error.errorCodeName())

        when (error.errorCode) {
            1001 -> {
                // Retry a limited number of times, moving the start position forward on each attempt
                if (owner.mSourceErrorCount <= 15) {
                    // The count is captured before this attempt's increment, so the logged value
                    // is the number of earlier retries; if the counter starts at 0, rebuilds
                    // happen for counts 0 through 15, sixteen in all, and the seventeenth failure
                    // shows the toast.
                    val targetAttempts = owner.mSourceErrorCount
                    AdsSession.log(StringFormatter.format(targetAttempts, decodeString(byteArrayOf(), byteArrayOf())))
                    // The old player is released before mPlayBackPosition moves and setupPlayer
                    // runs, so the new player starts from the advanced position; the count rises
                    // only after setupPlayer returns, so a throw there leaves it unchanged.
                    owner.releasePlayer()
                    // Each retry skips 5000 units ahead; a failure at 60000 retries at 65000, then
                    // 70000, and so on, so content near the failure point is skipped.
                    owner.mPlayBackPosition += 5000
                    owner.setupPlayer()
                    owner.mSourceErrorCount++
                } else {
                    AdsSession.log(decodeString(byteArrayOf(), byteArrayOf()))
                    // No toast is shown once the activity is finishing; runOnUiThread runs the
                    // block at once on the main thread, or posts it there from any other thread.
                    if (!owner.isFinishing) {
                        owner.runOnUiThread {
                            Toast.makeText(owner, PlayerStrings.playback_error_source_missing, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            6004 -> {
                // Look through the DRM failure for an HTTP 403 response
                val cause = error.cause
                // Only the exact chain SessionException, then DrmCallbackException, then
                // ResponseCodeException is inspected; any other cause shape, or any status other
                // than 403, ends here with no log and no dialog.
                when (cause) {
                    is DrmSessionContract.SessionException -> {
                        val child = cause.cause
                        if (child is DrmCallbackException) {
                            val innerCause = child.cause
                            if (innerCause is HttpSource.ResponseCodeException) {
                                val code = innerCause.responseCode
                                val message = innerCause.responseMessage.toString()
                                if (code == 403) {
                                    // The clear-session flag is set before the dialog check, so it
                                    // stays true even when getStreamError returns something other
                                    // than a Dialog and nothing is shown.
                                    owner.isClearDRMSession = true
                                    val streamError = StreamErrorType.getStreamError(code, message)
                                    if (streamError is StreamErrorType.Dialog) {
                                        // The dialog's callback finishes the activity;
                                        // isCancelable lets the user also dismiss it with back or
                                        // an outside tap.
                                        PlayerErrorDialog(streamError) { owner.finish() }
                                            .apply { isCancelable = true }
                                            .show(owner.supportFragmentManager, PlayerErrorDialog.TAG)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> AdsSession.log(decodeString(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackError?) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionDiscontinuity(
        oldPosition: PlaybackController.PositionInfo,
        newPosition: PlaybackController.PositionInfo,
        reason: Int
    ) {}

    /**
     * Only state 3 is acted on, and only when the player still has playWhenReady set; a null
     * mPlayer makes both the check and play() no-ops.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == 3) {
            if (owner.mPlayer?.isPlayWhenReady() == true) {
                owner.mPlayer?.play()
            }
        }
    }

    /**
     * Works in two passes: the first runs only while mPlayer reports playWhenReady, reading the
     * player rather than the argument, and shows the spinner for 2 or hides it otherwise; the when
     * below then sets it again for states 1 to 4, so it wins for those, e.g. state 2 with
     * playWhenReady false still shows the spinner.
     */
    @LegacyApi
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (owner.mPlayer?.isPlayWhenReady() == true) {
            if (playbackState == 2) {
                FullScreenHelper.showLoadingProgressViewForActivity(owner)
            } else {
                FullScreenHelper.hideLoadingProgressViewForActivity(owner)
            }
        }
        when (playbackState) {
            1 -> {
                FullScreenHelper.hideLoadingProgressViewForActivity(owner)
            }
            3 -> {
                FullScreenHelper.hideLoadingProgressViewForActivity(owner)
                if (owner.mPlayer?.isPlayWhenReady() == true) owner.mPlayerView.d()
            }
            2 -> {
                FullScreenHelper.showLoadingProgressViewForActivity(owner)
            }
            // Exactly one follow-up runs, tested in order: the next episode for a series, then the
            // upgrade screen for free tier, then recommendations for anything not downloaded; a
            // download that meets neither earlier test gets nothing.
            4 -> {
                AdsSession.log(decodeString(byteArrayOf(), byteArrayOf()))
                FullScreenHelper.hideLoadingProgressViewForActivity(owner)
                when {
                    // Because of short-circuiting, nextEpisode() is called only when isSeries is
                    // true.
                    owner.isSeries && owner.nextEpisode() -> {
                        owner.onNextEpisodeButtonPressed()
                        AdsSession.log(decodeString(byteArrayOf(), byteArrayOf()))
                    }
                    owner.freeTierFlag -> {
                        owner.showUpgradePackage()
                    }
                    !owner.isDownload -> {
                        owner.showRecommendView()
                        AdsSession.log(decodeString(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }
    }

    override fun onSeekBackIncrementChanged(increment: Long) {}

    override fun onSeekForwardIncrementChanged(increment: Long) {}

    override fun onMaxSeekToPreviousPositionChanged(position: Long) {}

    override fun onAudioSessionIdChanged(sessionId: Int) {}

    override fun onAudioAttributesChanged(attributes: AudioSettings) {}

    override fun onVideoSizeChanged(size: VideoDimensions) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onRenderedFirstFrame() {}

    /**
     * Called once per batch of events, so controller visibility is refreshed after any change,
     * including those whose own callbacks here are empty.
     */
    override fun onEvents(player: PlaybackController, events: PlaybackController.Events) {
        owner.updateControllerVisibility()
    }

    override fun onTimelineChanged(timeline: MediaTimeline, reason: Int) {}

    override fun onCues(cues: MutableList<TextCue>) {}

    override fun onCues(cues: TextCueGroup) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceDetails) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onMediaItemTransition(mediaItem: MediaEntry?, reason: Int) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onMetadata(metadata: TimedMetadata) {}

    companion object {

        /**
         * Decodes data in place, so the caller's array is changed, then builds a UTF-8 string and
         * interns it so repeated results with equal text share one instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place with key; the control flow is flattened into a state machine.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Each pass of the loop turns state into a case selector, runs one case, and sets the
            // next state; data is handled as whole 4-byte words first, then the remaining 0 to 3
            // tail bytes, and key is rewritten in place as well.
            val source = data
            var buffer: ByteArray? = null
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBuffer: ByteArray? = null
            loop@ while (true) {
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShift = state ushr 8
                val folded = ((stateShift.inv() or 0xbeb383ec.toInt() or stateMask) - ((stateShift and 0xbeb383ec.toInt()) or stateMask)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // State is overwritten with a fixed value before dispatch, so a case that
                // continues without assigning state re-enters with this value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailCount
                        // Any comparison with NaN is false, so order is always 1 and state becomes
                        // 935800592 whatever byte is read; the read can still throw if the index
                        // is out of range.
                        val probe = keyBuffer!![IndexMixer.mix(0, (length and 2) or ModularIndexHelper.combine(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tailIndex = tailCount
                        continue@loop
                    }
                    -1486048729 -> {
                        val length = data.size
                        // tail is data.size % 4; hasWords below reduces to length - tail > 0, true
                        // only when at least one full word exists, e.g. false for 3 bytes, true
                        // for 10.
                        val tail = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailIndex
                        // target reduces to length - tailIndex, and this key byte is rewritten
                        // from itself and another key byte; the case has no continue, so it falls
                        // to the final assignment.
                        val target = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBuffer!![target]
                        val length1 = buffer!!.size
                        val other = keyBuffer!![(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((negTail or 0x45569591) and length1)]
                        keyBuffer!![target] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, these index expressions reduce to
                        // offset + 3, offset + 2 and offset + 1, so each pass reads one 4-byte
                        // group from key and data.
                        val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBuffer!![highIndex].toInt()
                        val keyHighWord = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val upperIndex = offset + 2 - (offset and 2)
                        val keyUpper = keyBuffer!![upperIndex].toInt()
                        val keyUpperWord = (keyUpper and 0xff) * ((keyUpper and 0xff).inv() and 0x10000)
                        val keyPartial = BitwiseMixer.mix(keyUpperWord, keyHighWord, 1, (-1 - keyUpperWord) or (-1 - keyHighWord))
                        val lowerIndex = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyLower = keyBuffer!![lowerIndex].toInt()
                        val keyLowerWord = (keyLower and 0xff) * ((keyLower and 0xff).inv() and 0x100)
                        val keyMerged = keyLowerWord - 1 - (keyPartial.inv() or keyLowerWord)
                        val keyLowest = keyBuffer!![offset].toInt() and 0xff
                        val keyWord = ((keyLowest or (keyMerged.inv() or 0xd2faa664.toInt())) - ((keyMerged and 0xd2faa664.toInt()) or keyLowest)).inv()
                        val dataHigh = buffer!![highIndex].toInt()
                        val dataUpper = buffer!![upperIndex].toInt()
                        val dataUpperWord = (dataUpper and 0xff) * ((dataUpper and 0xff).inv() and 0x10000)
                        val dataLower = buffer!![lowerIndex].toInt()
                        val dataLowerWord = (dataLower and 0xff) * ((dataLower and 0xff).inv() and 0x100)
                        val dataLowest = buffer!![offset].toInt() and 0xff
                        val dataHighWord = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        // The NaN comparison gives 1, and 1 ushr 31 is 0, so shiftedKey always
                        // equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataStep1 = -659933419 - ((1983400305 - dataHighWord) or (dataHighWord and 2))
                        val dataStep2 = (dataStep1 xor dataUpperWord.inv()) + (dataStep1 or dataUpperWord) * 2 + 1
                        val dataStep3 = (dataStep2 xor dataLowest) + (dataStep2 and dataLowest) * 2
                        val dataWord = (dataStep3 or dataLowerWord) - (0x8249843b.toInt() and dataLowerWord.inv() and dataStep3) + ((dataLowerWord or 0x8249843b.toInt()) and dataStep3)
                        val decoded = WordCombiner.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The combined word is written back low byte first, at offset, offset + 1,
                        // offset + 2 and offset + 3.
                        buffer!![offset] = decoded.toByte()
                        buffer!![lowerIndex] = (decoded ushr 8).toByte()
                        buffer!![upperIndex] = (decoded ushr 16).toByte()
                        buffer!![highIndex] = (decoded ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 equals a + 4, moving to the next group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer!!.size
                        val negTail = 0 - buffer!!.size % 4
                        val current = offset.toLong()
                        // limit reduces to length - length % 4, the end of the last whole word;
                        // for 10 bytes, groups start at 0 and 4 and the loop stops at 8.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        tailCount = buffer!!.size % 4
                        val remaining = tailCount.toLong()
                        // noTail is 1 only when size % 4 is 0, i.e. there are no leftover bytes.
                        val noTail = (if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val merged = index or length
                        val length1 = buffer!!.size
                        // Both index expressions reduce to length - tailIndex, so this case reads
                        // and writes the same data byte, mixing in the key byte at that position;
                        // for 10 bytes with tailIndex 2 that is index 8.
                        val current = buffer!![(index xor length1) - (length1.inv() and index) * 2]
                        val length2 = buffer!!.size
                        val keyByte = keyBuffer!![(negIndex or length2) * 2 - (length2 xor negIndex)]
                        buffer!![merged - index * 2 + (length xor index xor merged)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt() xor 1).toByte()
                        // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1, so the tail
                        // counter drops by one after each byte.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo == 0) {
                            state = 935800592
                        }
                        if (belowTwo != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    else -> {}
                }
                // Reached by cases that do not continue on their own, the key update and any
                // unmatched selector, and sets the state for the next pass.
                state = 935800592
            }
        }
    }
}
