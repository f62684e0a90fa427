/*
 * Formats a StatusMessage2 as text by joining message and status with a prefix, a separator and a
 * suffix. Each of those three pieces is decoded in place from a byte array by a private companion
 * routine before it becomes a String. The routine loops over a scrambled state integer dispatched
 * through a when. A setup arm binds the key and data arrays, a block arm xors each four-byte data
 * word with a word derived from the key at the same offset, and further arms walk the one to three
 * leftover bytes. The decode must finish before each String is built, since it alters the array
 * itself.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class StatusMessage2(
    val message: String?,
    val status: String?
) {
    /**
     * A null property prints as "null"; all three fixed pieces are decoded anew on every call.
     */
    override fun toString(): String {
        val message = this.message
        val status = this.status
        val prefixBytes = byteArrayOf()
        decodeInPlace(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        decodeInPlace(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(117)
        decodeInPlace(suffixBytes, byteArrayOf())
        // The suffix is read after its in-place decode, not as written in the literal.
        return prefix + message + separator + status + String(suffixBytes, charset).intern()
    }

    companion object {
        // Decodes data in place with the given key; the control flow is a flattened state machine.
        @JvmStatic
        private fun decodeInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            // Both buffers stay null until the setup arm binds them; the other arms use !!, so
            // they rely on that arm having run.
            var dataBuf: ByteArray? = null
            var tailIndex = 0
            var blockIndex = 0
            var nextTail = 0
            // Initial state; each pass scrambles it into the selector.
            var state = 1516727821
            var keyBuf: ByteArray? = null
            while (true) {
                // Equals state shl 24 for either value of bit 24: with the bit set the first
                // product is 0x1000000 * state, otherwise the second is.
                val shiftedUp = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedDown = state ushr 8
                val rotated = MaskedOr.combine(0x26cc2060 and shiftedUp.inv() and shiftedDown, shiftedDown, shiftedUp, (shiftedUp or 0x26cc2060) and shiftedDown)
                // xor plus twice the and is addition, so mixed is rotated + 0x264c5215.
                val mixed = (rotated xor 0x264c5215) + (rotated and 0x264c5215) * 2
                // Preset used by arms that continue without setting state.
                state = -365117735
                var flag = 1
                // ~m + 2(m or 1) gives m + 1 for even m and m - 1 for odd m, which is m xor 1, so
                // the selector is mixed xor 1 xor 0x3962f1ef.
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = dataBuf!!.size
                        val negTail = 0 - tailIndex
                        // Adds size and negTail, so target is size - tailIndex.
                        val target = (size xor negTail) + (size and negTail) * 2
                        val current = keyBuf!![target]
                        val size1 = dataBuf!!.size
                        val tail = 0 - negTail
                        val combined = tail or size1
                        val other = keyBuf!![IndexMix.resolve(tail, 2, combined, size1 xor tail xor combined)]
                        // 2(o or c) - (o xor c) equals o + c, so the key byte at target becomes
                        // the 8-bit sum of itself and the byte IndexMix selects.
                        keyBuf!![target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Leftover count past the last whole group, 0 to 3.
                        nextTail = dataBuf!!.size % 4
                        val remaining = nextTail.toLong()
                        // With no leftovers this arm jumps; otherwise it falls out to the
                        // assignment after the when.
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val idx3 = MaskedOr.combine(0xb82b9fa4.toInt() and blockIndex, blockIndex, 3, 0xb82b9fa7.toInt() and blockIndex)
                        val k3 = keyBuf!![idx3]
                        val k3Part = (k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) + (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)
                        val before = blockIndex - 1
                        // before minus (blockIndex or ~2) is blockIndex + (~blockIndex and 2), so
                        // idx2 is blockIndex + 2 for multiples of 4, and 12 gives 14; idx1
                        // likewise gives blockIndex + 1.
                        val idx2 = before - (blockIndex or 0xfffffffd.toInt())
                        val k2 = keyBuf!![idx2]
                        // A masked byte is at most 0xff, so its complement always carries bit 16
                        // (bit 8 in the 0x100 form), and each product shifts the unsigned byte
                        // into its lane.
                        val k2Part = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val k23 = CarryOr.combine(k2Part, k3Part, 1, (-1 - k2Part) or (-1 - k3Part))
                        val idx1 = before - (blockIndex or 0xfffffffe.toInt())
                        val k1 = keyBuf!![idx1]
                        val k1Part = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                        // a - 1 - (~b or a) equals a or b, so k123 holds key bytes 1 to 3 in their
                        // lanes.
                        val k123 = k1Part - 1 - (k23.inv() or k1Part)
                        val k0 = keyBuf!![blockIndex].toInt() and 0xff
                        val keyWord = CarryOr.combine(k123, k0, 1, (-1 - k123) or (-1 - k0))
                        val d3 = dataBuf!![idx3]
                        val d3Part = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) + (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                        val d2 = dataBuf!![idx2]
                        // Adding d3Part to the bits of d2Part that d3Part lacks equals d2Part or
                        // d3Part.
                        val d23 = (((d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)) and d3Part.inv()) + d3Part
                        val d1 = dataBuf!![idx1]
                        val d1Part = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val d123 = ((d1Part.inv() or 0x3652d953 or d23) - ((d1Part and 0x3652d953) or d23)).inv()
                        val d0 = dataBuf!![blockIndex].toInt() and 0xff
                        val dataWord = ((d123.inv() or 0x557285b4 or d0) - ((d123 and 0x557285b4) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // NaN makes both comparisons false, so the shift amount is 1 ushr 31,
                        // which is 0.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyMix = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) is a xor b, so result is keyMix xor dataWord.
                        val result = keyMix + dataWord - (keyMix and dataWord) * 2
                        // Written back with the low byte at blockIndex and the high byte at idx3.
                        dataBuf!![blockIndex] = result.toByte()
                        dataBuf!![idx1] = (result ushr 8).toByte()
                        dataBuf!![idx2] = (result ushr 16).toByte()
                        dataBuf!![idx3] = (result ushr 24).toByte()
                        // Equals blockIndex + 4.
                        blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                        val size = dataBuf!!.size
                        val negRemainder = 0 - dataBuf!!.size % 4
                        val pos = blockIndex.toLong()
                        val limit = OffsetSum.sum(0, (size and 2) or RemainderMask.fold(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // below is 1 only when pos < limit, since only -1 has a set sign bit among
                        // -1, 0 and 1.
                        val below = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                        // While below is 1 the loop continues with the first state; otherwise the
                        // later assignment replaces it.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The sum reduces to size - size % 4, which is at most 0 only for arrays
                        // shorter than 4 bytes; that case clears flag, while size 9 gives 8 and
                        // keeps it.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        // With flag 0, this overrides the state chosen just above.
                        if (flag == 0) {
                            state = -169475207
                        }
                        // References to the caller's arrays, so writes through these buffers
                        // change them directly.
                        keyBuf = key
                        dataBuf = input
                        blockIndex = 0
                        continue
                    }
                    511524454 -> {
                        val size = dataBuf!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val size1 = dataBuf!!.size
                        // This read and the key read both use index size - tailIndex, since (a or
                        // b) * 2 - (a xor b) and (a xor b) + 2(a and b) each equal a + b.
                        val current = dataBuf!![(size1 or negTail) * 2 - (size1 xor negTail)]
                        val size2 = dataBuf!!.size
                        val other = keyBuf!![(negTail xor size2) + (size2 and negTail) * 2]
                        // The target is also size - tailIndex, as (a xor b) - 2(~a and b) is a -
                        // b; (o - c) + 2(~o and c) equals o xor c, so the data byte is xored with
                        // the key byte at the same index.
                        dataBuf!![(size xor tail) - (size.inv() and tail) * 2] = ((other - current).toByte() + ((other.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        nextTail = TailStep.next(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val pos = tailIndex.toLong()
                        // At tailIndex 1 the byte just written was at size - 1 and the arm jumps;
                        // for larger values it falls out of the when.
                        if (((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val size = dataBuf!!.size
                        val negNext = 0 - nextTail
                        // Index size - nextTail, by the same collapse to (a or b) + (a and b).
                        val probe = keyBuf!![(size or negNext) - (0x9dab291 and negNext.inv() and size) + ((negNext or 0x9dab291) and size)].toDouble()
                        // The NaN comparison yields 1, so flag is not cleared here.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // The next count becomes the current tail position.
                        tailIndex = nextTail
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by the tail arms that fall out of the when and by selectors without an
                // arm.
                state = -365117735
            }
        }
    }
}
