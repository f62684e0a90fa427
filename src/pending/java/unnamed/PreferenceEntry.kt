/*
 * Holds a nullable key, value and default flag, compares and hashes them field by field, and
 * renders them as text. toString builds its fixed label text at call time by running byte arrays
 * through the companion's in-place decoder, then reading each result as UTF-8 and interning it.
 * The decoder loops over a state value and rewrites the data array, first in 4-byte words and then
 * in its leftover tail bytes, using a key array.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

public data class PreferenceEntry(
    public val key: String?,
    public val value: String?,
    public val default: Boolean?
) {
    public override fun toString(): String {
        val key = this.key
        val value = this.value
        val default = this.default
        // The decoder modifies this array, so the String is built from it only after the call
        // returns.
        val beforeKeyBytes = byteArrayOf()
        decryptInPlace(beforeKeyBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val beforeKey = String(beforeKeyBytes, charset).intern()
        val beforeValueBytes = byteArrayOf()
        decryptInPlace(beforeValueBytes, byteArrayOf())
        val beforeValue = String(beforeValueBytes, charset).intern()
        val beforeDefaultBytes = byteArrayOf()
        decryptInPlace(beforeDefaultBytes, byteArrayOf())
        val beforeDefault = String(beforeDefaultBytes, charset).intern()
        val suffixBytes = byteArrayOf(38)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // The pieces are passed in order: first label, key, second label, value, third label. The
        // default flag and the suffix are appended after them, and null fields are passed along as
        // they are.
        return TextAppender.start(beforeKey, key, beforeValue, value, beforeDefault).append(default).append(suffix).toString()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceEntry) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (default != other.default) return false
        return true
    }

    public override fun hashCode(): Int {
        // Null fields count as 0. For example, all three null gives 0, and a key hash of 5 with
        // the others null gives 5*31*31 = 4805.
        var result = key?.hashCode() ?: 0
        result = result * 31 + (value?.hashCode() ?: 0)
        result = result * 31 + (default?.hashCode() ?: 0)
        return result
    }

    private companion object {

        // Decodes [data] in place with [key]; each pass of the loop picks its next step from [state].
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            // The value tested by the when is mixed from state on each pass, so the branch labels
            // are not the state values themselves.
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = TermMath.combine(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                // flag starts at 1 on every pass and is cleared only by the tests in the setup and
                // tail-check branches.
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        // Since x xor y plus twice (x and y) is x + y, keyIndex is size -
                        // tailIndex. For example, size 7 with tailIndex 2 gives 5.
                        val keyIndex = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyBuffer!![keyIndex].toInt()
                        val sizeForKey = buffer.size
                        val index = 0 - negIndex
                        val merged = index or sizeForKey
                        val mirrored = keyBuffer[ShiftMath.combine(index, 2, merged, sizeForKey xor index xor merged)].toInt()
                        // 2*(a or b) - (a xor b) equals a + b, so the key byte becomes the sum of
                        // mirrored and current, truncated to 8 bits.
                        keyBuffer[keyIndex] = ((2 * (mirrored or current).toByte()).toByte() - (mirrored xor current).toByte()).toByte()
                        state = -746753280
                        continue
                    }

                    -1725904394 -> {
                        // This is the number of leftover bytes after the full words. The sign bit
                        // of the -1/0/1 comparison is set only for count < 1, so the jump below
                        // happens only when there are no leftover bytes.
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        val top = TermMath.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBuffer!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val previous = offset - 1
                        // Key and data words are built little-endian from four bytes. For offset
                        // 0, previous is -1, (offset or 0xfffffffd) is -3 and (offset or
                        // 0xfffffffe) is -2. That makes third 2 and second 1; buffer[offset]
                        // supplies the low byte and buffer[top] the highest.
                        val third = previous - (offset or 0xfffffffd.toInt())
                        val keyThird = keyBuffer[third].toInt()
                        val keyThirdPart = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyUpper = SumMath.combine(keyThirdPart, keyHigh, 1, (-1 - keyThirdPart) or (-1 - keyHigh))
                        val second = previous - (offset or 0xfffffffe.toInt())
                        val keySecond = keyBuffer[second].toInt()
                        val keySecondPart = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyMiddle = keySecondPart - 1 - (keyUpper.inv() or keySecondPart)
                        val keyLow = keyBuffer[offset].toInt() and 0xff
                        val keyWord = SumMath.combine(keyMiddle, keyLow, 1, (-1 - keyMiddle) or (-1 - keyLow))
                        val dataTop = buffer!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer[third].toInt()
                        val dataUpper = (((dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataSecond = buffer[second].toInt()
                        val dataSecondPart = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataMiddle = ((dataSecondPart.inv() or 0x3652d953 or dataUpper) - ((dataSecondPart and 0x3652d953) or dataUpper)).inv()
                        val dataLow = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataMiddle.inv() or 0x557285b4 or dataLow) - ((dataMiddle and 0x557285b4) or dataLow)).inv()
                        val d = keyWord.toDouble()
                        // Any comparison with NaN is false, so the inner expression is 1 and 1
                        // ushr 31 is 0. keyShifted therefore equals keyWord.
                        val keyShifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val keyMixed = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        // a + b - 2*(a and b) is a xor b, so the data word is XORed with the mixed
                        // key word.
                        val word = keyMixed + dataWord - (keyMixed and dataWord) * 2
                        // The result is stored back low byte first, in the same byte order it was
                        // read.
                        buffer[offset] = word.toByte()
                        buffer[second] = (word ushr 8).toByte()
                        buffer[third] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // By the same sum identity, offset advances by 4, for example 0 to 4 to 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = IndexMath.combine(0, (length and 2) or MaskMath.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // more is 1 exactly when position < limit. The word branch therefore
                        // repeats until the bound is reached, after which the state moves on.
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }

                    -1135475043 -> return

                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size - size % 4. For example, 3 bytes give 0
                        // and clear flag, skipping the word loop, while 6 bytes give 4 and enter
                        // it.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The work arrays refer to the caller's arrays, so every write lands
                        // directly in data and key.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    511524454 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val sizeForData = buffer.size
                        // This index and the key index on the next lines both reduce to size -
                        // tailIndex, so the data byte and key byte come from the same position.
                        val current = buffer[(sizeForData or negIndex) * 2 - (sizeForData xor negIndex)].toInt()
                        val sizeForKey = buffer.size
                        val keyByte = keyBuffer!![(negIndex xor sizeForKey) + (sizeForKey and negIndex) * 2].toInt()
                        // The target index is also size - tailIndex, and k - c + 2*(~k and c)
                        // equals k xor c. That data byte is therefore XORed with the matching key
                        // byte.
                        buffer[(length xor index) - (length.inv() and index) * 2] = ((keyByte.toByte() - current.toByte()).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                        tailCount = StepMath.combine(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val count = tailIndex.toLong()
                        // The tail path repeats while tailIndex < 2; otherwise control falls
                        // through to the reset at the bottom of the loop.
                        if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    961838909 -> {
                        val length = buffer!!.size
                        val negCount = 0 - tailCount
                        // The two masked terms add up to (negCount and size), so the index reduces
                        // to size - tailCount.
                        val d = keyBuffer!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                        // With NaN on the right, both tests are false and the expression is 1, so
                        // flag keeps the value 1 here.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // The tail pass starts from the count currently held in tailCount.
                        tailIndex = tailCount
                        continue
                    }

                    else -> {}
                }
                // Any branch that did not continue or return ends here, so the next pass
                // recomputes its case from this value.
                state = -365117735
            }
        }
    }
}
