/*
 * Holds four pagination links and builds its text form from five byte fragments decoded at run
 * time by xorDecryptInPlace, placed around first, last, prev and next in that order.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class PageLinks(
    val first: String?,
    val last: String?,
    val prev: String?,
    val next: String?
) {
    /**
     * Each fragment is decoded, turned into a UTF-8 string and interned; a null link is
     * concatenated as the text null.
     */
    override fun toString(): String {
        val bytes1 = byteArrayOf()
        xorDecryptInPlace(bytes1, byteArrayOf())
        val part1 = String(bytes1, StandardCharsets.UTF_8).intern()
        val bytes2 = byteArrayOf()
        xorDecryptInPlace(bytes2, byteArrayOf())
        val part2 = String(bytes2, StandardCharsets.UTF_8).intern()
        val bytes3 = byteArrayOf()
        xorDecryptInPlace(bytes3, byteArrayOf())
        val part3 = String(bytes3, StandardCharsets.UTF_8).intern()
        val bytes4 = byteArrayOf()
        xorDecryptInPlace(bytes4, byteArrayOf())
        val part4 = String(bytes4, StandardCharsets.UTF_8).intern()
        val bytes5 = byteArrayOf(29)
        xorDecryptInPlace(bytes5, byteArrayOf())
        val part5 = String(bytes5, StandardCharsets.UTF_8).intern()
        return part1 + first + part2 + last + part3 + prev + part4 + next + part5
    }

    companion object {
        /**
         * XORs each 4-byte word with the key word at the same offset, then applies a fixed
         * arithmetic step before writing it back little-endian. The key is read at the same
         * indices as data, so it must be at least as long.
         */
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // blockEnd drops the remainder: for 6 bytes it is 4, giving one word and two trailing
            // bytes at indices 4 and 5.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            // Whole 4-byte blocks are combined as little-endian words
            while (offset < blockEnd) {
                val keyWord = ((key[offset + 3].toInt() and 0xff) shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = ((data[offset + 3].toInt() and 0xff) shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Trailing bytes are XORed one at a time
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
