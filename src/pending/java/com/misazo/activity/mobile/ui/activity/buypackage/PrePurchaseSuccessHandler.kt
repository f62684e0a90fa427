/*
 * Turns a one-argument callback into onVerifyPrePurchaseSuccess on a bound
 * MBBuyPackageListActivity, casting the generic argument to PurchaseEligibility. Its companion
 * decodes names with decryptTeaMini, a state-machine loop that rewrites the data array in place
 * and also writes to the key array. One case assembles values from the data and key bytes at four
 * consecutive positions and combines them through WordMix. It then stores the result back
 * little-endian and advances by four. Other cases handle the bytes left over when the length is
 * not a multiple of four. The loop ends only through its return case.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMix
import unnamed.MaskMix
import unnamed.OffsetMix
import unnamed.OrMix
import unnamed.PurchaseEligibility
import unnamed.SumMix
import kotlin.Unit as UnitValue
import unnamed.WordMix

class PrePurchaseSuccessHandler(
    receiver: Any?,
) : FunctionReferenceBase(1, receiver, MBBuyPackageListActivity::class.java, decodeName(byteArrayOf(), byteArrayOf()), decodeName(byteArrayOf(), byteArrayOf()), 0), Function1 {
    /**
     * Throws ClassCastException if the bound receiver is not an MBBuyPackageListActivity.
     */
    fun invoke(p1: PurchaseEligibility) {
        decodeName(byteArrayOf(-123, -73), byteArrayOf())
        (receiver as MBBuyPackageListActivity).onVerifyPrePurchaseSuccess(p1)
    }

    /**
     * Generic Function1 entry point. A non-PurchaseEligibility argument fails the cast, and Unit
     * is returned after forwarding.
     */
    override fun invoke(o: Any?): Any? {
        invoke(o as PurchaseEligibility)
        return UnitValue.INSTANCE
    }

    private companion object {
        // Decodes the bytes in place and returns them as an interned UTF-8 string.
        fun decodeName(encoded: ByteArray, mask: ByteArray): String {
            // Both arrays can be changed in place, so callers see the decoded bytes in encoded
            // afterwards.
            decryptTeaMini(encoded, mask)
            return encoded.toString(StandardCharsets.UTF_8).intern()
        }

        fun decryptTeaMini(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var tailSize = 0
            var state = -1389089525
            var buffer: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                // Rotates the state right by 8 bits before scrambling it into a branch key.
                val rotated = high - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or high)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // Default next state for cases that set none of their own.
                state = 1522413725
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val k = keyBytes!!
                        val buf = buffer!!
                        val idx3 = OrMix.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = k[idx3].toInt()
                        val notOffset = -1 - offset
                        // With notOffset = offset.inv(), this is offset + 2 - (offset and 2).
                        // offset starts at 0 and only grows by 4, so idx2 is offset + 2, and idx1
                        // below works out to offset + 1 the same way.
                        val idx2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = k[idx2].toInt()
                        // (v and 0xff).inv() always has bit 16 set because v and 0xff is below
                        // 256, so this is the unsigned byte shifted left 16. The other Part values
                        // shift by 8 or 16 in the same way.
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        // The inner product sum equals keyByte3 shl 24, and a - 1 - (b.inv() or a)
                        // reduces to a + (b and a.inv()). The parts share no bits, so byte 3 lands
                        // in bits 24-31 and byte 2 in bits 16-23.
                        val keyHigh = keyPart2 - 1 - ((((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv()) or keyPart2)
                        val idx1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = k[idx1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyLow = k[offset].toInt() and 0xff
                        val keyWord = SumMix.compute(keyUpper, keyLow, 1, (-1 - keyUpper) or (-1 - keyLow))
                        val dataByte3 = buf[idx3].toInt()
                        // Equals dataByte3 shl 24 whatever bit 24 holds, because one product is
                        // zero and the other multiplies by 0x1000000.
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buf[idx2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataHigh)).inv()
                        val dataByte1 = buf[idx1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataMid = OrMix.compute(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
                        val dataLow = buf[offset].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataMid and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // NaN comparisons are false, so the shift count is 1 ushr 31 = 0 and
                        // shifted equals keyWord.
                        val shifted = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = WordMix.compute(shifted, dataWord, (dataWord.inv() or shifted) * 2, 2)
                        // Writes the 32-bit result back little-endian, with the low byte at offset
                        // and the high byte at idx3.
                        buf[offset] = result.toByte()
                        buf[idx1] = (result ushr 8).toByte()
                        buf[idx2] = (result ushr 16).toByte()
                        buf[idx3] = (result ushr 24).toByte()
                        // (o xor 4) + 2*(o and 4) equals o + 4, moving on to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf.size
                        val negTail = 0 - buf.size % 4
                        val position = offset.toLong()
                        val limit = OffsetMix.compute(0, (length and 2) or MaskMix.compute(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        // more is 1 while offset is below limit. Both ifs test the same condition,
                        // so at the limit state ends as 2143844109, and otherwise it keeps the
                        // default 1522413725.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -1993570078
                        }
                        if (more == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val k = keyBytes!!
                        val buf = buffer!!
                        val length = buf.size
                        val tailPos = 0 - (0 - tailIndex)
                        val notTailPos = tailPos.inv()
                        // 2*(a and b.inv()) - (a xor b) equals a - b, so keyIndex = length -
                        // tailIndex. The index in the next read reduces to the same value, so
                        // other and current are the same byte.
                        val keyIndex = (length and notTailPos) * 2 - (length xor tailPos)
                        val current = k[keyIndex]
                        val length1 = buf.size
                        val other = k[(notTailPos and length1) - (tailPos and length1.inv())]
                        // (x xor y) + 2*(x and y) equals x + y. With both operands the same byte,
                        // this doubles the key byte modulo 256 in the caller's key array. For
                        // example, 0x30 becomes 0x60.
                        k[keyIndex] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailSize
                        val probe = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                        // NaN comparisons are false, so flag stays 1 and state becomes
                        // -2024148284.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailSize
                        continue
                    }
                    52657964 -> {
                        // Counts the bytes past the last full word, so 11 bytes leave 3. A count
                        // below 1 routes control to -1993570078.
                        tailSize = buffer!!.size % 4
                        val tail = tailSize.toLong()
                        if ((((if (tail < 1L) -1 else if (tail == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // The sum reduces to length + negTail, the length rounded down to a
                        // multiple of four. It is not positive when data is shorter than four
                        // bytes, and then state ends as 2143844109. Otherwise state keeps the
                        // default 1522413725.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // The other cases read these through !!, so they throw if they run before
                        // this case.
                        keyBytes = key
                        buffer = data
                        offset = 0
                        continue
                    }
                    // The only way out of the loop.
                    773710557 -> return
                    1276874167 -> {
                        val buf = buffer!!
                        val length = buf.size
                        val negIndex = 0 - tailIndex
                        val tailPos = 0 - negIndex
                        val length1 = buf.size
                        val combined = tailPos or length1
                        val dataByte = buf[IndexMix.compute(tailPos, 2, combined, length1 xor tailPos xor combined)]
                        val length2 = buf.size
                        val keyByte = keyBytes!![OffsetMix.compute(0, MaskMix.compute(negIndex, -4, 1, length2) or (length2 and 2), negIndex * 3, 1)]
                        // 2*(k or d) - k - d equals k xor d. So the byte at length - tailIndex, by
                        // the same reduction as above, becomes the XOR of the two selected bytes.
                        // For example, 0x5A and 0x0F give 0x55.
                        buf[(length and tailPos.inv()) * 2 - (length xor tailPos)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // The two constants are bitwise complements, and (t xor c.inv()) + 2*(t or
                        // c) is t + c - 1. Adding 210461547 cancels c, so tailSize becomes
                        // tailIndex - 1.
                        tailSize = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val index = tailIndex.toLong()
                        // Once tailIndex is below 2, control goes to -1993570078. Otherwise the
                        // default -90985124 after the when applies.
                        if ((((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any unmatched branch key sends control to -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by cases that fall through without setting state and continuing.
                state = -90985124
            }
        }
    }
}
