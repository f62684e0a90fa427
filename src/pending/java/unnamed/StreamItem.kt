/*
 * Holds one stream entry as seven nullable values and renders it as text. The overridden toString
 * decodes eight byte segments in place with the private XOR routine, each with its own key. It
 * then interleaves them with the fields in declaration order. No state is kept between calls, so
 * every call decodes afresh.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy use all seven constructor properties, so items with
 * equal fields compare equal.
 */
data class StreamItem(
    val id: Int?,
    val thumbnail: String?,
    val stream_url: String?,
    val title: String?,
    val product: Product?,
    val created_at: String?,
    val updated_at: String?
) {

    // Decodes data in place: every full 4-byte little-endian word is XORed with the matching
    // key word plus a fixed offset, the remaining tail bytes are XORed with the key bytes.
    private fun xorInplaceAddDecrypt03(data: ByteArray, key: ByteArray) {
        // Largest multiple of 4 not above the size: a 7-byte array gives 4, so one word is
        // processed and then three tail bytes.
        val wordBytes = data.size - data.size % 4
        var offset = 0
        while (offset < wordBytes) {
            // The top byte needs no 0xff mask, because shl 24 pushes its sign-extended bits out of
            // the Int.
            val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
            val dataWord = (data[offset + 3].toInt() shl 24) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                (data[offset].toInt() and 0xff)
            // Int addition wraps on overflow, so the sum is always a 32-bit key word.
            val result = dataWord xor (keyWord + 418000873)
            // Writes the result back low byte first, matching the little-endian read; toByte keeps
            // only the low 8 bits.
            data[offset] = result.toByte()
            data[offset + 1] = (result ushr 8).toByte()
            data[offset + 2] = (result ushr 16).toByte()
            data[offset + 3] = (result ushr 24).toByte()
            offset += 4
        }
        var remaining = data.size % 4
        // Tail bytes run from index wordBytes to the end. Key indices match data indices, so the
        // key must be at least as long as data.
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }

    /**
     * Each segment is decoded in place and then interned.
     */
    override fun toString(): String {
        val partBytes0 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes0, byteArrayOf())
        val part0 = String(partBytes0, Charsets.UTF_8).intern()
        val partBytes1 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes1, byteArrayOf())
        val part1 = String(partBytes1, Charsets.UTF_8).intern()
        val partBytes2 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes2, byteArrayOf())
        val part2 = String(partBytes2, Charsets.UTF_8).intern()
        val partBytes3 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes3, byteArrayOf())
        val part3 = String(partBytes3, Charsets.UTF_8).intern()
        val partBytes4 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes4, byteArrayOf())
        val part4 = String(partBytes4, Charsets.UTF_8).intern()
        val partBytes5 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes5, byteArrayOf())
        val part5 = String(partBytes5, Charsets.UTF_8).intern()
        val partBytes6 = byteArrayOf()
        xorInplaceAddDecrypt03(partBytes6, byteArrayOf())
        val part6 = String(partBytes6, Charsets.UTF_8).intern()
        val partBytes7 = byteArrayOf(
            10
        )
        xorInplaceAddDecrypt03(partBytes7, byteArrayOf())
        val part7 = String(partBytes7, Charsets.UTF_8).intern()
        // Null fields are appended as "null", and product appears through its own toString.
        return StringBuilder(part0)
            .append(id)
            .append(part1)
            .append(thumbnail)
            .append(part2)
            .append(stream_url)
            .append(part3)
            .append(title)
            .append(part4)
            .append(product)
            .append(part5)
            .append(created_at)
            .append(part6)
            .append(updated_at)
            .append(part7)
            .toString()
    }
}
