/*
 * Keys a product page by an optional page, product id and URL. The data class supplies equals and
 * hashCode over these three values, while toString is written by hand. toString builds four string
 * pieces, each from a byte array rewritten in place by xorInplace and then decoded as UTF-8.
 * Inside xorInplace, a loop turns an int state into a dispatch value, each when branch does one
 * step and picks the next state, and one branch returns.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ProductPageKey(
    val page: String?,
    val product_id: Int?,
    val url: String?
) {
    /**
     * The result is the first piece, page, the second piece, product_id, the third piece, url and
     * the closing piece. Null values print as null through StringBuilder.append.
     */
    override fun toString(): String {
        val page = this.page
        val product_id = this.product_id
        val url = this.url
        val beforePageBytes = byteArrayOf()
        xorInplace(beforePageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern() returns the pooled String instance for these contents, so repeated toString
        // calls share one object per distinct piece.
        val beforePage = String(beforePageBytes, charset).intern()
        val beforeProductIdBytes = byteArrayOf()
        xorInplace(beforeProductIdBytes, byteArrayOf())
        val beforeProductId = String(beforeProductIdBytes, charset).intern()
        val beforeUrlBytes = byteArrayOf()
        xorInplace(beforeUrlBytes, byteArrayOf())
        val beforeUrl = String(beforeUrlBytes, charset).intern()
        // Unlike the other three pieces, the closing piece starts from a one-byte array.
        val tailBytes = byteArrayOf(119)
        xorInplace(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        return StringBuilder().append(beforePage).append(page).append(beforeProductId).append(product_id)
            .append(beforeUrl).append(url).append(tail).toString()
    }

    companion object {
        // Decrypts data in place with the given key; the steps are driven by a flattened state machine.
        private fun xorInplace(data: ByteArray, key: ByteArray) {
            // target, keyBytes and offset are filled only in the branch that reads data.size. The
            // other branches dereference target and keyBytes with !!, which throws if one of them
            // runs first.
            val input = data
            var target: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                val shiftedState = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val highState = state ushr 8
                var flag = 1
                val rotated = BitCombiner.combine(highState, shiftedState, 1, (-1 - highState) or (-1 - shiftedState))
                val offsetState = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
                // state is reset before dispatch, so a branch that continues without assigning
                // state runs the next pass with 986083301. A branch that leaves the when without
                // continue reaches the 1621215041 assignment at the loop bottom.
                state = 986083301
                when (offsetState - 814310662 - (offsetState and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        // 0 - (0 - remainder) is just remainder, and the index works out to length
                        // minus remainder. For length 10 and remainder 2, that reads keyBytes[8].
                        val tail = 0 - (0 - remainder)
                        val keyValue = keyBytes!![(length and tail.inv()) * 2 - (length xor tail)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // tailIndex takes the remainder here, for the branches that handle the
                        // trailing bytes.
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // With offset a multiple of 4, index3 is offset + 3 and index2 is offset +
                        // 2. index1 comes from IndexStepper.step.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) -
                            ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val index1 = IndexStepper.step(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        // Four key bytes and four data bytes are packed into ints. The mixed
                        // result is written back as the byte at offset (bits 0 to 7), index1 (8 to
                        // 15), index2 (16 to 23) and index3 (24 to 31).
                        val keyWord = (((keyLow + keyUpper - (keyLow and keyUpper)) and keyByte0.inv()) + keyByte0)
                        val dataByte3 = target!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) -
                            ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataByte1 = target[index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperLow = BitCombiner.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                        val dataWord = dataUpperLow - 1 - ((target[offset].toInt() and 0xff).inv() or dataUpperLow)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // (x xor C) + (x and C) * 2 equals x + C, and the next line's a + d - (a
                        // and d) * 2 equals a xor d. Together they give mixed = (shiftedKey +
                        // 0xe715d017) xor dataWord.
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val mixed = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        target[offset] = mixed.toByte()
                        target[index1] = (mixed ushr 8).toByte()
                        target[index2] = (mixed ushr 16).toByte()
                        target[index3] = (mixed ushr 24).toByte()
                        // This advances offset by 4 (same identity: a xor b plus twice a and b is
                        // a + b).
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val lengthRemainder = LengthRemainder.compute(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        // limit is target.size minus LengthRemainder.compute's result. The sign of
                        // the three-way compare, shifted right by 31, is 1 only when offset <
                        // limit, and only then does the loop take another block.
                        val limit = ((length and lengthRemainder.inv()) * 2 - (length xor lengthRemainder)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // When the remainder is 0, the loop continues with the state set before
                        // dispatch. When it is non-zero, the loop continues with -1138188205,
                        // because the 1621215041 assignment is overwritten before continue.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val belowOne = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val keyIndex = KeyIndexSum.sum(
                            0,
                            (length and 2) or MaskedDifference.compute(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        )
                        val current = keyBytes!![keyIndex]
                        val sizeAgain = target.size
                        val tail = 0 - negTail
                        val combined = tail or sizeAgain
                        val other = keyBytes[OffsetMixer.mix(tail, 2, combined, sizeAgain xor tail xor combined)]
                        // The byte expression equals other + current. The final toByte keeps the
                        // low 8 bits, so the key byte at keyIndex is replaced by the sum of the
                        // two key bytes modulo 256.
                        keyBytes[keyIndex] = ((other.toInt() xor current.toInt()).toByte() +
                            (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val sizeAgain = target.size
                        val inverted = negTail.inv()
                        val dataByte = target[(sizeAgain or negTail) - ((0xd8e528c6.toInt() and inverted) and sizeAgain) +
                            ((negTail or 0xd8e528c6.toInt()) and sizeAgain)].toInt()
                        val sizeThird = target.size
                        // The index expression reduces to sizeThird minus tailIndex. For size 10
                        // and tailIndex 2, it reads keyBytes[8].
                        val keyByte = keyBytes!![(sizeThird xor inverted) + (sizeThird or negTail) * 2 + 1].toInt()
                        // Writes keyByte xor dataByte, since k - d + 2 * (k.inv() and d) equals k
                        // xor d, at target.size minus tailIndex.
                        target[(length or negTail) * 2 - (length xor negTail)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // tailIndex.inv() + tailIndex * 2 is tailIndex - 1; for example, a
                        // tailIndex of 2 leaves a remainder of 1. When tailIndex is below 2, the
                        // loop continues with the pre-dispatch state, and otherwise with
                        // -1138188205.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailLong = tailIndex.toLong()
                        val belowTwo = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val lengthRemainder = 0 - (0 - data.size % 4)
                        // (length and r.inv()) - (length.inv() and r) equals length - r, which is
                        // at most 0 only for arrays shorter than 4 bytes. A size of 3 gives 3 - 3
                        // = 0, so flag is 0. A size of 10 gives 8, which leads to state
                        // 1910359311.
                        if ((length and lengthRemainder.inv()) - (length.inv() and lengthRemainder) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBytes = key
                        target = input
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                state = 1621215041
            }
        }
    }
}
