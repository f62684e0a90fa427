package com.misazo.player.data.model.sport.playback

import unnamed.aze
import unnamed.d84

@aze
data class VODPlaybackData internal constructor(
    val possibleMediaFile: List<PossibleMediaFile>? = null,
    val resolutionUspke: String? = null,
) {

    @d84
    internal class Serializer {
        /**
         * XORs the input data in place with the key data.
         *
         * Every full 32-bit little-endian word of the input is XORed with the
         * key word at the same offset plus 0xe715d017; the trailing bytes that
         * do not fill a word are XORed with the key byte at the same index.
         */
        private fun xorInplaceSubDecrypt04(inData: ByteArray, keyData: ByteArray) {
            // For a 10-byte input this is 8, so two words are processed and the last 2 bytes fall
            // to the byte loop; empty input runs neither loop.
            val wordEnd = inData.size - inData.size % 4

            var offset = 0
            while (offset < wordEnd) {
                // keyData is read at the same offsets as inData, so it must be at least as long as
                // the input or indexing throws.
                val keyWord = ((keyData[offset + 3].toInt() and 0xff) shl 24) or
                    ((keyData[offset + 2].toInt() and 0xff) shl 16) or
                    ((keyData[offset + 1].toInt() and 0xff) shl 8) or
                    (keyData[offset].toInt() and 0xff)
                val dataWord = ((inData[offset + 3].toInt() and 0xff) shl 24) or
                    ((inData[offset + 2].toInt() and 0xff) shl 16) or
                    ((inData[offset + 1].toInt() and 0xff) shl 8) or
                    (inData[offset].toInt() and 0xff)
                // Int addition wraps modulo 2^32, and its carries cross byte boundaries, so this
                // is not the same as XORing each key byte with a fixed byte.
                val result = (keyWord + 0xe715d017.toInt()) xor dataWord
                // Written back low byte first, the same little-endian order used to read the word.
                inData[offset] = result.toByte()
                inData[offset + 1] = (result ushr 8).toByte()
                inData[offset + 2] = (result ushr 16).toByte()
                inData[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }

            // Remaining bytes after the last full word, processed front to back.
            var remaining = inData.size % 4
            while (remaining >= 1) {
                // remaining counts down, so index runs forward: for size 10 it is 8, then 9.
                val index = inData.size - remaining
                // The trailing bytes get the raw key byte with no added constant, unlike the full
                // words.
                inData[index] = (inData[index].toInt() xor keyData[index].toInt()).toByte()
                remaining--
            }
        }
    }

    companion object {
        /**
         * XORs the input data in place with the auth data, word by word as
         * 32-bit little-endian values, then the trailing bytes that do not
         * fill a word byte by byte at the same index.
         */
        private fun xorInplaceDecrypt02(inData: ByteArray, authData: ByteArray) {
            val wordEnd = inData.size - inData.size % 4

            var dataIdx = 0
            while (dataIdx < wordEnd) {
                val authWord = ((authData[dataIdx + 3].toInt() and 0xff) shl 24) or
                    ((authData[dataIdx + 2].toInt() and 0xff) shl 16) or
                    ((authData[dataIdx + 1].toInt() and 0xff) shl 8) or
                    (authData[dataIdx].toInt() and 0xff)
                val dataWord = ((inData[dataIdx + 3].toInt() and 0xff) shl 24) or
                    ((inData[dataIdx + 2].toInt() and 0xff) shl 16) or
                    ((inData[dataIdx + 1].toInt() and 0xff) shl 8) or
                    (inData[dataIdx].toInt() and 0xff)
                // A plain XOR, so running this twice with the same authData restores the input.
                val result = authWord xor dataWord
                inData[dataIdx] = result.toByte()
                inData[dataIdx + 1] = (result ushr 8).toByte()
                inData[dataIdx + 2] = (result ushr 16).toByte()
                inData[dataIdx + 3] = (result ushr 24).toByte()
                dataIdx += 4
            }

            // Remaining bytes after the last full word, processed front to back.
            var lastBlock = inData.size % 4
            while (lastBlock >= 1) {
                // authData must cover every input index, including these trailing ones.
                val index = inData.size - lastBlock
                inData[index] = (authData[index].toInt() xor inData[index].toInt()).toByte()
                lastBlock--
            }
        }
    }
}
