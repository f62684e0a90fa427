/*
 * Holds a push token registration as a data class whose properties map to the JSON keys token,
 * device_id, platform and language through Gson's SerializedName, imported as ihf. deviceId
 * defaults to an empty string, while the platform and language defaults come from decodeText.
 * decodeText runs a state loop that rewrites its data array in place, mixing it with key bytes
 * four at a time as little-endian words and byte by byte for any remainder. It then turns the
 * rewritten bytes into an interned UTF-8 string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

@ygf
data class PushTokenBody(
    @ihf("token")
    val token: String,
    @ihf("device_id")
    val deviceId: String = "",
    @ihf("platform")
    val platform: String = decodeText(byteArrayOf(), byteArrayOf()),
    @ihf("language")
    val language: String = decodeText(byteArrayOf(15, -10), byteArrayOf()),
) {

    companion object {
        /** Decrypts [data] in place with [key] and returns it as an interned UTF-8 string. */
        private fun decodeText(data: ByteArray, key: ByteArray): String {
            // source refers to the caller's array, not a copy, and later becomes target.
            val source = data
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var tailSize = 0
            var state = -1389089525
            var target: ByteArray? = null
            // Each pass derives selector from the current state and then resets state to
            // 1522413725, so the value a branch assigns only picks the branch for the next pass;
            // the loop exits only through the 773710557 branch.
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val folded = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = BitSum.sum(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3 = keyBytes!![index3].toInt()
                        // offset stays a multiple of 4, so the low two bits of notOffset are ones
                        // and index1 and index2 reduce to offset + 1 and offset + 2; for offset 4
                        // they are 5 and 6.
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keyBytes[index2].toInt()
                        // (key2 and 0xff).inv() always has bit 16 set, so the product is the
                        // unsigned byte shifted left 16, e.g. 0x12 gives 0x120000; key1Part below
                        // is likewise the byte shifted left 8.
                        val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val key23 = key2Part - 1 - (((key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)).inv() or key2Part)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keyBytes[index1].toInt()
                        val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val key123 = ((key1Part.inv() or 0x7003ce98 or key23) - ((key1Part and 0x7003ce98) or key23)).inv()
                        // The byte at offset supplies the lowest eight bits, so both the key word
                        // and the data word are assembled little-endian.
                        val key0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = BitJoin.join(key123, key0, 1, (-1 - key123) or (-1 - key0))
                        val data3 = target!![index3].toInt()
                        val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = target[index2].toInt()
                        val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val data23 = ((data3Part or (data2Part.inv() or 0x6d04865b)) - ((data2Part and 0x6d04865b) or data3Part)).inv()
                        val data1 = target[index1].toInt()
                        val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val data123 = BitSum.sum(
                            data23.inv() and 0xa2169ab9.toInt() and data1Part,
                            data1Part,
                            data23,
                            (data23 or 0xa2169ab9.toInt()) and data1Part,
                        )
                        val data0 = target[offset].toInt() and 0xff
                        val dataWord = ((data123.inv() or 0xcb4557bf.toInt() or data0) -
                                ((data123 and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyValue = keyWord.toDouble()
                        // Comparisons with NaN are false, so the inner expression is 1 and 1 ushr
                        // 31 is 0, leaving alignedKey equal to keyWord.
                        val alignedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val word = BitBlend.blend(alignedKey, dataWord, (dataWord.inv() or alignedKey) * 2, 2)
                        // The mixed word goes back low byte first into the same four positions it
                        // was read from.
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // xor plus twice the and equals the sum, so this adds 4: 0 becomes 4 and 4
                        // becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = BitOffset.offset(
                            0,
                            (length and 2) or BitMask.mask(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1,
                        ).toLong()
                        // below is 1 only when position is less than limit; when it is 0 the state
                        // is redirected.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        val length = target!!.size
                        // tailOffset equals tailIndex, and both key indices here reduce to length
                        // minus tailIndex, because (a and not b) times 2 minus (a xor b) equals a
                        // - b.
                        val tailOffset = 0 - (0 - tailIndex)
                        val invertedTail = tailOffset.inv()
                        val tailPosition = (length and invertedTail) * 2 - (length xor tailOffset)
                        val current = keyBytes!![tailPosition].toInt()
                        val length1 = target.size
                        val other = keyBytes[(invertedTail and length1) - (tailOffset and length1.inv())].toInt()
                        // xor plus twice the and adds the two bytes modulo 256; both reads hit the
                        // same index, so the key byte is doubled, e.g. 0x41 becomes 0x82.
                        keyBytes[tailPosition] =
                            ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length = target!!.size
                        val negCount = 0 - tailSize
                        val value = keyBytes!![(length or negCount) - (0x62a9adf9 and negCount.inv() and length) +
                                ((negCount or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = tailSize
                        continue@loop
                    }
                    52657964 -> {
                        // tailSize counts the bytes past the last whole word: a 6-byte array gives
                        // 2, and a count below 1 redirects the state.
                        tailSize = target!!.size % 4
                        val count = tailSize.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side simplifies to length minus length % 4, so flag drops to 0
                        // when no whole word exists, e.g. length 2 gives 0.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // The later branches dereference keyBytes and target with !!, so they rely
                        // on this branch having bound them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    773710557 -> break@loop
                    1276874167 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val length1 = target.size
                        val merged = tail or length1
                        val current = target[BitSelect.select(tail, 2, merged, length1 xor tail xor merged)].toInt()
                        val length2 = target.size
                        val keyByte = keyBytes!![BitOffset.offset(
                            0,
                            BitMask.mask(negTail, -4, 1, length2) or (length2 and 2),
                            negTail * 3,
                            1,
                        )].toInt()
                        // Both index expressions reduce to length minus tail, and ((k or c) * 2 -
                        // k - c) modulo 256 equals k xor c, so that byte is xored with a key byte.
                        target[(length and tail.inv()) * 2 - (length xor tail)] =
                            ((((keyByte or current).toByte() * 2).toByte() - keyByte.toByte()).toByte() - current.toByte()).toByte()
                        // The two constants are bitwise complements, so this works out to
                        // tailIndex - 1: tailIndex 1 gives 0 and tailIndex 0 gives -1.
                        tailSize = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                // Branches that leave the when without continuing hand this state to the next
                // pass.
                state = -90985124
            }
            // data and target are one array, so the string carries every in-place write above.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

}
