/*
 * Holds a Gson-mapped subscription tier with three nullable fields. Its toString assembles its
 * label strings at call time: each label starts as a byte array that the companion's
 * decryptInPlace XORs with a key. The result is then read as UTF-8 and interned. The four labels
 * are interleaved with the field values in a fixed order.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonKey

data class PackageTier(
    @JsonKey("package") val packageElement: SubscriptionProduct?,
    @JsonKey("tier") val tier: String?,
    @JsonKey("starts_at") val startsAt: String?
) {

    /**
     * Each call builds fresh arrays because decryptInPlace mutates its input; XORing the same
     * array a second time would undo the first pass.
     */
    override fun toString(): String {
        val packageElement = this.packageElement
        val tier = this.tier
        val startsAt = this.startsAt
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // Interning lets repeated toString calls share one String instance per label.
        val prefix = String(prefixBytes, charset).intern()
        val tierLabelBytes = byteArrayOf()
        decryptInPlace(tierLabelBytes, byteArrayOf())
        val tierLabel = String(tierLabelBytes, charset).intern()
        val startsAtLabelBytes = byteArrayOf()
        decryptInPlace(startsAtLabelBytes, byteArrayOf())
        val startsAtLabel = String(startsAtLabelBytes, charset).intern()
        val suffixBytes = byteArrayOf(-123)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // Null fields are appended as the text "null" by StringBuilder.append.
        return StringBuilder()
            .append(prefix)
            .append(packageElement)
            .append(tierLabel)
            .append(tier)
            .append(startsAtLabel)
            .append(startsAt)
            .append(suffix)
            .toString()
    }

    private companion object {
        /**
         * XORs [data] in place with [key]: whole four-byte words first, then the
         * remaining bytes one by one.
         */
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Precondition: key must be at least as long as data. For size 7, wordEnd is 4, so one
            // word pass covers bytes 0 to 3, and the tail loop handles 4, 5 and 6.
            val wordEnd = data.size - data.size % 4
            var index = 0
            while (index < wordEnd) {
                // Bytes form a little-endian word; the top byte is left unmasked because shl 24
                // pushes its sign-extension bits out.
                val keyWord = (key[index].toInt() and 0xff) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    (key[index + 3].toInt() shl 24)
                val dataWord = (data[index].toInt() and 0xff) or
                    ((data[index + 1].toInt() and 0xff) shl 8) or
                    ((data[index + 2].toInt() and 0xff) shl 16) or
                    (data[index + 3].toInt() shl 24)
                // XOR on whole words gives the same bytes as XOR byte by byte, and applying it
                // twice restores the data.
                val mixed = keyWord xor dataWord
                data[index] = mixed.toByte()
                data[index + 1] = (mixed ushr 8).toByte()
                data[index + 2] = (mixed ushr 16).toByte()
                data[index + 3] = (mixed ushr 24).toByte()
                index += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                // With remaining at 3, 2 and then 1, position steps through size-3, size-2 and
                // size-1.
                val position = data.size - remaining
                data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
