/*
 * Renders ApiData as text by decrypting three byte fragments in place and joining them around
 * items and next. The decryption routine is a loop over an integer state: each pass derives a case
 * value from the state and runs one case. The cases bind the buffer and key, XOR whole four-byte
 * words against the key, handle the one to three leftover bytes one at a time, and return.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Holds a page of inbox messages and an optional next value; either may be null, and string
 * concatenation prints a null as the text null.
 */
data class ApiData(val items: List<InboxMessage>?, val next: Int?) {

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        val items = this.items
        val next = this.next
        // Each fragment is decrypted in place with its own key array, decoded as UTF-8 and
        // interned, then placed in fixed order around items and next.
        val firstBytes = byteArrayOf()
        xorDecryptInPlace(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        xorDecryptInPlace(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        val thirdBytes = byteArrayOf(-110)
        xorDecryptInPlace(thirdBytes, byteArrayOf())
        val third = String(thirdBytes, charset).intern()
        return first + items + second + next + third
    }

    companion object {

        /**
         * Decrypts [data] in place using [key]; [key] is modified as well.
         */
        @JvmStatic
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Input sits in buffer and key in keyBytes; pos walks whole words, tailPos and
            // tailLeft count leftover bytes, and only the returning case leaves the loop.
            val input = data
            var buffer: ByteArray? = null
            var tailPos = 0
            var pos = 0
            var tailLeft = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // The case value is recomputed from state on every pass; each case returns, sets
                // state and continues, or falls out of the when to the shared assignment at the
                // end.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Needs buffer and keyBytes from the setup case; the !! throws if this
                        // case runs first.
                        val buf = buffer!!
                        val keys = keyBytes!!
                        val length = buf.size
                        val negTail = 0 - tailPos
                        val notNegTail = negTail.inv()
                        // Using a + b = (a or b) + (a and b), this index and the one read next
                        // both reduce to length - tailPos, so both reads hit the same key byte.
                        val keyIndex = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val keyByte = keys[keyIndex].toInt()
                        val length1 = buf.size
                        val mixByte = keys[(length1 xor notNegTail) + (negTail or length1) * 2 + 1].toInt()
                        val negKeyByte = 0 - keyByte
                        // Computes mixByte - (-keyByte) via a - b = 2(a and not b) - (a xor b), so
                        // the key byte becomes twice itself, truncated to a byte.
                        keys[keyIndex] = ((2 * (mixByte and negKeyByte.inv()).toByte()).toByte() -
                            (mixByte xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val buf = buffer!!
                        val keys = keyBytes!!
                        // With pos a multiple of 4, pos or 0xfffffffc is -4, so index3 is pos + 3;
                        // index2 likewise works out to pos + 2.
                        val index3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyByte3 = keys[index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyByte2 = keys[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = ((keyPart2.inv() or 0x45bca602 or keyPart3) -
                            ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val index1 = WordIndexMath.next(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val keyByte1 = keys[index1].toInt() and 0xff
                        val keyMid = (keyHigh.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyHigh
                        // keyWord packs the key bytes at pos, index1, index2 and index3 into one
                        // int with keys[pos] in the low eight bits; dataWord does the same for the
                        // data.
                        val keyWord = keyMid - 1 - ((keys[pos].toInt() and 0xff).inv() or keyMid)
                        val dataByte3 = buf[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buf[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) -
                            ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = buf[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buf[pos].toInt() and 0xff
                        val dataWord = ((dataPart1 + dataHigh - (dataPart1 and dataHigh)) and dataByte0.inv()) + dataByte0
                        val keyWordValue = keyWord.toDouble()
                        // Any ordered comparison with NaN is false, so the expression yields 1, 1
                        // ushr 31 is 0, and the key word is used unshifted.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1
                            else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so xored is keyWord xor dataWord.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        buf[pos] = result.toByte()
                        buf[index1] = (result ushr 8).toByte()
                        buf[index2] = (result ushr 16).toByte()
                        buf[index3] = (result ushr 24).toByte()
                        // (a xor b) + 2(a and b) equals a + b, so pos advances by 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buf.size
                        val negRemainder = 0 - buf.size % 4
                        val posValue = pos.toLong()
                        // limit is length - length % 4; with 10 bytes it is 8, so words at 0 and 4
                        // are processed and bytes 8 and 9 are left to the tail cases.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = ((if (posValue < limit) -1 else if (posValue == limit) 0 else 1) ushr 31) and 1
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
                        val buf = buffer!!
                        val keys = keyBytes!!
                        val length = buf.size
                        val negLeft = 0 - tailLeft
                        // Reads the key byte at length - tailLeft, the first leftover position.
                        val tailKey = keys[(length xor negLeft) + (length and negLeft) * 2].toDouble()
                        // The NaN comparison always yields 1, so flag stays 1 and the next state
                        // is always -34715366.
                        if ((if (tailKey < Double.NaN) -1 else if (tailKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailPos = tailLeft
                        continue
                    }
                    614184219 -> {
                        val buf = buffer!!
                        val keys = keyBytes!!
                        val length = buf.size
                        val negTail = 0 - tailPos
                        val partIndex = TailIndexMath.offset(negTail, -4, 1, length)
                        val length1 = buf.size
                        // dataByte and keyByte both come from index length - tailPos, by the same
                        // sum and difference identities.
                        val dataByte = buf[(length1 xor negTail) + (length1 and negTail) * 2].toInt()
                        val length2 = buf.size
                        val posTail = 0 - negTail
                        val keyByte = keys[(posTail.inv() and length2) * 2 - (length2 xor posTail)].toInt()
                        // a + b - 2(a and b) is a xor b, so the stored byte is the data byte XORed
                        // with the key byte.
                        buf[IndexSumMath.combine(0, (length and 2) or partIndex, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, making this sum tailPos - 1;
                        // tailPos 2 gives tailLeft 1.
                        tailLeft = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val tailValue = tailPos.toLong()
                        // tailPos below 2 means the byte just written was the last leftover one.
                        val less = ((if (tailValue < 2L) -1 else if (tailValue == 2L) 0 else 1) ushr 31) and 1
                        if (less != 0) {
                            state = 196573321
                        }
                        if (less == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        // remainder is data.size % 4 and the test is length - remainder <= 0, so
                        // input with no whole four-byte word goes to nextState's default instead
                        // of -826922365.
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
                        // Binds the arrays every other case works on directly, and starts the word
                        // position at zero.
                        keyBytes = key
                        buffer = input
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        tailLeft = buffer!!.size % 4
                        val leftValue = tailLeft.toLong()
                        val less = ((if (leftValue < 1L) -1 else if (leftValue == 1L) 0 else 1) ushr 31) and 1
                        if (less != 0) {
                            state = 196573321
                        }
                        if (less == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                // Reached only from cases 1888416065 and 614184219, when their less test is true.
                state = -518432968
            }
        }
    }
}
