/*
 * Wraps a bound one-argument callable that forwards an ApiBody to
 * MBSplashActivity.onHomeSeriesLoadSuccess. The name and signature come from decodeSeriesSuccess,
 * which runs decryptSeriesSuccess over a zero-length buffer. Before forwarding, invoke runs the
 * decryptor over a two-byte buffer and discards the result. decryptSeriesSuccess uses an integer
 * state to choose, on each pass, between setup, a whole-word pass, a tail-byte pass and return,
 * writing in place into the caller's array.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import unnamed.ApiBody
import unnamed.BitMixer4
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.jvm.functions.Function1 as OneArgFunction

/**
 * Passes arity 1, the receiver and MBSplashActivity as owner. The decoded string serves as both
 * name and signature, with flags 0.
 */
class SeriesSuccessRef(receiver: Any?)
    : FunctionReferenceBase(
        1,
        receiver,
        MBSplashActivity::class.java,
        decodeSeriesSuccess(),
        decodeSeriesSuccess(),
        0,
    ), OneArgFunction<ApiBody, Unit> {
    /**
     * The cast throws if the receiver is null or not an MBSplashActivity.
     */
    override fun invoke(p1: ApiBody) {
        val bytes = byteArrayOf(33, 78)
        decryptSeriesSuccess(bytes, ByteArray(0))
        String(bytes, StandardCharsets.UTF_8).intern()
        (this.receiver as MBSplashActivity).onHomeSeriesLoadSuccess(p1)
    }
}

/**
 * Runs once for the name and once for the signature, each time on a fresh zero-length array with
 * an empty key.
 */
private fun decodeSeriesSuccess(): String {
    val bytes = ByteArray(0)
    decryptSeriesSuccess(bytes, ByteArray(0))
    return String(bytes, StandardCharsets.UTF_8).intern()
}

// Transforms [data] in place with [key] through a flattened state machine.
private fun decryptSeriesSuccess(data: ByteArray, key: ByteArray) {
    // buffer aliases this array, so every write lands in the caller's data.
    val source = data
    var buffer: ByteArray? = null
    var position = 0
    var wordOffset = 0
    var tailLength = 0
    // Entry state. The branch that returns is the loop's only exit.
    var state = -894652659
    var keyBytes: ByteArray? = null
    loop@ while (true) {
        // Equals state shl 24 whether bit 24 is set or clear, since exactly one of the two
        // products is nonzero.
        val high = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        // The two parts have no bits in common, so this is their or: state rotated right by 8.
        val merged = shifted + high - (shifted and high)
        // Xor plus twice the and is a sum, so this adds 0x56e7650f.
        val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
        var nextState = 145880015
        // Default state for branches that continue without setting it. Branches that leave the
        // when get -518432968 at the bottom.
        state = 1298988808
        var flag = 1
        when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                // Both key indexes reduce to size - position, so previous and current are the same
                // byte. The stored value, 2*(p and ~(-c)) - (p xor -c), equals p - (-c), which is
                // twice that byte, modulo 256.
                val length = buffer!!.size
                val negPosition = 0 - position
                val notNegPosition = negPosition.inv()
                val target = (length or negPosition) - (0x23ed3929 and notNegPosition and length) +
                        ((negPosition or 0x23ed3929) and length)
                val current = keyBytes!![target]
                val length1 = buffer.size
                val previous = keyBytes[(length1 xor notNegPosition) + (negPosition or length1) * 2 + 1]
                val negCurrent = 0 - current
                keyBytes[target] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                        (previous.toInt() xor negCurrent).toByte()).toByte()
                state = -34715366
                continue@loop
            }

            -1882653318 -> {
                // With wordOffset a multiple of 4, top = wordOffset + 3 and third = wordOffset +
                // 2. second comes from BitMixer4.mix.
                val top = wordOffset - 1 - (wordOffset or 0xfffffffc.toInt())
                val keyTop = keyBytes!![top].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                        (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val third = wordOffset + 3 + ((-1 - wordOffset) or 0xfffffffd.toInt())
                val keyThird = keyBytes[third]
                val keyThirdShifted = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = ((keyThirdShifted.inv() or 0x45bca602 or keyHigh) -
                        ((keyThirdShifted and 0x45bca602) or keyHigh)).inv()
                val second = BitMixer4.mix(0x29123d34 and wordOffset, wordOffset, 1, 0x29123d35 and wordOffset)
                val keySecond = keyBytes[second]
                // Equals keyUpper or the second key byte shifted left 8.
                val keyUpperMid = (keyUpper.inv() and
                        ((keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100))) + keyUpper
                // Equals keyUpperMid or the low key byte.
                val keyWord = keyUpperMid - 1 - ((keyBytes[wordOffset].toInt() and 0xff).inv() or keyUpperMid)
                val dataTop = buffer!![top].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                        (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                val dataThird = buffer[third]
                val dataThirdShifted = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHigh or (dataThirdShifted.inv() or 0xe56f6087.toInt())) -
                        ((dataThirdShifted and 0xe56f6087.toInt()) or dataHigh)).inv()
                val dataSecond = buffer[second]
                val dataSecondShifted = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                val dataLow = buffer[wordOffset].toInt() and 0xff
                // Equals dataSecondShifted or dataUpper or dataLow.
                val dataWord = ((dataSecondShifted + dataUpper - (dataSecondShifted and dataUpper)) and dataLow.inv()) + dataLow
                val keyWordAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the shift is 0 and shiftedKey equals
                // keyWord.
                val shiftedKey = keyWord shl
                        ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                // A sum minus twice the and is xor, so combined is shiftedKey xor dataWord.
                val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                // Writes the result little-endian over the four bytes it was read from.
                buffer[wordOffset] = result.toByte()
                buffer[second] = (result ushr 8).toByte()
                buffer[third] = (result ushr 16).toByte()
                buffer[top] = (result ushr 24).toByte()
                wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                val length = buffer.size
                val negTail = 0 - buffer.size % 4
                val current = wordOffset.toLong()
                // limit equals size - size % 4, the end of the last whole word. For size 10 that
                // is 8.
                val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                val more = (current.compareTo(limit) ushr 31) and 1
                // While wordOffset < limit, state becomes -826922365 for another word. Otherwise
                // it becomes 196573321.
                if (more != 0) {
                    nextState = 196573321
                }
                if (more != 0) {
                    state = -826922365
                    continue@loop
                }
                state = nextState
                continue@loop
            }

            -625567707 -> return

            // The NaN test never gives -1, so flag stays 1 and state is always -34715366. The key
            // byte read here feeds only that test.
            172635213 -> {
                val length = buffer!!.size
                val negTail = 0 - tailLength
                val value = keyBytes!![(length xor negTail) + (length and negTail) * 2].toInt().toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                position = tailLength
                continue@loop
            }

            // Tail step: dataByte and keyByte both sit at size - position. The stored value, sum
            // minus twice the and, is keyByte xor dataByte, written at an index from IndexMath4.
            614184219 -> {
                val length = buffer!!.size
                val negPosition = 0 - position
                val offset = OffsetMath.offset(negPosition, -4, 1, length)
                val length1 = buffer.size
                val dataByte = buffer[(length1 xor negPosition) + (length1 and negPosition) * 2]
                val length2 = buffer.size
                val restored = 0 - negPosition
                val keyByte = keyBytes!![(restored.inv() and length2) * 2 - (length2 xor restored)]
                buffer[IndexMath4.index(0, (length and 2) or offset, negPosition * 3, 1)] =
                    ((keyByte + dataByte).toByte() -
                            ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two constants are bitwise complements, so (A or p) + (~A or p) equals p - 1.
                tailLength = (0xebda5001.toInt() or position) + (0x1425affe or position)
                // While position is at least 2, the loop continues with the default state.
                // Otherwise the branch falls to the bottom.
                val lessThanTwo = (position.toLong().compareTo(2L) ushr 31) and 1
                if (lessThanTwo != 0) {
                    state = 196573321
                }
                if (lessThanTwo == 0) {
                    continue@loop
                }
            }

            835516413 -> {
                // Setup: size - size % 4 <= 0 clears flag, choosing 196573321 when no whole word
                // exists and -826922365 when one does. For example, invoke's two-byte array gives
                // 2 - 2 = 0.
                val length = data.size
                val tail = 0 - (0 - data.size % 4)
                if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                if (flag != 0) {
                    state = -826922365
                } else {
                    state = nextState
                }
                keyBytes = key
                buffer = source
                wordOffset = 0
                continue@loop
            }

            1888416065 -> {
                // With tail bytes the loop continues with the default state. With none, the branch
                // falls to the bottom.
                tailLength = buffer!!.size % 4
                val empty = (tailLength.toLong().compareTo(1L) ushr 31) and 1
                if (empty != 0) {
                    state = 196573321
                }
                if (empty == 0) {
                    continue@loop
                }
            }

            else -> {
                // Unmatched selectors continue with 196573321.
                state = 196573321
                continue@loop
            }
        }
        // Reached only by branches that neither return nor continue.
        state = -518432968
    }
}
