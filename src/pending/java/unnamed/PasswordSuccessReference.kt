/*
 * Wraps CreatePasswordHandler.onCreatePasswordSuccess as a bound one-argument function reference
 * that takes a nullable StatusMessage. When the companion is initialized, it runs NAME and
 * SIGNATURE through decryptInPlace and interns the UTF-8 results. decryptInPlace is a state-driven
 * loop: setup decides whether whole words exist, and the word step XORs four data bytes with the
 * key bytes at the same indices. The leftover bytes are then handled from the end backward, and
 * each one is preceded by an update to a key byte. The untyped invoke casts its argument and calls
 * the typed invoke, which forwards it to the receiver.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * Passes arity 1, the bound receiver, CreatePasswordHandler as owner and the decoded strings to
 * the reference base; the typed invoke casts the receiver to CreatePasswordHandler.
 */
class PasswordSuccessReference(receiver: Any?) : jh6(1, receiver, CreatePasswordHandler::class.java, NAME, SIGNATURE, 0), yf6 {
    companion object {
        private val NAME = byteArrayOf()
            .apply { decryptInPlace(this, byteArrayOf()) }
            .run { String(this, StandardCharsets.UTF_8) }
            .intern()

        private val SIGNATURE = byteArrayOf()
            .apply { decryptInPlace(this, byteArrayOf()) }
            .run { String(this, StandardCharsets.UTF_8) }
            .intern()

        // Decodes the obfuscated bytes of [data] in place using [key].
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var output: ByteArray? = null
            // The value of state decides the next step; output and keyData stay null until setup
            // assigns them.
            var state = -585497720
            var tailOffset = 0
            var wordIndex = 0
            var tailLength = 0
            var keyData: ByteArray? = null
            while (true) {
                val topBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or topBit) - ((shifted and 0xf1cb17fb.toInt()) or topBit)).inv()
                val adjusted = -1081514022 - ((folded and 2) or (-10362931 - folded))
                // Each pass turns state into a branch key and then sets a default state, so a
                // branch that breaks out without assigning state falls to the reset at the end of
                // the loop.
                val branch = DispatchKey.derive(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val size = output!!.size
                        val negOffset = 0 - tailOffset
                        val readSize = output!!.size
                        val backOffset = 0 - negOffset
                        // (a and ~b) - (~a and b) equals a - b, so with t = tailOffset this index
                        // and the others in this step are all size - t.
                        val current = output!![(readSize and backOffset.inv()) - (readSize.inv() and backOffset)]
                        val keySize = output!!.size
                        val keyByte = keyData!![(keySize or negOffset) - (0x9bfb9859.toInt() and negOffset.inv() and keySize) + ((negOffset or 0x9bfb9859.toInt()) and keySize)]
                        // 2 * (k or c) - k - c equals k xor c, so the data byte at size - t is
                        // XORed with the key byte at the same index.
                        output!![(size or negOffset) * 2 - (size xor negOffset)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // Gives t - 1 for t from 1 to 3: t = 3 gives 2, t = 2 gives 1, and t = 1
                        // gives 0; tailOffset picks up this value in the probe step.
                        tailLength = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val offsetValue = tailOffset.toLong()
                        // below is 1 only when tailOffset < 2, meaning the last byte, at index
                        // size - 1, was just handled.
                        val below = (if (offsetValue < 2L) -1 else if (offsetValue == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The 0x3831aa16 terms cancel, so the test value is size - size % 4. A
                        // value of 0, as for size 3, clears flag and skips the word step; size 10
                        // gives 8.
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Both arrays are modified in place; the result is left in data.
                        keyData = key
                        output = input
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val size = output!!.size
                        val negOffset = 0 - tailOffset
                        // Both index expressions reduce to size - tailOffset, so first and second
                        // are the same key byte.
                        val keyIndex = (size or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and size) + ((negOffset or 0xe14783f0.toInt()) and size)
                        val first = keyData!![keyIndex]
                        val readSize = output!!.size
                        val second = keyData!![(negOffset or readSize) * 2 - (readSize xor negOffset)]
                        val negated = 0 - first
                        val merged = negated or second.toInt()
                        // The expression simplifies to second + first, which doubles that key byte
                        // modulo 256; for example, 0x50 becomes 0xA0.
                        keyData!![keyIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (second.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For wordIndex a multiple of 4, ~wordIndex or ~3 is -1, so this index is
                        // wordIndex + 3; the two indices below come to wordIndex + 2 and wordIndex
                        // + 1.
                        val byte3Index = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyTopByte = keyData!![byte3Index]
                        // Reduces to the byte shifted left by 24, whether the byte is negative or
                        // not.
                        val keyTop = (keyTopByte.toInt() and 0x1000000) * (keyTopByte.toInt() or 0x1000000) + (keyTopByte.toInt() and 0xfeffffff.toInt()) * (keyTopByte.toInt().inv() and 0x1000000)
                        val bitTwo = wordIndex and 2
                        val byte2Index = wordIndex + 2 - bitTwo
                        val keyThirdByte = keyData!![byte2Index]
                        // The inverted masked byte always has bit 16 set, so the byte lands in
                        // bits 16 to 23; the 0x100 form puts a byte in bits 8 to 15.
                        val keyThird = (keyThirdByte.toInt() and 0xff) * ((keyThirdByte.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyTop or (keyThird.inv() or 0x1bdaa809)) - ((keyThird and 0x1bdaa809) or keyTop)).inv()
                        val byte1Index = wordIndex + 1 - (wordIndex and 1)
                        val keySecondByte = keyData!![byte1Index]
                        val keySecond = (keySecondByte.toInt() and 0xff) * ((keySecondByte.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (keySecond.inv() or 0x4f34c9ef)) - ((keySecond and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyData!![wordIndex].toInt() and 0xff
                        val keyWord = WordJoin.join(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTopByte = output!![byte3Index]
                        val dataTop = (dataTopByte.toInt() and 0x1000000) * (dataTopByte.toInt() or 0x1000000) + (dataTopByte.toInt() and 0xfeffffff.toInt()) * (dataTopByte.toInt().inv() and 0x1000000)
                        val dataThirdByte = output!![byte2Index]
                        val dataThird = (dataThirdByte.toInt() and 0xff) * ((dataThirdByte.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = BitMerge.merge(dataTop.inv() and 0x622bed86 and dataThird, dataThird, dataTop, (dataTop or 0x622bed86) and dataThird)
                        val dataSecondByte = output!![byte1Index]
                        val dataSecond = (dataSecondByte.toInt() and 0xff) * ((dataSecondByte.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecond.inv() or 0x853f6546.toInt())) - ((dataSecond and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = output!![wordIndex].toInt() and 0xff
                        val dataWord = WordJoin.join(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the compare yields 1, the shift
                        // amount is 0, and keyWord stays as it is.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The word is split back into bytes in little-endian order, the same order
                        // in which it was read.
                        output!![wordIndex] = mixedWord.toByte()
                        output!![byte1Index] = (mixedWord ushr 8).toByte()
                        output!![byte2Index] = (mixedWord ushr 16).toByte()
                        output!![byte3Index] = (mixedWord ushr 24).toByte()
                        // When bitTwo is 0, this is -11 - (-15 - w), which equals w + 4.
                        wordIndex = -11 - ((-15 - wordIndex) or bitTwo)
                        val size = output!!.size
                        val remainder = LengthSplit.split(output!!.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        val limit = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // The state chosen when more is 1 is the same one setup picks when whole
                        // words exist, so the word step repeats.
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val size = output!!.size
                        val negTail = 0 - tailLength
                        // The index cancels to size - tailLength. Compared with NaN the result is
                        // 1, so flag stays 1 and the next state matches the one the key-update
                        // step sets.
                        val probe = keyData!![(size or negTail) - (0x310b7971 and negTail.inv() and size) + ((negTail or 0x310b7971) and size)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailOffset = tailLength
                        continue
                    }
                    2013813686 -> {
                        // Leftover byte count; for size 7 it is 3, so bytes 4, 5 and 6 are handled
                        // in that order.
                        tailLength = output!!.size % 4
                        val remaining = tailLength.toLong()
                        val noTail = (if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = -897645243
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        // A branch key that matches no case resets state and tries again.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }

    /**
     * A null value passes the cast to StatusMessage?; a value of any other type throws before the
     * handler is reached.
     */
    override fun invoke(value: Any?): Any? {
        invoke(value as StatusMessage?)
        return kzi.a
    }

    fun invoke(statusMessage: StatusMessage?) {
        (receiver as CreatePasswordHandler).onCreatePasswordSuccess(statusMessage)
    }
}
