package unnamed

import java.nio.charset.StandardCharsets

/**
 * toString wraps the text of data between two decoded strings; a null data prints as "null".
 */
data class EncryptedPayload(var data: ScoreInfo?) {
    override fun toString():String {
        // Encrypted bytes of the text placed before the data
        val encryptedData = byteArrayOf(-69, -102, 8, -1, 63, 69, -58,
            17, 97, 93, 68, -95, -72, -75, 113, -109, -121, -121, 1,
            -19, -53, 17, 125, 113, 116, 42, 112, 107, -37
        )

        val key = byteArrayOf(26, -26, 29, 0, -124,
            87, 85, 17, 107, 63, -27, 96,
            51, -47, -122, -89, 78, 6, 3,
            32, 1, -116, -117, -5, 124,
            121, -106, -84, -26
        )

        // Decrypt the data in place
        xorInplaceAddDecrypt05(encryptedData, key)

        // Convert decrypted data to string
        val decryptedString = String(encryptedData, StandardCharsets.UTF_8).intern()

        // A one-byte array has blockEnd 0, so only the tail xor applies.
        val encryptedData2 = byteArrayOf(
            62
        )

        val key2 = byteArrayOf(
            23
        )

        // Decrypt the data in place
        xorInplaceAddDecrypt05(encryptedData2, key2)

        // Convert decrypted data to string
        val decryptedString2 = String(encryptedData2, StandardCharsets.UTF_8).intern()

        // Construct the result
        return "${decryptedString}${data}${decryptedString2}"
    }

    private companion object {
        // Added to each little-endian data word before the key word is applied
        private const val BLOCK_OFFSET = 0x6271EDA4

        // Full 4-byte blocks get the offset added and are xored with the key word;
        // the remaining tail bytes are xored with the key byte at the same index.
        private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            // Example: 29 bytes give blockEnd 28, so seven words are transformed and one tail byte
            // is xored.
            val blockEnd = data.size - data.size % 4
            var index = 0
            while (index < blockEnd) {
                // Only the top byte skips the 0xff mask because its sign-extended bits are shifted
                // out.
                val keyWord = (key[index].toInt() and 0xff) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    (key[index + 3].toInt() shl 24)
                // The sum may overflow Int and wraps modulo 2^32, which the byte writes below
                // keep.
                val dataWord = (data[index].toInt() and 0xff) +
                    ((data[index + 1].toInt() and 0xff) shl 8) +
                    ((data[index + 2].toInt() and 0xff) shl 16) +
                    (data[index + 3].toInt() shl 24) + BLOCK_OFFSET
                val word = dataWord xor keyWord
                data[index] = word.toByte()
                data[index + 1] = (word ushr 8).toByte()
                data[index + 2] = (word ushr 16).toByte()
                data[index + 3] = (word ushr 24).toByte()
                index += 4
            }
            for (tail in blockEnd until data.size) {
                // The key must be at least as long as data, or this index throws
                // ArrayIndexOutOfBoundsException.
                data[tail] = (data[tail].toInt() xor key[tail].toInt()).toByte()
            }
        }
    }
}
