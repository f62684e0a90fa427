/*
 * Builds the text form of ErrorAction by restoring two byte arrays in place with matching keys and
 * joining the resulting strings around cta1. decryptInPlace works in two phases: whole 4-byte
 * words read through readWord, then any bytes left over. Each call changes only its own freshly
 * built array.
 */
package unnamed

data class ErrorAction (
        val cta1: DeepLinkItem?
) {
    override fun toString(): String {
        val prefix = byteArrayOf(-124, -15, -38, 47, 93, -11, 28, 6, 40, 36, 50, 57, 99, -72, 52, 63, -98, 122, -60, -43,
                -67, -110, 127, -58, -32, -31, -87, 24, 10, 118, -67, -65, 78, 45, 63, 46)
        decryptInPlace(prefix, byteArrayOf(105, -68, 56, -5, 110, -115, -40, 13, -66, 120, -62, -30, 87, -44, -61, -15,
                55, 26, 85, 80, 0, -13, -108, 109, -24, -86, 118, 30, -64, 23, 7, 65, -122, 123, -128, -83))
        val prefixText = String(prefix, Charsets.UTF_8).intern()
        val suffix = byteArrayOf(-121)
        decryptInPlace(suffix, byteArrayOf(-82))
        val suffixText = String(suffix, Charsets.UTF_8).intern()
        // cta1 is nullable, and String plus Any? writes a null value as the text null.
        return prefixText + cta1 + suffixText
    }
}

// Whole little-endian 4-byte words get a fixed offset added and are then XORed with the key word;
// the remaining trailing bytes are XORed with the key byte at the same index.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // wordEnd rounds the size down to a multiple of 4. For the 1-byte suffix it is 0, so the word
    // loop is skipped and only the trailing XOR runs.
    val wordEnd = data.size - data.size % 4
    var offset = 0
    while (offset < wordEnd) {
        // Int addition wraps on overflow, so the offset is applied modulo 2^32 before the XOR. The
        // word is then written back low byte first.
        val word = (readWord(data, offset) + 0x6271EDA4) xor readWord(key, offset)
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    // The key must be at least as long as the data, because trailing bytes index the key at the
    // same position.
    for (index in wordEnd until data.size) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}

/**
 * Only the top byte skips the 0xff mask. Shifting left by 24 pushes its sign-extension bits out of
 * the Int, so the result is unchanged.
 */
private fun readWord(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)
