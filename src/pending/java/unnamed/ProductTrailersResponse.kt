/*
 * Gives ProductTrailersResponse a toString that places the data list's text between a prefix and a
 * suffix. Both are held as byte arrays and turned into text at call time. Each array is passed
 * with a key of the same length to decryptInPlace, which rewrites it in place, and the result is
 * read as UTF-8 and interned. decryptInPlace is one loop driven by an integer state: each pass
 * derives a dispatch value from the state and runs one branch, which either sets the next state or
 * returns.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ProductTrailersResponse(
    val data: List<Any>?
) {

    override fun toString(): String {
        val data = this.data
        // Prefix and key both hold 22 bytes; decryptInPlace reads key bytes at the same indexes it
        // rewrites, so the key must be at least as long as the data.
        val prefixBytes = byteArrayOf(
            -58, -35, -64, 21, -108, -23, -68, -82, -54, -32, -88, 56, 118, 15, 39, 79, 33, 116, 72, -59, -93, -102
        )
        decryptInPlace(
            prefixBytes,
            byteArrayOf(
                -87, 127, -73, 99, 15, 93, -28, -60, -81, 85, -15, 47, 48, 49, 106, 17, 32, -32, 62, -104, -62, -89
            )
        )
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(14)
        decryptInPlace(suffixBytes, byteArrayOf(39))
        // A null list is written as "null" by string concatenation.
        return prefix + data + String(suffixBytes, charset).intern()
    }

    companion object {
        // Control-flow-flattened in-place decoding of [data] with [key]
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var buffer: ByteArray? = null
            // Used as a distance from the end: the tail branches work on index size - tailIndex.
            var tailIndex = 0
            // Start of the current four-byte group; it stays a multiple of 4.
            var offset = 0
            var remainder = 0
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                // Equals state shl 24: if bit 24 of state is set the first product gives it and
                // the second is 0, otherwise the second product shifts the low bits up.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = MixedSum.of(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                // (m xor C) + (m and C) * 2 equals m + C, so folded is mixed plus 0x264c5215.
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Preset next state; branches that need another step assign state and continue.
                state = -365117735
                var flag = 1
                // ~f + (f or 1) * 2 equals f xor 1, for example f = 6 gives -7 + 14 = 7, so the
                // dispatch value is folded xor 1 xor 0x3962f1ef.
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tailIndex
                        // (size xor n) + (size and n) * 2 equals size + n, which here is size -
                        // tailIndex.
                        val index = (size xor negTail) + (size and negTail) * 2
                        val current = keyBuffer!![index]
                        val otherSize = buffer.size
                        val back = 0 - negTail
                        val span = back or otherSize
                        val other = keyBuffer[MixedIndex.of(back, 2, span, otherSize xor back xor span)]
                        // 2 * (o or c) - (o xor c) equals o + c, for example o = 1, c = 3 gives 6
                        // - 2 = 4; the sum is stored in the key array.
                        keyBuffer[index] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        remainder = buffer!!.size % 4
                        val count = remainder.toLong()
                        // Only a negative comparison result has bit 31 set, so the test holds only
                        // when remainder is 0.
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val index3 = MixedSum.of(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val key3 = keyBuffer!![index3].toInt()
                        // Equals key3 shl 24, the same identity as for high, and it works for
                        // negative bytes too.
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) +
                            (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val before = offset - 1
                        // Because offset is a multiple of 4, offset or 0xfffffffd is -3, so index2
                        // is offset + 2; the same reasoning makes index1 offset + 1.
                        val index2 = before - (offset or 0xfffffffd.toInt())
                        val key2 = keyBuffer[index2].toInt()
                        // For b at most 0xff, b.inv() and 0x10000 is always 0x10000, so this is b
                        // shl 16; the same pattern below gives b shl 8.
                        val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = MixedMerge.of(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = before - (offset or 0xfffffffe.toInt())
                        val key1 = keyBuffer[index1].toInt()
                        val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        // x - 1 - (y.inv() or x) equals x + (y and x.inv()), which is x or y, so
                        // keyPartial is keyLow or keyUpper.
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val key0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = MixedMerge.of(keyPartial, key0, 1, (-1 - keyPartial) or (-1 - key0))
                        val data3 = buffer!![index3].toInt()
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) +
                            (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buffer[index2].toInt()
                        // (x and y.inv()) + y equals x or y, so the byte at index2 fills bits 16
                        // to 23 under dataHigh.
                        val dataUpper = (((data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val data1 = buffer[index1].toInt()
                        val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or data0) - ((dataPartial and 0x557285b4) or data0)).inv()
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val mask = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // m + d - (m and d) * 2 equals m xor d.
                        val result = mask + dataWord - (mask and dataWord) * 2
                        // Writes the 32-bit result back low byte first.
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (offset xor 4) + (offset and 4) * 2 equals offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = MixedBound.of(
                            0,
                            (size and 2) or MixedMask.of(negRemainder, -4, 1, size),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // more is 1 only when offset is below limit, which sends the loop to
                        // another four-byte group.
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression equals size - size % 4, so flag clears when there is no
                        // whole four-byte group: the 1-byte suffix gives 1 - 1 = 0, while the
                        // 22-byte prefix gives 22 - 2 = 20.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Binds the caller's arrays, so every change lands in the arrays passed
                        // in.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val size = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val currentSize = buffer.size
                        val current = buffer[(currentSize or negIndex) * 2 - (currentSize xor negIndex)]
                        val keySize = buffer.size
                        val keyByte = keyBuffer!![(negIndex xor keySize) + (keySize and negIndex) * 2]
                        // k - c + (k.inv() and c) * 2 equals k xor c, for example k = 5, c = 3
                        // gives 2 + 4 = 6, so the byte at size - tailIndex is XORed with the key
                        // byte at the same index.
                        buffer[(size xor index) - (size.inv() and index) * 2] =
                            ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = MixedStep.of(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val position = tailIndex.toLong()
                        // Holds only while tailIndex is below 2.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val size = buffer!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBuffer!![(size or negRemainder) - (0x9dab291 and negRemainder.inv() and size) +
                            ((negRemainder or 0x9dab291) and size)].toDouble()
                        // A comparison with NaN never returns -1, so flag stays 1 and state
                        // becomes -746753280; tailIndex then takes remainder.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = remainder
                        continue
                    }
                    else -> {}
                }
                // Reached by unmatched dispatch values and by branches that do not continue.
                state = -365117735
            }
        }
    }
}
