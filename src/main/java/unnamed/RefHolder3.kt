/*
 * Builds the text for toString at call time by XOR-decoding a stored byte array against a
 * same-length key into a prefix and a one-byte array into a suffix, then putting ref between them.
 * The companion's xorInPlace does both decodes and changes the arrays it is given.
 */
package unnamed

data class RefHolder3(
    val ref: Int
) {
    private companion object {
        // XORs data with key in place: whole 4-byte little-endian words first, then the leftover bytes
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // The loop runs over data.size - tail bytes, so 25 bytes give tail 1: indices 0..23 go
            // word by word and index 24 is left for the second loop. Key must be at least as long
            // as data.
            val tail = data.size % 4
            var i = 0
            while (i < data.size - tail) {
                val k = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 255) shl 16) or
                    ((key[i + 1].toInt() and 255) shl 8) or
                    (key[i].toInt() and 255)
                val d = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 255) shl 16) or
                    ((data[i + 1].toInt() and 255) shl 8) or
                    (data[i].toInt() and 255)
                val q = k xor d
                // Writing the low byte first keeps little-endian order, so each byte ends as
                // data[i] xor key[i].
                data[i] = q.toByte()
                data[i + 1] = (q ushr 8).toByte()
                data[i + 2] = (q ushr 16).toByte()
                data[i + 3] = (q ushr 24).toByte()
                i += 4
            }
            var n = tail
            while (n >= 1) {
                val j = data.size - n
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
                n--
            }
        }
    }

    override fun toString(): String {
        val v = ref

        val data =
            byteArrayOf(
                36, 57, -40, -9, 112, 36, 49, 37, -121, -115, 92, 8, -57, -112, -40, -107, 118, -77, 22,
                70, 104, -45, -71, 93, -43
            )
        val dataKey =
            byteArrayOf(
                118, 92, -87, -126, 21, 87, 69, 119, -30, -2, 57, 102, -93, -33, -116, -59, 52, -36, 114,
                63, 64, -95, -36, 59, -24
            )
        xorInPlace(data, dataKey)
        // intern returns the pooled instance of the decoded text.
        val prefix = data.toString(Charsets.UTF_8).intern()
        val suffix = byteArrayOf(72)
        xorInPlace(suffix, byteArrayOf(97))
        // The Int ref is turned into decimal text by string concatenation.
        val result = prefix + v + suffix.toString(Charsets.UTF_8).intern()
        return result

    }
}
