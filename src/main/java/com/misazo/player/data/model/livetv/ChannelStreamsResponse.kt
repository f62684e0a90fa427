/*
 * Maps the "data" key of a JSON channel-streams response onto a Kotlin data class through Gson's
 * SerializedName. The class overrides toString to return a head string, the data value and a tail
 * string, joined in that order. Both strings are built from byte arrays that are passed to the
 * companion's teaMiniDec01 and then read as UTF-8.
 */
package com.misazo.player.data.model.livetv

import com.misazo.player.data.datasource.remote.RemoteHashUtils
import com.misazo.player.data.model.Streams
import java.nio.charset.StandardCharsets
import unnamed.ByteMerge
import unnamed.IndexOffset
import com.google.gson.annotations.SerializedName
import unnamed.KeyByte
import unnamed.WordBound
import unnamed.WordMerge
import unnamed.WordOffset

/**
 * If the "data" key is missing or null, data stays null, and toString then prints the literal text
 * null between the head and the tail.
 */
data class ChannelStreamsResponse(
    @field:SerializedName("data")
    val data: Streams?
) {
    // The text parts are stored encrypted and decrypted on each call
    override fun toString(): String {
        // The property is read once into a local, so the concatenation uses that single value.
        val data = this.data
        val prefix = byteArrayOf(
            75, 7, 16, -1, -13, -89, -119, 65, -116, 81, 122, 18, 36, 45,
            56, -59, 83, -34, -31, -108, -48, -6, 106, -116, 21, -38, 95, 86
        )
        // Has 28 entries, the same number as prefix, so each input position has a matching key
        // position.
        val prefixKey = byteArrayOf(
            KeyByte.derive(-9, -8).toByte(), 111, 113, -111, -99, -62, -27, 18, -8, 35, 31, 115, 73, 94,
            106, -96, 32, -82, -114, -6, -93, -97, 66, -24, 116, -82, 62, 107
        )
        // Works in place on prefix, so it must run before prefix is turned into a String.
        teaMiniDec01(prefix, prefixKey)
        val charset = StandardCharsets.UTF_8
        // intern returns the pooled instance, so repeated calls share one String object for the
        // head.
        val head = String(prefix, charset).intern()
        val suffix = byteArrayOf(-121)
        teaMiniDec01(suffix, byteArrayOf(-82))
        val tail = String(suffix, charset).intern()
        // With Kotlin string concatenation, data is rendered through its own toString, or as null.
        return head + data + tail
    }

    /**
     * Keeps the helper private to this class, and it can be called without an instance.
     */
    companion object {
        // Decrypts input in place: whole little-endian words first, then the trailing bytes one by one
        private fun teaMiniDec01(input: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var index = 0
            if (input.size - input.size % 4 > 0) {
                val mask = 0xa2169ab9.toInt()
                while (true) {
                    val top = WordMerge.merge(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                    val keyHigh = (key[top].toInt() shl 24) or ((key[index + 2].toInt() and 0xff) shl 16) or
                        ((key[index + 1].toInt() and 0xff) shl 8)
                    val keyLow = key[index].toInt() and 0xff
                    val keyWord = ByteMerge.merge(keyHigh, keyLow, 1, keyHigh.inv() or keyLow.inv())
                    val dataHigh = (input[top].toInt() shl 24) or ((input[index + 2].toInt() and 0xff) shl 16)
                    val dataMid = (input[index + 1].toInt() and 0xff) shl 8
                    val dataUpper = WordMerge.merge(
                        dataHigh.inv() and mask and dataMid,
                        dataMid,
                        dataHigh,
                        (dataHigh or mask) and dataMid
                    )
                    val dataWord = dataUpper or (input[index].toInt() and 0xff)
                    val word = RemoteHashUtils.hash(keyWord, dataWord, (dataWord.inv() or keyWord) * 2, 2)
                    input[index] = word.toByte()
                    input[index + 1] = (word ushr 8).toByte()
                    input[index + 2] = (word ushr 16).toByte()
                    input[top] = (word ushr 24).toByte()
                    index += 4
                    val length = input.size
                    val remainder = 0 - input.size % 4
                    val wordEnd = WordBound.compute(
                        0,
                        (length and 2) or WordOffset.compute(remainder, -4, 1, length),
                        remainder * 3,
                        1
                    )
                    if (index >= wordEnd) break
                }
            }
            var remaining = input.size % 4
            if (remaining < 1) return
            while (true) {
                val length = input.size
                val tailByte = key[length - remaining].toDouble()
                val current = remaining
                if (tailByte < Double.NaN) {
                    // Never taken, a comparison with NaN is always false
                    key[length - current] = (key[length - current] * 2).toByte()
                }
                val size = input.size
                val dataByte = input[IndexOffset.compute(current, 2, current or size, size and current)]
                val negative = 0 - current
                val keyByte = key[WordBound.compute(
                    0,
                    WordOffset.compute(negative, -4, 1, size) or (size and 2),
                    negative * 3,
                    1
                )]
                input[size - current] = (keyByte.toInt() xor dataByte.toInt()).toByte()
                remaining = current - 1
                if (current < 2) return
            }
        }
    }
}
