/*
 * Adapts a two-argument callback to MBPlayerActivity: invoking the handler with an Int and a
 * String forwards both to onGetFastTrackOptionFailed on the receiver given to ny5. The two name
 * strings passed to the ny5 constructor come from decodeName, which runs the companion's in-place
 * byte transform and then reads the bytes as UTF-8. The transform loops over an integer state. On
 * each pass it derives a case key from the state, and the chosen case does one step and sets the
 * next state. The loop ends only when a case returns.
 */
package com.misazo.activity.mobile.ui.activity.player

import java.nio.charset.StandardCharsets
import unnamed.BitwiseMixer
import unnamed.BitwiseSelector
import unnamed.IndexMixer
import unnamed.IndexSelector
import unnamed.ModularIndexHelper
import unnamed.OffsetMixer
import unnamed.ny5
import kotlin.jvm.functions.Function2

public class FastTrackOptionFailedHandler(receiver: Any?) : ny5(2, receiver, MBPlayerActivity::class.java, decodeName(byteArrayOf(), byteArrayOf()), decodeName(byteArrayOf(), byteArrayOf()), 0), Function2<Int, String, Unit> {
    /**
     * The cast assumes the receiver is an MBPlayerActivity; any other type throws
     * ClassCastException at call time rather than at construction.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBPlayerActivity).onGetFastTrackOptionFailed(p1, p2)
    }
    private companion object {
        /**
         * The transform writes into data before it is read as text, so the caller's array no
         * longer holds the input afterwards; intern returns the pooled String instance for equal
         * contents.
         */
        private fun decodeName(data: ByteArray, key: ByteArray): String {
            xorInplaceAddDecrypt03(data, key)
            return data.toString(StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place with the key; the state value picks the next step.
        private fun xorInplaceAddDecrypt03(data: ByteArray, key: ByteArray) {
            val source = data
            // work and keyBytes stay null until the setup case assigns them; every case that
            // dereferences them with !! relies on setup having run earlier.
            var work: ByteArray? = null
            // tail counts the trailing bytes that follow the whole 4-byte words, and remainder
            // carries the next value for it.
            var tail = 0
            // offset is the start of the current 4-byte word; it begins at 0 and rises by 4, so it
            // stays a multiple of 4.
            var offset = 0
            var remainder = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // high equals state shl 24: when bit 24 is set, the first product is 0x1000000
                // times state and the second is 0; otherwise the first is 0 and the second is
                // state times 0x1000000. low keeps the upper 24 bits moved down.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val selected = BitwiseSelector.combine(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                val mixed = (selected xor 0x264c5215) + (selected and 0x264c5215) * 2
                // This is the default next state for cases that fall out of the when; the end of
                // the loop body sets the same value.
                state = -365117735
                var proceed = 1
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Stores the sum of two key bytes back into the key array, so the caller's
                        // key changes too. 2*(o or c) - (o xor c) equals o + c, and index is size
                        // - tail because (a xor b) + 2*(a and b) is a + b, with b = -tail.
                        val bytes = work!!
                        val keys = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tail
                        val index = (length xor negTail) + (length and negTail) * 2
                        val current = keys[index]
                        val length1 = bytes.size
                        val tailIndex = 0 - negTail
                        val tailOrLength = tailIndex or length1
                        val other = keys[IndexSelector.combine(tailIndex, 2, tailOrLength, length1 xor tailIndex xor tailOrLength)]
                        keys[index] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // This is the count of bytes left after the whole words; for example, 10
                        // bytes give 2.
                        remainder = work!!.size % 4
                        // compareTo returns -1, 0 or 1, and only -1 has bit 31 set, so the flag is
                        // 1 exactly when remainder < 1; in that case the state jumps, otherwise
                        // the default state follows.
                        if ((remainder.toLong().compareTo(1L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val bytes = work!!
                        val keys = keyBytes!!
                        // With offset a multiple of 4, offset or 0xfffffffd is -3, so upper is
                        // offset + 2; offset or 0xfffffffe is -2, so lower is offset + 1.
                        val top = BitwiseSelector.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keys[top].toInt()
                        // keyHigh is keyTop shl 24 by the same identity as high. keyUpper *
                        // (keyUpper.inv() and 0x10000) is keyUpper shl 16, because a 0..255 value
                        // leaves bit 16 of its inverse set. The four key bytes thus build a
                        // little-endian word.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val previous = offset - 1
                        val upper = previous - (offset or 0xfffffffd.toInt())
                        val keyUpper = keys[upper].toInt() and 0xff
                        val keyUpperShifted = keyUpper * (keyUpper.inv() and 0x10000)
                        val keyWord3 = BitwiseMixer.combine(keyUpperShifted, keyHigh, 1, (-1 - keyUpperShifted) or (-1 - keyHigh))
                        val lower = previous - (offset or 0xfffffffe.toInt())
                        val keyLower = keys[lower].toInt() and 0xff
                        val keyLowerShifted = keyLower * (keyLower.inv() and 0x100)
                        val keyWord2 = keyLowerShifted - 1 - (keyWord3.inv() or keyLowerShifted)
                        val keyFirst = keys[offset].toInt() and 0xff
                        val keyWord = BitwiseMixer.combine(keyWord2, keyFirst, 1, (-1 - keyWord2) or (-1 - keyFirst))
                        val dataTop = bytes[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataUpper = bytes[upper].toInt() and 0xff
                        val dataWord3 = ((dataUpper * (dataUpper.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataLower = bytes[lower].toInt() and 0xff
                        val dataLowerShifted = dataLower * (dataLower.inv() and 0x100)
                        val dataWord2 = ((dataLowerShifted.inv() or 0x3652d953 or dataWord3) - ((dataLowerShifted and 0x3652d953) or dataWord3)).inv()
                        val dataFirst = bytes[offset].toInt() and 0xff
                        val dataWord = ((dataWord2.inv() or 0x557285b4 or dataFirst) - ((dataWord2 and 0x557285b4) or dataFirst)).inv()
                        val keyDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign expression is 1, 1 ushr
                        // 31 is 0, and the key word is shifted by 0.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) is a xor b, so the data word is XORed with the
                        // adjusted key word and written back low byte first.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        bytes[offset] = result.toByte()
                        bytes[lower] = (result ushr 8).toByte()
                        bytes[upper] = (result ushr 16).toByte()
                        bytes[top] = (result ushr 24).toByte()
                        // This is the sum identity again, so offset grows by 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = offset.toLong()
                        // limit comes from the size and its remainder mod 4 through the helper
                        // calls; the word step repeats while offset is below it.
                        val limit = ModularIndexHelper.combine(0, (length and 2) or IndexMixer.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val more = position.compareTo(limit) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor b.inv()) + 2*(a or b) + 1 reduces to a + b, which here is size -
                        // size % 4. A 3-byte array gives 0 and skips the word loop, while 10 bytes
                        // give 8 and enter it.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        // These are assigned on both paths, so work, keyBytes and offset are ready
                        // for whichever step follows.
                        keyBytes = key
                        work = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val bytes = work!!
                        val keys = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tail
                        val tailIndex = 0 - negTail
                        val length1 = bytes.size
                        // All three indexes reduce to size - tail; for example, size 10 with tail
                        // 2 targets byte 8. (k - c) + 2*(k.inv() and c) equals k xor c, so the
                        // byte is XORed with the key byte at the same index.
                        val current = bytes[(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = bytes.size
                        val keyByte = keys[(negTail xor length2) + (length2 and negTail) * 2]
                        bytes[(length xor tailIndex) - (length.inv() and tailIndex) * 2] = ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = OffsetMixer.combine(tail, 3, tail.inv() * 2, 1)
                        // Uses the same compareTo sign test: the jump is taken only while tail is
                        // below 2.
                        if ((tail.toLong().compareTo(2L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = work!!.size
                        val negRemainder = 0 - remainder
                        // Reads one key byte and compares it with NaN. The comparison is false
                        // every time, so proceed stays 1 and the next state is -746753280.
                        val value = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        tail = remainder
                        continue
                    }
                }
                state = -365117735
            }
        }
    }
}
