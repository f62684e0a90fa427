/*
 * Builds ContentAction's text from its three nullable fields and four fixed byte fragments. Each
 * fragment first goes through a private in-place byte transform with a key and is then read as
 * UTF-8. The transform is one loop over an integer state. Each pass folds the state into a case
 * key, and the matching branch does one step of work, sets the next state and either continues or
 * falls to the shared assignment at the end of the loop. Work carried between passes lives in
 * locals: buffer, keyBuffer, a word offset and two tail indexes.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Being a data class, equals, hashCode and copy come from the three fields; only toString is
 * overridden.
 */
data class ContentAction(
    val label: String?,
    val icon: String?,
    val link: ActionLink?
) {
    /**
     * Every fragment follows the same steps: build the bytes, transform them in place, decode them
     * as UTF-8 and intern the result, so repeated calls reuse one pooled String per distinct
     * fragment.
     */
    override fun toString(): String {
        val beforeLabelBytes = byteArrayOf()
        // The transform writes into the array passed in, so the text decoded on the next line
        // comes from the transformed bytes rather than the literal.
        xorInplaceDecrypt02(beforeLabelBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val beforeLabel = String(beforeLabelBytes, charset).intern()
        val beforeIconBytes = byteArrayOf()
        xorInplaceDecrypt02(beforeIconBytes, byteArrayOf())
        val beforeIcon = String(beforeIconBytes, charset).intern()
        val beforeLinkBytes = byteArrayOf()
        xorInplaceDecrypt02(beforeLinkBytes, byteArrayOf())
        val beforeLink = String(beforeLinkBytes, charset).intern()
        val afterLinkBytes = byteArrayOf(-117)
        xorInplaceDecrypt02(afterLinkBytes, byteArrayOf())
        val afterLink = String(afterLinkBytes, charset).intern()
        // Output order is fragment, label, fragment, icon, fragment, link, fragment; null fields
        // are handed to StringChain unchanged.
        return StringChain.start(beforeLabel, label, beforeIcon, icon, beforeLink).append(link).append(afterLink).toString()
    }

    /**
     * Private, so the transform can only be reached from inside ContentAction.
     */
    private companion object {
        // Transforms data in place with key, written as a flattened state machine.
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            // input aliases data, so every write through buffer changes the caller's array.
            val input = data
            var buffer: ByteArray? = null
            // The loop has no exit besides the return branch, apart from an exception such as a
            // failed !! or an out-of-range index.
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var nextTailIndex = 0
            var keyBuffer: ByteArray? = null
            while (true) {
                // The current state is turned into caseKey here; StateMath.next makes the last
                // step.
                val highBits = ((state and 0x1000000) * (state or 0x1000000)) +
                    ((state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or highBits) -
                    ((shifted and 0xf1cb17fb.toInt()) or highBits)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val caseKey = StateMath.next(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // Reset before dispatch, so a branch that continues without assigning state moves
                // on with this value.
                state = 2100390411
                // flag starts at 1 on every pass and is only cleared inside a branch.
                var flag = 1
                when (caseKey) {
                    -1819084085 -> {
                        // Needs buffer and keyBuffer, which are set only by the -1350640889
                        // branch; reaching this first throws on !!.
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        val length1 = buf.size
                        val tail = 0 - negTail
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so this reads buf[size -
                        // tailIndex]; the key is read at the same index, so key must be at least
                        // that long.
                        val dataByte = buf[(length1 and tail.inv()) - (length1.inv() and tail)]
                        val length2 = buf.size
                        val keyByte = keyBuf[(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) +
                            ((negTail or 0x9bfb9859.toInt()) and length2)]
                        // The index again works out to size - tailIndex, and ((k or d) * 2 - k -
                        // d) equals k xor d, so this stores the byte xor its key byte.
                        buf[((length or negTail) * 2) - (length xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte().toInt() * 2).toByte().toInt() -
                                keyByte.toInt()).toByte().toInt() - dataByte.toInt()).toByte()
                        // Steps the tail index down by one: 1 gives 0, 2 gives 1, 3 gives 2.
                        nextTailIndex = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // The sign bit of compareTo makes moreLeft 1 only when tailIndex is below
                        // 2; otherwise the branch falls to the assignment at the end of the loop.
                        val moreLeft = (position.compareTo(2L) ushr 31) and 1
                        if (moreLeft == 0) {
                            state = -897645243
                        }
                        if (moreLeft != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The mask expression adds length and negRemainder, so it is length -
                        // length % 4; flag is cleared when no full 4-byte word exists, as for a
                        // 3-byte array.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            // Overrides the line above, so arrays with a full word continue with
                            // -1469476344 and shorter ones with 1251644638.
                            state = -1469476344
                        }
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        // This index and the one on the next read both work out to size -
                        // tailIndex, so keyByte and otherKeyByte are the same element.
                        val keyIndex = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBuf[keyIndex]
                        val length1 = buf.size
                        val otherKeyByte = keyBuf[((negTail or length1) * 2) - (length1 xor negTail)]
                        val negated = 0 - keyByte.toInt()
                        val merged = negated or otherKeyByte.toInt()
                        // With n = -k and m = n or k, the terms reduce to (k or n) - 2n + (k and
                        // n) = k - n = 2k, so the key byte is doubled in place, changing the
                        // caller's key array.
                        keyBuf[keyIndex] = ((merged.toByte().toInt() - (2 * negated.toByte().toInt()).toByte().toInt())
                            .toByte().toInt() + (otherKeyByte.toInt() xor negated xor merged).toByte().toInt()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        // For an offset that is a multiple of 4, these indexes are offset + 3,
                        // offset + 2 and offset + 1.
                        val byteIndex3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBuf[byteIndex3]
                        val keyPart3 = ((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000)) +
                            ((keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000))
                        val offsetBit2 = offset and 2
                        val byteIndex2 = offset + 2 - offsetBit2
                        val keyByte2 = keyBuf[byteIndex2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) -
                            ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val byteIndex1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBuf[byteIndex1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyHigh = ((keyUpper or (keyPart1.inv() or 0x4f34c9ef)) -
                            ((keyPart1 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyPart0 = keyBuf[offset].toInt() and 0xff
                        // The key word is built from the four key bytes at offset..offset+3
                        // through masks, shifts and MergeMath.merge; the data word below is built
                        // the same way from buf.
                        val keyWord = MergeMath.merge(keyHigh, keyPart0, 1, (-1 - keyHigh) or (-1 - keyPart0))
                        val dataByte3 = buf[byteIndex3]
                        val dataPart3 = ((dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000)) +
                            ((dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000))
                        val dataByte2 = buf[byteIndex2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = MaskMath.combine(
                            dataPart3.inv() and 0x622bed86 and dataPart2,
                            dataPart2,
                            dataPart3,
                            (dataPart3 or 0x622bed86) and dataPart2
                        )
                        val dataByte1 = buf[byteIndex1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataHigh = ((dataUpper or (dataPart1.inv() or 0x853f6546.toInt())) -
                            ((dataPart1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataPart0 = buf[offset].toInt() and 0xff
                        val dataWord = MergeMath.merge(dataHigh, dataPart0, 1, (-1 - dataHigh) or (-1 - dataPart0))
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The mixed word is written back low byte first into the same four
                        // positions it was read from.
                        buf[offset] = mixedWord.toByte()
                        buf[byteIndex1] = (mixedWord ushr 8).toByte()
                        buf[byteIndex2] = (mixedWord ushr 16).toByte()
                        buf[byteIndex3] = (mixedWord ushr 24).toByte()
                        // With offsetBit2 = 0, -11 - (-15 - offset) gives offset + 4, so 0 becomes
                        // 4.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val length = buf.size
                        val remainder = BlockMath.tail(buf.size, 4, 0, 0)
                        val position = offset.toLong()
                        // 2(a and b.inv()) - (a xor b) equals a - b, so the word loop keeps going
                        // while offset is below size minus BlockMath.tail's result.
                        val limit = (((length and remainder.inv()) * 2) - (length xor remainder)).toLong()
                        val hasMore = (position.compareTo(limit) ushr 31) and 1
                        state = if (hasMore != 0) -897645243 else 1251644638
                        if (hasMore != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - nextTailIndex
                        val keyValue = keyBuf[(length or negTail) - (0x310b7971 and negTail.inv() and length) +
                            ((negTail or 0x310b7971) and length)].toInt().toDouble()
                        // Because every comparison with NaN is false, this expression is 1 for any
                        // key byte and flag keeps its value.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // Commits the stepped-down tail index for the next byte branch.
                        tailIndex = nextTailIndex
                        continue
                    }
                    2013813686 -> {
                        // The number of trailing bytes after the last full word, 0 to 3.
                        nextTailIndex = buffer!!.size % 4
                        val count = nextTailIndex.toLong()
                        // hasTail is 1 only when size % 4 is 0, and then the loop continues;
                        // otherwise the branch falls through.
                        val hasTail = (count.compareTo(1L) ushr 31) and 1
                        if (hasTail == 0) {
                            state = -897645243
                        }
                        if (hasTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any case key without a branch moves on with this state.
                        state = -897645243
                        continue
                    }
                }
                // Reached only by branches that neither continue nor return, and it replaces
                // whatever state they set.
                state = -2079636786
            }
        }
    }
}
