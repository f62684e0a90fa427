/*
 * Pairs a nullable status string with a nullable AuthToken2 payload and gives the pair a custom
 * string form. toString builds its fixed text pieces from byte arrays run through the private
 * xorInplace_Decrypt_02 routine, which rewrites a data array in place. The routine indexes the key
 * at the same positions as the data, so the key must be at least as long. It loops over a state
 * variable: each pass derives a dispatch value from the state, runs one branch and sets the next
 * state, until the 769572960 branch returns. One branch transforms whole 4-byte words, others the
 * 0 to 3 leftover bytes.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class StatusResponse2(
    val status: String?,
    val data: AuthToken2?,
) {
    /**
     * Each fixed piece is decoded in place and interned, then placed around status and data; a
     * null field appears as the text null in the concatenation.
     */
    override fun toString(): String {
        val headBytes = ByteArray(0)
        xorInplace_Decrypt_02(headBytes, ByteArray(0))
        val charset = StandardCharsets.UTF_8
        val head = String(headBytes, charset).intern()
        val middleBytes = ByteArray(0)
        xorInplace_Decrypt_02(middleBytes, ByteArray(0))
        val middle = String(middleBytes, charset).intern()
        val tailBytes = byteArrayOf(33)
        xorInplace_Decrypt_02(tailBytes, ByteArray(0))
        val tail = String(tailBytes, charset).intern()
        return head + status + middle + data + tail
    }

    private companion object {
        /**
         * Decrypts [data] in place with [key]; the steps run as a flattened state machine
         * driven by [state].
         */
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // source and target alias the caller's array, so every write below lands in data
            // itself.
            val source = data
            var target: ByteArray? = null
            var state = -585497720
            // tailPos and tailCount drive the leftover-byte steps; offset drives the word steps.
            var tailPos = 0
            var offset = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // The next lines turn state into the value matched by when, with the final step
                // delegated to StateMixer.mix.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val rotated = ((low.inv() or 0xf1cb17fb.toInt() or high) - (low and 0xf1cb17fb.toInt() or high)).inv()
                val folded = -1081514022 - (rotated and 2 or -10362931 - rotated)
                val dispatch = StateMixer.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // Reset before dispatch: a branch that continues without assigning state leaves
                // 2100390411 for the next pass, and flag starts each pass at 1.
                state = 2100390411
                var flag = 1
                when (dispatch) {
                    -1819084085 -> {
                        // Handles one leftover byte: all three index expressions reduce to size -
                        // tailPos, and the stored value (k or c) * 2 - k - c equals k xor c.
                        // Example: size 10 and tailPos 2 XOR byte 8 with key byte 8.
                        val len = target!!.size
                        val negPos = 0 - tailPos
                        val len1 = target.size
                        val pos = 0 - negPos
                        val current = target[(len1 and pos.inv()) - (len1.inv() and pos)]
                        val len2 = target.size
                        val keyByte = keyBytes!![(len2 or negPos) - (0x9bfb9859.toInt() and negPos.inv() and len2) +
                            ((negPos or 0x9bfb9859.toInt()) and len2)]
                        target[(len or negPos) * 2 - (len xor negPos)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // Equals tailPos - 1 for tailPos 1 to 3: 3 gives 4 - (2 or 2) = 2, 2 gives
                        // 4 - (3 or 2) = 1, 1 gives 4 - 4 = 0.
                        tailCount = 4 - (5 - tailPos or (tailPos and 2))
                        val position = tailPos.toLong()
                        // The comparison sign is -1 only when tailPos is below 2; ushr 31 and 1
                        // turns that into 1, otherwise 0.
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        // When tailPos is 1 the pass continues with the reset state; for larger
                        // tailPos the state ends as -2079636786.
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -2079636786
                    }
                    -1350640889 -> {
                        // The condition reduces to len + negRem, that is len - len % 4, the length
                        // covered by whole words. Size 10 gives 8 and the flag stays 1; sizes 0 to
                        // 3 give 0, flag drops to 0 and 1251644638 is chosen instead of
                        // -1469476344.
                        val len = data.size
                        val negRem = 0 - data.size % 4
                        if ((len or negRem) - (0x3831aa16 and negRem.inv() and len) + ((negRem or 0x3831aa16) and len) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Setup also binds the key, aliases target to the data and starts the word
                        // offset at 0.
                        keyBytes = key
                        target = source
                        offset = 0
                    }
                    -477594107 -> {
                        // Both reads hit the same key byte at size - tailPos, since each index
                        // expression equals size + negPos; the arithmetic reduces to twice that
                        // byte, truncated, so 3 becomes 6, and the key array is changed in place.
                        val len = target!!.size
                        val negPos = 0 - tailPos
                        val index = (len or negPos) - (0xe14783f0.toInt() and negPos.inv() and len) +
                            ((negPos or 0xe14783f0.toInt()) and len)
                        val current = keyBytes!![index]
                        val len1 = target.size
                        val other = keyBytes[(negPos or len1) * 2 - (len1 xor negPos)]
                        val negCurrent = 0 - current
                        val merged = negCurrent or other.toInt()
                        keyBytes[index] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                            (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                    }
                    // The only exit from the loop.
                    769572960 -> return
                    783648904 -> {
                        // With offset a multiple of 4 these indices are offset + 3, offset + 2 and
                        // offset + 1, so the word spans bytes offset to offset + 3.
                        val index3 = offset + 4 + (-1 - offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        // keyHigh equals the sign-extended byte times 0x1000000, putting byte 3 in
                        // bits 24 to 31; keyMid and keyLow put bytes 2 and 1 at bits 16 and 8, and
                        // byte 0 is joined last, giving a little-endian word.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val offsetBit = offset and 2
                        val index2 = offset + 2 - offsetBit
                        val keyByte2 = keyBytes[index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - (keyMid and 0x1bdaa809 or keyHigh)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBytes[index1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - (keyLow and 0x4f34c9ef or keyUpper)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ByteJoiner.join(keyPartial, keyByte0, 1, -1 - keyPartial or -1 - keyByte0)
                        // The data word at the same four positions is assembled the same way.
                        val dataByte3 = target!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = BitMerger.merge(
                            dataHigh.inv() and 0x622bed86 and dataMid,
                            dataMid,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataMid
                        )
                        val dataByte1 = target[index1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) -
                            (dataLow and 0x853f6546.toInt() or dataUpper)).inv()
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataWord = ByteJoiner.join(dataPartial, dataByte0, 1, -1 - dataPartial or -1 - dataByte0)
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the selector is 1 and 1 ushr 31 is
                        // 0: keyWord is shifted by zero.
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so the data word is XORed with the
                        // key word.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Written back low byte first, the same order the word was read in.
                        target[offset] = mixed.toByte()
                        target[index1] = (mixed ushr 8).toByte()
                        target[index2] = (mixed ushr 16).toByte()
                        target[index3] = (mixed ushr 24).toByte()
                        // With offsetBit 0 this is -11 - (-15 - offset) = offset + 4.
                        offset = -11 - (-15 - offset or offsetBit)
                        val len = target.size
                        val remainder = SizeAlign.remainder(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        // 2(len and not r) - (len xor r) equals len - r, with r from
                        // SizeAlign.remainder; the word step repeats while offset stays below that
                        // limit.
                        val limit = ((len and remainder.inv()) * 2 - (len xor remainder)).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                    }
                    1758587480 -> {
                        // Reads the key byte at size - tailCount; comparing with NaN always yields
                        // 1, so flag stays 1 and the next state is always -1057239115.
                        val len = target!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes!![(len or negCount) - (0x310b7971 and negCount.inv() and len) +
                            ((negCount or 0x310b7971) and len)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // Starts the per-byte position at the current leftover count.
                        tailPos = tailCount
                    }
                    2013813686 -> {
                        // Counts bytes past the last whole word (size 10 gives 2); with 0 the pass
                        // continues with the reset state, otherwise the state ends as -2079636786.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -2079636786
                    }
                    else -> {
                        // Any unmatched dispatch value falls back to -897645243.
                        state = -897645243
                    }
                }
            }
        }
    }
}
