/*
 * Wraps a match-list click as a zero-argument callback that forwards currentItem to onMatchClick
 * when index lies inside matchList. Its companion holds a private routine that rewrites src1 in
 * place using src2 as key bytes. That routine loops on a state value that is rotated and folded on
 * each pass into a branch selector. A setup branch binds data and keyBytes. A word branch XORs
 * little-endian four-byte data groups with key words offset by a fixed constant, and tail branches
 * finish the leftover bytes singly. Key positions follow data positions, so src2 needs at least
 * src1.size bytes, and src2 can be modified too.
 */
package com.misazo.player.presentation.tv.match.component

import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.IndexArithmetic
import unnamed.IntArithmeticHelper
import unnamed.LengthRounder
import unnamed.ReadingEntry

/**
 * 匹配列表项点击处理函数
 */
internal class MatchClickAction(
    private val index: Int,
    private val matchList: List<ReadingEntry>,
    private val onMatchClick: (ReadingEntry) -> Unit,
    private val currentItem: ReadingEntry
) : () -> Unit {
    override fun invoke() {
        // index only gates the call. The value delivered is currentItem exactly as passed in and
        // is never read from matchList. If the list is empty, no index passes, so onMatchClick is
        // not invoked.
        if (index >= 0 && index < matchList.size) {
            onMatchClick(currentItem)
        }
    }

    companion object {
        // In-place transform of src1 using src2 as key material, driven by a state machine.
        @JvmStatic
        private fun xorInplaceSubDecrypt04(src1: ByteArray, src2: ByteArray) {
            // input is the same object as src1, so the writes through data change the caller's
            // array directly.
            val input = src1
            lateinit var keyBytes: ByteArray
            var tailCount = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            lateinit var data: ByteArray
            while (true) {
                // spread equals state shl 24 and shifted equals state ushr 8. They are combined
                // through BitMath.mix and then folded with constants into the selector below.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMath.mix(shifted, spread, 1, (-1 - shifted) or (-1 - spread))
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // okState is the continuation used by the tail-start branch. It is replaced only
                // when that branch computes flag as 0.
                var okState = 1565752577
                // This is the preset next state. It stays in effect for branches that continue
                // without assigning state, and is overwritten for branches that fall to the bottom
                // of the loop.
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = data.size
                        val index = 0 - (0 - tailCount)
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so the read is
                        // keyBytes[length - tailCount]. Because the NaN comparison is never true,
                        // flag is always 1 and state becomes okState.
                        val d = keyBytes[(length and index.inv()) * 2 - (length xor index)].toDouble()
                        val flag: Int
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        } else {
                            flag = 1
                        }
                        if (flag == 0) {
                            okState = 1621215041
                        }
                        if (flag != 0) {
                            state = okState
                        } else {
                            state = -1164716566
                        }
                        // tailIndex starts at the leftover count and is decremented by the
                        // tail-byte branch.
                        tailIndex = tailCount
                        continue
                    }
                    -870579640 -> {
                        // For a word-aligned offset, top is offset + 3. upper becomes offset + 2
                        // because (-1 - offset) or 0xfffffffd is all ones, giving -1. For example,
                        // offset 4 gives 7 and 6.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val upper = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyUpper = keyBytes[upper].toInt() and 0xff
                        val keyUpperBits = keyUpper * (keyUpper.inv() and 0x10000)
                        val keyHigh = ((0xb46b5cf6.toInt() or keyUpperBits.inv() or keyTopBits) - ((keyUpperBits and 0xb46b5cf6.toInt()) or keyTopBits)).inv()
                        val lower = ArithmeticHelper.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyLower = keyBytes[lower].toInt() and 0xff
                        val keyLowerBits = keyLower * (keyLower.inv() and 0x100)
                        val keyBottom = keyBytes[offset].toInt() and 0xff
                        // (kb.inv() and (x + y - (x and y))) + kb reduces to x or y or kb. The key
                        // word is therefore the OR of its shifted bytes.
                        val keyWord = (keyBottom.inv() and (keyLowerBits + keyHigh - (keyLowerBits and keyHigh))) + keyBottom
                        val dataTop = data[top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataUpper = data[upper].toInt() and 0xff
                        val dataUpperBits = dataUpper * (dataUpper.inv() and 0x10000)
                        val dataHigh = ((dataTopBits or (dataUpperBits.inv() or 0xaf2f3113.toInt())) - ((dataUpperBits and 0xaf2f3113.toInt()) or dataTopBits)).inv()
                        val dataLower = data[lower].toInt() and 0xff
                        val dataLowerBits = dataLower * (dataLower.inv() and 0x100)
                        val dataMid = BitMath.mix(dataLowerBits, dataHigh, 1, (-1 - dataLowerBits) or (-1 - dataHigh))
                        val dataWord = dataMid - 1 - ((data[offset].toInt() and 0xff).inv() or dataMid)
                        val d = keyWord.toDouble()
                        // Comparisons with NaN yield 1 here, and 1 ushr 31 is 0, so the shift
                        // amount is zero.
                        val keyShifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // (k xor C) + 2 * (k and C) equals k + C. The next line's a + b - 2 * (a
                        // and b) equals a xor b, so result = (keyWord + constant) xor dataWord,
                        // wrapping on overflow.
                        val keyAdjusted = (keyShifted xor 0xe715d017.toInt()) + (keyShifted and 0xe715d017.toInt()) * 2
                        val result = keyAdjusted + dataWord - (keyAdjusted and dataWord) * 2
                        // The four result bytes go back little-endian: low byte to offset and high
                        // byte to top.
                        data[offset] = result.toByte()
                        data[lower] = (result ushr 8).toByte()
                        data[upper] = (result ushr 16).toByte()
                        data[top] = (result ushr 24).toByte()
                        // This is offset + 4 written in xor and and form. For example, 0 becomes 4
                        // and 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val rounded = LengthRounder.round(data.size)
                        val position = offset.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is length minus
                        // LengthRounder.round(size). Word processing repeats while offset stays
                        // below limit.
                        val limit = ((length and rounded.inv()) * 2 - (length xor rounded)).toLong()
                        // The sign bit of the -1/0/1 compare is 1 only for position < limit, which
                        // selects another word pass.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }
                    -97532338 -> {
                        // This counts the bytes after the last whole word, from 0 to 3.
                        tailCount = data.size % 4
                        val count = tailCount.toLong()
                        // When there is no tail (count < 1), this branch sets its own state and
                        // continues. Otherwise it falls to the bottom of the loop.
                        val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    298177592 -> {
                        val length = data.size
                        val negIndex = 0 - tailIndex
                        val target = ByteIndexMath.index(0, (length and 2) or IntArithmeticHelper.combine(negIndex, -4, 1, length), negIndex * 3, 1)
                        val current = keyBytes[target]
                        val otherLength = data.size
                        val index = 0 - negIndex
                        val merged = index or otherLength
                        val source = keyBytes[IndexArithmetic.resolve(index, 2, merged, otherLength xor index xor merged)]
                        // (s xor c) + 2 * (s and c) equals s + c, so the key byte at target
                        // becomes the byte sum of source and current, modulo 256.
                        keyBytes[target] = ((source.toInt() xor current.toInt()).toByte() + ((source.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = data.size
                        val negIndex = 0 - tailIndex
                        val otherLength = data.size
                        val notNegIndex = negIndex.inv()
                        // This index reduces to length - tailIndex. The key index and the write
                        // index below reduce to the same value, so each tail byte meets the key
                        // byte at its own position.
                        val current = data[(otherLength or negIndex) - (0xd8e528c6.toInt() and notNegIndex and otherLength) + ((negIndex or 0xd8e528c6.toInt()) and otherLength)]
                        val keyLength = data.size
                        val source = keyBytes[(keyLength xor notNegIndex) + (keyLength or negIndex) * 2 + 1]
                        // (s - c) + 2 * (s.inv() and c) equals s xor c, so the data byte is
                        // replaced by key xor data.
                        data[(length or negIndex) * 2 - (length xor negIndex)] = ((source - current).toByte() + ((source.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // tailIndex.inv() + 2 * tailIndex equals tailIndex - 1, counting the
                        // remaining tail bytes down.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        // below is 1 when tailIndex < 2, meaning the last tail byte has just been
                        // handled.
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    1548321255 -> {
                        val length = src1.size
                        val tail = 0 - (0 - src1.size % 4)
                        // The left side equals length - length % 4, so this checks for an input
                        // with no whole four-byte word. For example, size 2 gives 0.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            state = 1621215041
                        } else {
                            state = 1910359311
                        }
                        // keyBytes and data are lateinit, so this binding must run before any
                        // branch that reads them.
                        keyBytes = src2
                        data = input
                        offset = 0
                        continue
                    }
                    else -> continue
                }
                // Only branches that fall out of the when reach this line, and it replaces any
                // state they assigned.
                state = -1138188205
            }
        }
    }
}
