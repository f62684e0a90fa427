/*
 * Turns a fixed list into a function from an index to an optional content type. Each call reads
 * the list at that index, so an index outside 0 until items.size fails there, and any index in
 * range returns null whatever the item is.
 */
package com.misazo.player.presentation.tv.match.component

import com.misazo.player.data.datasource.mock.MockIntMixer
import unnamed.AddJoin
import unnamed.AddSplit
import unnamed.OrMix
import unnamed.SubMix
import unnamed.XorMix

/**
 * Content-type lookup for an indexed list: reads the item at the index and reports no content type.
 */
class IndexedItemLookup(
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * On an empty list every index is out of range, so any call fails instead of returning null.
     */
    override fun invoke(index: Int): Any? {
        // The item read here is thrown away. The line matters only because List.get rejects an
        // index that is out of range before the null result is reached.
        items[index]
        return null
    }

    private fun TEA_Mini_Dec_01(block: ByteArray, key: ByteArray) {
        val source = block
        lateinit var data: ByteArray
        var offset = 0
        var tailPos = 0
        var nextTailPos = 0
        var state = -1389089525
        lateinit var keyData: ByteArray
        // Flattened state machine: each pass maps the current state to a case
        while (true) {
            val high = state ushr 8
            var flag = 1
            val rotated = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
            val mixed = rotated and 2 or -2104218099 - rotated
            state = -2024148284
            var nextState = 1522413725
            when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val index3 = XorMix.mix(0x7ef3fee8 and offset, offset, 3, 0x7ef3feeb and offset)
                    val keyByte3 = keyData[index3].toInt()
                    val notOffset = -1 - offset
                    val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                    val keyByte2 = keyData[index2].toInt() and 0xff
                    val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                    val keyHigh = keyShifted2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyShifted2)
                    val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                    val keyByte1 = keyData[index1].toInt() and 0xff
                    val keyShifted1 = keyByte1 * (keyByte1.inv() and 0x100)
                    val keyUpper = ((keyShifted1.inv() or 0x7003ce98 or keyHigh) - (keyShifted1 and 0x7003ce98 or keyHigh)).inv()
                    val keyByte0 = keyData[offset].toInt() and 0xff
                    val keyWord = OrMix.mix(keyUpper, keyByte0, 1, -1 - keyUpper or -1 - keyByte0)
                    val dataByte3 = data[index3].toInt()
                    val dataShifted3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = data[index2].toInt() and 0xff
                    val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                    val dataHigh = ((dataShifted3 or (dataShifted2.inv() or 0x6d04865b)) - (dataShifted2 and 0x6d04865b or dataShifted3)).inv()
                    val dataByte1 = data[index1].toInt() and 0xff
                    val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                    val dataUpper = XorMix.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataShifted1, dataShifted1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataShifted1)
                    val dataByte0 = data[offset].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - (dataUpper and 0xcb4557bf.toInt() or dataByte0)).inv()
                    val keyValue = keyWord.toDouble()
                    val keyOperand = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    val plain = MockIntMixer.mix(keyOperand, dataWord, (dataWord.inv() or keyOperand) * 2, 2)
                    data[offset] = plain.toByte()
                    data[index1] = (plain ushr 8).toByte()
                    data[index2] = (plain ushr 16).toByte()
                    data[index3] = (plain ushr 24).toByte()
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    val position = offset.toLong()
                    val limit = AddJoin.join(length and 2 or AddSplit.split(negRemainder, length), negRemainder * 3).toLong()
                    val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (more != 0) {
                        state = 1522413725
                    } else {
                        state = -1993570078
                    }
                    if (more != 0) {
                        continue
                    }
                    state = 2143844109
                    continue
                }
                -1116522636 -> {
                    val length = data.size
                    val shift = 0 - (0 - tailPos)
                    val notShift = shift.inv()
                    val target = (length and notShift) * 2 - (length xor shift)
                    val current = keyData[target]
                    val length1 = data.size
                    val other = keyData[(notShift and length1) - (shift and length1.inv())]
                    keyData[target] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                    continue
                }
                -743683086 -> {
                    val length = data.size
                    val negPos = 0 - nextTailPos
                    val value = keyData[(length or negPos) - (0x62a9adf9 and negPos.inv() and length) + ((negPos or 0x62a9adf9) and length)].toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 805318515
                    }
                    tailPos = nextTailPos
                    continue
                }
                52657964 -> {
                    nextTailPos = data.size % 4
                    val count = nextTailPos.toLong()
                    if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                82963314 -> {
                    val length = block.size
                    val negRemainder = 0 - block.size % 4
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        nextState = -1993570078
                    }
                    if (flag != 0) {
                        state = nextState
                    } else {
                        state = 2143844109
                    }
                    keyData = key
                    data = source
                    offset = 0
                    continue
                }
                773710557 -> return
                1276874167 -> {
                    val length = data.size
                    val negPos = 0 - tailPos
                    val pos = 0 - negPos
                    val length1 = data.size
                    val merged = pos or length1
                    val current = data[SubMix.mix(pos, 2, merged, length1 xor pos xor merged)]
                    val length2 = data.size
                    val other = keyData[AddJoin.join(AddSplit.split(negPos, length2) or (length2 and 2), negPos * 3)]
                    data[(length and pos.inv()) * 2 - (length xor pos)] = ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                    nextTailPos = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                    val count = tailPos.toLong()
                    if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                else -> {
                    state = -1993570078
                    continue
                }
            }
            state = -90985124
        }
    }
}
