/*
 * Defines stream error kinds, of which Screen carries an error code and a message and compares by
 * value. Screen also holds a private routine that XORs a key into a byte array in place. It runs
 * as a loop over a state value, where each pass picks one branch, does one step and sets the next
 * state. Whole four-byte words are combined first as little-endian integers, then any leftover
 * bytes at the end one at a time. The key is read at the same indices as the data, and every step
 * shares the locals target, keyBytes and the index counters.
 */
package com.misazo.player.presentation.mobile.component.dialog.model

import unnamed.BitMath
import unnamed.BitMerger
import unnamed.BitMixer3
import unnamed.LengthRounder

public sealed class StreamErrorType {

    /** No stream error. */
    public object None : StreamErrorType()

    /** A licence refusal worded as one of [ErrorStreamShowDialogType]: shown as a dialog with its title, message and button. */
    public data class Dialog(
        public val title: Int,
        public val message: Int,
        public val buttonText: Int
    ) : StreamErrorType()

    public companion object {
        /** The dialog of the refusal [message] names, else a screen error carrying [errorCode] and [message]. */
        public fun getStreamError(errorCode: Int, message: String): StreamErrorType =
            ErrorStreamShowDialogType.getStreamError(message)?.let { mapToStreamErrorType(it) }
                ?: Screen(errorCode, message)

        public fun mapToStreamErrorType(type: ErrorStreamShowDialogType): Dialog =
            Dialog(type.title, type.message, type.buttonText)
    }

    /**
     * Holds an error code and a message; equality and hashing both use the two fields.
     */
    public data class Screen public constructor(
        public val errorCode: Int,
        public val errorMessage: String
    ) : StreamErrorType() {
        // Combines [key] into [data] in place; each step is picked from a scrambled state value.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // target and keyBytes stay null until the setup branch assigns data and key; the other
            // branches dereference them with !!, so they rely on setup having run first.
            var target: ByteArray? = null
            var state = -585497720
            // tailIndex is the distance from the end to the next leftover byte, and tailCount is
            // the value it moves to next; for data of size 7 the leftover bytes sit at 7-3=4, then
            // 5, then 6.
            var tailIndex = 0
            // wordIndex is the first byte of the current four-byte word and advances by 4.
            var wordIndex = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // spread equals state shl 24 and shifted is state ushr 8, and fixed masks and
                // BitMath.combine turn these into the value matched by the when below.
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) -
                        ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
                val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                when (BitMath.combine(mixed or 0xe67a7917.toInt(), mixed, -428181225)) {
                    -1819084085 -> {
                        val buffer = target!!
                        val pad = keyBytes!!
                        val size = buffer.size
                        // All three indices reduce to size - tailIndex, and the stored value
                        // (k|d)*2 - k - d equals k xor d, so this XORs one trailing byte with the
                        // key byte at the same position.
                        val negTail = 0 - tailIndex
                        val sizeAgain = buffer.size
                        val posTail = 0 - negTail
                        val dataByte = buffer[(sizeAgain and posTail.inv()) - (sizeAgain.inv() and posTail)]
                        val sizeThird = buffer.size
                        val keyByte = pad[(sizeThird or negTail) - (0x9bfb9859.toInt() and negTail.inv() and sizeThird) +
                                ((negTail or 0x9bfb9859.toInt()) and sizeThird)]
                        buffer[(size or negTail) * 2 - (size xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tailIndex 3, 2 or 1 this gives 2, 1 or 0, that is tailIndex - 1.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val tailLong = tailIndex.toLong()
                        // below is 1 when tailIndex < 2, meaning the byte just written was the
                        // last one.
                        val below = 1 and ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31)
                        if (below != 0) state = 2100390411 else state = -897645243
                        if (below != 0) continue
                    }
                    -1350640889 -> {
                        var hasWords = 1
                        val size = data.size
                        // The condition reduces to size - size % 4 <= 0, so data shorter than four
                        // bytes skips the word loop; for example size 3 gives 3 - 3 = 0.
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            hasWords = 0
                        }
                        state = if (hasWords != 0) -897645243 else 1251644638
                        if (hasWords != 0) state = -1469476344
                        // The caller's arrays are aliased here, so every result is written
                        // straight into the data array passed in.
                        keyBytes = key
                        target = data
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val buffer = target!!
                        val pad = keyBytes!!
                        val size = buffer.size
                        val negTail = 0 - tailIndex
                        val keyIndex = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) +
                                ((negTail or 0xe14783f0.toInt()) and size)
                        val keyByte = pad[keyIndex]
                        val sizeAgain = buffer.size
                        val otherByte = pad[(negTail or sizeAgain) * 2 - (sizeAgain xor negTail)]
                        val negated = 0 - keyByte
                        val merged = negated or otherByte.toInt()
                        pad[keyIndex] = ((merged.toByte() - (negated.toByte() * 2).toByte()).toByte() +
                                (otherByte.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val buffer = target!!
                        val pad = keyBytes!!
                        // When wordIndex is a multiple of four, highIndex is wordIndex+3,
                        // thirdIndex is +2 and secondIndex is +1. Bytes are packed little-endian,
                        // with the highest shifted by 24, the third by 16 and the second by 8. The
                        // 0x1000000 products equal a shl 24 even for sign-extended bytes.
                        val highIndex = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyHigh = pad[highIndex].toInt()
                        val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                                (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val evenBit = wordIndex and 2
                        val thirdIndex = wordIndex + 2 - evenBit
                        val keyThird = pad[thirdIndex].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHighBits or (keyThirdBits.inv() or 0x1bdaa809)) -
                                ((keyThirdBits and 0x1bdaa809) or keyHighBits)).inv()
                        val secondIndex = wordIndex + 1 - (wordIndex and 1)
                        val keySecond = pad[secondIndex].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x100)
                        val keyWithSecond = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                                ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = pad[wordIndex].toInt() and 0xff
                        val keyWord = BitMerger.merge(keyWithSecond, keyFirst, 1, (-1 - keyWithSecond) or (-1 - keyFirst))
                        val dataHigh = buffer[highIndex].toInt()
                        val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                                (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = buffer[thirdIndex].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = BitMixer3.mix(
                            dataHighBits.inv() and 0x622bed86 and dataThirdBits,
                            dataThirdBits,
                            dataHighBits,
                            (dataHighBits or 0x622bed86) and dataThirdBits
                        )
                        val dataSecond = buffer[secondIndex].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataWithSecond = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                                ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = buffer[wordIndex].toInt() and 0xff
                        val dataWord = BitMerger.merge(dataWithSecond, dataFirst, 1, (-1 - dataWithSecond) or (-1 - dataFirst))
                        // Any comparison with NaN is false, so the shift amount is 1 ushr 31 = 0
                        // and shiftedKey equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b, and the result is written back
                        // little-endian. The key must be at least as long as the data because pad
                        // is read at the same indices; otherwise the array access throws.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer[wordIndex] = word.toByte()
                        buffer[secondIndex] = (word ushr 8).toByte()
                        buffer[thirdIndex] = (word ushr 16).toByte()
                        buffer[highIndex] = (word ushr 24).toByte()
                        // With evenBit 0 this is -11 - (-15 - wordIndex) = wordIndex + 4.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                        val size = buffer.size
                        val remainder = LengthRounder.remainder(buffer.size)
                        val nextIndex = wordIndex.toLong()
                        // wordEnd reduces to size minus LengthRounder.remainder(size), and the
                        // word loop goes on while the next wordIndex is below it.
                        val wordEnd = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                        val more = 1 and ((if (nextIndex < wordEnd) -1 else if (nextIndex == wordEnd) 0 else 1) ushr 31)
                        if (more != 0) state = -897645243 else state = 1251644638
                        if (more != 0) state = -1469476344
                        continue
                    }
                    1758587480 -> {
                        val buffer = target!!
                        val pad = keyBytes!!
                        val size = buffer.size
                        // probe is the key byte at size - tailCount.
                        val negCount = 0 - tailCount
                        val probe = pad[(size or negCount) - (0x310b7971 and negCount.inv() and size) +
                                ((negCount or 0x310b7971) and size)].toDouble()
                        // As in the word step, a comparison with NaN yields 1, so the else branch
                        // is the one taken.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // tailCount is the number of bytes left after whole words; none is 1 when
                        // that is 0, for example for size 8.
                        tailCount = target!!.size % 4
                        val countLong = tailCount.toLong()
                        val none = 1 and ((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31)
                        if (none != 0) state = 2100390411 else state = -897645243
                        if (none != 0) continue
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                // Branches that fall out of the when reach this shared reassignment, which
                // replaces any state they set.
                state = -2079636786
            }
        }

        /**
         * Two Screens are equal only when both errorCode and errorMessage match.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is Screen) {
                this.errorCode == other.errorCode && this.errorMessage == other.errorMessage
            } else false
        }

        /**
         * Combines the two field hashes as 31 * code hash + message hash, so equal Screens always
         * hash alike.
         */
        public override fun hashCode(): Int {
            var result = errorCode.hashCode()
            result = 31 * result + errorMessage.hashCode()
            return result
        }
    }
}
