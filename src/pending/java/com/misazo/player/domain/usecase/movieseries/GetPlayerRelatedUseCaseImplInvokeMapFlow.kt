/*
 * Adapts an upstream flow of any element type into a cold flow of Resource<List<RelatedUiModel>>:
 * each collect hands the upstream a new collector built from the downstream collector and the
 * owning GetPlayerRelatedUseCaseImpl, so the per-item work happens in that collector and not here.
 * The private companion holds two in-place byte routines driven by a loop that re-reads a state
 * integer on every pass. After binding the key and data arrays, they walk the data in whole
 * little-endian 4-byte words and then treat the leftover tail bytes one at a time, counting down
 * from the end of the array.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.datasource.mock.MockIntMixer
import com.misazo.player.data.model.movieseries.RelatedUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ColorPacker
import unnamed.Hasher
import unnamed.IndexMath6
import unnamed.IntMath
import unnamed.MathUtil
import com.misazo.data.network.model.ResultState as Resource
import kotlin.Unit

/**
 * Both constructor values are held for the life of the instance and passed unchanged into a fresh
 * collector on every collect, so each collection subscribes to the upstream again.
 */
class GetPlayerRelatedUseCaseImplInvokeMapFlow(
    private val `$upstream`: Flow<*>,
    private val `this$0`: GetPlayerRelatedUseCaseImpl,
) : Flow<Resource<List<RelatedUiModel>>> {
    /**
     * Suspends until the upstream completes; nothing here catches, so an exception from the
     * upstream or from the mapping collector reaches the caller of collect.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<RelatedUiModel>>>) {
        `$upstream`.collect(
            `GetPlayerRelatedUseCaseImpl$invoke$$inlined$map$1$2`(collector, `this$0`),
        )
        return Unit
    }

    /**
     * Neither routine touches the flow's fields; each works only on its two arguments and its own
     * locals.
     */
    private companion object {
        // Decodes [data] in place with [key]; the control flow is a flattened state machine.
        private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray): Unit {
            return // hidden string: not decoded (see README)
            val source = data
            // keyBytes and target start empty and are bound to key and data in the setup branch;
            // pos indexes whole words, while tailIndex and tailCount step through the leftover
            // bytes.
            var keyBytes = ByteArray(0)
            var stateMask = -894652659
            var tailIndex = 0
            var pos = 0
            var tailCount = 0
            var target = ByteArray(0)

            loop@ while (true) {
                // highBits equals stateMask shl 24: if bit 24 is set, the first product is s times
                // 0x1000000 and the second is 0; otherwise the first is 0 and the second is s
                // times 0x1000000, and both wrap to s shl 24.
                val highBits = (stateMask and 0x1000000) * (stateMask or 0x1000000) +
                    (stateMask and 0xfeffffff.toInt()) * (stateMask.inv() and 0x1000000)
                val shifted = stateMask ushr 8
                // a + b - (a and b) is a or b, so merged is stateMask rotated right by 8 bits; the
                // next line's xor plus twice the and is plain addition of the constant.
                val merged = shifted + highBits - (shifted and highBits)
                val selector = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                stateMask = 145880015
                var flag = 1

                // Each branch either returns or sets stateMask for the next pass; selector values
                // with no matching branch fall to else.
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val invIndex = negIndex.inv()
                        val index = (length or negIndex) - (0x23ed3929 and invIndex and length) +
                            ((negIndex or 0x23ed3929) and length)
                        val current = keyBytes[index]
                        val length1 = target.size
                        val previous = keyBytes[(length1 xor invIndex) + (negIndex or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        // (a and not b) times 2 minus (a xor b) equals a - b, so with b = -current
                        // the stored byte is previous + current, wrapped to a byte.
                        keyBytes[index] = (((previous.toInt() and negCurrent.inv()).toByte() * 2).toByte() -
                            (previous.toInt() xor negCurrent).toByte()).toByte()
                        stateMask = -34715366
                        continue@loop
                    }

                    -1882653318 -> {
                        // pos starts at 0 and only grows by 4, so (pos or ~3) is -4 and index3 is
                        // pos + 3.
                        val index3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = keyBytes[index3].toInt()
                        // This is keyTop shl 24, so the byte's sign extension drops out and only
                        // its low 8 bits survive.
                        val keyTopWord = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        // (-1 - pos) is inv(pos) with its low two bits set, so the or gives -1 and
                        // index2 is pos + 2.
                        val index2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyThird = keyBytes[index2].toInt() and 0xff
                        // keyThird is 0..255, so its inverse has bit 16 set and the product is
                        // keyThird shl 16; the 0x100 mask below does the same for shl 8.
                        val keyThirdWord = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyTopWord or (0x45bca602 or keyThirdWord.inv())) -
                            ((keyThirdWord and 0x45bca602) or keyTopWord)).inv()
                        val index1 = ColorPacker.pack(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val keySecond = keyBytes[index1].toInt() and 0xff
                        val keyPartial = (keyUpper.inv() and keySecond * (keySecond.inv() and 0x100)) + keyUpper
                        // partial - 1 - (~first or partial) equals partial or first, placing the
                        // byte at pos in bits 0 to 7 of the key word.
                        val keyWord = keyPartial - 1 - ((keyBytes[pos].toInt() and 0xff).inv() or keyPartial)
                        val dataTop = target[index3].toInt()
                        val dataTopWord = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataThird = target[index2].toInt() and 0xff
                        val dataThirdWord = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataTopWord or (dataThirdWord.inv() or 0xe56f6087.toInt())) -
                            ((dataThirdWord and 0xe56f6087.toInt()) or dataTopWord)).inv()
                        val dataSecond = target[index1].toInt() and 0xff
                        val dataSecondWord = dataSecond * (dataSecond.inv() and 0x100)
                        val dataFirst = target[pos].toInt() and 0xff
                        val dataWord = ((dataSecondWord + dataUpper - (dataSecondWord and dataUpper)) and dataFirst.inv()) +
                            dataFirst
                        // Every comparison with NaN is false, so the if yields 1, 1 ushr 31 is 0
                        // and the key word is shifted by zero.
                        val d = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b, so this combines the key word and the
                        // data word bit by bit.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result goes back in the same byte order it was read, overwriting the
                        // caller's array in place.
                        target[pos] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (pos xor 4) + (pos and 4) times 2 is pos + 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = pos.toLong()
                        // This is length + negRemainder, the size rounded down to a multiple of 4:
                        // a size of 10 gives 8, so words start at 0 and 4 and bytes 8 and 9 are
                        // left for the tail branches.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // The compare gives -1 only when position < limit; -1 ushr 31 is 1 while 0
                        // and 1 give 0, so below is 1 exactly when another whole word remains.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            stateMask = 196573321
                        } else {
                            stateMask = 145880015
                        }
                        if (below != 0) {
                            stateMask = -826922365
                        }
                        continue@loop
                    }

                    -625567707 -> return

                    172635213 -> {
                        val length = target.size
                        val negTail = 0 - tailCount
                        // The index is length - tailCount; a comparison with NaN never yields -1,
                        // so this branch always sets -34715366.
                        val d = keyBytes[(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            stateMask = 196573321
                        } else {
                            stateMask = -34715366
                        }
                        tailIndex = tailCount
                        continue@loop
                    }

                    614184219 -> {
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val mixed = MathUtil.combine(negIndex, length)
                        val length1 = target.size
                        // Both reads use length - tailIndex, and (a + b) - 2(a and b) on the two
                        // bytes is their xor, so the tail byte is combined with the key byte at
                        // the same index.
                        val current = target[(length1 xor negIndex) + (length1 and negIndex) * 2]
                        val length2 = target.size
                        val offset = 0 - negIndex
                        val other = keyBytes[(offset.inv() and length2) * 2 - (length2 xor offset)]
                        target[IndexMath6.offset((length and 2) or mixed, negIndex * 3)] =
                            ((other + current).toByte() -
                                ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, and (c or t) + (~c or t)
                        // equals t - 1, so tailCount becomes tailIndex - 1; tailIndex 3 gives 2.
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val index = tailIndex.toLong()
                        // below is 1 while tailIndex < 2, meaning the byte just handled was the
                        // last one counted.
                        val below = 1 and ((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31)
                        if (below != 0) {
                            stateMask = 196573321
                        } else {
                            stateMask = 1298988808
                        }
                        if (below == 0) {
                            continue@loop
                        }
                    }

                    835516413 -> {
                        val length = data.size
                        // The double negation leaves data.size % 4, and the left side reduces to
                        // length - remainder, so flag clears when no whole word exists; a size of
                        // 3 gives 0.
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            stateMask = 196573321
                        }
                        if (flag != 0) {
                            stateMask = -826922365
                        }
                        // The arrays are bound rather than copied, so every later write lands in
                        // the caller's data.
                        keyBytes = key
                        target = source
                        pos = 0
                        continue@loop
                    }

                    1888416065 -> {
                        // tailCount is the number of bytes after the last whole word; below is 1
                        // when it is 0, that is, when the size is a multiple of 4.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        val below = 1 and ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31)
                        if (below != 0) {
                            stateMask = 196573321
                        } else {
                            stateMask = 1298988808
                        }
                        if (below == 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        stateMask = 196573321
                        continue@loop
                    }
                }
                // Branches that leave the when without continue, the tail and count checks, reach
                // this assignment.
                stateMask = -518432968
            }
        }

        // Decodes [data] in place with [key]; the control flow is a flattened state machine.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray): Unit {
            return // hidden string: not decoded (see README)
            val source = data
            var block = ByteArray(0)
            var pos = 0
            var tailIndex = 0
            var tailCount = 0
            var state = -1389089525
            var keyBytes = ByteArray(0)

            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val merged = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (merged and 2) or (-2104218099 - merged)
                state = -2024148284
                var nextState = 1522413725

                // As in the routine above, the selector comes from state rotated right by 8 bits,
                // and each branch sets state for the next pass or returns.
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = ColorPacker.pack(0x7ef3fee8 and pos, pos, 3, 0x7ef3feeb and pos)
                        val keyTop = keyBytes[index3].toInt()
                        val notPos = -1 - pos
                        val index2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                        val keyThird = keyBytes[index2].toInt() and 0xff
                        val keyThirdWord = keyThird * (keyThird.inv() and 0x10000)
                        // a - 1 - (~b or a) equals a or b, so keyUpper is (keyTop shl 24) or
                        // (keyThird shl 16); keyTop 0x04 and keyThird 0x03 give 0x04030000.
                        val keyUpper = keyThirdWord - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyThirdWord)
                        val index1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                        val keySecond = keyBytes[index1].toInt() and 0xff
                        val keySecondWord = keySecond * (keySecond.inv() and 0x100)
                        val keyPartial = ((keySecondWord.inv() or 0x7003ce98 or keyUpper) -
                            ((keySecondWord and 0x7003ce98) or keyUpper)).inv()
                        val keyFirst = keyBytes[pos].toInt() and 0xff
                        val keyWord = IntMath.blend(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val blockTop = block[index3].toInt()
                        val blockTopWord = (blockTop and 0x1000000) * (blockTop or 0x1000000) +
                            (0xfeffffff.toInt() and blockTop) * (blockTop.inv() and 0x1000000)
                        val blockThird = block[index2].toInt() and 0xff
                        val blockThirdWord = blockThird * (blockThird.inv() and 0x10000)
                        val blockUpper = ((blockTopWord or (blockThirdWord.inv() or 0x6d04865b)) -
                            ((blockThirdWord and 0x6d04865b) or blockTopWord)).inv()
                        val blockSecond = block[index1].toInt() and 0xff
                        val blockSecondWord = blockSecond * (blockSecond.inv() and 0x100)
                        val blockPartial = ColorPacker.pack(
                            blockUpper.inv() and 0xa2169ab9.toInt() and blockSecondWord,
                            blockSecondWord,
                            blockUpper,
                            (blockUpper or 0xa2169ab9.toInt()) and blockSecondWord,
                        )
                        val blockFirst = block[pos].toInt() and 0xff
                        val blockWord = ((blockPartial.inv() or 0xcb4557bf.toInt() or blockFirst) -
                            ((blockPartial and 0xcb4557bf.toInt()) or blockFirst)).inv()
                        // The NaN compares are false, so the shift amount is 0.
                        val d = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val result = MockIntMixer.mix(shiftedKey, blockWord, (blockWord.inv() or shiftedKey) * 2, 2)
                        // The mixed word is stored back little-endian at pos, index1, index2 and
                        // index3, matching the order it was read.
                        block[pos] = result.toByte()
                        block[index1] = (result ushr 8).toByte()
                        block[index2] = (result ushr 16).toByte()
                        block[index3] = (result ushr 24).toByte()
                        // This adds 4 to pos.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = block.size
                        val negRemainder = 0 - block.size % 4
                        val position = pos.toLong()
                        val limit = IndexMath6.offset(
                            (length and 2) or MathUtil.combine(negRemainder, length),
                            negRemainder * 3,
                        ).toLong()
                        // below is 1 only while pos is still under the size rounded down to a
                        // multiple of 4.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 1522413725
                        } else {
                            state = -1993570078
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        // With no whole word left, state is set to 2143844109 before the next
                        // pass.
                        state = 2143844109
                        continue@loop
                    }

                    -1116522636 -> {
                        val length = block.size
                        val offset = 0 - (0 - tailIndex)
                        val invOffset = offset.inv()
                        // 2(a and not b) - (a xor b) is a - b, so index is length - tailIndex.
                        val index = (length and invOffset) * 2 - (length xor offset)
                        val current = keyBytes[index]
                        val length1 = block.size
                        val other = keyBytes[(invOffset and length1) - (offset and length1.inv())]
                        keyBytes[index] = ((other.toInt() xor current.toInt()).toByte() +
                            ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        continue@loop
                    }

                    -743683086 -> {
                        val length = block.size
                        val negTail = 0 - tailCount
                        val d = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) +
                            ((negTail or 0x62a9adf9) and length)].toDouble()
                        // A comparison with NaN never yields -1, so flag stays 1, neither
                        // assignment below runs and only tailIndex changes.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                        continue@loop
                    }

                    52657964 -> {
                        // tailCount is size % 4; when it is 0 the next state is -1993570078 and no
                        // tail byte is handled.
                        tailCount = block.size % 4
                        val count = tailCount.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }

                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // a xor ~b is -1 - (a xor b), so the left side reduces to length +
                        // negRemainder, the size rounded down to 4; flag clears when no whole word
                        // exists.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -1993570078
                        }
                        // When whole words exist, state takes nextState; otherwise it takes
                        // 2143844109.
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = 2143844109
                        }
                        // key and data are bound by reference, so the routine changes the caller's
                        // arrays.
                        keyBytes = key
                        block = source
                        pos = 0
                        continue@loop
                    }

                    773710557 -> return

                    1276874167 -> {
                        val length = block.size
                        val negIndex = 0 - tailIndex
                        val offset = 0 - negIndex
                        val length1 = block.size
                        val combined = offset or length1
                        val current = block[Hasher.mix(offset, 2, combined, length1 xor offset xor combined)]
                        val length2 = block.size
                        val other = keyBytes[IndexMath6.offset(
                            MathUtil.combine(negIndex, length2) or (length2 and 2),
                            negIndex * 3,
                        )]
                        // The target index is length - tailIndex, and 2(a or b) - a - b on the two
                        // bytes is their xor.
                        block[(length and offset.inv()) * 2 - (length xor offset)] =
                            ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                        // The constants are complements, so the sum reduces to tailIndex - c - 2 +
                        // 210461547 with c = 210461546, that is, tailIndex - 1.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val index = tailIndex.toLong()
                        // Stops counting down once tailIndex < 2.
                        if ((((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }

                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                // The count and tail branches that drop out of the when reach this assignment.
                state = -90985124
            }
        }
    }

}
