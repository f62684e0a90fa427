/*
 * Holds a country's E.164 code, ISO code and title as nullable strings, read from the JSON keys
 * e164_code, iso_code and title. Its toString decodes byte arrays through the private companion
 * decoder, turns each into an interned UTF-8 string, and splices the three field values between
 * them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CountryCode2(
    @SerializedName("e164_code")
    val e164Code: String?,
    @SerializedName("iso_code")
    val isoCode: String?,
    @SerializedName("title")
    val title: String?
) {
    override fun toString(): String {
        val e164Code = this.e164Code
        val isoCode = this.isoCode
        val title = this.title
        // Empty data makes the decoder a no-op because both of its loops run zero times, so this
        // piece is an empty string.
        val firstBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        val thirdBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(thirdBytes, byteArrayOf())
        val third = String(thirdBytes, charset).intern()
        // With one byte, alignedLength is 0, so only the trailing-byte loop touches it.
        val lastBytes = byteArrayOf(20)
        xorInplace_ADD_Decrypt_05(lastBytes, byteArrayOf())
        val last = String(lastBytes, charset).intern()
        // A null field is appended as the text null by String.plus.
        return first + e164Code + second + isoCode + third + title + last
    }

    private companion object {
        /**
         * Decrypts [data] in place with [key]: whole little-endian 4-byte words get a fixed
         * offset removed and are then xored with the matching key word; trailing bytes are
         * xored with the matching key byte.
         */
        fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // Rounds down to a multiple of 4: for 7 bytes this is 4, giving one word and three
            // trailing bytes.
            val alignedLength = data.size - data.size % 4
            var offset = 0
            while (offset < alignedLength) {
                // Key bytes are read at the same offsets as data, so the key must be at least as
                // long as the data.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 3].toInt() and 0xff) shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 3].toInt() and 0xff) shl 24)
                // Adding 1651633572 equals subtracting 2643333724 modulo 2^32
                val result = (dataWord + 1651633572) xor keyWord
                // Masking with 0xff stops sign extension. Int addition wraps on overflow, and
                // toByte keeps the low 8 bits, so the word is stored back lowest byte first.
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
