/*
 * Adapts a one-argument Kotlin function into an androidx Observer that also exposes that function
 * through FunctionAdapter. Two wrappers over the same function therefore compare equal and hash
 * alike. Each onChanged value goes straight to the wrapped function, and equals and hashCode both
 * go through getFunctionDelegate, which keeps them consistent. Construction also runs a private
 * in-place byte decoder over an embedded 8-byte array and interns the UTF-8 result without keeping
 * it. The decoder loops over an integer state: each pass mixes the state into a case value, runs
 * one step and sets the next state, until the return case is reached.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import androidx.lifecycle.Observer as ChangeObserver
import kotlin.jvm.functions.Function1
import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder
import unnamed.IndexMath4
import unnamed.OffsetMath

/**
 * The wrapped function is the only state that equality and hashing depend on.
 */
class FunctionObserver(private val function: Function1<Any?, Unit>) : ChangeObserver, FunctionDelegateHolder {

    init {
        // Decodes an embedded string; the result is only interned.
        val data = byteArrayOf(
            -60, -115, -95, -1, 14, -125, -79, 39
        )
        val key = byteArrayOf(
            -50, -18, 65, 58, 22, -44, 80, -9
        )
        // With 8 bytes, size % 4 is 0, so the whole-word limit size - size % 4 is 8 and no
        // trailing bytes remain.
        xorInplace_SUB_Decrypt_06(data, key)
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded String is neither stored nor returned; only intern() runs on it, so no field
        // of this object changes.
        String(data, charset).intern()
    }

    override fun getFunctionDelegate(): FunctionDelegate<*> {
        // The same Function1 instance is returned through an unchecked cast, and that instance is
        // what equals and hashCode compare.
        return function as FunctionDelegate<*>
    }

    override fun equals(other: Any?): Boolean {
        // A match needs an object that is both an Observer and a FunctionAdapter whose delegate
        // equals this one's, so two FunctionObserver wrappers over the same lambda instance are
        // equal.
        return if (other is ChangeObserver && other is FunctionDelegateHolder) {
            functionDelegate == (other as FunctionDelegateHolder).functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing the delegate gives equal observers the same hash code, as equals requires.
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        // Each emitted value, null included, is passed unchanged to the wrapped function.
        function.invoke(value)
    }

    companion object {
        // Decodes data in place with key, driven by a state machine.
        private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
            // source and target alias the caller's array, so every write through target changes
            // data itself.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            // state only picks the next case; it is mixed into a case value at the top of each
            // pass rather than compared directly.
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val combined = shiftedState + highBit - (shiftedState and highBit)
                val mixed = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                var nextState = 145880015
                // These are defaults for the pass; cases that leave the when without continue get
                // the assignment after it.
                state = 1298988808
                var flag = 1
                // The case value is derived from state each pass, and else covers any value that
                // has no case.
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        // The mask terms cancel, and (a or b) + (a and b) = a + b, so keyPos
                        // reduces to target.size - tailIndex.
                        val keyPos = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBytes!![keyPos]
                        val prevLength = target.size
                        val previous = keyBytes[(prevLength xor notNegTail) + (negTail or prevLength) * 2 + 1]
                        val negCurrent = 0 - current
                        // 2(a and b.inv()) - (a xor b) equals a - b, so this stores previous -
                        // (-current), i.e. previous + current wrapped to 8 bits, back into the
                        // key.
                        keyBytes[keyPos] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() - (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For wordIndex a multiple of 4 this gives wordIndex + 3 (0 gives 3, 4
                        // gives 7), and pos2 below gives wordIndex + 2.
                        val pos3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![pos3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val pos2 = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[pos2]
                        // (b and 0xff).inv() always has bit 16 set, so this is the byte times
                        // 0x10000, placing it at bits 16..23; the pos1 byte is placed at bits
                        // 8..15 the same way.
                        val keyMid2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid2.inv() or 0x45bca602 or keyHigh) - ((keyMid2 and 0x45bca602) or keyHigh)).inv()
                        val pos1 = BitMixer4.mix(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyByte1 = keyBytes[pos1]
                        val keyUpper3 = (keyUpper.inv() and ((keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyUpper3 - 1 - ((keyBytes[wordIndex].toInt() and 0xff).inv() or keyUpper3)
                        val dataByte3 = target!![pos3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[pos2]
                        val dataMid2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid2.inv() or 0xe56f6087.toInt())) - ((dataMid2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = target[pos1]
                        val dataMid1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataLow = target[wordIndex].toInt() and 0xff
                        val dataWord = ((dataMid1 + dataUpper - (dataMid1 and dataUpper)) and dataLow.inv()) + dataLow
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the sign expression is 1, 1
                        // ushr 31 is 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so the key and data words are
                        // combined bitwise.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result goes back little-endian over the same four positions the data
                        // word was read from.
                        target[wordIndex] = result.toByte()
                        target[pos1] = (result ushr 8).toByte()
                        target[pos2] = (result ushr 16).toByte()
                        target[pos3] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, advancing by one word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = wordIndex.toLong()
                        // limit is size - size % 4; a 10-byte array gives 8, so words start at 0
                        // and 4 and bytes 8 and 9 are left for the tail steps.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // -1 ushr 31 is 1, so more is 1 exactly when wordIndex < limit.
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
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
                        val negCount = 0 - tailCount
                        // The index is size - tailCount, and the byte read as a double never
                        // compares below NaN, so flag stays 1.
                        val keyValue = keyBytes!![(length xor negCount) + (length and negCount) * 2].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        // tailIndex takes the count just computed, for the next tail step.
                        tailIndex = tailCount
                        continue
                    }
                    614184219 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val offset = IndexMath4.offset(negTail, -4, 1, length)
                        val dataLength = target.size
                        // Data and key are both read at size - tailIndex; size 10 and tailIndex 2
                        // give index 8.
                        val dataByte = target[(dataLength xor negTail) + (dataLength and negTail) * 2]
                        val keyLength = target.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes!![(tail.inv() and keyLength) * 2 - (keyLength xor tail)]
                        // (k + d) - 2(k and d) equals k xor d, so the trailing byte is XORed with
                        // the key byte at the same offset.
                        target[OffsetMath.shift(0, (length and 2) or offset, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two masks are bit complements, and (m or t) + (m.inv() or t) equals
                        // t - 1, so tailCount becomes tailIndex - 1; 3 gives 2.
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val position = tailIndex.toLong()
                        // belowTwo is 1 exactly when tailIndex < 2.
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        // remainder is size % 4. By (a xor b) - 2(a.inv() and b) = a - b, the test
                        // checks size - size % 4 <= 0, which holds only for fewer than 4 bytes.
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
                        // The working arrays are bound here, before any case that dereferences
                        // target or keyBytes with !!.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // The trailing bytes past the whole words number 0 to 3, and noTail is 1
                        // when there are none.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        val noTail = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                // Cases that end without continue, such as the tail and remainder checks, reach
                // this reassignment.
                state = -518432968
            }
        }
    }
}
