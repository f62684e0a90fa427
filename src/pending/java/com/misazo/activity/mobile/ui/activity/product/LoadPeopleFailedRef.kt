/*
 * Adapts MBMovieGridListActivity.onLoadPeopleFailed to a two-argument function object with a bound
 * receiver. The generic invoke unboxes an Int code and a String message, then calls the typed
 * invoke, which forwards both to the activity. The reference's name and signature strings are
 * built at construction time: each helper runs xorInplaceAddDecrypt05 over a byte array and
 * interns the UTF-8 result. The decoder is a state loop. A setup step binds the working arrays, a
 * word step rewrites each full 4-byte group in place, and tail steps handle the 0 to 3 leftover
 * bytes.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.BitMixer3
import unnamed.BitOps
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.Unit as j2i
import kotlin.jvm.internal.FunctionReferenceImpl as uc6
import kotlin.jvm.functions.Function2 as xb6

// Bound function reference to MBMovieGridListActivity.onLoadPeopleFailed.
class `LoadPeopleFailedRef`(receiver: Any?) : uc6(2, receiver, MBMovieGridListActivity::class.java, loadPeopleFailedName(), loadPeopleFailedSignature(), 0), xb6<Any?, Any?, Any?> {
    /**
     * Casts the bound receiver to MBMovieGridListActivity, so a receiver of any other type fails
     * with ClassCastException here.
     */
    fun invoke(errorCode: Int, errorMessage: String) {
        (receiver as MBMovieGridListActivity).onLoadPeopleFailed(errorCode, errorMessage)
    }

    /**
     * Entry point for callers that only see the erased Function2 type. first must be a Number,
     * narrowed with toInt so a Long or Double is truncated, and second must be a String, otherwise
     * the casts throw.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as String)
        // Function2 requires a result object, so j2i.a is returned on every call.
        return j2i.a
    }
}

/**
 * Decodes a fresh byte array in place, reads it as UTF-8 and interns it, so equal names share one
 * String instance.
 */
private fun loadPeopleFailedName(): String {
    val bs = ByteArray(0)
    xorInplaceAddDecrypt05(bs, ByteArray(0))
    return String(bs, Charsets.UTF_8).intern()
}

/**
 * Works like loadPeopleFailedName, for the signature argument of the FunctionReferenceImpl
 * constructor; both run again on every construction.
 */
private fun loadPeopleFailedSignature(): String {
    val bs1 = ByteArray(0)
    xorInplaceAddDecrypt05(bs1, ByteArray(0))
    return String(bs1, Charsets.UTF_8).intern()
}

// Decodes data in place with key; the state value selects the next step.
private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
    val input = data
    // buffer is the caller's data array itself, so every write changes it; the setup step binds it
    // before any other step reads it.
    lateinit var buffer: ByteArray
    // Holds the count of bytes after the last full 4-byte group, and later the next tail cursor
    // value.
    var tail = 0
    // Distance from the end of the buffer of the tail byte being handled; the byte sits at
    // buffer.size - tailCursor.
    var tailCursor = 0
    // Start index of the current 4-byte group, stepped by 4.
    var offset = 0
    var state = -1003175592
    // keyBytes is the caller's key array, so the key-update step modifies it.
    lateinit var keyBytes: ByteArray
    while (true) {
        // stateHigh, stateMixed and stateFolded turn state into the branch selector, so changing a
        // constant here or in any state assignment reroutes the loop.
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val stateMixed = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
        val stateFolded = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
        // Branches that continue without assigning state go to this default; branches that leave
        // the when without continuing are sent to 935800592 at the loop bottom.
        state = -1216566512
        when (0xbdd888e4.toInt() xor (stateFolded.inv() + ((stateFolded or 1) * 2))) {
            -1922532006 -> {
                val length = buffer.size
                val negTail = 0 - tail
                val keyValue = keyBytes[IndexMath4.index(0, (length and 2) or OffsetMath.offset(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                // Every comparison with Double.NaN is false, so cmp is always 1 and the next state
                // is always 935800592; tailCursor starts at tail.
                val cmp = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                state = if ((if (cmp <= -1) 0 else 1) != 0) 935800592 else -1671996003
                tailCursor = tail
                continue
            }
            -1486048729 -> {
                // remainder is data.size % 4, and the test reduces to data.size - remainder > 0,
                // meaning at least one full group exists. For 7 bytes hasWords is 1; for 3 bytes
                // it is 0, and state -10521562 skips the word loop.
                val length = data.size
                val remainder = 0 - (0 - data.size % 4)
                val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                // Binds the arrays and resets offset; the other steps read buffer and keyBytes, so
                // this step has to run first.
                keyBytes = key
                buffer = input
                offset = 0
                continue
            }
            -497756741 -> {
                val length = buffer.size
                val negCursor = 0 - tailCursor
                // keyIndex reduces to buffer.size - tailCursor; this branch does not continue, so
                // the loop bottom sets state to 935800592.
                val keyIndex = (length or negCursor) * 2 - (length xor negCursor)
                val current = keyBytes[keyIndex].toInt()
                val bufferLength = buffer.size
                val previous = keyBytes[(negCursor or bufferLength) - (0x45569591 and negCursor.inv() and bufferLength) + ((negCursor or 0x45569591) and bufferLength)].toInt()
                keyBytes[keyIndex] = (((previous xor current.inv()) + (2 * (previous or current))) + 1).toByte()
            }
            256719606 -> {
                // For an offset that is a multiple of 4, offset or -4 is -4, so byte3Index is
                // offset + 3; byte2Index is offset + 2 and byte1Index is offset + 1. For offset 8
                // these are 11, 10 and 9.
                val byte3Index = offset - 1 - (offset or -4)
                val key3 = keyBytes[byte3Index].toInt()
                // keyHigh equals key3 shl 24 for negative and non-negative bytes alike. keyMid and
                // keyLow are the low bytes of key2 and key1 shifted by 16 and 8, because the
                // inverted byte always has bit 16 or bit 8 set.
                val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                val byte2Index = offset + 2 - (offset and 2)
                val key2 = keyBytes[byte2Index].toInt()
                val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val keyUpper = BitOps.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                val byte1Index = offset + 2 + ((-1 - offset) or -2)
                val key1 = keyBytes[byte1Index].toInt()
                val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                val key0 = keyBytes[offset].toInt() and 0xff
                val keyWord = ((key0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or key0)).inv()
                val data3 = buffer[byte3Index].toInt()
                val data2 = buffer[byte2Index].toInt()
                val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val data1 = buffer[byte1Index].toInt()
                val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val data0 = buffer[offset].toInt() and 0xff
                val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                val keyWordValue = keyWord.toDouble()
                // The NaN comparison gives 1, and 1 ushr 31 is 0, so shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                val dataPartial = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                val dataUpper = (dataPartial xor dataMid.inv()) + ((dataPartial or dataMid) * 2) + 1
                val dataCombined = (dataUpper xor data0) + ((dataUpper and data0) * 2)
                val dataWord = ((dataCombined or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataCombined)) + ((dataLow or 0x8249843b.toInt()) and dataCombined)
                val result = BitMixer3.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // The combined word is stored little-endian over the same four bytes, lowest byte
                // at offset.
                buffer[offset] = result.toByte()
                buffer[byte1Index] = (result ushr 8).toByte()
                buffer[byte2Index] = (result ushr 16).toByte()
                buffer[byte3Index] = (result ushr 24).toByte()
                // (offset xor 4) + (offset and 4) * 2 equals offset + 4.
                offset = (offset xor 4) + ((offset and 4) * 2)
                val length = buffer.size
                val negRemainder = 0 - buffer.size % 4
                val position = offset.toLong()
                // limit reduces to buffer.size - buffer.size % 4. For 10 bytes it is 8, so groups
                // 0 and 4 are rewritten and bytes 8 and 9 are left for the tail steps.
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
                // tail is the leftover byte count (0 to 3), and belowOne is 1 only when there are
                // no leftover bytes.
                tail = buffer.size % 4
                val position = tail.toLong()
                val belowOne = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                if (belowOne == 0) {
                    state = 935800592
                }
                if (belowOne != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            // The only exit; the decoded result is the rewritten data array.
            1870596681 -> return
            1879000533 -> {
                // The read index, key index and write index all reduce to buffer.size -
                // tailCursor, so each tail byte is combined with the key byte at the same index.
                val length = buffer.size
                val negCursor = 0 - tailCursor
                val cursor = 0 - negCursor
                val cursorOrLength = cursor or length
                val bufferLength = buffer.size
                val current = buffer[(cursor xor bufferLength) - ((bufferLength.inv() and cursor) * 2)].toInt()
                val bufferSize = buffer.size
                val keyByte = keyBytes[(negCursor or bufferSize) * 2 - (bufferSize xor negCursor)].toInt()
                buffer[cursorOrLength - cursor * 2 + (length xor cursor xor cursorOrLength)] = ((((keyByte.inv()) + (2 * (keyByte or 1))) xor current) xor 1).toByte()
                // tail becomes tailCursor - 1, and the steps stop once tailCursor is below 2. For
                // 7 bytes tailCursor runs 3, 2, 1 over indexes 4, 5 and 6.
                tail = tailCursor.inv() + tailCursor * 2
                val position = tailCursor.toLong()
                val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (belowTwo == 0) {
                    state = 935800592
                }
                if (belowTwo != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            else -> {}
        }
        // Reached by the key-update step and by selector values that match no branch.
        state = 935800592
    }
}
