/*
 * Wraps a two-argument call to OtpFragment.onVerifyFailed as a function reference object whose
 * name and signature strings are built by decoding byte arrays at construction. The decoder is a
 * loop whose branch is picked each round from a state integer: one branch binds the data and key,
 * one combines whole four-byte words with the key, and others handle the one to three trailing
 * bytes before returning. The data array is rewritten in place, then read as UTF-8 and interned.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Arity 2 and the receiver given to the base constructor let invoke recover the bound fragment;
 * the final 0 is the flags argument.
 */
class VerifyFailedReference(
    receiver: Any?
) : FunctionReferenceBase(
    2,
    receiver,
    OtpFragment::class.java,
    decodeString(
        data = byteArrayOf(),
        key = byteArrayOf()
    ),
    decodeString(
        data = byteArrayOf(),
        key = byteArrayOf()
    ),
    0
), Function2<Int, ResponseEnvelope, Unit> {
    /**
     * Forwards both arguments unchanged; the cast throws ClassCastException if the bound object is
     * not an OtpFragment.
     */
    override fun invoke(p1: Int, p2: ResponseEnvelope) {
        val fragment = receiver as OtpFragment
        fragment.onVerifyFailed(p1, p2)
    }
}

/**
 * Decoding mutates data before it is read, so the array passed in is consumed; intern returns the
 * pooled instance for equal strings.
 */
private fun decodeString(data: ByteArray, key: ByteArray): String {
    xorInplaceSubDecrypt06(data, key)
    return String(data, StandardCharsets.UTF_8).intern()
}

// Flattened state machine: the next branch is chosen from the rotated and masked state value.
// Whole 4-byte words are combined with the key first, then the trailing bytes.
private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
    val source = data
    var target: ByteArray? = null
    var tailIndex = 0
    var offset = 0
    var remaining = 0
    var state = -894652659
    var keyBytes: ByteArray? = null
    loop@ while (true) {
        val upperBits = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val lowerBits = state ushr 8
        val rotated = lowerBits + upperBits - (lowerBits and upperBits)
        val shiftedState = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        // nextState is the default successor for branches that pick between two states, and state
        // is preset so a branch that continues without assigning it reuses 1298988808.
        var nextState = 145880015
        state = 1298988808
        var flag = 1
        // Values with no matching branch fall to else, which sets state to 196573321.
        when (shiftedState - 1434379843 + (shiftedState.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                // Replaces one key byte, at an index derived from the target size and tailIndex,
                // with its sum with another key byte.
                val length = target!!.size
                val negIndex = 0 - tailIndex
                val negIndexInv = negIndex.inv()
                val keyPos = (length or negIndex) - (0x23ed3929 and negIndexInv and length) +
                    ((negIndex or 0x23ed3929) and length)
                val current = keyBytes!![keyPos]
                val length1 = target.size
                val previous = keyBytes[(length1 xor negIndexInv) + (negIndex or length1) * 2 + 1]
                val negCurrent = 0 - current
                val doubled = (2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte()
                // 2*(a and not b) minus (a xor b) equals a minus b, and b is the negated current
                // byte, so the stored value is previous plus current, wrapped to byte range.
                keyBytes[keyPos] = (doubled - (previous.toInt() xor negCurrent).toByte()).toByte()
                state = -34715366
                continue@loop
            }

            -1882653318 -> {
                val out = target!!
                val keys = keyBytes!!
                // For offset a multiple of four, pos3 is offset + 3 and pos2 is offset + 2; offset
                // 4 gives 7 and 6.
                val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyByte3 = keys[pos3].toInt()
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                    (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val keyByte2 = keys[pos2].toInt()
                val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                val pos1 = IndexMath.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                val keyByte1 = keys[pos1].toInt()
                val keyUpper3 = (keyUpper.inv() and (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)) + keyUpper
                val keyWord = keyUpper3 - 1 - ((keys[offset].toInt() and 0xff).inv() or keyUpper3)
                val dataByte3 = out[pos3].toInt()
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                    (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = out[pos2].toInt()
                val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) -
                    ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                val dataByte1 = out[pos1].toInt()
                val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataLow = out[offset].toInt() and 0xff
                val dataWord = ((dataMid1 + dataUpper - (dataMid1 and dataUpper)) and dataLow.inv()) + dataLow
                val keyAsDouble = keyWord.toDouble()
                // Comparisons with NaN are always false, so the sign expression is 1, its ushr 31
                // is 0, and keyWord is not shifted.
                val shiftedKey = keyWord shl
                    ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2(a and b) is a xor b, so this combines the packed key and data words by
                // XOR.
                val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val word = 659933421 - ((combined and 2) or (-1983400303 - combined))
                // The result is stored low byte first at offset, pos1, pos2 and pos3.
                out[offset] = word.toByte()
                out[pos1] = (word ushr 8).toByte()
                out[pos2] = (word ushr 16).toByte()
                out[pos3] = (word ushr 24).toByte()
                // (a xor 4) + 2(a and 4) equals a + 4, advancing to the next word.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = out.size
                val negTail = 0 - out.size % 4
                val current = offset.toLong()
                // limit is size minus size % 4, so a 10-byte array has words at offsets 0 and 4
                // and the pass stops at offset 8.
                val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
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

            172635213 -> {
                val length = target!!.size
                val negRemaining = 0 - remaining
                // With negRemaining equal to -remaining this index is size minus remaining.
                val keyValue = keyBytes!![(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                // Comparisons with NaN are false, so the sign is 1, flag stays 1 and the next
                // state is always -34715366.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) -34715366 else 196573321
                tailIndex = remaining
                continue@loop
            }

            614184219 -> {
                val out = target!!
                val keys = keyBytes!!
                val length = out.size
                val negIndex = 0 - tailIndex
                val base = OffsetMath.combine(negIndex, -4, 1, length)
                val length1 = out.size
                // Data and key bytes are both read at size - tailIndex; size 10 with tailIndex 2
                // reads index 8.
                val dataByte = out[(length1 xor negIndex) + (length1 and negIndex) * 2]
                val length2 = out.size
                val index = 0 - negIndex
                val keyByte = keys[(index.inv() and length2) * 2 - (length2 xor index)]
                // (k + d) - 2(k and d) is k xor d, so the written value is the data byte XORed
                // with the key byte.
                out[PositionMath.combine(0, (length and 2) or base, negIndex * 3, 1)] =
                    ((keyByte + dataByte).toByte() -
                        ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two constants share no bits and together fill all 32, so this sum equals
                // tailIndex - 1.
                remaining = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                val current = tailIndex.toLong()
                // last is 1 once tailIndex is below 2.
                val last = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                if (last != 0) {
                    state = 196573321
                }
                if (last == 0) {
                    continue@loop
                }
            }

            835516413 -> {
                val length = data.size
                // The two negations cancel, so the next test is size - size % 4 <= 0: flag stays 1
                // only when at least one whole word exists, as for 10 bytes but not for 3.
                val negTail = 0 - (0 - data.size % 4)
                if ((length xor negTail) - (length.inv() and negTail) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                state = if (flag != 0) -826922365 else nextState
                // Binds the key and the data array as target, and resets offset to 0 for the word
                // pass.
                keyBytes = key
                target = source
                offset = 0
                continue@loop
            }

            1888416065 -> {
                // remaining is the count of trailing bytes, 2 for a 10-byte array; empty is 1 when
                // there are none.
                remaining = target!!.size % 4
                val current = remaining.toLong()
                val empty = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                if (empty != 0) {
                    state = 196573321
                }
                if (empty == 0) {
                    continue@loop
                }
            }

            else -> {
                state = 196573321
                continue@loop
            }
        }
        // Branches that neither return nor continue reach this assignment.
        state = -518432968
    }
}
