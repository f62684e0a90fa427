/*
 * Wraps the single required ref string read by Gson. toString builds a prefix and a suffix by
 * passing byte arrays through xorInPlace and decoding them as UTF-8, then puts ref between them.
 * xorInPlace mixes a key into the data four bytes at a time, then byte by byte.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefData(
    @SerializedName("ref")
    val ref: String
) {
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        xorInPlace(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, Charsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(-19)
        xorInPlace(suffixBytes, byteArrayOf())
        return prefix + ref + String(suffixBytes, Charsets.UTF_8).intern()
    }
}

// XORs data with key in place: whole 4-byte words first, then the trailing bytes.
private fun xorInPlace(data: ByteArray, key: ByteArray) {
    // Rounds the size down to a multiple of 4. For 6 bytes, wordEnd is 4, so indices 0..3 go
    // through the word loop and 4..5 through the tail loop. Both loops index key at data
    // positions, so key needs at least data.size bytes.
    val wordEnd = data.size - data.size % 4
    var i = 0
    while (i < wordEnd) {
        // Packs four bytes into a little-endian Int. The lower three are masked with 0xff so that
        // a negative byte's sign extension cannot set higher bits. The top byte needs no mask
        // because shl 24 shifts those bits out.
        val keyWord = (key[i + 3].toInt() shl 24) or
            ((key[i + 2].toInt() and 0xff) shl 16) or
            ((key[i + 1].toInt() and 0xff) shl 8) or
            (key[i].toInt() and 0xff)
        val dataWord = (data[i + 3].toInt() shl 24) or
            ((data[i + 2].toInt() and 0xff) shl 16) or
            ((data[i + 1].toInt() and 0xff) shl 8) or
            (data[i].toInt() and 0xff)
        val mixed = keyWord xor dataWord
        // Writes the bytes back in the same little-endian order, so each byte ends up as the data
        // byte xor the key byte at the same index.
        data[i] = mixed.toByte()
        data[i + 1] = (mixed ushr 8).toByte()
        data[i + 2] = (mixed ushr 16).toByte()
        data[i + 3] = (mixed ushr 24).toByte()
        i += 4
    }
    for (k in wordEnd until data.size) {
        data[k] = (data[k].toInt() xor key[k].toInt()).toByte()
    }
}
