/*
 * Holds one inbox entry's nullable fields and renders them as text. toString decodes seven fixed
 * text fragments with the companion's decoder and interleaves them with the six field values in
 * declaration order. decryptInPlace overwrites the array it is given, so toString creates a fresh
 * byte array for each fragment on every call. The decoder is one loop in which an integer state
 * picks the next case: setting up the arrays, transforming whole 4-byte words, transforming the 1
 * to 3 bytes left after them, or returning.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * As a data class, equals, hashCode, copy and componentN are built from all six constructor
 * properties; only toString is replaced below. Every property is nullable, so any field may be
 * absent.
 */
data class InboxMessage(
    val subject: String?,
    val message: String?,
    val received_at: String?,
    val is_new: Boolean?,
    val image_url: String?,
    val target: InboxTarget?,
) {
    /**
     * Copies each property into a local, then builds the result in a single StringBuilder chain. A
     * null property is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val subject = this.subject
        val message = this.message
        val received_at = this.received_at
        val is_new = this.is_new
        val image_url = this.image_url
        val target = this.target
        // Each fragment gets its own newly allocated array because decryptInPlace rewrites its
        // input in place.
        val beforeSubjectBytes = byteArrayOf()
        decryptInPlace(beforeSubjectBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern returns the pooled instance, so repeated toString calls share one String object
        // for each distinct fragment text.
        val beforeSubject = String(beforeSubjectBytes, charset).intern()
        val beforeMessageBytes = byteArrayOf()
        decryptInPlace(beforeMessageBytes, byteArrayOf())
        val beforeMessage = String(beforeMessageBytes, charset).intern()
        val beforeReceivedAtBytes = byteArrayOf()
        decryptInPlace(beforeReceivedAtBytes, byteArrayOf())
        val beforeReceivedAt = String(beforeReceivedAtBytes, charset).intern()
        val beforeIsNewBytes = byteArrayOf()
        decryptInPlace(beforeIsNewBytes, byteArrayOf())
        val beforeIsNew = String(beforeIsNewBytes, charset).intern()
        val beforeImageUrlBytes = byteArrayOf()
        decryptInPlace(beforeImageUrlBytes, byteArrayOf())
        val beforeImageUrl = String(beforeImageUrlBytes, charset).intern()
        val beforeTargetBytes = byteArrayOf()
        decryptInPlace(beforeTargetBytes, byteArrayOf())
        val beforeTarget = String(beforeTargetBytes, charset).intern()
        // The closing fragment starts from a one-byte encoded array and is decoded the same way as
        // the others.
        val closingBytes = byteArrayOf(-40)
        decryptInPlace(closingBytes, byteArrayOf())
        val closing = String(closingBytes, charset).intern()
        // Order is fixed: fragment, subject, fragment, message, fragment, received_at, fragment,
        // is_new, fragment, image_url, fragment, target, closing fragment.
        return StringBuilder(beforeSubject).append(subject).append(beforeMessage).append(message).append(beforeReceivedAt)
            .append(received_at).append(beforeIsNew).append(is_new).append(beforeImageUrl)
            .append(image_url).append(beforeTarget).append(target).append(closing).toString()
    }

    companion object {

        // Decodes an encoded string's bytes in place, driven by a state machine
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            // This starting value decides which case runs first.
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // Each turn derives a dispatch key from state with fixed shifts, masks and
                // constant additions. The when matches only that derived value, never state
                // itself.
                val stateBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val mixedState = shiftedState + stateBit - (shiftedState and stateBit)
                val stateKey = (mixedState xor 0x56e7650f) + (mixedState and 0x56e7650f) * 2
                // These are per-turn defaults. A case that assigns nothing leaves state at this
                // value and nextState at its own default. flag starts at 1, and a case clears it
                // only to pick its alternative branch.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                // Any derived value without a matching case falls to else, which sets state to
                // 196573321.
                when (stateKey - 1434379843 + (stateKey.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one key byte using another key byte. Because keyBytes is the
                        // caller's key array, the caller sees this change.
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyBytes!![keyIndex]
                        val previous = keyBytes!![(target!!.size xor notNegTail) + (negTail or target!!.size) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes!![keyIndex] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                    }
                    -1882653318 -> {
                        // Word step for the word at offset, which is always a multiple of 4.
                        // highIndex works out to offset+3 and upperMidIndex to offset+2; for
                        // example, offset 8 gives 11 and 10.
                        val highIndex = offset - 1 - (offset or -4)
                        val keyHigh = keyBytes!![highIndex].toInt()
                        val keyHighPart = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val upperMidIndex = offset + 3 + ((-1 - offset) or -3)
                        val keyUpperMid = keyBytes!![upperMidIndex].toInt()
                        val keyUpperMidPart = (keyUpperMid and 0xff) * ((keyUpperMid and 0xff).inv() and 0x10000)
                        val keyUpperWord = ((keyUpperMidPart.inv() or 0x45bca602 or keyHighPart) -
                            ((keyUpperMidPart and 0x45bca602) or keyHighPart)).inv()
                        val lowerMidIndex = ByteOffsets.compute(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyLowerMid = keyBytes!![lowerMidIndex].toInt()
                        val keyWordPartial = (keyUpperWord.inv() and
                            ((keyLowerMid and 0xff) * ((keyLowerMid and 0xff).inv() and 0x100))) + keyUpperWord
                        // The key word and the data word are assembled from the same four indices.
                        // In both, the byte at offset is ORed in as the low 8 bits.
                        val keyWord = keyWordPartial - 1 - ((keyBytes!![offset].toInt() and 0xff).inv() or keyWordPartial)
                        val dataHigh = target!![highIndex].toInt()
                        val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                        val dataUpperMid = target!![upperMidIndex].toInt()
                        val dataUpperMidPart = (dataUpperMid and 0xff) * ((dataUpperMid and 0xff).inv() and 0x10000)
                        val dataUpperWord = ((dataHighPart or (dataUpperMidPart.inv() or 0xe56f6087.toInt())) -
                            ((dataUpperMidPart and 0xe56f6087.toInt()) or dataHighPart)).inv()
                        val dataLowerMid = target!![lowerMidIndex].toInt()
                        val dataLowerMidPart = (dataLowerMid and 0xff) * ((dataLowerMid and 0xff).inv() and 0x100)
                        val dataLow = target!![offset].toInt() and 0xff
                        val dataWord = ((dataLowerMidPart + dataUpperWord - (dataLowerMidPart and dataUpperWord)) and
                            dataLow.inv()) + dataLow
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the sign expression yields
                        // 1. Then 1 ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // The identity a + b − 2(a and b) = a xor b makes xored equal to
                        // shiftedKey xor dataWord. decoded then mixes it with two constants.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val decoded = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result is written back low byte first: bits 0-7 go to offset, then
                        // bits 8-15, 16-23 and 24-31 go to lowerMidIndex, upperMidIndex and
                        // highIndex.
                        target!![offset] = decoded.toByte()
                        target!![lowerMidIndex] = (decoded ushr 8).toByte()
                        target!![upperMidIndex] = (decoded ushr 16).toByte()
                        target!![highIndex] = (decoded ushr 24).toByte()
                        // The identity (x xor 4) + 2(x and 4) = x + 4 advances offset by one word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val offsetAsLong = offset.toLong()
                        // alignedLength is size minus size % 4; for example, 10 bytes give 8,
                        // which leaves 2 trailing bytes. hasMore is 1 while offset is below
                        // alignedLength, and it selects between the two successor states.
                        val alignedLength = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val hasMore = ((if (offsetAsLong < alignedLength) -1 else if (offsetAsLong == alignedLength) 0 else 1) ushr 31) and 1
                        if (hasMore != 0) {
                            nextState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                    }
                    -625567707 -> return
                    // Reads the key byte at size − remainder, which is the first trailing byte;
                    // for example, size 10 and remainder 2 give index 8. The NaN comparisons are
                    // false, so flag stays 1. remainder is then copied into tailIndex for the tail
                    // step.
                    172635213 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val tailByte = keyBytes!![(length xor negRemainder) + (length and negRemainder) * 2].toInt().toDouble()
                        if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = remainder
                    }
                    // Tail step: the data byte and key byte at size − tailIndex are combined with
                    // a + b − 2(a and b), which is XOR. The result is stored at the index that
                    // MaskedSums.compute returns.
                    614184219 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val wrapped = TailOffsets.compute(negTail, -4, 1, length)
                        val dataByte = target!![(target!!.size xor negTail) + (target!!.size and negTail) * 2]
                        val posTail = 0 - negTail
                        val keyByte = keyBytes!![(posTail.inv() and target!!.size) * 2 - (target!!.size xor posTail)]
                        target!![MaskedSums.compute(0, (length and 2) or wrapped, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two masks are bitwise complements whose sum is −1, so remainder
                        // becomes tailIndex − 1; for example, tailIndex 3 gives 2.
                        remainder = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val tailAsLong = tailIndex.toLong()
                        val belowTwo = ((if (tailAsLong < 2L) -1 else if (tailAsLong == 2L) 0 else 1) ushr 31) and 1
                        // When tailIndex is below 2, both ifs fire and the second assignment wins.
                        // Otherwise state keeps its per-turn default.
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo != 0) {
                            state = -518432968
                        }
                    }
                    // Set-up step. alignedLengthDelta equals size % 4, and (len xor d) − 2(~len
                    // and d) equals len − d, so the word pass is chosen only when data has at
                    // least 4 bytes. For example, size 3 gives 0, which clears flag and leads to
                    // nextState. The arrays are bound in this same turn, so they are ready for the
                    // next case.
                    835516413 -> {
                        val length = data.size
                        val alignedLengthDelta = 0 - (0 - data.size % 4)
                        if ((length xor alignedLengthDelta) - (length.inv() and alignedLengthDelta) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                    }
                    1888416065 -> {
                        // remainder is the count of bytes after the last whole word. When it is 0,
                        // both ifs fire and the second assignment wins.
                        remainder = target!!.size % 4
                        val remainderAsLong = remainder.toLong()
                        val belowOne = ((if (remainderAsLong < 1L) -1 else if (remainderAsLong == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne != 0) {
                            state = 196573321
                        }
                        if (belowOne != 0) {
                            state = -518432968
                        }
                    }
                    else -> state = 196573321
                }
            }
        }
    }
}
