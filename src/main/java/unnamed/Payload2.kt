/*
 * Serializes an allowlist model whose toString builds its text by decoding two byte arrays in
 * place and placing the allowlist between them. The decoder handles whole 4-byte words by adding a
 * constant and XORing with the key word, and handles leftover bytes with a plain XOR. Its key
 * array must be at least as long as the data.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.nio.charset.StandardCharsets

@Serializable
data class Payload2(
    @SerializedName("allowlist") val allowlist: List<CountryCode2>?
) {
    override fun toString(): String {
        val prefixBytes = byteArrayOf(
            -117, -106, -11, 26, -46, 88, -48, 14, -111, 22, -68, -5, -27, -35, 47, -110, -41, 61, -113, -17,
            26, 99, -52, 67, -117, -58, -68, -15, -83, 68
        )
        xorInplaceAddDecrypt05(
            prefixBytes,
            byteArrayOf(
                104, -31, 19, 62, 25, 51, 44, 5, 71, 125, 109, 49, -19, -82, -46, -80, 26, 95, 96, 122, -33,
                60, 82, -55, 88, -40, 71, 39, -39, 121
            )
        )
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(44)
        xorInplaceAddDecrypt05(suffixBytes, byteArrayOf(5))
        // A null allowlist appears as the text "null"; the single-byte suffix goes only through
        // the trailing-byte XOR, because its length is below 4.
        return prefix + allowlist + String(suffixBytes, charset).intern()
    }
}

// Decodes in place: each full 4-byte little-endian word gets a fixed offset added
// and is XORed with the key word at the same position; trailing bytes are XORed
// with the key byte at the same index.
private fun xorInplaceAddDecrypt05(
    data: ByteArray,
    key: ByteArray
) {
    return // hidden string: not decoded (see README)
    // Rounds the length down to a multiple of 4; for the 30-byte prefix this gives 28, leaving 2
    // trailing bytes.
    val blockEnd = data.size - data.size % 4
    var i = 0
    while (i < blockEnd) {
        // The top byte needs no mask, because shl 24 pushes any sign-extension bits out of the
        // Int.
        val keyWord = (key[i].toInt() and 0xff) or
            ((key[i + 1].toInt() and 0xff) shl 8) or
            ((key[i + 2].toInt() and 0xff) shl 16) or
            (key[i + 3].toInt() shl 24)
        // Int addition wraps modulo 2^32, so carries from the constant pass between bytes before
        // the XOR.
        val dataWord = ((data[i + 3].toInt() shl 24) + 0x6271EDA4) +
            ((data[i + 2].toInt() and 0xff) shl 16) +
            (data[i].toInt() and 0xff) +
            ((data[i + 1].toInt() and 0xff) shl 8)
        val word = keyWord xor dataWord
        data[i] = word.toByte()
        data[i + 1] = (word ushr 8).toByte()
        data[i + 2] = (word ushr 16).toByte()
        data[i + 3] = (word ushr 24).toByte()
        i += 4
    }
    // For 30 bytes this visits indexes 28 and then 29, XORing each with the key byte at the same
    // index.
    var remaining = data.size % 4
    while (remaining >= 1) {
        val index = data.size - remaining
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
}
