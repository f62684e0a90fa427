/*
 * Renders a phone number by decoding short byte arrays in place and placing telno between the
 * decoded prefix and suffix text. The private routine runs a loop in which a state value picks one
 * branch per pass: one branch binds the data and key arrays and resets offset, one combines the
 * key and data bytes of each full 4-byte word and writes the result back, others handle the one to
 * three trailing bytes or rewrite key bytes, and one returns. Locals carry the arrays and
 * positions from pass to pass.
 */
package unnamed

// Decodes [data] in place with [key] (the key array is modified as well); the steps are
// chosen by an encoded state value.
private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
    // target and keyBytes stay null until the binding branch sets them; the other branches assert
    // them with !!.
    var target: ByteArray? = null
    // remainder holds the count of bytes after the last full word, and tailIndex is how far from
    // the end the next trailing byte lies.
    var remainder = 0
    var tailIndex = 0
    // offset is the start of the word being processed and advances in steps of 4.
    var offset = 0
    var state = -1003175592
    var keyBytes: ByteArray? = null
    while (true) {
        // Each pass derives the branch selector from state through mixed bitwise and arithmetic
        // steps, then matches it against the case constants.
        val shiftedUp = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shiftedDown = state ushr 8
        val rotated = ((shiftedDown.inv() or 0xbeb383ec.toInt() or shiftedUp) -
                ((shiftedDown and 0xbeb383ec.toInt()) or shiftedUp)).inv()
        val encoded = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
        // Branches that continue without setting state use this value on the next pass.
        state = -1216566512
        when (0xbdd888e4.toInt() xor (encoded.inv() + (encoded or 1) * 2)) {
            -1922532006 -> {
                val length = target!!.size
                val negRemainder = 0 - remainder
                val probe = keyBytes!![combineIndex(
                    0,
                    (length and 2) or combineLength(negRemainder, -4, 1, length),
                    negRemainder * 3,
                    1
                )].toDouble()
                state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                    935800592
                } else {
                    -1671996003
                }
                tailIndex = remainder
                continue
            }
            -1486048729 -> {
                // tail is size % 4 and hasWords is 1 when size minus tail is positive; a size of 3
                // gives 3 - 3 = 0, so there is no word to process.
                val length = data.size
                val tail = 0 - (0 - data.size % 4)
                val hasWords = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                keyBytes = key
                target = data
                offset = 0
                continue
            }
            -497756741 -> {
                val bytes = target!!
                val keys = keyBytes!!
                val length = bytes.size
                val negTail = 0 - tailIndex
                // keyIndex is length + negTail, i.e. size - tailIndex, and the second index
                // reduces to the same sum, so previous and other are one byte and the stored sum
                // doubles it modulo 256.
                val keyIndex = (length or negTail) * 2 - (length xor negTail)
                val previous = keys[keyIndex]
                val sourceLength = bytes.size
                val other = keys[(negTail or sourceLength) - (0x45569591 and negTail.inv() and sourceLength) +
                        ((negTail or 0x45569591) and sourceLength)]
                keys[keyIndex] = (((other.toInt() xor previous.toInt().inv()).toByte() +
                        (2 * (other.toInt() or previous.toInt()).toByte()).toByte()).toByte() + 1).toByte()
            }
            256719606 -> {
                val keys = keyBytes!!
                val bytes = target!!
                // For offset a multiple of 4 the three indices reduce to offset + 3, offset + 2
                // and offset + 1.
                val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val key3 = keys[index3].toInt()
                // keyHigh, keyMid and keyLow equal the key bytes at offset + 3, + 2 and + 1 times
                // 2^24, 2^16 and 2^8.
                val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) +
                        (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                val index2 = offset + 2 - (offset and 2)
                val key2 = keys[index2].toInt() and 0xff
                val keyMid = key2 * (key2.inv() and 0x10000)
                val keyUpper = combineBytes(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                val key1 = keys[index1].toInt() and 0xff
                val keyLow = key1 * (key1.inv() and 0x100)
                // keyPartial equals keyLow or keyUpper.
                val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                val key0 = keys[offset].toInt() and 0xff
                val keyWord = ((key0 or (keyPartial.inv() or 0xd2faa664.toInt())) -
                        ((keyPartial and 0xd2faa664.toInt()) or key0)).inv()
                val byte3 = bytes[index3].toInt()
                val byte2 = bytes[index2].toInt() and 0xff
                val dataMid = byte2 * (byte2.inv() and 0x10000)
                val byte1 = bytes[index1].toInt() and 0xff
                val dataLow = byte1 * (byte1.inv() and 0x100)
                val byte0 = bytes[offset].toInt() and 0xff
                // dataHigh, dataMid and dataLow are the data bytes at offset + 3, + 2 and + 1
                // times 2^24, 2^16 and 2^8; step1 through dataWord add them and byte0 to a fixed
                // constant, modulo 2^32.
                val dataHigh = (byte3 and 0x1000000) * (byte3 or 0x1000000) +
                        (byte3 and 0xfeffffff.toInt()) * (byte3.inv() and 0x1000000)
                val keyAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the sign term is 1 and 1 ushr 31 is 0,
                // making shiftedKey equal to keyWord.
                val shiftedKey = keyWord shl
                        ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val step1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                val step2 = (step1 xor dataMid.inv()) + (step1 or dataMid) * 2 + 1
                val step3 = (step2 xor byte0) + (step2 and byte0) * 2
                val dataWord = (step3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and step3) +
                        ((dataLow or 0x8249843b.toInt()) and step3)
                val result = combineWord(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // The result is written back low byte first over the same four bytes, overwriting
                // the data array.
                bytes[offset] = result.toByte()
                bytes[index1] = (result ushr 8).toByte()
                bytes[index2] = (result ushr 16).toByte()
                bytes[index3] = (result ushr 24).toByte()
                // offset grows by 4, and hasMore is 1 while offset is below size - size % 4; with
                // size 10, words start at 0 and 4 and the word pass stops at offset 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = bytes.size
                val negRemainder = 0 - bytes.size % 4
                val position = offset.toLong()
                val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (hasMore != 0) -1515449616 else 935800592
                if (hasMore != 0) {
                    continue
                }
                state = -10521562
                continue
            }
            1429728656 -> {
                // below is 1 only when size is a multiple of 4, and then the pass keeps the state
                // set at the top of the loop.
                remainder = target!!.size % 4
                val remainderLong = remainder.toLong()
                val below = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = 935800592
                }
                if (below != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            // The only exit from the loop.
            1870596681 -> return
            // Both reads and the write position reduce to size - tailIndex, and the stored byte
            // works out to the key byte XOR the data byte there; with size 10 and tailIndex 2 this
            // rewrites byte 8.
            1879000533 -> {
                val bytes = target!!
                val keys = keyBytes!!
                val length = bytes.size
                val negTail = 0 - tailIndex
                val tail = 0 - negTail
                val mask = tail or length
                val sourceLength = bytes.size
                val current = bytes[(tail xor sourceLength) - (sourceLength.inv() and tail) * 2]
                val keyLength = bytes.size
                val keyByte = keys[(negTail or keyLength) * 2 - (keyLength xor negTail)]
                bytes[mask - tail * 2 + (length xor tail xor mask)] =
                    (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte())
                            xor current.toInt()) xor 1).toByte()
                // remainder becomes tailIndex - 1, and more is 1 while tailIndex is below 2.
                remainder = tailIndex.inv() + tailIndex * 2
                val tailPosition = tailIndex.toLong()
                val more = ((if (tailPosition < 2L) -1 else if (tailPosition == 2L) 0 else 1) ushr 31) and 1
                if (more == 0) {
                    state = 935800592
                }
                if (more != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
        }
        // Reached only after the key-rewriting branch or a selector that matches no case.
        state = 935800592
    }
}

/**
 * Each toString builds fresh prefix and suffix arrays, decodes them in place, reads them as UTF-8,
 * interns the text and joins prefix, telno and suffix.
 */
data class PhoneNumber(val telno: String) {
    override fun toString(): String {
        val prefix = byteArrayOf()
        xorDecryptInPlace(prefix, byteArrayOf())
        val charset = Charsets.UTF_8
        val prefixText = String(prefix, charset).intern()
        val suffix = byteArrayOf(66)
        xorDecryptInPlace(suffix, byteArrayOf())
        return concatStrings(prefixText, telno, String(suffix, charset).intern())
    }
}
