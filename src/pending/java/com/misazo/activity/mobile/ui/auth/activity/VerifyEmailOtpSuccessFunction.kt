/*
 * Wraps onVerifyEmailOTPSuccess of MBRegisterAIOVerifyOTPActivity as a
 * Function1<VerifyTelNoResponse, Unit> via Kotlin's FunctionReferenceImpl with arity 1 and a bound
 * receiver. Its name and signature strings come from decodeEmptyName06. invoke only casts the
 * receiver and passes the response through. decryptInPlace06 changes data in place using the bytes
 * of aux. An init branch binds the arrays, then a word branch repeats over whole four-byte
 * little-endian words, and tail branches then walk the remaining bytes, each branch picking the
 * next state until the returning one is reached.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.OffsetMath
import unnamed.VerifyTelNoResponse
import kotlin.jvm.functions.Function1

class VerifyEmailOtpSuccessFunction(receiver: Any?): FunctionReferenceBase(1, receiver, MBRegisterAIOVerifyOTPActivity::class.java, decodeEmptyName06(), decodeEmptyName06(), 0), Function1<VerifyTelNoResponse, Unit> {
    override fun invoke(response: VerifyTelNoResponse) {
        (receiver as MBRegisterAIOVerifyOTPActivity).onVerifyEmailOTPSuccess(response)
    }
}

private fun decodeEmptyName06(): String {
    val bs = byteArrayOf()
    decryptInPlace06(bs, byteArrayOf())
    return String(bs, StandardCharsets.UTF_8).intern()
}

// Decodes data in place with the key bytes in aux; the control flow is a flattened state machine.
private fun decryptInPlace06(data: ByteArray, aux: ByteArray) {
    val dataCopy = data
    lateinit var target: ByteArray
    lateinit var source: ByteArray
    var k = 0
    var pos = 0
    var n = 0
    var state = -894652659
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffffL.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        // a + b - (a and b) equals a or b, so merged is state rotated right by eight bits.
        val merged = stateShifted + stateHigh - (stateShifted and stateHigh)
        val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
        var nextState = 145880015
        state = 1298988808
        var flag = 1
        when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val length = target.size
                val negTail = 0 - k
                val notNegTail = negTail.inv()
                // The constant masks cancel, leaving size - k; the prevByte index below also comes
                // to size - k.
                val keyIndex = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                val keyByte = source[keyIndex].toInt()
                val lengthB = target.size
                val prevByte = source[(lengthB xor notNegTail) + (negTail or lengthB) * 2 + 1].toInt()
                val negKey = 0 - keyByte
                // 2 * (p and not q) - (p xor q) is p - q, here prevByte + keyByte; both were read
                // from the same slot, so that byte is doubled, wrapping at eight bits.
                source[keyIndex] = ((2 * (prevByte and negKey.inv())) - (prevByte xor negKey)).toByte()
                state = -34715366
                continue
            }
            -1882653318 -> {
                // For pos a multiple of four, idx3 is pos + 3 and idx2 is pos + 2.
                val idx3 = pos - 1 - (pos or -4)
                val srcByte3 = source[idx3].toInt()
                val srcPart3 = (srcByte3 and 0x1000000) * (srcByte3 or 0x1000000) + (srcByte3 and 0xfeffffffL.toInt()) * (srcByte3.inv() and 0x1000000)
                val idx2 = pos + 3 + ((-1 - pos) or -3)
                val srcByte2 = source[idx2].toInt()
                val srcPart2 = (srcByte2 and 0xff) * ((srcByte2 and 0xff).inv() and 0x10000)
                val srcHigh = ((srcPart2.inv() or 0x45bca602 or srcPart3) - ((srcPart2 and 0x45bca602) or srcPart3)).inv()
                val idx1 = BitMixer4.a(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                val srcByte1 = source[idx1].toInt()
                val srcUpper = (srcHigh.inv() and ((srcByte1 and 0xff) * ((srcByte1 and 0xff).inv() and 0x100))) + srcHigh
                // Clearing srcPart0's bits and adding it back is an or, so srcWord holds the four
                // source bytes low byte first.
                val srcWord = srcUpper - 1 - ((source[pos].toInt() and 0xff).inv() or srcUpper)
                val dstByte3 = target[idx3].toInt()
                val dstPart3 = (dstByte3 and 0x1000000) * (dstByte3 or 0x1000000) + (dstByte3 and 0xfeffffffL.toInt()) * (dstByte3.inv() and 0x1000000)
                val dstByte2 = target[idx2].toInt()
                val dstPart2 = (dstByte2 and 0xff) * ((dstByte2 and 0xff).inv() and 0x10000)
                val dstHigh = ((dstPart3 or (dstPart2.inv() or 0xe56f6087L.toInt())) - ((dstPart2 and 0xe56f6087L.toInt()) or dstPart3)).inv()
                val dstByte1 = target[idx1].toInt()
                val dstPart1 = (dstByte1 and 0xff) * ((dstByte1 and 0xff).inv() and 0x100)
                val dstPart0 = target[pos].toInt() and 0xff
                val dstWord = ((dstPart1 + dstHigh - (dstPart1 and dstHigh)) and dstPart0.inv()) + dstPart0
                val wordValue = srcWord.toDouble()
                // The NaN comparison yields 1 and 1 ushr 31 is 0, so the shift count is 0.
                val shiftedWord = srcWord shl ((if (wordValue < Double.NaN) -1 else if (wordValue == Double.NaN) 0 else 1) ushr 31)
                // This is shiftedWord xor dstWord, which the next line maps through two constants
                // before it is stored.
                val combined = shiftedWord + dstWord - (shiftedWord and dstWord) * 2
                val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                target[pos] = result.toByte()
                target[idx1] = (result ushr 8).toByte()
                target[idx2] = (result ushr 16).toByte()
                target[idx3] = (result ushr 24).toByte()
                pos = (pos xor 4) + (pos and 4) * 2
                val length = target.size
                val negRemainder = 0 - (target.size % 4)
                val current = pos.toLong()
                // (a xor b) + 2 * (a and b) is a + b, so limit is size - size % 4; a 10-byte array
                // gives 8, covering words at 0 and 4.
                val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                val lessFlag = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (lessFlag != 0) {
                    nextState = 196573321
                }
                if (lessFlag != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }
            -625567707 -> return
            172635213 -> {
                val length = target.size
                val negTail = 0 - n
                val value = source[(length xor negTail) + (length and negTail) * 2].toDouble()
                if (((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1)) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) -34715366 else 196573321
                k = n
                continue
            }
            614184219 -> {
                val length = target.size
                val negTail = 0 - k
                val adjusted = OffsetMath.a(negTail, -4, 1, length)
                val lengthB = target.size
                val dataByte = target[(lengthB xor negTail) + (lengthB and negTail) * 2].toInt()
                val lengthC = target.size
                val tail = 0 - negTail
                val keyByte = source[(lengthC and tail.inv()) * 2 - (lengthC xor tail)].toInt()
                target[IndexMath4.a(0, (length and 2) or adjusted, negTail * 3, 1)] = ((keyByte + dataByte) - ((keyByte and dataByte) * 2)).toByte()
                // (c or k) + (not c or k) equals k - 1 since the two constants are bitwise
                // complements; k = 3 gives n = 2.
                n = (0xebda5001L.toInt() or k) + (0x1425affeL.toInt() or k)
                val tailLong = k.toLong()
                val lessFlag = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                if (lessFlag != 0) {
                    state = 196573321
                }
                if (lessFlag == 0) {
                    continue
                }
            }
            835516413 -> {
                val length = data.size
                val tail = 0 - (0 - (data.size % 4))
                // Equal to size - size % 4, so flag drops only when fewer than four bytes exist.
                if (((length xor tail) - (length.inv() and tail) * 2) <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                state = if (flag != 0) -826922365 else nextState
                // Binds the lateinit arrays that every other branch reads; target is the caller's
                // array itself, not a copy.
                source = aux
                target = dataCopy
                pos = 0
                continue
            }
            1888416065 -> {
                // Number of leftover bytes after the word loop; zero leads to state 196573321
                // rather than a tail step.
                n = target.size % 4
                val tailLong = n.toLong()
                val lessFlag = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                if (lessFlag != 0) {
                    state = 196573321
                }
                if (lessFlag == 0) {
                    continue
                }
            }
            else -> {
                // Any unmatched branch key jumps to state 196573321 instead of falling through.
                state = 196573321
                continue
            }
        }
        state = -518432968
    }
}
