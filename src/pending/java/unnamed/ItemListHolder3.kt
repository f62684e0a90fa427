/*
 * Holds a nullable list of DeviceSession values read from JSON and renders it as text. To do so it
 * decodes a prefix and a suffix from byte arrays with an in-place XOR routine, then hands both,
 * with the list, to ValueText.wrap. The routine handles whole 4-byte words first and then the
 * leftover bytes, and it needs a key at least as long as the data.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

data class ItemListHolder3(

    @field:JsonName("data") val data: List<DeviceSession>?
) {

    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        xorInplaceDecrypt02(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(-8)
        xorInplaceDecrypt02(suffixBytes, byteArrayOf())
        return ValueText.wrap(data, prefix, String(suffixBytes, charset).intern())
    }

}

/**
 * Decodes [data] in place by XOR-ing it with [key], byte for byte at the same index.
 */
private fun xorInplaceDecrypt02(
    data: ByteArray,
    key: ByteArray
) {
    // Rounds the length down to a multiple of 4. For example, 7 bytes give a block end of 4 and
    // leave 3 bytes for the tail loop.
    val blockEnd = data.size - data.size % 4
    var offset = 0

    // Whole 4-byte blocks are handled as little-endian words.
    while (offset < blockEnd) {
        val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
        // The top byte is not masked because shifting it left by 24 pushes its sign-extension bits
        // out of the Int.
        val dataWord = (data[offset + 3].toInt() shl 24) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                (data[offset].toInt() and 0xff)
        val word = keyWord xor dataWord
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }

    // Remaining bytes after the last whole block.
    var remaining = data.size % 4
    // Tail indices run upward from size minus remaining, so for 7 bytes they are 4, 5 and 6, each
    // XOR-ed with the key byte at the same index.
    while (remaining >= 1) {
        val index = data.size - remaining
        val keyByte = key[index]
        data[index] = (data[index].toInt() xor keyByte.toInt()).toByte()
        remaining--
    }
}
