/*
 * Holds a nullable status string that Gson maps from the "status" field. toString prints it
 * between a prefix and a one-byte suffix, both kept as encoded byte arrays. toString builds both
 * arrays fresh, has decrypt decode each one in place with its own key array, and joins the decoded
 * text around status. decrypt is a loop over an integer state: each pass derives a branch selector
 * from the state, and the branch does one step and picks the next state, until the return branch
 * ends the loop. The key array is changed in place as well as the data.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

data class StatusValue(
    @field:ihf("status") val status: String?
) {
    override fun toString(): String {
        val status = this.status
        // Both arrays are built anew on each call, so decoding them in place never affects a later
        // call.
        val prefix = byteArrayOf(
            -64, -116, 54, -40, 95, 98, -52, -56, 64, 119, -31, 108, 111, -53, -12, -78, 127, 52, -59, 76,
            -106, 109
        )
        // decrypt rewrites prefix in place, using the second array as its key; nothing is
        // returned.
        decrypt(
            prefix,
            byteArrayOf(
                124, 40, 66, -59, 19, 65, -120, -58, 28, 55, 120, 27, 5, -34, -58, -38, -12, -124, -101, 82,
                -27, 80
            )
        )
        val charset = StandardCharsets.UTF_8
        // The decoded prefix bytes are read as UTF-8 and interned.
        val prefixText = String(prefix, charset).intern()
        val suffix = byteArrayOf(-45)
        // The one-byte suffix is decoded the same way, with a one-byte key.
        decrypt(suffix, byteArrayOf(-6))
        // String concatenation writes a null status into the result as the text null.
        return prefixText + status + String(suffix, charset).intern()
    }

    private companion object {
        // Decodes [data] in place with [key].
        private fun decrypt(data: ByteArray, key: ByteArray) {
            val source = data
            // keyBytes and target are assigned only in the start branch, so a branch that reads
            // them must run after it. remainder, offset and tailIndex carry progress from one pass
            // to the next.
            lateinit var keyBytes: ByteArray
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            lateinit var target: ByteArray
            while (true) {
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val rotated = BitCombine.merge(high, shifted, 1, (-1 - high) or (-1 - shifted))
                // (x xor c) + (x and c) * 2 equals x + c, so mixed is rotated plus 0xf3f8baed,
                // wrapping on overflow.
                val mixed = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
                var next = 1565752577
                // The selector was computed from the old state before this reset. A branch that
                // sets no state therefore runs the next pass with 1621215041.
                state = 1621215041
                // Each branch either continues with a state it chose or falls through to the
                // assignment after the when; any other selector loops again.
                when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target.size
                        val negated = 0 - (0 - remainder)
                        // negated equals remainder, and (length and r.inv()) * 2 - (length xor r)
                        // equals length - r, so this reads the key byte at length - remainder.
                        val d = keyBytes[(length and negated.inv()) * 2 - (length xor negated)].toDouble()
                        val flag = if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (flag == 0) {
                            next = 1621215041
                        }
                        state = if (flag != 0) next else -1164716566
                        // tailIndex starts from remainder, the count of bytes left after the whole
                        // 4-byte groups.
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // When offset is a multiple of 4, index3 is offset + 3 and index2 is
                        // offset + 2; index1 comes from IndexMix.advance.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes[index3].toInt()
                        // keyHigh is sign-extended, but the test on bit 24 makes this equal
                        // keyHigh shl 24 whether the byte is negative or not.
                        val keyHighShifted = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyBytes[index2].toInt() and 0xff
                        // keyThird is at most 0xff, so its bit 16 is clear and keyThirdShifted is
                        // keyThird shl 16; keySecondShifted below is likewise keySecond shl 8.
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or keyThirdShifted.inv() or keyHighShifted) -
                            ((keyThirdShifted and 0xb46b5cf6.toInt()) or keyHighShifted)).inv()
                        val index1 = IndexMix.advance(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keySecond = keyBytes[index1].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        // keyWord ORs the four key bytes into one 32-bit word: the byte at offset
                        // is lowest and the byte at index3 highest, the same order the result is
                        // written back in.
                        val keyWord = (keyLow.inv() and (keySecondShifted + keyUpper - (keySecondShifted and keyUpper))) + keyLow
                        val dataHigh = target[index3].toInt()
                        val dataHighShifted = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                        val dataThird = target[index2].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataHighShifted or (dataThirdShifted.inv() or 0xaf2f3113.toInt())) -
                            ((dataThirdShifted and 0xaf2f3113.toInt()) or dataHighShifted)).inv()
                        val dataSecond = target[index1].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataPartial = BitCombine.merge(
                            dataSecondShifted,
                            dataUpper,
                            1,
                            (-1 - dataSecondShifted) or (-1 - dataUpper)
                        )
                        // dataWord is assembled the same way from the target bytes at the same
                        // four indices.
                        val dataWord = dataPartial - 1 - ((target[offset].toInt() and 0xff).inv() or dataPartial)
                        val keyValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the shift count is 0 and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // adjustedKey is shiftedKey plus 0xe715d017, wrapping on overflow.
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - (a and b) * 2 equals a xor b, so word is adjustedKey xor
                        // dataWord. Its four bytes replace the data bytes, lowest byte first.
                        val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4, so offset moves to the next
                        // 4-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val adjusted = LengthMix.adjust(target.size)
                        val position = offset.toLong()
                        // limit is length minus LengthMix.adjust(target.size). The sign bit of the
                        // comparison is 1 only while offset is below limit, and only then is
                        // another group processed.
                        val limit = ((length and adjusted.inv()) * 2 - (length xor adjusted)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }
                    -97532338 -> {
                        // remainder counts the trailing bytes not covered by whole 4-byte groups,
                        // from 0 to 3.
                        remainder = target.size % 4
                        val count = remainder.toLong()
                        // below is 1 only when remainder is 0, that is when the length is a
                        // multiple of 4. Otherwise control falls through to the state set after
                        // the when.
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    298177592 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val keyIndex = IndexFold.fold((length and 2) or IndexSelect.select(negTail, -4, length), negTail * 3)
                        val current = keyBytes[keyIndex]
                        val length1 = target.size
                        val tail = 0 - negTail
                        val combined = tail or length1
                        val other = keyBytes[IndexBlend.blend(tail, 2, combined, length1 xor tail xor combined)]
                        // (a xor b) + (a and b) * 2 equals a + b, so this key byte becomes the sum
                        // of the two bytes, cut to 8 bits. Because keyBytes is the caller's key
                        // array, the key passed in is altered.
                        keyBytes[keyIndex] = ((other.toInt() xor current.toInt()).toByte() +
                            ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // This is the only branch that leaves the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val length1 = target.size
                        val notNegTail = negTail.inv()
                        // This index, the key index and the write index all work out to length +
                        // negTail, that is length - tailIndex.
                        val dataByte = target[(length1 or negTail) - (0xd8e528c6.toInt() and notNegTail and length1) +
                            ((negTail or 0xd8e528c6.toInt()) and length1)]
                        val length2 = target.size
                        val keyByte = keyBytes[(length2 xor notNegTail) + (length2 or negTail) * 2 + 1]
                        // (k - d) + (k.inv() and d) * 2 equals k xor d, so the data byte is XORed
                        // with the key byte at the same index.
                        target[(length or negTail) * 2 - (length xor negTail)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // x.inv() + x * 2 equals x - 1, so remainder counts down by one tail byte.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tail = tailIndex.toLong()
                        // below is 1 when tailIndex is under 2 and then picks 986083301. Otherwise
                        // the state set after the when applies.
                        val below = ((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    1548321255 -> {
                        val length = data.size
                        val remainderNeg = 0 - (0 - data.size % 4)
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so the test is length -
                        // length % 4 <= 0. It is true only for data shorter than 4 bytes, which
                        // has no whole group.
                        state = if ((length and remainderNeg.inv()) - (length.inv() and remainderNeg) <= 0) {
                            1621215041
                        } else {
                            1910359311
                        }
                        // keyBytes and target alias the caller's arrays, so every later write
                        // lands directly in key and data.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    else -> continue
                }
                // A branch that falls out of the when instead of continuing resumes from this
                // state.
                state = -1138188205
            }
        }
    }
}
