/*
 * Holds three nullable fields and builds its string form by placing four decoded label pieces
 * around page, value and params. Each label comes from decodeText, which undoes the word transform
 * in wordDecrypt in place and then reads the bytes as UTF-8. readWord supplies the little-endian
 * 32-bit words that wordDecrypt combines.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class PageRequest2(
    val page: String?,
    val value: String?,
    val params: RequestParams?
) {
    override fun toString(): String {
        val prefix = decodeText(byteArrayOf(), byteArrayOf())
        val valueLabel = decodeText(byteArrayOf(), byteArrayOf())
        val paramsLabel = decodeText(byteArrayOf(), byteArrayOf())
        val suffix = decodeText(byteArrayOf(-44), byteArrayOf())
        return "$prefix$page$valueLabel$value$paramsLabel$params$suffix"
    }

    // Reveals an obfuscated string in place: whole little-endian words are XOR-ed with the mask
    // and then offset, the trailing bytes are only XOR-ed
    private fun wordDecrypt(data: ByteArray, mask: ByteArray) {
        // Rounds size down to a multiple of 4: size 6 gives wordEnd 4, so bytes 4 and 5 are left
        // for the tail loop.
        val wordEnd = data.size - data.size % 4
        var offset = 0
        while (offset < wordEnd) {
            val maskWord = readWord(mask, offset)
            val dataWord = readWord(data, offset)
            val plain = (maskWord xor dataWord) - 0x6271EDA4
            data[offset] = plain.toByte()
            data[offset + 1] = (plain ushr 8).toByte()
            data[offset + 2] = (plain ushr 16).toByte()
            data[offset + 3] = (plain ushr 24).toByte()
            offset += 4
        }
        for (remaining in data.size % 4 downTo 1) {
            val index = data.size - remaining
            data[index] = (data[index].toInt() xor mask[index].toInt()).toByte()
        }
    }

    private fun readWord(bytes: ByteArray, offset: Int): Int {
        // Only the top byte keeps its sign. The lower three are masked with 0xff so sign extension
        // cannot spread ones into the higher bits.
        return (bytes[offset + 3].toInt() shl 24) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            (bytes[offset].toInt() and 0xff)
    }

    private fun decodeText(data: ByteArray, mask: ByteArray): String {
        wordDecrypt(data, mask)
        return String(data, StandardCharsets.UTF_8).intern()
    }
}
