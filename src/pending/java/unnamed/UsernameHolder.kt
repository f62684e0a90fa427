/*
 * Holds an optional username as observable state. setUsername writes the private MutableStateFlow,
 * while observers see only the read-only username view, which starts as null. The companion keeps
 * a private routine that works through the caller's data array one four-byte word at a time and
 * then over its leftover bytes, mixing in bytes of key. One loop drives it: on each pass an
 * integer state is reduced to a selector that picks a branch, and each branch sets the state for
 * the next pass.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UsernameHolder : BaseViewModel() {
    private val _username = MutableStateFlow<String?>(null)
    val username = _username.asStateFlow()
    fun setUsername(newUsername: String?) {
        _username.value = newUsername
    }

    companion object {
        // Rewrites data in place using key; the control flow is flattened into a state machine.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailIndex = 0
            var tail = 0
            // State values are never case labels themselves; only the arithmetic at the top of the
            // loop maps them to branches, so changing any constant changes which branch runs next.
            var state = -1389089525
            lateinit var block: ByteArray
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val masked = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (masked and 2) or (-2104218099 - masked)
                // The selector is taken from the previous state before this reset, so a branch
                // that continues without assigning leaves this value for the next pass.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = IntBlend.blend(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[index3].toInt()
                        val notOffset = -1 - offset
                        // While offset is a multiple of four, index1 and index2 reduce to offset +
                        // 1 and offset + 2, because x + 2 + (~x or ~1) equals x + 1 - (x and 1),
                        // and likewise for 2.
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        // (b and 0xff).inv() always has bit 16 set, so this product is the low
                        // byte shifted left by 16; the same pattern gives a shift of 8 with 0x100,
                        // and the terms at 160 and 168 equal the byte times 0x1000000, a shift of
                        // 24.
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        // keyWord is built from keyBytes and dataWord from block at the same four
                        // indices.
                        val keyWord = IntJoin.join(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = block[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = block[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = block[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = IntBlend.blend(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0 = block[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyValue = keyWord.toDouble()
                        // Comparisons with NaN are false, so the conditional yields 1, 1 ushr 31
                        // is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val result = IntCombine.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is written back low byte first: offset, then index1, index2
                        // and index3 take successively higher bytes.
                        block[offset] = result.toByte()
                        block[index1] = (result ushr 8).toByte()
                        block[index2] = (result ushr 16).toByte()
                        block[index3] = (result ushr 24).toByte()
                        // (a xor 4) + 2 * (a and 4) equals a + 4, so offset advances one word; for
                        // example, 8 gives 12 + 0 = 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = block.size
                        val negRemainder = 0 - block.size % 4
                        val position = offset.toLong()
                        val alignedEnd = IntSpan.span(0, (size and 2) or IntMask.mask(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // before is 1 only while offset is below alignedEnd, since only a negative
                        // comparison keeps a bit after ushr 31; then neither assignment runs and
                        // the state set at the top remains.
                        val before = (if (position < alignedEnd) -1 else if (position == alignedEnd) 0 else 1) ushr 31 and 1
                        if (before == 0) {
                            state = -1993570078
                        }
                        // With the same condition on both, this second assignment wins.
                        if (before == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val size = block.size
                        // 0 - (0 - tailIndex) is tailIndex, and (size and ~index) * 2 - (size xor
                        // index) equals size - index; the index at 205 reduces to the same value,
                        // so that key byte is added to itself and kept to eight bits.
                        val index = 0 - (0 - tailIndex)
                        val notIndex = index.inv()
                        val target = (size and notIndex) * 2 - (size xor index)
                        val current = keyBytes[target]
                        val size1 = block.size
                        val other = keyBytes[(notIndex and size1) - (index and size1.inv())]
                        keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val size = block.size
                        val negTail = 0 - tail
                        val value = keyBytes[(size or negTail) - (0x62a9adf9 and negTail.inv() and size) + ((negTail or 0x62a9adf9) and size)].toDouble()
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
                        // tail is copied into tailIndex whichever state was chosen, and the tail
                        // branches index from it.
                        tailIndex = tail
                        continue
                    }
                    52657964 -> {
                        // tail counts the bytes left after whole words, 0 to 3; for example, 10
                        // bytes give 2. With none left the branch jumps away, otherwise it falls
                        // out of the when.
                        tail = block.size % 4
                        val remainder = tail.toLong()
                        if (((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // (size xor ~r) + 2 * (size or r) + 1 equals size + r, the length rounded
                        // down to a multiple of four, so flag drops to 0 only when data holds
                        // fewer than four bytes; 10 bytes give 10 - 2 = 8 and flag stays 1.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Setup runs whatever flag is: keyBytes and block refer to the caller's
                        // key and data, so every write below lands in those arrays.
                        keyBytes = key
                        block = input
                        offset = 0
                        continue
                    }
                    // The only return from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val size = block.size
                        // index is tailIndex, and the written position (size and ~index) * 2 -
                        // (size xor index) equals size - index, counting back from the end of the
                        // array.
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val size1 = block.size
                        val either = index or size1
                        val current = block[IntIndex.index(index, 2, either, size1 xor index xor either)]
                        val size2 = block.size
                        val keyByte = keyBytes[IntSpan.span(0, IntMask.mask(negIndex, -4, 1, size2) or (size2 and 2), negIndex * 3, 1)]
                        // 2 * (k or c) - k - c equals k xor c, so the byte is XORed with the
                        // chosen key byte and kept to eight bits.
                        block[(size and index.inv()) * 2 - (size xor index)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        tail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // While tailIndex is below 2 the branch jumps with this state; otherwise
                        // it falls out of the when.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // A selector without a case gets the same state as the early exits above.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by the two branches that fall out of the when: 52657964 with
                // leftover bytes and 1276874167 with tailIndex of 2 or more.
                state = -90985124
            }
        }
    }
}
