/*
 * Gson-mapped record for a kid entry whose toString joins the four fields with separator text
 * built at runtime. Each separator comes from decodeString, which runs an in-place
 * xor-and-subtract pass over a byte array and interns the UTF-8 result.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class KidTemplate (
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("is_kid") val is_kid: Boolean,
    @field:SerializedName("template_id") val template_id: Int?
){
    override fun toString(): String {
        return "${decodeString(byteArrayOf(), byteArrayOf())}${id}${decodeString(byteArrayOf(), byteArrayOf())}${name}${decodeString(byteArrayOf(), byteArrayOf())}${is_kid}${decodeString(byteArrayOf(), byteArrayOf())}${template_id}${decodeString(byteArrayOf(-35), byteArrayOf())}"
    }
}

/**
 * The pass changes bs in place, so each call site passes fresh array literals; reusing an array
 * would transform it again.
 */
private fun decodeString(bs: ByteArray, key: ByteArray): String {
    xorInplaceSubDecrypt06(bs, key)
    return String(bs, StandardCharsets.UTF_8).intern()
}

// In place: each whole little-endian 32-bit word becomes (key word xor data word) - 1651633572,
// the trailing bytes are only xored with the key byte at the same index.
private fun xorInplaceSubDecrypt06(bs: ByteArray, key: ByteArray) {
    // key must be at least as long as bs or indexing throws; for size 6, wordEnd is 4, so one word
    // is processed, then tail bytes 4 and 5.
    val wordEnd = bs.size - bs.size % 4
    var offset = 0
    while (offset < wordEnd) {
        val keyWord = (key[offset + 3].toInt() shl 24) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            (key[offset].toInt() and 0xff)
        val dataWord = (bs[offset + 3].toInt() shl 24) or
            ((bs[offset + 2].toInt() and 0xff) shl 16) or
            ((bs[offset + 1].toInt() and 0xff) shl 8) or
            (bs[offset].toInt() and 0xff)
        // Int subtraction wraps on overflow; a zero xor result becomes -1651633572, written back
        // low byte first.
        val word = (keyWord xor dataWord) - 1651633572
        bs[offset] = word.toByte()
        bs[offset + 1] = (word ushr 8).toByte()
        bs[offset + 2] = (word ushr 16).toByte()
        bs[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    // For size 7, the tail loop visits indices 4, 5 and 6 in that order.
    var remaining = bs.size % 4
    while (remaining > 0) {
        val index = bs.size - remaining
        bs[index] = (key[index].toInt() xor bs[index].toInt()).toByte()
        remaining--
    }
}
