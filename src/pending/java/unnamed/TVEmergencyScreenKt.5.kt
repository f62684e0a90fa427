// Top-level functions of the TV emergency screen. The emergency browser warning box and
// generateQrCodeBitmap(s: String, size: Int = 200): Bitmap are declared elsewhere in this file.
package unnamed

/**
 * Decrypts [input] in place with [key], which must be at least as long as [input].
 * Each whole 4-byte little-endian word is XORed with the key word at the same position plus a
 * fixed offset; the trailing bytes are XORed with the key bytes at the same positions.
 */
private fun decryptInPlace(input: ByteArray, key: ByteArray) {
    val len = input.size;
    // Only whole 4-byte words use the word path; e.g. len 10 gives wordEnd 8 and bytes 8..9 go to
    // the byte loop.
    val wordEnd = len - len % 4;
    var i = 0;

    while (i < wordEnd) {
        // The top byte needs no mask: shl 24 drops the sign-extended bits.
        val keyWord = (key[i].toInt() and 0xff) or
            ((key[i + 1].toInt() and 0xff) shl 8) or
            ((key[i + 2].toInt() and 0xff) shl 16) or
            (key[i + 3].toInt() shl 24);
        val dataWord = (input[i].toInt() and 0xff) or
            ((input[i + 1].toInt() and 0xff) shl 8) or
            ((input[i + 2].toInt() and 0xff) shl 16) or
            (input[i + 3].toInt() shl 24);
        // Int addition wraps on overflow, so the offset sum stays 32-bit with no error.
        val result = dataWord xor (keyWord + 418000873);

        input[i] = result.toByte();
        input[i + 1] = (result ushr 8).toByte();
        input[i + 2] = (result ushr 16).toByte();
        input[i + 3] = (result ushr 24).toByte();

        i += 4;
    }

    // Trailing bytes get the plain key byte, without the offset.
    for (j in wordEnd until len) {
        input[j] = (input[j].toInt() xor key[j].toInt()).toByte();
    }
}
