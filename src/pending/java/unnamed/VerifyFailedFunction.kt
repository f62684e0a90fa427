/*
 * Wraps a bound reference to VerifyOtpEmailFragment.onVerifyFailed as a two-argument function, so
 * it can be passed where an (Int, String) -> Unit is expected. The reference's name and signature
 * strings are built when the object is constructed: each is the UTF-8 text of a byte array run
 * through decryptInPlaceSub, then interned. decryptInPlaceSub is a loop over a state value. Its
 * cases bind the arrays, rewrite the data four bytes at a time against the key, and handle the
 * trailing bytes. State values choose the next case until the return case ends the loop.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Arity 2 and flags 0 go to FunctionReferenceImpl along with the receiver and owner class. Both
 * run blocks execute on every construction, before the superclass constructor runs.
 */
class VerifyFailedFunction(
    receiver: Any?,
) : FunctionReferenceBase(
    2,
    receiver,
    VerifyOtpEmailFragment::class.java,
    run {
        /**
         * Each block decodes into its own fresh array and interns the UTF-8 result, so equal
         * strings share one instance.
         */
        val bArr = byteArrayOf()
        decryptInPlaceSub(bArr, byteArrayOf())
        String(bArr, StandardCharsets.UTF_8).intern()
    },
    run {
        val bArr = byteArrayOf()
        decryptInPlaceSub(bArr, byteArrayOf())
        String(bArr, StandardCharsets.UTF_8).intern()
    },
    0,
), Function2<Int, String, Unit> {
    // Forwards both arguments unchanged to onVerifyFailed on the receiver, which must be a
    // VerifyOtpEmailFragment or the cast throws ClassCastException.
    override operator fun invoke(p1: Int, p2: String) {
        val bArr = byteArrayOf(-127, 39)
        decryptInPlaceSub(bArr, byteArrayOf())
        String(bArr, StandardCharsets.UTF_8).intern()
        (receiver as VerifyOtpEmailFragment).onVerifyFailed(p1, p2)
    }
}

// Decodes data in place against key; each pass of the loop derives the next step from the state value.
private fun decryptInPlaceSub(data: ByteArray, key: ByteArray) {
    // buf and keyBuf stay null until the start case binds data and key; any case that runs before
    // that fails on !!.
    var buf: ByteArray? = null
    var remaining = 0
    var pos = 0
    var current = 0
    var state = 1180709023
    var keyBuf: ByteArray? = null
    L@ while (true) {
        // high equals state shl 24 whatever bit 24 holds: with the bit set, the first product is
        // state * 0x1000000 and the second is zero, and otherwise the reverse.
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        var flag = 1
        val mixed = OrMix.combine(shifted, high, 1, (-1 - shifted) or (-1 - high))
        val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
        // Cases that continue without assigning state resume from this default; cases that fall
        // out of the when reset state at the bottom of the loop.
        state = 986083301
        when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
            -2000520841 -> {
                val length = buf!!.size
                val offset = 0 - (0 - remaining)
                // offset equals remaining, and (length and offset.inv()) * 2 - (length xor offset)
                // reduces to length - offset, so the probe reads keyBuf[size - remaining].
                val probe = keyBuf!![(length and offset.inv()) * 2 - (length xor offset)].toInt().toDouble()
                // Every comparison with NaN is false, so sign is 1 and flag stays 1.
                val sign = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                if (sign <= -1) {
                    flag = 0
                }
                state = if (flag != 0) 1565752577 else 1621215041
                if (flag == 0) {
                    state = -1164716566
                }
                current = remaining
                continue@L
            }
            -870579640 -> {
                // pos is always a multiple of four, so pos or -4 is -4 and top is pos + 3; third
                // works out to pos + 2 the same way.
                val top = pos - 1 - (pos or -4)
                val keyTop = keyBuf!![top].toInt()
                // keyWord3 is keyTop shl 24 by the same identity as high, so the sign bits that
                // toInt adds fall off the top.
                val keyWord3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and -0x1000001) * (keyTop.inv() and 0x1000000)
                val third = pos + 3 + ((-1 - pos) or -3)
                val keyThird = keyBuf[third].toInt() and 0xff
                // keyThird lies in 0..255, so bit 16 of its inverse is set and keyWord2 equals
                // keyThird shl 16; keyWord1 is keySecond shl 8 in the same way.
                val keyWord2 = keyThird * (keyThird.inv() and 0x10000)
                val keyUpper = ((keyWord3 or (keyWord2.inv() or 0xb46b5cf6.toInt())) - ((keyWord2 and 0xb46b5cf6.toInt()) or keyWord3)).inv()
                val second = SumMix.combine(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                val keySecond = keyBuf[second].toInt() and 0xff
                val keyWord1 = keySecond * (keySecond.inv() and 0x100)
                val keyFirst = keyBuf[pos].toInt() and 0xff
                val keyWord = ((keyWord1 + keyUpper - (keyWord1 and keyUpper)) and keyFirst.inv()) + keyFirst
                val dataTop = buf!![top].toInt()
                val dataWord3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and -0x1000001) * (dataTop.inv() and 0x1000000)
                val dataThird = buf[third].toInt() and 0xff
                val dataWord2 = dataThird * (dataThird.inv() and 0x10000)
                val dataUpper = ((dataWord3 or (dataWord2.inv() or 0xaf2f3113.toInt())) - ((dataWord2 and 0xaf2f3113.toInt()) or dataWord3)).inv()
                val dataSecond = buf[second].toInt() and 0xff
                val dataWord1 = dataSecond * (dataSecond.inv() and 0x100)
                val dataPartial = OrMix.combine(dataWord1, dataUpper, 1, (-1 - dataWord1) or (-1 - dataUpper))
                val dataWord = dataPartial - 1 - ((buf[pos].toInt() and 0xff).inv() or dataPartial)
                val keyAsDouble = keyWord.toDouble()
                val sign = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                // sign is 1, so sign ushr 31 is 0 and shiftedKey equals keyWord.
                val shiftedKey = keyWord shl (sign ushr 31)
                // (x xor c) + (x and c) * 2 equals x + c, so adjusted is keyWord plus 0xe715d017
                // with 32-bit wraparound.
                val adjusted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                // a + b - (a and b) * 2 equals a xor b, so result is dataWord xor adjusted. It is
                // written back little-endian, with the low byte at pos and the high byte at top.
                val result = adjusted + dataWord - (adjusted and dataWord) * 2
                buf[pos] = result.toByte()
                buf[second] = (result ushr 8).toByte()
                buf[third] = (result ushr 16).toByte()
                buf[top] = (result ushr 24).toByte()
                // (pos xor 4) + (pos and 4) * 2 equals pos + 4.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = buf.size
                val remainder = RemainderMix.combine(buf.size, 4, 0, 0)
                // (length and r.inv()) * 2 - (length xor r) reduces to length - r, so words
                // continue while pos is below the size minus what RemainderMix returns.
                val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                if (pos.toLong() < limit) {
                    state = 1910359311
                    continue@L
                }
            }
            -97532338 -> {
                // remaining counts the bytes after the last whole word, from 0 to 3; at 0 the loop
                // continues from the default state.
                remaining = buf!!.size % 4
                val none = if (remaining.toLong() < 1L) 1 else 0
                if (none == 0) {
                    state = 1621215041
                }
                if (none != 0) {
                    continue@L
                }
                state = -1138188205
                continue@L
            }
            298177592 -> {
                val length = buf!!.size
                val negCurrent = 0 - current
                val index = LengthMix.combine(0, (length and 2) or MaskMix.combine(negCurrent, -4, 1, length), negCurrent * 3, 1)
                val first = keyBuf!![index]
                val length1 = buf.size
                val back = 0 - negCurrent
                val merged = back or length1
                val second = keyBuf[IndexMix.combine(back, 2, merged, length1 xor back xor merged)]
                // (s xor f) + 2 * (s and f) equals s + f, so the key byte at index becomes the
                // eight-bit sum of the two key bytes read.
                keyBuf[index] = ((second.toInt() xor first.toInt()).toByte() + (2 * (second.toInt() and first.toInt()).toByte()).toByte()).toByte()
                state = 1565752577
                continue@L
            }
            // The only normal exit from the loop.
            373627814 -> return
            975213712 -> {
                val length = buf!!.size
                val negCurrent = 0 - current
                val length1 = buf.size
                val notNeg = negCurrent.inv()
                val cipher = buf[(length1 or negCurrent) - (0xd8e528c6.toInt() and notNeg and length1) + ((negCurrent or 0xd8e528c6.toInt()) and length1)]
                val length2 = buf.size
                // keyByte comes from keyBuf[size - current], because (length2 xor n.inv()) +
                // (length2 or n) * 2 + 1 reduces to length2 + n with n = -current.
                val keyByte = keyBuf!![(length2 xor notNeg) + (length2 or negCurrent) * 2 + 1]
                // The write index reduces to size - current in the same way, and (k - c) + 2 *
                // (k.inv() and c) equals k xor c.
                buf[(length or negCurrent) * 2 - (length xor negCurrent)] =
                    ((keyByte - cipher).toByte() + ((keyByte.toInt().inv() and cipher.toInt()).toByte() * 2).toByte()).toByte()
                // current.inv() + current * 2 is current - 1; for example, current 3 leaves
                // remaining at 2.
                remaining = current.inv() + current * 2
                val done = if (current.toLong() < 2L) 1 else 0
                if (done == 0) {
                    state = 1621215041
                }
                if (done != 0) {
                    continue@L
                }
                state = -1138188205
                continue@L
            }
            1548321255 -> {
                val length = data.size
                val remainder = 0 - (0 - data.size % 4)
                // This reduces to size - size % 4. With fewer than four bytes, for example size 3,
                // it is 0, so flag drops to 0 and 1621215041 is chosen instead of 1910359311.
                if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) 1910359311 else 1621215041
                // Both arrays are bound by reference, so every later write lands in the caller's
                // arrays.
                keyBuf = key
                buf = data
                pos = 0
                continue@L
            }
        }
        state = 1621215041
    }
}
