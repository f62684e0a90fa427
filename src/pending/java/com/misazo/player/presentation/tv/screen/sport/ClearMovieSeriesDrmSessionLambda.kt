/*
 * Rebuilds a fixed message by xoring a 23-byte data array with a key array, decodes it as UTF-8
 * and logs it followed by the given resource. invoke builds both arrays on each call and passes
 * them to xorInPlace, which overwrites data; only after that is data read as text.
 */
package com.misazo.player.presentation.tv.screen.sport

import com.misazo.player.data.model.ClearSessionResponse
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.IntMath
import unnamed.Logger
import unnamed.Resource

internal class ClearMovieSeriesDrmSessionLambda {
    suspend operator fun invoke(result: Resource<ClearSessionResponse>) {
        val data = byteArrayOf(
            78, 34, -77, 81, -62, 9, -62, 29, -116, -72, 60, 72,
            -43, -29, 57, -116, 56, -70, -38, -28, -95, -26, -29
        )
        // The key must be at least as long as data; entry 16 comes from IntMath.combine narrowed
        // to a byte.
        val key = byteArrayOf(
            22, 126, -64, 73, -103, 89, -101, -111, -24, -5, 63, 64,
            -92, -13, 68, -4, IntMath.combine(-37, -10).toByte(), -6, -96, -102, -43, -125, -61
        )
        xorInPlace(data, key)
        val charset: Charset = StandardCharsets.UTF_8
        // The resource is appended through its string form.
        Logger.d(String(data, charset).intern() + result)
    }

    private companion object {
        // Decodes data in place: whole little-endian 32-bit words are xored with
        // (key word + 0xe715d017), the trailing bytes with the matching key bytes.
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // For 23 bytes, wordEnd is 20: five full words, then indices 20 to 22 are handled byte
            // by byte.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The top byte needs no mask because shl 24 pushes its sign bits out, and the
                // addition wraps on overflow.
                val keyWord = ((key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)) + 0xe715d017.toInt()
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                val word = dataWord xor keyWord
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // Visits trailing indices in ascending order and is skipped when the size is a
            // multiple of 4.
            for (remaining in data.size % 4 downTo 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
