/*
 * Two private routines rewrite a byte array in place against a key array that is read at the same
 * indices, so the key must be at least as long as the data. Each one loops over an integer state:
 * every pass turns the state into a selector, a when runs one step, and that step chooses the next
 * state. One step sets up the buffers and checks whether whole words exist. Another XORs each
 * four-byte little-endian data word with a word built from the key. Further steps handle the zero
 * to three trailing bytes one at a time and also write into the key array, and a return case ends
 * the loop.
 */
package com.misazo.player.presentation.mobile.component.error

import unnamed.ArithmeticHelper
import unnamed.ByteIndexMath
import unnamed.FourSumMixer
import unnamed.IndexMixer
import unnamed.StateSelector
import unnamed.SumDiffMixer
import unnamed.TripleMixer
import unnamed.WordLength

// Control-flow-flattened loop: each pass derives the next branch from the state value
private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
    // dataBuf is later set to this same array, so every write lands in the caller's data; keyBuf
    // likewise aliases the caller's key.
    val source = data
    var keyBuf: ByteArray? = null
    // tail is the number of trailing bytes still to handle; remainder first holds size % 4 and
    // later the next tail value.
    var tail = 0
    var offset = 0
    var remainder = 0
    var state = 1516727821
    var dataBuf: ByteArray? = null
    while (true) {
        // This equals state shl 24: when bit 24 is set only the first product is nonzero
        // (0x1000000 * state), otherwise only the second (state * 0x1000000).
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShift = state ushr 8
        val stateMixed = SumDiffMixer.eval(0x26cc2060 and stateMix.inv() and stateShift, stateShift, stateMix, (stateMix or 0x26cc2060) and stateShift)
        // (a xor b) + (a and b) * 2 equals a + b, so selector is stateMixed plus the constant.
        val selector = (stateMixed xor 0x264c5215) + (stateMixed and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        // selector.inv() + (selector or 1) * 2 flips bit 0; for example 4 gives -5 + 10 = 5, and 5
        // gives -6 + 10 = 4.
        when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                // The index is length - tail, by the a + b identity; for example length 10 and
                // tail 2 give 8. The write stores (o or t) * 2 - (o xor t), which is o + t wrapped
                // to a byte, into the caller's key array.
                val length = dataBuf!!.size
                val negTail = 0 - tail
                val index = (length xor negTail) + (length and negTail) * 2
                val tailByte = keyBuf!![index]
                val length1 = dataBuf!!.size
                val pos = 0 - negTail
                val posOrLength = pos or length1
                val otherByte = keyBuf!![IndexMixer.eval(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
                keyBuf!![index] = ((((otherByte.toInt() or tailByte.toInt()).toByte() * 2).toByte() - (otherByte.toInt() xor tailByte.toInt()).toByte()).toByte())
                state = -746753280
                continue
            }
            -1725904394 -> {
                // The count of bytes left after the last whole word, from 0 to 3; below 1 means
                // there is no tail.
                remainder = dataBuf!!.size % 4
                val remainderLong = remainder.toLong()
                if (((remainderLong.compareTo(1L) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                // offset is always a multiple of 4 here. Since (offset or ~2) is -3, index2 is
                // offset + 2, and by the same reasoning index1 is offset + 1.
                val index3 = SumDiffMixer.eval(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTop = keyBuf!![index3].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val offsetMinusOne = offset - 1
                val index2 = offsetMinusOne - (offset or 0xfffffffd.toInt())
                val keyByte2 = keyBuf!![index2].toInt() and 0xff
                val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = FourSumMixer.eval(keyShifted2, keyHigh, 1, (-1 - keyShifted2) or (-1 - keyHigh))
                val index1 = offsetMinusOne - (offset or 0xfffffffe.toInt())
                val keyByte1 = keyBuf!![index1].toInt() and 0xff
                val keyShifted1 = keyByte1 * (keyByte1.inv() and 0x100)
                val keyPartial = keyShifted1 - 1 - (keyUpper.inv() or keyShifted1)
                val keyByte0 = keyBuf!![offset].toInt() and 0xff
                val keyWord = FourSumMixer.eval(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                val dataTop = dataBuf!![index3].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataByte2 = dataBuf!![index2].toInt() and 0xff
                // dataShifted (bits 16 to 23) and dataHigh (bits 24 to 31) do not overlap, so the
                // masked sum is their OR.
                val dataUpper = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                val dataByte1 = dataBuf!![index1].toInt() and 0xff
                val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                // ((~s or C or U) - ((s and C) or U)).inv() equals s or U for any C, because the
                // subtrahend's bits are a subset of the minuend's.
                val dataPartial = ((dataShifted1.inv() or 0x3652d953 or dataUpper) - ((dataShifted1 and 0x3652d953) or dataUpper)).inv()
                val dataByte0 = dataBuf!![offset].toInt() and 0xff
                val dataWord = ((dataPartial.inv() or 0x557285b4 or dataByte0) - ((dataPartial and 0x557285b4) or dataByte0)).inv()
                val keyWordDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the expression is 1, 1 ushr 31 is 0, and
                // keyWord is used unshifted.
                val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                val mixedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // m + d - (m and d) * 2 equals m xor d.
                val resultWord = mixedKey + dataWord - (mixedKey and dataWord) * 2
                // The result is stored little-endian: the low byte goes to offset and the top byte
                // to offset + 3.
                dataBuf!![offset] = resultWord.toByte()
                dataBuf!![index1] = (resultWord ushr 8).toByte()
                dataBuf!![index2] = (resultWord ushr 16).toByte()
                dataBuf!![index3] = (resultWord ushr 24).toByte()
                // This equals offset + 4. If bit 2 is set, xor clears it (-4) and the doubled term
                // adds 8; if it is clear, xor adds 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = dataBuf!!.size
                val negRemainder = 0 - dataBuf!!.size % 4
                val offsetLong = offset.toLong()
                val limit = ByteIndexMath.eval(0, (length and 2) or ArithmeticHelper.eval(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                // The sign bit of compareTo gives 1 only when offset < limit.
                val below = (offsetLong.compareTo(limit) ushr 31) and 1
                // While below, the state becomes -1605440657 to repeat the word step; otherwise
                // -169475207, the same value the init case picks when there are no whole words.
                state = if (below != 0) -1605440657 else -365117735
                if (below != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            // Setup step. It must run before any step that dereferences dataBuf or keyBuf.
            180635757 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // By xor-not identities this sum equals length - length % 4, the bytes in whole
                // words; for example length 3 gives 0, so flag is cleared.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // The buffers are assigned here regardless of flag, and offset restarts at 0 for
                // the word loop.
                keyBuf = key
                dataBuf = source
                offset = 0
                continue
            }
            // Trailing-byte step. Every index used is length - tail; for example length 10 and
            // remainder 2 give index 8 and then 9.
            511524454 -> {
                val length = dataBuf!!.size
                val negTail = 0 - tail
                val pos = 0 - negTail
                val length1 = dataBuf!!.size
                val dataByte = dataBuf!![(length1 or negTail) * 2 - (length1 xor negTail)]
                val length2 = dataBuf!!.size
                val keyByte = keyBuf!![(negTail xor length2) + (length2 and negTail) * 2]
                // (k - d) + (~k and d) * 2 equals k xor d, so the data byte is XORed with the key
                // byte at the same index.
                dataBuf!![(length xor pos) - (length.inv() and pos) * 2] =
                    ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                remainder = TripleMixer.eval(tail, 3, tail.inv() * 2)
                val tailLong = tail.toLong()
                if (((tailLong.compareTo(2L) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val length = dataBuf!!.size
                val negRemainder = 0 - remainder
                // The index simplifies to length - remainder, the first trailing byte.
                val keyValue = keyBuf!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // tail starts equal to the trailing-byte count.
                tail = remainder
                continue
            }
            else -> {
            }
        }
        state = -365117735
    }
}

// Control-flow-flattened loop: each pass derives the next branch from the state value
private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
    val source = data
    var dataBuf: ByteArray? = null
    var state = -585497720
    var tail = 0
    var offset = 0
    var remainder = 0
    var keyBuf: ByteArray? = null
    while (true) {
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShift = state ushr 8
        // This equals (state ushr 8) or (state shl 24), so stateOr is state rotated right by 8
        // bits.
        val stateOr = ((stateShift.inv() or 0xf1cb17fb.toInt() or stateMix) - ((stateShift and 0xf1cb17fb.toInt()) or stateMix)).inv()
        val stateAdjusted = -1081514022 - ((stateOr and 2) or (-10362931 - stateOr))
        val selector = StateSelector.eval(stateAdjusted or 0xe67a7917.toInt(), stateAdjusted, -428181225)
        var flag = 1
        when (selector) {
            -1819084085 -> {
                val length = dataBuf!!.size
                val negTail = 0 - tail
                val length1 = dataBuf!!.size
                val pos = 0 - negTail
                // Both the data and key indices simplify to length - tail; the stored value 2(k or
                // d) - k - d equals k xor d.
                val dataByte = dataBuf!![(length1 and pos.inv()) - (length1.inv() and pos)]
                val length2 = dataBuf!!.size
                val keyByte = keyBuf!![(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)]
                dataBuf!![(length or negTail) * 2 - (length xor negTail)] =
                    ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                // This yields tail - 1: tail 3 gives 4 - (2 or 2) = 2, tail 2 gives 4 - (3 or 2) =
                // 1, and tail 1 gives 4 - 4 = 0.
                remainder = 4 - ((5 - tail) or (tail and 2))
                val tailLong = tail.toLong()
                val below = 1 and (tailLong.compareTo(2L) ushr 31)
                if (below != 0) {
                    state = 2100390411
                } else {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                // With whole words, the state ends as -1469476344, the value the word step also
                // uses to repeat; without them, it is 1251644638, its exit value.
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                keyBuf = key
                dataBuf = source
                offset = 0
                continue
            }
            -477594107 -> {
                val length = dataBuf!!.size
                val negTail = 0 - tail
                // Both index expressions simplify to length - tail, so otherByte is the same byte
                // as tailByte.
                val index = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                val tailByte = keyBuf!![index]
                val length1 = dataBuf!!.size
                val otherByte = keyBuf!![(negTail or length1) * 2 - (length1 xor negTail)]
                val negTailByte = 0 - tailByte
                val combined = negTailByte or otherByte.toInt()
                // With x = -tailByte and o = otherByte, this evaluates to o - x, so the key byte
                // is doubled with wraparound; for example 0x41 becomes 0x82.
                keyBuf!![index] = ((combined.toByte() - (negTailByte.toByte() * 2).toByte()).toByte() + (otherByte.toInt() xor negTailByte xor combined).toByte()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                // For a multiple of 4, ((-1 - offset) or ~3) is -1, so index3 is offset + 3;
                // index2 and index1 are offset + 2 and offset + 1.
                val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                val keyTop = keyBuf!![index3].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val offsetBit1 = offset and 2
                val index2 = offset + 2 - offsetBit1
                val keyByte2 = keyBuf!![index2].toInt() and 0xff
                val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyShifted2.inv() or 0x1bdaa809)) - ((keyShifted2 and 0x1bdaa809) or keyHigh)).inv()
                val index1 = offset + 1 - (offset and 1)
                val keyByte1 = keyBuf!![index1].toInt() and 0xff
                val keyShifted1 = keyByte1 * (keyByte1.inv() and 0x100)
                val keyPartial = ((keyUpper or (keyShifted1.inv() or 0x4f34c9ef)) - ((keyShifted1 and 0x4f34c9ef) or keyUpper)).inv()
                val keyByte0 = keyBuf!![offset].toInt() and 0xff
                val keyWord = FourSumMixer.eval(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                val dataTop = dataBuf!![index3].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataByte2 = dataBuf!![index2].toInt() and 0xff
                val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataUpper = SumDiffMixer.eval(dataHigh.inv() and 0x622bed86 and dataShifted2, dataShifted2, dataHigh, (dataHigh or 0x622bed86) and dataShifted2)
                val dataByte1 = dataBuf!![index1].toInt() and 0xff
                val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                val dataPartial = ((dataUpper or (dataShifted1.inv() or 0x853f6546.toInt())) - ((dataShifted1 and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataByte0 = dataBuf!![offset].toInt() and 0xff
                val dataWord = FourSumMixer.eval(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                val keyWordDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                val resultWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                dataBuf!![offset] = resultWord.toByte()
                dataBuf!![index1] = (resultWord ushr 8).toByte()
                dataBuf!![index2] = (resultWord ushr 16).toByte()
                dataBuf!![index3] = (resultWord ushr 24).toByte()
                // offsetBit1 is 0, so this is -11 - (-15 - offset), which equals offset + 4.
                offset = -11 - ((-15 - offset) or offsetBit1)
                val length = dataBuf!!.size
                val lengthTerm = WordLength.eval(dataBuf!!.size)
                val offsetLong = offset.toLong()
                // 2(a and ~b) - (a xor b) equals a - b, so limit is length minus
                // WordLength.eval(size).
                val limit = ((length and lengthTerm.inv()) * 2 - (length xor lengthTerm)).toLong()
                val below = 1 and (offsetLong.compareTo(limit) ushr 31)
                if (below != 0) {
                    state = -897645243
                } else {
                    state = 1251644638
                }
                if (below != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val length = dataBuf!!.size
                val negRemainder = 0 - remainder
                // The index simplifies to length - remainder, the first trailing byte.
                val keyValue = keyBuf!![(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) + ((negRemainder or 0x310b7971) and length)].toInt().toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    state = -897645243
                } else {
                    state = -1057239115
                }
                tail = remainder
                continue
            }
            2013813686 -> {
                // 0 to 3 bytes remain after the whole words; 0 takes the branch that skips the
                // trailing-byte step.
                remainder = dataBuf!!.size % 4
                val remainderLong = remainder.toLong()
                val below = 1 and (remainderLong.compareTo(1L) ushr 31)
                if (below != 0) {
                    state = 2100390411
                } else {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // Any selector not listed ends up in the state used for unmatched values.
                state = -897645243
                continue
            }
        }
        // Reached only by cases that neither return nor continue.
        state = -2079636786
    }
}
