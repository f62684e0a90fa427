/*
 * Reversibly mixes a key into a byte array in place. The class is an (Int) -> Any? function over a
 * list, and the private function is a state machine driven by a hashed state value. One setup case
 * binds the buffers. A word case combines the key into the data four little-endian bytes at a
 * time. Tail cases handle the size % 4 trailing bytes one at a time. Every case shares the same
 * local buffers, offset and tail counters.
 */
package com.misazo.player.presentation.tv.match.component

import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.IndexMath
import unnamed.IntArithmeticHelper
import unnamed.LengthRounder

/**
 * Wraps a list as a function from an index to a value; invoke reads the element at the given index
 * and returns null.
 */
class TVMatchSuccessItemLookup(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(i: Int): Any? {
        // items[i] throws IndexOutOfBoundsException for any i outside 0 until items.size, so an
        // out-of-range index fails before the null return.
        val key = items[i]
        return null
    }

}

// Flattened state machine: each pass hashes `state` to pick the next step. It mixes `key`
// into `data` in place, four bytes at a time, then handles the trailing bytes.
private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
    // keyBuf and dataBuf stay null until the setup case assigns key and data to them. They alias
    // the caller's arrays, so every write below changes those arrays directly.
    var keyBuf: ByteArray? = null
    var tail = 0
    var offset = 0
    var tailIndex = 0
    var state = 1180709023
    var dataBuf: ByteArray? = null

    while (true) {
        // By x*y = (x and y)(x or y) + (x and not y)(not x and y), mixed equals state *
        // 0x01000000, which is state shl 24.
        val mixed = (state and 0x01000000) * (state or 0x01000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x01000000)
        val shifted = state ushr 8
        val combined = ArithmeticHelper.combine(shifted, mixed, 1, (-1 - shifted) or (-1 - mixed))
        val hashed = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
        var next = 1565752577
        // Cases that leave state unset, and hashes that match no case, resume the next pass from
        // this value.
        state = 1621215041

        when (hashed - 814310662 - (hashed and 0xcf769afa.toInt()) * 2) {

            -2000520841 -> {
                val length = dataBuf!!.size
                val tailCopy = 0 - (0 - tail)
                // (a and not b)*2 - (a xor b) equals a - b, so this reads key[length - tail]. For
                // example, length 10 and tail 2 read key[8].
                val keyByte = keyBuf!![(length and tailCopy.inv()) * 2 - (length xor tailCopy)].toDouble()
                // Every comparison with NaN is false, so sign is 1 and proceed is 1 here.
                val sign = if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1
                val proceed = if (sign <= -1) 0 else 1
                if (proceed == 0) {
                    next = 1621215041
                }
                state = if (proceed != 0) next else -1164716566
                tailIndex = tail
                continue
            }

            -870579640 -> {
                // For an offset that is a multiple of 4, idx3 is offset + 3 and idx2 is offset +
                // 2. For example, offset 8 gives indices 11 and 10. The key is read at the same
                // indices as the data, so it must be at least as long as the processed region.
                val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyHigh = keyBuf!![idx3].toInt()
                val keyHighMixed = (keyHigh and 0x01000000) * (keyHigh or 0x01000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x01000000)
                val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val key2 = keyBuf[idx2].toInt() and 0xFF
                // key2 is below 256, so bit 16 of its inverse is set and this equals key2 shl 16.
                // key1Shifted uses bit 8 the same way.
                val key2Shifted = key2 * (key2.inv() and 0x10000)
                val keyUpper = ((0xb46b5cf6.toInt() or key2Shifted.inv() or keyHighMixed) - ((key2Shifted and 0xb46b5cf6.toInt()) or keyHighMixed)).inv()
                val idx1 = IntArithmeticHelper.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                val key1 = keyBuf[idx1].toInt() and 0xFF
                val key1Shifted = key1 * (key1.inv() and 0x100)
                val key0 = keyBuf[offset].toInt() and 0xFF
                // p + q - (p and q) is p or q, so keyWord packs the four key bytes little-endian,
                // with key0 lowest.
                val keyWord = (key0.inv() and (key1Shifted + keyUpper - (key1Shifted and keyUpper))) + key0

                val dataHigh = dataBuf!![idx3].toInt()
                val dataHighMixed = (dataHigh and 0x01000000) * (dataHigh or 0x01000000) + (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x01000000)
                val data2 = dataBuf[idx2].toInt() and 0xFF
                val data2Shifted = data2 * (data2.inv() and 0x10000)
                val dataUpper = ((dataHighMixed or (data2Shifted.inv() or 0xaf2f3113.toInt())) - ((data2Shifted and 0xaf2f3113.toInt()) or dataHighMixed)).inv()
                val data1 = dataBuf[idx1].toInt() and 0xFF
                val data1Shifted = data1 * (data1.inv() and 0x100)
                val dataCombined = ArithmeticHelper.combine(data1Shifted, dataUpper, 1, (-1 - data1Shifted) or (-1 - dataUpper))
                val dataWord = dataCombined - 1 - ((dataBuf[offset].toInt() and 0xFF).inv() or dataCombined)

                val keyWordValue = keyWord.toDouble()
                val sign = if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1
                val shiftedKey = keyWord shl (sign ushr 31)
                val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                // sign ushr 31 is 0, so the key is not shifted. offsetKey is keyWord plus a fixed
                // constant, because (a xor b) + 2(a and b) = a + b. This line then reduces to
                // offsetKey xor dataWord.
                val word = offsetKey + dataWord - (offsetKey and dataWord) * 2

                // The result is written back little-endian into the same four positions it was
                // read from.
                dataBuf[offset] = word.toByte()
                dataBuf[idx1] = (word ushr 8).toByte()
                dataBuf[idx2] = (word ushr 16).toByte()
                dataBuf[idx3] = (word ushr 24).toByte()
                // (x xor 4) + (x and 4)*2 equals x + 4, which advances to the next word.
                offset = (offset xor 4) + (offset and 4) * 2

                val length = dataBuf.size
                val remainder = LengthRounder.remainder(dataBuf.size)
                val pos = offset.toLong()
                // limit is length minus LengthRounder's remainder. The word case repeats while
                // offset stays below it.
                val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                val cmp = if (pos < limit) -1 else if (pos == limit) 0 else 1
                if (((cmp ushr 31) and 1) != 0) {
                    state = 1910359311
                    continue
                }
                state = 1621215041
                continue
            }

            -97532338 -> {
                // Trailing byte count, e.g. a size of 10 leaves tail 2. A tail of 0 takes the
                // first branch.
                tail = dataBuf!!.size % 4
                val tailLong = tail.toLong()
                val cmp = if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1
                val below = (cmp ushr 31) and 1
                if (below != 0) {
                    state = 986083301
                    continue
                }
                state = -1138188205
            }

            298177592 -> {
                val length = dataBuf!!.size
                val negIndex = 0 - tailIndex
                val target = ByteIndexMath.combine(0, (length and 2) or BitMath.combine(negIndex, -4, 1, length), negIndex * 3, 1)
                val current = keyBuf!![target].toInt()
                val length1 = dataBuf.size
                val index = 0 - negIndex
                val merged = index or length1
                val other = keyBuf[IndexMath.combine(index, 2, merged, length1 xor index xor merged)].toInt()
                // (a xor b) + 2(a and b) is a + b. Two key bytes are summed into keyBuf[target],
                // which modifies the caller's key array.
                keyBuf[target] = ((other xor current).toByte() + ((other and current).toByte() * 2).toByte()).toByte()
                state = 1565752577
                continue
            }

            373627814 -> return

            975213712 -> {
                val length = dataBuf!!.size
                val negIndex = 0 - tailIndex
                val length1 = dataBuf.size
                val notNeg = negIndex.inv()
                // This index works out to length - tailIndex, as do the key and write indices. The
                // case XORs data[length - tailIndex] with the key byte at that same index. It then
                // sets tail to tailIndex - 1. For size 10 and tailIndex 2, it updates byte 8, then
                // byte 9 on the next pass.
                val dataByte = dataBuf[(length1 or negIndex) - (0xd8e528c6.toInt() and notNeg and length1) + ((negIndex or 0xd8e528c6.toInt()) and length1)].toInt()
                val length2 = dataBuf.size
                val keyByte = keyBuf!![(length2 xor notNeg) + (length2 or negIndex) * 2 + 1].toInt()
                dataBuf[(length or negIndex) * 2 - (length xor negIndex)] =
                    ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                tail = tailIndex.inv() + tailIndex * 2
                val indexLong = tailIndex.toLong()
                val cmp = if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1
                val below = (cmp ushr 31) and 1
                if (below != 0) {
                    state = 986083301
                    continue
                }
                state = -1138188205
            }

            1548321255 -> {
                val length = data.size
                val rem = 0 - (0 - data.size % 4)
                // length - rem is at most 0 only for data shorter than 4 bytes, e.g. size 3. Such
                // data has no whole word. dataBuf is assigned only here, so this case must run
                // before any case that reads it.
                state = if ((length and rem.inv()) - (length.inv() and rem) <= 0) 1621215041 else 1910359311
                keyBuf = key
                dataBuf = data
                offset = 0
                continue
            }

            else -> continue
        }
    }
}
