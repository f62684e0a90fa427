/*
 * Holds two nullable integers and a nullable text value and builds their text form. Four byte
 * arrays are each decoded in place by decryptInPlace, turned into UTF-8 strings, interned, and
 * interleaved with the fields. Each decode must finish before the String constructor reads the
 * array.
 */
package unnamed

data class WatchProgress(val second: Int?, val duration: Int?, val updated_at: String?) {
    override fun toString(): String {
        val charset = Charsets.UTF_8
        val headBytes = byteArrayOf()
        decryptInPlace(headBytes, byteArrayOf())
        val head = String(headBytes, charset).intern()
        val afterSecondBytes = byteArrayOf()
        decryptInPlace(afterSecondBytes, byteArrayOf())
        val afterSecond = String(afterSecondBytes, charset).intern()
        val afterDurationBytes = byteArrayOf()
        decryptInPlace(afterDurationBytes, byteArrayOf())
        val afterDuration = String(afterDurationBytes, charset).intern()
        val tailBytes = byteArrayOf(-122)
        decryptInPlace(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        // A null field is appended as the text null, because StringBuilder.append of a null
        // reference writes that.
        return StringBuilder().append(head).append(second).append(afterSecond).append(duration)
            .append(afterDuration).append(updated_at).append(tail).toString()
    }

    private companion object {
        /**
         * Decodes [data] in place with [key]: whole little-endian words first, then the
         * remaining bytes one by one.
         */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4. For a size of 7, the word loop covers bytes
            // 0 to 3 and the tail loop covers bytes 4 to 6.
            val alignedEnd = data.size - data.size % 4
            var pos = 0
            while (pos < alignedEnd) {
                // Key bytes are read at the same indexes as data, so the key must be at least as
                // long as the data.
                val keyWord = (key[pos + 3].toInt() shl 24) or
                    ((key[pos + 2].toInt() and 0xff) shl 16) or
                    ((key[pos + 1].toInt() and 0xff) shl 8) or
                    (key[pos].toInt() and 0xff)
                val dataWord = (data[pos + 3].toInt() shl 24) or
                    ((data[pos + 2].toInt() and 0xff) shl 16) or
                    ((data[pos + 1].toInt() and 0xff) shl 8) or
                    (data[pos].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // Written back low byte first, matching the little-endian read.
                data[pos] = result.toByte()
                data[pos + 1] = (result ushr 8).toByte()
                data[pos + 2] = (result ushr 16).toByte()
                data[pos + 3] = (result ushr 24).toByte()
                pos += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                // Counting remaining down makes the index run upward: for a size of 7, remaining
                // 3, 2, 1 gives indexes 4, 5, 6.
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
