/*
 * Forwards each collected ApiResult list straight into the view model's _state, and also holds a
 * private routine that rewrites a byte array in place using a key array. That routine is a loop in
 * which an integer state picks one step per pass. A setup step binds the arrays and resets the
 * offset. A word step rewrites data four bytes at a time, and tail steps handle the size % 4
 * leftover bytes one at a time. Another step can write into the key array itself, so the caller's
 * key may change as well as the data.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.domain.model.MatchLiveNextUiModel
import unnamed.ApiResult
import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.IntArithmeticHelper
import unnamed.LengthMath
import unnamed.OffsetMath

internal class TVMatchNextLiveCollector(
    private val viewModel: TVMatchViewModel
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<List<MatchLiveNextUiModel>>> {
    /**
     * The result is passed on unchanged, with no filtering or mapping, and this call suspends for
     * as long as _state.emit does.
     */
    override suspend fun emit(value: ApiResult<List<MatchLiveNextUiModel>>) {
        viewModel._state.emit(value)
    }

    // Flattened state machine; each pass picks its branch from a scrambled copy of the state.
    private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
        // input aliases data, so every write through target changes the caller's array.
        val input = data
        var keyBytes: ByteArray? = null
        var remainder = 0
        var offset = 0
        var tailCount = 0
        var state = 1180709023
        var target: ByteArray? = null
        while (true) {
            // For a single-bit mask b, (s and b)*(s or b) + (s and not b)*(not s and b) equals
            // s*b, so this is state shl 24; for example, state 1 gives 0x01000000.
            val shiftedState = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val highBits = state ushr 8
            val rotated = BitMath.mix(highBits, shiftedState, 1, (-1 - highBits) or (-1 - shiftedState))
            val mixed = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
            var nextState = 1565752577
            // State is reset before the dispatch, so a step that assigns no state keeps this
            // value, while steps that leave the when without continue get the assignment at the
            // loop end instead.
            state = 1621215041
            when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    val length = target!!.size
                    val back = 0 - (0 - remainder)
                    val probe = keyBytes!![(length and back.inv()) * 2 - (length xor back)].toDouble()
                    val keep = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1
                    if (keep == 0) {
                        nextState = 1621215041
                    }
                    state = if (keep != 0) nextState else -1164716566
                    // tailCount takes the leftover count, so the tail step starts writing at index
                    // size - tailCount.
                    tailCount = remainder
                    continue
                }
                -870579640 -> {
                    // For a word-aligned offset, offset or 0xfffffffc is -4, so highIndex is
                    // offset + 3; the same trick below makes thirdIndex offset + 2.
                    val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyHigh = keyBytes!![highIndex].toInt()
                    val keyHighWord = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                    val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val keyThird = keyBytes!![thirdIndex].toInt() and 0xff
                    val keyThirdWord = keyThird * (keyThird.inv() and 0x10000)
                    val keyUpper = ((0xb46b5cf6.toInt() or keyThirdWord.inv() or keyHighWord) - ((keyThirdWord and 0xb46b5cf6.toInt()) or keyHighWord)).inv()
                    val secondIndex = OffsetMath.next(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                    val keySecond = keyBytes!![secondIndex].toInt() and 0xff
                    val keySecondWord = keySecond * (keySecond.inv() and 0x100)
                    val keyLow = keyBytes!![offset].toInt() and 0xff
                    val keyWord = (keyLow.inv() and (keySecondWord + keyUpper - (keySecondWord and keyUpper))) + keyLow
                    val dataHigh = target!![highIndex].toInt()
                    val dataHighWord = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                    val dataThird = target!![thirdIndex].toInt() and 0xff
                    val dataThirdWord = dataThird * (dataThird.inv() and 0x10000)
                    val dataUpper = ((dataHighWord or (dataThirdWord.inv() or 0xaf2f3113.toInt())) - ((dataThirdWord and 0xaf2f3113.toInt()) or dataHighWord)).inv()
                    val dataSecond = target!![secondIndex].toInt() and 0xff
                    val dataSecondWord = dataSecond * (dataSecond.inv() and 0x100)
                    val dataPartial = BitMath.mix(dataSecondWord, dataUpper, 1, (-1 - dataSecondWord) or (-1 - dataUpper))
                    val dataWord = dataPartial - 1 - ((target!![offset].toInt() and 0xff).inv() or dataPartial)
                    val keyWordAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // (x xor c) + (x and c)*2 equals x + c with 32-bit wraparound, so the key word
                    // is offset by a fixed constant.
                    val saltedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    // a + b - 2*(a and b) equals a xor b, so word is the salted key word XORed
                    // with the data word.
                    val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
                    // The result is stored least significant byte first, at offset, secondIndex,
                    // thirdIndex and highIndex.
                    target!![offset] = word.toByte()
                    target!![secondIndex] = (word ushr 8).toByte()
                    target!![thirdIndex] = (word ushr 16).toByte()
                    target!![highIndex] = (word ushr 24).toByte()
                    // (x xor 4) + (x and 4)*2 equals x + 4; offset 4 gives 0 + 8 = 8, and offset 8
                    // gives 12 + 0 = 12.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = target!!.size
                    val tail = LengthMath.tail(target!!.size)
                    val position = offset.toLong()
                    // (a and not b)*2 - (a xor b) equals a - b, so words are processed while
                    // offset is below length minus the LengthMath.tail value.
                    val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                    if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1910359311
                        continue
                    }
                    state = 1621215041
                    continue
                }
                -97532338 -> {
                    // This is the count of bytes left after the whole words; size 10 gives 2. A
                    // count of 0 jumps straight on, and any other count falls through to the
                    // loop-end state.
                    remainder = target!!.size % 4
                    val count = remainder.toLong()
                    val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                    if (below != 0) {
                        state = 986083301
                    }
                    if (below != 0) {
                        continue
                    }
                }
                298177592 -> {
                    val length = target!!.size
                    val back = 0 - tailCount
                    val keyIndex = ByteIndexMath.index(0, (length and 2) or ArithmeticHelper.mix(back, -4, 1, length), back * 3, 1)
                    val current = keyBytes!![keyIndex]
                    val size = target!!.size
                    val forward = 0 - back
                    val spread = forward or size
                    val other = keyBytes!![IntArithmeticHelper.compute(forward, 2, spread, size xor forward xor spread)]
                    // x xor y plus twice x and y equals x + y, so the key byte becomes the
                    // byte-wrapped sum of the two key bytes.
                    keyBytes!![keyIndex] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                    state = 1565752577
                    continue
                }
                373627814 -> return
                975213712 -> {
                    val length = target!!.size
                    val back = 0 - tailCount
                    val readSize = target!!.size
                    val notBack = back.inv()
                    val dataByte = target!![(readSize or back) - (0xd8e528c6.toInt() and notBack and readSize) + ((back or 0xd8e528c6.toInt()) and readSize)]
                    val keySize = target!!.size
                    // (a xor not b) + (a or b)*2 + 1 reduces to a + b, so this reads key[size -
                    // tailCount].
                    val keyByte = keyBytes!![(keySize xor notBack) + (keySize or back) * 2 + 1]
                    // The write index (a or b)*2 - (a xor b) is also size - tailCount, and k - d +
                    // 2*(not k and d) equals k xor d; with size 10 and tailCount 2 this XORs index
                    // 8.
                    target!![(length or back) * 2 - (length xor back)] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // not t + 2t equals t - 1, so tailCount 3 leaves remainder 2; when tailCount
                    // was below 2 this was the last tail byte.
                    remainder = tailCount.inv() + tailCount * 2
                    val count = tailCount.toLong()
                    val below = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
                    if (below != 0) {
                        state = 986083301
                    }
                    if (below != 0) {
                        continue
                    }
                }
                1548321255 -> {
                    val length = data.size
                    val tail = 0 - (0 - data.size % 4)
                    // (a and not b) - (not a and b) equals a - b, so the branch depends on whether
                    // data.size minus size % 4 is positive, that is whether at least one whole
                    // 4-byte word exists; size 3 gives 0.
                    state = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 1621215041 else 1910359311
                    keyBytes = key
                    target = input
                    offset = 0
                    continue
                }
                else -> continue
            }
            // Only steps that leave the when without continue reach this line.
            state = -1138188205
        }
    }
}
