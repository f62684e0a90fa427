/*
 * Holds a nullable list of CountryCode3 values and renders it as text through ValueText.wrap,
 * using a prefix and a suffix decoded in place from byte arrays. The decoder XORs each whole
 * 4-byte little-endian word with the matching key word and then subtracts a fixed constant.
 * Leftover bytes are only XOR-ed, so the key must be at least as long as the data.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ItemListWrapper(

    val data: List<CountryCode3>?
) {

    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        xorInplaceSubDecrypt06(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(0x2D.toByte())
        xorInplaceSubDecrypt06(suffixBytes, byteArrayOf())
        return ValueText.wrap(data, prefix, String(suffixBytes, charset).intern())
    }

}

/**
 * Decodes [data] in place with [key]. Whole 4-byte blocks are XOR-ed as little-endian
 * words and then offset by a fixed constant; the trailing bytes are only XOR-ed.
 */
private fun xorInplaceSubDecrypt06(
    data: ByteArray,
    key: ByteArray
) {
    val blockEnd = data.size - data.size % 4
    var offset = 0

    while (offset < blockEnd) {
        val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
        val dataWord = (data[offset + 3].toInt() shl 24) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                (data[offset].toInt() and 0xff)
        // Int subtraction wraps on overflow. Because it acts on the whole word, a borrow can pass
        // from one byte into the next within a block.
        val word = (keyWord xor dataWord) - 1651633572
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }

    // No constant is applied here, so bytes past the last whole block are decoded by XOR alone.
    var remaining = data.size % 4
    while (remaining >= 1) {
        val index = data.size - remaining
        val keyByte = key[index]
        data[index] = (data[index].toInt() xor keyByte.toInt()).toByte()
        remaining--
    }
}
