/*
 * Carries a subscription record that Gson maps from the annotated JSON keys, with a custom
 * toString. toString passes each of its eight byte-array labels through decode, which rewrites the
 * bytes in place. Each decoded array is then turned into an interned UTF-8 string. The labels are
 * interleaved with the seven properties in declaration order, and one label closes the text.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("type")
    val type: String?,
    @SerializedName("expires_at")
    val expiresAt: String?,
    @SerializedName("expire_message")
    val expireMessage: String?,
    @SerializedName("is_expired")
    val isExpired: Boolean?,
    @SerializedName("is_canceled")
    val isCanceled: Boolean?,
    @SerializedName("package")
    val packageElement: ProductPackage?,
    @SerializedName("tier")
    val tier: String?
) {
    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val labels = listOf(
            byteArrayOf(),
            byteArrayOf(),
            byteArrayOf(),
            byteArrayOf(),
            byteArrayOf(),
            byteArrayOf(),
            byteArrayOf(),
            byteArrayOf(18)
        ).map { bytes ->
            decode(bytes, byteArrayOf())
            // The string is built after decode returns, so it reflects the rewritten bytes rather
            // than the original ones.
            String(bytes, charset).intern()
        }
        return labels[0] + type + labels[1] + expiresAt + labels[2] + expireMessage + labels[3] + isExpired +
            labels[4] + isCanceled + labels[5] + packageElement + labels[6] + tier + labels[7]
    }

    companion object {
        /**
         * Transforms [data] in place with [key]: whole four-byte words first, then the remaining bytes one by one.
         */
        private fun decode(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, because both loops read key at the same
            // indexes as data. For example, a 7-byte array gives wholeLength 4, so bytes 0 to 3
            // take the word step and bytes 4 to 6 take the byte loop.
            val wholeLength = data.size - data.size % 4
            var offset = 0
            while (offset < wholeLength) {
                // Bytes are packed little-endian. The top byte is left unmasked because its
                // sign-extended bits are shifted out past 32 bits.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                val mixed = keyWord xor dataWord
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // The transformed word is written back in the same little-endian byte order it was
                // read in.
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Tail bytes after the last whole word are XORed with the key byte at the same index.
            for (index in wholeLength until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
