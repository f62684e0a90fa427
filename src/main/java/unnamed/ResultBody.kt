/*
 * Holds an optional integer and renders it as text between a prefix and a suffix, each rebuilt on
 * every call by decoding a fresh byte array in place against its own key array with the
 * companion's decoder.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ResultBody(
    val ref: Int?
    ) {
    override fun toString(): String {
        // The array is created anew on each call, so the in-place decode never runs twice on the
        // same bytes.
        val prefixBytes = byteArrayOf(
            27, -14, -87, -45, -9, -38, 116, -110, -124, 34, 17, 55, 98, 62, 127, -127, 19, 60, 107, 51, 103,
            83, -11, -34
        )
        decryptInPlace(
            prefixBytes,
            byteArrayOf(
                49, -53, -72, -42, -117, -38, 10, 16, -47, -100, 104, 126, -16, 124, -7, 6, 102, 127, -8, 51,
                -2, 101, 125, -4
            )
        )
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(115)
        decryptInPlace(suffixBytes, byteArrayOf(90))
        val suffix = String(suffixBytes, charset).intern()
        // A null ref is joined as the text null, because Kotlin string concatenation converts a
        // null operand that way.
        return prefix + ref + suffix
    }

    private companion object {
        // XORs every whole little-endian 32-bit word of data with the matching key word plus a
        // fixed offset, then XORs the trailing bytes with the key bytes at the same positions.
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of four; 24 bytes give 24 and no tail, while 1
            // byte gives 0 and a one-byte tail.
            val wholeWords = data.size - data.size % 4
            var i = 0
            while (i < wholeWords) {
                // The top byte is not masked because shl 24 pushes its sign-extended high bits out
                // of the Int.
                val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    (data[i].toInt() and 0xff)
                // The sum wraps modulo 2^32, so carries can spread across key bytes before the
                // XOR.
                val word = dataWord xor (keyWord + 0xE715D017.toInt())
                data[i] = word.toByte()
                data[i + 1] = (word ushr 8).toByte()
                data[i + 2] = (word ushr 16).toByte()
                data[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            for (j in wholeWords until data.size) {
                // Indexes the key at the data's own positions, so a key shorter than the data
                // throws here or in the word loop.
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
        }
    }
}
