/*
 * Holds a refresh token string and overrides toString. Its text comes from two byte arrays, each
 * transformed in place, passed to StringFormatter3.concat together with the token. The private
 * companion routine transforms a data array in place with a key array by looping over a state
 * integer. Each pass mixes the state into a dispatch value, runs one branch and lets that branch
 * choose the next state. Separate branches bind the arrays, process whole 4-byte words, handle the
 * trailing size % 4 bytes and rewrite key bytes; the loop exits only through one branch's return.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * As a data class it still bases equals, hashCode and copy on refresh_token; only toString is
 * replaced below.
 */
data class RefreshToken(val refresh_token: String) {
    companion object {

        // Decodes an encrypted string's bytes in place; the control flow is deliberately flattened.
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // buffer and keyBytes are later bound to data and key themselves, so every write below
            // lands in the caller's arrays.
            val input = data
            lateinit var buffer: ByteArray
            // tailIndex and tailCount track the trailing bytes, and wordIndex is the start of the
            // current 4-byte word.
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                // highBit, merged and mixed are fixed arithmetic on the state; only their
                // combination in the when subject decides the branch.
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + highBit - (shifted and highBit)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var nextState = 145880015
                // Reset on every pass; a branch that continues without setting state keeps this
                // value, and one that falls out of the when gets the value assigned after it.
                state = 1298988808
                // flag starts at 1 on every pass and is cleared only by the checks that test it.
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one key byte: by a - b = 2(a and not b) - (a xor b) with b =
                        // -keyByte, the stored value is the low byte of otherKeyByte + keyByte,
                        // and because keyBytes is the caller's key array the change is visible to
                        // the caller.
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val invNegTail = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and invNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val keyByte = keyBytes[keyIndex]
                        val bufferLength = buffer.size
                        val otherKeyByte = keyBytes[(bufferLength xor invNegTail) + (negTail or bufferLength) * 2 + 1]
                        val negKeyByte = 0 - keyByte
                        keyBytes[keyIndex] = ((2 * (otherKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() -
                                (otherKeyByte.toInt() xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For a wordIndex that is a multiple of 4, index3 is wordIndex + 3; at 0
                        // it is 0 - 1 - (-4) = 3.
                        val index3 = wordIndex - 1 - (wordIndex or -4)
                        val key3 = keyBytes[index3]
                        val key3Part = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) +
                                (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        // Likewise index2 is wordIndex + 2; at 0 it is 0 + 3 + (-1) = 2, while
                        // index1 comes from MaskedSum.of.
                        val index2 = wordIndex + 3 + ((-1 - wordIndex) or -3)
                        val key2 = keyBytes[index2]
                        val key2Part = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        // keyWord gathers the four key bytes at the word's positions into one Int,
                        // with the lower bytes masked by 0xff before shifting.
                        val keyHigh = ((key2Part.inv() or 0x45bca602 or key3Part) - ((key2Part and 0x45bca602) or key3Part)).inv()
                        val index1 = MaskedSum.of(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val key1 = keyBytes[index1]
                        val keyMid = (keyHigh.inv() and ((key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100))) + keyHigh
                        val keyWord = keyMid - 1 - ((keyBytes[wordIndex].toInt() and 0xff).inv() or keyMid)
                        val data3 = buffer[index3]
                        val data3Part = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) +
                                (0xfeffffff.toInt() and data3.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = buffer[index2]
                        val data2Part = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Part or (data2Part.inv() or 0xe56f6087.toInt())) - ((data2Part and 0xe56f6087.toInt()) or data3Part)).inv()
                        val data1 = buffer[index1]
                        val data1Part = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        // dataWord is gathered the same way from the buffer bytes at the same four
                        // positions.
                        val data0 = buffer[wordIndex].toInt() and 0xff
                        val dataWord = ((data1Part + dataHigh - (data1Part and dataHigh)) and data0.inv()) + data0
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the expression yields 1; 1 ushr 31
                        // is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so xored is the key word xor the data
                        // word.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val decoded = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // decoded is written back with its low byte at wordIndex and its high byte
                        // at index3.
                        buffer[wordIndex] = decoded.toByte()
                        buffer[index1] = (decoded ushr 8).toByte()
                        buffer[index2] = (decoded ushr 16).toByte()
                        buffer[index3] = (decoded ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so this steps to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordIndex.toLong()
                        // limit is size + (-(size % 4)), the end of the last whole word; for a
                        // 10-byte buffer it is 8, so words start at 0 and 4.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // more is 1 only while wordIndex < limit, because only -1 ushr 31 leaves a
                        // nonzero low bit.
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
                        // The key byte is read at size - tailCount, by (a xor b) + 2(a and b) = a
                        // + b with b = -tailCount.
                        val length = buffer.size
                        val negTail = 0 - tailCount
                        val keyValue = keyBytes[(length xor negTail) + (length and negTail) * 2].toDouble()
                        // Both NaN comparisons are false, giving 1, so flag stays 1 and this
                        // branch always sets state to -34715366 after copying tailCount into
                        // tailIndex.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = tailCount
                        continue
                    }
                    614184219 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val offset = MaskedOffset.of(negTail, -4, 1, length)
                        val bufferLength = buffer.size
                        // The data byte and the key byte are both taken at index size - tailIndex,
                        // by the sum identity above and by a - b = 2(a and not b) - (a xor b).
                        val dataByte = buffer[(bufferLength xor negTail) + (bufferLength and negTail) * 2]
                        val keyLength = buffer.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes[(tail.inv() and keyLength) * 2 - (keyLength xor tail)]
                        // The stored value is the low byte of keyByte xor dataByte, written at the
                        // index returned by MaskedIndex.of.
                        buffer[MaskedIndex.of(0, (length and 2) or offset, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val position = tailIndex.toLong()
                        // done is 1 only when tailIndex < 2; the branch then falls out of the
                        // when, otherwise it continues with the reset state.
                        val done = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (done != 0) {
                            state = 196573321
                        }
                        if (done == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        // The two negations cancel, so remainder is data.size % 4.
                        val remainder = 0 - (0 - data.size % 4)
                        // By a - b = (a xor b) - 2(not a and b) this tests size - size % 4 <= 0,
                        // so flag stays 1 only when data holds a whole 4-byte word; a 3-byte array
                        // clears it.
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
                        // Binds the working arrays to the caller's arrays and starts wordIndex at
                        // 0 before the next branch runs.
                        keyBytes = key
                        buffer = input
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // tailCount is the number of trailing bytes, 0 to 3; done is 1 only when
                        // it is 0, and the branch then falls out of the when, otherwise it
                        // continues with the reset state.
                        tailCount = buffer.size % 4
                        val count = tailCount.toLong()
                        val done = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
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
                // Applied after every branch that falls out of the when instead of continuing or
                // returning.
                state = -518432968
            }
        }
    }

    /**
     * Replaces the data-class text, so printing a RefreshToken gives the concat result instead of
     * the field listing.
     */
    override fun toString(): String {
        val str = this.refresh_token
        val charset = StandardCharsets.UTF_8
        // Each array is transformed in place and then read as UTF-8; intern returns the pooled
        // instance of the resulting string.
        val temp = byteArrayOf()
        xorDecryptInPlace(temp, byteArrayOf())
        val refreshToken = String(temp, charset).intern()
        val id = byteArrayOf(-99)
        xorDecryptInPlace(id, byteArrayOf())
        val code = String(id, charset).intern()
        // The first decoded string, the token and the second decoded string are passed to
        // StringFormatter3.concat in that order.
        return StringFormatter3.concat(refreshToken, str, code)
    }
}
