/*
 * Holds a DRM token and URL that Gson fills, with a toString that builds its text from byte arrays
 * rewritten by decodeBytes. decodeBytes changes its data array in place, both in four-byte words
 * and byte by byte over the last size % 4 bytes. A loop drives it, and each pass picks one branch
 * from a selector worked out from the state the last pass left behind.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

/**
 * Both fields default to null. Gson maps them from the drm_token and drm_url keys, and the field
 * target puts the annotation on the backing fields.
 */
data class DrmConfig(
    @field:ihf("drm_token") val token: String? = null,
    @field:ihf("drm_url") val url: String? = null,
) {
    /**
     * Each fixed fragment must pass through decodeBytes before the String constructor reads it as
     * UTF-8 and interns it. The parts are joined as prefix, token, separator, url, suffix, with
     * token and url passed unchanged and possibly null.
     */
    override fun toString(): String {
        val token = this.token
        val url = this.url
        val prefixBytes = byteArrayOf()
        decodeBytes(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        decodeBytes(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(-28)
        decodeBytes(suffixBytes, byteArrayOf())
        return TextConcat.concat(prefix, token, separator, url, String(suffixBytes, charset).intern())
    }

    companion object {
        // Transforms data in place with key; the control flow is a flattened state machine.
        @JvmStatic
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            // keyBytes and buffer stay null until the setup branch stores key and data in them,
            // and the word and tail branches read them with !!.
            var keyBytes: ByteArray? = null
            var state = -894652659
            var tailIndex = 0
            var offset = 0
            var tailCounter = 0
            var buffer: ByteArray? = null
            while (true) {
                // For any int x, (x and 0x1000000) * (x or 0x1000000) + (x and 0xfeffffff) *
                // (x.inv() and 0x1000000) equals x shl 24. So spread is state shl 24, and the same
                // pattern gives the top byte of each word below.
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                // high + spread - (high and spread) is high or spread, so merged is state rotated
                // right by 8 bits. The (a xor b) + (a and b) * 2 form is a + b, so keyed is merged
                // plus a fixed constant.
                val high = state ushr 8
                val merged = high + spread - (high and spread)
                val keyed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // A branch that sets no state leaves this value for the next pass.
                state = 145880015
                var proceed = 1
                when (keyed - 1434379843 + (keyed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // other - (-current), written as (other and negCurrent.inv()) * 2 minus
                        // their xor, makes this key byte the sum of two key bytes mod 256.
                        // keyBytes is the caller's key array, so the caller sees the change.
                        val length = buffer!!.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyBytes!![index]
                        val other = keyBytes[(buffer.size xor notNegTail) + (negTail or buffer.size) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes[index] = (((other.toInt() and negCurrent.inv()).toByte() * 2).toByte() -
                            (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                    }
                    -1882653318 -> {
                        // offset is a multiple of 4, so offset or 0xfffffffc is -4 and index3 is
                        // offset + 3; index2 works out to offset + 2. Example: offset 4 gives
                        // index3 7 and index2 6.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![index3]
                        val keyTopShifted = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) +
                            (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        val keyByte2Shifted = keyByte2 * (keyByte2.inv() and 0x10000)
                        // A byte is at most 255, so bit 16 of its inverse is set and
                        // keyByte2Shifted is keyByte2 shl 16; keyByte1 times (inverse and 0x100)
                        // is keyByte1 shl 8. The four key bytes are folded into keyWord, and the
                        // data bytes below into dataWord, in the same way.
                        val keyUpper = ((keyTopShifted or (0x45bca602 or keyByte2Shifted.inv())) -
                            ((keyByte2Shifted and 0x45bca602) or keyTopShifted)).inv()
                        val index1 = QuadIntMix.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyPartial = (keyUpper.inv() and keyByte1 * (keyByte1.inv() and 0x100)) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyPartial)
                        val dataTop = buffer!![index3]
                        val dataTopShifted = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) +
                            (0xfeffffff.toInt() and dataTop.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataByte2Shifted = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataTopShifted or (dataByte2Shifted.inv() or 0xe56f6087.toInt())) -
                            ((dataByte2Shifted and 0xe56f6087.toInt()) or dataTopShifted)).inv()
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataByte1Shifted = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataByte1Shifted + dataUpper - (dataByte1Shifted and dataUpper)) and
                            dataByte0.inv()) + dataByte0
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - (a and b) * 2 is a xor b, so mixed is keyWord xor dataWord.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        // The result goes back little-endian: the low byte at offset, then index1,
                        // then index2, and the high byte at index3.
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 is x + 4, which moves offset to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val offsetLong = offset.toLong()
                        // limit is length - length % 4, the end of the last whole word. With 10
                        // bytes, the words at 0 and 4 are processed and bytes 8 and 9 are left for
                        // the tail.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        if (more != 0) {
                            state = 196573321
                        } else {
                            state = 145880015
                        }
                        // This second if overrides the first when the new offset is still below
                        // limit.
                        if (more != 0) {
                            state = -826922365
                        }
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = buffer!!.size
                        val negCounter = 0 - tailCounter
                        val probe = keyBytes!![(length xor negCounter) + (length and negCounter) * 2].toDouble()
                        // The probe is compared with NaN, so this test is false and state becomes
                        // -34715366.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            state = 196573321
                        } else {
                            state = -34715366
                        }
                        tailIndex = tailCounter
                    }
                    614184219 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailIndex
                        val mixedIndex = TriIntMix.mix(negTail, -4, length)
                        // size + negTail, written as (size xor n) + (size and n) * 2, is size -
                        // tailIndex. The key byte at that same position is xored with the data
                        // byte.
                        val dataByte = buffer[(buffer.size xor negTail) + (buffer.size and negTail) * 2]
                        val tail = 0 - negTail
                        val keyByte = keyBytes!![(tail.inv() and buffer.size) * 2 - (buffer.size xor tail)]
                        buffer[PairIntMix.mix((length and 2) or mixedIndex, negTail * 3)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants share no bits and together cover all 32, so the sum is
                        // tailIndex - 1. Example: tailIndex 3 gives 2.
                        tailCounter = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val tailLong = tailIndex.toLong()
                        val belowTwo = 1 and ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31)
                        if (belowTwo != 0) {
                            state = 196573321
                        } else {
                            state = 1298988808
                        }
                        if (belowTwo != 0) {
                            state = -518432968
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // (length xor r) - (length.inv() and r) * 2 is length - r, the bytes in
                        // whole words. With fewer than 4 bytes it is 0, so proceed drops and state
                        // keeps its reset value.
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = 196573321
                        }
                        if (proceed != 0) {
                            state = -826922365
                        }
                        // buffer and keyBytes alias data and key, so every rewrite lands in the
                        // caller's arrays.
                        keyBytes = key
                        buffer = data
                        offset = 0
                    }
                    1888416065 -> {
                        tailCounter = buffer!!.size % 4
                        val counterLong = tailCounter.toLong()
                        // noTail is 1 only when size % 4 is 0, so no trailing bytes remain.
                        val noTail = 1 and ((if (counterLong < 1L) -1 else if (counterLong == 1L) 0 else 1) ushr 31)
                        if (noTail != 0) {
                            state = 196573321
                        } else {
                            state = 1298988808
                        }
                        if (noTail != 0) {
                            state = -518432968
                        }
                    }
                    else -> state = 196573321
                }
            }
        }
    }
}
