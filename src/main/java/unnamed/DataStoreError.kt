/*
 * Holds an error's status, message and errors text and renders them as one string. toString
 * rebuilds four surrounding text pieces on every call: it runs each byte array through
 * decryptInPlace with a key array, turns the result into an interned UTF-8 string, and joins the
 * pieces in fixed order around the three values. Null values appear as "null" in the result.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal data class DataStoreError(
    val status: String?,
    val message: String?,
    val errors: String?
) {
    override fun toString(): String {
        // The text around the values is stored encoded and decoded on each call.
        val charset: Charset = StandardCharsets.UTF_8
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, charset).intern()
        val messageSeparatorBytes = byteArrayOf()
        decryptInPlace(messageSeparatorBytes, byteArrayOf())
        val messageSeparator = String(messageSeparatorBytes, charset).intern()
        val errorsSeparatorBytes = byteArrayOf()
        decryptInPlace(errorsSeparatorBytes, byteArrayOf())
        val errorsSeparator = String(errorsSeparatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(32)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        return "$prefix$status$messageSeparator$message$errorsSeparator$errors$suffix"
    }

    companion object {
        // Decodes in place: each full little-endian 32-bit word is XORed with
        // (key word + 0xE715D017), the trailing bytes with the key byte at the same index.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4. For example, size 7 gives 4, so one word is
            // decoded here and 3 bytes go to the tail loop.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // Only the top byte skips the 0xff mask, because shifting it by 24 drops its
                // sign-extended bits. The lower bytes need the mask so their sign bits don't fill
                // higher positions.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // Int addition wraps on overflow, so the offset key word stays 32 bits before the
                // XOR.
                val decoded = (keyWord + 0xe715d017.toInt()) xor dataWord
                data[offset] = decoded.toByte()
                data[offset + 1] = (decoded ushr 8).toByte()
                data[offset + 2] = (decoded ushr 16).toByte()
                data[offset + 3] = (decoded ushr 24).toByte()
                offset += 4
            }
            // The tail bytes are handled in forward order. With size 7, remaining goes 3, 2, 1 and
            // index goes 4, 5, 6.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
