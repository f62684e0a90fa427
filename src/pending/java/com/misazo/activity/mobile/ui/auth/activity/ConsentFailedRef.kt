/*
 * Wraps MBRegisterAIOActivity.onCheckConsentFailed as a two-argument Kotlin function value, so
 * code holding a Function2<Int, String, Unit> reaches the activity through the bound receiver. The
 * reference's name and signature strings come from decodeText, which rewrites its byte array with
 * xorInplaceDecrypt and then builds an interned UTF-8 String. xorInplaceDecrypt loops, and each
 * pass turns its int state into a dispatch value that picks one step. A setup step binds data and
 * mask, one step XORs whole 4-byte words, other steps XOR the leftover bytes from the end, and one
 * step returns.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.ByteMixer
import unnamed.IntMixer2
import unnamed.LengthMath
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.jvm.functions.Function2

/**
 * The superclass gets arity 2, the bound receiver, MBRegisterAIOActivity as owner, two decoded
 * strings as name and signature, and flags 0; invoke reads the receiver back from it.
 */
class ConsentFailedRef(
    receiver: Any?
) :
    jh6(2, receiver, MBRegisterAIOActivity::class.java, decodeText(byteArrayOf()), decodeText(byteArrayOf()), 0),
    Function2<Int, String, Unit> {

    /**
     * The cast runs on every call, so a receiver of another type makes invoke throw instead of
     * reaching onCheckConsentFailed; both arguments pass through unchanged.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBRegisterAIOActivity).onCheckConsentFailed(p1, p2)
    }

}

/**
 * The array is rewritten in place, so the caller's bytes hold the decoded form afterwards;
 * intern() makes equal results share one pooled String.
 */
private fun decodeText(bytes: ByteArray): String {
    xorInplaceDecrypt(bytes)
    return String(bytes, StandardCharsets.UTF_8).intern()
}

// Decodes strEncoded in place with key; the control flow is flattened into a state machine.
private fun xorInplaceDecrypt(
    strEncoded: ByteArray,
    key: ByteArray = byteArrayOf()
) {
    val source = strEncoded
    lateinit var data: ByteArray
    lateinit var mask: ByteArray
    // Starting state; cases never match state itself, only the value derived from it on each pass.
    var state = -585497720
    var tailIndex = 0
    var offset = 0
    var remaining = 0
    while (true) {
        // Both products reduce to state shl 24: with bit 24 set the first term is state times
        // 0x1000000 and the second is zero, and with it clear the roles swap.
        val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        // The constant cancels and the result is shifted or spread, so merged is state rotated
        // right by 8 bits; 0x12345678 gives 0x78123456.
        val merged = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) - ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
        val folded = -1081514022 - ((merged and 2) or (-10362931 - merged))
        val next = IntMixer2.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
        // Kept as the next state by cases that continue without assigning one; cases that leave
        // the when get the bottom assignment instead.
        state = 2100390411
        var flag = 1
        when (next) {
            -1819084085 -> {
                val length = data.size
                val negIndex = 0 - tailIndex
                val length1 = data.size
                val back = 0 - negIndex
                // The index reduces to length minus tailIndex, so tailIndex 1 reads the last byte.
                val dataByte = data[(length1 and back.inv()) - (length1.inv() and back)]
                val length2 = data.size
                val maskByte = mask[(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                // The mask index above and this index both reduce to length minus tailIndex. 2*(m
                // or d) - m - d equals m xor d: m 0x0F and d 0x3C give 0x33.
                data[(length or negIndex) * 2 - (length xor negIndex)] =
                    ((((maskByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - maskByte).toByte() - dataByte).toByte()
                // For tailIndex 1, 2 and 3 this yields 0, 1 and 2.
                remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val l = tailIndex.toLong()
                // A comparison result of -1 shifted right by 31 leaves 1, while 0 and 1 leave 0,
                // so below is 1 only when tailIndex is under 2.
                val below = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                val length = strEncoded.size
                val negTail = 0 - strEncoded.size % 4
                // The left side reduces to size minus size % 4, the bytes covered by whole words;
                // fewer than 4 bytes gives 0 and clears flag.
                if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                // With flag 1 the next assignment wins, so input with a whole word picks
                // -1469476344 and shorter input picks 1251644638.
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                // data and mask are bound only here and are lateinit, so reading them first
                // throws. data aliases strEncoded, so every write lands in the caller's array.
                mask = key
                data = source
                offset = 0
                continue
            }
            -477594107 -> {
                val length = data.size
                val negIndex = 0 - tailIndex
                val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                val keyByte = mask[keyIndex]
                val length1 = data.size
                val otherByte = mask[(negIndex or length1) * 2 - (length1 xor negIndex)]
                val negated = 0 - keyByte
                val combined = negated or otherByte.toInt()
                // Both reads use index length minus tailIndex, and the sum reduces to otherByte
                // minus negated, the byte plus itself: 0x41 becomes 0x82. key is changed in place.
                mask[keyIndex] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() + (otherByte.toInt() xor negated xor combined).toByte()).toByte()
                state = -1057239115
                continue
            }
            // The only way out of the loop.
            769572960 -> return
            783648904 -> {
                // For an offset that is a multiple of 4 this is offset + 3, and third and second
                // are offset + 2 and offset + 1; offset 8 covers bytes 8 to 11.
                val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                val keyTop = mask[top].toInt()
                val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val pairBit = offset and 2
                val third = offset + 2 - pairBit
                val keyThird = mask[third].toInt() and 0xff
                val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                val keyUpper = ((keyTopShifted or (keyThirdShifted.inv() or 0x1bdaa809)) - ((keyThirdShifted and 0x1bdaa809) or keyTopShifted)).inv()
                val second = offset + 1 - (offset and 1)
                val keySecond = mask[second].toInt() and 0xff
                val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                val keyUpperThree = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) - ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                val keyFirst = mask[offset].toInt() and 0xff
                val keyWord = ByteMixer.combine(keyUpperThree, keyFirst, 1, (-1 - keyUpperThree) or (-1 - keyFirst))
                val dataTop = data[top].toInt()
                val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataThird = data[third].toInt() and 0xff
                val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                val dataUpper = BitMixer4.mix(dataTopShifted.inv() and 0x622bed86 and dataThirdShifted, dataThirdShifted, dataTopShifted, (dataTopShifted or 0x622bed86) and dataThirdShifted)
                val dataSecond = data[second].toInt() and 0xff
                val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                val dataUpperThree = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) - ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataFirst = data[offset].toInt() and 0xff
                val dataWord = ByteMixer.combine(dataUpperThree, dataFirst, 1, (-1 - dataUpperThree) or (-1 - dataFirst))
                val d = keyWord.toDouble()
                // Comparisons with NaN are false, so the inner value is 1, 1 ushr 31 is 0, and
                // keyWord is not shifted.
                val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                // s + d - 2*(s and d) equals s xor d.
                val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                // Stored little-endian, from the low byte at offset to the high byte at top.
                data[offset] = word.toByte()
                data[second] = (word ushr 8).toByte()
                data[third] = (word ushr 16).toByte()
                data[top] = (word ushr 24).toByte()
                // With pairBit 0 this is offset + 4.
                offset = -11 - ((-15 - offset) or pairBit)
                val length = data.size
                val tail = LengthMath.remainder(data.size, 4, 0, 0)
                val l = offset.toLong()
                // limit reduces to length minus tail; while offset is below it, -1469476344 is
                // chosen, else 1251644638.
                val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                val more = (if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31 and 1
                state = if (more != 0) -897645243 else 1251644638
                if (more != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val length = data.size
                val negRemaining = 0 - remaining
                val d = mask[(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) + ((negRemaining or 0x310b7971) and length)].toInt().toDouble()
                // A NaN comparison yields 1, never -1, so flag stays 1 and -1057239115 is always
                // chosen.
                if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tailIndex = remaining
                continue
            }
            2013813686 -> {
                // Leftover bytes after whole words, 0 to 3; 10 bytes leave 2.
                remaining = data.size % 4
                val l = remaining.toLong()
                // below is 1 only when nothing is left over.
                val below = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // Any unlisted dispatch value goes on with -897645243.
                state = -897645243
                continue
            }
        }
        // Reached only by the two cases that leave the when without continue.
        state = -2079636786
    }
}
