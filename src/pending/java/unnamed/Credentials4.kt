/*
 * Holds two password strings in a data class whose toString places them among text fragments that
 * xorInplace_Decrypt recovers in place from byte arrays, each result then interned. The decoder is
 * a loop over a scrambled state value. On each pass it derives a selector, and the matching branch
 * sets up the buffers, XORs a 4-byte data word with the key word at the same offset, handles one
 * byte past the last full word, or returns. Branches hand over control by writing state before
 * they continue, so the order of steps lives entirely in those constants.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class Credentials4(val password: String, val password2: String) {
    override fun toString(): String {
        // Each fragment array is decoded before String reads it, because also runs the decoder on
        // the array and then yields that same array; equals and hashCode stay the generated ones
        // over both passwords.
        return "${String(byteArrayOf().also { xorInplace_Decrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()}$password${
            String(byteArrayOf().also { xorInplace_Decrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        }$password2" + String(byteArrayOf(59).also { xorInplace_Decrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    }

    private companion object {
        // Combines data with key in place; the control flow is driven by a scrambled state value.
        fun xorInplace_Decrypt(data: ByteArray, key: ByteArray) {
            // dataBuf and keyBuf are null until the setup branch assigns them, so any branch that
            // dereferences them with !! throws if it is reached first.
            var dataBuf: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var remaining = 0
            var keyBuf: ByteArray? = null
            while (true) {
                // stateMix and folded only scramble state into a seed; the selector computed from
                // it, not state itself, names the branch taken.
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val folded = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateMix) -
                    ((stateHigh and 0xf1cb17fb.toInt()) or stateMix)).inv()
                val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = DispatchKey.of(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
                // Default next state for any branch that continues without assigning a state of
                // its own.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // All three indices here reduce to size - tailIndex, because (a and
                        // b.inv()) - (a.inv() and b) is a - b and the or/and forms give a +
                        // (-tailIndex); the byte written is (k or d)*2 - k - d, which is k xor d.
                        val buf = dataBuf!!
                        val writeSize = buf.size
                        val negTail = 0 - tailIndex
                        val readSize = buf.size
                        val tail = 0 - negTail
                        val dataByte = buf[(readSize and tail.inv()) - (readSize.inv() and tail)]
                        val keyIndexSize = buf.size
                        val keys = keyBuf!!
                        val keyByte = keys[(keyIndexSize or negTail) -
                            (0x9bfb9859.toInt() and negTail.inv() and keyIndexSize) +
                            ((negTail or 0x9bfb9859.toInt()) and keyIndexSize)]
                        buf[(writeSize or negTail) * 2 - (writeSize xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val tailLong = tailIndex.toLong()
                        // Gives 1 only when tailIndex is below 2, since -1 ushr 31 is 1 while 0 or
                        // 1 ushr 31 is 0; then the loop continues with the default state,
                        // otherwise control falls out of the when to the state set after it.
                        val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size - size % 4, the number of bytes in full
                        // words, so flag drops to 0 when the data has fewer than 4 bytes: size 3
                        // gives 0 and selects 1251644638, size 9 gives 8 and selects -1469476344.
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Binds the caller's arrays directly, so data and key are both changed in
                        // place, and starts the word offset at 0.
                        keyBuf = key
                        dataBuf = data
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Both key reads below resolve to index size - tailIndex, so that key byte
                        // is rewritten from its own value alone before moving to -1057239115.
                        val size = dataBuf!!.size
                        val negTail = 0 - tailIndex
                        val keyIndex = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) +
                            ((negTail or 0xe14783f0.toInt()) and size)
                        val keys = keyBuf!!
                        val keyByte = keys[keyIndex]
                        val pairSize = dataBuf.size
                        val pairByte = keys[(negTail or pairSize) * 2 - (pairSize xor negTail)]
                        val negKeyByte = 0 - keyByte
                        val merged = negKeyByte or pairByte.toInt()
                        keys[keyIndex] = ((merged.toByte() - (2 * negKeyByte.toByte()).toByte()).toByte() +
                            (pairByte.toInt() xor negKeyByte xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // The only exit from the loop.
                    769572960 -> return
                    783648904 -> {
                        // For an offset that is a multiple of 4 these indices are offset+3,
                        // offset+2 and offset+1, because ((-1 - offset) or 0xfffffffc) is the
                        // complement of (offset and 3).
                        val byte3Index = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keys = keyBuf!!
                        val keyByte3 = keys[byte3Index]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val byte2Index = offset + 2 - offsetBit2
                        val keyByte2 = keys[byte2Index]
                        // For a byte value x in 0..255, x.inv() always has bit 16 set, so this
                        // product is x shl 16; the same pattern gives x shl 8 for byte 1.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) -
                            ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val byte1Index = offset + 1 - (offset and 1)
                        val keyByte1 = keys[byte1Index]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) -
                            ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyPart0 = keys[offset].toInt() and 0xff
                        val keyWord = BitMix.combine(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val buf = dataBuf!!
                        val dataByte3 = buf[byte3Index]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buf[byte2Index]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = BitBlend.blend(
                            dataPart3.inv() and 0x622bed86 and dataPart2,
                            dataPart2,
                            dataPart3,
                            (dataPart3 or 0x622bed86) and dataPart2
                        )
                        val dataByte1 = buf[byte1Index]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) -
                            ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataPart0 = buf[offset].toInt() and 0xff
                        val dataWord = BitMix.combine(dataUpper, dataPart0, 1, (-1 - dataUpper) or (-1 - dataPart0))
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so the data word is XORed with the
                        // key word and written back low byte first.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buf[offset] = mixedWord.toByte()
                        buf[byte1Index] = (mixedWord ushr 8).toByte()
                        buf[byte2Index] = (mixedWord ushr 16).toByte()
                        buf[byte3Index] = (mixedWord ushr 24).toByte()
                        // With offsetBit2 at 0, -11 - (-15 - offset) advances offset by exactly 4.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val size = buf.size
                        val alignment = WordAlign.compute(buf.size, 4, 0, 0)
                        val current = offset.toLong()
                        // (a and b.inv())*2 - (a xor b) equals a - b, so limit is size minus
                        // alignment; while offset stays below it the state becomes -1469476344,
                        // the same state setup picks for data with a full word, otherwise
                        // 1251644638.
                        val limit = ((size and alignment.inv()) * 2 - (size xor alignment)).toLong()
                        val before = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        state = if (before != 0) -897645243 else 1251644638
                        if (before != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val size = dataBuf!!.size
                        val negRemaining = 0 - remaining
                        // Reads the key byte at size - remaining, by the same a + b reduction used
                        // for the index sums above.
                        val keyValue = keyBuf!![(size or negRemaining) - (0x310b7971 and negRemaining.inv() and size) +
                            ((negRemaining or 0x310b7971) and size)].toDouble()
                        // A comparison with NaN is always false, so this yields 1, flag keeps 1
                        // and the next state is -1057239115.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // tailIndex takes the trailing byte count, which the tail step turns into
                        // index size - tailIndex.
                        tailIndex = remaining
                        continue
                    }
                    2013813686 -> {
                        // Counts bytes after the last full word; with none, below is 1 and the
                        // loop continues with the default state, otherwise control falls out of
                        // the when.
                        remaining = dataBuf!!.size % 4
                        val remainingLong = remaining.toLong()
                        val below = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Selectors without a branch of their own restart the loop from state
                        // -897645243.
                        state = -897645243
                        continue
                    }
                }
                // Next state for branches that leave the when instead of continuing.
                state = -2079636786
            }
        }
    }
}
