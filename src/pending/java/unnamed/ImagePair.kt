/*
 * Gives an image pair a text form whose fixed pieces are rebuilt from byte arrays by
 * decryptInPlace on every toString call. That function is a state machine: each loop pass turns
 * state into a branch selector, and the chosen branch updates the shared locals and picks the next
 * state. Whole 4-byte words are combined with key bytes and written back in place, and bytes past
 * the last whole word are handled one at a time.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ImagePair(
    val l_image: String?,
    val h_image: String?,
) {
    /**
     * Each call decodes fresh arrays, so no decoded bytes are shared between calls; a null field
     * prints as the text null through the string template.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        decryptInPlace(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(108)
        decryptInPlace(suffixBytes, byteArrayOf())
        return "$prefix${l_image}$separator${h_image}${String(suffixBytes, charset).intern()}"
    }
}

// Decrypts data in place with key; each pass of the loop picks the next step from the current state.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // Only the setup branch assigns target and keyBytes, so any branch that used target!! or
    // keyBytes!! before it would throw NullPointerException.
    val source = data
    var target: ByteArray? = null
    var tailIndex = 0
    var offset = 0
    var remaining = 0
    var state = -894652659
    var keyBytes: ByteArray? = null
    while (true) {
        // The selector comes from state by fixed bit arithmetic, so the order in which branches
        // run follows the state constants rather than their order in the source.
        val low = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val high = state ushr 8
        val rotated = high + low - (high and low)
        val biased = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        var nextState = 145880015
        // Any branch that continues without assigning state resumes from this value.
        state = 1298988808
        var flag = 1
        when (biased - 1434379843 + (biased.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val bytes = target!!
                val keys = keyBytes!!
                val length = bytes.size
                val negTail = 0 - tailIndex
                val invNegTail = negTail.inv()
                val keyIndex = (length or negTail) - (0x23ed3929 and invNegTail and length) + ((negTail or 0x23ed3929) and length)
                val current = keys[keyIndex]
                val otherLength = bytes.size
                val neighbor = keys[(otherLength xor invNegTail) + (negTail or otherLength) * 2 + 1]
                val negCurrent = 0 - current
                keys[keyIndex] = ((2 * (neighbor.toInt() and negCurrent.inv()).toByte()).toByte() -
                    (neighbor.toInt() xor negCurrent).toByte()).toByte()
                state = -34715366
                continue
            }
            -1882653318 -> {
                // With offset a multiple of 4, index3 reduces to offset + 3 and index2 to offset +
                // 2, while index1 comes from WordIndexMath.
                val bytes = target!!
                val keys = keyBytes!!
                val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyHigh = keys[index3]
                val keyHighShifted = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                    (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val keyByte2 = keys[index2]
                val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHighShifted) - ((keyMid and 0x45bca602) or keyHighShifted)).inv()
                val index1 = WordIndexMath.next(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                val keyByte1 = keys[index1]
                val keyPartial = (keyUpper.inv() and (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)) + keyUpper
                val keyWord = keyPartial - 1 - ((keys[offset].toInt() and 0xff).inv() or keyPartial)
                val dataHigh = bytes[index3]
                val dataHighShifted = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                    (0xfeffffff.toInt() and dataHigh.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                val dataByte2 = bytes[index2]
                val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHighShifted or (dataMid.inv() or 0xe56f6087.toInt())) -
                    ((dataMid and 0xe56f6087.toInt()) or dataHighShifted)).inv()
                val dataByte1 = bytes[index1]
                val dataLowMid = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                val dataLow = bytes[offset].toInt() and 0xff
                val dataWord = ((dataLowMid + dataUpper - (dataLowMid and dataUpper)) and dataLow.inv()) + dataLow
                val keyWordAsDouble = keyWord.toDouble()
                // Comparisons with NaN are always false, so the selector is 1 and 1 ushr 31 is 0,
                // which leaves keyWord unshifted.
                val shiftedKey = keyWord shl
                    ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2(a and b) equals a xor b, so mixed is the key word XOR the data word.
                val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // The result is written back low byte first into the same four positions it was
                // read from.
                bytes[offset] = result.toByte()
                bytes[index1] = (result ushr 8).toByte()
                bytes[index2] = (result ushr 16).toByte()
                bytes[index3] = (result ushr 24).toByte()
                // (x xor 4) + 2(x and 4) equals x + 4, which moves offset to the next word.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = bytes.size
                val negRemainder = 0 - bytes.size % 4
                val position = offset.toLong()
                // limit reduces to size - size % 4; for size 10 it is 8, so the words at 0 and 4
                // are processed and 2 bytes remain.
                val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    nextState = 196573321
                }
                if (more != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }
            -625567707 -> return
            172635213 -> {
                val length = target!!.size
                val negRemaining = 0 - remaining
                // The index reduces to size - remaining, so key must reach that index; the NaN
                // test is always false, so flag stays 1.
                val probe = keyBytes!![(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                tailIndex = remaining
                continue
            }
            614184219 -> {
                val bytes = target!!
                val keys = keyBytes!!
                val length = bytes.size
                val negTail = 0 - tailIndex
                // Tail step: both read indices reduce to size - tailIndex and the sum form equals
                // XOR, so key XOR data is written where TailIndexMath points.
                val mask = TailMaskMath.mask(negTail, -4, 1, length)
                val dataLength = bytes.size
                val dataByte = bytes[(dataLength xor negTail) + (dataLength and negTail) * 2]
                val keyLength = bytes.size
                val tail = 0 - negTail
                val keyByte = keys[(tail.inv() and keyLength) * 2 - (keyLength xor tail)]
                bytes[TailIndexMath.position(0, (length and 2) or mask, negTail * 3, 1)] =
                    ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two constants are bitwise complements, so (A or t) + (not A or t) equals t -
                // 1; a tailIndex below 2 leaves the branch without continue.
                remaining = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                val position = tailIndex.toLong()
                val last = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (last != 0) {
                    state = 196573321
                }
                if (last == 0) {
                    continue
                }
            }
            835516413 -> {
                // Setup: the test reduces to size - size % 4, so flag clears when data has no
                // whole word (size 3 gives 0); then target, keyBytes and offset are bound.
                val length = data.size
                val remainder = 0 - (0 - data.size % 4)
                if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                if (flag != 0) {
                    state = -826922365
                } else {
                    state = nextState
                }
                keyBytes = key
                target = source
                offset = 0
                continue
            }
            1888416065 -> {
                // A remainder of 0 leaves the branch without continue; otherwise the pass
                // continues from the default state.
                remaining = target!!.size % 4
                val position = remaining.toLong()
                val done = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                if (done != 0) {
                    state = 196573321
                }
                if (done == 0) {
                    continue
                }
            }
            else -> {
                state = 196573321
                continue
            }
        }
        // Reached only by branches that finish without continue.
        state = -518432968
    }
}
