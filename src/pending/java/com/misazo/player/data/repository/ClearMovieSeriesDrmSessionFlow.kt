/*
 * Adapts an untyped upstream flow into a flow of Result<ClearSessionResponse>. It does this by
 * collecting the upstream with a ClearSessionCollector wrapped around the downstream collector, so
 * each collection of this flow starts exactly one upstream collection. The companion holds two
 * private routines that rewrite a data array in place from a key array. Each routine runs a loop
 * whose integer state picks the next branch on every pass. The first works byte by byte, while the
 * second handles four-byte groups and then the leftover tail bytes. Both contain branches that
 * write into the key array too.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.ClearSessionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ArithmeticHelper
import unnamed.ByteIndexMath
import unnamed.IndexArithmetic

/** Passes every upstream value of the DRM session clear call on through [ClearSessionCollector]. */
class ClearMovieSeriesDrmSessionFlow(
    private val upstream: Flow<*>,
) : Flow<Result<ClearSessionResponse>> {

    /**
     * Suspends until the upstream completes, and any exception thrown by the upstream or by the
     * wrapper propagates to the caller of collect.
     */
    override suspend fun collect(collector: FlowCollector<Result<ClearSessionResponse>>) {
        upstream.collect(ClearSessionCollector(collector))
    }

    /**
     * Both routines return nothing and mutate their arguments, so results are visible only through
     * the arrays passed in.
     */
    private companion object {
        /** Decodes [src] in place using [key], which is modified as well. */
        private fun xorInplace_Decrypt_01(src: ByteArray, key: ByteArray) {
            // Both array locals stay null until the setup branch binds them to src and key, so
            // every !! read depends on that branch running first.
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            // The starting state feeds the dispatch expression below; it is not itself a case
            // label.
            var state = -1850458006
            var dataBytes: ByteArray? = null
            while (true) {
                // On each pass the state is folded through shifts and masks to produce the value
                // that the when tests.
                val shifted = state ushr 8
                var flag = 1
                val folded = shifted - 1 -
                    ((((0x1000000 and state) * (state or 0x1000000) +
                        (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv()) or shifted)
                val mixed = -1700147435 - ((folded and 2) or (2028104049 - folded))
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        // (v and -v.inv()) - (v.inv() and -v) equals 2v, so this doubles the key
                        // byte modulo 256; for example, 3 becomes 6 and 0x80 wraps to 0.
                        val value = keyBytes!![index].toInt()
                        val negated = 0 - value
                        keyBytes!![index] = ((value and negated.inv()).toByte() - (value.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        // Every ordered comparison with NaN is false, so the inner expression is
                        // 1, flag stays 1, and the state becomes 614229416.
                        val asDouble = keyBytes!![nextIndex].toDouble()
                        if ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    // This is the only way out of the loop.
                    399486784 -> return
                    585276366 -> {
                        // An empty source clears flag and is routed to a different state from
                        // non-empty input before any element is indexed.
                        if (src.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) {
                            1985663266
                        } else {
                            -1396193641
                        }
                        // The setup branch binds the arrays and starts the cursor at 0.
                        dataBytes = src
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        // (k + v) - 2(k and v) equals k xor v, so each data byte becomes its xor
                        // with the key byte at the same index; for example, 0x0F and 0x3C give
                        // 0x33. A key shorter than src throws ArrayIndexOutOfBoundsException.
                        val value = dataBytes!![index].toInt()
                        val keyValue = keyBytes!![index].toInt()
                        dataBytes!![index] =
                            ((keyValue + value).toByte() - ((keyValue and value).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2(i and 1) is i + 1; for example, 4 gives 5.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = dataBytes!!.size.toLong()
                        // The sign bit of compareTo is 1 only when nextIndex < size, so the byte
                        // loop repeats while bytes remain.
                        if (((position.compareTo(limit) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                // Branches that leave the when without continue, such as the xor branch after the
                // last byte, resume from this state.
                state = -1396193641
            }
        }

        /** Decodes [src] in place using [key], which is modified as well. */
        private fun xorInplace_SUB_Decrypt_06(src: ByteArray, key: ByteArray) {
            // wordIndex walks whole four-byte groups, while tailIndex and tailCursor count down
            // the leftover bytes.
            var keyBytes: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tailCursor = 0
            var state = -894652659
            var dataBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val combined = shifted + highBit - (shifted and highBit)
                val mixed = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                // This is the state the setup branch uses when the source holds no whole four-byte
                // group.
                var fallbackState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one key byte: 2(a and b.inv()) - (a xor b) equals a - b, and b
                        // here is -value, so the stored byte is other + value modulo 256.
                        val length = dataBytes!!.size
                        val negIndex = 0 - tailIndex
                        val inverted = negIndex.inv()
                        val target = (length or negIndex) - ((0x23ed3929 and inverted) and length) +
                            ((negIndex or 0x23ed3929) and length)
                        val value = keyBytes!![target].toInt()
                        val sizeAgain = dataBytes!!.size
                        val other = keyBytes!![(sizeAgain xor inverted) + (negIndex or sizeAgain) * 2 + 1].toInt()
                        val negValue = 0 - value
                        keyBytes!![target] =
                            (((other and negValue.inv()).toByte() * 2).toByte() - (other xor negValue).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For a multiple of four, w - 1 - (w or 0xfffffffc) is w + 3, and the
                        // third index below works out to w + 2; for example, 8 gives 11 and 10.
                        val top = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyThird = keyBytes!![third].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyHigh = (((keyThirdBits.inv() or 0x45bca602) or keyTopBits) -
                            ((keyThirdBits and 0x45bca602) or keyTopBits)).inv()
                        val second = ArithmeticHelper.mixIndex(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keySecond = keyBytes!![second].toInt() and 0xff
                        // These steps assemble one 32-bit value from the four key bytes of the
                        // group and another from the four data bytes.
                        val keyUpper = (keyHigh.inv() and (keySecond * (keySecond.inv() and 0x100))) + keyHigh
                        val keyWord = keyUpper - 1 - ((keyBytes!![wordIndex].toInt() and 0xff).inv() or keyUpper)
                        val dataTop = dataBytes!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataThird = dataBytes!![third].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataHigh = ((dataTopBits or (dataThirdBits.inv() or 0xe56f6087.toInt())) -
                            ((dataThirdBits and 0xe56f6087.toInt()) or dataTopBits)).inv()
                        val dataSecond = dataBytes!![second].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataLow = dataBytes!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataSecondBits + dataHigh - (dataSecondBits and dataHigh)) and dataLow.inv()) + dataLow
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so the shift amount is
                        // 0 and shiftedKey equals keyWord.
                        val asDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        // (a + b) - 2(a and b) is a xor b.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result is written back lowest byte first at wordIndex, then at
                        // second, third and top.
                        dataBytes!![wordIndex] = word.toByte()
                        dataBytes!![second] = (word ushr 8).toByte()
                        dataBytes!![third] = (word ushr 16).toByte()
                        dataBytes!![top] = (word ushr 24).toByte()
                        // (w xor 4) + 2(w and 4) is w + 4, which advances one group.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBytes!!.size
                        // The limit is size - size % 4, the end of the last whole group; for
                        // example, size 10 gives 8.
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val position = wordIndex.toLong()
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val below = (position.compareTo(limit) ushr 31) and 1
                        state = if (below != 0) {
                            196573321
                        } else {
                            145880015
                        }
                        // This later assignment wins, so the state is -826922365 while another
                        // whole group fits and 145880015 otherwise.
                        if (below != 0) {
                            state = -826922365
                        }
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = dataBytes!!.size
                        val negCursor = 0 - tailCursor
                        // Reads the key at size - tailCursor; the NaN comparison keeps flag at 1,
                        // so the state becomes -34715366.
                        val asDouble = keyBytes!![(length xor negCursor) + (length and negCursor) * 2].toDouble()
                        if ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) {
                            -34715366
                        } else {
                            196573321
                        }
                        tailIndex = tailCursor
                        continue
                    }
                    614184219 -> {
                        val length = dataBytes!!.size
                        val negIndex = 0 - tailIndex
                        val offset = ByteIndexMath.tailOffset(negIndex, -4, 1, length)
                        val sizeAgain = dataBytes!!.size
                        // size + (-tailIndex) is size - tailIndex, and the key index 2(s and
                        // t.inv()) - (s xor t) is also s - t, so both reads use the same position
                        // counted back from the end; for example, size 10 and tailIndex 2 give
                        // index 8.
                        val value = dataBytes!![(sizeAgain xor negIndex) + (sizeAgain and negIndex) * 2].toInt()
                        val sizeOnceMore = dataBytes!!.size
                        val posIndex = 0 - negIndex
                        val keyValue = keyBytes!![(posIndex.inv() and sizeOnceMore) * 2 - (sizeOnceMore xor posIndex)].toInt()
                        // The xor of the data and key bytes is stored at the index returned by
                        // IndexArithmetic.combine.
                        dataBytes!![IndexArithmetic.combine(0, (length and 2) or offset, negIndex * 3, 1)] =
                            ((keyValue + value).toByte() - ((keyValue and value).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, so (C or t) + (C.inv() or t)
                        // is t - 1; for example, 3 gives 2.
                        tailCursor = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val position = tailIndex.toLong()
                        // Once tailIndex is below 2 the branch leaves the when; otherwise it
                        // continues on the state preset before dispatch.
                        val below = (position.compareTo(2L) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = src.size
                        // (L xor r) - 2(L.inv() and r) is L - r, so a source shorter than four
                        // bytes clears flag and takes fallbackState 145880015.
                        val remainder = 0 - (0 - src.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallbackState = 196573321
                        }
                        state = if (flag != 0) {
                            -826922365
                        } else {
                            fallbackState
                        }
                        keyBytes = key
                        dataBytes = src
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // tailCursor holds the leftover byte count, from 0 to 3; for example, size
                        // 10 leaves 2.
                        tailCursor = dataBytes!!.size % 4
                        val position = tailCursor.toLong()
                        // With no leftover bytes the branch leaves the when; with some, it
                        // continues on the preset state.
                        val below = (position.compareTo(1L) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Dispatch values that match no case are sent to 196573321.
                        state = 196573321
                        continue
                    }
                }
                // Branches that leave the when without continue, including those that have just
                // assigned a state, resume from this one.
                state = -518432968
            }
        }
    }
}
