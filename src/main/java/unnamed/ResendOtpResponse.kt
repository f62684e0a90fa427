/*
 * Holds the integer ref of a resend-OTP reply and builds its string form at each call by
 * XOR-decoding two byte arrays in place, then placing ref between the decoded head and a one-byte
 * suffix.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ResendOtpResponse(

    val ref: Int
){
    override fun toString(): String {
        val prefix = byteArrayOf(
            -19, -58, 85, -119, -125, -42, -22, -111, 37, -102, 101, 86, 34, -84, -84, -40, 116, -60, -96, -20,
            -110, 87, 14, -80, -67, -57, 52, 32, 31
        )
        // prefix is rewritten in place and has 29 bytes, so seven full words go through the word
        // loop and one byte goes through the tail loop.
        decryptInPlace(
            prefix,
            byteArrayOf(
                -88, -45, 14, 21, -49, -43, -120, -36, 41, 25, -21, 80, 47, 19, -29, -95, 15, -47, -67, -75,
                -26, 105, 103, -18, 126, -27, 59, 95, 34
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        val head = String(prefix, charset).intern()
        val suffix = byteArrayOf(-21)
        // The one-byte suffix is shorter than a word, so only the tail XOR with the key's single
        // byte applies.
        decryptInPlace(suffix, byteArrayOf(-62))
        return head + ref + String(suffix, charset).intern()
    }
}

// Reads four bytes at the given offset as a little-endian int.
private fun readIntLe(bytes: ByteArray, offset: Int): Int =
    (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        (bytes[offset + 3].toInt() shl 24)

// XORs each full little-endian word with (key word + constant), then XORs the remaining tail bytes with the key.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // tail counts the bytes after the last full 4-byte word; for example, 29 bytes gives 1.
    val tail = data.size % 4
    var offset = 0
    while (offset < data.size - tail) {
        // The key is read at the same offsets as the data, so it must be at least as long as the
        // data.
        val word = readIntLe(data, offset) xor (readIntLe(key, offset) + 0xe715d017.toInt())
        // The word is written back low byte first, the same order readIntLe uses to read it.
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    for (index in data.size - tail until data.size) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}
