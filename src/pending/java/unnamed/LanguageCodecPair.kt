/*
 * Holds a language and codec string pair with getters, value-based equality and hashing over both.
 * The text form joins them with separators decoded by the companion, which mixes whole four-byte
 * little-endian words with a key before XORing leftover bytes.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * Represents a [language] and [codec] combination.
 */
public class LanguageCodecPair {
    /**
     * Both are read-only, start as null, and have no setter here. The annotation supplies the key
     * name for each.
     */
    @SerializedKey("language") private val language: String? = null
    @SerializedKey("codec") private val codec: String? = null

    public fun getLanguage(): String? {
        return language
    }

    public fun getCodec(): String? {
        return codec
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LanguageCodecPair) return false

        // Returns false if the languages differ. Otherwise the condition becomes whether the
        // codecs differ, so both values must match.
        if (if (this.language != o.language) return false
            else this.codec != o.codec
        ) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // The result is languageHash * 31 + codecHash, so two nulls hash to 0.
        result = 31 * result + (if (language != null) language.hashCode() else 0)
        result = 31 * result + (if (codec != null) codec.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        val part0 = decodeString(byteArrayOf(), byteArrayOf())
        val part1 = decodeString(byteArrayOf(), byteArrayOf())
        val part2 = decodeString(byteArrayOf(49), byteArrayOf())
        return part0 + language + part1 + codec + part2
    }

    public companion object {
        @JvmStatic
        public fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // For a 7-byte array, tail is 3. One word is processed at offset 0, then the byte loop
            // handles indices 4, 5 and 6.
            val tail = data.size % 4
            var offset = 0
            // Whole little-endian words: data word ^= (key word + 0xE715D017)
            while (offset < data.size - tail) {
                val keyWord = readWord(key, offset)
                val dataWord = readWord(data, offset)
                // The addition wraps on Int overflow before the XOR.
                val mixed = dataWord xor (keyWord + 0xE715D017.toInt())
                // Bytes are written back low byte first, mirroring readWord.
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            // Remaining bytes are XORed with the key byte at the same index
            for (remaining in tail downTo 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        /**
         * The top byte needs no mask because shl 24 discards any sign-extension bits.
         */
        private fun readWord(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
