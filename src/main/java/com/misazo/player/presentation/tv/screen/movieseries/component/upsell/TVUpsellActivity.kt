package com.misazo.player.presentation.tv.screen.movieseries.component.upsell

/**
 * Decrypts [data] in place with [key]. Every whole 32-bit little-endian word is XORed with the
 * key word at the same offset and then lowered by a fixed offset. The trailing bytes that do not
 * fill a whole word are XORed with the key byte at the same position.
 */
private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
    // The key must be at least as long as data, because each byte reads the key byte at its own
    // offset; a shorter key throws.
    val alignedEnd = data.size - data.size % 4
    var index = 0
    while (index < alignedEnd) {
        // The top byte needs no mask, since shifting left by 24 pushes its sign-extended bits out
        // of the Int.
        val keyWord = (key[index + 3].toInt() shl 24) or
            ((key[index + 2].toInt() and 0xff) shl 16) or
            ((key[index + 1].toInt() and 0xff) shl 8) or
            (key[index].toInt() and 0xff)
        val dataWord = (data[index + 3].toInt() shl 24) or
            ((data[index + 2].toInt() and 0xff) shl 16) or
            ((data[index + 1].toInt() and 0xff) shl 8) or
            (data[index].toInt() and 0xff)
        // Int subtraction wraps modulo 2^32, so a result below zero keeps the correct low 32 bits.
        val decoded = (keyWord xor dataWord) - 1651633572
        data[index] = decoded.toByte()
        data[index + 1] = (decoded ushr 8).toByte()
        data[index + 2] = (decoded ushr 16).toByte()
        data[index + 3] = (decoded ushr 24).toByte()
        index += 4
    }

    // Remaining bytes, from the first one after the last whole word to the end.
    var remainder = data.size % 4
    // Positions run upward, e.g. size 7 handles bytes 4, 5 and 6.
    while (remainder >= 1) {
        val position = data.size - remainder
        data[position] = (key[position].toInt() xor data[position].toInt()).toByte()
        remainder--
    }
}
