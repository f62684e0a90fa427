/*
 * Wraps a nullable list of ImageInfo2 read from the JSON key data, with a toString that decodes
 * two byte arrays through decryptInPlace and puts the list between them. Its word step xors before
 * subtracting, the reverse of CountryCode2's decoder, so running that decoder and then this one
 * with the same key restores the original bytes.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonKey

data class ItemList2(
    @JsonKey("data")
    val items: List<ImageInfo2>?
) {
    override fun toString(): String {
        val items = this.items
        val firstBytes = byteArrayOf()
        // Empty data passes through unchanged, which leaves an empty first piece.
        decryptInPlace(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val lastBytes = byteArrayOf(-15)
        decryptInPlace(lastBytes, byteArrayOf())
        // A null list prints as null. Otherwise List's toString renders each ImageInfo2 with its
        // own toString.
        return first + items + String(lastBytes, charset).intern()
    }

    private companion object {
        /**
         * Decrypts [data] in place with [key]: whole little-endian 4-byte words are xored with
         * the matching key word and then get a fixed offset added; trailing bytes are xored
         * with the matching key byte.
         */
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Only whole 4-byte groups use the word step: 5 bytes give one word and one trailing
            // byte.
            val alignedLength = data.size - data.size % 4
            var offset = 0
            while (offset < alignedLength) {
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 3].toInt() and 0xff) shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 3].toInt() and 0xff) shl 24)
                // Subtracting 1651633572 equals adding 2643333724 modulo 2^32
                val result = (dataWord xor keyWord) - 1651633572
                // Int subtraction wraps modulo 2^32, and the bytes are stored back lowest first.
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
