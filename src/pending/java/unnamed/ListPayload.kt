/*
 * Gives a nullable list a toString whose fixed text is kept as encoded byte arrays and is decoded
 * each time the method is called. A private state-machine routine does the decoding: it turns the
 * data bytes into their decoded form in place, four-byte word by four-byte word, then handles any
 * leftover tail bytes. That routine can also change bytes in the key array. toString always passes
 * freshly built literal arrays, so decoding in place never damages a later call.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Equality, hashing and copy come from the data class; only toString is replaced, and a null list
 * is passed through to the string builder as is.
 */
data class ListPayload(
    val data: List<Any>?
) {
    override fun toString(): String {
        val data = this.data
        // Both this array and the key passed with it hold 34 bytes, so the key covers every data
        // position.
        val prefix = byteArrayOf(
            19, 3, 42, 59, 22, 0, -113, 43, 107, 57, -86, 122, -11, 96, 65, -7, -40, -89, -6, -96, -98, 39,
            114, -37, -19, 18, -59, 26, -76, -69, -19, -106, 80, -108
        )
        // The call rewrites prefix itself and returns nothing, so prefix must not be read as text
        // before this line.
        decryptInPlace(
            prefix,
            byteArrayOf(
                41, -106, 53, 98, 94, -104, -55, 93, 4, 124, -80, 52, 112, 91, 14, -103, -104, -8, 114, -35,
                -75, 114, -21, -61, 107, -84, -96, -104, -123, 15, 119, -5, 49, -87
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded prefix and separator are interned, so repeated calls share one String
        // instance for each value.
        val s = String(prefix, charset).intern()
        val separator = byteArrayOf(71)
        // The one-byte separator is decoded by the same routine, which skips the word loop because
        // its length is below four.
        decryptInPlace(separator, byteArrayOf(110))
        // The decoded prefix, the separator and the list go to ToStringHelper.build, which
        // produces the returned string.
        return ToStringHelper.build(s, String(separator, charset).intern(), data)
    }

    companion object {
        // Decodes the bytes of data in place with key; control flow is driven by the state value.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Every write goes into the caller's data array through this alias, and nothing is
            // returned.
            val source = data
            var target: ByteArray? = null
            // remainder holds the count of bytes left over after the whole four-byte words, and
            // tailIndex holds the position of the tail byte currently being handled.
            var remainder = 0
            var index = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                // This term equals state multiplied by 0x1000000, that is, state shifted left by
                // 24 bits; shifted is state shifted right by 8 bits.
                val highPart = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                var flag = 1
                val mixed = MixedArith.fold(shifted, highPart, 1, (-1 - shifted) or (-1 - highPart))
                // (a xor c) + (a and c) * 2 equals a + c, so step is the MixedArith.fold result
                // plus a fixed constant; the when expression then branches on a value derived from
                // step.
                val step = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // The state is reset before the branch runs, so a branch that continues without
                // setting its own state goes on with this value.
                state = 986083301
                when (step - 814310662 - (step and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        // offset equals remainder, and the index expression equals length minus
                        // offset, so for a 34-byte array with remainder 2 the key byte at index 32
                        // is read.
                        val offset = 0 - (0 - remainder)
                        val value = keyBytes!![(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // The remainder is copied into tailIndex here, which the tail branches
                        // later use to find their byte position.
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        val bytes = target!!
                        val keys = keyBytes!!
                        // For an index that is a multiple of four, this gives index + 3 (for index
                        // 0: 0 - 1 - (-4) = 3), and index2 below gives index + 2.
                        val index3 = index - 1 - (index or 0xfffffffc.toInt())
                        val key3 = keys[index3].toInt()
                        // The same identity as for state applies here: key3Part is key3 shifted
                        // left by 24 bits, and key2Part and key1Part are the masked bytes shifted
                        // left by 16 and 8 bits.
                        val key3Part = (key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val index2 = index + 3 + ((-1 - index) or 0xfffffffd.toInt())
                        val key2 = keys[index2].toInt()
                        val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((key3Part or (key2Part.inv() or 0xb46b5cf6.toInt())) -
                                ((key2Part and 0xb46b5cf6.toInt()) or key3Part)).inv()
                        val index1 = IndexArith.shift(0xf821c5cc.toInt() and index, index, 1, 0xf821c5cd.toInt() and index)
                        val key1 = keys[index1].toInt()
                        val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val key0 = keys[index].toInt() and 0xff
                        // For disjoint bit fields, (x and not k) + k equals x or k, so the low key
                        // byte fills the lowest 8 bits of the key word.
                        val keyWord = ((key1Part + keyHigh - (key1Part and keyHigh)) and key0.inv()) + key0
                        val data3 = bytes[index3].toInt()
                        val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = bytes[index2].toInt()
                        val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Part or (data2Part.inv() or 0xaf2f3113.toInt())) -
                                ((data2Part and 0xaf2f3113.toInt()) or data3Part)).inv()
                        val data1 = bytes[index1].toInt()
                        val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataMix = MixedArith.fold(data1Part, dataHigh, 1, (-1 - data1Part) or (-1 - dataHigh))
                        // dataMix - 1 - (not b or dataMix) reduces to dataMix or b, so the low
                        // data byte is ORed into the merged value.
                        val dataWord = dataMix - 1 - ((bytes[index].toInt() and 0xff).inv() or dataMix)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) equals a xor b, so the output word is the salted key
                        // word XORed with the data word; it is stored back in little-endian order.
                        val word = salted + dataWord - (salted and dataWord) * 2
                        bytes[index] = word.toByte()
                        bytes[index1] = (word ushr 8).toByte()
                        bytes[index2] = (word ushr 16).toByte()
                        bytes[index3] = (word ushr 24).toByte()
                        // (i xor 4) + (i and 4) * 2 equals i + 4, which moves the loop on to the
                        // next four-byte word.
                        index = (index xor 4) + (index and 4) * 2
                        val length = bytes.size
                        val aligned = LengthArith.trim(bytes.size, 4, 0, 0)
                        val position = index.toLong()
                        // (a and not b) * 2 - (a xor b) equals a - b, so the limit is the length
                        // minus the value returned by LengthArith.trim.
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        // The comparison value shifted right by 31 bits, masked with 1, is 1 only
                        // when position is less than limit. In that case the loop goes on with the
                        // next word; otherwise the branch falls through to the reset below.
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // A remainder of 0 keeps the reset state, and any other remainder selects
                        // the tail path; a 34-byte array has a remainder of 2.
                        remainder = target!!.size % 4
                        val rest = remainder.toLong()
                        val below = ((if (rest < 1L) -1 else if (rest == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val bytes = target!!
                        val keys = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tailIndex
                        val keyIndex = OffsetArith.resolve(0, (length and 2) or MaskArith.blend(negTail, -4, 1, length), negTail * 3, 1)
                        val current = keys[keyIndex].toInt()
                        val length1 = bytes.size
                        val tail = 0 - negTail
                        val combined = tail or length1
                        val other = keys[SumArith.combine(tail, 2, combined, length1 xor tail xor combined)].toInt()
                        // (a xor b) + 2(a and b) equals a + b, so the key byte at keyIndex becomes
                        // the byte-wrapped sum of itself and the other key byte, which changes the
                        // key array itself.
                        keys[keyIndex] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // This branch is the only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val bytes = target!!
                        val keys = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tailIndex
                        val length1 = bytes.size
                        val inverted = negTail.inv()
                        val dataByte = bytes[(length1 or negTail) - (0xd8e528c6.toInt() and inverted and length1) +
                                ((negTail or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = bytes.size
                        // (L xor not n) + (L or n) * 2 + 1 equals L + n, that is, length minus
                        // tailIndex, the same position that the output byte is written to.
                        val keyByte = keys[(length2 xor inverted) + (length2 or negTail) * 2 + 1].toInt()
                        bytes[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // not t + 2t equals t - 1, so remainder becomes one less than tailIndex.
                        // The next state depends on whether tailIndex was below 2.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tail = tailIndex.toLong()
                        val below = ((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // (a and not r) - (not a and r) equals a - r, so flag becomes 0 when fewer
                        // than four bytes exist. Such arrays skip the word loop: for 34 bytes the
                        // result is 34 - 2 = 32, and the loop runs.
                        val length = data.size
                        val rest = 0 - (0 - data.size % 4)
                        if ((length and rest.inv()) - (length.inv() and rest) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBytes = key
                        target = source
                        index = 0
                        continue
                    }
                }
                // This is reached when no branch matches, or when the word loop's index has
                // reached its limit.
                state = 1621215041
            }
        }
    }
}
