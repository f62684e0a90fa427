/*
 * Pairs an integer vid with a code string and bases equality and hashing on both. toString builds
 * its text from three byte arrays, each passed through xorInplace_Decrypt_02. That function loops
 * while state picks the next step: an entry step binds buffer and keyBuffer, a word step mixes
 * four data bytes with four key bytes, and tail steps handle bytes after the last whole word. The
 * loop leaves only through its return branch.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class VariantCode(
    val vid: Int,
    val code: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VariantCode) return false

        val that = other;

        if (vid != that.vid) return false

        if (code != that.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vid.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        val vid = this.vid
        val code = this.code
        val headBytes = byteArrayOf()
        xorInplace_Decrypt_02(headBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // Each array is changed in place before it is read as UTF-8, and each piece is interned.
        val head = String(headBytes, charset).intern()
        val middleBytes = byteArrayOf()
        xorInplace_Decrypt_02(middleBytes, byteArrayOf())
        val middle = String(middleBytes, charset).intern()
        val tailBytes = byteArrayOf(92)
        xorInplace_Decrypt_02(tailBytes, byteArrayOf())
        return head + vid + middle + code + String(tailBytes, charset).intern()
    }
}

// Transforms the data in place using the key; the loop is a flattened state machine driven by `state`.
private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
    val source = data
    var buffer: ByteArray? = null
    // buffer and keyBuffer stay null until the entry step assigns them, and the other steps
    // dereference them with !!.
    var state = -585497720
    var tailIndex = 0
    var wordIndex = 0
    var tailCount = 0
    var keyBuffer: ByteArray? = null
    while (true) {
        // spread equals state shl 24: if bit 24 is set, the first product gives it and the second
        // is 0; if the bit is clear, the roles swap.
        val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) - ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
        val adjusted = -1081514022 - ((folded and 2) or (-10362931 - folded))
        // The branch comes from state through this arithmetic and BranchMath.select, so a state
        // value is not itself a branch label.
        val branch = BranchMath.select(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
        // Each pass resets state here, so a step that continues without assigning state resumes
        // from this value.
        state = 2100390411
        var proceed = 1
        when (branch) {
            -1819084085 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                val size = buf.size
                val negIndex = 0 - tailIndex
                val dataSize = buf.size
                val index = 0 - negIndex
                // Each index here reduces to size minus tailIndex, so the step works on the byte
                // tailIndex places from the end.
                val dataByte = buf[(dataSize and index.inv()) - (dataSize.inv() and index)]
                val keySize = buf.size
                val keyByte = keyBuf[(keySize or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and keySize) + ((negIndex or 0x9bfb9859.toInt()) and keySize)]
                // 2*(k or d) - k - d equals k xor d; for example, k 5 and d 3 give 14 - 8 = 6.
                buf[(size or negIndex) * 2 - (size xor negIndex)] =
                    ((((keyByte.toInt() or dataByte.toInt()).toByte().toInt() * 2).toByte().toInt() - keyByte.toInt()).toByte().toInt() - dataByte.toInt()).toByte()
                // For tailIndex 1, 2 or 3 this gives 0, 1 or 2, one less than tailIndex.
                tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val position = tailIndex.toLong()
                // more is 1 only when tailIndex is below 2, because only -1 keeps a set bit after
                // ushr 31.
                val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (more == 0) {
                    state = -897645243
                }
                if (more != 0) {
                    continue
                }
            }
            -1350640889 -> {
                val size = data.size
                val negRemainder = 0 - data.size % 4
                // This reduces to size plus negRemainder, the bytes in whole words. For example,
                // size 7 gives 4 and proceed stays 1, while size 3 gives 0 and proceed becomes 0.
                if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                    proceed = 0
                }
                state = if (proceed != 0) -897645243 else 1251644638
                if (proceed != 0) {
                    state = -1469476344
                }
                // keyBuffer and buffer are the caller's own arrays, so writes below change key and
                // data in place.
                keyBuffer = key
                buffer = source
                wordIndex = 0
                continue
            }
            -477594107 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                val size = buf.size
                val negIndex = 0 - tailIndex
                val keyIndex = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) + ((negIndex or 0xe14783f0.toInt()) and size)
                val keyByte = keyBuf[keyIndex]
                val otherSize = buf.size
                val otherByte = keyBuf[(negIndex or otherSize) * 2 - (otherSize xor negIndex)]
                val negated = 0 - keyByte.toInt()
                val merged = negated or otherByte.toInt()
                // Let a be -k; otherByte reads the same slot, so b is k. Then (a or b) - 2a + (a
                // and b) equals b - a, which is twice the key byte modulo 256. For example, 100
                // becomes -56.
                keyBuf[keyIndex] =
                    ((merged.toByte().toInt() - (2 * negated.toByte().toInt()).toByte().toInt()).toByte().toInt() + (otherByte.toInt() xor negated xor merged).toByte().toInt()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                // For wordIndex a multiple of 4, pos3, pos2 and pos1 reduce to wordIndex + 3, + 2
                // and + 1.
                val pos3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                val keyByte3 = keyBuf[pos3].toInt()
                // Using the same bit-24 split as spread, keyHigh is the byte shifted left 24.
                // keyMid2 and keyMid1 are the unsigned bytes times 0x10000 and 0x100.
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val bitTwo = wordIndex and 2
                val pos2 = wordIndex + 2 - bitTwo
                val keyByte2 = keyBuf[pos2].toInt()
                val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyMid2.inv() or 0x1bdaa809)) - ((keyMid2 and 0x1bdaa809) or keyHigh)).inv()
                val pos1 = wordIndex + 1 - (wordIndex and 1)
                val keyByte1 = keyBuf[pos1].toInt()
                val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyUpperMid = ((keyUpper or (keyMid1.inv() or 0x4f34c9ef)) - ((keyMid1 and 0x4f34c9ef) or keyUpper)).inv()
                val keyLow = keyBuf[wordIndex].toInt() and 0xff
                val keyWord = WordMath.combine(keyUpperMid, keyLow, 1, (-1 - keyUpperMid) or (-1 - keyLow))
                val dataByte3 = buf[pos3].toInt()
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = buf[pos2].toInt()
                val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataUpper = MaskMath.merge(dataHigh.inv() and 0x622bed86 and dataMid2, dataMid2, dataHigh, (dataHigh or 0x622bed86) and dataMid2)
                val dataByte1 = buf[pos1].toInt()
                val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataUpperMid = ((dataUpper or (dataMid1.inv() or 0x853f6546.toInt())) - ((dataMid1 and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataLow = buf[wordIndex].toInt() and 0xff
                val dataWord = WordMath.combine(dataUpperMid, dataLow, 1, (-1 - dataUpperMid) or (-1 - dataLow))
                val d = keyWord.toDouble()
                // Both NaN comparisons are false, so the chain gives 1, ushr 31 gives 0 and the
                // shift is 0.
                val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b, so the data word is XORed with the key word.
                val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                // The result goes back little-endian, with the lowest byte at wordIndex and the
                // highest at pos3.
                buf[wordIndex] = mixedWord.toByte()
                buf[pos1] = (mixedWord ushr 8).toByte()
                buf[pos2] = (mixedWord ushr 16).toByte()
                buf[pos3] = (mixedWord ushr 24).toByte()
                // For a multiple of 4 this adds 4; for example, 8 gives -11 - (-23) = 12.
                wordIndex = -11 - ((-15 - wordIndex) or bitTwo)
                val size = buf.size
                val aligned = LengthMath.align(buf.size, 4, 0, 0)
                val current = wordIndex.toLong()
                // limit reduces to size minus aligned, and hasMore is 1 while wordIndex is below
                // it.
                val limit = ((size and aligned.inv()) * 2 - (size xor aligned)).toLong()
                val hasMore = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                state = if (hasMore != 0) -897645243 else 1251644638
                if (hasMore != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                val size = buf.size
                val negCount = 0 - tailCount
                // The index reduces to size minus tailCount; the NaN comparisons give 1, so
                // proceed stays 1.
                val d = keyBuf[(size or negCount) - (0x310b7971 and negCount.inv() and size) + ((negCount or 0x310b7971) and size)].toInt().toDouble()
                if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                    proceed = 0
                }
                if (proceed != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tailIndex = tailCount
                continue
            }
            2013813686 -> {
                // tailCount counts the 0 to 3 bytes after the last whole word, and remaining is 1
                // only when it is 0.
                tailCount = buffer!!.size % 4
                val count = tailCount.toLong()
                val remaining = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                if (remaining == 0) {
                    state = -897645243
                }
                if (remaining != 0) {
                    continue
                }
            }
            else -> {
                state = -897645243
                continue
            }
        }
        // Steps that leave the when without continue reach this line, which replaces any state
        // they set.
        state = -2079636786
    }
}
