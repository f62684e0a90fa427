/*
 * Holds a benefit's title and logo under their JSON keys, and builds its text by passing three
 * strings from unscramble, placed around title and logo, to StringFormatter.format.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class PackageBenefit(
    @ihf("title") val title: String?,
    @ihf("logo") val logo: String?
) {
    override fun toString(): String {
        val head = byteArrayOf()
        unscramble(head, byteArrayOf())
        val headText = String(head, Charsets.UTF_8).intern()
        val middle = byteArrayOf()
        unscramble(middle, byteArrayOf())
        val middleText = String(middle, Charsets.UTF_8).intern()
        // With one byte, wholeLength in unscramble is 0, so only the trailing-byte loop handles
        // it.
        val tail = byteArrayOf(63)
        unscramble(tail, byteArrayOf())
        return StringFormatter.format(
            headText,
            title,
            middleText,
            logo,
            String(tail, Charsets.UTF_8).intern()
        )
    }
}

// Decodes the bytes of an obfuscated string in place, using the given key.
private fun unscramble(data: ByteArray, key: ByteArray) {
    // Whole four-byte words are combined with the matching key word.
    val wholeLength = data.size - data.size % 4
    // wholeLength rounds down to a multiple of 4: for 10 bytes it is 8, so this loop handles
    // positions 0 and 4, and bytes 8 and 9 go to the loop below.
    var pos = 0
    while (pos < wholeLength) {
        // The key bytes are read little-endian, with pos as the lowest byte; the lower bytes are
        // masked with 0xff so that sign extension does not spill into higher bits.
        val keyHigh = key[pos + 3].toInt() shl 24
        val keyThird = (key[pos + 2].toInt() and 0xff) shl 16
        val keyWord = WordMixer.mix(keyThird, keyHigh, 1, (-1 - keyThird) or (-1 - keyHigh)) or
            ((key[pos + 1].toInt() and 0xff) shl 8) or (key[pos].toInt() and 0xff)
        // The data word is read in the same byte order; because the parts are added rather than
        // or-ed, the constant can carry across byte boundaries.
        val dataWord = (data[pos + 3].toInt() shl 24) + 1651633572 +
            ((data[pos + 2].toInt() and 0xff) shl 16) + (data[pos].toInt() and 0xff) +
            ((data[pos + 1].toInt() and 0xff) shl 8)
        val mixed = ByteWordMixer.mix(keyWord or dataWord, keyWord, dataWord)
        // Writing back lowest byte first keeps the read order, so the array changes in place and
        // keeps its length.
        data[pos] = mixed.toByte()
        data[pos + 1] = (mixed ushr 8).toByte()
        data[pos + 2] = (mixed ushr 16).toByte()
        data[pos + 3] = (mixed ushr 24).toByte()
        pos += 4
    }
    // The trailing bytes are xored one by one with the key byte at the same position.
    var remaining = data.size % 4
    // remaining counts down from size % 4, so at walks the tail front to back; for 10 bytes it
    // visits 8, then 9.
    while (remaining >= 1) {
        val probe = key[IndexMixer.mix((data.size and 2) or OffsetMixer.mix(-remaining, -4, data.size), -remaining * 3)].toDouble()
        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
        if (order <= -1) {
            val keyAt = data.size - remaining
            key[keyAt] = (key[keyAt] + key[keyAt]).toByte()
        }
        val at = data.size - remaining
        data[at] = (data[at].toInt() xor key[at].toInt()).toByte()
        remaining--
    }
}
