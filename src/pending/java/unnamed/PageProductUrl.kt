/*
 * A data class of page, product id and url whose toString puts the fields between text pieces,
 * each made by running a private in-place byte routine and then decoding as UTF-8. The routine
 * first handles whole little-endian 4-byte words through LaneMerge and WordMix, then handles the
 * trailing bytes one at a time. toString runs it once per piece, in order, and BuilderFinisher
 * finishes the string.
 */
package unnamed

data class PageProductUrl(
    val page: String?,
    val product_id: Int?,
    val url: String?
) {

    /**
     * Overwrites data in place, and key must be at least as long as data; for example, with 10
     * data bytes, bytes 0 to 7 are handled as two words and bytes 8 and 9 singly, and empty data
     * is left unchanged.
     */
    private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
        val wordEnd = data.size - data.size % 4
        var offset = 0
        // Whole 4-byte words are read little-endian from key and data and combined
        while (offset < wordEnd) {
            // The top byte needs no 0xff mask because shifting left by 24 pushes its sign-extended
            // bits out of the Int.
            val keyHigh = key[offset + 3].toInt() shl 24
            // Masking stops sign extension: byte -1 becomes 0xFF rather than 0xFFFFFFFF, so higher
            // bits stay clear for the OR.
            val keyThird = (key[offset + 2].toInt() and 0xff) shl 16
            val keyUpper = LaneMerge.merge(keyThird, keyHigh, 1, keyThird.inv() or keyHigh.inv())
            val keySecond = (key[offset + 1].toInt() and 0xff) shl 8
            val keyWord = keySecond or keyUpper or (key[offset].toInt() and 0xff)
            val dataHigh = data[offset + 3].toInt() shl 24
            val dataThird = (data[offset + 2].toInt() and 0xff) shl 16
            val dataSecond = (data[offset + 1].toInt() and 0xff) shl 8
            val dataLow = data[offset].toInt() and 0xff
            val dataWord = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2)) + dataThird + dataLow + dataSecond
            val result = WordMix.mix(keyWord or dataWord, 2, keyWord, dataWord)
            // Written back low byte first, matching the order the word was read in.
            data[offset] = result.toByte()
            data[offset + 1] = (result ushr 8).toByte()
            data[offset + 2] = (result ushr 16).toByte()
            data[offset + 3] = (result ushr 24).toByte()
            offset += 4
        }
        // Remaining bytes are XORed with the key byte at the same index
        var remaining = data.size % 4
        while (remaining >= 1) {
            // Walks the tail front to back, for example indices 8 then 9 when size is 10.
            val index = data.size - remaining
            val probeIndex = IndexFold.fold(0, (data.size and 2) or IndexOffset.offset(-remaining, -4, 1, data.size), -remaining * 3, 1)
            // Never taken: a comparison with NaN is always false
            if (key[probeIndex].toDouble() < Double.NaN) {
                key[index] = (key[index] + key[index]).toByte()
            }
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }

    override fun toString(): String {



        val firstPartBytes: ByteArray = byteArrayOf()

        // intern returns the pooled canonical instance of the decoded string.
        xorInplace_ADD_Decrypt_05(firstPartBytes, byteArrayOf()); val firstPart: String = String(firstPartBytes, java.nio.charset.StandardCharsets.UTF_8).intern()


        val secondPartBytes: ByteArray = byteArrayOf()

        xorInplace_ADD_Decrypt_05(secondPartBytes, byteArrayOf()); val secondPart: String = String(secondPartBytes, java.nio.charset.StandardCharsets.UTF_8).intern()


        val thirdPartBytes: ByteArray = byteArrayOf()

        xorInplace_ADD_Decrypt_05(thirdPartBytes, byteArrayOf()); val thirdPart: String = String(thirdPartBytes, java.nio.charset.StandardCharsets.UTF_8).intern()


        val lastPartBytes: ByteArray = byteArrayOf(32)

        xorInplace_ADD_Decrypt_05(lastPartBytes, byteArrayOf()); val lastPart: String = String(lastPartBytes, java.nio.charset.StandardCharsets.UTF_8).intern()

        // A null page or product_id is appended as the text "null" by StringBuilder.
        return BuilderFinisher.finish(StringBuilder().append(firstPart).append(page).append(secondPart).append(product_id).append(thirdPart), url, lastPart)
    }
}
