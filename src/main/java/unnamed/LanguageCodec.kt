/*
 * Holds a language and codec pair that Gson fills through the serialized names, with value
 * equality over both fields and a string form built from decoded text pieces placed around them.
 * The companion's decryptInPlace rewrites a byte array in place against a key array. toString runs
 * it on each piece before reading the bytes as UTF-8.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

class LanguageCodec {
    @SerializedName("language")
    private val language: String? = null
    @SerializedName("codec")
    private val codec: String? = null

    fun getLanguageName(): String? {
        return language
    }

    fun getCompetitionCodec(): String? {
        return codec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanguageCodec) {
            return false
        }
        val o = other as LanguageCodec?
        if (if (language != null) language != o!!.language else o!!.language != null) {
            return false
        }
        return if (codec != null) codec == o.codec else o.codec == null
    }

    override fun hashCode(): Int {
        // Null fields count as 0. For example, a null language and codec "x" give 31 * 0 + 120 =
        // 120, so the hash stays consistent with equals.
        var result: Int = if (language != null) language!!.hashCode() else 0
        result = 31 * result + if (codec != null) codec!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val startBytes = ByteArray(0)
        decryptInPlace(startBytes, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        val start = String(startBytes, charset).intern()
        val middleBytes = ByteArray(0)
        decryptInPlace(middleBytes, ByteArray(0))
        val middle = String(middleBytes, charset).intern()
        val endBytes = byteArrayOf(99)
        decryptInPlace(endBytes, ByteArray(0))
        val end = String(endBytes, charset).intern()
        // Kotlin string concatenation renders a null field as the text "null".
        return start + language + middle + codec + end
    }

    companion object {
        // Decodes `in` in place with the key `out`: every whole 4-byte little-endian word is
        // xor-ed with the key word and offset by a fixed amount, the remaining bytes are xor-ed.
        @JvmStatic
        fun decryptInPlace(`in`: ByteArray, out: ByteArray) {
            // Rounds the size down to a multiple of 4. For example, size 7 gives 4, which is one
            // word plus three trailing bytes.
            val blockEnd = `in`.size - `in`.size % 4
            var pos = 0
            while (pos < blockEnd) {
                // Bytes are assembled little-endian. The top byte needs no mask because shl 24
                // pushes its sign bits out.
                val keyWord = (out[pos + 3].toInt() shl 24) or
                        ((out[pos + 2].toInt() and 0xFF) shl 16) or
                        ((out[pos + 1].toInt() and 0xFF) shl 8) or
                        (out[pos].toInt() and 0xFF)
                val dataWord = (`in`[pos + 3].toInt() shl 24) or
                        ((`in`[pos + 2].toInt() and 0xFF) shl 16) or
                        ((`in`[pos + 1].toInt() and 0xFF) shl 8) or
                        (`in`[pos].toInt() and 0xFF)
                val mixed = keyWord xor dataWord
                // Int arithmetic wraps on overflow, so the fixed constants act modulo 2^32.
                val word = 659933421 - (mixed and 2 or (-1983400303 - mixed))
                // Written back low byte first, matching the read order.
                `in`[pos] = word.toByte()
                `in`[pos + 1] = (word ushr 8).toByte()
                `in`[pos + 2] = (word ushr 16).toByte()
                `in`[pos + 3] = (word ushr 24).toByte()
                pos += 4
            }

            // Trailing bytes are xor-ed with the key byte at the same index, so the key must be at
            // least as long as the input.
            var remaining = `in`.size % 4
            while (remaining > 0) {
                val index = `in`.size - remaining
                `in`[index] = (`in`[index].toInt() xor out[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
