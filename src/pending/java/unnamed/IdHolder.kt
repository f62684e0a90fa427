/*
 * Formats an IdHolder as text by placing the id between a prefix and a suffix, each decoded in
 * place from a byte array by a private companion routine before it becomes a String. That routine
 * is a loop over a state integer that is scrambled at the top of each pass and matched in a when.
 * A setup arm binds the key and data arrays and resets the block index. A block arm steps through
 * the data four bytes at a time, mixing each data word with the key word at the same offset.
 * Further arms walk the one to three leftover bytes, and one arm returns.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class IdHolder(
    val id: Int?
) {
    /**
     * Builds the result as prefix, then id, then suffix; a null id prints as "null" through string
     * concatenation, and both fixed pieces are decoded again on every call.
     */
    override fun toString(): String {
        val id = this.id
        val prefixBytes = byteArrayOf()
        decodeInPlace(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern() returns the pooled instance for equal text, so repeated calls share one String
        // object per distinct decoded value.
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(73)
        // The array is changed in place, so the String below is built from its bytes after this
        // call, not from the literal as written.
        decodeInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        return prefix + id + suffix
    }

    companion object {
        // Decodes data in place with the given key; the control flow is a flattened state machine.
        @JvmStatic
        private fun decodeInPlace(data: ByteArray, key: ByteArray) {
            // Kept so the setup arm can hand the caller's array to dataBuf; writes through dataBuf
            // therefore land in the caller's array.
            val input = data
            // Stays null until the setup arm assigns it, and the other arms dereference it with
            // !!, so they rely on that arm having run first.
            var keyBuf: ByteArray? = null
            // Offset of the current four-byte group; tailIndex and nextTail count leftover bytes
            // past the last group.
            var blockIndex = 0
            var tailIndex = 0
            var nextTail = 0
            // Starting state; it is rewritten at the top of each pass and then chosen among the
            // when arms.
            var state = -1389089525
            var dataBuf: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                // The product-sum term equals state shl 24 whatever bit 24 holds, and a - 1 - (~b
                // or a) equals a or b, so rotated is state rotated right by 8 bits.
                val rotated = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // Preset so that an arm which continues without assigning state resumes with this
                // value.
                state = 1522413725
                // Each arm either sets state and continues, returns, or falls out of the when to
                // the assignment after it.
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = MaskedOr.combine(blockIndex and 0x7ef3fee8, blockIndex, 3, 0x7ef3feeb and blockIndex)
                        val k3 = keyBuf!![idx3]
                        val negIndex = -1 - blockIndex
                        // negIndex is the complement of blockIndex, so negIndex or ~2 is
                        // ~(blockIndex and 2) and idx2 = blockIndex + 2 - (blockIndex and 2);
                        // blockIndex 8 gives 10, and idx1 below gives 9 the same way.
                        val idx2 = blockIndex + 3 + (negIndex or 0xfffffffd.toInt())
                        val k2 = keyBuf!![idx2]
                        // A masked byte is at most 0xff, so its complement always has bit 16 set
                        // and the product is the unsigned byte shifted left 16; the 0x100 forms
                        // below shift by 8 the same way.
                        val k2Part = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        // Same rewrite as the state rotation: the result is k2Part or (k3 shl 24),
                        // putting key byte 3 in the top lane above byte 2.
                        val k23 = k2Part - 1 - (((k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) + (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)).inv() or k2Part)
                        val idx1 = blockIndex + 2 + (negIndex or 0xfffffffe.toInt())
                        val k1 = keyBuf!![idx1]
                        val k1Part = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                        val k123 = ((k1Part.inv() or 0x7003ce98 or k23) - ((k1Part and 0x7003ce98) or k23)).inv()
                        // Key bytes at blockIndex to blockIndex + 3 sit in lanes 0 to 3 by index,
                        // the same order in which result is written back below.
                        val k0 = keyBuf!![blockIndex].toInt() and 0xff
                        val keyWord = CarryOr.combine(k123, k0, 1, (-1 - k123) or (-1 - k0))
                        // dataWord is assembled from the data bytes at the same four offsets, with
                        // the same lane order.
                        val d3 = dataBuf!![idx3]
                        val d3Part = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) + (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                        val d2 = dataBuf!![idx2]
                        val d2Part = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                        val d23 = ((d3Part or (d2Part.inv() or 0x6d04865b)) - ((d2Part and 0x6d04865b) or d3Part)).inv()
                        val d1 = dataBuf!![idx1]
                        val d1Part = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val d123 = MaskedOr.combine(d23.inv() and 0xa2169ab9.toInt() and d1Part, d1Part, d23, (d23 or 0xa2169ab9.toInt()) and d1Part)
                        val d0 = dataBuf!![blockIndex].toInt() and 0xff
                        val dataWord = ((d123.inv() or 0xcb4557bf.toInt() or d0) - ((d123 and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1, 1 ushr
                        // 31 is 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = WordMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Stored back little-endian over the same four bytes, low byte at
                        // blockIndex.
                        dataBuf!![blockIndex] = result.toByte()
                        dataBuf!![idx1] = (result ushr 8).toByte()
                        dataBuf!![idx2] = (result ushr 16).toByte()
                        dataBuf!![idx3] = (result ushr 24).toByte()
                        // xor plus twice the and equals addition, so this advances blockIndex by
                        // 4; 4 becomes 8.
                        blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                        val size = dataBuf!!.size
                        // negRemainder is minus size mod 4; it and size feed the limit built by
                        // OffsetSum and RemainderMask.
                        val negRemainder = 0 - dataBuf!!.size % 4
                        val pos = blockIndex.toLong()
                        val limit = OffsetSum.sum(0, (size and 2) or RemainderMask.fold(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // Only -1 has its sign bit set among -1, 0 and 1, so below is 1 exactly
                        // when pos < limit.
                        val below = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            // When below is 0 both assignments run and the second wins; when it is
                            // 1, state keeps the value preset before the when.
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val size = dataBuf!!.size
                        // tail equals tailIndex, and target reduces to size - tailIndex because (a
                        // and ~b) * 2 - (a xor b) is a - b.
                        val tail = 0 - (0 - tailIndex)
                        val tailInv = tail.inv()
                        val target = (size and tailInv) * 2 - (size xor tail)
                        val current = keyBuf!![target]
                        val size1 = dataBuf!!.size
                        // This index also reduces to size - tailIndex, so both reads here fetch
                        // the same key byte.
                        val other = keyBuf!![(tailInv and size1) - (tail and size1.inv())]
                        // xor plus twice the and is addition, so the stored byte is other +
                        // current wrapped to 8 bits.
                        keyBuf!![target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val size = dataBuf!!.size
                        val negNext = 0 - nextTail
                        // The index is size - nextTail: (a or b) plus (a and (b or C)) minus (a
                        // and C and ~b) collapses to (a or b) + (a and b).
                        val probe = keyBuf!![(size or negNext) - (0x62a9adf9 and negNext.inv() and size) + ((negNext or 0x62a9adf9) and size)].toDouble()
                        // probe compared with NaN gives 1, which is not <= -1, so flag stays 1 on
                        // this comparison.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                        // Commits the count produced by the previous arm as the current tail
                        // position.
                        tailIndex = nextTail
                        continue
                    }
                    52657964 -> {
                        // Number of leftover bytes past the last whole group, 0 to 3; size 7 gives
                        // 3.
                        nextTail = dataBuf!!.size % 4
                        val remaining = nextTail.toLong()
                        // With no leftover bytes this arm jumps; otherwise it falls out to the
                        // assignment after the when.
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size - size % 4, because a xor ~b is -(a xor b)
                        // - 1 and 2(a or b) - (a xor b) is a + b; size 6 gives 4 and keeps flag 1,
                        // while sizes 0 to 3 give 0 and clear it.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            // When flag is 0, the second assignment overrides the first.
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Bound after state is chosen; both are references, so the arrays passed
                        // in are the ones read and written.
                        keyBuf = key
                        dataBuf = input
                        blockIndex = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val size = dataBuf!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val size1 = dataBuf!!.size
                        val combined = tail or size1
                        // The data byte comes from an index built by IndexMix, and the key byte
                        // from one built by OffsetSum and RemainderMask.
                        val current = dataBuf!![IndexMix.resolve(tail, 2, combined, size1 xor tail xor combined)]
                        val size2 = dataBuf!!.size
                        val other = keyBuf!![OffsetSum.sum(0, RemainderMask.fold(negTail, -4, 1, size2) or (size2 and 2), negTail * 3, 1)]
                        // The write goes to size - tailIndex, and 2(o or c) - o - c equals o xor
                        // c, so the byte becomes other xor current, with each Byte step wrapping
                        // mod 256.
                        dataBuf!![(size and tail.inv()) * 2 - (size xor tail)] = ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                        // The two constants are bitwise complements and the added literal cancels
                        // them, so nextTail is tailIndex - 1; tailIndex 3 gives 2.
                        nextTail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val pos = tailIndex.toLong()
                        // Below 2 means this write hit index size - 1, and the arm jumps;
                        // otherwise it falls out of the when.
                        if (((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Selectors without an arm go to the same state used by the early exits
                        // above.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by arms that fall out of the when without continue.
                state = -90985124
            }
        }
    }
}
