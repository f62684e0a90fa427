/*
 * Holds two password strings and builds the toString text from three byte arrays that the
 * companion routine rewrites in place before they become UTF-8 strings joined with the two fields.
 * The routine is one loop driven by an int state. Each pass turns state into a dispatch value,
 * runs one branch, and that branch picks the next state. Control moves between setup, four-byte
 * word passes, tail-byte passes and the return branch only through these assignments.
 */
package unnamed

data class LoginCredentials3(
    val password: String,
    val password2: String
) {
    companion object {
        // Decodes the bytes in place with the given key.
        private fun xorInplaceDecrypt06(bytes: ByteArray, key: ByteArray) {
            // This is the same array reference as bytes, so every write through data lands in the
            // caller's array.
            val modifyBytes = bytes
            var data: ByteArray? = null
            var tailPos = 0
            var wordPos = 0
            var tailCount = 0
            // This is the starting state, and it changes only through the branch assignments
            // below.
            var state = -894652659
            var keyBytes: ByteArray? = null

            loop@ while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                // a + b - (a and b) equals a or b, so combined is stateHigh or stateMix; for
                // example, 6 + 3 - 2 = 7. The next line's (a xor K) + 2(a and K) equals a + K.
                val combined = stateHigh + stateMix - (stateHigh and stateMix)
                val offsetState = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                // These are the defaults for each pass: a branch that continues without assigning
                // state resumes from 1298988808.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                // The when matches on a value computed from offsetState, not on state itself; any
                // unmatched value takes the else branch.
                when (offsetState - 1434379843 + (offsetState.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = data!!.size
                        val negTail = 0 - tailPos
                        val notNegTail = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyBytes!![keyIndex]
                        val length1 = data.size
                        val other = keyBytes[(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        val doubled = (2 * (other.toInt() and negCurrent.inv()).toByte()).toByte()
                        val mixed = (other.toInt() xor negCurrent).toByte()
                        // 2(a and not b) - (a xor b) equals a - b, and b is -current, so the
                        // stored byte is other + current wrapped to a byte. For example, other 5
                        // and current 3 give doubled 0 and mixed -8, so the result is 8.
                        keyBytes[keyIndex] = (doubled - mixed).toByte()
                        state = -34715366
                        continue@loop
                    }

                    -1882653318 -> {
                        // This resolves to wordPos + 3 when wordPos is a multiple of 4, which
                        // holds because word passes start at 0 and step by 4.
                        val high = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                        val keyHighByte = keyBytes!![high]
                        // The key word is built from the key bytes at wordPos, second, third and
                        // high by mask, multiply and add steps, and the data word below is built
                        // the same way from data.
                        val keyHighPart = (keyHighByte.toInt() and 0x1000000) * (keyHighByte.toInt() or 0x1000000) +
                            (keyHighByte.toInt() and 0xfeffffff.toInt()) * (keyHighByte.toInt().inv() and 0x1000000)
                        // With wordPos a multiple of 4, (-1 - wordPos) or 0xfffffffd is -1, so
                        // this index is wordPos + 2.
                        val third = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                        val keyThirdByte = keyBytes[third]
                        val keyThirdPart = (keyThirdByte.toInt() and 0xff) *
                            ((keyThirdByte.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyThirdPart.inv() or 0x45bca602 or keyHighPart) -
                            ((keyThirdPart and 0x45bca602) or keyHighPart)).inv()
                        val second = WordByteIndex.of(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                        val keySecondByte = keyBytes[second]
                        val keyWithSecond = (keyUpper.inv() and
                            ((keySecondByte.toInt() and 0xff) * ((keySecondByte.toInt() and 0xff).inv() and 0x100))) +
                            keyUpper
                        val keyWord = keyWithSecond - 1 - ((keyBytes[wordPos].toInt() and 0xff).inv() or keyWithSecond)
                        val dataHighByte = data!![high]
                        val dataHighPart = (dataHighByte.toInt() and 0x1000000) * (dataHighByte.toInt() or 0x1000000) +
                            (0xfeffffff.toInt() and dataHighByte.toInt()) * (dataHighByte.toInt().inv() and 0x1000000)
                        val dataThirdByte = data[third]
                        val dataThirdPart = (dataThirdByte.toInt() and 0xff) *
                            ((dataThirdByte.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHighPart or (dataThirdPart.inv() or 0xe56f6087.toInt())) -
                            ((dataThirdPart and 0xe56f6087.toInt()) or dataHighPart)).inv()
                        val dataSecondByte = data[second]
                        val dataSecondPart = (dataSecondByte.toInt() and 0xff) *
                            ((dataSecondByte.toInt() and 0xff).inv() and 0x100)
                        val dataLow = data[wordPos].toInt() and 0xff
                        val dataWord = ((dataSecondPart + dataUpper - (dataSecondPart and dataUpper)) and dataLow.inv()) +
                            dataLow
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the conditional yields 1, and
                        // 1 ushr 31 is 0, leaving keyWord unshifted.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                        else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so mixedWord is the key word xor the
                        // data word; for example, 6 and 3 give 9 - 4 = 5.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                        // The result goes back little-endian: the low byte at wordPos, then bits
                        // 8, 16 and 24 at second, third and high.
                        data[wordPos] = result.toByte()
                        data[second] = (result ushr 8).toByte()
                        data[third] = (result ushr 16).toByte()
                        data[high] = (result ushr 24).toByte()
                        // (x xor 4) + 2(x and 4) equals x + 4, which steps to the next word.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        val position = wordPos.toLong()
                        // length + negRemainder is the size rounded down to a multiple of 4. For
                        // example, size 10 gives limit 8, so words start at 0 and 4, and bytes 8
                        // and 9 remain for the tail.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // The comparison yields -1, 0 or 1, and ushr 31 keeps 1 only for -1, so
                        // below is 1 exactly when position < limit.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            nextState = 196573321
                        }
                        if (below != 0) {
                            state = -826922365
                            continue@loop
                        }
                        state = nextState
                        continue@loop
                    }

                    -625567707 -> return

                    172635213 -> {
                        val length = data!!.size
                        val negCount = 0 - tailCount
                        // (a xor b) + 2(a and b) equals a + b, so this reads the key byte at size
                        // - tailCount.
                        val tailByte = keyBytes!![(length xor negCount) + (length and negCount) * 2].toInt().toDouble()
                        // A comparison with NaN is never true, so flag stays 1 and the next state
                        // is -34715366.
                        if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailPos = tailCount
                        continue@loop
                    }

                    614184219 -> {
                        val length = data!!.size
                        val negTail = 0 - tailPos
                        val offset = TailOffset.of(negTail, -4, 1, length)
                        val length1 = data.size
                        // This index equals size - tailPos, and the key byte on the next lines is
                        // read at the same index.
                        val dataByte = data[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = data.size
                        val posTail = 0 - negTail
                        val keyByte = keyBytes!![(posTail.inv() and length2) * 2 - (length2 xor posTail)]
                        val sum = (keyByte + dataByte).toByte()
                        val twiceAnd = ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()
                        // sum - 2(a and b) equals a xor b, so the byte stored at the
                        // TailByteIndex.of result is the data byte xor the key byte.
                        data[TailByteIndex.of(0, (length and 2) or offset, negTail * 3, 1)] = (sum - twiceAnd).toByte()
                        // The two masks share no bits and together cover all 32, and (A or x) +
                        // (not A or x) equals x - 1. So tailCount becomes tailPos - 1; for
                        // example, 3 gives 2.
                        tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val tail = tailPos.toLong()
                        // before is 1 only when tailPos < 2.
                        val before = ((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1
                        if (before != 0) {
                            state = 196573321
                        }
                        if (before == 0) {
                            continue@loop
                        }
                    }

                    835516413 -> {
                        val length = bytes.size
                        val remainder = 0 - (0 - bytes.size % 4)
                        // (a xor r) - 2(not a and r) equals a - r, so flag drops to 0 when size -
                        // size % 4 <= 0, that is, with fewer than four bytes. The next state then
                        // comes from nextState instead of -826922365; for example, size 3 gives 0.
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
                        // Key and data are bound and wordPos is reset here, so the other branches
                        // rely on this setup step having run first.
                        keyBytes = key
                        data = modifyBytes
                        wordPos = 0
                        continue@loop
                    }

                    1888416065 -> {
                        // This counts the bytes after the last full word; none is 1 only when that
                        // count is below 1, for example with size 8.
                        tailCount = data!!.size % 4
                        val count = tailCount.toLong()
                        val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (none != 0) {
                            state = 196573321
                        }
                        if (none == 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        state = 196573321
                        continue@loop
                    }
                }
                // Only branches that leave the when without continue reach this line, and it
                // overrides any state they assigned.
                state = -518432968
            }
        }
    }

    override fun toString(): String {
        val passwordValue = this.password
        val password2Value = this.password2
        val prefixBytes = byteArrayOf()
        // Each piece is rewritten in place with an empty key, then turned into a UTF-8 string and
        // interned.
        xorInplaceDecrypt06(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, Charsets.UTF_8).intern()
        val separatorBytes = byteArrayOf()
        xorInplaceDecrypt06(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, Charsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(62)
        xorInplaceDecrypt06(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, Charsets.UTF_8).intern()
        // This joins prefix, password, separator, password2 and suffix in that order.
        return StringFormatter.concat(prefix, passwordValue, separator, password2Value, suffix)
    }
}
