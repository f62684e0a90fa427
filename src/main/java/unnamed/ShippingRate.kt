/*
 * Holds two nullable integers and renders them as text. toString builds its prefix, separator and
 * suffix by running small byte arrays through the companion's in-place XOR helper, reads each
 * result as UTF-8, interns it, and places start_ep and end_ep between them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

public data class ShippingRate(
    public val start_ep: Int?,
    public val end_ep: Int?
) {
    private companion object {
        /**
         * Each data byte ends as itself XOR the key byte at the same index, so key must be at
         * least as long as data. For size 7, one word covers indices 0 to 3, then the tail loop
         * handles 4, 5 and 6.
         */
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // Whole little-endian 32-bit words are XORed with the matching key words
            val alignedSize = data.size - data.size % 4
            var index = 0
            while (index < alignedSize) {
                // The top byte needs no mask because shifting by 24 pushes its sign-extended bits
                // out.
                val keyWord = (key[index + 3].toInt() shl 24) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    (key[index].toInt() and 0xff)
                val dataWord = (data[index + 3].toInt() shl 24) or
                    ((data[index + 2].toInt() and 0xff) shl 16) or
                    ((data[index + 1].toInt() and 0xff) shl 8) or
                    (data[index].toInt() and 0xff)
                val result = dataWord xor keyWord
                data[index] = result.toByte()
                data[index + 1] = (result ushr 8).toByte()
                data[index + 2] = (result ushr 16).toByte()
                data[index + 3] = (result ushr 24).toByte()
                index += 4
            }
            // Trailing bytes that do not fill a word are XORed one by one
            var remaining = data.size % 4
            while (remaining >= 1) {
                val position = data.size - remaining
                data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
                remaining--
            }
        }
    }

    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf().apply { xorInplace_Decrypt_02(this, byteArrayOf()) }.toString(charset).intern()
        val separator = byteArrayOf().apply { xorInplace_Decrypt_02(this, byteArrayOf()) }.toString(charset).intern()
        val suffix = byteArrayOf(36).apply { xorInplace_Decrypt_02(this, byteArrayOf()) }.toString(charset).intern()
        // Null fields appear as null through the string template.
        return "$prefix${start_ep}$separator${end_ep}$suffix"
    }
}
