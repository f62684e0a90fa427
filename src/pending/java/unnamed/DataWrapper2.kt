/*
 * Gives DataWrapper2 a toString that puts the data value between a prefix and a suffix, both
 * stored as XOR-encoded byte arrays and decoded on every call. The companion's decoder rewrites
 * the input array in place. It XORs each whole 4-byte word with a word built from the key plus a
 * fixed constant, then handles the size % 4 trailing bytes one at a time. The decoder also writes
 * into the key array, so each call passes freshly allocated literals.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class DataWrapper2(
    val data: NavTvItems?
) {
    /**
     * Both literals are decoded again on every call; interning only makes equal decoded strings
     * share one instance.
     */
    override fun toString(): String {
        // This array holds 27 bytes: 6 whole words (offsets 0 to 20) go through the word pass and
        // the 3 bytes at indices 24 to 26 go through the tail pass.
        val prefixBytes = byteArrayOf(
            82, 83, -117, -14, -72, 117, 56, 111, 31, -62, 1, 76, 2, 4, 108, -94, 63, 88, 9, -79, -13, -71, -3,
            -93, -116, -121, -88
        )
        // The key has the same length as the data, which the tail pass needs because it indexes
        // the key by data positions up to size - 1.
        xorInplace_SUB_Decrypt_04(
            prefixBytes,
            byteArrayOf(
                -7, 107, -23, -97, -64, 72, 96, 39, 82, -65, 78, 59, 96, -122, -13, -23, 56, 103, 81, -37,
                127, -63, -125, -37, -8, -26, -107
            )
        )
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        // A single byte is shorter than one word, so only the tail pass touches it.
        val suffixBytes = byteArrayOf(100)
        xorInplace_SUB_Decrypt_04(suffixBytes, byteArrayOf(77))
        val suffix = String(suffixBytes, charset).intern()
        // String plus Any? prints a null data as null between prefix and suffix.
        return prefix + data + suffix
    }

    companion object {
        // Decodes the given bytes in place with the key, driven by a flattened state machine.
        private fun xorInplace_SUB_Decrypt_04(input: ByteArray, key: ByteArray) {
            // source and target are the same array as input, so every write below changes the
            // caller's array; nothing is returned.
            val source = input
            lateinit var target: ByteArray
            var tail = 0
            var offset = 0
            var tailIndex = 0
            // Each loop pass turns state into a selector that picks one when branch; a branch that
            // continues without assigning state runs next with 986083301, set just before the
            // when.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                // maskedState equals state shl 24: when bit 24 is set only the first product is
                // nonzero and gives state * 0x1000000, otherwise only the second does.
                val maskedState = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                var flag = 1
                val mixed = MbaOr.eval(shiftedState, maskedState, 1, (-1 - shiftedState) or (-1 - maskedState))
                // (x xor c) + 2(x and c) equals x + c, so selector is mixed + 0xf3f8baed with Int
                // wraparound.
                val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // The key index works out to size - tail, the first trailing position, and
                        // tail is saved in tailIndex for the tail pass.
                        val length = target.size
                        val negTail = 0 - (0 - tail)
                        val probe = keyBytes[(length and negTail.inv()) * 2 - (length xor negTail)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = tail
                        continue
                    }
                    -870579640 -> {
                        // For an offset that is a multiple of 4, index3 and index2 reduce to
                        // offset + 3 and offset + 2; e.g. offset 8 gives 11 and 10.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHighByte = keyBytes[index3].toInt()
                        // By the same identity as for the state, keyHigh is the sign-extended byte
                        // shifted left 24.
                        val keyHigh = (keyHighByte and 0x1000000) * (keyHighByte or 0x1000000) +
                            (keyHighByte and 0xfeffffff.toInt()) * (keyHighByte.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        // byte2 is at most 255, so bit 16 of its complement is set and keyPart2 is
                        // byte2 shl 16; keyPart1 is byte1 shl 8 the same way.
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyPart2.inv() or 0xb46b5cf6.toInt())) -
                            ((keyPart2 and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val index1 = MbaIncrement.eval(
                            0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset
                        )
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyPart1 + keyUpper - (keyPart1 and keyUpper)) and keyByte0.inv()) + keyByte0
                        val dataHighByte = target[index3].toInt()
                        val dataHigh = (dataHighByte and 0x1000000) * (dataHighByte or 0x1000000) +
                            (dataHighByte and 0xfeffffff.toInt()) * (dataHighByte.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataPart2.inv() or 0xaf2f3113.toInt())) -
                            ((dataPart2 and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataByte1 = target[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataMixed = MbaOr.eval(dataPart1, dataUpper, 1, (-1 - dataPart1) or (-1 - dataUpper))
                        val dataWord = dataMixed - 1 - ((target[offset].toInt() and 0xff).inv() or dataMixed)
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the sign expression is 1, and 1
                        // ushr 31 is 0: the shift count is zero.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // keyMixed is the key word plus 0xe715d017, with wraparound.
                        val keyMixed = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) equals a xor b, so word is the data word XORed with
                        // keyMixed.
                        val word = keyMixed + dataWord - (keyMixed and dataWord) * 2
                        // The result is written back low byte first, from offset to index3.
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // (x xor 4) + 2(x and 4) equals x + 4, moving to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val tailSize = MbaRemainder.eval(target.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        // limit is length minus tailSize, using the same subtraction identity.
                        val limit = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                        // The sign value shifted right 31 and masked is 1 only for -1, that is,
                        // only when offset < limit, so the word pass repeats.
                        if ((((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // tail counts the bytes the word pass left over: 3 for the 27-byte prefix,
                        // 1 for the one-byte suffix.
                        tail = target.size % 4
                        val tailLong = tail.toLong()
                        // below is 1 only when tail is 0; then the preset state is kept, otherwise
                        // state becomes -1138188205.
                        val below = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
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
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val keyIndex = MbaTailIndex.eval(
                            0, (length and 2) or MbaTailMask.eval(negIndex, -4, 1, length), negIndex * 3, 1
                        )
                        val keyByte = keyBytes[keyIndex]
                        val sourceLength = target.size
                        val posIndex = 0 - negIndex
                        val merged = posIndex or sourceLength
                        val otherByte = keyBytes[MbaTailSource.eval(posIndex, 2, merged, sourceLength xor posIndex xor merged)]
                        // (a xor b) + 2(a and b) equals a + b, so the key byte at keyIndex becomes
                        // the 8-bit sum of two key bytes, written into the caller's key array.
                        keyBytes[keyIndex] = ((otherByte.toInt() xor keyByte.toInt()).toByte() +
                            (2 * (otherByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val readLength = target.size
                        val notNeg = negIndex.inv()
                        // Both the data and key indices reduce to size - tailIndex, and k - d +
                        // 2(~k and d) equals k xor d, so this trailing byte is XORed with the key
                        // byte at the same position.
                        val dataByte = target[(readLength or negIndex) - (0xd8e528c6.toInt() and notNeg and readLength) +
                            ((negIndex or 0xd8e528c6.toInt()) and readLength)]
                        val keyLength = target.size
                        val keyByte = keyBytes[(keyLength xor notNeg) + (keyLength or negIndex) * 2 + 1]
                        target[(length or negIndex) * 2 - (length xor negIndex)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // ~x + 2x equals x - 1, so tail steps down to the next trailing position.
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexLong = tailIndex.toLong()
                        // The preset state is kept once tailIndex is below 2, after the last byte
                        // (size - 1) was handled; otherwise state becomes -1138188205.
                        val below = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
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
                        val length = input.size
                        val negTail = 0 - (0 - input.size % 4)
                        // The left side equals length - tail, so flag drops to 0 only for inputs
                        // shorter than 4 bytes, choosing a state other than 1910359311, the one
                        // the word pass repeats with.
                        if ((length and negTail.inv()) - (length.inv() and negTail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // These assignments run after the state choice but before the next pass,
                        // so later branches see the key, the target and offset 0.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                // This line is reached when no branch matches or when a branch ends without
                // continue, as the word pass does after its last word.
                state = 1621215041
            }
        }
    }
}
