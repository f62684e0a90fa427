/*
 * Holds the fields of a session response: status, token, candidate accounts, message and
 * validation errors. toString decodes six separator byte arrays in place with the companion's
 * decryptInPlace. It turns each one into an interned UTF-8 string and places the five fields
 * between them in declaration order.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class SessionResult(
    val status: String?,
    val token: String?,
    val candidates: List<AccountInfo>?,
    val message: String?,
    val errors: ValidationErrors?,
) {
    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val openingBytes = byteArrayOf()
        decryptInPlace(openingBytes, byteArrayOf())
        // Interning makes each decoded separator the canonical String instance for its content.
        val opening = String(openingBytes, charset).intern()
        val afterStatusBytes = byteArrayOf()
        decryptInPlace(afterStatusBytes, byteArrayOf())
        val afterStatus = String(afterStatusBytes, charset).intern()
        val afterTokenBytes = byteArrayOf()
        decryptInPlace(afterTokenBytes, byteArrayOf())
        val afterToken = String(afterTokenBytes, charset).intern()
        val afterCandidatesBytes = byteArrayOf()
        decryptInPlace(afterCandidatesBytes, byteArrayOf())
        val afterCandidates = String(afterCandidatesBytes, charset).intern()
        val afterMessageBytes = byteArrayOf()
        decryptInPlace(afterMessageBytes, byteArrayOf())
        val afterMessage = String(afterMessageBytes, charset).intern()
        val closingBytes = byteArrayOf(27)
        decryptInPlace(closingBytes, byteArrayOf())
        val closing = String(closingBytes, charset).intern()
        // Fields that are null appear in the text as "null", because of string concatenation.
        return opening + status + afterStatus + token + afterToken + candidates + afterCandidates +
            message + afterMessage + errors + closing
    }

    companion object {
        // In place: whole four-byte little-endian words are XORed with the key and shifted by a
        // fixed offset, then the trailing bytes are XORed with the key one by one.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val size = data.size
            // Rounds the size down to a multiple of four, so the word loop covers whole words
            // only; with size 6, blockEnd is 4 and two bytes are left for the tail loop.
            val blockEnd = size - size % 4
            var offset = 0
            if (blockEnd > 0) {
                do {
                    val third = offset + 3
                    val second = offset + 2
                    val keyHigh = (key[third].toInt() shl 24) or ((key[second].toInt() and 0xff) shl 16)
                    // The index for the second-lowest byte of the word comes from BlockIndex.next,
                    // and the write-back uses the same index.
                    val first = BlockIndex.next(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                    val keyWord = keyHigh or ((key[first].toInt() and 0xff) shl 8) or (key[offset].toInt() and 0xff)
                    // The data bytes are assembled in the same little-endian order as the key
                    // word, so byte offset lines up with key byte offset.
                    val dataWord = (data[third].toInt() shl 24) or
                        ((data[second].toInt() and 0xff) shl 16) or
                        ((data[first].toInt() and 0xff) shl 8) or
                        (data[offset].toInt() and 0xff)
                    val mixed = keyWord xor dataWord
                    // Each word gets the same fixed arithmetic transform after the XOR, with no
                    // carry between words.
                    val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                    // The result goes back to the four positions it was read from, lowest byte
                    // first.
                    data[offset] = word.toByte()
                    data[first] = (word ushr 8).toByte()
                    data[second] = (word ushr 16).toByte()
                    data[third] = (word ushr 24).toByte()
                    offset += 4
                } while (offset < blockEnd)
            }
            // The bytes past the last whole word are counted; when size is a multiple of four the
            // method returns here.
            var remaining = size % 4
            if (remaining < 1) {
                return
            }
            while (true) {
                // read only for its bounds check
                key[size - remaining]
                // count runs from the number of tail bytes down to 1, so data[size - count] goes
                // forward; with size 6 it reads index 4 and then index 5.
                val count = remaining
                val back = -count
                val base = TailIndex.base(back, -4, 1, size)
                val dataByte = data[size - count]
                val keyByte = key[size - count]
                // The write position is computed by SlotIndex.resolve from a base given by
                // TailIndex, not taken straight from size - count.
                data[SlotIndex.resolve(0, (size and 2) or base, back * 3, 1)] =
                    (keyByte.toInt() xor dataByte.toInt()).toByte()
                remaining = count - 1
                // Stops after the last tail byte is handled, when count was 1.
                if (count < 2) {
                    return
                }
            }
        }
    }
}
