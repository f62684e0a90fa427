/*
 * Carries the fields of an authentication token response, each read from the JSON key given
 * through Gson's SerializedName under the alias JsonField. toString places every field between
 * fixed text pieces, and memberId prints as null when it is absent. Each piece is a byte array
 * that a private companion helper rewrites in place with a key array. In that helper, a setup
 * branch checks the length. One branch then rewrites whole four-byte words in little-endian order,
 * and later branches walk the one to three leftover bytes, XORing each one with a key byte.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The JsonField names, not the Kotlin property names, fix the JSON keys, so renaming a property
 * leaves the key it reads unchanged.
 */
@JsonModel
data class AuthToken2(
    @JsonField("access_token") val accessToken: String,
    @JsonField("refresh_token") val refreshToken: String,
    @JsonField("expires_in") val expiresIn: Long,
    @JsonField("token_type") val tokenType: String,
    @JsonField("member_id") val memberId: Int?,
    @JsonField("password_token") val passwordToken: String
) {
    companion object {
        // Decodes [input] in place with [keyBytes]: whole 4-byte words first, then the remaining tail bytes.
        // The control flow is flattened into a state machine.
        private fun TEA_Mini_Dec_01(input: ByteArray, keyBytes: ByteArray) {
            // key and data are lateinit and are first assigned in the branch that tests
            // input.size; a branch that reads them before then throws
            // UninitializedPropertyAccessException.
            lateinit var key: ByteArray
            var wordIndex = 0
            var tailIndex = 0
            var tailCount = 0
            var state = -1389089525
            lateinit var data: ByteArray
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // state is preset before every dispatch, so a branch that leaves state unassigned,
                // such as the word branch while words remain, continues with 1522413725.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = IntBlend.mix(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = key[idx3].toInt()
                        val notIndex = -1 - wordIndex
                        // notIndex or 0xfffffffd equals (wordIndex and 2).inv(), so idx2 =
                        // wordIndex + 2 - (wordIndex and 2); for a multiple of four such as 8 this
                        // gives 10, and idx1 below likewise gives 9.
                        val idx2 = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = key[idx2].toInt()
                        // A byte masked to 0..255 never has bit 16 set, so its inverse always does
                        // and the product is the byte shifted left by 16; keyPart1 below is
                        // shifted by 8 the same way.
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = key[idx1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyPart0 = key[wordIndex].toInt() and 0xff
                        val keyWord = WordJoin.mix(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val dataByte3 = data[idx3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = data[idx2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = data[idx1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = IntBlend.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = data[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataUpper and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyWordValue = keyWord.toDouble()
                        // A comparison with NaN always yields 1, and 1 ushr 31 is 0, so the shift
                        // is by zero and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val decoded = WordCipher.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is stored little-endian in the same four slots: the low byte
                        // at wordIndex, then idx1, idx2 and idx3.
                        data[wordIndex] = decoded.toByte()
                        data[idx1] = (decoded ushr 8).toByte()
                        data[idx2] = (decoded ushr 16).toByte()
                        data[idx3] = (decoded ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 equals w + 4 for any w, so 0 gives 4 and 4
                        // gives 8.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        val position = wordIndex.toLong()
                        val limit = BoundMix.mix(0, (length and 2) or LengthMix.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // more is the sign bit of the three-way compare and is 1 only while
                        // wordIndex < limit; when it is 0, the second assignment below leaves
                        // state at 2143844109.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more == 0) state = -1993570078
                        if (more == 0) state = 2143844109
                    }

                    -1116522636 -> {
                        val length = data.size
                        // offset is just tailIndex, and (length and offset.inv()) * 2 - (length
                        // xor offset) equals length - offset, so target is data.size - tailIndex;
                        // the index of other reduces to the same value.
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        val target = (length and notOffset) * 2 - (length xor offset)
                        val current = key[target]
                        val dataSize = data.size
                        val other = key[(notOffset and dataSize) - (offset and dataSize.inv())]
                        // (a xor b) + 2 * (a and b) equals a + b, and both operands are the same
                        // key byte, so that byte is doubled and truncated; 0x41 becomes 0x82
                        // (-126).
                        key[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                    }

                    -743683086 -> {
                        val length = data.size
                        val negCount = 0 - tailCount
                        val probe = key[(length or negCount) - (0x62a9adf9 and negCount.inv() and length) + ((negCount or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        // tailIndex takes tailCount, which is size % 4 on the first pass and
                        // tailIndex - 1 after each tail byte.
                        tailIndex = tailCount
                    }

                    52657964 -> {
                        // This is the count of bytes left after the whole words, from 0 to 3; size
                        // 7 gives 3, and size 8 gives 0, which picks -1993570078 through the count
                        // < 1 test.
                        tailCount = data.size % 4
                        val count = tailCount.toLong()
                        state = if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) -1993570078 else -90985124
                    }

                    82963314 -> {
                        val length = input.size
                        val negRemainder = 0 - input.size % 4
                        // This sum equals length + negRemainder, which is length rounded down to a
                        // multiple of four; 3 bytes give 0, which clears flag so that state
                        // becomes 2143844109, and 6 bytes give 4.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        key = keyBytes
                        data = input
                        wordIndex = 0
                    }

                    773710557 -> {
                        return
                    }

                    1276874167 -> {
                        val length = data.size
                        val negIndex = 0 - tailIndex
                        val offset = 0 - negIndex
                        val dataSize = data.size
                        val combined = offset or dataSize
                        val dataByte = data[IndexMixer.mix(offset, 2, combined, dataSize xor offset xor combined)]
                        val keySpan = data.size
                        val keyByte = key[BoundMix.mix(0, LengthMix.mix(negIndex, -4, 1, keySpan) or (keySpan and 2), negIndex * 3, 1)]
                        // 2 * (k or d) - k - d equals k xor d, so the byte at data.size -
                        // tailIndex is XORed with a key byte; for size 7 and tailIndex 3 that byte
                        // is at index 4.
                        data[(length and offset.inv()) * 2 - (length xor offset)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, and with the added
                        // constant the expression reduces to tailIndex - 1, so 3 gives 2.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        state = if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) -1993570078 else -90985124
                    }

                    else -> state = -1993570078
                }
            }
        }
    }

    /**
     * Each piece is decoded again and interned on every call, and the field values go between the
     * pieces, so the access, refresh and password tokens all appear in the returned text.
     */
    override fun toString(): String {
        val openingBytes = byteArrayOf()
        TEA_Mini_Dec_01(openingBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val opening = String(openingBytes, charset).intern()
        val afterAccessTokenBytes = byteArrayOf()
        TEA_Mini_Dec_01(afterAccessTokenBytes, byteArrayOf())
        val afterAccessToken = String(afterAccessTokenBytes, charset).intern()
        val afterRefreshTokenBytes = byteArrayOf()
        TEA_Mini_Dec_01(afterRefreshTokenBytes, byteArrayOf())
        val afterRefreshToken = String(afterRefreshTokenBytes, charset).intern()
        val afterExpiresInBytes = byteArrayOf()
        TEA_Mini_Dec_01(afterExpiresInBytes, byteArrayOf())
        val afterExpiresIn = String(afterExpiresInBytes, charset).intern()
        val afterTokenTypeBytes = byteArrayOf()
        TEA_Mini_Dec_01(afterTokenTypeBytes, byteArrayOf())
        val afterTokenType = String(afterTokenTypeBytes, charset).intern()
        val afterMemberIdBytes = byteArrayOf()
        TEA_Mini_Dec_01(afterMemberIdBytes, byteArrayOf())
        val afterMemberId = String(afterMemberIdBytes, charset).intern()
        val trailerBytes = byteArrayOf(41)
        TEA_Mini_Dec_01(trailerBytes, byteArrayOf())
        val trailer = String(trailerBytes, charset).intern()
        return opening + accessToken + afterAccessToken + refreshToken + afterRefreshToken + expiresIn +
                afterExpiresIn + tokenType + afterTokenType + memberId + afterMemberId + passwordToken + trailer
    }
}
