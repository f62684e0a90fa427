/*
 * Produces a text form of a pair of optional stream groups, where the fixed surrounding text is
 * stored as byte arrays and decoded on every call. toString builds three byte arrays with matching
 * keys and decodes each in place through the companion's routine. It then turns each into an
 * interned UTF-8 string and joins them around the hls and dash values. No state is shared between
 * calls.
 */
package com.misazo.player.data.model.movieseries

import java.nio.charset.StandardCharsets
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteMerge
import unnamed.IntArithmeticHelper
import com.google.gson.annotations.SerializedName

/**
 * Holds two nullable StreamLanguageGroup values, with field annotations keyed "hls" and "dash".
 */
data class StreamData(
    @field:SerializedName("hls") val hls: StreamLanguageGroup?,
    @field:SerializedName("dash") val dash: StreamLanguageGroup?,
) {
    /**
     * Replaces the data-class default. A null group is printed as "null", because String.plus
     * accepts Any?.
     */
    override fun toString(): String {
        val hls = this.hls
        val dash = this.dash
        val charset = StandardCharsets.UTF_8

        val prefixBytes = byteArrayOf(-121, -91, 125, 71, -88, -2, -74, -122, -1, 5, -93, -87, -76, 9, -99)
        // The key matches the 15 data bytes one for one. One entry is computed at run time from
        // helper calls and truncated with toByte.
        val prefixKey = byteArrayOf(
            120, -25, -99, -52, 45, -127, 108, -120, -41, -110, 60, 100, -40,
            (IntArithmeticHelper.combine(0x2a862400, 3, -BitMath.combine(0x2a862400, -4, 1, 0x9a18), 1) xor 0x2a86be62)
                .toByte(),
            -96,
        )
        // Decoding rewrites prefixBytes in place, so it must run before the String is built.
        xorInplace_ADD_Decrypt_05(prefixBytes, prefixKey)
        val prefix = String(prefixBytes, charset).intern()

        val separatorBytes = byteArrayOf(21, 30, 110, 100, -37, 25, -24)
        val separatorKey = byteArrayOf(-107, 43, -124, -89, -88, 113, -43)
        xorInplace_ADD_Decrypt_05(separatorBytes, separatorKey)
        val separator = String(separatorBytes, charset).intern()

        // With one byte, fullLength is 0, so only the tail XOR step runs.
        val suffixBytes = byteArrayOf(109)
        xorInplace_ADD_Decrypt_05(suffixBytes, byteArrayOf(68))
        val suffix = String(suffixBytes, charset).intern()

        return prefix + hls + separator + dash + suffix
    }

    companion object {
        private val WORD_MASK = 0xd2faa664.toInt()

        // Decodes data in place: whole 4-byte blocks as little-endian words, then the remaining bytes by XOR.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            // The key must be at least as long as data, or indexing fails. For example, size 15
            // gives fullLength 12: three words, then a 3-byte tail.
            val fullLength = data.size - data.size % 4
            var offset = 0
            while (offset < fullLength) {
                val keyTop = key[offset + 3].toInt() shl 24
                val keyThird = (key[offset + 2].toInt() and 0xff) shl 16
                val keyUpper = ByteMerge.merge(keyThird, keyTop, 1, (-1 - keyThird) or (-1 - keyTop))
                val keySecond = (key[offset + 1].toInt() and 0xff) shl 8
                val keyUpperThree = keySecond - 1 - (keyUpper.inv() or keySecond)
                val keyFirst = key[offset].toInt() and 0xff
                val keyWord =
                    ((keyFirst or (keyUpperThree.inv() or WORD_MASK)) - (keyUpperThree and WORD_MASK or keyFirst)).inv()

                // Data bytes are read little-endian, and the constant is added with wrapping Int
                // overflow.
                val dataWord = (data[offset + 3].toInt() shl 24) +
                    ((data[offset + 2].toInt() and 0xff) shl 16) +
                    (data[offset].toInt() and 0xff) +
                    ((data[offset + 1].toInt() and 0xff) shl 8) +
                    0x6271EDA4

                val mixed = BitMixer3.mix(keyWord or dataWord, keyWord, dataWord)
                // The mixed word is written back little-endian, mirroring the read.
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }

            val tail = data.size % 4
            // For size 7, tail is 3, so indices 4, 5 and 6 are each XORed with the key byte at the
            // same index.
            for (back in tail downTo 1) {
                val index = data.size - back
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
