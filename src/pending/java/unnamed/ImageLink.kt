/*
 * Pairs a nullable page string with nullable ProductLink params, using hand-written equality and
 * hashing over both fields. Its toString joins three byte-decoded UTF-8 pieces around the two
 * values. The companion's decoder adds a fixed constant to each 4-byte word before the XOR, so its
 * word pass differs from its trailing-byte pass.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ImageLink(
    val page: String?,
    val params: ProductLink?
) {
/**
 * Kotlin's == compares values and handles null, so two instances with both fields null are equal.
 */
override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is ImageLink) return false; if (page != other.page) return false; if (params != other.params) return false; return true }
/**
 * Uses the same two fields as equals and counts null as 0, so equal instances always hash alike.
 */
override fun hashCode(): Int { var result = page?.hashCode() ?: 0; result = 31 * result + (params?.hashCode() ?: 0); return result }
override fun toString(): String {
    val prefixBytes = byteArrayOf()
    xorInplace_ADD_Decrypt_05(prefixBytes, byteArrayOf())
    val charset = StandardCharsets.UTF_8
    val prefix = String(prefixBytes, charset).intern()
    val separatorBytes = byteArrayOf()
    xorInplace_ADD_Decrypt_05(separatorBytes, byteArrayOf())
    val separator = String(separatorBytes, charset).intern()
    val suffixBytes = byteArrayOf(87)
    xorInplace_ADD_Decrypt_05(suffixBytes, byteArrayOf())
    val suffix = String(suffixBytes, charset).intern()
    return prefix + page + separator + params + suffix
}
    private companion object {
        /**
         * Mutates data in place and needs key to cover every index of data. Unlike a plain XOR,
         * each whole word first has 0x6271EDA4 added to it. Only the trailing data.size % 4 bytes
         * are plain byte XORs.
         */
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // whole 4-byte little-endian words first
            val wordEnd = data.size - data.size % 4
            var pos = 0
            while (pos < wordEnd) {
                val keyWord = (key[pos + 3].toInt() shl 24) or
                        ((key[pos + 2].toInt() and 0xff) shl 16) or
                        ((key[pos + 1].toInt() and 0xff) shl 8) or
                        (key[pos].toInt() and 0xff)
                // The addition wraps in 32-bit Int arithmetic, and its carries move from low bytes
                // into higher ones. So this word pass cannot be done byte by byte, and running it
                // twice does not restore the input.
                val dataWord = ((data[pos + 3].toInt() shl 24) or
                        ((data[pos + 2].toInt() and 0xff) shl 16) or
                        ((data[pos + 1].toInt() and 0xff) shl 8) or
                        (data[pos].toInt() and 0xff)) + 0x6271EDA4
                val mixed = dataWord xor keyWord
                data[pos] = mixed.toByte()
                data[pos + 1] = (mixed ushr 8).toByte()
                data[pos + 2] = (mixed ushr 16).toByte()
                data[pos + 3] = (mixed ushr 24).toByte()
                pos += 4
            }
            // then the trailing bytes one by one
            var remaining = data.size % 4
            // Handles the tail left after the last whole word. For a 5-byte array, this loop
            // touches only index 4.
            while (remaining >= 1) {
                val index = data.size - remaining
                // comparisons with NaN are always false, so the key byte is never doubled here
                if (key[index].toDouble() < Double.NaN) {
                    key[index] = (key[index] * 2).toByte()
                }
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
