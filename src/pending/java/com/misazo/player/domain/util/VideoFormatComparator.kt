/*
 * Orders VideoFormat values by height, tallest first, by comparing b's height against a's; equal
 * heights compare as 0, with no tie-break on any other field. The object also holds a private
 * in-place byte transform laid out like the ones in the HTTP classes: whole four-byte words from
 * offset 0 up to size - size % 4, then the remaining 0 to 3 bytes one at a time from size -
 * remaining. Its loop turns phase into a case value on every pass, and each branch sets the phase
 * for the next pass. compare does not depend on it.
 */
package com.misazo.player.domain.util

import com.misazo.player.domain.model.VideoFormat
import java.util.Comparator
import unnamed.ArithmeticHelper
import unnamed.BitFieldOps
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.IntArithmeticHelper
import unnamed.SettingsProvider

object VideoFormatComparator : Comparator<VideoFormat> {
    /**
     * Example: with a at height 720 and b at 1080, 1080.compareTo(720) is 1, so a sorts after b; a
     * stable sort such as sortedWith keeps formats of equal height in their input order.
     */
    override fun compare(a: VideoFormat, b: VideoFormat): Int {
        // Higher resolution first
        return b.height.compareTo(a.height)
    }

    // In-place transform of data with key, written as a flattened state machine.
    private fun xorInplaceAddDecrypt03(data: ByteArray, key: ByteArray) {
        // source and buffer alias data, and keyBytes aliases key, so both caller arrays can be
        // changed in place.
        val source = data
        var keyBytes: ByteArray? = null
        var remaining = 0
        var offset = 0
        var nextRemaining = 0
        var phase = 1516727821
        var buffer: ByteArray? = null
        while (true) {
            val low = (phase and 0x1000000) * (phase or 0x1000000) + (phase and 0xfeffffff.toInt()) * (phase.inv() and 0x1000000)
            val high = phase ushr 8
            // The case value comes from phase through SettingsProvider.adjust and the add-style
            // mix on the next line.
            val folded = SettingsProvider.adjust(0x26cc2060 and low.inv() and high, high, low, (low or 0x26cc2060) and high)
            val mixed = (folded xor 0x264c5215) + (folded and 0x264c5215) * 2
            // phase is preset before dispatch; the empty else branch and any branch without its
            // own assignment fall through to the shared reset at the bottom of the loop.
            phase = -365117735
            var flag = 1
            when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val length = buffer!!.size
                    val negIndex = 0 - remaining
                    // (a xor b) + (a and b) * 2 equals a + b, so index is size - remaining, and
                    // the key byte there is rewritten in place.
                    val index = (length xor negIndex) + (length and negIndex) * 2
                    val current = keyBytes!![index]
                    val length1 = buffer!!.size
                    val back = 0 - negIndex
                    val merged = back or length1
                    val other = keyBytes!![IntArithmeticHelper.merge(back, 2, merged, length1 xor back xor merged)]
                    keyBytes!![index] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                    phase = -746753280
                    continue
                }
                -1725904394 -> {
                    // Tail count: bytes past the last whole word, 0 to 3; the branch continues
                    // early only when that count is 0.
                    nextRemaining = buffer!!.size % 4
                    val pos = nextRemaining.toLong()
                    if ((((if (pos < 1L) -1 else if (pos == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        phase = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    val pos3 = SettingsProvider.adjust(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                    val keyTop = keyBytes!![pos3].toInt()
                    val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val offsetMinus1 = offset - 1
                    // For offset a multiple of 4, offset or 0xfffffffd is -3 and this gives offset
                    // + 2; pos1 works out to offset + 1 in the same way.
                    val pos2 = offsetMinus1 - (offset or 0xfffffffd.toInt())
                    val keyByte2 = keyBytes!![pos2].toInt() and 0xff
                    val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                    val keyHigh = BitMath.fold(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                    val pos1 = offsetMinus1 - (offset or 0xfffffffe.toInt())
                    val keyByte1 = keyBytes!![pos1].toInt() and 0xff
                    val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                    val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                    val keyByte0 = keyBytes!![offset].toInt() and 0xff
                    val keyWord = BitMath.fold(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                    val dataTop = buffer!![pos3].toInt()
                    val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataByte2 = buffer!![pos2].toInt() and 0xff
                    val dataHigh = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataPart3.inv()) + dataPart3
                    val dataByte1 = buffer!![pos1].toInt() and 0xff
                    val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                    val dataUpper = ((dataPart1.inv() or 0x3652d953 or dataHigh) - ((dataPart1 and 0x3652d953) or dataHigh)).inv()
                    val dataByte0 = buffer!![offset].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0x557285b4 or dataByte0) - ((dataUpper and 0x557285b4) or dataByte0)).inv()
                    val keyValue = keyWord.toDouble()
                    // Comparisons with NaN are always false, so the shift is 0 and shifted equals
                    // keyWord.
                    val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    val adjusted = -1254002618 - ((shifted and 2) or (-1672003491 - shifted))
                    // a + b - (a and b) * 2 equals a xor b, so result is adjusted xor dataWord,
                    // written back lowest byte first.
                    val result = adjusted + dataWord - (adjusted and dataWord) * 2
                    buffer!![offset] = result.toByte()
                    buffer!![pos1] = (result ushr 8).toByte()
                    buffer!![pos2] = (result ushr 16).toByte()
                    buffer!![pos3] = (result ushr 24).toByte()
                    // With bit 2 of offset clear this is offset + 4.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = buffer!!.size
                    val negTail = 0 - buffer!!.size % 4
                    val pos = offset.toLong()
                    // limit comes from ByteIndexMath.offset and ArithmeticHelper.blend over the
                    // size and negTail; another word is done only while offset stays below it.
                    val limit = ByteIndexMath.offset(0, (length and 2) or ArithmeticHelper.blend(negTail, -4, 1, length), negTail * 3, 1).toLong()
                    val more = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                    phase = if (more != 0) -1605440657 else -365117735
                    if (more != 0) {
                        continue
                    }
                    phase = -169475207
                    continue
                }
                -1135475043 -> return
                180635757 -> {
                    val length = data.size
                    val negTail = 0 - data.size % 4
                    // (a xor b.inv()) + (a or b) * 2 + 1 equals a + b, so this is data.size -
                    // data.size % 4; arrays of 0 to 3 bytes clear flag.
                    if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    phase = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        phase = -169475207
                    }
                    // The arrays are bound here, before any branch dereferences them with !!.
                    keyBytes = key
                    buffer = source
                    offset = 0
                    continue
                }
                511524454 -> {
                    val length = buffer!!.size
                    val negIndex = 0 - remaining
                    val back = 0 - negIndex
                    val length1 = buffer!!.size
                    // Both lookups land at size - remaining, and the store index works out to the
                    // same position; (k - c) + (k.inv() and c) * 2 equals k xor c.
                    val current = buffer!![(length1 or negIndex) * 2 - (length1 xor negIndex)]
                    val length2 = buffer!!.size
                    val keyByte = keyBytes!![(negIndex xor length2) + (length2 and negIndex) * 2]
                    buffer!![(length xor back) - (length.inv() and back) * 2] = ((keyByte - current).toByte() +
                            ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                    // BitFieldOps.step produces the next tail count; the branch continues early
                    // only while remaining is below 2, on the last tail byte.
                    nextRemaining = BitFieldOps.step(remaining, 3, remaining.inv() * 2)
                    val pos = remaining.toLong()
                    if ((((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        phase = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val length = buffer!!.size
                    val negIndex = 0 - nextRemaining
                    // The key byte is only compared with NaN, which yields 1, so flag stays 1 and
                    // that assignment wins; remaining then takes nextRemaining.
                    val value = keyBytes!![(length or negIndex) - (0x9dab291 and negIndex.inv() and length) + ((negIndex or 0x9dab291) and length)].toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        phase = 1093626513
                    }
                    if (flag != 0) {
                        phase = -746753280
                    }
                    remaining = nextRemaining
                    continue
                }
                else -> {
                }
            }
            // Reached by the empty else branch and by branches that end without continue,
            // replacing whatever phase they set.
            phase = -365117735
        }
    }
}
