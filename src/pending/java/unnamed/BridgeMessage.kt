/*
 * Holds four optional text fields for a Gson-serialisable message (action, message, image, url);
 * toString joins them with five separator strings that decryptInPlace decodes at runtime from byte
 * arrays. decryptInPlace is a loop in which byteParser picks the next branch on each pass. One
 * branch binds the buffer and key. One XORs whole four-byte words. Others handle trailing bytes
 * and update key bytes, and one returns. Both arrays are changed in place, so every separator gets
 * its own fresh arrays.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName, and every field defaults to null, so a message may carry any
 * subset of them.
 */
@Serializable
data class BridgeMessage(
    @SerializedName("action") val action: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("url") val url: String? = null
) {
    /**
     * A null field renders as the text "null" through the string template, so the result never
     * fails on missing fields.
     */
    override fun toString(): String {
        val aBytes = byteArrayOf()
        // The array is decoded in place before it becomes text, so each piece needs its own buffer
        // and key.
        decryptInPlace(aBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern returns the pooled instance for equal strings, so repeated calls share the same
        // separator objects.
        val aStartxOr = String(aBytes, charset).intern()
        val bBytes = byteArrayOf()
        decryptInPlace(bBytes, byteArrayOf())
        val bStartxOr = String(bBytes, charset).intern()
        val cBytes = byteArrayOf()
        decryptInPlace(cBytes, byteArrayOf())
        val cStartxOr = String(cBytes, charset).intern()
        val dBytes = byteArrayOf()
        decryptInPlace(dBytes, byteArrayOf())
        val dStartxOr = String(dBytes, charset).intern()
        val eBytes = byteArrayOf(-39)
        decryptInPlace(eBytes, byteArrayOf())
        val eStartxOr = String(eBytes, charset).intern()
        // The order is piece a, action, b, message, c, image, d, url, e.
        return "$aStartxOr$action$bStartxOr$message$cStartxOr" +
                "$image$dStartxOr$url$eStartxOr"
    }

    companion object {
        // Decrypts the buffer in place with the key; the control flow is flattened into a state machine
        private fun decryptInPlace(buffer: ByteArray, key: ByteArray) {
            // encrypted is the caller's array itself, not a copy, so every write through output
            // changes the buffer that was passed in.
            val encrypted = buffer
            // output and bytesRead are set only in the binding branch, so reading them before that
            // branch runs throws UninitializedPropertyAccessException.
            lateinit var output: ByteArray
            var bytesDecoded = 0
            var keyIndex = 0
            var decodeIndex = 0
            // byteParser is the state word; each pass derives the branch selector from it.
            var byteParser = 1516727821
            lateinit var bytesRead: ByteArray

            while (true) {
                // For any Int this equals byteParser shl 24. If bit 24 is set, only the first
                // product is non-zero; if it is clear, only the second is.
                val stateHigh = (byteParser and 0x1000000) * (byteParser or 0x1000000) +
                        (byteParser and 0xfeffffff.toInt()) * (byteParser.inv() and 0x1000000)
                val stateShift = byteParser ushr 8
                val mixed = MaskMerge.merge(
                    0x26cc2060 and stateHigh.inv() and stateShift, stateShift, stateHigh,
                    (stateHigh or 0x26cc2060) and stateShift
                )
                // (x xor y) + (x and y) * 2 equals x + y, so folded is mixed + 0x264c5215 with Int
                // wraparound.
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // This is the default next state for branches that end without continue. flag is
                // also reset to 1 on every pass.
                byteParser = -365117735
                var flag = 1
                // folded.inv() + (folded or 1) * 2 equals folded xor 1: an odd f gives f - 1 and
                // an even f gives f + 1, so 6 becomes 7.
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = output.size
                        val negIndex = 0 - bytesDecoded
                        // length + negIndex gives size - bytesDecoded, so size 10 with
                        // bytesDecoded 2 gives index 8.
                        val targetIndex = (length xor negIndex) + (length and negIndex) * 2
                        val current = bytesRead[targetIndex].toInt()
                        val length1 = output.size
                        val posIndex = 0 - negIndex
                        val combined = posIndex or length1
                        val other = bytesRead[IndexMix.mix(posIndex, 2, combined, length1 xor posIndex xor combined)].toInt()
                        // 2 * (a or b) - (a xor b) equals a + b, so the key byte becomes the
                        // wrapped byte sum. This writes into the caller's key array.
                        bytesRead[targetIndex] =
                            ((2 * (other or current).toByte()).toByte() - (other xor current).toByte()).toByte()
                        byteParser = -746753280
                        continue
                    }

                    -1725904394 -> {
                        // This counts the bytes left after the whole words, so size 10 gives 2.
                        decodeIndex = output.size % 4
                        val remainder = decodeIndex.toLong()
                        // compareTo yields -1, 0 or 1, and ushr 31 keeps 1 only for -1, so this
                        // branch is taken only when the remainder is 0.
                        if (((remainder.compareTo(1L) ushr 31) and 1) != 0) {
                            byteParser = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        val index3 = MaskMerge.merge(0xb82b9fa4.toInt() and keyIndex, keyIndex, 3, 0xb82b9fa7.toInt() and keyIndex)
                        val k1 = bytesRead[index3].toInt()
                        // Like stateHigh, this equals k1 shl 24.
                        val k1Mixed = (k1 and 0x1000000) * (k1 or 0x1000000) +
                                (k1 and 0xfeffffff.toInt()) * (k1.inv() and 0x1000000)
                        val prevIndex = keyIndex - 1
                        // When keyIndex is a multiple of 4, keyIndex or -3 is -3, so index2 is
                        // keyIndex + 2; index1 is keyIndex + 1 the same way. For example, keyIndex
                        // 8 gives 10 and 9.
                        val index2 = prevIndex - (keyIndex or -3)
                        val k2 = bytesRead[index2].toInt()
                        // A masked byte is below 256, so its inverse always has bit 16 set;
                        // k2Mixed is the unsigned byte shl 16, and k3Mixed is shl 8.
                        val k2Mixed = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k12 = ByteJoin.join(k2Mixed, k1Mixed, 1, (-1 - k2Mixed) or (-1 - k1Mixed))
                        val index1 = prevIndex - (keyIndex or -2)
                        val k3 = bytesRead[index1].toInt()
                        val k3Mixed = (k3 and 0xff) * ((k3 and 0xff).inv() and 0x100)
                        val k123 = k3Mixed - 1 - (k12.inv() or k3Mixed)
                        // keyIndex holds the lowest byte of the word, which matches the write
                        // order below.
                        val k4 = bytesRead[keyIndex].toInt() and 0xff
                        val keyWord = ByteJoin.join(k123, k4, 1, (-1 - k123) or (-1 - k4))
                        val d1 = output[index3].toInt()
                        val d1Mixed = (d1 and 0x1000000) * (d1 or 0x1000000) +
                                (d1 and 0xfeffffff.toInt()) * (d1.inv() and 0x1000000)
                        val d2 = output[index2].toInt()
                        // The byte shifted by 16 and d1Mixed occupy disjoint bits, so masking and
                        // adding acts as an OR.
                        val d12 = ((d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000) and d1Mixed.inv()) + d1Mixed
                        val d3 = output[index1].toInt()
                        val d3Mixed = (d3 and 0xff) * ((d3 and 0xff).inv() and 0x100)
                        val d123 = ((d3Mixed.inv() or 0x3652d953 or d12) - ((d3Mixed and 0x3652d953) or d12)).inv()
                        val d4 = output[keyIndex].toInt() and 0xff
                        val dataWord = ((d123.inv() or 0x557285b4 or d4) - ((d123 and 0x557285b4) or d4)).inv()
                        val keyDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the sign expression is 1, and
                        // 1 ushr 31 is 0; shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                                ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - (a and b) * 2 equals a xor b.
                        val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        // Bits 0-7 go to keyIndex, 8-15 to index1, 16-23 to index2 and 24-31 to
                        // index3.
                        output[keyIndex] = result.toByte()
                        output[index1] = (result ushr 8).toByte()
                        output[index2] = (result ushr 16).toByte()
                        output[index3] = (result ushr 24).toByte()
                        // This is keyIndex + 4, so 8 becomes 12.
                        keyIndex = (keyIndex xor 4) + (keyIndex and 4) * 2
                        val length = output.size
                        val negRemainder = 0 - output.size % 4
                        val position = keyIndex.toLong()
                        val limit = BoundCalc.limit(
                            0, (length and 2) or OffsetCalc.offset(negRemainder, -4, 1, length), negRemainder * 3, 1
                        ).toLong()
                        // more is 1 only while keyIndex is below limit.
                        val more = (position.compareTo(limit) ushr 31) and 1
                        byteParser = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        byteParser = -169475207
                        continue
                    }

                    -1135475043 -> return

                    180635757 -> {
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        // (x xor y.inv()) + (x or y) * 2 + 1 equals x + y, so the test is size -
                        // size % 4 <= 0. It holds for 0 to 3 bytes: size 3 gives 0 and clears
                        // flag, while size 10 gives 8.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        byteParser = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            byteParser = -169475207
                        }
                        // These are aliases, not copies, of key and buffer.
                        bytesRead = key
                        output = encrypted
                        keyIndex = 0
                        continue
                    }

                    511524454 -> {
                        val length = output.size
                        val negIndex = 0 - bytesDecoded
                        val posIndex = 0 - negIndex
                        val length1 = output.size
                        // This is size - bytesDecoded; the key read and the write below use the
                        // same index.
                        val current = output[(length1 or negIndex) * 2 - (length1 xor negIndex)].toInt()
                        val length2 = output.size
                        val keyByte = bytesRead[(negIndex xor length2) + (length2 and negIndex) * 2].toInt()
                        output[(length xor posIndex) - (length.inv() and posIndex) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                        decodeIndex = StepCalc.next(bytesDecoded, 3, bytesDecoded.inv() * 2, 1)
                        val position = bytesDecoded.toLong()
                        // This leaves for another state only while bytesDecoded is below 2.
                        if (((position.compareTo(2L) ushr 31) and 1) != 0) {
                            byteParser = -458924450
                            continue
                        }
                    }

                    961838909 -> {
                        val length = output.size
                        val negIndex = 0 - decodeIndex
                        val value = bytesRead[(length or negIndex) - (0x9dab291 and negIndex.inv() and length) +
                                ((negIndex or 0x9dab291) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            byteParser = 1093626513
                        }
                        if (flag != 0) {
                            byteParser = -746753280
                        }
                        bytesDecoded = decodeIndex
                        continue
                    }

                    else -> {}
                }
                // Branches that fall out of the when without continue resume from this default.
                byteParser = -365117735
            }
        }
    }
}
