/*
 * Wraps a nullable list in a data class whose toString builds two strings at run time and hands
 * them, with the list, to ToStrings.wrap. Each string starts as a byte array that the private
 * companion routine rewrites in place using a key array of the same length, then is read as UTF-8
 * and interned. The routine is a loop over an integer state: each pass mixes the state into a case
 * label, runs one step, and sets the state for the next pass, so the order of steps is carried
 * only by these state values.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ListWrapper(val data: List<Any>?) {

    override fun toString(): String {
        // The list is only forwarded, so a null list reaches ToStrings.wrap unchanged.
        val data = this.data
        val firstBytes = byteArrayOf(-87, 3, -23, -76, -6, 98, -103, -71, 27, -119, -11, 62, 1, -56, -95, -113, -108, -110, 89, 81, -77,
                47)
        // Rewrites firstBytes in place; the key literal has the same 22 entries as the data, so
        // indices taken from the data length also fall inside the key.
        xorInplace_ADD_Decrypt_03(firstBytes,
                byteArrayOf(20, 66, -98, -60, -83, -41, 0, -78, 96, -68, -100, 53, -123, 118, -24, -47, -45, -58, 78, 12,
                -46, 18))
        val charset = StandardCharsets.UTF_8
        // intern returns the pooled instance, so repeated toString calls share one String object
        // for equal contents.
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf(-111)
        // The one-byte array goes through the same routine with a one-byte key before it is read
        // as UTF-8.
        xorInplace_ADD_Decrypt_03(secondBytes, byteArrayOf(-72))
        return ToStrings.wrap(first, String(secondBytes, charset).intern(), data)
    }

    companion object {

        // Decrypts data in place with the given key.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // source, and later target, refer to the caller's array, so every write below changes
            // data itself.
            val source = data
            // State shared across passes: target and keyBytes are bound in the setup step, offset
            // walks 4-byte words, and remaining and nextRemaining count the bytes after the last
            // full word.
            var target: ByteArray? = null
            var remaining = 0
            var offset = 0
            var nextRemaining = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            // Runs until the step labelled -1135475043 returns; every other step ends with
            // continue or falls through to the reset after the when.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val mixed = MaskedSum.of(((0x26cc2060 and stateHigh.inv()) and stateShifted), stateShifted, stateHigh, ((stateHigh or 0x26cc2060) and stateShifted))
                val step = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Set before dispatch so a step that assigns no state of its own leads to the pass
                // chosen by -365117735.
                state = -365117735
                var flag = 1
                // The label is derived from state through MaskedSum and the mixing above, not
                // taken from state directly, so a state constant and the case label it reaches are
                // different numbers.
                when ((step.inv() + (step or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Position reduces to size - remaining, and the byte written there is the
                        // sum of two key bytes, so this step changes the key array passed in.
                        val size = target!!.size
                        val negRemaining = 0 - remaining
                        val position = (size xor negRemaining) + (size and negRemaining) * 2
                        val current = keyBytes!![position]
                        val currentSize = target.size
                        val back = 0 - negRemaining
                        val backOr = back or currentSize
                        val other = keyBytes[ScaledSum.of(back, 2, backOr, (currentSize xor back) xor backOr)]
                        // 2 * (a or b) - (a xor b) equals a + b, kept to a byte; example a = 3, b
                        // = 5 gives 2 * 7 - 6 = 8.
                        keyBytes[position] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Counts the bytes after the last full word; for the 22-byte array, 22 % 4
                        // = 2.
                        nextRemaining = target!!.size % 4
                        val count = nextRemaining.toLong()
                        // The inner when yields -1, 0 or 1, and ushr 31 then and 1 keeps only the
                        // sign bit, so the test holds only when count < 1. Example: count 0 gives
                        // -1, which becomes 1; count 2 gives 1, which becomes 0.
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Rewrites the 4-byte word at offset; since offset starts at 0 and grows
                        // by 4, index2 and index1 reduce to offset + 2 and offset + 1, e.g. offset
                        // 4: 4 or 0xfffffffd is -3, so index2 = 3 - (-3) = 6.
                        val index3 = MaskedSum.of(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val before = offset - 1
                        val index2 = before - (offset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = OrMerge.of(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = before - (offset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = OrMerge.of(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = target!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2]
                        val dataUpper = (((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = target[index1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataMix = (((dataLow.inv() or 0x3652d953) or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataWord = (((dataMix.inv() or 0x557285b4) or dataByte0) - ((dataMix and 0x557285b4) or dataByte0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Comparisons with Double.NaN are false, so the sign expression is 1, ushr
                        // 31 gives 0, and keyWord is shifted by 0.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyTerm = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2 * (a and b) equals a xor b, so the data word is xored with the
                        // key term; example 6 and 3 give 9 - 4 = 5.
                        val result = keyTerm + dataWord - (keyTerm and dataWord) * 2
                        // Stores the word low byte first, the same order in which dataWord was
                        // assembled.
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (o xor 4) + (o and 4) * 2 equals o + 4, moving to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = LimitSum.of(0, (size and 2) or AlignedSum.of(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // Same sign test: more is 1 only while offset is below limit, which
                        // repeats the word step; otherwise state becomes -169475207.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // Setup step: compares the length of the outer data parameter with its
                        // remainder modulo 4 to set flag, then binds keyBytes, target and offset
                        // before any later step reads them.
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        // Xors one trailing byte: every index here reduces to size - remaining,
                        // and (k - d) + 2 * (~k and d) equals k xor d; example k = 6, d = 3 gives
                        // 3 + 2 = 5.
                        val size = target!!.size
                        val negRemaining = 0 - remaining
                        val back = 0 - negRemaining
                        val currentSize = target.size
                        val dataByte = target[(currentSize or negRemaining) * 2 - (currentSize xor negRemaining)]
                        val keySize = target.size
                        val keyByte = keyBytes!![(negRemaining xor keySize) + (keySize and negRemaining) * 2]
                        target[(size xor back) - (size.inv() and back) * 2] = ((keyByte - dataByte).toByte()
                                + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        nextRemaining = StepSum.of(remaining, 3, remaining.inv() * 2, 1)
                        val count = remaining.toLong()
                        // Uses the same sign test, holding only when remaining is below 2.
                        if ((((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        // Reads the key byte at size - nextRemaining; the NaN comparison yields 1,
                        // so flag stays 1 and state becomes -746753280, and nextRemaining is
                        // copied into remaining for the next step.
                        val size = target!!.size
                        val negNext = 0 - nextRemaining
                        val value = keyBytes!![(size or negNext) - ((0x9dab291 and negNext.inv()) and size) + ((negNext or 0x9dab291) and size)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        remaining = nextRemaining
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by each step that does not continue, sending the next pass to state
                // -365117735.
                state = -365117735
            }
        }
    }

}
