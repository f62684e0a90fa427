/*
 * Collects related-item results for the TV player. Each emitted Resource is stored in the view
 * model's related state. On success, it also sends AdsSession a log entry built from the list size
 * and a text decoded at runtime from two byte arrays. Both arrays are created anew on each
 * emission, so the in-place decoding never alters data used by a later call.
 */
package com.misazo.player.presentation.tv.screen.movieseries

import com.misazo.player.data.model.movieseries.RelatedUiModel
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdsSession
import unnamed.IntCombiner
import unnamed.Resource
import unnamed.TextBuilder

internal class RelatedCollector(private val viewModel: TVPlayerViewModel) : FlowCollector<Resource<out List<RelatedUiModel>>> {
    override suspend fun emit(value: Resource<out List<RelatedUiModel>>) {
        // State is set before the Success check, so loading and error results reach observers too.
        viewModel._relatedState.value = value
        if (value is Resource.Success) {
            val response = value.response
            val session = AdsSession
            // This is null when the response is null, and concat receives that null as is.
            val size = response?.size
            val message = byteArrayOf(
                -83, 83, 43, 36, -69, -78, -23, 2, 89, -24, -30, -14, 118, -96, -89, -84, 84, 101, 126, 39,
                122, -96, 67, 33, 78, 52, 20, -32, 87, -128, 123, 0, 116, 40, -21, -55, 98, -127, 105, -45, 19,
                -111, 127, -93, -29, -52, -79, -21, -89, 97, 48, 124, 55, 19, -46, -76, -77, -109, -31, 85, 68, -72,
                -2, 115, -10, -35, 121, 92
            )
            // The message is overwritten in place, and its decoded bytes are then read as UTF-8
            // below.
            decryptInPlace(
                message,
                byteArrayOf(
                    -10, 0, 95, 86, -34, -45, -124, 34, 24, -72, -85, -81, 86, -13, -46, -49, 55, 0, 13, 84,
                    90, -99, 126, 31, 110, 111, 70, -123, 59, -31, 15, 101, 16, 8, -86, -103, 43, -36, 73, -97, 124,
                    -16, 27, -125, -80, -71, -46, -120, -62, 18, 67, 92, 10, 46, -20, -108, -1, -6, -110, 33, 100, -37,
                    -111, 6, -104, -87, 67, 124
                )
            )
            val charset = StandardCharsets.UTF_8
            session.log(TextBuilder.concat(size, String(message, charset).intern()))
        }
    }

    companion object {
        // Decodes data in place with the key: whole 4-byte little-endian words first, then the remaining bytes
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4. For example, 70 bytes gives 68, leaving 2
            // tail bytes.
            val wordEnd = data.size - data.size % 4
            var i = 0
            while (i < wordEnd) {
                // key[i] is the lowest byte. Masking with 0xff stops negative bytes from
                // sign-extending into higher bits, and the top byte needs no mask because shl 24
                // drops the extended bits.
                val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    (data[i].toInt() and 0xff)
                val mixed = IntCombiner.combine(keyWord, dataWord, (dataWord.inv() or keyWord) * 2)
                // The combined word is written back lowest byte first, the same order it was read.
                data[i] = mixed.toByte()
                data[i + 1] = (mixed ushr 8).toByte()
                data[i + 2] = (mixed ushr 16).toByte()
                data[i + 3] = (mixed ushr 24).toByte()
                i += 4
            }
            // Tail bytes use a plain XOR at the same index, so the key must be at least as long as
            // the data.
            var remaining = data.size % 4
            while (remaining >= 1) {
                // For 70 bytes, this visits index 68, then 69.
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }

}
