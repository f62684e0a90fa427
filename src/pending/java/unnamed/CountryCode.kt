/*
 * Holds a country's E.164 dialing code, ISO code and title, read from the JSON keys `e164_code`,
 * `iso_code` and `title` through Gson's `SerializedName` under the alias `kze`. `toString` decodes
 * four byte arrays in place with `xorInplace`, interns each result as UTF-8, and places them
 * around the three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

@aze
data class CountryCode(
    @field:kze("e164_code")
    val e164Code: String?,
    @field:kze("iso_code")
    val isoCode: String?,
    @field:kze("title")
    val title: String?,
) {
    /**
     * Each fresh array is decoded before it is read, because `xorInplace` overwrites its receiver.
     * The order is piece, `e164Code`, piece, `isoCode`, piece, then `title` and the last piece.
     */
    override fun toString(): String {
        val xor = byteArrayOf()
        xor xorInplace byteArrayOf()
        val s = String(xor, Charsets.UTF_8).intern()
        val xor1 = byteArrayOf()
        xor1 xorInplace byteArrayOf()
        val s1 = String(xor1, Charsets.UTF_8).intern()
        val xor2 = byteArrayOf()
        xor2 xorInplace byteArrayOf()
        val s2 = String(xor2, Charsets.UTF_8).intern()
        val xor3 = byteArrayOf(126)
        xor3 xorInplace byteArrayOf()
        val s3 = String(xor3, Charsets.UTF_8).intern()
        return BuilderFinisher.finish(ConcatBuilder.concat(s, e164Code, s1, isoCode, s2), title, s3)
    }

    // Decodes in place: each whole 4-byte word is xored with the little-endian key word plus a fixed offset,
    // the trailing bytes are xored with the key byte at the same index
    private infix fun ByteArray.xorInplace(key: ByteArray) {
        val data = this
        var pos = 0
        // This rounds the size down to a multiple of 4. For example, a size of 7 gives 4, so one
        // word is xored here and the remaining 3 bytes go through the tail loop.
        val wordEnd = data.size - data.size % 4
        while (pos < wordEnd) {
            val keyWord = (key[pos].toInt() and 0xff) or
                ((key[pos + 1].toInt() and 0xff) shl 8) or
                ((key[pos + 2].toInt() and 0xff) shl 16) or
                (key[pos + 3].toInt() shl 24)
            val dataWord = (data[pos].toInt() and 0xff) or
                ((data[pos + 1].toInt() and 0xff) shl 8) or
                ((data[pos + 2].toInt() and 0xff) shl 16) or
                (data[pos + 3].toInt() shl 24)
            // The Int addition wraps on overflow, so the offset key is always a full 32-bit value.
            val result = (keyWord + 0xE715D017.toInt()) xor dataWord
            data[pos] = result.toByte()
            data[pos + 1] = (result ushr 8).toByte()
            data[pos + 2] = (result ushr 16).toByte()
            data[pos + 3] = (result ushr 24).toByte()
            pos += 4
        }
        // Counting `m` down makes `index` rise from `size - m` to `size - 1`, so the tail bytes
        // are visited in order.
        var m = data.size % 4
        while (m >= 1) {
            val index = data.size - m
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            m--
        }
    }
}
