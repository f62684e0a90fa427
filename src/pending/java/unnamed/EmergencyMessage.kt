/*
 * Holds an image URL plus message and title EmergencyText values, read from the JSON keys
 * image_url, message and title through Gson's SerializedName, imported as kze. toString places
 * these three fields between literal pieces that decode rebuilds in place from byte arrays on
 * every call. decode loops over a single state integer. Each pass turns the state into a case key,
 * and the matching branch does one step: setup, transforming four bytes at once, handling the
 * bytes past the last full group of four, adjusting key bytes, or returning.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as kze

data class EmergencyMessage(
    @kze("image_url") val imageUrl: String?,
    @kze("message") val message: EmergencyText?,
    @kze("title") val title: EmergencyText?
) {
    /**
     * Makes four text pieces the same way: decode rewrites a byte array in place, and the result
     * is read as UTF-8 and interned. It returns piece one, imageUrl, piece two, message, piece
     * three, title, piece four, in that order. A null field shows as the text null, because String
     * plus null appends "null".
     */
    override fun toString(): String {
        val imageUrl = this.imageUrl
        val message = this.message
        val title = this.title
        val firstBytes = byteArrayOf()
        // decode has to run before the array becomes a String, because it changes the array's
        // contents instead of returning a new array.
        decode(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        decode(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        val thirdBytes = byteArrayOf()
        decode(thirdBytes, byteArrayOf())
        val third = String(thirdBytes, charset).intern()
        val lastBytes = byteArrayOf(119)
        decode(lastBytes, byteArrayOf())
        val last = String(lastBytes, charset).intern()
        return first + imageUrl + second + message + third + title + last
    }

    companion object {
        // Rewrites the bytes of data in place, mixing them with the bytes of key.
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // input, and later output, alias the caller's data array, so every write to output
            // changes data. keyBytes aliases key in the same way.
            val input = data
            var keyBytes: ByteArray? = null
            var tail = 0
            var offset = 0
            var tailIndex = 0
            // Every branch except setup and return dereferences output!! or keyBytes!!, which stay
            // null until setup runs, so setup has to come first.
            var state = 1180709023
            var output: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = WordMix.combine(shifted, high, 1, (-1 - shifted) or (-1 - high))
                // Because (a xor b) + 2 × (a and b) equals a + b, folded is mixed + 0xf3f8baed.
                // The case key therefore depends only on state.
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                var nextState = 1565752577
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = output!!.size
                        val negTail = 0 - (0 - tail)
                        val sample = keyBytes!![(length and negTail.inv()) * 2 - (length xor negTail)].toDouble()
                        val positive = if ((if (sample < Double.NaN) -1 else if (sample == Double.NaN) 0 else 1) <= -1) {
                            0
                        } else {
                            1
                        }
                        if (positive == 0) {
                            nextState = 1621215041
                        }
                        state = if (positive != 0) nextState else -1164716566
                        tailIndex = tail
                    }
                    -870579640 -> {
                        // offset is always a multiple of 4, so offset or 0xfffffffc is −4 and
                        // topIndex is offset + 3. thirdIndex works out to offset + 2 the same way,
                        // so offset 8 gives 11 and 10.
                        val topIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![topIndex].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyBytes!![thirdIndex].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or keyThirdBits.inv() or keyTopBits) -
                                ((keyThirdBits and 0xb46b5cf6.toInt()) or keyTopBits)).inv()
                        val secondIndex = IndexMix.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keySecond = keyBytes!![secondIndex].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x100)
                        val keyFirst = keyBytes!![offset].toInt() and 0xff
                        val keyWord = (keyFirst.inv() and (keySecondBits + keyUpper - (keySecondBits and keyUpper))) + keyFirst
                        val dataTop = output!![topIndex].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataThird = output!![thirdIndex].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataTopBits or (dataThirdBits.inv() or 0xaf2f3113.toInt())) -
                                ((dataThirdBits and 0xaf2f3113.toInt()) or dataTopBits)).inv()
                        val dataSecond = output!![secondIndex].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHigh = WordMix.combine(dataSecondBits, dataUpper, 1, (-1 - dataSecondBits) or (-1 - dataUpper))
                        val dataWord = dataHigh - 1 - ((output!![offset].toInt() and 0xff).inv() or dataHigh)
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // By the sum identity, salted is keyWord + 0xe715d017. The next line, a +
                        // b − 2 × (a and b), gives salted xor dataWord.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = salted + dataWord - (salted and dataWord) * 2
                        output!![offset] = word.toByte()
                        output!![secondIndex] = (word ushr 8).toByte()
                        output!![thirdIndex] = (word ushr 16).toByte()
                        output!![topIndex] = (word ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = output!!.size
                        val tailLength = TailLength.of(output!!.size)
                        val position = offset.toLong()
                        // limit is length − TailLength.of(size), because (a and not b) × 2 − (a
                        // xor b) equals a − b. While offset is below limit, the branch picks
                        // 1910359311, the same state that setup picks when a full group exists.
                        val limit = ((length and tailLength.inv()) * 2 - (length xor tailLength)).toLong()
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                    }
                    -97532338 -> {
                        // tail is the number of bytes after the last full group. Tail 0 picks
                        // 986083301 and any other value picks −1138188205, so size 6 gives tail 2
                        // and −1138188205.
                        tail = output!!.size % 4
                        val tailValue = tail.toLong()
                        val noTail = (if (tailValue < 1L) -1 else if (tailValue == 1L) 0 else 1) ushr 31 and 1
                        state = if (noTail != 0) 986083301 else -1138188205
                    }
                    // Adds one key byte into another inside the caller's key array. The sum (a xor
                    // b) + 2 × (a and b) equals a + b, kept to 8 bits.
                    298177592 -> {
                        val length = output!!.size
                        val negIndex = 0 - tailIndex
                        val target = PairMix.combine((length and 2) or MaskMix.combine(negIndex, -4, length), negIndex * 3)
                        val current = keyBytes!![target]
                        val sizeAgain = output!!.size
                        val back = 0 - negIndex
                        val spread = back or sizeAgain
                        val source = keyBytes!![OffsetMix.combine(back, 2, spread, sizeAgain xor back xor spread)]
                        keyBytes!![target] = ((source.toInt() xor current.toInt()).toByte() +
                                ((source.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                    }
                    373627814 -> return
                    // Writes output[length − tailIndex] as keyByte xor current, since a − b + 2 ×
                    // (not a and b) equals a xor b. Then tail becomes tailIndex − 1. For example,
                    // tailIndex 2 leaves tail 1 and picks −1138188205, while tailIndex 1 leaves
                    // tail 0 and picks 986083301.
                    975213712 -> {
                        val length = output!!.size
                        val negIndex = 0 - tailIndex
                        val sizeAgain = output!!.size
                        val flipped = negIndex.inv()
                        val current = output!![(sizeAgain or negIndex) - (0xd8e528c6.toInt() and flipped and sizeAgain) +
                                ((negIndex or 0xd8e528c6.toInt()) and sizeAgain)]
                        val sizeThird = output!!.size
                        val keyByte = keyBytes!![(sizeThird xor flipped) + (sizeThird or negIndex) * 2 + 1]
                        output!![(length or negIndex) * 2 - (length xor negIndex)] = ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexValue = tailIndex.toLong()
                        val below = (if (indexValue < 2L) -1 else if (indexValue == 2L) 0 else 1) ushr 31 and 1
                        state = if (below != 0) 986083301 else -1138188205
                    }
                    // With tailSize = size % 4, the test value is size rounded down to a multiple
                    // of 4. Size 6 gives 4 and state 1910359311, while sizes 0 to 3 give 0 and
                    // state 1621215041.
                    1548321255 -> {
                        val length = data.size
                        val tailSize = 0 - (0 - data.size % 4)
                        if ((length and tailSize.inv()) - (length.inv() and tailSize) <= 0) {
                            state = 1621215041
                        } else {
                            state = 1910359311
                        }
                        keyBytes = key
                        output = input
                        offset = 0
                    }
                    else -> {}
                }
            }
        }
    }
}
