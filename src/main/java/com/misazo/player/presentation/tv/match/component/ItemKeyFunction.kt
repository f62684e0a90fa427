/*
 * Adapts a two-argument key function and a list into an (Int) -> Any that returns key(index,
 * items[index]). Its companion holds a private routine that rewrites src1 in place with src2 as
 * key bytes. The routine loops on a state that is rotated right by eight bits and folded with
 * constants into a branch selector. A setup branch binds data and keyBytes, and a word branch XORs
 * little-endian four-byte groups of data and key, then adjusts the result with constants. Tail
 * branches handle the size % 4 leftover bytes one at a time. src2 is written as well and must be
 * at least src1.size long.
 */
package com.misazo.player.presentation.tv.match.component

import unnamed.ArithmeticHelper
import unnamed.ByteIndexMath
import unnamed.IntArithmeticHelper

/**
 * items key 函数
 */
class ItemKeyFunction(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // items[index] is evaluated before key runs. An index outside 0 until items.size therefore
        // throws from List.get, and key is never called.
        return key(index, items[index])
    }

    companion object {
        // In-place transform of src1 using src2 as key material, driven by a state machine.
        @JvmStatic
        private fun xorInplaceSubDecrypt06(src1: ByteArray, src2: ByteArray) {
            // input is the same array as src1, so the in-place writes reach the caller's bytes.
            val input = src1
            lateinit var keyBytes: ByteArray
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var state = -894652659
            lateinit var data: ByteArray
            while (true) {
                // spread is state shl 24 and shifted is state ushr 8. The next line's a + b - (a
                // and b) equals a or b, so merged is state rotated right by eight bits.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + spread - (shifted and spread)
                val folded = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // fallbackState is the state the setup branch switches to when the input holds no
                // whole word.
                var fallbackState = 145880015
                // This preset state is kept by any branch that continues without assigning state.
                state = 1298988808
                var flag = 1
                when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = data.size
                        val negIndex = 0 - tailIndex
                        val notNegIndex = negIndex.inv()
                        // The target index reduces to length - tailIndex, and the source index on
                        // the following lines reduces to the same position.
                        val target = (length or negIndex) - (0x23ed3929 and notNegIndex and length) + ((negIndex or 0x23ed3929) and length)
                        val current = keyBytes[target]
                        val otherLength = data.size
                        val source = keyBytes[(otherLength xor notNegIndex) + (negIndex or otherLength) * 2 + 1]
                        val negCurrent = 0 - current
                        // 2 * (s and (-c).inv()) - (s xor -c) equals s - (-c), which is s + c. The
                        // key byte is therefore set to a byte sum wrapped modulo 256.
                        keyBytes[target] = (((source.toInt() and negCurrent.inv()).toByte() * 2).toByte() - (source.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For a word-aligned offset, top is offset + 3 and upper is offset + 2.
                        // lower comes from ArithmeticHelper.combine and receives bits 8 to 15 on
                        // write-back.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val upper = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyUpper = keyBytes[upper].toInt() and 0xff
                        val keyUpperBits = keyUpper * (keyUpper.inv() and 0x10000)
                        val keyHigh = ((keyUpperBits.inv() or 0x45bca602 or keyTopBits) - ((keyUpperBits and 0x45bca602) or keyTopBits)).inv()
                        val lower = ArithmeticHelper.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyLower = keyBytes[lower].toInt() and 0xff
                        // (kh.inv() and x) + kh equals kh or x. The next line, x - 1 - (y.inv() or
                        // x), equals x or y, so keyWord is the OR of the four placed key bytes.
                        val keyMid = (keyHigh.inv() and (keyLower * (keyLower.inv() and 0x100))) + keyHigh
                        val keyWord = keyMid - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyMid)
                        val dataTop = data[top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataUpper = data[upper].toInt() and 0xff
                        val dataUpperBits = dataUpper * (dataUpper.inv() and 0x10000)
                        val dataHigh = ((dataTopBits or (dataUpperBits.inv() or 0xe56f6087.toInt())) - ((dataUpperBits and 0xe56f6087.toInt()) or dataTopBits)).inv()
                        val dataLower = data[lower].toInt() and 0xff
                        val dataLowerBits = dataLower * (dataLower.inv() and 0x100)
                        val dataBottom = data[offset].toInt() and 0xff
                        // (x and db.inv()) + db equals x or db, which merges the low data byte
                        // into the word.
                        val dataWord = ((dataLowerBits + dataHigh - (dataLowerBits and dataHigh)) and dataBottom.inv()) + dataBottom
                        val d = keyWord.toDouble()
                        // A comparison with NaN always gives 1, and 1 ushr 31 is 0, so keyWord is
                        // used unshifted.
                        val keyShifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // k + d - 2 * (k and d) equals k xor d. The next line adjusts that value
                        // with constants before it is stored.
                        val combined = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        data[offset] = result.toByte()
                        data[lower] = (result ushr 8).toByte()
                        data[upper] = (result ushr 16).toByte()
                        data[top] = (result ushr 24).toByte()
                        // This advances offset by one word, since (a xor 4) + 2 * (a and 4) equals
                        // a + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        val position = offset.toLong()
                        // (a xor b) + 2 * (a and b) equals a + b, so limit is length - length % 4.
                        // For example, length 7 gives 4, so only offset 0 is processed.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // When more is 1, the first assignment is replaced by the if that follows.
                        // In that case only the second state takes effect.
                        if (more != 0) {
                            state = 196573321
                        } else {
                            state = 145880015
                        }
                        if (more != 0) {
                            state = -826922365
                        }
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = data.size
                        val negCount = 0 - tailCount
                        // This reads keyBytes[length - tailCount] only for the NaN comparison. The
                        // comparison is always false, so flag stays 1.
                        val d = keyBytes[(length xor negCount) + (length and negCount) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        // tailIndex starts at the leftover count and is then walked down by the
                        // tail-byte branch.
                        tailIndex = tailCount
                        continue
                    }
                    614184219 -> {
                        val length = data.size
                        val negIndex = 0 - tailIndex
                        val lowPart = IntArithmeticHelper.combine(negIndex, -4, 1, length)
                        val otherLength = data.size
                        // current is data[length - tailIndex], and source is keyBytes[length -
                        // tailIndex]. The write position comes from ByteIndexMath.index.
                        val current = data[(otherLength xor negIndex) + (otherLength and negIndex) * 2]
                        val keyLength = data.size
                        val index = 0 - negIndex
                        val source = keyBytes[(index.inv() and keyLength) * 2 - (keyLength xor index)]
                        // (s + c) - 2 * (s and c) equals s xor c, so the tail byte becomes data
                        // xor key.
                        data[ByteIndexMath.index(0, (length and 2) or lowPart, negIndex * 3, 1)] = ((source + current).toByte() - ((source.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, and (a or t) + (a.inv() or t)
                        // equals t - 1. tailCount therefore becomes tailIndex - 1.
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val position = tailIndex.toLong()
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        // The sense here is the reverse of the branch above. The loop continues
                        // when more tail bytes remain. After the last one, it falls to the bottom
                        // of the loop.
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = src1.size
                        val tail = 0 - (0 - src1.size % 4)
                        // (a xor b) - 2 * (a.inv() and b) equals a - b, so flag clears when length
                        // - length % 4 <= 0. For example, size 3 gives 0.
                        if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallbackState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = fallbackState
                        }
                        // This lateinit binding must happen before any branch touches keyBytes or
                        // data.
                        keyBytes = src2
                        data = input
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // This counts the bytes left after the whole words, from 0 to 3.
                        tailCount = data.size % 4
                        val count = tailCount.toLong()
                        // below is 1 only when no tail remains. In that case this branch assigns
                        // its own state. Otherwise it drops to the bottom of the loop.
                        val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector value without its own branch is sent to a fixed state and
                        // the loop repeats.
                        state = 196573321
                        continue
                    }
                }
                // Only branches that fall out of the when reach this line, and it overrides the
                // state they assigned.
                state = -518432968
            }
        }
    }
}
