/*
 * Models a message with a UserProfile3 payload, read and written by Gson under the keys "message"
 * and "data", and renders it as text by joining both fields between pieces decoded from byte
 * arrays. The XOR helper changes each array in place before it becomes a UTF-8 string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonField

data class MessageData(
    @field:JsonField("message") val message: String?,
    @field:JsonField("data") val data: UserProfile3?
) {
    companion object {
        // XORs input with key in place: whole 4-byte little-endian words first, then the trailing bytes
        @JvmStatic
        private fun xorInplaceDecrypt02(input: ByteArray, key: ByteArray) {
            val chunkedBytes02 = input
            val intedBytes02 = key
            // Rounds the length down to a multiple of 4; for example, a 7-byte input gives 4 here,
            // so there is one word, and the second loop takes the 3 trailing bytes.
            val chunkLen02 = chunkedBytes02.size - chunkedBytes02.size % 4
            var offset02 = 0
            while (offset02 < chunkLen02) {
                // Bytes are assembled little-endian; the top byte needs no mask because shl 24
                // pushes its sign-extended bits out.
                val keyWord = (intedBytes02[offset02 + 3].toInt() shl 24) or
                        ((intedBytes02[offset02 + 2].toInt() and 0xff) shl 16) or
                        ((intedBytes02[offset02 + 1].toInt() and 0xff) shl 8) or
                        (intedBytes02[offset02].toInt() and 0xff)
                val dataWord = (chunkedBytes02[offset02 + 3].toInt() shl 24) or
                        ((chunkedBytes02[offset02 + 2].toInt() and 0xff) shl 16) or
                        ((chunkedBytes02[offset02 + 1].toInt() and 0xff) shl 8) or
                        (chunkedBytes02[offset02].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                // Writing the low byte first undoes the little-endian read, so each byte ends up
                // XORed with the key byte at the same index.
                chunkedBytes02[offset02] = mixed.toByte()
                chunkedBytes02[offset02 + 1] = (mixed ushr 8).toByte()
                chunkedBytes02[offset02 + 2] = (mixed ushr 16).toByte()
                chunkedBytes02[offset02 + 3] = (mixed ushr 24).toByte()
                offset02 += 4
            }
            // bias02 counts down from the remainder, so the tail is walked front to back; with 7
            // bytes it handles indices 4, 5 and 6.
            var bias02 = chunkedBytes02.size % 4
            while (bias02 >= 1) {
                val index = chunkedBytes02.size - bias02
                chunkedBytes02[index] = (chunkedBytes02[index].toInt() xor intedBytes02[index].toInt()).toByte()
                bias02--
            }
        }
    }

    override fun toString(): String {
        val message = this.message
        val data = this.data
        val prefixBytes = byteArrayOf()
        xorInplaceDecrypt02(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        xorInplaceDecrypt02(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(-10)
        xorInplaceDecrypt02(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        return prefix + message + separator + data + suffix
    }
}
