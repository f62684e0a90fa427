package com.misazo.player.presentation.mobile.screen.movieseries

import java.nio.charset.StandardCharsets
import unnamed.BaseViewModel

class MBPlayerViewModel : BaseViewModel() {

    companion object {

        // XORs data with key in place: whole little-endian words first, then the trailing bytes.
        @JvmStatic
        private fun TEA_Mini_Dec_01(
            data: ByteArray,
            key: ByteArray,
        ) {
            // Key is indexed at the same positions as data, so key must be at least data.size long
            // or this throws ArrayIndexOutOfBoundsException. For a 7-byte array, wordBytes is 4.
            val wordBytes = data.size - data.size % 4
            var i = 0
            while (i < wordBytes) {
                val keyWord =
                    (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord =
                    (data[i + 3].toInt() shl 24) or
                        ((data[i + 2].toInt() and 0xff) shl 16) or
                        ((data[i + 1].toInt() and 0xff) shl 8) or
                        (data[i].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                // Mixing whole words gives the same bytes as XORing each byte, so running it again
                // with the same key restores the input.
                data[i] = mixed.toByte()
                data[i + 1] = (mixed ushr 8).toByte()
                data[i + 2] = (mixed ushr 16).toByte()
                data[i + 3] = (mixed ushr 24).toByte()
                i += 4
            }

            var remaining = data.size % 4
            while (remaining >= 1) {
                // For 7 bytes, remaining counts 3, 2, 1, which visits indices 4, 5, 6 in order.
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }

        // Supplies the default pn when bit 4 of the mask is set, then delegates.
        @JvmStatic
        fun `getProductStreamData$default`(
            model: MBPlayerViewModel,
            productId: Int,
            episodeID: Int,
            pn: String,
            mask: Int,
            handler: Any?,
        ) {
            var streamPn = pn
            if ((mask and 4) != 0) {
                val chars = byteArrayOf(104, -98, 41, 54, -71, 101, -55)
                val key = byteArrayOf(41, -48, 109, 100, -10, 44, -115)
                // This overwrites chars in place, so the array is built fresh on every call.
                TEA_Mini_Dec_01(chars, key)
                // intern() makes repeated calls return one shared String instance.
                streamPn = String(chars, StandardCharsets.UTF_8).intern()
            }
            model.getProductStreamData(productId, episodeID, streamPn)
        }
    }
}
