/*
 * Turns player callbacks from the A_2 player into actions on the owning TVPlayerActivity:
 * loading-view toggling, moving to the next episode or a recommend/starter-tier view when playback
 * ends, and retrying the source after certain errors. Every callback reads and writes activity
 * fields such as mPlayer, mPlayBackPosition, mSourceErrorCount and isRecommendMode, so they share
 * the activity's state rather than holding their own. Error handling runs two paths: a toast built
 * on the UI thread, and a synchronous retry that releases the player, moves the position forward
 * one second and calls setupPlayer again. Text for logs and comparisons is produced at runtime by
 * decryptInPlace, a state machine that XORs bytes with a key.
 */
package com.misazo.activity.tv.ui.player

import B3.ArithmeticHelper
import Da.BitMath
import Da.StringFormatter
import Ea.BitMixer
import Ea.BitMixerR
import Fc.ArrayIndexer
import G5.IndexMixer
import Kb.BitMix
import Uk.Logger
import Y2.A_2
import Y2.C_2
import Y2.F_2
import Y2.G_2
import Y2.L_2
import Y2.f_2
import Y2.l_2
import Y2.s_2
import Y2.u_2
import Y2.v_2
import Y2.y_2
import Y2.z_2
import a3.b_2
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.util.FullScreenHelper
import gj.r_2
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets

/**
 * Listener for player events: state changes, errors, tracks, and auto-advance.
 */
class PlayerEventListener(private val activity: TVPlayerActivity) : A_2.c_2 {

    // Discontinuity reasons: 0 auto transition, 3 skip.
    override fun onPositionDiscontinuity(oldPosition: A_2.d_2, newPosition: A_2.d_2, reason: Int) {
        // Every branch needs the player, so a null mPlayer ends the callback before any reason is
        // examined.
        val player = activity.mPlayer ?: return
        // Reasons other than 0 and 3 are ignored.
        when (reason) {
            0 -> {
                // The controller is re-enabled only when t() reports false, which keeps it hidden
                // in the mode where t() is true.
                if (!player.t()) {
                    activity.mPlayerView.setUseController(true)
                }
            }
            3 -> {
                // On a skip, h() is called only when c0() returns false; the decoded text is
                // logged first.
                if (!player.c0()) {
                    val bs = byteArrayOf()
                    decryptInPlace(bs, byteArrayOf())
                    Logger.log(String(bs, StandardCharsets.UTF_8).intern())
                    player.h()
                }
            }
        }
    }

    // Player states: 1 idle, 2 buffering, 3 ready, 4 ended.
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Controller visibility is refreshed for every state, before either state switch below
        // runs.
        activity.updateControllerVisibility()
        // This first block runs only when t() is true. The second switch below still runs
        // afterwards, so the loading view can be shown or hidden twice for one event.
        if (activity.mPlayer != null && activity.mPlayer!!.t()) {
            when (playbackState) {
                2 -> FullScreenHelper.showLoadingProgressViewForActivity(activity)
                3 -> {
                    FullScreenHelper.hideLoadingProgressViewForActivity(activity)
                    // In the t() mode, reaching ready also calls h() on the player.
                    activity.mPlayer?.h()
                }
                else -> FullScreenHelper.hideLoadingProgressViewForActivity(activity)
            }
        }
        when (playbackState) {
            1 -> {
                FullScreenHelper.hideLoadingProgressViewForActivity(activity)
            }
            2 -> {
                FullScreenHelper.showLoadingProgressViewForActivity(activity)
            }
            3 -> {
                FullScreenHelper.hideLoadingProgressViewForActivity(activity)
                // Reaching ready closes the recommend view if it was open, so playback resumed
                // from that view is not covered by it.
                if (activity.isRecommendMode) {
                    activity.hideRecommendView()
                }
            }
            4 -> {
                FullScreenHelper.hideLoadingProgressViewForActivity(activity)
                val bs = byteArrayOf()
                decryptInPlace(bs, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                // When the product kind equals the decoded text, the item ends in the recommend or
                // starter-tier view and the next-episode check is skipped.
                if (activity.mProductElement?.kind == String(bs, charset).intern()) {
                    // The 1500 ms delay leaves time for the end state to settle before the view is
                    // swapped; the posted runnable holds a reference to the activity until it
                    // runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        resetToRecommendOrStarterTier(activity)
                    }, 1500L)
                } else {
                    // Without a next episode, the fallback below uses resetToRecommendView, which
                    // reads the activity's own isStarterTierMode instead of TVDetailActivity's
                    // static flag.
                    if (activity.nextEpisode != null) {
                        activity.playNextEpisode()
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            resetToRecommendView(activity)
                        }, 1500L)
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: y_2) {
        // The toast and logging are posted to the UI thread, while handlePlayerError below runs at
        // once on the calling thread, so the retry can begin before the toast appears.
        activity.runOnUiThread {
            val localizedMessage = error.localizedMessage
            if (localizedMessage != null) {
                val bs = byteArrayOf()
                decryptInPlace(bs, byteArrayOf())
                // r_2.a0 is called with its flag set to true; the toast is shown only when that
                // check returns false for the message.
                if (!r_2.a0(localizedMessage, String(bs, StandardCharsets.UTF_8).intern(), true)) {
                    Toast.makeText(activity, error.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }
            // Logged even when localizedMessage is null, in which case the toast above is skipped.
            Logger.logError(error.localizedMessage)
            val writer = StringWriter()
            error.printStackTrace(PrintWriter(writer))
        }
        handlePlayerError(error, activity)
    }

    companion object {
        /**
         * Logs the error code (z) and a() together with the error, then retries only for codes
         * 1001 and 6006; every other code logs once and returns without touching the player.
         */
        private fun handlePlayerError(error: y_2, p: TVPlayerActivity) {
            val charset = StandardCharsets.UTF_8
            val bs1 = byteArrayOf()
            decryptInPlace(bs1, byteArrayOf())
            val prefix = String(bs1, charset).intern()
            val errorCode = error.z
            val bs2 = byteArrayOf()
            decryptInPlace(bs2, byteArrayOf())
            val builder = StringFormatter.format(prefix + errorCode + String(bs2, charset).intern() + error.a())
            val bs3 = byteArrayOf()
            decryptInPlace(bs3, byteArrayOf())
            val detailBuilder = builder.append(String(bs3, charset).intern()).append(error)
            val bs4 = byteArrayOf()
            decryptInPlace(bs4, byteArrayOf())
            Logger.log(detailBuilder.append(String(bs4, charset).intern()).append(error.a()).toString())
            // Example: code 1001 goes on to the retry logic, while code 1002 logs and leaves
            // playback stopped.
            if (errorCode != 1001 && errorCode != 6006) {
                val bs5 = byteArrayOf()
                decryptInPlace(bs5, byteArrayOf())
                Logger.log(String(bs5, charset).intern())
                return
            }
            // Retry the source a limited number of times, moving one second further each time.
            if (p.mSourceErrorCount <= 15) {
                val bs5 = byteArrayOf()
                decryptInPlace(bs5, byteArrayOf())
                Logger.log(String(bs5, charset).intern() + p.mSourceErrorCount)
                // Duration is read before releasePlayer so it comes from the failing player; with
                // no player it is 0.
                val duration = p.mPlayer?.S() ?: 0L
                val bs6 = byteArrayOf()
                decryptInPlace(bs6, byteArrayOf())
                Logger.log(String(bs6, charset).intern() + (p.mPlayer?.S() ?: 0L))
                // The old player is released before the position is moved and setupPlayer builds a
                // new one, so the new player starts from the updated mPlayBackPosition.
                p.releasePlayer()
                // Each retry moves the resume point 1000 forward, e.g. 42000 becomes 43000, so a
                // bad segment is stepped past one second at a time.
                p.mPlayBackPosition += 1000
                val bs7 = byteArrayOf()
                decryptInPlace(bs7, byteArrayOf())
                val positionBuilder = StringBuilder().append(String(bs7, charset).intern()).append(p.mPlayBackPosition)
                val bs8 = byteArrayOf()
                decryptInPlace(bs8, byteArrayOf())
                Logger.log(BitMath.appendToString(String(bs8, charset), positionBuilder))
                p.setupPlayer()
                // The count is increased only after setupPlayer returns, so a failure raised
                // inside setupPlayer sees the old count.
                p.mSourceErrorCount++
                val bs9 = byteArrayOf()
                decryptInPlace(bs9, byteArrayOf())
                val positionLabel = String(bs9, charset).intern()
                val position = p.mPlayBackPosition
                val bs10 = byteArrayOf()
                decryptInPlace(bs10, byteArrayOf())
                Logger.log(positionLabel + position + String(bs10, charset).intern() + duration)
                // If the skipped-ahead position has reached the old duration, the episode is
                // treated as finished. With a duration of 0 (no player), any non-negative position
                // meets this test.
                if (p.mPlayBackPosition >= duration && p.nextEpisode != null) {
                    p.playNextEpisode()
                }
            } else {
                val bs5 = byteArrayOf()
                decryptInPlace(bs5, byteArrayOf())
                Logger.log(String(bs5, charset).intern())
                // No toast is posted once the activity is finishing.
                if (!p.isFinishing) {
                    p.runOnUiThread { showPlayerErrorToast(p) }
                }
            }
        }

        /**
         * Switches to recommend mode after the delayed end-of-item callback. Here the starter-tier
         * choice uses TVDetailActivity's static isStarterTier.
         */
        private fun resetToRecommendOrStarterTier(p: TVPlayerActivity) {
            p.isRecommendMode = true
            // d() is called on the player view before either view is shown, in both reset paths.
            p.mPlayerView.d()
            if (TVDetailActivity.isStarterTier) {
                if (p.mPlayer != null) {
                    // The player is stopped only for the starter tier, because that view replaces
                    // playback; the recommend path leaves the player as it is.
                    p.mPlayer!!.stop()
                }
                p.showStarterTierView()
            } else {
                p.showRecommendView()
            }
        }

        private fun showPlayerErrorToast(p: TVPlayerActivity) {
            // Shows one of the app's string resources by its resource id, as a long toast.
            Toast.makeText(p, 2132018339, Toast.LENGTH_LONG).show()
        }

        /**
         * Same sequence as resetToRecommendOrStarterTier, but the tier test reads the activity's
         * isStarterTierMode field.
         */
        private fun resetToRecommendView(p: TVPlayerActivity) {
            p.isRecommendMode = true
            p.mPlayerView.d()
            if (p.isStarterTierMode) {
                if (p.mPlayer != null) {
                    p.mPlayer!!.stop()
                }
                p.showStarterTierView()
            } else {
                p.showRecommendView()
            }
        }

        /** Decodes [data] in place with [key]; the key bytes are modified as well. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Works directly on the caller's array, so the decoded bytes are the caller's bytes;
            // nothing is copied or returned.
            val source = data
            lateinit var target: ByteArray
            var remainder = 0
            var offset = 0
            var tail = 0
            // The fixed start value begins the loop. The loop only ends when the selector reaches
            // the return case, and any selector with no matching case resets state to 1621215041.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                // The next case is not read from state directly: state goes through these mixing
                // steps and BitMix.combine to give the selector, so a state constant is not the
                // case label it leads to.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                var flag = 1
                val mixed = BitMix.combine(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
                // (x xor c) + 2 * (x and c) equals x + c, so folded is mixed plus the constant.
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target.size
                        val rem = 0 - (0 - remainder)
                        val value = keyBytes[(length and rem.inv()) * 2 - (length xor rem)].toInt().toDouble()
                        // A comparison with NaN is always false, so this expression is 1 and flag
                        // is never cleared here; state therefore becomes 1565752577.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // tail takes the remainder count; it tracks how many trailing bytes are
                        // still to be handled.
                        tail = remainder
                        continue
                    }
                    -870579640 -> {
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) - ((0xb46b5cf6.toInt() and keyMid) or keyHigh)).inv()
                        val index1 = ArithmeticHelper.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[index1].toInt()
                        // (b and 0xff) * (~(b and 0xff) and 0x100) equals (b and 0xff) shl 8,
                        // because the inverted byte always has bit 8 set. Likewise keyMid is the
                        // byte shl 16; e.g. 0x34 gives 0x3400 and 0x340000.
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        // (~k0 and X) + k0 equals X or k0, and keyLow + keyUpper - (keyLow and
                        // keyUpper) is their OR. The key bytes are therefore assembled into one
                        // little-endian word, with keyBytes[offset] in the low byte.
                        val keyWord = (keyByte0.inv() and (keyLow + keyUpper - (keyLow and keyUpper))) + keyByte0
                        val dataByte3 = target[index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) - ((0xaf2f3113.toInt() and dataMid) or dataHigh)).inv()
                        val dataByte1 = target[index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataCombined = BitMix.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                        val dataWord = dataCombined - 1 - ((target[offset].toInt() and 0xff).inv() or dataCombined)
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so the key word is
                        // shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val mixedKey = (shiftedKey xor 0xe715d017.toInt()) + (0xe715d017.toInt() and shiftedKey) * 2
                        // a + b - 2 * (a and b) is a xor b, so each 4-byte data word is XORed with
                        // the key word plus the fixed constant.
                        val word = mixedKey + dataWord - (mixedKey and dataWord) * 2
                        // The word is written back little-endian into the same four positions it
                        // was read from.
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // (offset xor 4) + 2 * (offset and 4) equals offset + 4, which moves to
                        // the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val aligned = ArrayIndexer.compute(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        // (length and ~aligned) * 2 - (length xor aligned) equals length -
                        // aligned, so the word loop repeats while offset is below size minus the
                        // ArrayIndexer.compute result.
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        if (((position.compareTo(limit) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // A remainder of 0 keeps the state set before the switch; any other
                        // remainder moves on to state -1138188205.
                        remainder = target.size % 4
                        val value = remainder.toLong()
                        val bound = 1L
                        val below = (value.compareTo(bound) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val keyIndex = IndexMixer.compute(0, (length and 2) or BitMixer.combine(negTail, -4, 1, length), negTail * 3, 1)
                        val keyByte = keyBytes[keyIndex].toInt()
                        val length1 = target.size
                        val tailCount = 0 - negTail
                        val merged = tailCount or length1
                        val otherByte = keyBytes[BitMixerR.combine(tailCount, 2, merged, length1 xor tailCount xor merged)].toInt()
                        // (a xor b) + 2 * (a and b) is a + b, so this key byte becomes the byte
                        // sum of two key bytes, which changes the caller's key array.
                        keyBytes[keyIndex] = ((otherByte xor keyByte).toByte() + (2 * (otherByte and keyByte).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val length1 = target.size
                        val inverted = negTail.inv()
                        val dataByte = target[(length1 or negTail) - (inverted and 0xd8e528c6.toInt() and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = target.size
                        val keyByte = keyBytes[(inverted xor length2) + (length2 or negTail) * 2 + 1].toInt()
                        // The target index is size - tail; e.g. size 10 with tail 2 writes index
                        // 8. The stored byte is keyByte xor dataByte, since (k - d) + 2 * (~k and
                        // d) reduces to that.
                        target[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + (2 * (keyByte.inv() and dataByte).toByte()).toByte()).toByte()
                        // ~tail + 2 * tail equals tail - 1, so each pass handles one fewer
                        // trailing byte; a tail below 2 keeps the current state, and 2 or more
                        // moves to -1138188205.
                        remainder = tail.inv() + tail * 2
                        val value = tail.toLong()
                        val bound = 2L
                        val below = (value.compareTo(bound) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val rem = 0 - (0 - data.size % 4)
                        // This evaluates size minus size % 4. A result of 0 or less (fewer than 4
                        // bytes, including an empty array) skips the word loop; e.g. size 10 gives
                        // 8 and takes it, size 3 gives 0 and does not.
                        if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        // The key and target are bound and offset is reset here, so the word and
                        // tail cases depend on this case running first.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                }
                state = 1621215041
            }
        }
    }

    /**
     * The remaining callbacks have empty bodies; only the discontinuity, playback-state, error and
     * tracks callbacks above act on the activity.
     */
    override fun onVideoSizeChanged(videoSize: L_2) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onVolumeChanged(volume: Float) {}
    /**
     * Declared without override, so this and the similar members below are ordinary public methods
     * of this class that do nothing.
     */
    fun onAudioAttributesChanged(audioAttributes: f_2) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onCues(cueGroup: b_2) {}
    /**
     * Deprecated list-based overload, kept as a no-op next to the cue-group version above.
     */
    @Deprecated("") override fun onCues(cues: List<*>) {}
    override fun onPlayerErrorChanged(playerError: y_2?) {}
    @Deprecated("") override fun onLoadingChanged(isLoading: Boolean) {}
    @Deprecated("") override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onTimelineChanged(timeline: C_2, reason: Int) {}
    override fun onMediaItemTransition(mediaItem: s_2?, reason: Int) {}
    override fun onTracksChanged(tracks: G_2) {
        // In the mode where t() is true, track changes do not trigger the rating view.
        if (activity.mPlayer != null && activity.mPlayer!!.t()) return
        // Called on every tracks change in the other mode; the activity method decides whether the
        // rating view is shown.
        activity.showRatingViewDelayedOnce()
    }
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onAvailableCommandsChanged(availableCommands: A_2.a_2) {}
    override fun onTrackSelectionParametersChanged(parameters: F_2) {}
    override fun onPlaybackParametersChanged(playbackParameters: z_2) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: u_2) {}
    override fun onMetadata(metadata: v_2) {}
    override fun onEvents(player: A_2, events: A_2.b_2) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    /**
     * The single-argument deprecated overload is ignored; discontinuities are handled in the
     * three-argument version at the top.
     */
    @Deprecated("") override fun onPositionDiscontinuity(reason: Int) {}
    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    fun onDeviceInfoChanged(deviceInfo: l_2) {}
    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    fun onPlaylistMetadataChanged(playlistMetadata: u_2) {}
    fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
}
