/*
 * Supplies an empty zero-argument action, and holds a private routine that rewrites one byte array
 * in place using a second array as key bytes. The routine loops on an integer state that is
 * rearranged on every pass to pick one branch. A setup branch binds data to src1 and keyBytes to
 * src2. A word branch combines little-endian four-byte groups of both arrays while offset stays
 * below the length rounded down to a multiple of four. Tail branches then handle the size % 4
 * leftover bytes one index at a time. Key indices follow data indices, so src2 needs at least
 * src1.size bytes, and src2 is written as well.
 */
package com.misazo.player.presentation.tv.match.component

import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteIndexMath
import unnamed.IntArithmeticHelper

internal object NoOpMatchAction : () -> Unit {
    /**
     * The body is empty, so invoking this action has no observable effect and simply returns Unit.
     */
    override fun invoke() {}

    // In-place transform of src1 using src2 as key material, driven by a state machine.
    @JvmStatic
    private fun xorInplaceAddDecrypt05(src1: ByteArray, src2: ByteArray) {
        // input is the same array object as src1, not a copy, so every write to data lands in the
        // caller's array.
        val input = src1
        lateinit var keyBytes: ByteArray
        var state = -1003175592
        var tailCount = 0
        var tailIndex = 0
        var offset = 0
        lateinit var data: ByteArray
        while (true) {
            // For either value of bit 24, spread works out to state shl 24, while shifted is state
            // ushr 8. Together they hold state rotated right by eight bits, which is then folded
            // with constants into the branch selector.
            val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val folded = ((shifted.inv() or 0xbeb383ec.toInt() or spread) - ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
            val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
            // This is the preset next state. A branch that continues without assigning state keeps
            // this value, while a branch that falls out of the when is overwritten at the bottom
            // of the loop.
            state = -1216566512
            // flag starts at 1 on every pass and is cleared only by the setup branch.
            var flag = 1
            when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1922532006 -> {
                    val length = data.size
                    val negCount = 0 - tailCount
                    // The key byte is read only to compare it with NaN. Every comparison with NaN
                    // is false, so the expression yields 1 and the else assignment is always the
                    // one taken.
                    val d = keyBytes[ByteIndexMath.index(0, (length and 2) or IntArithmeticHelper.combine(negCount, -4, 1, length), negCount * 3, 1)].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        state = -1671996003
                    } else {
                        state = 935800592
                    }
                    // The tail counter is seeded from the number of leftover bytes computed by the
                    // tail-count branch.
                    tailIndex = tailCount
                    continue
                }
                -1486048729 -> {
                    val length = src1.size
                    val tail = 0 - (0 - src1.size % 4)
                    // (a and b.inv()) - (a.inv() and b) equals a - b, so this tests length -
                    // length % 4 <= 0, meaning there is no whole four-byte word. For example, size
                    // 3 gives 3 - 3 = 0, which clears flag.
                    if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1515449616 else 935800592
                    if (flag == 0) {
                        state = -10521562
                    }
                    // keyBytes and data are lateinit and are bound only here. Any branch that
                    // reads them before this branch has run would throw.
                    keyBytes = src2
                    data = input
                    offset = 0
                    continue
                }
                -497756741 -> {
                    val length = data.size
                    val negIndex = 0 - tailIndex
                    // (a or b) * 2 - (a xor b) equals a + b, so target is length - tailIndex. The
                    // source index two lines down reduces to the same position, so the key byte is
                    // combined with itself.
                    val target = (length or negIndex) * 2 - (length xor negIndex)
                    val current = keyBytes[target]
                    val otherLength = data.size
                    val source = keyBytes[(negIndex or otherLength) - (0x45569591 and negIndex.inv() and otherLength) + ((negIndex or 0x45569591) and otherLength)]
                    // (s xor c.inv()) + 2 * (s or c) + 1 equals s + c. After truncation, the
                    // stored value is the byte sum wrapped modulo 256.
                    keyBytes[target] = (((source.toInt() xor current.toInt().inv()).toByte() + ((source.toInt() or current.toInt()).toByte() * 2).toByte()).toByte() + 1).toByte()
                    state = 935800592
                    continue
                }
                256719606 -> {
                    // When offset is a multiple of four, offset or 0xfffffffc is -4, so top =
                    // offset + 3. In the same way, upper is offset + 2 and lower is offset + 1.
                    // For example, offset 8 gives 11, 10 and 9.
                    val top = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyTop = keyBytes[top].toInt()
                    // This equals keyTop shl 24 whether the byte is negative or not, placing it in
                    // the high byte. keyUpper and keyLower are masked to 0..255 and land at shifts
                    // 16 and 8 in the same way.
                    val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val offsetPlusTwo = offset + 2
                    val upper = offsetPlusTwo - (offset and 2)
                    val keyUpper = keyBytes[upper].toInt() and 0xff
                    val keyUpperBits = keyUpper * (keyUpper.inv() and 0x10000)
                    val keyHigh = BitMath.mix(keyUpperBits, keyTopBits, 1, (-1 - keyUpperBits) or (-1 - keyTopBits))
                    val lower = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                    val keyLower = keyBytes[lower].toInt() and 0xff
                    val keyLowerBits = keyLower * (keyLower.inv() and 0x100)
                    val keyMid = keyLowerBits - 1 - (keyHigh.inv() or keyLowerBits)
                    val keyBottom = keyBytes[offset].toInt() and 0xff
                    val keyWord = ((keyBottom or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or keyBottom)).inv()
                    val dataTop = data[top].toInt()
                    val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataUpper = data[upper].toInt() and 0xff
                    val dataUpperBits = dataUpper * (dataUpper.inv() and 0x10000)
                    val dataLower = data[lower].toInt() and 0xff
                    val dataLowerBits = dataLower * (dataLower.inv() and 0x100)
                    val dataBottom = data[offset].toInt() and 0xff
                    val d = keyWord.toDouble()
                    // The NaN comparison always yields 1, and 1 ushr 31 is 0, so keyWord is
                    // shifted by zero bits.
                    val keyShifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val partial = -659933419 - ((1983400305 - dataTopBits) or (dataTopBits and 2))
                    val withUpper = (partial xor dataUpperBits.inv()) + (partial or dataUpperBits) * 2 + 1
                    val withBottom = (withUpper xor dataBottom) + (withUpper and dataBottom) * 2
                    val dataWord = (withBottom or dataLowerBits) - (0x8249843b.toInt() and dataLowerBits.inv() and withBottom) + ((dataLowerBits or 0x8249843b.toInt()) and withBottom)
                    val result = BitMixer3.mix(keyShifted or dataWord, keyShifted, dataWord)
                    // The 32-bit result is written back little-endian into the same four data
                    // slots it was read from.
                    data[offset] = result.toByte()
                    data[lower] = (result ushr 8).toByte()
                    data[upper] = (result ushr 16).toByte()
                    data[top] = (result ushr 24).toByte()
                    // (a xor 4) + 2 * (a and 4) equals a + 4, which advances one word. For
                    // example, offset 4 becomes 0 + 8 = 8.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    val position = offset.toLong()
                    // limit equals length - length % 4. For example, size 10 gives 8, so offsets 0
                    // and 4 are processed and offset 8 ends the word loop.
                    val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                    // The three-way compare yields -1, 0 or 1. Shifting by ushr 31 and masking
                    // with 1 keeps only the sign bit, so more is 1 exactly when position < limit.
                    val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (more != 0) {
                        state = -1515449616
                    } else {
                        state = 935800592
                    }
                    if (more != 0) {
                        continue
                    }
                    state = -10521562
                    continue
                }
                1429728656 -> {
                    // This is the count of bytes after the last whole word, from 0 to 3.
                    tailCount = data.size % 4
                    val count = tailCount.toLong()
                    // below is 1 only when there are no leftover bytes. In that case the branch
                    // continues with the preset state. Otherwise it drops to the bottom of the
                    // loop.
                    val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = 935800592
                    }
                    if (below != 0) {
                        continue
                    }
                }
                1870596681 -> return
                1879000533 -> {
                    val length = data.size
                    val negIndex = 0 - tailIndex
                    val index = 0 - negIndex
                    val merged = index or length
                    val otherLength = data.size
                    // (x xor y) - 2 * (x.inv() and y) equals x - y, so current is data[length -
                    // tailIndex]. The key index and the write index also reduce to length -
                    // tailIndex, so each tail byte is paired with the key byte at the same
                    // position.
                    val current = data[(index xor otherLength) - (otherLength.inv() and index) * 2]
                    val keyLength = data.size
                    val source = keyBytes[(negIndex or keyLength) * 2 - (keyLength xor negIndex)]
                    // s.inv() + 2 * (s or 1) equals s xor 1, and the trailing xor 1 cancels it, so
                    // the stored byte is source xor current.
                    data[merged - index * 2 + (length xor index xor merged)] = ((source.toInt().inv().toByte() + ((source.toInt() or 1).toByte() * 2).toByte()) xor current.toInt() xor 1).toByte()
                    // tailIndex.inv() + 2 * tailIndex equals tailIndex - 1. As the count drops,
                    // length - tailIndex moves forward. For example, with length 10, tailIndex 2
                    // addresses byte 8 and then tailIndex 1 addresses byte 9.
                    tailCount = tailIndex.inv() + tailIndex * 2
                    val position = tailIndex.toLong()
                    // below is 1 when tailIndex < 2, which means the byte just written was the
                    // last tail byte.
                    val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = 935800592
                    }
                    if (below != 0) {
                        continue
                    }
                }
                else -> {
                    // Any selector value without its own branch gets a fixed state and loops
                    // again.
                    state = 935800592
                    continue
                }
            }
            // Only branches that leave the when without continue reach this line, and it replaces
            // any state they assigned.
            state = -1058029970
        }
    }
}
