/*
 * Holds a nullable integer count and compares, hashes and prints it by that value alone. toString
 * rebuilds its prefix and suffix text from byte arrays on every call, using the companion routine
 * to transform them in place before reading them as UTF-8, and puts the count between them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class CountHolder(val count: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CountHolder) {
            return false
        } else {
            // Equality rests only on count, so two holders whose counts are both null are equal.
            return if (this.count == other.count) {
                true
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        val count = this.count
        // A null count hashes to 0, so equal holders always give equal hashes.
        return if (count == null) 0 else count.hashCode()
    }

    override fun toString(): String {
        val count = this.count
        val prefixBytes = byteArrayOf(
            -90, 26, -63, -102, 100, 13, -105, 67, -46, 44,
            -113, -94, 71, -32, 59, 60, -29, -12, 110, -38,
            27, -27, 127, -27, 6, 8, -55
        )
        // The key must be at least as long as the data, since both loops index the key at the
        // data's own positions; here both arrays have 27 bytes.
        xorInplace_ADD_Decrypt_03(
            prefixBytes, byteArrayOf(
                6, 69, -71, -36, 51, 40, 15, 25, -50, 29,
                1, -55, 63, 101, 107, 47, -66, 101, 48, -94,
                74, 86, 38, 119, 104, 124, -12
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(-85)
        // A one-byte array has no whole word, so only the byte-by-byte XOR applies to it.
        xorInplace_ADD_Decrypt_03(suffixBytes, byteArrayOf(-126))
        val suffix = String(suffixBytes, charset).intern()
        // String concatenation turns a null count into the text "null".
        return prefix + count + suffix
    }

    private companion object {
        /**
         * Decrypts [data] in place with [key]: whole little-endian 4-byte words are
         * XORed with the matching key word plus a fixed offset, the trailing bytes
         * are XORed byte by byte.
         */
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4, so 27 bytes give wordEnd 24 and leave 3
            // tail bytes.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // The addition wraps silently on Int overflow.
                val mixed = dataWord xor (keyWord + 418000873)
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }

            var remaining = data.size % 4
            while (remaining >= 1) {
                // For 27 bytes, remaining runs 3, 2, 1, giving indexes 24, 25, 26.
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining -= 1
            }
        }
    }
}
