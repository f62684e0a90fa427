/*
 * Adapts MBMovieGridListActivity.onLoadTagSuccess to a one-argument function object with a bound
 * receiver. The generic invoke casts its argument to List<MediaItem>, then calls the typed invoke,
 * which forwards the list to the activity. The reference's name and signature strings are built at
 * construction time: each helper runs xorInplaceSubDecrypt06 over a byte array and interns the
 * UTF-8 result. The decoder is a state loop. A setup step binds the arrays, a word step xors each
 * full 4-byte group with key bytes at the same position, and tail steps handle the 0 to 3 leftover
 * bytes.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.BitMixer4
import unnamed.IndexMath4
import unnamed.MediaItem
import unnamed.OffsetMath
import kotlin.Unit as j2i
import kotlin.jvm.functions.Function1 as jb6
import kotlin.jvm.internal.FunctionReferenceImpl as uc6

// Bound function reference to MBMovieGridListActivity.onLoadTagSuccess.
class `LoadTagSuccessRef`(receiver: Any?) : uc6(1, receiver, MBMovieGridListActivity::class.java, loadTagSuccessName(), loadTagSuccessSignature(), 0), jb6<Any?, Any?> {
    /**
     * Only List is checked at runtime because of type erasure, so a list with other element types
     * passes this cast and fails later where its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A null or non-List argument throws at this cast.
        invoke(value as List<MediaItem>)
        // Function1 requires a result object, so j2i.a is returned on every call.
        return j2i.a
    }

    /**
     * A receiver that is not an MBMovieGridListActivity throws ClassCastException here.
     */
    fun invoke(tags: List<MediaItem>) { (receiver as MBMovieGridListActivity).onLoadTagSuccess(tags) }
}

/**
 * Decodes a fresh byte array in place, reads it as UTF-8 and interns it; this repeats on every
 * construction.
 */
private fun loadTagSuccessName(): String {
    val bs = ByteArray(0)
    xorInplaceSubDecrypt06(bs, ByteArray(0))
    return String(bs, Charsets.UTF_8).intern()
}

/**
 * Works like loadTagSuccessName, for the signature argument of the FunctionReferenceImpl
 * constructor.
 */
private fun loadTagSuccessSignature(): String {
    val bs1 = ByteArray(0)
    xorInplaceSubDecrypt06(bs1, ByteArray(0))
    return String(bs1, Charsets.UTF_8).intern()
}

// Decodes data in place with key; the state value selects the next step.
private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
    // buffer is this same array, so the caller's data array receives every write.
    val input = data
    lateinit var buffer: ByteArray
    var tailCursor = 0
    var offset = 0
    var tail = 0
    var state = -894652659
    // keyBytes is the caller's key array, so the key-update step changes it.
    lateinit var keyBytes: ByteArray
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
        val stateFolded = (stateMixed xor 0x56e7650f) + ((stateMixed and 0x56e7650f) * 2)
        // Reset on every pass. The setup and word steps use nextState as the exit path when no
        // full group remains, and flag holds a decision within one pass.
        var nextState = 145880015
        state = 1298988808
        var flag = 1
        // stateFolded is matched against fixed constants, so changing any constant or state
        // assignment reroutes the loop.
        when (stateFolded - 1434379843 + ((stateFolded.inv() and 0x557ee643) * 2)) {
            -1970406716 -> {
                val length = buffer.size
                val negCursor = 0 - tailCursor
                val notNegCursor = negCursor.inv()
                // keyIndex reduces to buffer.size - tailCursor.
                val keyIndex = (length or negCursor) - (0x23ed3929 and notNegCursor and length) + ((negCursor or 0x23ed3929) and length)
                val current = keyBytes[keyIndex].toInt()
                val bufferLength = buffer.size
                val previous = keyBytes[(bufferLength xor notNegCursor) + ((negCursor or bufferLength) * 2) + 1].toInt()
                val negCurrent = 0 - current
                keyBytes[keyIndex] = ((2 * (previous and negCurrent.inv())) - (previous xor negCurrent)).toByte()
                state = -34715366
                continue
            }
            -1882653318 -> {
                // For an offset that is a multiple of 4, byte3Index is offset + 3, and byte2Index
                // is offset + 2 because (-1 - offset) or -3 is -1.
                val byte3Index = offset - 1 - (offset or -4)
                val key3 = keyBytes[byte3Index].toInt()
                val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                val byte2Index = offset + 3 + ((-1 - offset) or -3)
                val key2 = keyBytes[byte2Index].toInt()
                val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                val byte1Index = BitMixer4.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                val key1 = keyBytes[byte1Index].toInt()
                val keyPartial = (keyUpper.inv() and ((key1 and 0xff) * ((key1 and 0xff).inv() and 0x100))) + keyUpper
                // keyWord is keyPartial or the low byte of key0, and keyPartial is keyUpper or
                // keyLow.
                val keyWord = keyPartial - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyPartial)
                val data3 = buffer[byte3Index].toInt()
                val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (0xfeffffff.toInt() and data3) * (data3.inv() and 0x1000000)
                val data2 = buffer[byte2Index].toInt()
                val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                val data1 = buffer[byte1Index].toInt()
                val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val data0 = buffer[offset].toInt() and 0xff
                // a + b - (a and b) is a or b, and (x and data0.inv()) + data0 is x or data0, so
                // dataWord is the little-endian OR of the four byte parts.
                val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and data0.inv()) + data0
                val keyWordValue = keyWord.toDouble()
                // The NaN comparison gives 1, and 1 ushr 31 is 0, so shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                // mixed is shiftedKey xor dataWord; result then applies a fixed constant step
                // before the bytes are stored little-endian.
                val mixed = shiftedKey + dataWord - ((shiftedKey and dataWord) * 2)
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                buffer[offset] = result.toByte()
                buffer[byte1Index] = (result ushr 8).toByte()
                buffer[byte2Index] = (result ushr 16).toByte()
                buffer[byte3Index] = (result ushr 24).toByte()
                // (offset xor 4) + (offset and 4) * 2 equals offset + 4.
                offset = (offset xor 4) + ((offset and 4) * 2)
                val length = buffer.size
                val negRemainder = 0 - buffer.size % 4
                val position = offset.toLong()
                // limit reduces to buffer.size - buffer.size % 4; for 10 bytes it is 8.
                val limit = ((length xor negRemainder) + ((length and negRemainder) * 2)).toLong()
                val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                // While groups remain, the loop continues via -826922365. Otherwise state takes
                // nextState, which is still 145880015, because nextState only changes when hasMore
                // is 1.
                if (hasMore != 0) {
                    nextState = 196573321
                }
                if (hasMore != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }
            -625567707 -> return
            172635213 -> {
                val length = buffer.size
                val negTail = 0 - tail
                val keyValue = keyBytes[(length xor negTail) + ((length and negTail) * 2)].toDouble()
                // A comparison with Double.NaN is never true, so flag stays 1, the next state is
                // -34715366, and tailCursor starts at tail.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) -34715366 else 196573321
                tailCursor = tail
                continue
            }
            614184219 -> {
                val length = buffer.size
                val negCursor = 0 - tailCursor
                // The read index and key index reduce to buffer.size - tailCursor. The stored byte
                // is keyByte xor current, because (a + b) - 2(a and b) is a xor b.
                val offsetPart = OffsetMath.offset(negCursor, -4, 1, length)
                val bufferLength = buffer.size
                val current = buffer[(bufferLength xor negCursor) + ((bufferLength and negCursor) * 2)].toInt()
                val bufferSize = buffer.size
                val cursor = 0 - negCursor
                val keyByte = keyBytes[((cursor.inv() and bufferSize) * 2) - (bufferSize xor cursor)].toInt()
                buffer[IndexMath4.index(0, (length and 2) or offsetPart, negCursor * 3, 1)] = ((keyByte + current) - ((keyByte and current) * 2)).toByte()
                // 0xebda5001 and 0x1425affe are bitwise complements, so this sum is tailCursor -
                // 1; the tail steps stop once tailCursor is below 2.
                tail = (0xebda5001.toInt() or tailCursor) + (0x1425affe or tailCursor)
                val position = tailCursor.toLong()
                val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (belowTwo != 0) {
                    state = 196573321
                }
                if (belowTwo == 0) {
                    continue
                }
            }
            835516413 -> {
                val length = data.size
                val remainder = 0 - (0 - data.size % 4)
                // The test reduces to data.size - data.size % 4 <= 0. When it holds, flag becomes
                // 0 and state becomes nextState (145880015), skipping the word loop; otherwise
                // state becomes -826922365.
                if (((length xor remainder) - ((length.inv() and remainder) * 2)) <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                state = if (flag != 0) -826922365 else nextState
                // Binds the arrays and resets offset; the other steps read these, so this step has
                // to run first.
                keyBytes = key
                buffer = input
                offset = 0
                continue
            }
            1888416065 -> {
                // tail is the leftover byte count (0 to 3), and belowOne is 1 only when there are
                // no leftover bytes.
                tail = buffer.size % 4
                val position = tail.toLong()
                val belowOne = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                if (belowOne != 0) {
                    state = 196573321
                }
                if (belowOne == 0) {
                    continue
                }
            }
            else -> {
                // Selector values matching no branch get state 196573321.
                state = 196573321
                continue
            }
        }
        // Reached by branches that leave the when without continuing.
        state = -518432968
    }
}
