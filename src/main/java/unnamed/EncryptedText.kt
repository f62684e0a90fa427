/*
 * Wraps an optional CountData and builds its string form from two embedded byte arrays. Each array
 * is run through decryptInPlace with its own embedded key, decoded as UTF-8 and placed around the
 * data. decryptInPlace overwrites the array it is given, so toString builds fresh arrays on every
 * call.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class EncryptedText(val data: CountData?) {

    /**
     * The key must be at least as long as bytes, because each position reads the key at the same
     * index. For 7 bytes, wordsLength is 4, so one word goes through the word path and indices 4
     * to 6 through the byte path.
     */
    private fun decryptInPlace(bytes: ByteArray, key: ByteArray) {
        val length = bytes.size
        val wordsLength = length - length % 4
        var i = 0
        // Whole little-endian 32-bit words: the data word is offset by a constant, then xored with the key word
        while (i < wordsLength) {
            // The top key byte needs no mask, since its sign-extended bits are shifted out of the
            // 32-bit Int.
            val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
            val high = bytes[i + 3].toInt() shl 24
            // Constant arithmetic is applied to the top byte only, before the three lower bytes
            // are added; all sums wrap in 32-bit Int.
            val offsetHigh = -659933419 - ((1983400305 - high) or (high and 2))
            val dataWord = offsetHigh + ((bytes[i + 2].toInt() and 0xff) shl 16) +
                    (bytes[i].toInt() and 0xff) + ((bytes[i + 1].toInt() and 0xff) shl 8)
            val word = keyWord xor dataWord
            // The result is written back little-endian, and toByte keeps the low 8 bits of each
            // shifted value.
            bytes[i] = word.toByte()
            bytes[i + 1] = (word ushr 8).toByte()
            bytes[i + 2] = (word ushr 16).toByte()
            bytes[i + 3] = (word ushr 24).toByte()
            i += 4
        }
        // Trailing bytes are xored with the key bytes at the same positions
        var remaining = length % 4
        while (remaining >= 1) {
            // remaining counts down, so index rises; for length 7 it visits 4, 5, 6.
            val index = length - remaining
            val probe = key[index].toDouble()
            // A comparison with NaN never gives -1, so the key byte is left as is
            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                key[index] = (key[index] + key[index]).toByte()
            }
            bytes[index] = (bytes[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }

    override fun toString(): String {
        val prefix = byteArrayOf(49, 212.toByte(), 165.toByte(), 25, 209.toByte(), 32, 18, 122, 12, 37, 236.toByte(), 84, 173.toByte(), 189.toByte(), 95, 149.toByte(), 241.toByte(), 41, 80, 174.toByte(), 74, 226.toByte(), 218.toByte(), 196.toByte(), 210.toByte(), 19, 231.toByte(), 61, 155.toByte(), 48)
        this.decryptInPlace(prefix, byteArrayOf(156.toByte(), 175.toByte(), 117, 19, 13, 91, 234.toByte(), 174.toByte(), 213.toByte(), 115, 58, 244.toByte(), 62, 222.toByte(), 191.toByte(), 131.toByte(), 199.toByte(), 114, 177.toByte(), 96, 129.toByte(), 161.toByte(), 63, 66, 94, 101, 56, 212.toByte(), 250.toByte(), 13))
        val head = String(prefix, StandardCharsets.UTF_8).intern()
        val suffix = byteArrayOf(254.toByte())
        this.decryptInPlace(suffix, byteArrayOf(215.toByte()))
        val tail = String(suffix, StandardCharsets.UTF_8).intern()
        // A null data appears as the text null through string concatenation.
        return head + data + tail
    }

}
