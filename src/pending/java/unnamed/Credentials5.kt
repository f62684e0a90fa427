/*
 * Holds an optional password and overrides toString to pass a prefix, the password and a suffix to
 * Format.format. Both surrounding strings are kept as XOR-masked byte arrays and are unmasked by
 * decryptInPlace each time toString runs.
 */
package unnamed

data class Credentials5(
    val password: String?,
) {

    override fun toString(): String {
        // Each call builds fresh arrays, so unmasking them in place leaves no state shared between
        // calls.
        val prefixBytes = byteArrayOf(
            78, 97, -60, -32, 10, 62, 110, 63, 40, -17, -84, 87, 102, -110, -82, 80, 105, -46, 1, 88, 101, 8,
            -101, -110, -62, -17, 68, 30, 71, -22, -70, 102
        )
        decryptInPlace(
            prefixBytes,
            byteArrayOf(
                5, 52, -95, -98, 77, -118, 40, 119, 68, -52, -59, 81, -3, 37, -25, 78, 3, -46, 88, 79, -1,
                -100, -99, -5, -116, -52, 33, -126, 17, -56, -56, 116
            )
        )
        val prefix = String(prefixBytes, Charsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(-10)
        decryptInPlace(suffixBytes, byteArrayOf(-33))
        return Format.format(prefix, password, String(suffixBytes, Charsets.UTF_8).intern())
    }

    private companion object {
        // Whole 4-byte words are XORed with the little-endian key word plus a fixed offset;
        // the remaining tail bytes are XORed with the key byte at the same index.
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4: a 32-byte array gives 32 word bytes and no
            // tail, and a 1-byte array gives 0 word bytes and one tail byte.
            val wordLength = data.size - data.size % 4
            var offset = 0
            while (offset < wordLength) {
                // The top key byte is not masked with 0xff, because any sign-extension bits it
                // carries are shifted past bit 31 and dropped.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // Int addition wraps on overflow, so adding the offset keeps the result within 32
                // bits before the XOR.
                val mixed = (keyWord + 0xe715d017.toInt()) xor dataWord
                // Writes the word back low byte first, matching the little-endian read above.
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            // The key must be at least as long as the data, because tail bytes index the key at
            // the same position.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
