/*
 * Adapts onSendFailed of MBRegisterAIOVerifyOTPActivity into a Function2<Int, String, Unit> by
 * extending Kotlin's FunctionReferenceImpl with a bound receiver. The reference's name and
 * signature strings come from two calls to decodeEmptyName04, made before the object exists.
 * invoke casts the stored receiver back to the activity and forwards code and message.
 * decryptInPlace04 rewrites a byte array in place against a key array: each pass re-derives a
 * branch key from a state integer, first combining whole four-byte little-endian words, then the
 * leftover bytes one at a time, until the return branch ends the loop.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitOps
import unnamed.BitMixer4
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OffsetMath
import unnamed.ShiftMath
import kotlin.jvm.functions.Function2

/**
 * Arity 2 must match invoke's two parameters; the receiver passed here is what invoke casts, so
 * anything other than an MBRegisterAIOVerifyOTPActivity throws ClassCastException there.
 */
class SendFailedFunction(receiver: Any?): FunctionReferenceBase(2, receiver, MBRegisterAIOVerifyOTPActivity::class.java, decodeEmptyName04(), decodeEmptyName04(), 0), Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        val bs = byteArrayOf(15, -127)
        decryptInPlace04(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
        (receiver as MBRegisterAIOVerifyOTPActivity).onSendFailed(code, message)
    }
}

private fun decodeEmptyName04(): String {
    val bs = byteArrayOf()
    decryptInPlace04(bs, byteArrayOf())
    return String(bs, StandardCharsets.UTF_8).intern()
}

// Decodes data in place with the key bytes in aux; the control flow is a flattened state machine.
private fun decryptInPlace04(data: ByteArray, aux: ByteArray) {
    val dataCopy = data
    lateinit var target: ByteArray
    lateinit var source: ByteArray
    var k = 0
    var pos = 0
    var n = 0
    var state = 1180709023
    while (true) {
        // Whichever way bit 24 of state is set, one product is zero and the other multiplies by
        // 0x1000000, so stateHigh is always state shl 24, the counterpart of state ushr 8.
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffffL.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        var flag = 1
        val merged = BitOps.a(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
        // (x xor c) + 2 * (x and c) equals x + c, because xor is the carry-free sum and the and
        // marks the carries; for x = 5, c = 3 that is 6 + 2 = 8.
        val mixed = (merged xor 0xf3f8baedL.toInt()) + (merged and 0xf3f8baedL.toInt()) * 2
        state = 986083301
        when (mixed - 814310662 - (mixed and 0xcf769afaL.toInt()) * 2) {
            -2000520841 -> {
                val length = target.size
                val offset = 0 - (0 - k)
                val value = source[(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                // Any comparison with NaN is false, so the nested if yields 1 and flag stays 1.
                if (((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1)) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) 1565752577 else 1621215041
                if (flag == 0) {
                    state = -1164716566
                }
                n = k
                continue
            }
            -870579640 -> {
                // For a pos that is a multiple of four this is pos + 3, and idx2 below is pos + 2:
                // the top two bytes of the word at pos.
                val idx3 = pos - 1 - (pos or -4)
                val srcByte3 = source[idx3].toInt()
                val srcPart3 = (srcByte3 and 0x1000000) * (srcByte3 or 0x1000000) + (srcByte3 and 0xfeffffffL.toInt()) * (srcByte3.inv() and 0x1000000)
                val idx2 = pos + 3 + ((-1 - pos) or -3)
                val srcByte2 = source[idx2].toInt()
                val srcPart2 = (srcByte2 and 0xff) * ((srcByte2 and 0xff).inv() and 0x10000)
                val srcHigh = ((srcPart3 or (srcPart2.inv() or 0xb46b5cf6L.toInt())) - ((srcPart2 and 0xb46b5cf6L.toInt()) or srcPart3)).inv()
                val idx1 = BitMixer4.a(0xf821c5ccL.toInt() and pos, pos, 1, 0xf821c5cdL.toInt() and pos)
                val srcByte1 = source[idx1].toInt()
                val srcPart1 = (srcByte1 and 0xff) * ((srcByte1 and 0xff).inv() and 0x100)
                val srcPart0 = source[pos].toInt() and 0xff
                // a + h - (a and h) is a or h, so srcWord is the four source bytes read low byte
                // first.
                val srcWord = ((srcPart1 + srcHigh - (srcPart1 and srcHigh)) and srcPart0.inv()) + srcPart0
                val dstByte3 = target[idx3].toInt()
                val dstPart3 = (dstByte3 and 0x1000000) * (dstByte3 or 0x1000000) + (dstByte3 and 0xfeffffffL.toInt()) * (dstByte3.inv() and 0x1000000)
                val dstByte2 = target[idx2].toInt()
                val dstPart2 = (dstByte2 and 0xff) * ((dstByte2 and 0xff).inv() and 0x10000)
                val dstHigh = ((dstPart3 or (dstPart2.inv() or 0xaf2f3113L.toInt())) - ((dstPart2 and 0xaf2f3113L.toInt()) or dstPart3)).inv()
                val dstByte1 = target[idx1].toInt()
                val dstPart1 = (dstByte1 and 0xff) * ((dstByte1 and 0xff).inv() and 0x100)
                val dstMerged = BitOps.a(dstPart1, dstHigh, 1, (-1 - dstPart1) or (-1 - dstHigh))
                val dstWord = dstMerged - 1 - ((target[pos].toInt() and 0xff).inv() or dstMerged)
                val wordValue = srcWord.toDouble()
                val shiftedWord = srcWord shl ((if (wordValue < Double.NaN) -1 else if (wordValue == Double.NaN) 0 else 1) ushr 31)
                val keyed = (shiftedWord xor 0xe715d017L.toInt()) + (shiftedWord and 0xe715d017L.toInt()) * 2
                // a + b - 2 * (a and b) is a xor b, so each word becomes (key word + 0xe715d017)
                // xor data word, written back low byte first.
                val result = keyed + dstWord - (keyed and dstWord) * 2
                target[pos] = result.toByte()
                target[idx1] = (result ushr 8).toByte()
                target[idx2] = (result ushr 16).toByte()
                target[idx3] = (result ushr 24).toByte()
                pos = (pos xor 4) + (pos and 4) * 2
                val length = target.size
                val adjustment = ShiftMath.a(target.size, 4, 0, 0)
                val current = pos.toLong()
                val limit = ((length and adjustment.inv()) * 2 - (length xor adjustment)).toLong()
                // Only a comparison result of -1 has bit 31 set, so the loop returns to the word
                // branch exactly while pos < limit.
                if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1910359311
                    continue
                }
            }
            -97532338 -> {
                // Trailing bytes outside whole words; 10 bytes give k = 2. With k = 0 the loop-top
                // state stands.
                k = target.size % 4
                val tailLong = k.toLong()
                val lessFlag = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                if (lessFlag == 0) {
                    state = 1621215041
                }
                if (lessFlag != 0) {
                    continue
                }
                state = -1138188205
                continue
            }
            298177592 -> {
                val length = target.size
                val negTail = 0 - n
                val keyIndex = IndexMath4.a(0, (length and 2) or OffsetMath.a(negTail, -4, 1, length), negTail * 3, 1)
                val keyByte = source[keyIndex].toInt()
                val lengthB = target.size
                val tail = 0 - negTail
                val tailOrLength = tail or lengthB
                val prevByte = source[IndexMixer2.b(tail, 2, tailOrLength, lengthB xor tail xor tailOrLength)].toInt()
                // This is the sum of two key bytes, stored back into aux, so the key array is
                // modified as well as read.
                source[keyIndex] = ((prevByte xor keyByte) + 2 * (prevByte and keyByte)).toByte()
                state = 1565752577
                continue
            }
            373627814 -> return
            975213712 -> {
                val length = target.size
                val negTail = 0 - n
                val lengthB = target.size
                val notNegTail = negTail.inv()
                val dataByte = target[(lengthB or negTail) - (0xd8e528c6L.toInt() and notNegTail and lengthB) + ((negTail or 0xd8e528c6L.toInt()) and lengthB)].toInt()
                val lengthC = target.size
                val keyByte = source[(lengthC xor notNegTail) + (lengthC or negTail) * 2 + 1].toInt()
                // (x - y) + 2 * (not x and y) is x xor y; the index works out to size - n for the
                // read and the write.
                target[(length or negTail) * 2 - (length xor negTail)] = ((keyByte - dataByte) + 2 * (keyByte.inv() and dataByte)).toByte()
                // not n + 2n is n - 1, counting the tail down one byte per pass.
                k = n.inv() + n * 2
                val tailLong = n.toLong()
                val lessFlag = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                if (lessFlag == 0) {
                    state = 1621215041
                }
                if (lessFlag != 0) {
                    continue
                }
                state = -1138188205
                continue
            }
            1548321255 -> {
                val length = data.size
                val tail = 0 - (0 - (data.size % 4))
                // This is size - size % 4, so arrays shorter than four bytes skip the word loop.
                if (((length and tail.inv()) - (length.inv() and tail)) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) 1910359311 else 1621215041
                // source and target are lateinit, so this branch must run before any other; target
                // is the same array object as data, so writes reach the caller.
                source = aux
                target = dataCopy
                pos = 0
                continue
            }
            else -> {
            }
        }
        state = 1621215041
    }
}
