/*
 * Holds a status reply with nullable ref, message and status values, and builds its text form by
 * decoding four byte arrays in place into label strings that are placed around the three values.
 * The companion routine XORs each data byte with the key byte at the same index, so the key must
 * be at least as long as the data.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ApiStatus(

    val ref: Int?,

    val message: String?,

    val status: String?
) {

    /**
     * The output order is label, ref, label, message, label, status, label. Each label is decoded
     * as UTF-8 and interned, and a null field prints as "null" through the string template.
     */
    override fun toString(): String {
        val beforeRefBytes = byteArrayOf()
        TEA_Mini_Dec_01(beforeRefBytes,
            byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val beforeRef = String(beforeRefBytes, charset).intern()
        val beforeMessageBytes = byteArrayOf()
        TEA_Mini_Dec_01(beforeMessageBytes, byteArrayOf())
        val beforeMessage = String(beforeMessageBytes, charset).intern()
        val beforeStatusBytes = byteArrayOf()
        TEA_Mini_Dec_01(beforeStatusBytes, byteArrayOf())
        val beforeStatus = String(beforeStatusBytes, charset).intern()
        val afterStatusBytes = byteArrayOf(89)
        TEA_Mini_Dec_01(afterStatusBytes, byteArrayOf())
        val afterStatus = String(afterStatusBytes, charset).intern()
        return "$beforeRef$ref$beforeMessage$message$beforeStatus$status$afterStatus"
    }

    companion object {

        // Decodes the data in place by XOR with the key byte at the same index,
        // whole little-endian 4-byte words first, then the remaining bytes.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // This rounds the size down to a multiple of four. For example, a size of 7 gives 4,
            // so bytes 0 to 3 go through the word loop and bytes 4 to 6 go through the tail loop.
            val wordLength = data.size - data.size % 4
            var i = 0
            while (i < wordLength) {
                // The top byte needs no mask, because shifting it left by 24 discards any
                // sign-extension bits.
                val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    (data[i].toInt() and 0xff)
                val word = keyWord xor dataWord
                // The bytes are written back low byte first, matching the little-endian read, so
                // each byte ends as data[i] xor key[i].
                data[i] = word.toByte()
                data[i + 1] = (word ushr 8).toByte()
                data[i + 2] = (word ushr 16).toByte()
                data[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            for (index in wordLength until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
