/*
 * Wraps MBOriginGenreHomeActivity.onLoadSuccess as a one-argument function object bound to one
 * receiver, like the plain success adapter but with its own decode step. The generic invoke casts
 * its argument to ApiBody and passes it to the typed invoke. The typed invoke decodes a two-byte
 * array and then calls the activity. decode hands its array to decrypt, which works in place.
 * decrypt first handles whole four-byte groups as integer words and then handles the remaining
 * tail bytes one at a time. Its branches share the buffer, key, offset and index variables, and a
 * mixed state integer picks the next branch.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import unnamed.ApiBody
import unnamed.BitMixer4
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.Unit as UnitValue

/*
 * Function reference to MBOriginGenreHomeActivity.onLoadSuccess.
 */
class OnLoadSuccessAltAdapter(target: Any?) : FunctionReferenceBase(
    1,
    target,
    MBOriginGenreHomeActivity::class.java,
    decode(byteArrayOf()),
    decode(byteArrayOf()),
    0
), Function1<Any?, Any?> {

    /**
     * The constructor's target is held as receiver; if it is not the activity, the cast throws
     * ClassCastException and onLoadSuccess does not run.
     */
    fun invoke(body: ApiBody) {
        // the decoded text is not used
        decode(byteArrayOf(-6, 127))
        (receiver as MBOriginGenreHomeActivity).onLoadSuccess(body)
    }

    override fun invoke(argument: Any?): Any? {
        // A null or non-ApiBody argument throws here, before the typed invoke.
        invoke(argument as ApiBody)
        // Returning Unit.INSTANCE satisfies the Function1 return type.
        return UnitValue.INSTANCE
    }
}

// Decodes data in place with key, four bytes per step and then the remaining tail bytes;
// the control flow is a flattened state machine.
private fun decrypt(data: ByteArray, key: ByteArray) {
    val input = data
    var buffer = ByteArray(0)
    var index = 0
    var offset = 0
    var tailIndex = 0
    var state = -894652659
    var keyBuffer = ByteArray(0)
    while (true) {
        val lowByte = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val high = state ushr 8
        val rotated = high + lowByte - (high and lowByte)
        val mixed = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        var fallback = 145880015
        state = 1298988808
        var flag = 1
        when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val length = buffer.size
                val negIndex = 0 - index
                val invertedNegIndex = negIndex.inv()
                val keyPos = (length or negIndex) - (0x23ed3929 and invertedNegIndex and length) + ((negIndex or 0x23ed3929) and length)
                val keyByte = keyBuffer[keyPos]
                val sizeForKey = buffer.size
                val otherKeyByte = keyBuffer[(sizeForKey xor invertedNegIndex) + (negIndex or sizeForKey) * 2 + 1]
                val negated = 0 - keyByte
                keyBuffer[keyPos] = ((2 * (otherKeyByte.toInt() and negated.inv()).toByte()).toByte() - (otherKeyByte.toInt() xor negated).toByte()).toByte()
                state = -34715366
                continue
            }
            -1882653318 -> {
                // offset - 1 - (offset or -4) gives offset + 3 when offset is a multiple of 4; for
                // example, offset 0 gives 0 - 1 + 4 = 3 and offset 4 gives 7.
                val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyByte3 = keyBuffer[pos3]
                val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                // For an offset that is a multiple of 4, the or-term is -1, so this gives offset +
                // 2; for example, offset 4 gives 6.
                val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val keyByte2 = keyBuffer[pos2]
                val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                val keyHigh = ((keyPart2.inv() or 0x45bca602 or keyPart3) - ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                val pos1 = OffsetMath.offset(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                val keyByte1 = keyBuffer[pos1]
                val keyMid = (keyHigh.inv() and ((keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100))) + keyHigh
                val keyWord = keyMid - 1 - ((keyBuffer[offset].toInt() and 0xff).inv() or keyMid)
                val dataByte3 = buffer[pos3]
                val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                val dataByte2 = buffer[pos2]
                val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                val dataByte1 = buffer[pos1]
                val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                val dataPart0 = buffer[offset].toInt() and 0xff
                val dataWord = ((dataPart1 + dataHigh - (dataPart1 and dataHigh)) and dataPart0.inv()) + dataPart0
                val keyValue = keyWord.toDouble()
                // Comparing with NaN yields 1, and 1 ushr 31 is 0, so keyWord is shifted by zero
                // and used unchanged.
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                // s + d - 2 * (s and d) equals s xor d, so the key word and data word are XORed.
                val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val word = 659933421 - ((combined and 2) or (-1983400303 - combined))
                // The mixed word is written back low byte first, at offset, pos1, pos2 and pos3.
                buffer[offset] = word.toByte()
                buffer[pos1] = (word ushr 8).toByte()
                buffer[pos2] = (word ushr 16).toByte()
                buffer[pos3] = (word ushr 24).toByte()
                // (offset xor 4) + (offset and 4) * 2 equals offset + 4, which moves to the next
                // four-byte group.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer.size
                val negTail = 0 - buffer.size % 4
                val current = offset.toLong()
                // (a xor b) + (a and b) * 2 equals a + b, so the limit is size minus size % 4; for
                // example, a 10-byte array gives 8, and the groups at 0 and 4 are processed.
                val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                if (below != 0) {
                    fallback = 196573321
                }
                if (below != 0) {
                    state = -826922365
                    continue
                }
                state = fallback
                continue
            }
            -625567707 -> return
            172635213 -> {
                val length = buffer.size
                val negTail = 0 - tailIndex
                // This indexes the key at size - tailIndex, which is the first tail position.
                val keyValue = keyBuffer[(length xor negTail) + (length and negTail) * 2].toDouble()
                // Any comparison with NaN is false, so flag stays 1 and state becomes -34715366.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                index = tailIndex
                continue
            }
            614184219 -> {
                val length = buffer.size
                val negIndex = 0 - index
                val base = IndexMath4.index(negIndex, -4, 1, length)
                val sizeForData = buffer.size
                // (s xor n) + (s and n) * 2 equals s + n, and here n is -index, so the data byte
                // is read at size - index.
                val dataByte = buffer[(sizeForData xor negIndex) + (sizeForData and negIndex) * 2]
                val sizeForKey = buffer.size
                val restored = 0 - negIndex
                // 2 * (s and index.inv()) - (s xor index) equals s - index, so the key byte comes
                // from the same position as the data byte.
                val keyByte = keyBuffer[(restored.inv() and sizeForKey) * 2 - (sizeForKey xor restored)]
                buffer[BitMixer4.mix(0, (length and 2) or base, negIndex * 3, 1)] = ((keyByte + dataByte).toByte()
                        - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two masks are bitwise complements, and (x or a) + (x or a.inv()) equals x -
                // 1, so tailIndex becomes index - 1.
                tailIndex = (0xebda5001.toInt() or index) + (0x1425affe or index)
                val current = index.toLong()
                // The tail loop goes on while index is at least 2. For a 10-byte array, index 2
                // handles byte 8, and index 1 handles byte 9 and then stops.
                val below = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                if (below != 0) {
                    state = 196573321
                }
                if (below == 0) {
                    continue
                }
            }
            835516413 -> {
                val length = data.size
                val tail = 0 - (0 - data.size % 4)
                // (a xor b) - (a.inv() and b) * 2 equals a - b, so this tests size minus size % 4;
                // arrays shorter than four bytes, such as 3 bytes giving 3 - 3 = 0, skip the word
                // loop.
                if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    fallback = 196573321
                }
                if (flag != 0) {
                    state = -826922365
                } else {
                    state = fallback
                }
                keyBuffer = key
                buffer = input
                offset = 0
                continue
            }
            1888416065 -> {
                // size % 4 is the count of bytes left after the whole words; 0 means there is no
                // tail to process.
                tailIndex = buffer.size % 4
                val current = tailIndex.toLong()
                val below = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                if (below != 0) {
                    state = 196573321
                }
                if (below == 0) {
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

private fun decode(bytes: ByteArray): String {
    // The caller's array is decoded in place; intern makes equal decoded strings share one
    // instance.
    decrypt(bytes, byteArrayOf())
    return String(bytes, StandardCharsets.UTF_8).intern()
}
