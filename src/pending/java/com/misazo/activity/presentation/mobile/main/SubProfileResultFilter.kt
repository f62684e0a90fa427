/*
 * Decodes a byte array in place with a key inside an otherwise trivial result filter. The decoder
 * is a loop over an integer `state`: each pass scrambles `state` into a selector, runs the
 * matching branch, and that branch sets the next `state`. One branch loads `target` and `keyBuf`
 * and resets `wordPos`; one branch processes whole 4-byte words; the others handle the one to
 * three trailing bytes. `target` and `keyBuf` are the caller's own arrays, so every write lands in
 * `bytes` and `key`.
 */
package com.misazo.activity.presentation.mobile.main

import unnamed.ApiResult
import unnamed.BitMixer4
import unnamed.IndexMath2
import unnamed.ShiftMath2
import unnamed.UserProfile

class SubProfileResultFilter {
    /**
     * Only an `ApiResult.Empty` result gives false; every other subtype, including failures, gives
     * true.
     */
    suspend operator fun invoke(result: ApiResult<List<UserProfile>>): Boolean {
        if (result is ApiResult.Empty) {
            return false
        } else {
            return true
        }
    }

    // Decodes bytes in place with key: whole 4-byte words first, then the trailing bytes.
    private fun xorInplace_SUB_Decrypt_06(bytes: ByteArray, key: ByteArray) {
        val source = bytes
        var target: ByteArray? = null
        var remaining = 0
        var wordPos = 0
        var nextRemaining = 0
        // Starting value of the dispatch; nothing but this loop reads it.
        var state = -894652659
        var keyBuf: ByteArray? = null
        while (true) {
            // Both products reduce to `state shl 24` whether bit 24 is set or not, so `high` holds
            // the low byte moved to the top.
            val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            // `a + b - (a and b)` equals `a or b`, so `merged` is `state` rotated right by 8 bits.
            val merged = shifted + high - (shifted and high)
            // `(x xor c) + (x and c) * 2` is plain addition, so this is `merged + 0x56e7650f`.
            val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
            var fallbackState = 145880015
            // Default for the next pass; branches that neither set `state` nor `continue` are
            // overridden by the assignment after the `when`.
            state = 1298988808
            var flag = 1
            when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = target!!.size
                    val negRemaining = 0 - remaining
                    val notNegRemaining = negRemaining.inv()
                    // This index and the one for `next` both reduce to `target.size - remaining`,
                    // so the key byte there is combined with itself and written back.
                    val keyIndex = (length or negRemaining) - (0x23ed3929 and notNegRemaining and length) + ((negRemaining or 0x23ed3929) and length)
                    val current = keyBuf!![keyIndex]
                    val length1 = target!!.size
                    val next = keyBuf!![(length1 xor notNegRemaining) + (negRemaining or length1) * 2 + 1]
                    val negCurrent = 0 - current
                    keyBuf!![keyIndex] = ((2 * (next.toInt() and negCurrent.inv()).toByte()).toByte() - (next.toInt() xor negCurrent).toByte()).toByte()
                    state = -34715366
                    continue
                }
                -1882653318 -> {
                    // With `wordPos` a multiple of 4, `wordPos or 0xfffffffc` is -4, giving
                    // `wordPos + 3`; the next index likewise gives `wordPos + 2`.
                    val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                    val key3 = keyBuf!![index3].toInt()
                    val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                    val index2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                    val key2 = keyBuf!![index2].toInt()
                    // `(b and 0xff).inv()` always has bit 16 set, so this is the unsigned byte
                    // shifted left 16; the other terms assemble the key word little-endian.
                    val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                    val index1 = BitMixer4.mix(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                    val key1 = keyBuf!![index1].toInt()
                    val keyPartial = (keyUpper.inv() and ((key1 and 0xff) * ((key1 and 0xff).inv() and 0x100))) + keyUpper
                    val keyWord = keyPartial - 1 - ((keyBuf!![wordPos].toInt() and 0xff).inv() or keyPartial)
                    val data3 = target!![index3].toInt()
                    val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (0xfeffffff.toInt() and data3) * (data3.inv() and 0x1000000)
                    val data2 = target!![index2].toInt()
                    val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                    val data1 = target!![index1].toInt()
                    val dataByte1 = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                    val dataByte0 = target!![wordPos].toInt() and 0xff
                    val dataWord = ((dataByte1 + dataUpper - (dataByte1 and dataUpper)) and dataByte0.inv()) + dataByte0
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the sign term is 1, `1 ushr 31` is 0
                    // and the key word is not shifted.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // `a + b - 2 * (a and b)` is `a xor b`.
                    val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                    target!![wordPos] = result.toByte()
                    target!![index1] = (result ushr 8).toByte()
                    target!![index2] = (result ushr 16).toByte()
                    target!![index3] = (result ushr 24).toByte()
                    // `wordPos` is a multiple of 4, so this adds 4.
                    wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                    val length = target!!.size
                    val negTail = 0 - target!!.size % 4
                    val position = wordPos.toLong()
                    // `length + negTail` is the size rounded down to a multiple of 4; for size 10
                    // the limit is 8, so words start at 0 and 4.
                    val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                    val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (below != 0) {
                        fallbackState = 196573321
                    }
                    if (below != 0) {
                        state = -826922365
                        continue
                    }
                    state = fallbackState
                    continue
                }
                -625567707 -> return
                172635213 -> {
                    val length = target!!.size
                    val negNext = 0 - nextRemaining
                    val keyValue = keyBuf!![(length xor negNext) + (length and negNext) * 2].toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -34715366
                    } else {
                        state = 196573321
                    }
                    remaining = nextRemaining
                    continue
                }
                614184219 -> {
                    val length = target!!.size
                    val negRemaining = 0 - remaining
                    val mixedIndex = ShiftMath2.mix(negRemaining, -4, 1, length)
                    val length1 = target!!.size
                    // The data index reduces to `size - remaining`, and so does the key index
                    // below.
                    val dataByte = target!![(length1 xor negRemaining) + (length1 and negRemaining) * 2]
                    val length2 = target!!.size
                    val posRemaining = 0 - negRemaining
                    val keyByte = keyBuf!![(posRemaining.inv() and length2) * 2 - (length2 xor posRemaining)]
                    // `k + d - 2 * (k and d)` is `k xor d`, so each trailing byte is XORed with
                    // the key byte at the same position.
                    target!![IndexMath2.combine(0, (length and 2) or mixedIndex, negRemaining * 3, 1)] =
                        ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // The two constants add up to -1, so the sum is `remaining - 1`; 3 becomes 2.
                    nextRemaining = (0xebda5001.toInt() or remaining) + (0x1425affe or remaining)
                    val count = remaining.toLong()
                    // `last` is 1 once `remaining` is below 2, ending the trailing-byte run after
                    // the final byte.
                    val last = (if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1
                    if (last != 0) {
                        state = 196573321
                    }
                    if (last == 0) {
                        continue
                    }
                }
                835516413 -> {
                    // Must run before any other branch, since all the rest dereference `target`
                    // and `keyBuf` with `!!`.
                    val length = bytes.size
                    val tail = 0 - (0 - bytes.size % 4)
                    // `(x xor y) - (x.inv() and y) * 2` is `x - y`, so this tests whether the size
                    // minus its tail leaves any whole word.
                    if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        fallbackState = 196573321
                    }
                    if (flag != 0) {
                        state = -826922365
                    } else {
                        state = fallbackState
                    }
                    // The key is not copied, so updates to `keyBuf` change the caller's array.
                    keyBuf = key
                    target = source
                    wordPos = 0
                    continue
                }
                1888416065 -> {
                    // Number of trailing bytes, 0 to 3; a size of 10 gives 2.
                    nextRemaining = target!!.size % 4
                    val count = nextRemaining.toLong()
                    val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                    if (none != 0) {
                        state = 196573321
                    }
                    if (none == 0) {
                        continue
                    }
                }
                else -> {
                    // Any unrecognised selector moves to the same state that follows the word
                    // loop.
                    state = 196573321
                    continue
                }
            }
            state = -518432968
        }
    }
}
