/*
 * Wraps a one-argument function as a lifecycle Observer, so each onChanged value goes straight to
 * that function. Equality and hashing go by the wrapped function, so two wrappers around the same
 * function compare equal and hash alike. On construction, a fixed eight-byte array is decoded in
 * place by the private companion routine, read as UTF-8 and interned. That routine is one loop
 * over an integer state. Each pass turns the state into a selector, runs one branch and sets the
 * next state: first whole four-byte words, then the one to three trailing bytes.
 */
package com.misazo.activity.presentation.mobile.main

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import androidx.lifecycle.Observer as ChangeObserver
import unnamed.BitOps
import unnamed.BitMixer3
import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.jvm.functions.Function1 as OneArgFunction

/**
 * The wrapped function is the only state. It backs onChanged, functionDelegate, equals and
 * hashCode.
 */
class ObserverWrapper<T>(private val function: OneArgFunction<T, Unit>) : ChangeObserver<T>, FunctionDelegateHolder {

    init {
        // The bytes are decoded in place with the second array as key. Both arrays are eight
        // bytes, so the loop handles two whole words and no trailing bytes.
        val encoded = byteArrayOf(76, -106, -74, -38, -97, 92, -54, 77)
        xorInplaceAddDecrypt05(encoded, byteArrayOf(-106, -10, 70, 94, 55, 35, 83, -34))
        val charset: Charset = StandardCharsets.UTF_8
        String(encoded, charset).intern()
    }

    /**
     * Function1 extends kotlin.Function, so this cast always succeeds.
     */
    override val functionDelegate: FunctionDelegate<*>
        get() = function as FunctionDelegate<*>

    override fun equals(other: Any?): Boolean {
        // Equal only to an object that is both an Observer and a FunctionAdapter with an equal
        // delegate. Any other type, or null, gives false.
        if (other is ChangeObserver<*> && other is FunctionDelegateHolder) return functionDelegate == other.functionDelegate
        return false
    }

    /**
     * Matches equals: wrappers whose delegates are equal get the same hash.
     */
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: T) = function.invoke(value)

    companion object {
        // Flattened state machine that decodes data in place with key, one four-byte word at a time
        // and then the trailing bytes; key is modified as well.
        @JvmStatic
        private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var sizeCalculate = 0
            var delegatingPrevious = 0
            var positionCurrent = 0
            var xorInplace = -1003175592
            var keyBuffer: ByteArray? = null
            // Each pass scrambles xorInplace into a selector with fixed bit arithmetic and runs
            // the matching branch. Only the selector handled at the return branch ends the loop.
            loop@ while (true) {
                val stateMask = ((xorInplace and 0x1000000) * (xorInplace or 0x1000000)) + ((xorInplace and 0xfeffffff.toInt()) * (xorInplace.inv() and 0x1000000))
                val stateShifted = xorInplace ushr 8
                val stateMixed = (((stateShifted.inv() or 0xbeb383ec.toInt()) or stateMask) - ((stateShifted and 0xbeb383ec.toInt()) or stateMask)).inv()
                val stateFolded = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
                // Default next state for branches that continue without setting their own.
                xorInplace = -1216566512
                when (0xbdd888e4.toInt() xor (stateFolded.inv() + (stateFolded or 1) * 2)) {
                    -1922532006 -> {
                        // Copies the remaining trailing-byte count from sizeCalculate into
                        // delegatingPrevious, which the later tail branches read.
                        val length = buffer!!.size
                        val negTail = 0 - sizeCalculate
                        val keyValue = keyBuffer!![IndexMath4.index(0, (length and 2) or OffsetMath.offset(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            xorInplace = 935800592
                        } else {
                            xorInplace = -1671996003
                        }
                        delegatingPrevious = sizeCalculate
                        continue@loop
                    }

                    -1486048729 -> {
                        // Setup branch. (length and t.inv()) - (length.inv() and t) equals length
                        // - t, so hasBody is 0 when there is no whole word. For example, size 3
                        // gives 3 - 3 = 0.
                        val length = data.size
                        val tailOffset = 0 - (0 - data.size % 4)
                        val hasBody: Int
                        if ((length and tailOffset.inv()) - (length.inv() and tailOffset) <= 0) {
                            hasBody = 0
                        } else {
                            hasBody = 1
                        }
                        xorInplace = if (hasBody != 0) -1515449616 else 935800592
                        if (hasBody == 0) {
                            xorInplace = -10521562
                        }
                        // Binds the working arrays and starts the word position at 0. Later
                        // branches read buffer and keyBuffer through !!.
                        keyBuffer = key
                        buffer = source
                        positionCurrent = 0
                        continue@loop
                    }

                    -497756741 -> {
                        val length = buffer!!.size
                        val negTail = 0 - delegatingPrevious
                        // (length or n) * 2 - (length xor n) is length + n, so target is size -
                        // delegatingPrevious. The index on the next line reduces to the same
                        // value.
                        val target = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBuffer!![target]
                        val bufferSize = buffer!!.size
                        val other = keyBuffer!![(negTail or bufferSize) - (0x45569591 and negTail.inv() and bufferSize) + ((negTail or 0x45569591) and bufferSize)]
                        // (a xor b.inv()) + 2 * (a or b) + 1 equals a + b. Because both operands
                        // are the same byte, the key byte is doubled modulo 256.
                        keyBuffer!![target] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }

                    256719606 -> {
                        // For a position p that is a multiple of 4, index3 = p - 1 - (p or -4) = p
                        // + 3. The next index expressions give p + 2 and p + 1.
                        val index3 = positionCurrent - 1 - (positionCurrent or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3].toInt()
                        // (k and m) * (k or m) + (k and m.inv()) * (k.inv() and m), with m =
                        // 0x1000000, equals k * m in both cases of bit 24. This places the byte at
                        // bits 24 to 31. The 0x10000 and 0x100 products below place bytes at bits
                        // 16 and 8.
                        val keyHigh = ((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000)) + ((keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000))
                        val index2 = positionCurrent + 2 - (positionCurrent and 2)
                        val keyByte2 = keyBuffer!![index2].toInt()
                        val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = BitMixer3.mix(keyMid2, keyHigh, 1, (-1 - keyMid2) or (-1 - keyHigh))
                        val index1 = positionCurrent + 2 + ((-1 - positionCurrent) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuffer!![index1].toInt()
                        val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper3 = keyMid1 - 1 - (keyUpper.inv() or keyMid1)
                        val keyLow = keyBuffer!![positionCurrent].toInt() and 0xff
                        val keyWord = ((keyLow or (keyUpper3.inv() or 0xd2faa664.toInt())) - ((keyUpper3 and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataByte3 = buffer!![index3].toInt()
                        val dataByte2 = buffer!![index2].toInt()
                        val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataByte1 = buffer!![index1].toInt()
                        val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataLow = buffer!![positionCurrent].toInt() and 0xff
                        val dataHigh = ((dataByte3 and 0x1000000) * (dataByte3 or 0x1000000)) + ((dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000))
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the compare yields 1. Then 1 ushr
                        // 31 is 0, and the key word is not shifted.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataPart = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataPart2 = (dataPart xor dataMid2.inv()) + (dataPart or dataMid2) * 2 + 1
                        val dataPart3 = (dataPart2 xor dataLow) + (dataPart2 and dataLow) * 2
                        val dataWord = (dataPart3 or dataMid1) - (0x8249843b.toInt() and dataMid1.inv() and dataPart3) + ((dataMid1 or 0x8249843b.toInt()) and dataPart3)
                        val mixed = BitOps.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The combined word is written back little-endian over the same four
                        // bytes.
                        buffer!![positionCurrent] = mixed.toByte()
                        buffer!![index1] = (mixed ushr 8).toByte()
                        buffer!![index2] = (mixed ushr 16).toByte()
                        buffer!![index3] = (mixed ushr 24).toByte()
                        // (p xor 4) + (p and 4) * 2 equals p + 4, so each pass advances one word.
                        positionCurrent = (positionCurrent xor 4) + (positionCurrent and 4) * 2
                        val length = buffer!!.size
                        val tailOffset = 0 - buffer!!.size % 4
                        val position = positionCurrent.toLong()
                        // This is length + tailOffset, which is size - size % 4. Size 10 gives
                        // limit 8, so words start at 0 and 4, and bytes 8 and 9 are left for the
                        // tail branches.
                        val limit = ((length or tailOffset) * 2 - (length xor tailOffset)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        xorInplace = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue@loop
                        }
                        xorInplace = -10521562
                        continue@loop
                    }

                    1429728656 -> {
                        // sizeCalculate holds the trailing count, 0 to 3. noTail is 1 only when it
                        // is 0, and the state then stays at the value set before the when.
                        sizeCalculate = buffer!!.size % 4
                        val tailLong = sizeCalculate.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            xorInplace = 935800592
                        }
                        if (noTail != 0) {
                            continue@loop
                        }
                        xorInplace = -1058029970
                        continue@loop
                    }

                    1870596681 -> return

                    1879000533 -> {
                        val length = buffer!!.size
                        val negTail = 0 - delegatingPrevious
                        val tailPos = 0 - negTail
                        val combined = tailPos or length
                        val bufferSize = buffer!!.size
                        // All three indices here reduce to size - delegatingPrevious. For size 10
                        // and delegatingPrevious 2, that is byte 8.
                        val current = buffer!![(tailPos xor bufferSize) - (bufferSize.inv() and tailPos) * 2]
                        val keySize = buffer!!.size
                        val keyValue = keyBuffer!![(negTail or keySize) * 2 - (keySize xor negTail)]
                        // k.inv() + 2 * (k or 1) equals k xor 1, so the extra xor 1 cancels. The
                        // trailing byte is XORed with the key byte at the same index.
                        buffer!![combined - tailPos * 2 + (length xor tailPos xor combined)] = ((keyValue.toInt().inv().toByte() + (2 * (keyValue.toInt() or 1).toByte()).toByte()) xor current.toInt() xor 1).toByte()
                        // d.inv() + d * 2 is d - 1. When d < 2, the byte just written was the last
                        // one at size - 1.
                        sizeCalculate = delegatingPrevious.inv() + delegatingPrevious * 2
                        val tailLong = delegatingPrevious.toLong()
                        val done = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            xorInplace = 935800592
                        }
                        if (done != 0) {
                            continue@loop
                        }
                        xorInplace = -1058029970
                        continue@loop
                    }

                    else -> {}
                }
                // Reached by branches that do not continue, including unmatched selectors. They
                // all move to this state.
                xorInplace = 935800592
            }
        }
    }
}
