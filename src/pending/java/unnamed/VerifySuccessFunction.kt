/*
 * Wraps a bound reference to VerifyOtpEmailFragment.onVerifySuccess as a one-argument function
 * taking a VerifyTelNoResponse. Its name and signature strings come from decryptInPlaceAdd at
 * construction and are interned. decryptInPlaceAdd has the same shape as the routine beside the
 * failure reference: a start case binds the arrays, a word case rewrites little-endian four-byte
 * words, and tail cases handle the trailing bytes and adjust key bytes. The state value picks the
 * next case until the return case ends the loop.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Arity 1 and flags 0 go to FunctionReferenceImpl. Both run blocks execute on every construction,
 * before the superclass constructor runs.
 */
class VerifySuccessFunction(
    receiver: Any?,
) : FunctionReferenceBase(
    1,
    receiver,
    VerifyOtpEmailFragment::class.java,
    run {
        /**
         * Each block decodes its own fresh array with decryptInPlaceAdd and interns the UTF-8
         * text.
         */
        val bArr = byteArrayOf()
        decryptInPlaceAdd(bArr, byteArrayOf())
        String(bArr, StandardCharsets.UTF_8).intern()
    },
    run {
        val bArr = byteArrayOf()
        decryptInPlaceAdd(bArr, byteArrayOf())
        String(bArr, StandardCharsets.UTF_8).intern()
    },
    0,
),
    Function1<VerifyTelNoResponse, Unit> {
    // The receiver must be a VerifyOtpEmailFragment or the cast throws ClassCastException; the
    // response is handed unchanged to onVerifySuccess.
    override operator fun invoke(p1: VerifyTelNoResponse) {
        (receiver as VerifyOtpEmailFragment).onVerifySuccess(p1)
    }
}

// Decodes data in place against key; each pass of the loop derives the next step from the state value.
private fun decryptInPlaceAdd(data: ByteArray, key: ByteArray) {
    // buf and keyBuf stay null until the start case binds them, and pos walks whole words in steps
    // of four.
    var buf: ByteArray? = null
    var current = 0
    var pos = 0
    var remaining = 0
    var state = 1516727821
    var keyBuf: ByteArray? = null
    L@ while (true) {
        // high is state shl 24 whichever value bit 24 holds, since exactly one of the two products
        // is nonzero.
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = SumMix.combine(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
        val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        // Cases that continue without setting state resume from this default, and the rest fall
        // out and reset it at the bottom of the loop.
        state = -365117735
        var flag = 1
        when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = buf!!.size
                val negCurrent = 0 - current
                // (length xor n) + (length and n) * 2 is length + n, so index is size - current.
                val index = (length xor negCurrent) + (length and negCurrent) * 2
                val first = keyBuf!![index]
                val length1 = buf.size
                val back = 0 - negCurrent
                val merged = back or length1
                val second = keyBuf[IndexMix.combine(back, 2, merged, length1 xor back xor merged)]
                // 2 * (s or f) - (s xor f) equals s + f, so the key byte becomes the eight-bit sum
                // of the two bytes read.
                keyBuf[index] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() - (second.toInt() xor first.toInt()).toByte()).toByte()
                state = -746753280
                continue@L
            }
            -1725904394 -> {
                // remaining is size % 4, the bytes left after the last whole word; at 0 state
                // jumps directly to -458924450.
                remaining = buf!!.size % 4
                if (remaining.toLong() < 1L) {
                    state = -458924450
                    continue@L
                }
            }
            -1399959314 -> {
                val top = SumMix.combine(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                val keyTop = keyBuf!![top].toInt()
                val keyWord3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and -0x1000001) * (keyTop.inv() and 0x1000000)
                val before = pos - 1
                // pos is a multiple of four, so pos or -3 is -3 and third is pos + 2; second works
                // out to pos + 1 in the same way.
                val third = before - (pos or -3)
                val keyThird = keyBuf[third].toInt() and 0xff
                // keyThird lies in 0..255, so this is keyThird shl 16, just as keyWord1 is
                // keySecond shl 8.
                val keyWord2 = keyThird * (keyThird.inv() and 0x10000)
                val keyUpper = OrMix.combine(keyWord2, keyWord3, 1, (-1 - keyWord2) or (-1 - keyWord3))
                val second = before - (pos or -2)
                val keySecond = keyBuf[second].toInt() and 0xff
                val keyWord1 = keySecond * (keySecond.inv() and 0x100)
                val keyPartial = keyWord1 - 1 - (keyUpper.inv() or keyWord1)
                val keyFirst = keyBuf[pos].toInt() and 0xff
                val keyWord = OrMix.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                val dataTop = buf!![top].toInt()
                val dataWord3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and -0x1000001) * (dataTop.inv() and 0x1000000)
                val dataThird = buf[third].toInt() and 0xff
                // (x and y.inv()) + y equals x or y, so dataUpper joins the third byte in bits 16
                // to 23 with the top byte in bits 24 to 31.
                val dataUpper = ((dataThird * (dataThird.inv() and 0x10000)) and dataWord3.inv()) + dataWord3
                val dataSecond = buf[second].toInt() and 0xff
                val dataWord1 = dataSecond * (dataSecond.inv() and 0x100)
                val dataPartial = ((dataWord1.inv() or 0x3652d953 or dataUpper) - ((dataWord1 and 0x3652d953) or dataUpper)).inv()
                val dataFirst = buf[pos].toInt() and 0xff
                val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                val keyAsDouble = keyWord.toDouble()
                // Any comparison with NaN is false, so sign is 1, sign ushr 31 is 0 and shiftedKey
                // equals keyWord.
                val sign = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                val shiftedKey = keyWord shl (sign ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b - (a and b) * 2 equals a xor b; the result is stored little-endian from
                // pos up to top.
                val result = adjusted + dataWord - (adjusted and dataWord) * 2
                buf[pos] = result.toByte()
                buf[second] = (result ushr 8).toByte()
                buf[third] = (result ushr 16).toByte()
                buf[top] = (result ushr 24).toByte()
                // This step equals pos + 4.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = buf.size
                val negRemainder = 0 - buf.size % 4
                val limit = LengthMix.combine(0, (length and 2) or MaskMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                val more = if (pos.toLong() < limit) 1 else 0
                state = if (more != 0) -1605440657 else -365117735
                if (more != 0) {
                    continue@L
                }
                state = -169475207
                continue@L
            }
            -1135475043 -> return
            180635757 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // (length xor n.inv()) + (length or n) * 2 + 1 reduces to length + n, which is
                // size - size % 4. For size 3 it is 0, so flag becomes 0 and state ends as
                // -169475207 instead of -1605440657.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // The arrays are bound by reference, so the caller's data and key arrays are
                // rewritten in place.
                keyBuf = key
                buf = data
                pos = 0
                continue@L
            }
            511524454 -> {
                val length = buf!!.size
                val negCurrent = 0 - current
                val back = 0 - negCurrent
                val length1 = buf.size
                // The cipher read, the key read and the write index all reduce to size - current.
                val cipher = buf[(length1 or negCurrent) * 2 - (length1 xor negCurrent)]
                val length2 = buf.size
                val keyByte = keyBuf!![(negCurrent xor length2) + (length2 and negCurrent) * 2]
                buf[(length xor back) - (length.inv() and back) * 2] =
                    ((keyByte - cipher).toByte() + ((keyByte.toInt().inv() and cipher.toInt()).toByte() * 2).toByte()).toByte()
                remaining = StepMix.combine(current, 3, current.inv() * 2, 1)
                if (current.toLong() < 2L) {
                    state = -458924450
                    continue@L
                }
            }
            961838909 -> {
                val length = buf!!.size
                val negRemaining = 0 - remaining
                val probe = keyBuf!![(length or negRemaining) - (0x9dab291 and negRemaining.inv() and length) + ((negRemaining or 0x9dab291) and length)].toInt().toDouble()
                val sign = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                // Comparisons with NaN are false, so sign is 1 and flag stays 1, which leaves
                // state at -746753280.
                if (sign <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // current takes the trailing count, and the tail cases index from size - current.
                current = remaining
                continue@L
            }
        }
        state = -365117735
    }
}
