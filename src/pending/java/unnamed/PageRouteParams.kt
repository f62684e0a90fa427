/*
 * Holds a page, a value and route parameters, and builds its string form by decoding four byte
 * arrays in place and placing the decoded pieces around the three fields. The companion's routine
 * transforms each array against a key before the bytes are read as UTF-8.
 */
package unnamed

data class PageRouteParams(val page: String?, val `value`: String?, val params: RouteParams?) {
    override fun toString(): String {
        val headBytes = byteArrayOf()
        xorDecryptInPlace(headBytes, byteArrayOf())
        // Interning returns the pooled instance of each decoded piece.
        val head = String(headBytes, Charsets.UTF_8).intern()
        val afterPageBytes = byteArrayOf()
        xorDecryptInPlace(afterPageBytes, byteArrayOf())
        val afterPage = String(afterPageBytes, Charsets.UTF_8).intern()
        val afterValueBytes = byteArrayOf()
        xorDecryptInPlace(afterValueBytes, byteArrayOf())
        val afterValue = String(afterValueBytes, Charsets.UTF_8).intern()
        val tailBytes = byteArrayOf(-5)
        xorDecryptInPlace(tailBytes, byteArrayOf())
        val tail = String(tailBytes, Charsets.UTF_8).intern()
        // Joins the pieces in a fixed order: head, page, the piece after page, value, the piece
        // after value, params, and tail; null fields print as "null".
        return head + page + afterPage + value + afterValue + params + tail
    }

    companion object {
        // Decrypts a string's bytes in place: whole little-endian 4-byte words first, then each remaining byte
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the length down to a multiple of 4; e.g. 7 bytes give one full word at
            // offsets 0 to 3 and three trailing bytes. The key is read at the same offsets as the
            // data, so it needs at least as many bytes.
            val wordsEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordsEnd) {
                // The byte at offset becomes the low byte; the top byte needs no mask because shl
                // 24 pushes its sign bits out.
                val keyWord = (key[offset + 3].toInt() shl 24) or ((key[offset + 2].toInt() and 0xff) shl 16) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or ((data[offset + 2].toInt() and 0xff) shl 16) or
                        ((data[offset + 1].toInt() and 0xff) shl 8) or (data[offset].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                // The result is a fixed arithmetic function of the XOR of the key word and the
                // data word.
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // Writes the result back low byte first, mirroring the read order.
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining > 0) {
                // Walks the trailing bytes front to back; for 7 bytes, remaining runs 3, 2, 1 and
                // gives indices 4, 5, 6.
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
