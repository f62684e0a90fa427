/*
 * Gson-mapped menu section with a nullable title and a list of items. Its string form wraps both
 * fields in separator strings that are decoded from byte arrays on each call by XORing them in
 * place against a key.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.nio.charset.StandardCharsets

data class MenuSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<BrandInfo>
) {
    override fun toString(): String {
        val charset = StandardCharsets.UTF_8
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, charset).intern()
        val afterTitleBytes = byteArrayOf()
        decryptInPlace(afterTitleBytes, byteArrayOf())
        val afterTitle = String(afterTitleBytes, charset).intern()
        val suffixBytes = byteArrayOf(60)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // A null title is concatenated as the text "null".
        return prefix + title + afterTitle + items + suffix
    }

    private companion object {
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the length down to a multiple of four; for a 7-byte array wordEnd is 4,
            // giving one whole word and three trailing bytes.
            val wordEnd = data.size - data.size % 4
            var i = 0
            // Whole 4-byte little-endian words first
            while (i < wordEnd) {
                // The top byte needs no mask because shl 24 discards its sign-extended bits, while
                // the lower bytes are masked with 0xff to keep sign extension from overwriting
                // higher bytes.
                val keyWord = (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                        ((data[i + 2].toInt() and 0xff) shl 16) or
                        ((data[i + 1].toInt() and 0xff) shl 8) or
                        (data[i].toInt() and 0xff)
                val result = keyWord xor dataWord
                // Writes the XORed word back in the same little-endian order it was read, so each
                // byte matches a per-byte XOR.
                data[i] = result.toByte()
                data[i + 1] = (result ushr 8).toByte()
                data[i + 2] = (result ushr 16).toByte()
                data[i + 3] = (result ushr 24).toByte()
                i += 4
            }
            // Then the trailing bytes one at a time
            var remaining = data.size % 4
            while (remaining >= 1) {
                // With remaining counting down from size % 4, a 7-byte array visits indices 4, 5
                // and 6.
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
