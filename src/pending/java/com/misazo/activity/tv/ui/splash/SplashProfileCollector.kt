/*
 * Sends each profile lookup result to TVSplashActivity, choosing the AIS or 3BB callback by
 * whichever checking flag is set and clearing that flag before the callback. A Success passes the
 * response on, an Error calls the matching failure callback, and an Empty does nothing. The
 * companion holds an in-place decoding routine. It first combines data with key in whole 4-byte
 * little-endian words, then xors the 0 to 3 leftover bytes one at a time. A state variable, looped
 * until a return case, picks each step.
 */
package com.misazo.activity.tv.ui.splash

import unnamed.ApiResult
import unnamed.BitMixer4
import unnamed.CustomerProfile
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import unnamed.IndexMath2
import unnamed.ShiftMath2

/**
 * The activity's two checking flags are the only state this collector reads, and they decide which
 * callback a result reaches.
 */
class SplashProfileCollector<T> internal constructor(
    private val activity: TVSplashActivity
) : FlowCollector2<ApiResult<CustomerProfile>> {

    override suspend fun emit(result: ApiResult<CustomerProfile>) {
        when(result) {
            is ApiResult.Success -> {
                when {
                    // The AIS check wins when both flags are set, and only one flag is cleared per
                    // result. With neither flag set, the result is dropped.
                    activity.isCheckingAISProfile -> {
                        // The flag is cleared before the callback, so the callback already sees it
                        // false.
                        activity.isCheckingAISProfile = false
                        activity.onGetProfileSuccess(result.response)
                    }
                    activity.isChecking3BBProfile -> {
                        activity.isChecking3BBProfile = false
                        activity.onGetProfile3bbSuccess(result.response)
                    }
                }
            }
            is ApiResult.Error -> {
                // Errors follow the same priority and flag clearing as success, and the error
                // contents are not passed to either failure callback.
                when {
                    activity.isCheckingAISProfile -> {
                        activity.isCheckingAISProfile = false
                        activity.onGetProfileFailed()
                    }
                    activity.isChecking3BBProfile -> {
                        activity.isChecking3BBProfile = false
                        activity.onGetProfile3bbFailed()
                    }
                }
            }
            is ApiResult.Empty -> {}
        }
    }

    companion object {
        // Decodes [data] in place with [key], driven by a flattened state machine.
        private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
            // The key is read at every index the data uses, so a key shorter than the data throws
            // ArrayIndexOutOfBoundsException.
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var offset = 0
            var nextTail = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // high is state shl 24 whether or not bit 24 is set, and mixed is shifted or high.
                // Together they rotate state right by 8 bits, for example 0x12345678 to
                // 0x78123456.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = shifted + high - (shifted and high)
                // (a xor b) + 2(a and b) equals a + b, so folded is the rotated state plus a
                // constant, which the when below maps to a case.
                val folded = (mixed xor 0x56e7650f) + (mixed and 0x56e7650f) * 2
                // fallback is the state taken when no whole word remains to decode.
                var fallback = 145880015
                // Branches that continue without assigning state use this value as their next
                // state.
                state = 1298988808
                var flag = 1
                when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        val size = work.size
                        val negTail = 0 - tail
                        val notNeg = negTail.inv()
                        val index = (size or negTail) - (0x23ed3929 and notNeg and size) + ((negTail or 0x23ed3929) and size)
                        val first = keyWork[index]
                        // Both key indexes reduce to size - tail (s + n with n = -tail), so first
                        // and second are the same key byte.
                        val second = keyWork[(size xor notNeg) + (negTail or size) * 2 + 1]
                        val negKey = 0 - first
                        // 2(a and inv b) - (a xor b) equals a - b, and with b = -first this stores
                        // first + first. The key byte doubles modulo 256, for example 3 becomes 6
                        // and 200 becomes 144, so the caller's key changes.
                        keyWork[index] = ((2 * (second.toInt() and negKey.inv()).toByte()).toByte() - (second.toInt() xor negKey).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        // offset is a multiple of 4, so offset or 0xfffffffc is -4 and top is
                        // offset + 3. third likewise works out to offset + 2, because bit 1 of
                        // offset is 0.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyWork[top].toInt()
                        // keyHigh is keyTop shl 24 either way, and keyMid is keyThird shl 16,
                        // because a value up to 0xff always has bit 16 set in its inverse.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyWork[third].toInt() and 0xff
                        val keyMid = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                        val second = BitMixer4.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keySecond = keyWork[second].toInt() and 0xff
                        // (inv a and b) + a equals a or b, so keyLow3 ors in the byte at second
                        // shifted left 8. The next step's a - 1 - (inv b or a) equals a or b,
                        // which adds the low byte at offset.
                        val keyLow3 = (keyUpper.inv() and (keySecond * (keySecond.inv() and 0x100))) + keyUpper
                        val keyWord = keyLow3 - 1 - ((keyWork[offset].toInt() and 0xff).inv() or keyLow3)
                        val dataTop = work[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataThird = work[third].toInt() and 0xff
                        val dataMid = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataSecond = work[second].toInt() and 0xff
                        val dataLow2 = dataSecond * (dataSecond.inv() and 0x100)
                        val dataLow = work[offset].toInt() and 0xff
                        // a + b - (a and b) is a or b, and (x and inv c) + c is x or c, so
                        // dataWord ors the bytes at second and offset into dataUpper.
                        val dataWord = ((dataLow2 + dataUpper - (dataLow2 and dataUpper)) and dataLow.inv()) + dataLow
                        val d = keyWord.toDouble()
                        // The NaN comparison always yields 1, and 1 ushr 31 is 0, so shiftedKey
                        // equals keyWord, and xored is keyWord xor dataWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The word goes back with its low byte at offset and its high byte at top,
                        // which overwrites the data in place.
                        work[offset] = word.toByte()
                        work[second] = (word ushr 8).toByte()
                        work[third] = (word ushr 16).toByte()
                        work[top] = (word ushr 24).toByte()
                        // (offset xor 4) + 2(offset and 4) equals offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = work.size
                        val negRem = 0 - work.size % 4
                        val pos = offset.toLong()
                        // This is size + negRem, which is size rounded down to a multiple of 4,
                        // for example 10 gives 8. Only whole words are decoded here.
                        val limit = ((size xor negRem) + (size and negRem) * 2).toLong()
                        // more is 1 only while offset is below limit. For size 10, the words at 0
                        // and 4 are decoded and the loop stops at 8, which leaves 2 bytes for the
                        // byte steps.
                        val more = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                        if (more != 0) fallback = 196573321
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallback
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        val size = work.size
                        val negTail = 0 - nextTail
                        // (s xor n) + 2(s and n) is s + n, so this reads the key at size -
                        // nextTail, the first leftover byte.
                        val d = keyWork[(size xor negTail) + (size and negTail) * 2].toInt().toDouble()
                        // NaN comparisons give 1, so flag is never cleared here.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) flag = 0
                        if (flag != 0) state = -34715366 else state = 196573321
                        tail = nextTail
                        continue
                    }
                    614184219 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        val size = work.size
                        val negTail = 0 - tail
                        val mixedIndex = IndexMath2.offset(negTail, -4, 1, size)
                        val dataByte = work[(size xor negTail) + (size and negTail) * 2]
                        val back = 0 - negTail
                        // Both reads land on size - tail. The data index uses (s xor n) + 2(s and
                        // n), and the key index uses 2(s and inv t) - (s xor t).
                        val keyByte = keyWork[(back.inv() and size) * 2 - (size xor back)]
                        // (k + d) - 2(k and d) is k xor d, so 12 and 10 store 6. The target index
                        // comes from IndexMath2 and ShiftMath2.
                        work[ShiftMath2.combine(0, (size and 2) or mixedIndex, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two masks sum to -1, so this is tail - 1.
                        nextTail = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val count = tail.toLong()
                        // below is 1 only when tail is under 2, which means the byte at size - 1
                        // was just handled. Otherwise the loop continues from the default state.
                        val below = (if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) state = 196573321
                        if (below == 0) continue
                    }
                    835516413 -> {
                        val size = data.size
                        // remainder is size % 4, the count of bytes past the last whole word.
                        val remainder = 0 - (0 - data.size % 4)
                        // (size xor r) - 2(inv(size) and r) equals size - r. It is 0 when fewer
                        // than 4 bytes exist, for example size 3, and that clears flag.
                        if ((size xor remainder) - (size.inv() and remainder) * 2 <= 0) flag = 0
                        if (flag != 0) fallback = 196573321
                        if (flag != 0) state = -826922365 else state = fallback
                        // target and keyBytes are first set here, so the other cases that
                        // dereference them depend on this setup running before them, and offset
                        // starts at the first word.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // nextTail counts the leftover bytes, from 0 to 3, and none is 1 only when
                        // no bytes are left over.
                        nextTail = target!!.size % 4
                        val count = nextTail.toLong()
                        val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (none != 0) state = 196573321
                        if (none == 0) continue
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                // Cases that leave the when without continuing take this state next.
                state = -518432968
            }
        }
    }

}
