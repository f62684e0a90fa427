/*
 * Wraps a Function1 as an Observer whose onChanged passes every value straight to that function,
 * and exposes the same function as functionDelegate for the FunctionAdapter2 side. Equality and
 * hashing both come from functionDelegate, so two observers built around the same function count
 * as one wherever observers are de-duplicated. Building an instance runs the init block, which
 * rebuilds a string from a fixed byte array with xorInPlaceDecrypt06 and interns it. The decoding
 * loop works only on its two array arguments and shares no state with the rest of the class.
 */
package com.misazo.activity.mobile.ui.activity.main

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.FunctionAdapter2
import kotlin.jvm.functions.Function1
import unnamed.IndexMix
import unnamed.Observer
import unnamed.OffsetMix
import unnamed.PositionMix
import unnamed.ResultCallback3

class FunctionObserver(private val function: Function1) : Observer, FunctionAdapter2 {

    init {
        // The call below changes encoded in place, so it must stay a fresh local array; both
        // arrays are eight bytes long, so the decoder finds two whole words and no trailing bytes.
        val encoded = byteArrayOf(30, -23, -127, 27, 51, 45, 1, 76)
        xorInPlaceDecrypt06(encoded, byteArrayOf(20, -118, 97, -34, 43, 122, -32, -100))
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded bytes are read as UTF-8 and interned into the JVM string pool; the returned
        // reference is not stored in any field.
        String(encoded, charset).intern()
    }

    /**
     * The `as` cast throws ClassCastException on every read if the wrapped function is not a
     * ResultCallback3, and equals and hashCode both go through this getter.
     */
    override val functionDelegate: ResultCallback3<*>
        get() = function as ResultCallback3<*>

    // Decodes data in place with keyBytes; the control flow is flattened into a state machine.
    private fun xorInPlaceDecrypt06(data: ByteArray, keyBytes: ByteArray) {
        // buffer and key stay null until the setup branch binds data and keyBytes to them, which
        // is why later branches use !!.
        var buffer: ByteArray? = null
        // wordPos moves forward over whole 4-byte words; tailLen first holds data.size % 4 and
        // then counts down, and tailPos copies it as the current distance from the end of the
        // buffer.
        var tailPos = 0
        var wordPos = 0
        var tailLen = 0
        var state = -894652659
        var key: ByteArray? = null
        while (true) {
            // stateHigh is state shl 24 written as products: when bit 24 is set the first product
            // gives it, otherwise the second does. Combined with state ushr 8 through a + b - (a
            // and b), which equals a or b, this rotates state right by 8 bits before the selector
            // is formed.
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
            val selector = (stateMixed xor 0x56e7650f) + (stateMixed and 0x56e7650f) * 2
            // These are per-pass defaults; a branch that does not set state itself continues with
            // this reset value.
            var nextState = 145880015
            state = 1298988808
            var flag = 1
            when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    // Both key indexes here reduce to buffer.size - tailPos, and 2*(p and not -c)
                    // - (p xor -c) equals p + c, so this key byte becomes twice its old value
                    // modulo 256.
                    val length = buffer!!.size
                    val negPos = 0 - tailPos
                    val notNegPos = negPos.inv()
                    val index = (length or negPos) - (0x23ed3929 and notNegPos and length) +
                            ((negPos or 0x23ed3929) and length)
                    val current = key!![index]
                    val length1 = buffer.size
                    val previous = key[(length1 xor notNegPos) + (negPos or length1) * 2 + 1]
                    val negCurrent = 0 - current
                    key[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (previous.toInt() xor negCurrent).toByte()).toByte()
                    state = -34715366
                    continue
                }
                -1882653318 -> {
                    // index3 reduces to wordPos + 3 and index2 to wordPos + 2 while wordPos is a
                    // multiple of 4, which stepping by 4 keeps true. key must be at least as long
                    // as the whole-word part of data.
                    val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                    val keyByte3 = key!![index3]
                    // Each product moves a byte to bit 24, 16 or 8 (for example (b and 0xff) times
                    // 0x10000 is b shl 16), so keyWord and dataWord are little-endian 32-bit
                    // words.
                    val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                    val index2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                    val keyByte2 = key[index2]
                    val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                    val index1 = IndexMix.compute(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                    val keyByte1 = key[index1]
                    val keyWithLow = (keyUpper.inv() and
                            ((keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                    val keyWord = keyWithLow - 1 - ((key[wordPos].toInt() and 0xff).inv() or keyWithLow)
                    val dataByte3 = buffer!![index3]
                    val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                    val dataByte2 = buffer[index2]
                    val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) -
                            ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                    val dataByte1 = buffer[index1]
                    val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                    val dataByte0 = buffer[wordPos].toInt() and 0xff
                    val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and dataByte0.inv()) + dataByte0
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so nanOrder is always 1, its ushr 31 is
                    // 0, and shiftedKey equals keyWord.
                    val nanOrder = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                    val shiftedKey = keyWord shl (nanOrder ushr 31)
                    // a + b - 2*(a and b) equals a xor b, so mixed is keyWord xor dataWord before
                    // the last adjustment.
                    val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                    buffer[wordPos] = result.toByte()
                    buffer[index1] = (result ushr 8).toByte()
                    buffer[index2] = (result ushr 16).toByte()
                    buffer[index3] = (result ushr 24).toByte()
                    // (x xor 4) + (x and 4)*2 equals x + 4, and wordEnd is buffer.size minus
                    // buffer.size % 4. For a 10-byte buffer, words start at 0 and 4 and the loop
                    // stops when wordPos reaches 8.
                    wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                    val length = buffer.size
                    val negTail = 0 - buffer.size % 4
                    val position = wordPos.toLong()
                    val wordEnd = ((length xor negTail) + (length and negTail) * 2).toLong()
                    val hasMore = (position.compareTo(wordEnd) ushr 31) and 1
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
                    val length = buffer!!.size
                    val negCount = 0 - tailLen
                    // The NaN test always yields 1, so flag stays 1 and the first state is taken;
                    // the key read still needs an in-range index.
                    val lastKey = key!![(length xor negCount) + (length and negCount) * 2].toDouble()
                    if ((if (lastKey < Double.NaN) -1 else if (lastKey == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -34715366
                    } else {
                        state = 196573321
                    }
                    tailPos = tailLen
                    continue
                }
                614184219 -> {
                    val length = buffer!!.size
                    val negPos = 0 - tailPos
                    // current and keyByte are both read at buffer.size - tailPos, and k + c - 2*(k
                    // and c) is their xor, which is stored through PositionMix.
                    val offset = OffsetMix.compute(negPos, -4, 1, length)
                    val length1 = buffer.size
                    val current = buffer[(length1 xor negPos) + (length1 and negPos) * 2]
                    val length2 = buffer.size
                    val pos = 0 - negPos
                    val keyByte = key!![(pos.inv() and length2) * 2 - (length2 xor pos)]
                    buffer[PositionMix.calculate(0, (length and 2) or offset, negPos * 3, 1)] =
                        ((keyByte + current).toByte() -
                                ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                    // This sum reduces to tailPos - 1, so trailing bytes are handled one at a
                    // time. With two trailing bytes, tailPos goes 2 and then 1, and the branch
                    // leaves once tailPos is below 2.
                    tailLen = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                    val position = tailPos.toLong()
                    val belowTwo = (position.compareTo(2L) ushr 31) and 1
                    if (belowTwo != 0) {
                        state = 196573321
                    }
                    if (belowTwo == 0) {
                        continue
                    }
                }
                835516413 -> {
                    val length = data.size
                    // tail is data.size % 4 and the test is data.size - tail <= 0, so data shorter
                    // than four bytes skips the whole-word loop.
                    val tail = 0 - (0 - data.size % 4)
                    if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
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
                    key = keyBytes
                    buffer = data
                    wordPos = 0
                    continue
                }
                1888416065 -> {
                    // tailLen is the count of bytes after the last whole word, from 0 to 3; a zero
                    // count leaves through the assignment at the bottom of the loop.
                    tailLen = buffer!!.size % 4
                    val count = tailLen.toLong()
                    val belowOne = (count.compareTo(1L) ushr 31) and 1
                    if (belowOne != 0) {
                        state = 196573321
                    }
                    if (belowOne == 0) {
                        continue
                    }
                }
                else -> {
                    state = 196573321
                    continue
                }
            }
            // Branches that break out of the when end here, and this replaces any state they set.
            state = -518432968
        }
    }

    override fun equals(other: Any?): Boolean {
        // Checking both interfaces lets other.functionDelegate resolve; any other object compares
        // false.
        return if (other !is Observer || other !is FunctionAdapter2) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    /**
     * This hashes the same delegate that equals compares, so equal observers get the same hash.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Every change, null included, goes to the wrapped function unfiltered.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
