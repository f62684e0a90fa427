/*
 * Wraps a Gson-mapped list of nullable ImageCardItem entries under the key data. Its toString text
 * joins a prefix and a suffix that are kept as encoded bytes and decoded on every call by the
 * companion routine.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class ItemListHolder2(
    @ihf("data")
    val data: List<ImageCardItem?>?,
) {
    override fun toString(): String {
        val prefixBytes = byteArrayOf(
            -31, -13, -118, 21, -32, 115, 54, -2, 71, 85, 17, 71, -26, 86, -61, -95, -6, 53, 83, 30, 92, 72,
            -64, 93, -38, -90, -103, -111, -21, 45, 92,
        )
        // The prefix is 31 bytes, so the first 28 go through the word step and the last 3 through
        // the XOR step; the key has the same length, which the routine needs because it reads the
        // key at every position.
        xorInplaceAddDecrypt(
            prefixBytes,
            byteArrayOf(
                -42, -108, -98, 39, -10, 14, -50, 9, -121, 39, -62, -33, -21, 48, 84, 118, -19, 113, -96,
                -13, 112, 89, 92, -77, 27, -68, 111, -107, -97, 76, 97,
            ),
        )
        val charset = Charsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(43)
        // A single byte gives wordEnd 0, so only the XOR step runs on it.
        xorInplaceAddDecrypt(suffixBytes, byteArrayOf(2))
        val suffix = String(suffixBytes, charset).intern()
        return buildString {
            append(prefix)
            append(data)
            append(suffix)
        }
    }

    companion object {
        // Decodes data in place: each whole little-endian 32-bit word gets the key word and a fixed
        // offset added, the bytes after the last whole word are XORed with the key.
        private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of four, for example 31 gives 28.
            val wordEnd = data.size - data.size % 4
            var pos = 0
            while (pos < wordEnd) {
                val keyWord = (key[pos].toInt() and 0xff) or
                    ((key[pos + 1].toInt() and 0xff) shl 8) or
                    ((key[pos + 2].toInt() and 0xff) shl 16) or
                    (key[pos + 3].toInt() shl 24)
                val dataWord = (data[pos].toInt() and 0xff) or
                    ((data[pos + 1].toInt() and 0xff) shl 8) or
                    ((data[pos + 2].toInt() and 0xff) shl 16) or
                    (data[pos + 3].toInt() shl 24)
                // Int addition wraps on overflow, so the sum is kept modulo 2^32 before being
                // split back into four bytes, low byte first.
                val word = keyWord + dataWord + 1651633572
                data[pos] = word.toByte()
                data[pos + 1] = (word ushr 8).toByte()
                data[pos + 2] = (word ushr 16).toByte()
                data[pos + 3] = (word ushr 24).toByte()
                pos += 4
            }
            for (index in wordEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
