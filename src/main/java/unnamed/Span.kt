/*
 * Holds a position and a length and renders them as text. Three byte arrays are decoded in place
 * into a prefix, a separator and a suffix that surround the two numbers. The private decoder
 * overwrites whatever array it is given, so each array is a fresh local that is decoded right
 * before it becomes a UTF-8 string.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class Span(val pos: Int, val len: Int) {
    override fun toString(): String {
        val pos = this.pos
        val len = this.len
        val prefixBytes = byteArrayOf()
        `xor-inplace-add-decrypt@03`(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern returns the pooled instance, so equal decoded pieces share one String object.
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        `xor-inplace-add-decrypt@03`(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(48)
        `xor-inplace-add-decrypt@03`(suffixBytes, byteArrayOf())
        return prefix + pos + separator + len + String(suffixBytes, charset).intern()
    }

    // Decodes the array in place: whole 4-byte little-endian words first, then the trailing bytes one by one.
    private fun `xor-inplace-add-decrypt@03`(it: ByteArray, key: ByteArray): Unit {
        // Rounds the size down to a multiple of four. For a 6-byte array this is 4, so one word is
        // processed and 2 bytes are left for the tail loop.
        val wordEnd = it.size - it.size % 4
        var j = 0
        while (j < wordEnd) {
            // The top key byte is not masked because shl 24 shifts its sign extension out of the
            // Int. The data word below relies on the same fact.
            val keyWord = (key[j + 3].toInt() shl 24) or ((key[j + 2].toInt() and 0xFF) shl 16) or
                ((key[j + 1].toInt() and 0xFF) shl 8) or (key[j].toInt() and 0xFF)
            val dataWord = (it[j + 3].toInt() shl 24) or ((it[j + 2].toInt() and 0xFF) shl 16) or
                ((it[j + 1].toInt() and 0xFF) shl 8) or (it[j].toInt() and 0xFF)
            // The constant is added to the key word before the XOR. Int addition wraps silently on
            // overflow.
            val value = dataWord xor (keyWord + 418000873)
            // Writes the low byte first, matching the little-endian read.
            it[j] = value.toByte()
            it[j + 1] = (value ushr 8).toByte()
            it[j + 2] = (value ushr 16).toByte()
            it[j + 3] = (value ushr 24).toByte()
            j += 4
        }
        // For size 6, i takes the values 2 then 1, so indices 4 and 5 are XORed with the key byte
        // at the same index, with no constant.
        var i = it.size % 4
        while (i >= 1) {
            val index = it.size - i
            it[index] = (it[index].toInt() xor key[index].toInt()).toByte()
            i--
        }
    }
}
