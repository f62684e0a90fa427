/*
 * Keeps the player activity in step with cast playback on each status update from
 * remoteMediaClient. It reads the episode id of the current queue item, and when that id is new it
 * records it, then asks the view model to prefetch the next episode for a series. A state 1 with
 * idle reason 1 makes a series play its next episode. Any other status opens the expanded controls
 * screen at most once, guarded by the shared isExpandedControlsLaunched box.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import java.nio.charset.StandardCharsets
import unnamed.BooleanBox
import unnamed.Logger
import unnamed.Preconditions
import unnamed.RemoteMediaClient

class RemoteMediaCallback(
    private val remoteMediaClient: RemoteMediaClient,
    private val playerActivity: MBPlayerActivity,
    private val isExpandedControlsLaunched: BooleanBox
): RemoteMediaClient.Callback() {

    override fun onStatusUpdated() {
        val playerState = remoteMediaClient.playerState
        val idleReason = remoteMediaClient.idleReason

        // 0 means no episode. It stays 0 when the queue, item, media info, object or field is
        // missing, and the check below then skips the update.
        var currentEpisodeID = 0

        Preconditions.checkMainThread()
        val mediaQueue = remoteMediaClient.mediaQueue
        val currentItem = mediaQueue?.getItemAtIndex(mediaQueue.currentIndex)
        val currentMediaInfo = currentItem?.mediaInfo
        if (currentMediaInfo != null) {
            currentEpisodeID = currentMediaInfo.w?.getJsonObject(decodeString(byteArrayOf(), byteArrayOf()))
                ?.optInt(0, decodeString(byteArrayOf(), byteArrayOf())) ?: 0
        }

        // Only a real change does anything. Once episodeID is 42, later updates that still report
        // 42 do nothing here.
        if (currentEpisodeID != 0 && currentEpisodeID != playerActivity.episodeID) {
            playerActivity.episodeID = currentEpisodeID

            if (playerActivity.isSeries()) {
                val nextSeriesEpisodeStream = playerActivity.getNextEpisode(playerActivity.streamResponse?.data)
                // mPrefetchedEpisodeId remembers the last id prefetched, so the same next episode
                // is requested only once across many updates.
                if (nextSeriesEpisodeStream != null && nextSeriesEpisodeStream.id != playerActivity.mPrefetchedEpisodeId) {
                    playerActivity.mPrefetchedEpisodeId = nextSeriesEpisodeStream.id
                    playerActivity.viewModel.prefetchNextEpisodeStream(
                        playerActivity.productID,
                        nextSeriesEpisodeStream.id
                    )
                }
            }
        }

        // Player is idle because the current item finished playing
        if (playerState == 1 && idleReason == 1) {
            if (playerActivity.isSeries()) {
                // Hands playNextEpisodeStream to the activity's UI thread, and only for series.
                playerActivity.runOnUiThread {
                    playerActivity.playNextEpisodeStream()
                }
            }
        }
        else {
            // Reached for every other state and reason pair. The box is set before navigating and
            // is never cleared here, so later updates cannot open the screen again.
            if (!isExpandedControlsLaunched.value && remoteMediaClient.hasMediaSession()) {
                isExpandedControlsLaunched.value = true
                Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
                playerActivity.navigationHandler.toMBCastExpandedControlsActivity(playerActivity)
            }
        }
    }

    companion object {
        /**
         * Decrypts the given array in place, so the caller's array is changed. The result is
         * interned.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            xorInplaceDecrypt02(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        private fun readIntLe(bytes: ByteArray, offset: Int): Int {
            return (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)
        }

        private fun writeIntLe(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // XORs data with key in place: whole little-endian 32-bit words first, then the trailing bytes
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            // Word and tail steps index key at the same positions as data. For example, size 7
            // gives one word (bytes 0..3) and then tail positions 4, 5 and 6.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = readIntLe(key, offset)
                val dataWord = readIntLe(data, offset)
                writeIntLe(data, offset, keyWord xor dataWord)
                offset += 4
            }

            var remaining = data.size % 4
            while (remaining >= 1) {
                val position = data.size - remaining
                data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
