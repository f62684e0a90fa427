/*
 * Holds a discount, its text and a full price as nullable strings that Gson fills through
 * @SerializedName, and renders them in toString. toString builds four byte arrays, passes each
 * through decryptInPlace with a key array, reads the bytes as UTF-8, interns the result and joins
 * the pieces around the three fields. decryptInPlace is a loop driven by an int state. Each pass
 * derives a selector from the state and dispatches on it. One branch binds the arrays, one
 * transforms four-byte words, others handle the trailing size % 4 bytes and update the key, and
 * one returns.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Gson maps the keys discount, discount_text and full_price onto these fields; any of them can be
 * null.
 */
data class PriceDiscount(
    @SerializedName("discount")
    val discount: String?,
    @SerializedName("discount_text")
    val discount_text: String?,
    @SerializedName("full_price")
    val full_price: String?
) {
    private companion object {

        // Reverses the string cipher in place on data, using the key bytes
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target aliases data and keyBytes aliases key, so both caller arrays are rewritten,
            // the key by the key-update branch.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            // Every pass computes the selector from state and then resets state to a default
            // before the when. A branch changes the next pass only by assigning state and
            // continuing.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                // This expression equals state shl 24 whether bit 24 is set or clear, since one
                // product is multiplied by 0 and the other by 0x1000000.
                val mixed = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val combined = BitMixer.mix(
                    0x26cc2060 and mixed.inv() and shifted,
                    shifted,
                    mixed,
                    (mixed or 0x26cc2060) and shifted
                )
                // (a xor b) + (a and b) * 2 equals a + b. The when key then applies inv(x) + (x or
                // 1) * 2, which equals x xor 1; for example, 6 gives 7 and 7 gives 6.
                val selector = (combined xor 0x264c5215) + (combined and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Key update: position works out to size - tailIndex through the same a +
                        // b identity with b = -tailIndex. 2 * (o or c) - (o xor c) equals o + c,
                        // so the key byte becomes the sum of two key bytes truncated to a byte;
                        // for example, 0x10 and 0x05 give 0x15.
                        val out = target!!
                        val keyArray = keyBytes!!
                        val length = out.size
                        val negIndex = 0 - tailIndex
                        val position = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyArray[position]
                        val sameLength = out.size
                        val index = 0 - negIndex
                        val merged = index or sameLength
                        val other = keyArray[IndexBlender.blend(index, 2, merged, sameLength xor index xor merged)]
                        val doubled = (2 * (other.toInt() or current.toInt()).toByte()).toByte()
                        keyArray[position] = (doubled - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue@loop
                    }
                    -1725904394 -> {
                        // Counts the bytes after the last full word; a size of 10 gives 2. The
                        // compare-then-ushr-31-and-1 pattern is 1 exactly when the left value is
                        // smaller, so a remainder of 0 selects the early state.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        if (((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    -1399959314 -> {
                        val out = target!!
                        val keyArray = keyBytes!!
                        // Transforms one four-byte word at offset. When offset is a multiple of 4,
                        // previous - (offset or not 2) is offset + 2 and previous - (offset or not
                        // 1) is offset + 1; offset 8 gives thirdIndex 10 and secondIndex 9.
                        val highIndex = BitMixer.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyHigh = keyArray[highIndex]
                        val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val previous = offset - 1
                        val thirdIndex = previous - (offset or 0xfffffffd.toInt())
                        val keyThird = keyArray[thirdIndex]
                        // The inverted low byte always keeps bit 16 set, so this is the unsigned
                        // byte times 0x10000. The second-byte part uses 0x100 the same way, and
                        // the high parts repeat the shl 24 form.
                        val keyThirdPart = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = WordMerger.merge(keyThirdPart, keyHighPart, 1, (-1 - keyThirdPart) or (-1 - keyHighPart))
                        val secondIndex = previous - (offset or 0xfffffffe.toInt())
                        val keySecond = keyArray[secondIndex]
                        val keySecondPart = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyMiddle = keySecondPart - 1 - (keyUpper.inv() or keySecondPart)
                        val keyLow = keyArray[offset].toInt() and 0xff
                        val keyWord = WordMerger.merge(keyMiddle, keyLow, 1, (-1 - keyMiddle) or (-1 - keyLow))
                        val dataHigh = out[highIndex]
                        val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataThird = out[thirdIndex]
                        // (a and not b) + b equals a or b, so the third byte's bits 16 to 23 are
                        // combined with the high byte's bits 24 to 31.
                        val dataUpper = (((dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)) and
                                dataHighPart.inv()) + dataHighPart
                        val dataSecond = out[secondIndex]
                        val dataSecondPart = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataMiddle = ((dataSecondPart.inv() or 0x3652d953 or dataUpper) -
                                ((dataSecondPart and 0x3652d953) or dataUpper)).inv()
                        val dataLow = out[offset].toInt() and 0xff
                        val dataWord = ((dataMiddle.inv() or 0x557285b4 or dataLow) -
                                ((dataMiddle and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression yields 1. Then 1
                        // ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                                ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyMask = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - (a and b) * 2 equals a xor b, so the word is the data word XORed
                        // with the key mask. Bits 0 to 7 go back to offset, 8 to 15 to
                        // secondIndex, 16 to 23 to thirdIndex and 24 to 31 to highIndex.
                        val word = keyMask + dataWord - (keyMask and dataWord) * 2
                        out[offset] = word.toByte()
                        out[secondIndex] = (word ushr 8).toByte()
                        out[thirdIndex] = (word ushr 16).toByte()
                        out[highIndex] = (word ushr 24).toByte()
                        // (offset xor 4) + (offset and 4) * 2 equals offset + 4, so this advances
                        // to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = out.size
                        val negRemainder = 0 - out.size % 4
                        val offsetLong = offset.toLong()
                        val bound = BoundMixer.mix(
                            0,
                            (length and 2) or LengthMixer.mix(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // below is 1 while offset is smaller than a bound mixed from size and size
                        // % 4, and it picks the state for the next pass.
                        val below = (if (offsetLong < bound) -1 else if (offsetLong == bound) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue@loop
                        }
                        state = -169475207
                        continue@loop
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // Setup: keyBytes and target are bound to the arguments and offset starts
                        // at 0. flag records the size and remainder test and chooses between two
                        // next states.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    511524454 -> {
                        // Tail byte: all three indices reduce to size - tailIndex, because (a xor
                        // b) - (not a and b) * 2 is a - b. (k - c) + (not k and c) * 2 equals k
                        // xor c, so the byte is XORed with the key byte at the same index; size 6
                        // with tailIndex 2 touches index 4.
                        val out = target!!
                        val keyArray = keyBytes!!
                        val length = out.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val sameLength = out.size
                        val current = out[(sameLength or negIndex) * 2 - (sameLength xor negIndex)]
                        val keyLength = out.size
                        val keyByte = keyArray[(negIndex xor keyLength) + (keyLength and negIndex) * 2]
                        out[(length xor index) - (length.inv() and index) * 2] =
                            ((keyByte - current).toByte() +
                                    ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = CountMixer.mix(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val tailLong = tailIndex.toLong()
                        // A tailIndex below 2 selects the other next state.
                        if (((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    961838909 -> {
                        // Copies remainder into tailIndex so the tail steps start at size -
                        // remainder. The probe is compared with NaN, which is false, so flag stays
                        // 1.
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                                ((negRemainder or 0x9dab291) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = remainder
                        continue@loop
                    }
                    else -> {
                    }
                }
                // Reached when a branch falls out of the when, including the else for unmatched
                // selectors.
                state = -365117735
            }
        }
    }

    /**
     * Each piece is a byte literal decoded in place and read as UTF-8, and interning returns the
     * pooled copy of an equal string. A null field is joined as the text null by Kotlin's string
     * plus.
     */
    override fun toString(): String {
        val discount = this.discount
        val discount_text = this.discount_text
        val full_price = this.full_price
        val head = byteArrayOf()
        decryptInPlace(head, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val headText = String(head, charset).intern()
        val afterDiscount = byteArrayOf()
        decryptInPlace(afterDiscount, byteArrayOf())
        val afterDiscountText = String(afterDiscount, charset).intern()
        val afterDiscountLabel = byteArrayOf()
        decryptInPlace(afterDiscountLabel, byteArrayOf())
        val afterDiscountLabelText = String(afterDiscountLabel, charset).intern()
        val tail = byteArrayOf(-84)
        decryptInPlace(tail, byteArrayOf())
        val tailText = String(tail, charset).intern()
        return headText + discount + afterDiscountText + discount_text + afterDiscountLabelText + full_price + tailText
    }
}
