package unnamed

public data class StatusCode(
    public val ref: Int,
    public val code: String,
) {
    public override fun toString(): String = buildString {
        append(xorAddDecrypt(byteArrayOf(), byteArrayOf()))
        append(this@StatusCode.ref)
        append(xorAddDecrypt(byteArrayOf(), byteArrayOf()))
        append(this@StatusCode.code)
        append(xorAddDecrypt(byteArrayOf(9), byteArrayOf()))
    }
}

/**
 * Decrypts [data] in place: whole 4-byte little-endian words are XORed with the matching key word
 * plus a fixed offset, trailing bytes are XORed with the matching key byte. The result is decoded as UTF-8.
 */
private fun xorAddDecrypt(data: ByteArray, key: ByteArray): String {
    val wordEnd = data.size - data.size % 4
    var index = 0
    while (index < wordEnd) {
        val keyWord = readIntLittleEndian(key, index) + 418000873
        val word = readIntLittleEndian(data, index) xor keyWord
        data[index] = word.toByte()
        data[index + 1] = (word ushr 8).toByte()
        data[index + 2] = (word ushr 16).toByte()
        data[index + 3] = (word ushr 24).toByte()
        index += 4
    }
    for (tail in wordEnd until data.size) {
        data[tail] = (data[tail].toInt() xor key[tail].toInt()).toByte()
    }
    return String(data, Charsets.UTF_8).intern()
}

private fun readIntLittleEndian(bytes: ByteArray, offset: Int): Int =
    (bytes[offset + 3].toInt() shl 24) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        (bytes[offset].toInt() and 0xff)
