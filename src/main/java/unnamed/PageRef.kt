/*
 * Wraps an integer reference whose toString puts ref between two decoded text pieces. Each piece
 * comes from a byte array decoded in place by the companion routine, then turned into a UTF-8
 * string and interned. The routine XORs data with a key of at least the same length: whole 4-byte
 * little-endian words first, then any trailing bytes one at a time.
 */
package unnamed

data class PageRef(val ref: Int) {

    override fun toString(): String {
        // The result is the decoded prefix, then the decimal digits of ref, then the decoded
        // suffix; intern returns the pooled instance of each decoded piece.
        return run {
            val bs = byteArrayOf()
            decryptInPlace02(bs, byteArrayOf())

            val charset = Charsets.UTF_8
            String(bs, charset)
        }.intern() + ref + run {
            val bs = byteArrayOf(44)
            decryptInPlace02(bs, byteArrayOf())

            val charset = Charsets.UTF_8
            String(bs, charset)
        }.intern()
    }

    private companion object {
        private fun decryptInPlace02(array: ByteArray, key: ByteArray) {
            val data = array
            // wordEnd is the size rounded down to a multiple of 4; for example, size 7 gives 4, so
            // one word is processed and 3 bytes are left for the tail loop.
            val wordEnd = data.size - data.size % 4
            var index = 0

            // XOR whole little-endian 32-bit words
            while (index < wordEnd) {
                // The key is read at the same offsets as data, so the key must cover every index
                // of data.
                val keyWord = (key[index + 3].toInt() shl 24) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    (key[index].toInt() and 0xff)
                val dataWord = (data[index + 3].toInt() shl 24) or
                    ((data[index + 2].toInt() and 0xff) shl 16) or
                    ((data[index + 1].toInt() and 0xff) shl 8) or
                    (data[index].toInt() and 0xff)
                val result = keyWord xor dataWord
                // Writing the low byte first keeps the little-endian order, so the result matches
                // a byte-by-byte XOR at each position.
                data[index] = result.toByte()
                data[index + 1] = (result ushr 8).toByte()
                data[index + 2] = (result ushr 16).toByte()
                data[index + 3] = (result ushr 24).toByte()
                index += 4
            }

            // XOR the trailing bytes one by one
            var remaining = data.size % 4
            while (remaining > 0) {
                // position runs from size minus the tail length up to the last index, in ascending
                // order.
                val position = data.size - remaining
                data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
