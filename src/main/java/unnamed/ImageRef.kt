/*
 * Data class for an image reference that Gson maps from the JSON keys "id" and "image_url"; both
 * fields may be null when a key is absent. Its toString decodes a prefix, a separator and a suffix
 * from byte arrays with decryptInPlace, converts them to interned UTF-8 strings and places them
 * around id and image_url.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class ImageRef(
    @SerializedName("id") val id: Int?,
    @SerializedName("image_url") val image_url: String?
){
    companion object{
        // Decodes in place: every whole 4-byte little-endian word is XORed with the matching key word
        // plus a fixed offset, the trailing bytes with the key byte at the same index
        private fun ByteArray.decryptInPlace(key: ByteArray) {
            // Counts the bytes that form whole words; for size 10 this is 8, which leaves two
            // bytes for the byte-wise loop. The key must cover every index of the data.
            val wordEnd = size - size % 4
            var offset = 0
            while (offset < wordEnd) {
                // Builds the key word little-endian; masking the three lower bytes prevents
                // negative bytes from spreading ones into higher bits.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (this[offset + 3].toInt() shl 24) or
                    ((this[offset + 2].toInt() and 0xff) shl 16) or
                    ((this[offset + 1].toInt() and 0xff) shl 8) or
                    (this[offset].toInt() and 0xff)
                // The fixed offset is added with Int wraparound, then XORed with the data word.
                val word = (keyWord + 418000873) xor dataWord
                // Writes the result back low byte first, matching the little-endian read.
                this[offset] = word.toByte()
                this[offset + 1] = (word ushr 8).toByte()
                this[offset + 2] = (word ushr 16).toByte()
                this[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // Trailing bytes get a plain XOR with the key, without the offset.
            for (index in wordEnd until size) {
                this[index] = (key[index].toInt() xor this[index].toInt()).toByte()
            }
        }
    }
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        prefixBytes.decryptInPlace(byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        separatorBytes.decryptInPlace(byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(-87)
        suffixBytes.decryptInPlace(byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // A null id or image_url appears as "null" in the result.
        return prefix + id + separator + image_url + suffix
    }
}
