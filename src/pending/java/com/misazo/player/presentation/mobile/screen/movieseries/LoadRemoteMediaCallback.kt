/*
 * Handles cast status updates for the player activity. Each update reads two status codes and the
 * current queue item's media, then takes an episode ID from that media's custom data. When the ID
 * is new, the activity records it and, for a series, asks its view model to prefetch the next
 * episode's stream. When the status codes match the finished check, a series moves on to the next
 * episode on the UI thread. Otherwise the expanded controls screen is opened once, guarded by the
 * flag object passed in.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import com.google.android.gms.cast.MediaInfo
import java.nio.charset.StandardCharsets
import unnamed.dvc
import unnamed.fsa
import unnamed.kua
import unnamed.kwd
import unnamed.q1e
import unnamed.vih

class LoadRemoteMediaCallback(
    private val remoteMediaClient: q1e,
    private val activity: MBPlayerActivity,
    private val isExpandedControlsLaunched: kwd
) : q1e.a() {

    override fun onStatusUpdated() {
        val playerState = remoteMediaClient.i()
        val idleReason = remoteMediaClient.e()
        dvc.d()
        val mediaStatus: kua? = remoteMediaClient.h()
        // The status object's own field h picks the queue item, and a null status gives a null
        // item.
        val queueItem: fsa? = mediaStatus?.let { it.O(it.h) }
        val mediaInfo: MediaInfo? = queueItem?.f
        // A missing status, item, media or custom-data entry leaves the ID at 0, and 0 is ignored
        // below.
        val episodeID = mediaInfo?.w
            ?.t(decodeString(byteArrayOf(), byteArrayOf()))
            ?.r(0, decodeString(byteArrayOf(), byteArrayOf()))
            ?: 0
        // Repeated updates for the same episode skip this block, so the prefetch is only
        // considered when the episode changes.
        if (episodeID != 0 && episodeID != activity.episodeID) {
            activity.episodeID = episodeID
            if (activity.isSeries()) {
                val nextEpisode = activity.getNextEpisode(activity.streamResponse?.data)
                // If the next episode was already prefetched it is not requested again.
                if (nextEpisode != null && nextEpisode.id != activity.mPrefetchedEpisodeId) {
                    activity.mPrefetchedEpisodeId = nextEpisode.id
                    activity.viewModel.prefetchNextEpisodeStream(activity.productID, nextEpisode.id)
                }
            }
        }
        // Player idle (1) because the media finished (1)
        if (playerState == 1 && idleReason == 1) {
            if (activity.isSeries()) {
                // For a finished series this branch returns here, while a finished movie does
                // nothing further.
                activity.runOnUiThread { playNextEpisodeStatus(activity) }
                return
            }
        } else {
            // The flag is set before navigating, so later updates never open the screen a second
            // time for the same flag object.
            if (!isExpandedControlsLaunched.a && remoteMediaClient.p()) {
                isExpandedControlsLaunched.a = true
                vih.a.a(decodeString(byteArrayOf(), byteArrayOf()))
                activity.navigationHandler.toMBCastExpandedControlsActivity(activity)
            }
        }
    }
    companion object {
        private fun playNextEpisodeStatus(activity: MBPlayerActivity) {
            activity.playNextEpisodeStream()
        }
        @JvmStatic
        fun launchPlayNextEpisode(activity: MBPlayerActivity) {
            playNextEpisodeStatus(activity)
        }

        /**
         * The bytes are changed in place, and the result is interned so equal strings share one
         * instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            xorSubDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Whole little-endian words are xored with the key word and reduced by a constant;
        // the trailing bytes are xored one by one.
        private fun xorSubDecrypt(data: ByteArray, key: ByteArray) {
            // For example, a size of 10 gives wordEnd 8, and bytes 8 and 9 go to the tail loop, so
            // the key must be at least as long as data.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // The arithmetic wraps modulo 2^32. It undoes xorAddDecrypt: if w = k xor (d + C),
                // then (k xor w) - C = d.
                val word = (keyWord xor dataWord) - 0x6271EDA4
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // Tail bytes get a plain XOR and are never affected by the constant.
            for (index in wordEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
