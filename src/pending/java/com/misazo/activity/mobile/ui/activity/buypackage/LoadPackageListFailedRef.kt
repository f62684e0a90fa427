/*
 * Adapts MBBuyPackageListActivity.onLoadPackageListFailed into a two-argument function object
 * bound to one receiver, so code that only knows the generic function type can report a load
 * failure. The superclass constructor receives arity 2, the bound receiver, the owner class, and a
 * name and a signature string. The companion builds both strings on every construction by decoding
 * byte arrays in place and interning the UTF-8 text. The generic invoke unboxes its arguments and
 * passes them to the typed invoke, which casts the stored receiver and calls the activity.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import java.nio.charset.StandardCharsets
import unnamed.IndexMath
import unnamed.KeyIndexMath
import unnamed.MaskMath
import unnamed.OffsetMath
import unnamed.RemainderMath
import unnamed.UnionMath
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6

/**
 * Bound function reference to [MBBuyPackageListActivity.onLoadPackageListFailed].
 */
class LoadPackageListFailedRef(boundReceiver: Any?) :
    jh6(2, boundReceiver, MBBuyPackageListActivity::class.java, referenceName(), referenceSignature(), 0), mg6 {

    /**
     * Casts the receiver held by the superclass to the activity, so a reference bound to any other
     * object throws ClassCastException here.
     */
    fun invoke(errorCode: Int, message: String) {
        (receiver as MBBuyPackageListActivity).onLoadPackageListFailed(errorCode, message)
    }

    /**
     * Entry point for callers using the erased function type. The first argument must be a Number,
     * which is narrowed with toInt, and the second must be a String. A null or another type makes
     * a cast throw before the activity is reached, and kzi.a is returned once the call completes.
     */
    override fun invoke(errorCode: Any?, message: Any?): Any? {
        invoke((errorCode as Number).toInt(), message as String)
        return kzi.a
    }

    companion object {
        /**
         * Evaluated as a superclass constructor argument, so it runs once per instance; intern
         * makes equal results share one String instance.
         */
        private fun referenceName(): String {
            val data = byteArrayOf()
            decryptInPlace(data, byteArrayOf())
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Uses the same decode-and-intern steps as referenceName and yields the signature string
         * given to the superclass.
         */
        private fun referenceSignature(): String {
            val data = byteArrayOf()
            decryptInPlace(data, byteArrayOf())
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Decrypts [data] in place with [key]; the flattened control flow is driven by a state value.
         */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var buffer: ByteArray? = null
            var count = 0
            var offset = 0
            var tailPos = 0
            // Seed for the state machine. Each pass turns state into a selector that picks one
            // case of the when, and only the 373627814 case returns.
            var state = 1180709023
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                var flag = 1
                val stateMix = UnionMath.union(stateHigh, stateBit, 1, (-1 - stateHigh) or (-1 - stateBit))
                val selector = (stateMix xor 0xf3f8baed.toInt()) + (stateMix and 0xf3f8baed.toInt()) * 2
                // Default next state for cases that continue without assigning one; the
                // leftover-count case relies on it when no bytes are left over.
                state = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // Reads the key byte at length minus count, so a key shorter than the data
                        // throws. Any comparison with NaN is false, so the expression is 1, flag
                        // stays 1 and the next state is 1565752577. tailPos then takes the
                        // leftover count.
                        val length = buffer!!.size
                        val tail = 0 - (0 - count)
                        val value = keyBuffer!![(length and tail.inv()) * 2 - (length xor tail)].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailPos = count
                        continue
                    }
                    -870579640 -> {
                        // Handles one 4-byte word starting at offset. Because offset is a multiple
                        // of 4, index3 and index2 reduce to offset + 3 and offset + 2, and index1
                        // comes from OffsetMath. The key bytes and data bytes at those four
                        // positions are each packed into an int.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBuffer!![index3]
                        val key3Bits = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val key2 = keyBuffer[index2]
                        val key2Bits = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((key3Bits or (key2Bits.inv() or 0xb46b5cf6.toInt())) - ((key2Bits and 0xb46b5cf6.toInt()) or key3Bits)).inv()
                        val index1 = OffsetMath.offset(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val key1 = keyBuffer[index1]
                        val key1Bits = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val key0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = ((key1Bits + keyHigh - (key1Bits and keyHigh)) and key0.inv()) + key0
                        val data3 = buffer!![index3]
                        val data3Bits = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = buffer[index2]
                        val data2Bits = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Bits or (data2Bits.inv() or 0xaf2f3113.toInt())) - ((data2Bits and 0xaf2f3113.toInt()) or data3Bits)).inv()
                        val data1 = buffer[index1]
                        val data1Bits = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = UnionMath.union(data1Bits, dataHigh, 1, (-1 - data1Bits) or (-1 - dataHigh))
                        val dataWord = dataUpper - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataUpper)
                        val keyValue = keyWord.toDouble()
                        // Both NaN comparisons are false, so the ternary is 1 and 1 ushr 31 is 0,
                        // which leaves keyWord unshifted.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // The xor-plus-twice-and form is plain addition, so adjustedKey is keyWord
                        // plus a fixed constant and word is adjustedKey xor dataWord.
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // Stores the result low byte first: bits 0-7 go to offset, 8-15 to index1,
                        // 16-23 to index2 and 24-31 to index3.
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // Equals offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = RemainderMath.remainder(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        // limit is length minus negRemainder, and the word case repeats while
                        // offset stays below that bound.
                        val limit = ((length and negRemainder.inv()) * 2 - (length xor negRemainder)).toLong()
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Counts the 0 to 3 bytes left after the whole words. With none, the
                        // default state from the loop head is kept; otherwise the next state is
                        // -1138188205.
                        count = buffer!!.size % 4
                        val value = count.toLong()
                        val none = (if (value < 1L) -1 else if (value == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) {
                            state = 1621215041
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        // Adds the key byte at the KeyIndexMath index to the one at the IndexMath
                        // index, modulo 256, because (a xor b) + 2(a and b) is a + b. The sum is
                        // written into the key array itself, so the caller's key changes.
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val keyIndex = IndexMath.index(0, (length and 2) or MaskMath.mask(negTail, -4, 1, length), negTail * 3, 1)
                        val keyByte = keyBuffer!![keyIndex]
                        val sameLength = buffer.size
                        val tail = 0 - negTail
                        val tailOrLength = tail or sameLength
                        val prevKeyByte = keyBuffer[KeyIndexMath.keyIndex(tail, 2, tailOrLength, sameLength xor tail xor tailOrLength)]
                        keyBuffer[keyIndex] = ((prevKeyByte.toInt() xor keyByte.toInt()).toByte() + (2 * (prevKeyByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        // Handles one leftover byte. The write index and the key index both reduce
                        // to length - tailPos, and the stored byte is keyByte xor dataByte, since
                        // k - d + 2(not k and d) equals the xor.
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val sameLength = buffer.size
                        val negTailInv = negTail.inv()
                        val dataByte = buffer[(sameLength or negTail) - (0xd8e528c6.toInt() and negTailInv and sameLength) + ((negTail or 0xd8e528c6.toInt()) and sameLength)]
                        val lengthForKey = buffer.size
                        val keyByte = keyBuffer!![(lengthForKey xor negTailInv) + (lengthForKey or negTail) * 2 + 1]
                        buffer[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // count becomes tailPos - 1. done is 1 once tailPos is below 2, which is
                        // after the byte at length - 1; the default state is then kept instead of
                        // -1138188205.
                        count = tailPos.inv() + tailPos * 2
                        val position = tailPos.toLong()
                        val done = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (done == 0) {
                            state = 1621215041
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // Setup step. The subtraction reduces to data.size - data.size % 4, the
                        // length covered by whole words, so flag drops to 0 and the next state is
                        // 1621215041 when data has fewer than 4 bytes. buffer and keyBuffer alias
                        // data and key, so every write lands in the caller's arrays.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Cases that leave the when without continue end up here and move to state
                // 1621215041; this includes the word case after its last word.
                state = 1621215041
            }
        }
    }
}
