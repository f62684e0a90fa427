/*
 * Holds an optional list of competition banners and renders it as text. toString decodes two byte
 * arrays in place using companion key arrays, turns them into interned UTF-8 strings and passes
 * them with the list to ListFormatter.format. The decoder works in two phases over the same array:
 * first whole four-byte words, then the leftover bytes one at a time.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class PackagesCategoryResponse(
    val data: List<CompetitionBanner>?
) {

override fun toString(): String {
    val data = this.data
    // The next call rewrites this array in place, so its bytes form readable text only after that
    // call returns.
    val firstPart = byteArrayOf(9, -90, 72, -86, 38, 48, 56, 0, -123, 19, -1, -31, -40, 100, -17, -92, -92, -109, 78, 115, 89, 26, -62, 88, 99, -113, 68, -108, 44, 57)
    TEA_Mini_Dec_01(firstPart, byteArrayOf(89, -57, 43, -63, 71, 87, 93, 115, -58, 114, -117, -124, -65, 11, -99, -35, -10, -10, 61, 3, 54, 116, -79, 61, 75, -21, 37, -32, 77, 4))
    val charset = StandardCharsets.UTF_8
    val first = String(firstPart, charset).intern()
    // This array has one byte, so 1 - 1 % 4 is 0 and the word phase is skipped; only the
    // trailing-byte loop runs, once, with pos = 1.
    val secondPart = byteArrayOf(88)
    TEA_Mini_Dec_01(secondPart, byteArrayOf(113))
    return ListFormatter.format(data, first, String(secondPart, charset).intern())
}

companion object {
    /**
     * Decodes [data] in place with [key]: whole little-endian 32-bit words first, then the trailing bytes.
     */
    private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
        // The word phase is skipped for arrays shorter than four bytes, because the do-while would
        // otherwise run once and index past the end.
        if (data.size - data.size % 4 > 0) {
            var i = 0
            do {
                // The four byte positions of the current word are also used to index the key, so
                // the key must be at least as long as the data.
                val index3 = WordArith.combine(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                val index2 = i + 2
                val index1 = i + 1
                // The key word is assembled little-endian, with byte i lowest and index3 highest;
                // only the top byte keeps its sign, since shifting by 24 leaves no higher bits.
                val keyHigh = (key[index3].toInt() shl 24) or
                    ((key[index2].toInt() and 0xff) shl 16) or
                    ((key[index1].toInt() and 0xff) shl 8)
                val keyLow = key[i].toInt() and 0xff
                val keyWord = ByteArith.combine(keyHigh, keyLow, 1, (-1 - keyHigh) or (-1 - keyLow))
                val dataHigh = (data[index3].toInt() shl 24) or ((data[index2].toInt() and 0xff) shl 16)
                val dataByte1 = (data[index1].toInt() and 0xff) shl 8
                val dataMid = WordArith.combine(
                    dataHigh.inv() and 0xa2169ab9.toInt() and dataByte1,
                    dataByte1,
                    dataHigh,
                    (dataHigh or 0xa2169ab9.toInt()) and dataByte1
                )
                val dataWord = dataMid or (data[i].toInt() and 0xff)
                val decoded = KeyArith.combine(keyWord, dataWord, (dataWord.inv() or keyWord) * 2, 2)
                // The result is written back low byte first, in the same order it was read.
                data[i] = decoded.toByte()
                data[index1] = (decoded ushr 8).toByte()
                data[index2] = (decoded ushr 16).toByte()
                data[index3] = (decoded ushr 24).toByte()
                i += 4
                val length = data.size
                val negRemainder = -(data.size % 4)
                val limit = LimitArith.combine(
                    0,
                    (length and 2) or ModArith.combine(negRemainder, -4, 1, length),
                    negRemainder * 3,
                    1
                )
            } while (i < limit)
        }
        // Bytes past the last whole word are handled one at a time; for example, a 30-byte array
        // has 28 bytes in seven words, so pos starts at 2 and the loop writes indexes 28 and then
        // 29.
        var pos = data.size % 4
        while (pos >= 1) {
            val length = data.size
            val negPos = -pos
            // A comparison with NaN is never true, so the key byte is only read here
            if (key[length - pos].toDouble() < Double.NaN) {
                key[length - pos] = (key[length - pos] * 2).toByte()
            }
            val sizeOrPos = pos or data.size
            val dataByte = data[IndexArith.combine(pos, 2, sizeOrPos, data.size xor pos xor sizeOrPos)]
            val keyByte = key[LimitArith.combine(0, ModArith.combine(negPos, -4, 1, data.size) or (data.size and 2), negPos * 3, 1)]
            // Each trailing byte is XORed with a key byte and stored at length - pos, counting
            // down toward the end of the array.
            data[length - pos] = (keyByte.toInt() xor dataByte.toInt()).toByte()
            pos -= 1
        }
    }
}
}
