/*
 * Holds the fields of a purchase check and renders them as one string. toString builds each label
 * by running a fresh byte array through the companion's in-place XOR routine, decoding the bytes
 * as UTF-8 and interning them. It then interleaves those labels with the seven field values and a
 * closing string. The XOR routine is one loop whose next step is chosen by a state integer rather
 * than by its layout. One branch binds the arrays, one XORs whole 4-byte words, others handle the
 * trailing bytes, and one returns.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class PurchaseCheckResult(
    val allow: Boolean?,
    val reason: String?,
    val error: ErrorPayload?,
    val mode: String?,
    val buying_sku: String?,
    val current_sku: String?,
    val current_purchase_token: String?
) {

    /**
     * Every label follows the same three steps: XOR in place, decode as UTF-8, then intern, so
     * equal label text shares one pooled String instance. The arrays are created anew on each
     * call, so every toString call redoes the XOR work.
     */
    override fun toString(): String {
        val beforeAllowBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeAllowBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val beforeAllow = String(beforeAllowBytes, charset).intern()
        val beforeReasonBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeReasonBytes, byteArrayOf())
        val beforeReason = String(beforeReasonBytes, charset).intern()
        val beforeErrorBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeErrorBytes, byteArrayOf())
        val beforeError = String(beforeErrorBytes, charset).intern()
        val beforeModeBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeModeBytes, byteArrayOf())
        val beforeMode = String(beforeModeBytes, charset).intern()
        val beforeBuyingSkuBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeBuyingSkuBytes, byteArrayOf())
        val beforeBuyingSku = String(beforeBuyingSkuBytes, charset).intern()
        val beforeCurrentSkuBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeCurrentSkuBytes, byteArrayOf())
        val beforeCurrentSku = String(beforeCurrentSkuBytes, charset).intern()
        val beforeTokenBytes = byteArrayOf()
        xorInplace_Decrypt_02(beforeTokenBytes, byteArrayOf())
        val beforeToken = String(beforeTokenBytes, charset).intern()
        // The closing label starts from a one-byte array and goes through the same routine.
        val closingBytes = byteArrayOf(-85)
        xorInplace_Decrypt_02(closingBytes, byteArrayOf())
        val closing = String(closingBytes, charset).intern()
        // StringBuilder.append(Any?) writes "null" for a null field, so every slot prints
        // something. error is rendered through ErrorPayload's own toString.
        return buildString {
            append(beforeAllow)
            append(allow)
            append(beforeReason)
            append(reason)
            append(beforeError)
            append(error)
            append(beforeMode)
            append(mode)
            append(beforeBuyingSku)
            append(buying_sku)
            append(beforeCurrentSku)
            append(current_sku)
            append(beforeToken)
            append(current_purchase_token)
            append(closing)
        }
    }

    companion object {

        // Decrypts data in place by XOR with key: whole 4-byte words first, then the remaining bytes.
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // Every branch except setup reads buffer and keyBuffer with !!, so setup must run
            // before any of them.
            val input = data
            var buffer: ByteArray? = null
            // state picks the next branch. wordOffset marks the start of the current 4-byte word,
            // and tailIndex and tailCursor track the bytes past the last whole word.
            var state = -585497720
            var tailIndex = 0
            var wordOffset = 0
            var tailCursor = 0
            var keyBuffer: ByteArray? = null
            while (true) {
                // stateLow equals state shl 24 for any int. When bit 24 is set, the first product
                // is that shift and the second is zero; otherwise it is the reverse.
                val stateLow = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val stateMixed = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateLow) -
                    ((stateHigh and 0xf1cb17fb.toInt()) or stateLow)).inv()
                val stateFolded = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
                // The branch key comes from StateMixer.mix over the folded state, so these
                // constants, not the layout, fix the order of the branches.
                val nextState = StateMixer.mix(stateFolded or 0xe67a7917.toInt(), 2, stateFolded, -428181225)
                // state is reset before each dispatch, so a branch that continues without
                // assigning state resumes from this value.
                state = 2100390411
                var flag = 1
                when (nextState) {
                    -1819084085 -> {
                        // Tail step: the index expressions all reduce to buffer.size - tailIndex,
                        // with the constants cancelling. For example, a 10-byte array with
                        // tailIndex 2 reads and writes index 8.
                        val storeSize = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val readSize = buffer!!.size
                        val offset = 0 - negIndex
                        val dataByte = buffer!![(readSize and offset.inv()) - (readSize.inv() and offset)]
                        val keySize = buffer!!.size
                        val keyByte = keyBuffer!![(keySize or negIndex) -
                            (0x9bfb9859.toInt() and negIndex.inv() and keySize) +
                            ((negIndex or 0x9bfb9859.toInt()) and keySize)]
                        // (k or d) * 2 - k - d equals k xor d, truncated to a byte at each step.
                        // For example, k=0x0F and d=0x3C give 0x7E - 0x0F - 0x3C = 0x33.
                        buffer!![(storeSize or negIndex) * 2 - (storeSize xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte().toInt() * 2).toByte().toInt() -
                                keyByte.toInt()).toByte().toInt() - dataByte.toInt()).toByte()
                        // For tailIndex 1 to 3 this gives tailIndex - 1: 3 gives 4 - (2 or 2) = 2,
                        // 2 gives 4 - (3 or 2) = 1, and 1 gives 4 - (4 or 0) = 0.
                        tailCursor = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // The comparison yields -1, 0 or 1, and ushr 31 keeps only the sign bit,
                        // so more is 1 exactly when tailIndex < 2. With more set the loop
                        // continues; otherwise control falls through to the assignment after the
                        // when.
                        val more = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup: the condition reduces to size + negRemainder, the byte count
                        // covered by whole words, with the constant cancelling. A 10-byte array
                        // gives 8 and keeps flag at 1, while a 0 to 3 byte array gives 0 and
                        // clears flag.
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            flag = 0
                        }
                        // When flag is 1, the second assignment replaces the first, so setup
                        // leaves state at -1469476344 with flag 1 and at 1251644638 with flag 0.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // These assignments alias the caller's arrays, so later writes through
                        // buffer and keyBuffer change data and key themselves.
                        keyBuffer = key
                        buffer = input
                        wordOffset = 0
                        continue
                    }
                    -477594107 -> {
                        // Key update: both reads use index buffer.size - tailIndex, so keyBuffer
                        // must be at least that long. The stored value reduces to pairedByte -
                        // negByte, the sum of the two reads. Because both reads hit the same byte,
                        // it doubles modulo 256: 0x30 becomes 0x60 and 0xA0 becomes 0x40.
                        val size = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val keyIndex = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) +
                            ((negIndex or 0xe14783f0.toInt()) and size)
                        val keyByte = keyBuffer!![keyIndex]
                        val pairSize = buffer!!.size
                        val pairedByte = keyBuffer!![(negIndex or pairSize) * 2 - (pairSize xor negIndex)]
                        val negByte = 0 - keyByte.toInt()
                        val combined = negByte or pairedByte.toInt()
                        keyBuffer!![keyIndex] = ((combined.toByte().toInt() -
                            (2 * negByte.toByte().toInt()).toByte().toInt()).toByte().toInt() +
                            (pairedByte.toInt() xor negByte xor combined).toByte().toInt()).toByte()
                        state = -1057239115
                        continue
                    }
                    // This branch is the loop's only exit.
                    769572960 -> return
                    783648904 -> {
                        // Word step: for a wordOffset that is a multiple of 4, the indices reduce
                        // to wordOffset + 3, + 2 and + 1. For example, 8 gives 11, 10 and 9.
                        val index3 = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3]
                        // keyPart3 is the key byte shifted left by 24, whether or not sign
                        // extension sets bit 24. keyPart2 and keyPart1 take the unsigned byte
                        // times 0x10000 and 0x100, because the inverted masked byte always has
                        // those bits set.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val twoBit = wordOffset and 2
                        val index2 = wordOffset + 2 - twoBit
                        val keyByte2 = keyBuffer!![index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) -
                            ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = wordOffset + 1 - (wordOffset and 1)
                        val keyByte1 = keyBuffer!![index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyPart1.inv() or 0x4f34c9ef)) -
                            ((keyPart1 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keyBuffer!![wordOffset].toInt() and 0xff
                        // WordJoiner.join folds in the byte at wordOffset. The data word below is
                        // built from the same four positions in buffer.
                        val keyWord = WordJoiner.join(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = buffer!![index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer!![index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = MaskMerger.merge(
                            dataPart3.inv() and 0x622bed86 and dataPart2,
                            dataPart2,
                            dataPart3,
                            (dataPart3 or 0x622bed86) and dataPart2
                        )
                        val dataByte1 = buffer!![index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataPart1.inv() or 0x853f6546.toInt())) -
                            ((dataPart1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = buffer!![wordOffset].toInt() and 0xff
                        val dataWord = WordJoiner.join(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the sign expression is always 1,
                        // and 1 ushr 31 is 0. keyWord is therefore shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                        else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b. The result is written back with its
                        // low byte at wordOffset and its high byte at wordOffset + 3.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer!![wordOffset] = mixedWord.toByte()
                        buffer!![index1] = (mixedWord ushr 8).toByte()
                        buffer!![index2] = (mixedWord ushr 16).toByte()
                        buffer!![index3] = (mixedWord ushr 24).toByte()
                        // twoBit is 0 here, so this is -11 - (-15 - wordOffset) = wordOffset + 4,
                        // which advances to the next word.
                        wordOffset = -11 - ((-15 - wordOffset) or twoBit)
                        val size = buffer!!.size
                        val remainder = LengthReducer.reduce(buffer!!.size, 4, 0, 0)
                        val offset = wordOffset.toLong()
                        // (size and r.inv()) * 2 - (size xor r) reduces to size - r, with r the
                        // value from LengthReducer.reduce. Words continue while wordOffset stays
                        // below that limit.
                        val limit = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                        val more = (if (offset < limit) -1 else if (offset == limit) 0 else 1) ushr 31 and 1
                        // As in setup, the later assignment wins when more is 1.
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // Tail check: the NaN comparison is never <= -1, so flag stays 1, state
                        // becomes -1057239115, and tailIndex takes tailCursor.
                        val size = buffer!!.size
                        val negCursor = 0 - tailCursor
                        val probe = keyBuffer!![(size or negCursor) - (0x310b7971 and negCursor.inv() and size) +
                            ((negCursor or 0x310b7971) and size)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCursor
                        continue
                    }
                    2013813686 -> {
                        // tailCursor starts as the count of bytes past the last whole word; for
                        // example, 10 bytes give 2. more is 1 only when that count is 0, which
                        // continues the loop. A count of 1 to 3 falls through instead.
                        tailCursor = buffer!!.size % 4
                        val count = tailCursor.toLong()
                        val more = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any branch key not listed above moves the loop on with this state.
                        state = -897645243
                        continue
                    }
                }
                // Only the tail step with tailIndex of 2 or more and the tail-count step with
                // trailing bytes reach this line; every other branch continues or returns.
                state = -2079636786
            }
        }
    }

}
