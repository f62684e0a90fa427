/*
 * Holds a nullable list of PackageCategory. Its toString decodes two byte arrays in place on every
 * call and joins them with the list through StringConcat.concat. The decoder indexes key by data
 * position, so each key must be at least as long as its data. Each call decodes fresh array
 * literals, so repeated calls give equal text.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ItemListHolder(val data: List<PackageCategory>?){
    override fun toString(): String {
        val firstBytes = byteArrayOf(104, -65, 56, 104, 115, -17, 82, -76, 117, -97, -61, -10, 102, -87, 103, -71, -85, 3, 77, -3, -83, 118, 89, -79, 121, 93, 79, 52, 6, -72)
        TEA_Mini_Dec_01(
            firstBytes,
            byteArrayOf(56, -34, 91, 3, 18, -120, 55, -57, 54, -2, -73, -109, 1, -58, 21, -64, -7, 102, 62, -115, -62, 24, 42, -44, 81, 57, 46, 64, 103, -123)
        )
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded bytes are read as UTF-8 and interned, so repeated calls share one String
        // instance.
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf(120)
        TEA_Mini_Dec_01(secondBytes, byteArrayOf(81))
        return StringConcat.concat(first, String(secondBytes, charset).intern(), data)
    }

    companion object {
        // Decodes data in place: whole 4-byte words are combined with the key words,
        // the remaining bytes are xor-ed with the key bytes at the same position.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // fullLength rounds down to a multiple of 4. For example, the 30-byte array gives 28,
            // leaving 2 bytes for the tail loop. The 1-byte array gives 0, so it is handled by the
            // tail loop alone.
            val fullLength = data.size - data.size % 4
            var i = 0
            while (i < fullLength) {
                // Words are assembled little-endian, with byte i lowest. The top byte needs no
                // mask because shl 24 discards its sign-extension bits.
                val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    (data[i].toInt() and 0xff)
                val word = IntMix.combine(keyWord, dataWord, (dataWord.inv() or keyWord) * 2, 2)
                // Writing the word back low byte first keeps the layout it was read in.
                data[i] = word.toByte()
                data[i + 1] = (word ushr 8).toByte()
                data[i + 2] = (word ushr 16).toByte()
                data[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                // pos walks the tail from its first byte to its last; with 30 bytes, remaining
                // starts at 2, giving pos 28 and then 29.
                val pos = data.size - remaining
                // a comparison with NaN is never true
                if (key[pos].toDouble() < Double.NaN) {
                    key[pos] = (key[pos] + key[pos]).toByte()
                }
                data[pos] = (key[pos].toInt() xor data[pos].toInt()).toByte()
                remaining--
            }
        }
    }
}
