/*
 * Holds a nullable score and percentile, and toString places each value between strings decoded at
 * call time from byte arrays. The decoding helper rewrites its input array in place, so toString
 * builds fresh arrays on every call.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ScoreInfo(
    var score: Int?,
    var score_percentile: Int?
) {
    override fun toString(): String {
        return "${xorInplaceDecrypt(byteArrayOf(), byteArrayOf())}$score${xorInplaceDecrypt(byteArrayOf(), byteArrayOf())}$score_percentile${xorInplaceDecrypt(byteArrayOf(0x48), byteArrayOf())}"
    }

    // Decodes the array in place: every whole 4-byte little-endian word is XORed with the key word
    // at the same offset plus 0x18EA2FE9, the remaining bytes with the key byte at the same offset.
    private fun xorInplaceDecrypt(array: ByteArray, key: ByteArray): String {
        // Bytes before blockEnd are handled as whole words. For 6 bytes, blockEnd is 4 and the
        // last 2 bytes go to the tail loop.
        val blockEnd = array.size - array.size % 4
        var offset = 0
        while (offset < blockEnd) {
            // The top byte needs no mask because shifting left by 24 drops its sign-extended bits.
            // The key must be at least as long as the array.
            val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
            val dataWord = (array[offset + 3].toInt() shl 24) or
                ((array[offset + 2].toInt() and 0xff) shl 16) or
                ((array[offset + 1].toInt() and 0xff) shl 8) or
                (array[offset].toInt() and 0xff)
            val decoded = dataWord xor (keyWord + 0x18EA2FE9)
            array[offset] = decoded.toByte()
            array[offset + 1] = (decoded ushr 8).toByte()
            array[offset + 2] = (decoded ushr 16).toByte()
            array[offset + 3] = (decoded ushr 24).toByte()
            offset += 4
        }
        var remaining = array.size % 4
        while (remaining >= 1) {
            val position = array.size - remaining
            array[position] = (key[position].toInt() xor array[position].toInt()).toByte()
            remaining--
        }
        // Interning makes equal decoded strings share one pooled instance.
        return String(array, StandardCharsets.UTF_8).intern()
    }
}
