/*
 * Adapts LoginFragment2.onLoginOTPFailed into a two-argument function object bound to a receiver,
 * so callers can pass an Int and a String. The reference's name and signature strings come from
 * decodeSub06, which alters its arrays in place and interns the UTF-8 result. That routine is a
 * state loop that combines the region up to size - size % 4 with the key as four-byte words,
 * handles the last size % 4 bytes singly, reading them from index size - tailPos, and doubles the
 * matching tail key bytes.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the LoginFragment2 owner describe the referenced member; the receiver given here is
 * the object invoke calls into.
 */
class OnLoginOtpFailedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        LoginFragment2::class.java,
        decodeSub06(byteArrayOf(), byteArrayOf()),
        decodeSub06(byteArrayOf(), byteArrayOf()),
        0
    ),
    Function2<Int, String, Unit> {
    /**
     * The as cast throws ClassCastException when the bound receiver is not a LoginFragment2.
     */
    override fun invoke(p0: Int, p1: String) {
        (receiver as LoginFragment2).onLoginOTPFailed(p0, p1)
    }

    companion object {
        /**
         * Mutates input before reading it, so the array must not be reused; intern returns the
         * pooled String instance for equal contents.
         */
        private fun decodeSub06(input: ByteArray, key: ByteArray): String {
            xorInplaceSubDecrypt06(input, key)
            return String(input, StandardCharsets.UTF_8).intern()
        }
    }
}

// Decodes input in place against key through a flattened state machine.
private fun xorInplaceSubDecrypt06(input: ByteArray, key: ByteArray) {
    val source = input
    var data: ByteArray? = null
    var tailPos = 0
    var wordPos = 0
    var nextTailPos = 0
    var state = -894652659
    var keyBytes: ByteArray? = null
    while (true) {
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val low = state ushr 8
        // low + high - (low and high) equals low or high, and the next line's xor plus twice the
        // and equals rotated + 0x56e7650f.
        val rotated = low + high - (low and high)
        val mixed = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        // The word and setup cases end up at 145880015 when no whole word remains, because the
        // branch that sets 196573321 also jumps to -826922365.
        var fallbackState = 145880015
        state = 1298988808
        var flag = 1
        when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val buf = data!!
                val keyBuf = keyBytes!!
                val length = buf.size
                val negPos = 0 - tailPos
                val invNegPos = negPos.inv()
                val target = (length or negPos) - (0x23ed3929 and invNegPos and length) + ((negPos or 0x23ed3929) and length)
                val current = keyBuf[target].toInt()
                val length1 = buf.size
                // (length1 xor invNegPos) is -(length1 xor negPos) - 1, so the index works out to
                // length1 + negPos, the same slot as target, and previous equals current.
                val previous = keyBuf[(length1 xor invNegPos) + (negPos or length1) * 2 + 1].toInt()
                val negCurrent = 0 - current
                // 2 * (p and b.inv()) - (p xor b) is p - b; with b = -current and p equal to
                // current this doubles the key byte, e.g. 0x41 becomes 0x82.
                keyBuf[target] = ((2 * (previous and negCurrent.inv()).toByte()).toByte() - (previous xor negCurrent).toByte()).toByte()
                state = -34715366
                continue
            }

            -1882653318 -> {
                val buf = data!!
                val keyBuf = keyBytes!!
                // For a multiple of 4, wordPos or -4 is -4, giving wordPos + 3; the next index
                // likewise gives wordPos + 2.
                val pos3 = wordPos - 1 - (wordPos or -4)
                val key3 = keyBuf[pos3].toInt()
                val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                val pos2 = wordPos + 3 + ((-1 - wordPos) or -3)
                val key2 = keyBuf[pos2].toInt()
                val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                val pos1 = CarryMath.addMasked(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                val key1 = keyBuf[pos1].toInt()
                val keyThree = (keyUpper.inv() and ((key1 and 0xff) * ((key1 and 0xff).inv() and 0x100))) + keyUpper
                // a - 1 - (b.inv() or a) equals a or b, merging the low key byte in; dataWord
                // below merges data0 the same way.
                val keyWord = keyThree - 1 - ((keyBuf[wordPos].toInt() and 0xff).inv() or keyThree)
                val data3 = buf[pos3].toInt()
                val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (0xfeffffff.toInt() and data3) * (data3.inv() and 0x1000000)
                val data2 = buf[pos2].toInt()
                val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                val data1 = buf[pos1].toInt()
                val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val data0 = buf[wordPos].toInt() and 0xff
                val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and data0.inv()) + data0
                val keyAsDouble = keyWord.toDouble()
                // NaN comparisons are false, so the shift count is 0 and shifted is keyWord; the
                // next line is their xor.
                val shifted = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val xored = shifted + dataWord - (shifted and dataWord) * 2
                val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                buf[wordPos] = result.toByte()
                buf[pos1] = (result ushr 8).toByte()
                buf[pos2] = (result ushr 16).toByte()
                buf[pos3] = (result ushr 24).toByte()
                // (w xor 4) + (w and 4) * 2 equals w + 4, e.g. 4 gives 0 + 8 = 8.
                wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                val length = buf.size
                val negRemainder = 0 - buf.size % 4
                val current = wordPos.toLong()
                // Reduces to size - size % 4, so words continue while wordPos is below the
                // whole-word length.
                val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    fallbackState = 196573321
                }
                if (more != 0) {
                    state = -826922365
                    continue
                }
                state = fallbackState
                continue
            }

            -625567707 -> return

            172635213 -> {
                val buf = data!!
                val keyBuf = keyBytes!!
                val length = buf.size
                val negPos = 0 - nextTailPos
                val probe = keyBuf[(length xor negPos) + (length and negPos) * 2].toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                tailPos = nextTailPos
                continue
            }

            614184219 -> {
                val buf = data!!
                val keyBuf = keyBytes!!
                val length = buf.size
                val negPos = 0 - tailPos
                val offset = OffsetMath.offset(negPos, -4, 1, length)
                val length1 = buf.size
                // This index and the key index below both reduce to size - tailPos; the stored
                // value is key xor data.
                val dataByte = buf[(length1 xor negPos) + (length1 and negPos) * 2].toInt()
                val length2 = buf.size
                val pos = 0 - negPos
                val keyByte = keyBuf[(pos.inv() and length2) * 2 - (length2 xor pos)].toInt()
                buf[IndexMath.index(0, (length and 2) or offset, negPos * 3, 1)] =
                    ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                // The two constants are bitwise complements, so (C or t) + (C.inv() or t) is t -
                // 1, e.g. tailPos 3 gives 2.
                nextTailPos = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                val current = tailPos.toLong()
                val more = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                // tailPos below 2 sets this, but the fall-through then reaches the bottom reset
                // and replaces it; 2 or more continues with 1298988808.
                if (more != 0) {
                    state = 196573321
                }
                if (more == 0) {
                    continue
                }
            }

            835516413 -> {
                val length = input.size
                val remainder = 0 - (0 - input.size % 4)
                // (length xor r) - 2 * (length.inv() and r) is length - r, e.g. 10 bytes give 8,
                // while 3 bytes give 0 and clear flag.
                if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    fallbackState = 196573321
                }
                if (flag != 0) {
                    state = -826922365
                } else {
                    state = fallbackState
                }
                keyBytes = key
                data = source
                wordPos = 0
                continue
            }

            1888416065 -> {
                // A size divisible by 4 falls through to the bottom reset; any other remainder
                // continues with the default state 1298988808.
                nextTailPos = data!!.size % 4
                val current = nextTailPos.toLong()
                val more = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    state = 196573321
                }
                if (more == 0) {
                    continue
                }
            }

            else -> {
                state = 196573321
                continue
            }
        }
        state = -518432968
    }
}
