/*
 * Wraps a call to the activity's profile-failure handler as a two-argument function reference
 * whose name and signature strings are decoded each time an instance is built. The decoder is a
 * dispatch loop. Each pass rotates the state right by 8 bits and adds a constant to pick a branch,
 * and that branch sets the next state. One branch binds data and key and chooses the word loop or
 * the tail, one rewrites four bytes per pass, the tail branches handle the last size % 4 bytes one
 * at a time, and one returns. Both arrays are changed in place.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * Bound reference to [PackageSpecialWebActivity.onGetProfileFailed].
 */
class ProfileFailureReference(receiver: Any?) :
    jh6(
        2,
        receiver,
        PackageSpecialWebActivity::class.java,
            decodeString(byteArrayOf(), byteArrayOf()),
            decodeString(byteArrayOf(), byteArrayOf()),
        0
    ), Function2<Int, String, Unit> {
    /**
     * Casts the bound receiver on every call, so a receiver of another type throws
     * ClassCastException; the arity of 2 passed to the super constructor matches these two
     * parameters.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as PackageSpecialWebActivity).onGetProfileFailed(code, message)
    }

    private companion object {
        /**
         * Decodes the bytes in place, then builds a UTF-8 string from the same array; intern
         * returns the canonical instance of that text.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /** Decodes [data] in place with [key]. */
        private fun decrypt(data: ByteArray, key: ByteArray) {
            // target and keyBytes stay null until the binding branch runs, so that branch must be
            // dispatched first. The key must be at least as long as the data, because every key
            // read uses a data index.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // stateHigh equals state shl 24 for either value of bit 24, since exactly one of
                // the two products is nonzero.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                // a + b − (a and b) is a or b. The bits of the two parts are disjoint, so
                // stateMerged is state rotated right by 8.
                val stateMerged = stateShifted + stateHigh - (stateShifted and stateHigh)
                val selector = (stateMerged xor 0x56e7650f) + (stateMerged and 0x56e7650f) * 2
                var nextState = 145880015
                // Both are reset on every pass: a branch that continues without assigning state
                // goes to 1298988808, and nextState is used only by the word and binding branches.
                state = 1298988808
                var flag = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Both key indexes reduce to size − tailIndex; with size 6 and tailIndex 2
                        // that is 4. The new byte is other − (−current), which is twice the
                        // current byte mod 256.
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val notNegIndex = negIndex.inv()
                        val index = (length or negIndex) - (0x23ed3929 and notNegIndex and length) +
                            ((negIndex or 0x23ed3929) and length)
                        val current = keyBytes!![index]
                        val length1 = target.size
                        val other = keyBytes[(length1 xor notNegIndex) + (negIndex or length1) * 2 + 1]
                        val negated = 0 - current
                        keyBytes[index] = ((2 * (other.toInt() and negated.inv()).toByte()).toByte() -
                            (other.toInt() xor negated).toByte()).toByte()
                        state = -34715366
                        continue
                    }

                    -1882653318 -> {
                        // With offset a multiple of 4, index3 is offset + 3 and index2 below is
                        // offset + 2.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyPart2.inv() or 0x45bca602 or keyPart3) -
                            ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val index1 = IndexSum.of(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBytes[index1].toInt()
                        // (u.inv() and p) + u is u or p. The next line ors in the byte at offset
                        // as well, so the key word is assembled little-endian.
                        val keyWithByte1 = (keyUpper.inv() and ((keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100))) +
                            keyUpper
                        val combinedKey = keyWithByte1 - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyWithByte1)
                        val dataByte3 = target!![index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) -
                            ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = target[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = target[offset].toInt() and 0xff
                        val combinedData = ((dataPart1 + dataUpper - (dataPart1 and dataUpper)) and dataByte0.inv()) + dataByte0
                        val keyAsDouble = combinedKey.toDouble()
                        // The NaN comparison gives 1, and 1 ushr 31 is 0, so no shift happens.
                        val shiftedKey = combinedKey shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // mixed is the key word xor the data word. The word written back is
                        // derived from mixed and two constants.
                        val mixed = shiftedKey + combinedData - (shiftedKey and combinedData) * 2
                        val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // Moves to the next word, since (o xor 4) + 2(o and 4) is o + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        // The limit is size − size % 4; with size 10 it is 8, so words start at 0
                        // and 4. Leftover bytes fall to the state chosen below.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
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

                    -625567707 -> {
                        return
                    }

                    172635213 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        // Reads the key byte at size − tailCount; any NaN comparison is false, so
                        // the flag stays 1.
                        val value = keyBytes!![(length xor negCount) + (length and negCount) * 2].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val masked = TailOffset.of(negIndex, -4, 1, length)
                        val length1 = target.size
                        // Data and key are both read at size − tailIndex. The written value is k
                        // xor d, since (k + d) − 2(k and d) is k xor d. The write position comes
                        // from the helper calls.
                        val dataByte = target[(length1 xor negIndex) + (length1 and negIndex) * 2]
                        val length2 = target.size
                        val posIndex = 0 - negIndex
                        val keyByte = keyBytes!![(posIndex.inv() and length2) * 2 - (length2 xor posIndex)]
                        target[TailIndex.of(0, (length and 2) or masked, negIndex * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, so (c or t) + (c.inv() or t)
                        // is t − 1.
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val indexLong = tailIndex.toLong()
                        val below = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                        // When tailIndex is 2 or more, the branch continues with the default
                        // state. Below 2, it falls out of the when, where state becomes
                        // −518432968.
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }

                    835516413 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // The left side is length − remainder, the number of bytes in whole words;
                        // 0 means no word pass is needed.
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
                        // Binds the arrays and resets offset after the next state is chosen; both
                        // happen before the next dispatch.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }

                    1888416065 -> {
                        // tailCount is 0 to 3. A count of 0 falls out of the when to the state set
                        // after it; otherwise the branch continues with the default state.
                        tailCount = target!!.size % 4
                        val countLong = tailCount.toLong()
                        val below = ((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }

                    else -> {
                        // A selector that matches no label moves to 196573321.
                        state = 196573321
                        continue
                    }
                }
                // Next state for branches that end without continuing or returning.
                state = -518432968
            }
        }
    }
}
