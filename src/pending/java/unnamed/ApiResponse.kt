/*
 * Holds a status string and an ApiData payload that Gson fills through the SerializedName alias on
 * the backing fields; equals and hashCode are generated from both. A private routine rewrites a
 * byte array in place against a key array through a state loop. It works through whole 4-byte
 * words up to the largest multiple of four, then through the leftover one to three bytes one at a
 * time. The custom toString decodes three byte literals with it and places status and data between
 * them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

/**
 * API response holding a status and its data payload.
 *
 * @property status The status of the response
 * @property data The data payload of the response
 */
@ygf
data class ApiResponse(
    @field:ihf("status") val status: String?,
    @field:ihf("data") val data: ApiData?,
) {
    // Decodes the bytes of [target] in place, using [input] as the key.
    private fun xorInplaceAddDecrypt(
        target: ByteArray,
        input: ByteArray,
    ) {
        // source aliases target, so every write through data lands in the caller's array.
        val source = target
        var data: ByteArray? = null
        var remainder = 0
        var tail = 0
        var index = 0
        // data and key stay null until the setup case binds them. The other cases read them with
        // !! and would throw if reached first.
        var state = -1003175592
        var key: ByteArray? = null
        // Each pass derives a case label from state by fixed arithmetic. A case then sets the next
        // state and continues, returns, or falls through to the reset after the when.
        while (true) {
            val shifted = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val high = state ushr 8
            val mixed = ((high.inv() or 0xbeb383ec.toInt() or shifted) - ((high and 0xbeb383ec.toInt()) or shifted)).inv()
            val selector = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
            state = -1216566512
            when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1922532006 -> {
                    val length = data!!.size
                    val offset = 0 - remainder
                    val d = key!![IndexShift.combine(0, (length and 2) or IndexMask.combine(offset, -4, 1, length), offset * 3, 1)].toDouble()
                    state = if ((if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                        935800592
                    } else {
                        -1671996003
                    }
                    tail = remainder
                    continue
                }

                -1486048729 -> {
                    val length = target.size
                    // 0 - (0 - x) is x, so tailSize is size % 4; for a 10-byte array it is 2.
                    val tailSize = 0 - (0 - target.size % 4)
                    // (a and not b) - (not a and b) equals a - b, so hasBlocks is 1 only when size
                    // minus its remainder is positive. That means there is at least one full
                    // 4-byte word: size 3 gives 0, while size 5 gives 4.
                    val hasBlocks = if ((length and tailSize.inv()) - (length.inv() and tailSize) <= 0) 0 else 1
                    state = if (hasBlocks != 0) -1515449616 else 935800592
                    if (hasBlocks == 0) {
                        state = -10521562
                    }
                    key = input
                    data = source
                    index = 0
                    continue
                }

                -497756741 -> {
                    val length = data!!.size
                    val offset = 0 - tail
                    // This sum equals size - tail, the position of the current leftover byte; with
                    // size 10 and tail 2 it is 8.
                    val position = (length or offset) * 2 - (length xor offset)
                    val b = key!![position]
                    val length1 = data.size
                    val b1 = key[(offset or length1) - (0x45569591 and offset.inv() and length1) + ((offset or 0x45569591) and length1)]
                    key[position] = (((b1.toInt() xor b.toInt().inv()).toByte() + (2 * (b1.toInt() or b.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                }

                256719606 -> {
                    // When index is a multiple of four, index - 1 - (index or -4) is index + 3.
                    // The positions below work out to index + 2 and index + 1, so one word covers
                    // four consecutive bytes of both key and data.
                    val position3 = index - 1 - (index or 0xfffffffc.toInt())
                    val keyByte3 = key!![position3].toInt()
                    val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val position2 = index + 2 - (index and 2)
                    val keyByte2 = key[position2].toInt() and 0xff
                    val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                    val keyUpper = WordJoin.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val position1 = index + 2 + ((-1 - index) or 0xfffffffe.toInt())
                    val keyByte1 = key[position1].toInt() and 0xff
                    val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
                    val keyTop = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyByte0 = key[index].toInt() and 0xff
                    val keyWord = ((keyByte0 or (keyTop.inv() or 0xd2faa664.toInt())) - ((keyTop and 0xd2faa664.toInt()) or keyByte0)).inv()
                    val dataByte3 = data!![position3].toInt()
                    val dataByte2 = data[position2].toInt() and 0xff
                    val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                    val dataByte1 = data[position1].toInt() and 0xff
                    val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                    val dataByte0 = data[index].toInt() and 0xff
                    val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val d = keyWord.toDouble()
                    // No comparison with NaN is true, so the inner expression is 1. Then 1 ushr 31
                    // is 0, and shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val sum1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                    val sum2 = (sum1 xor dataMid.inv()) + (sum1 or dataMid) * 2 + 1
                    val sum3 = (sum2 xor dataByte0) + (sum2 and dataByte0) * 2
                    val dataWord = (sum3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and sum3) + ((dataLow or 0x8249843b.toInt()) and sum3)
                    val word = WordMix.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                    // The combined word is written back with its lowest byte at index and its
                    // highest byte at index + 3.
                    data[index] = word.toByte()
                    data[position1] = (word ushr 8).toByte()
                    data[position2] = (word ushr 16).toByte()
                    data[position3] = (word ushr 24).toByte()
                    // (index xor 4) + 2(index and 4) equals index + 4, which moves to the next
                    // word.
                    index = (index xor 4) + (index and 4) * 2
                    val length = data.size
                    val negativeTail = 0 - data.size % 4
                    val current = index.toLong()
                    // (a or b)*2 - (a xor b) equals a + b, so limit is size - size % 4. For size
                    // 10 this is 10 - 2 = 8: words start at 0 and 4, and bytes 8 and 9 are left
                    // for the byte-wise cases.
                    val limit = ((length or negativeTail) * 2 - (length xor negativeTail)).toLong()
                    val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                    state = if (more != 0) -1515449616 else 935800592
                    if (more != 0) {
                        continue
                    }
                    state = -10521562
                    continue
                }

                1429728656 -> {
                    // remainder counts the bytes left after the whole words. below is 1 only when
                    // remainder is 0, which picks a different next state than a non-zero
                    // remainder.
                    remainder = data!!.size % 4
                    val current = remainder.toLong()
                    val below = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = 935800592
                    }
                    if (below != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }

                1870596681 -> return

                1879000533 -> {
                    val length = data!!.size
                    val offset = 0 - tail
                    val back = 0 - offset
                    val merged = back or length
                    val length1 = data.size
                    val b = data[(back xor length1) - (length1.inv() and back) * 2].toInt()
                    val length2 = data.size
                    val b1 = key!![(offset or length2) * 2 - (length2 xor offset)].toInt()
                    data[merged - back * 2 + (length xor back xor merged)] =
                        ((b1.inv().toByte() + (2 * (b1 or 1).toByte()).toByte()) xor b xor 1).toByte()
                    // not t + 2t equals t - 1, so the leftover count drops by one per byte. For
                    // example, 2 becomes 1, and the next byte sits at size - 1 = 9.
                    remainder = tail.inv() + tail * 2
                    val current = tail.toLong()
                    // below is 1 only while tail is under 2, which selects a different next state
                    // than a larger tail.
                    val below = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = 935800592
                    }
                    if (below != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }

                else -> {}
            }
            state = 935800592
        }
    }

    /**
     * This replaces the generated data-class toString, while equals and hashCode stay generated.
     */
    override fun toString(): String {
        val status = this.status
        val data = this.data
        val firstBytes = byteArrayOf()
        // Each piece comes from decoding a byte literal in place, reading it as UTF-8 and
        // interning it. A null status or data prints as null.
        xorInplaceAddDecrypt(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        xorInplaceAddDecrypt(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        val thirdBytes = byteArrayOf(73)
        xorInplaceAddDecrypt(thirdBytes, byteArrayOf())
        val third = String(thirdBytes, charset).intern()
        return first + status + second + data + third
    }

}
