/*
 * Holds a license record read through Gson, where the JSON keys package, is_expired and expires_at
 * fill the three nullable properties, so a missing key leaves its property null. Its toString
 * builds text from four pieces, each passed through the in-place XOR routine in the companion and
 * then read as UTF-8. The pieces are placed around the three field values.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class PackageLicense(
    @field:SerializedName("package") val packages: ProductItem5?,
    @field:SerializedName("is_expired") val isExpired: Boolean?,
    @field:SerializedName("expires_at") val expiresAt: String?
) {
    /**
     * Each piece gets its own fresh array, decoded before it is read as UTF-8 and interned. The
     * pieces are then joined with the fields by string concatenation, which writes any null field
     * as the text null.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        decryptBytes(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val firstSeparatorBytes = byteArrayOf()
        decryptBytes(firstSeparatorBytes, byteArrayOf())
        val firstSeparator = String(firstSeparatorBytes, charset).intern()
        val secondSeparatorBytes = byteArrayOf()
        decryptBytes(secondSeparatorBytes, byteArrayOf())
        val secondSeparator = String(secondSeparatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(33)
        decryptBytes(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        return prefix + packages + firstSeparator + isExpired + secondSeparator + expiresAt + suffix
    }

    private companion object {
        /**
         * Rewrites data in place and reads key at every index of data, so key must be at least as
         * long as data. For a 6-byte array, the word loop handles bytes 0 to 3 and the tail loop
         * then handles bytes 4 and 5.
         */
        private fun decryptBytes(data: ByteArray, key: ByteArray) {
            // whole 4-byte little-endian words first
            val wordEnd = data.size - data.size % 4
            var pos = 0
            while (pos < wordEnd) {
                // The top byte is left unmasked because its sign bits are shifted out past bit 31.
                // The lower bytes need and 0xff so that sign extension cannot set higher bits.
                val keyWord = (key[pos + 3].toInt() shl 24) or
                        ((key[pos + 2].toInt() and 0xff) shl 16) or
                        ((key[pos + 1].toInt() and 0xff) shl 8) or
                        (key[pos].toInt() and 0xff)
                val dataWord = (data[pos + 3].toInt() shl 24) or
                        ((data[pos + 2].toInt() and 0xff) shl 16) or
                        ((data[pos + 1].toInt() and 0xff) shl 8) or
                        (data[pos].toInt() and 0xff)
                // XOR acts on each bit position on its own, so XOR-ing the whole words gives the
                // same bytes as XOR-ing the bytes one at a time.
                val mixed = keyWord xor dataWord
                data[pos] = mixed.toByte()
                data[pos + 1] = (mixed ushr 8).toByte()
                data[pos + 2] = (mixed ushr 16).toByte()
                data[pos + 3] = (mixed ushr 24).toByte()
                pos += 4
            }
            // then the trailing bytes one by one
            var remaining = data.size % 4
            // remaining counts down so that index walks forward. With size 6, remaining is 2 and
            // then 1, which gives index 4 and then index 5.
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
