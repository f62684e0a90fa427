/*
 * Gives a data class holding an optional Payload5 a string form made of a fixed prefix, the
 * payload's own string and a fixed suffix. Both fixed texts are kept as byte arrays and turned
 * back into text by decryptInPlace on every toString call. That function rewrites the array in
 * place, first in whole 4-byte words, then byte by byte for any tail.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ResponseBody(val data: Payload5?) {
    override fun toString(): String {
        val prefixBytes = byteArrayOf(
            87, -70, 45, -79, -43, 113, -60, -12, -37, 104, -27, -72, -102, 52, -78, -116, 78, 93, -124, -34,
            -17, 117
        )
        // Both arrays hold 22 bytes, so wordEnd is 20: five words go through the word loop and the
        // last two bytes through the tail loop.
        decryptInPlace(
            prefixBytes,
            byteArrayOf(
                28, -81, 87, -73, -72, -28, -75, -83, -96, -35, -85, -81, 12, 43, -41, -48, 125, 9, -5, -111,
                -114, 72
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(-23)
        // With a single byte, wordEnd is 0, so only the tail XOR runs.
        decryptInPlace(suffixBytes, byteArrayOf(-64))
        val suffix = String(suffixBytes, charset).intern()
        // A null data shows up as the text null between prefix and suffix, since String plus Any?
        // converts it.
        return prefix + data + suffix
    }
}

/**
 * key must be at least as long as data, or indexing key throws an ArrayIndexOutOfBoundsException.
 */
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // Full 4-byte words are read little-endian and XORed with the key word plus a fixed offset
    val wordEnd = data.size - data.size % 4
    var offset = 0
    while (offset < wordEnd) {
        // The lower three bytes are masked to 0..255 so sign extension cannot spill into higher
        // bits, while the top byte's sign bits are shifted out anyway.
        val keyWord = (key[offset + 3].toInt() shl 24) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            (key[offset].toInt() and 0xff)
        val dataWord = (data[offset + 3].toInt() shl 24) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            (data[offset].toInt() and 0xff)
        // Int addition wraps on overflow, which is harmless because all 32 bits are written back
        // below.
        val word = (keyWord + 418000873) xor dataWord
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    // Trailing bytes after the last full word are XORed byte by byte
    var remaining = data.size % 4
    while (remaining > 0) {
        val index = data.size - remaining
        // Tail bytes use the key byte at the same index with no offset added.
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
}
