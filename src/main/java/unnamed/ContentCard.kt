/*
 * Holds a content card's optional text fields and benefit list, and renders them as one string.
 * toString appends each field in declaration order, each preceded by a byte array run through
 * xorInplace and decoded as UTF-8, then closes with one more such piece.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ContentCard(
    val id: String?,
    val title: String?,
    val slug: String?,
    val sub_title: String?,
    val description: String?,
    val benefits: List<String>?
) {
    /**
     * Null fields and a null benefits list are written as the text "null", because
     * StringBuilder.append does that for null references.
     */
    override fun toString(): String {
        return buildString {
            byteArrayOf().also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
            append(id)
            byteArrayOf().also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
            append(title)
            byteArrayOf().also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
            append(slug)
            byteArrayOf().also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
            append(sub_title)
            byteArrayOf().also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
            append(description)
            byteArrayOf().also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
            append(benefits)
            byteArrayOf(46).also { xorInplace(it, byteArrayOf()) }.let { append(String(it, StandardCharsets.UTF_8).intern()) }
        }
    }

    /**
     * Requires key to be at least as long as destination, because both loops index key with
     * destination offsets.
     */
    private fun xorInplace(destination: ByteArray, key: ByteArray) {
        // Whole 4-byte words are XORed with the little-endian key word at the same offset plus a fixed value
        val wordEnd = destination.size - destination.size % 4
        var i = 0
        while (i < wordEnd) {
            // Masking with 0xff keeps negative bytes from sign-extending into the upper bits of
            // the word.
            val keyWord = (key[i].toInt() and 0xff) or
                ((key[i + 1].toInt() and 0xff) shl 8) or
                ((key[i + 2].toInt() and 0xff) shl 16) or
                ((key[i + 3].toInt() and 0xff) shl 24)
            val dataWord = (destination[i].toInt() and 0xff) or
                ((destination[i + 1].toInt() and 0xff) shl 8) or
                ((destination[i + 2].toInt() and 0xff) shl 16) or
                ((destination[i + 3].toInt() and 0xff) shl 24)
            // Int addition wraps on overflow, and the word is written back low byte first, in the
            // same little-endian order it was read.
            val word = (keyWord + 0xE715D017.toInt()) xor dataWord
            destination[i] = word.toByte()
            destination[i + 1] = (word ushr 8).toByte()
            destination[i + 2] = (word ushr 16).toByte()
            destination[i + 3] = (word ushr 24).toByte()
            i += 4
        }
        // Trailing bytes are XORed with the key byte at the same index
        var j = wordEnd
        while (j < destination.size) {
            destination[j] = (destination[j].toInt() xor key[j].toInt()).toByte()
            j++
        }
    }
}
