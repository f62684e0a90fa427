/*
 * Builds the text form of a purchase history response: toString rebuilds a prefix and a suffix
 * string by XORing stored byte arrays with key arrays through xorInplaceDecrypt, then hands them
 * with the item list to ItemFormatter.format. The helper rewrites its first argument in place, so
 * each toString call starts from freshly created arrays.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class PurchaseHistoryResponse(val data: List<PurchaseHistoryItem>?) {
    override fun toString(): String {
        val prefixBytes=byteArrayOf(8, 81,
                -90, 42, 23,
                58, -81, 112, -116, 66, 77,
                -71, 19, -22, -26, -72, 37,
                -33, -63, 34,
                106, -57, -87, 42, 91,
                18, 91, 103, -61
        )
        // Data and key are both 29 bytes long, so the helper's tail loop can index the key by the
        // same position.
        xorInplaceDecrypt(prefixBytes,
                byteArrayOf(111, -12, -23, 48, -106, 43, -14, -4, -37, -5, 83,
                -76, -109, 104, -75, -47, 87, 124, -57,

                52, 27, -124, -30, -23, 86, 67, 69, -19,
                -2))

        val suffixBytes=byteArrayOf(43)
        xorInplaceDecrypt(suffixBytes,
                byteArrayOf(2))

        val prefix=String(prefixBytes, StandardCharsets.UTF_8).intern()
        val suffix= String(suffixBytes, StandardCharsets.UTF_8).intern()

        return ItemFormatter.format(prefix, suffix, data)
    }
}

// Decodes bytes in place: whole 4-byte blocks as little-endian words, the rest byte by byte.
private fun xorInplaceDecrypt(
    bytes: ByteArray,
    key: ByteArray,
) {
    var current = 0

    // Rounds the size down to a multiple of 4; for example, 29 bytes give 28, leaving one byte for
    // the tail loop.
    val wordEnd = bytes.size - bytes.size % 4

    while (current < wordEnd) {
        // Only the top byte skips the 0xff mask, since shifting it left by 24 pushes its
        // sign-extended bits out of the Int.
        val keyWord = (key[current + 3].toInt() shl 24) or
                ((key[current + 2].toInt() and 0xff) shl 16) or
                ((key[current + 1].toInt() and 0xff) shl 8) or
                (key[current].toInt() and 0xff)
        val dataWord = (bytes[current + 3].toInt() shl 24) or
                ((bytes[current + 2].toInt() and 0xff) shl 16) or
                ((bytes[current + 1].toInt() and 0xff) shl 8) or
                (bytes[current].toInt() and 0xff)
        // The key word is offset by a fixed constant before being XORed in
        val word = (keyWord + 418000873) xor dataWord
        // Writing the low byte first keeps the same little-endian order used when reading.
        bytes[current] = word.toByte()
        bytes[current + 1] = (word ushr 8).toByte()
        bytes[current + 2] = (word ushr 16).toByte()
        bytes[current + 3] = (word ushr 24).toByte()
        current += 4
    }

    var remaining = bytes.size % 4
    while (remaining >= 1) {
        val position = bytes.size - remaining
        // Tail bytes are XORed with the plain key byte, without the added constant.
        bytes[position] = (bytes[position].toInt() xor key[position].toInt()).toByte()
        remaining--
    }
}
