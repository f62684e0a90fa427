/*
 * Adapts MBMainActivity.onPostPurchaseGoogleFailed into a bound two-argument Kotlin function
 * object. The generic invoke unboxes its arguments into an Int and a String and passes them to the
 * typed invoke. The typed invoke first runs the companion's in-place byte decoder on a short
 * array, then forwards both values to the receiver cast to MBMainActivity. The decoder is a loop
 * over a state word. One state XORs whole four-byte words of the buffer with matching key words,
 * and other states handle the one to three leftover bytes. The constructor's name and signature
 * arguments also come from this decoder.
 */
package com.misazo.activity.mobile.ui.activity.main

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2 as BinaryFunction
import unnamed.BitMixer4
import unnamed.ByteMixer
import kotlin.jvm.internal.FunctionReference
import unnamed.IntMixer2
import unnamed.LengthMath
import kotlin.Unit as UnitValue

// Function reference to MBMainActivity.onPostPurchaseGoogleFailed.
class PostPurchaseFailedRef(receiver: Any?) :
    FunctionReference(2, receiver, MBMainActivity::class.java, decodeEmpty(), decodeEmpty(), 0),
    BinaryFunction {
    /**
     * Decodes a two-byte array in place, interns the resulting string and discards it, then
     * forwards responseCode and description unchanged; the receiver must be an MBMainActivity or
     * the cast throws ClassCastException.
     */
    fun invoke(responseCode: Int, description: String) {
        val encoded = byteArrayOf(17, 110)
        xorInplace_Decrypt_02(encoded, byteArrayOf())
        String(encoded, StandardCharsets.UTF_8).intern()
        (receiver as MBMainActivity).onPostPurchaseGoogleFailed(responseCode, description)
    }

    /**
     * Entry point reached through the Function2 interface: first must be a Number, narrowed with
     * toInt so a Long beyond Int range wraps, and second must be a String, otherwise a cast
     * throws; always returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as String)
        return UnitValue.instance
    }

    companion object {
        /**
         * Produces the name and signature passed to the FunctionReference constructor by running
         * the decoder over an empty array with an empty key and interning the result.
         */
        private fun decodeEmpty(): String {
            val b = byteArrayOf()
            xorInplace_Decrypt_02(b, byteArrayOf())
            return String(b, StandardCharsets.UTF_8).intern()
        }

        // Decodes the bytes in place with the given key, driven by a flattened state machine.
        private fun xorInplace_Decrypt_02(buf: ByteArray, key: ByteArray) {
            val source = buf
            var data: ByteArray? = null
            // s is the state word; each pass derives branch from it through IntMixer2.mix, and
            // each case either assigns the next s, continues with the preset value, or returns.
            var s = -585497720
            var tailIndex = 0
            var offset = 0
            var remaining = 0
            var keyData: ByteArray? = null
            loop@ while (true) {
                val stateMask = (s and 0x1000000) * (s or 0x1000000) + (s and 0xfeffffff.toInt()) * (s.inv() and 0x1000000)
                val shifted = s ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or stateMask) - ((shifted and 0xf1cb17fb.toInt()) or stateMask)).inv()
                val selector = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val branch = IntMixer2.mix(selector or 0xe67a7917.toInt(), 2, selector, -428181225)
                // Preset next state: a case that continues without assigning s moves on to this
                // state, and flag starts again at 1 on every pass.
                s = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val size = data!!.size
                        val negTail = 0 - tailIndex
                        val dataSize = data.size
                        val tail = 0 - negTail
                        // The index reduces to dataSize - tailIndex, so with a 6-byte buffer and
                        // tailIndex 2 it reads data[4]; the key index and the write target reduce
                        // to the same position.
                        val dataByte = data[(dataSize and tail.inv()) - (dataSize.inv() and tail)]
                        val keySize = data.size
                        val keyByte = keyData!![(keySize or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keySize) + ((negTail or 0x9bfb9859.toInt()) and keySize)]
                        data[(size or negTail) * 2 - (size xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tailIndex 1, 2 or 3 this gives 0, 1 or 2, that is tailIndex - 1; for
                        // example tailIndex 3 gives 5 - 3 = 2, 2 or 2 = 2, and 4 - 2 = 2.
                        remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val tailLong = tailIndex.toLong()
                        // Sign-bit test: below is 1 only when tailIndex < 2, and then the pass
                        // continues with the preset state; otherwise control falls out of the
                        // when.
                        val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            s = -897645243
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }

                    -1350640889 -> {
                        val size = buf.size
                        val negRemainder = 0 - buf.size % 4
                        // The left side reduces to size - size % 4, the length covered by whole
                        // words; a 3-byte buffer gives 0, so flag drops to 0.
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        // The flag-set value is replaced on the next line, so a buffer of four or
                        // more bytes leads to -1469476344 and a shorter one to 1251644638.
                        s = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            s = -1469476344
                        }
                        // data is the same array object as buf, so every write in later states
                        // lands in the caller's buffer; the word offset starts at 0.
                        keyData = key
                        data = source
                        offset = 0
                        continue@loop
                    }

                    -477594107 -> {
                        val size = data!!.size
                        val negTail = 0 - tailIndex
                        // Both key indexes here reduce to size - tailIndex, so current and other
                        // hold the same key byte c.
                        val keyIndex = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) + ((negTail or 0xe14783f0.toInt()) and size)
                        val current = keyData!![keyIndex]
                        val dataSize = data.size
                        val other = keyData[(negTail or dataSize) * 2 - (dataSize xor negTail)]
                        val negated = 0 - current
                        val merged = negated or other.toInt()
                        // With other equal to c, merged plus (other xor negated xor merged) equals
                        // negated + c = 0, so the stored byte is 2 * c truncated; c = 0x50 becomes
                        // 0xA0.
                        keyData[keyIndex] =
                            ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (other.toInt() xor negated xor merged).toByte()).toByte()
                        s = -1057239115
                        continue@loop
                    }

                    // The only way out of the loop.
                    769572960 -> return

                    783648904 -> {
                        // For a word-aligned offset this is offset + 3, and the third and second
                        // indexes are offset + 2 and offset + 1; offset 4 gives 7, 6 and 5.
                        val highIndex = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyHigh = keyData!![highIndex].toInt()
                        // The sum of products equals keyHigh shl 24, keeping only the low eight
                        // bits of the sign-extended byte; the next two key bytes are placed at
                        // shifts 16 and 8.
                        val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val thirdIndex = offset + 2 - offsetBit2
                        val keyThird = keyData[thirdIndex]
                        val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        // ((a or (b.inv() or C)) - ((b and C) or a)).inv() reduces to a or b for
                        // any constant C, so this merges the two shifted bytes.
                        val keyUpper = ((keyHighBits or (keyThirdBits.inv() or 0x1bdaa809)) - ((keyThirdBits and 0x1bdaa809) or keyHighBits)).inv()
                        val secondIndex = offset + 1 - (offset and 1)
                        val keySecond = keyData[secondIndex]
                        val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) - ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyData[offset].toInt() and 0xff
                        val keyWord = ByteMixer.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataHigh = data!![highIndex].toInt()
                        val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = data[thirdIndex]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = BitMixer4.blend(dataHighBits.inv() and 0x622bed86 and dataThirdBits, dataThirdBits, dataHighBits, (dataHighBits or 0x622bed86) and dataThirdBits)
                        val dataSecond = data[secondIndex]
                        val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) - ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = data[offset].toInt() and 0xff
                        val dataWord = ByteMixer.combine(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression is 1, ushr 31
                        // makes it 0, and keyWord is shifted by nothing.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b, so decoded is keyWord xor
                        // dataWord; the next four lines write it back low byte first.
                        val decoded = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        data[offset] = decoded.toByte()
                        data[secondIndex] = (decoded ushr 8).toByte()
                        data[thirdIndex] = (decoded ushr 16).toByte()
                        data[highIndex] = (decoded ushr 24).toByte()
                        // With offset a multiple of 4, offsetBit2 is 0 and this becomes offset +
                        // 4, for example 8 to 12.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val size = data.size
                        val tailSize = LengthMath.evaluate(data.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        // limit reduces to size - tailSize; while offset stays below it, the state
                        // is set so the word step runs again.
                        val limit = ((size and tailSize.inv()) * 2 - (size xor tailSize)).toLong()
                        val more = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        s = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            s = -1469476344
                        }
                        continue@loop
                    }

                    1758587480 -> {
                        val size = data!!.size
                        val negRemaining = 0 - remaining
                        val keyValue = keyData!![(size or negRemaining) - (0x310b7971 and negRemaining.inv() and size)
                                + ((negRemaining or 0x310b7971) and size)].toDouble()
                        // The index above reduces to size - remaining; because NaN comparisons are
                        // false the test yields 1, flag stays 1 and s becomes -1057239115.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            s = -1057239115
                        } else {
                            s = -897645243
                        }
                        tailIndex = remaining
                        continue@loop
                    }

                    2013813686 -> {
                        // remaining counts the bytes after the last whole word; none is 1 only
                        // when that count is 0.
                        remaining = data!!.size % 4
                        val remainingLong = remaining.toLong()
                        val none = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) {
                            s = -897645243
                        }
                        if (none != 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        // Any unmatched branch value sets s and loops again.
                        s = -897645243
                        continue@loop
                    }
                }
                // Runs only when a case falls out of the when without continue or return, and it
                // replaces any s that case assigned.
                s = -2079636786
            }
        }
    }
}
