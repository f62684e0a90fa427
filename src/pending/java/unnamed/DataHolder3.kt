/*
 * Wraps a nullable payload so that its text form is the payload's string placed between a prefix
 * and a suffix. Both are kept as byte arrays and restored on every toString call by the keyed XOR
 * routine in the companion. That routine overwrites its first argument, so the arrays are built
 * fresh on each call and the results are interned.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class DataHolder3(val data: DataPayload?) {
    override fun toString(): String {
        val prefixBytes = byteArrayOf(35, 114, 17, 118, 22, 76, 125, 29, -103, -123, -61, 27, 109, -81, 121, 111, 118, -45, 81, -40, -125)
        // The key must be at least as long as the data, because both loops index the key at the
        // same positions as the data.
        decryptInPlace(prefixBytes, byteArrayOf(-118, -48, -109, -7, 122, -1, 30, 54, 19, -57, -55, 91, 26, -84, 50, 46, 41, -126, 59, -96, -66))
        val p1 = String(prefixBytes, StandardCharsets.UTF_8).intern()
        // A one-byte array skips the word loop entirely and is restored only by the trailing-byte
        // loop.
        val suffixBytes = byteArrayOf(114)
        decryptInPlace(suffixBytes, byteArrayOf(91))
        val p2 = String(suffixBytes, StandardCharsets.UTF_8).intern()
        // String templates render a null payload as the text null.
        return "$p1$data$p2"
    }

    companion object {
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Whole 4-byte blocks: the little-endian data word is XORed with the key word plus a constant
            val wordEnd = data.size - data.size % 4
            var idx = 0
            while (idx < wordEnd) {
                val keyWord = (key[idx + 3].toInt() shl 24) or
                    ((key[idx + 2].toInt() and 0xff) shl 16) or
                    ((key[idx + 1].toInt() and 0xff) shl 8) or
                    (key[idx].toInt() and 0xff)
                val dataWord = (data[idx + 3].toInt() shl 24) or
                    ((data[idx + 2].toInt() and 0xff) shl 16) or
                    ((data[idx + 1].toInt() and 0xff) shl 8) or
                    (data[idx].toInt() and 0xff)
                // The addition uses Int arithmetic, so a sum that overflows wraps around instead
                // of failing.
                val mixed = dataWord xor (keyWord + 418000873)
                data[idx] = mixed.toByte()
                data[idx + 1] = (mixed ushr 8).toByte()
                data[idx + 2] = (mixed ushr 16).toByte()
                data[idx + 3] = (mixed ushr 24).toByte()
                idx += 4
            }
            // Trailing bytes are XORed one by one with the key
            var pad = data.size % 4
            while (pad >= 1) {
                val pos = data.size - pad
                data[pos] = (data[pos].toInt() xor key[pos].toInt()).toByte()
                pad--
            }
        }
    }
}
