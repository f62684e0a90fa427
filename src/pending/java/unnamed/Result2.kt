/*
 * Models the outcome of a request as a sealed hierarchy: Error carries an errorModel, Success
 * carries a response of type T, and Empty is a single instance with no payload. Each toString
 * builds its text from byte arrays that a private routine rewrites in place; the bytes are then
 * read as UTF-8 and interned, so the routine must finish before the String is built. Each routine
 * is a loop driven by an Int state. Every pass derives a dispatch key from state, runs one branch
 * that may update the shared locals (data, keyData, offset, tailLength, tailIndex), and picks the
 * next state. The branches prepare the buffers, combine data with key words through exclusive or,
 * handle the bytes past the last full word, and return.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Declared out-projected so that Error and Empty, typed as Result2<Nothing>, can stand in for any
 * Result2<T>.
 */
sealed class Result2<out T> {

    // Decrypts [ciphertext] in place using the given key bytes.
    private fun decryptBytes02(ciphertext: ByteArray, expectedCRC: ByteArray) {
        // source keeps the argument so the setup branch can hand it to data. data and keyData stay
        // null until that branch runs, and every other branch dereferences them with !!, which
        // throws if one of them runs first.
        val source = ciphertext
        var data: ByteArray? = null
        // The first branch taken is fixed by this value and KeyMixer.mix, not by the order of the
        // cases in the when below.
        var state = -585497720
        // tailIndex counts back from the end of the array to the trailing byte being handled,
        // tailLength carries the next such count, and offset is the start of the current four-byte
        // word.
        var tailIndex = 0
        var offset = 0
        var tailLength = 0
        var keyData: ByteArray? = null
        while (true) {
            // By the identity x*y = (x and y)*(x or y) + (x and y.inv())*(x.inv() and y), this
            // equals state * 0x1000000, that is state shl 24, which moves the low byte of state
            // into the top byte.
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateLow = state ushr 8
            // The subtracted part is a bit subset of the first part, so the difference is
            // stateLow.inv() and stateHigh.inv(), and the final inv() turns it into stateLow or
            // stateHigh. That is state rotated right by 8 bits; for example 0x12345678 becomes
            // 0x78123456.
            val folded = ((stateLow.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateLow and 0xf1cb17fb.toInt()) or stateHigh)).inv()
            // shifted only feeds KeyMixer.mix, and the key it returns, not state itself, is what
            // the cases below match.
            val shifted = -1081514022 - ((folded and 2) or (-10362931 - folded))
            val key = KeyMixer.mix(shifted or 0xe67a7917.toInt(), shifted, -428181225)
            // Reset on every pass; only the setup branch clears it.
            var hasWords = 1
            when (key) {
                -1819084085 -> {
                    // Handles one trailing byte. With negTail = -tailIndex, all three index
                    // expressions reduce to size - tailIndex; for example size 7 and tailIndex 3
                    // give index 4. The stored value 2*(k or d) - k - d equals k xor d, so the
                    // data byte at that index is xored with the key byte at the same index.
                    val buf = data!!
                    val keyBuf = keyData!!
                    val length = buf.size
                    val negTail = 0 - tailIndex
                    val length1 = buf.size
                    val posTail = 0 - negTail
                    val dataByte = buf[(length1 and posTail.inv()) - (length1.inv() and posTail)]
                    val length2 = buf.size
                    val keyByte = keyBuf[(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)]
                    buf[(length or negTail) * 2 - (length xor negTail)] =
                        ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                    // For tailIndex 1, 2 or 3 this yields tailIndex - 1, the next trailing
                    // position; for example 3 gives 4 - (2 or 2) = 2.
                    tailLength = 4 - ((5 - tailIndex) or (tailIndex and 2))
                    val l = tailIndex.toLong()
                    // The comparison yields -1 only when tailIndex < 2, and ushr 31 maps -1 to 1
                    // and maps 0 or 1 to 0. So below is 1 exactly when tailIndex is 0 or 1.
                    val below = 1 and ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31)
                    // The second assignment overrides the else value, so the net result is
                    // 2100390411 when below is 1 and -2079636786 otherwise.
                    if (below != 0) state = 2100390411 else state = -897645243
                    if (below == 0) state = -2079636786
                }
                -1350640889 -> {
                    // Setup branch. negRem is -(size % 4), and the masked sum reduces to size +
                    // negRem, the size rounded down to a multiple of four. That value is 0 for
                    // arrays of 0 to 3 bytes, which clears hasWords.
                    val length = ciphertext.size
                    val negRem = 0 - ciphertext.size % 4
                    if ((length or negRem) - (0x3831aa16 and negRem.inv() and length) + ((negRem or 0x3831aa16) and length) <= 0) {
                        hasWords = 0
                    }
                    // Net result: -1469476344 when at least one full word exists, 1251644638
                    // otherwise.
                    state = if (hasWords != 0) -897645243 else 1251644638
                    if (hasWords != 0) state = -1469476344
                    // The shared buffers alias the arguments without copying, so every write below
                    // changes the caller's arrays.
                    keyData = expectedCRC
                    data = source
                    offset = 0
                }
                -477594107 -> {
                    // Rewrites the key byte at size - tailIndex. target and the second index both
                    // reduce to that position, and the arithmetic reduces to second - negFirst, so
                    // the stored byte is that key byte added to itself, modulo 256.
                    val buf = data!!
                    val keyBuf = keyData!!
                    val length = buf.size
                    val negTail = 0 - tailIndex
                    val target = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                    val first = keyBuf[target]
                    val length1 = buf.size
                    val second = keyBuf[(negTail or length1) * 2 - (length1 xor negTail)]
                    val negFirst = 0 - first
                    val merged = negFirst or second.toInt()
                    keyBuf[target] = ((merged.toByte() - (negFirst.toByte() * 2).toByte()).toByte() + (second.toInt() xor negFirst xor merged).toByte()).toByte()
                    // After updating the key byte, this branch always moves on to -1057239115.
                    state = -1057239115
                }
                // The only exit from the loop.
                769572960 -> return
                // Combines one four-byte word starting at offset. For an offset that is a multiple
                // of four, idx3 = offset + 4 + (offset and 3).inv() = offset + 3 - (offset and 3),
                // which is offset + 3; likewise idx2 is offset + 2 and idx1 is offset + 1.
                783648904 -> {
                    val buf = data!!
                    val keyBuf = keyData!!
                    val idx3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                    val keyTop = keyBuf[idx3].toInt()
                    // By the same product identity as stateHigh, this equals keyTop shl 24,
                    // placing byte idx3 in the top byte; the byte's sign bits fall off the top.
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val bit2 = offset and 2
                    val idx2 = offset + 2 - bit2
                    val keyByte2 = keyBuf[idx2].toInt() and 0xff
                    // keyByte2 is at most 0xff, so keyByte2.inv() has bit 16 set and the product
                    // is keyByte2 shl 16. keyPart1 below is likewise keyByte1 shl 8.
                    val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                    // Same subset-difference form as folded, so the result is keyHigh or keyPart2.
                    // keyAcc1 adds keyPart1 the same way, building the word little-endian from
                    // byte idx3 down to byte idx1.
                    val keyAcc2 = ((keyHigh or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyHigh)).inv()
                    val idx1 = offset + 1 - (offset and 1)
                    val keyByte1 = keyBuf[idx1].toInt() and 0xff
                    val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                    val keyAcc1 = ((keyAcc2 or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyAcc2)).inv()
                    val keyByte0 = keyBuf[offset].toInt() and 0xff
                    // IntFold.fold merges byte 0 into the key word. The data word below is
                    // assembled from the same four positions of buf, with IntCombine.combine and
                    // IntFold.fold doing two of its merges.
                    val keyWord = IntFold.fold(keyAcc1, keyByte0, 1, (-1 - keyAcc1) or (-1 - keyByte0))
                    val dataTop = buf[idx3].toInt()
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataByte2 = buf[idx2].toInt() and 0xff
                    val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                    val dataAcc2 = IntCombine.combine(dataHigh.inv() and 0x622bed86 and dataPart2, dataPart2, dataHigh, (dataHigh or 0x622bed86) and dataPart2)
                    val dataByte1 = buf[idx1].toInt() and 0xff
                    val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                    val dataAcc1 = ((dataAcc2 or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataAcc2)).inv()
                    val dataByte0 = buf[offset].toInt() and 0xff
                    val dataWord = IntFold.fold(dataAcc1, dataByte0, 1, (-1 - dataAcc1) or (-1 - dataByte0))
                    val d = keyWord.toDouble()
                    // Every comparison with NaN is false, so the conditional yields 1, ushr 31
                    // turns that into 0, and shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2*(a and b) equals a xor b, so plain is the data word xored with the
                    // key word.
                    val plain = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    // Stored little-endian: the low byte goes to offset and the top byte to idx3.
                    buf[offset] = plain.toByte()
                    buf[idx1] = (plain ushr 8).toByte()
                    buf[idx2] = (plain ushr 16).toByte()
                    buf[idx3] = (plain ushr 24).toByte()
                    // When bit2 is 0, -11 - (-15 - offset) is offset + 4, which advances to the
                    // next word.
                    offset = -11 - ((-15 - offset) or bit2)
                    val length = buf.size
                    val tail = LengthAlign.tail(buf.size)
                    val l = offset.toLong()
                    // 2*(length and tail.inv()) - (length xor tail) equals length - tail, so the
                    // loop continues while offset < size - LengthAlign.tail(size).
                    val l1 = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                    val more = 1 and ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31)
                    // Net result: -1469476344 to process another word, 1251644638 once the words
                    // are done.
                    if (more != 0) state = -897645243 else state = 1251644638
                    if (more != 0) state = -1469476344
                }
                1758587480 -> {
                    // The index reduces to size - tailLength. The NaN comparison always takes its
                    // last arm, 1, so state becomes -1057239115 whatever the byte holds; tailIndex
                    // then takes tailLength for the branches that handle that byte.
                    val length = data!!.size
                    val negTail = 0 - tailLength
                    val d = keyData!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        state = -897645243
                    } else {
                        state = -1057239115
                    }
                    tailIndex = tailLength
                }
                2013813686 -> {
                    // This is the number of bytes past the last full word, from 0 to 3; for size
                    // 10 it is 2. below is 1 only when it is 0, which selects 2100390411, and
                    // otherwise -2079636786.
                    tailLength = data!!.size % 4
                    val l = tailLength.toLong()
                    val below = 1 and ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31)
                    if (below != 0) state = 2100390411 else state = -897645243
                    if (below == 0) state = -2079636786
                }
                else -> state = -897645243
            }
        }
    }

    /**
     * Being a data class, Error gets equals, hashCode and copy from errorModel, while toString is
     * overridden below. The field use-site target places JsonField on the backing field rather
     * than on the constructor parameter.
     */
    data class Error(
        @field:JsonField("errorModel")
        val errorModel: ErrorModel
    ) : Result2<Nothing>() {

        /**
         * The result is prefix + errorModel + suffix. prefix comes from an empty array and suffix
         * from a one-byte array, each rewritten by decryptErrorText with an empty key and then
         * read as UTF-8.
         */
        override fun toString(): String {
            val errorModel = this.errorModel
            val bs = byteArrayOf()
            decryptErrorText(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            // intern returns the pooled canonical instance, so repeated calls share one String for
            // equal text.
            val prefix = String(bs, charset).intern()
            // The array is created afresh on every call, so rewriting it in place never alters the
            // input of a later call.
            val bs1 = byteArrayOf(126)
            decryptErrorText(bs1, byteArrayOf())
            val suffix = String(bs1, charset).intern()
            return prefix + errorModel + suffix
        }

        /**
         * Keeping the routine in the companion shares one copy across all Error instances while
         * still letting toString reach it as a private member.
         */
        companion object {
            // Decrypts [ciphertext] in place using the given key bytes.
            private fun decryptErrorText(ciphertext: ByteArray, key: ByteArray) {
                // Same state machine, constants and branch bodies as decryptBytes02, with key as
                // the key array. A change made to one of the two routines does not reach the
                // other.
                val source = ciphertext
                var data: ByteArray? = null
                var state = -585497720
                var tailIndex = 0
                var offset = 0
                var tailLength = 0
                var keyData: ByteArray? = null
                while (true) {
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateLow = state ushr 8
                    val folded = ((stateLow.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateLow and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                    val shifted = -1081514022 - ((folded and 2) or (-10362931 - folded))
                    // mixed is derived exactly as key is in decryptBytes02: state is rotated right
                    // by 8 bits, adjusted, and passed through KeyMixer.mix.
                    val mixed = KeyMixer.mix(shifted or 0xe67a7917.toInt(), shifted, -428181225)
                    var hasWords = 1
                    when (mixed) {
                        -1819084085 -> {
                            // Trailing byte: the data byte and key byte at size - tailIndex are
                            // xored, and tailLength becomes tailIndex - 1 for tailIndex 1 to 3.
                            val buf = data!!
                            val keyBuf = keyData!!
                            val length = buf.size
                            val negTail = 0 - tailIndex
                            val length1 = buf.size
                            val posTail = 0 - negTail
                            val dataByte = buf[(length1 and posTail.inv()) - (length1.inv() and posTail)]
                            val length2 = buf.size
                            val keyByte = keyBuf[(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)]
                            buf[(length or negTail) * 2 - (length xor negTail)] =
                                ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                            tailLength = 4 - ((5 - tailIndex) or (tailIndex and 2))
                            val l = tailIndex.toLong()
                            val below = 1 and ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31)
                            if (below != 0) state = 2100390411 else state = -897645243
                            if (below == 0) state = -2079636786
                        }
                        -1350640889 -> {
                            // size + negRem is the size rounded down to a multiple of four. It is
                            // zero for the empty and one-byte arrays that toString passes, so
                            // hasWords is cleared for both.
                            val length = ciphertext.size
                            val negRem = 0 - ciphertext.size % 4
                            if ((length or negRem) - (0x3831aa16 and negRem.inv() and length) + ((negRem or 0x3831aa16) and length) <= 0) {
                                hasWords = 0
                            }
                            state = if (hasWords != 0) -897645243 else 1251644638
                            if (hasWords != 0) state = -1469476344
                            keyData = key
                            data = source
                            offset = 0
                        }
                        -477594107 -> {
                            // Both indices resolve to size - tailIndex, so the key byte there is
                            // added to itself modulo 256.
                            val buf = data!!
                            val keyBuf = keyData!!
                            val length = buf.size
                            val negTail = 0 - tailIndex
                            val target = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                            val first = keyBuf[target]
                            val length1 = buf.size
                            val second = keyBuf[(negTail or length1) * 2 - (length1 xor negTail)]
                            val negFirst = 0 - first
                            val merged = negFirst or second.toInt()
                            keyBuf[target] = ((merged.toByte() - (negFirst.toByte() * 2).toByte()).toByte() + (second.toInt() xor negFirst xor merged).toByte()).toByte()
                            state = -1057239115
                        }
                        769572960 -> return
                        783648904 -> {
                            // Word step: the little-endian key and data words at offset to offset
                            // + 3 are xored. offset then grows by 4 while it stays below size -
                            // LengthAlign.tail(size).
                            val buf = data!!
                            val keyBuf = keyData!!
                            val idx3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                            val keyTop = keyBuf[idx3].toInt()
                            val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val bit2 = offset and 2
                            val idx2 = offset + 2 - bit2
                            val keyByte2 = keyBuf[idx2].toInt() and 0xff
                            val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                            val keyAcc2 = ((keyHigh or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyHigh)).inv()
                            val idx1 = offset + 1 - (offset and 1)
                            val keyByte1 = keyBuf[idx1].toInt() and 0xff
                            val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                            val keyAcc1 = ((keyAcc2 or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyAcc2)).inv()
                            val keyByte0 = keyBuf[offset].toInt() and 0xff
                            val keyWord = IntFold.fold(keyAcc1, keyByte0, 1, (-1 - keyAcc1) or (-1 - keyByte0))
                            val dataTop = buf[idx3].toInt()
                            val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                            val dataByte2 = buf[idx2].toInt() and 0xff
                            val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                            val dataAcc2 = IntCombine.combine(dataHigh.inv() and 0x622bed86 and dataPart2, dataPart2, dataHigh, (dataHigh or 0x622bed86) and dataPart2)
                            val dataByte1 = buf[idx1].toInt() and 0xff
                            val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                            val dataAcc1 = ((dataAcc2 or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataAcc2)).inv()
                            val dataByte0 = buf[offset].toInt() and 0xff
                            val dataWord = IntFold.fold(dataAcc1, dataByte0, 1, (-1 - dataAcc1) or (-1 - dataByte0))
                            val d = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                            val plain = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                            buf[offset] = plain.toByte()
                            buf[idx1] = (plain ushr 8).toByte()
                            buf[idx2] = (plain ushr 16).toByte()
                            buf[idx3] = (plain ushr 24).toByte()
                            offset = -11 - ((-15 - offset) or bit2)
                            val length = buf.size
                            val tail = LengthAlign.tail(buf.size)
                            val l = offset.toLong()
                            val l1 = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                            val more = 1 and ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31)
                            if (more != 0) state = -897645243 else state = 1251644638
                            if (more != 0) state = -1469476344
                        }
                        1758587480 -> {
                            // The NaN comparison again yields 1, so state goes to -1057239115.
                            val length = data!!.size
                            val negTail = 0 - tailLength
                            val d = keyData!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toDouble()
                            if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                                state = -897645243
                            } else {
                                state = -1057239115
                            }
                            tailIndex = tailLength
                        }
                        2013813686 -> {
                            // Bytes past the last full word; for the one-byte array passed by
                            // toString this is 1.
                            tailLength = data!!.size % 4
                            val l = tailLength.toLong()
                            val below = 1 and ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31)
                            if (below != 0) state = 2100390411 else state = -897645243
                            if (below == 0) state = -2079636786
                        }
                        else -> state = -897645243
                    }
                }
            }
        }
    }

    /**
     * Because Empty is a single object, the equals below only ever sees that one instance as an
     * Empty.
     */
    object Empty : Result2<Nothing>() {

        // Decrypts [ciphertext] in place using the given key bytes.
        private fun decryptEmptyText(ciphertext: ByteArray, key: ByteArray) {
            // Same shape as decryptBytes02 but with different constants. data and keyData stay
            // null until the setup branch, case 835516413, runs.
            val source = ciphertext
            var keyData: ByteArray? = null
            var state = -894652659
            var tailIndex = 0
            var offset = 0
            var tailLength = 0
            var data: ByteArray? = null
            while (true) {
                // This is state shl 24 by the product identity. stateLow + stateHigh - (stateLow
                // and stateHigh) is their or, so folded is state rotated right by 8 bits.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val folded = stateLow + stateHigh - (stateLow and stateHigh)
                // (x xor c) + 2*(x and c) equals x + c, so mixed is folded plus 0x56e7650f.
                val mixed = (folded xor 0x56e7650f) + (folded and 0x56e7650f) * 2
                // Default next state for any branch that leaves state alone, such as setup when
                // hasWords is 0.
                state = 145880015
                var hasWords = 1
                // The dispatch key is derived from mixed; the only return is in case -625567707.
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // target and the second index both reduce to size - tailIndex, because (a
                        // xor b.inv()) + 2*(a or b) + 1 = a + b. 2*(second and negFirst.inv()) -
                        // (second xor negFirst) equals second - negFirst, so the key byte becomes
                        // itself plus itself, modulo 256.
                        val buf = data!!
                        val keyBuf = keyData!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        val notTail = negTail.inv()
                        val target = (length or negTail) - (0x23ed3929 and notTail and length) + ((negTail or 0x23ed3929) and length)
                        val first = keyBuf[target]
                        val length1 = buf.size
                        val second = keyBuf[(length1 xor notTail) + (negTail or length1) * 2 + 1]
                        val negFirst = 0 - first
                        keyBuf[target] = (((second.toInt() and negFirst.inv()).toByte() * 2).toByte() - (second.toInt() xor negFirst).toByte()).toByte()
                        state = -34715366
                    }
                    -1882653318 -> {
                        // For an offset that is a multiple of four, idx3 reduces to offset + 3 and
                        // idx2 to offset + 2; idx1 comes from IntCombine.combine.
                        val buf = data!!
                        val keyBuf = keyData!!
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBuf[idx3].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBuf[idx2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyAcc2 = ((keyHigh or (0x45bca602 or keyPart2.inv())) - ((keyPart2 and 0x45bca602) or keyHigh)).inv()
                        val idx1 = IntCombine.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBuf[idx1].toInt() and 0xff
                        // (keyAcc2.inv() and p) + keyAcc2 equals keyAcc2 or p. On the next line,
                        // keyAcc1 - 1 - (b.inv() or keyAcc1) equals keyAcc1 or b, which completes
                        // the key word with byte 0.
                        val keyAcc1 = (keyAcc2.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyAcc2
                        val keyWord = keyAcc1 - 1 - ((keyBuf[offset].toInt() and 0xff).inv() or keyAcc1)
                        val dataTop = buf[idx3].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buf[idx2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataAcc2 = ((dataHigh or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = buf[idx1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buf[offset].toInt() and 0xff
                        // Both forms are an or, so the data word is dataAcc2 or dataPart1 or byte
                        // 0, where dataAcc2 is dataHigh or dataPart2.
                        val dataWord = ((dataPart1 + dataAcc2 - (dataPart1 and dataAcc2)) and dataByte0.inv()) + dataByte0
                        val d = keyWord.toDouble()
                        // The NaN comparison yields 1, which ushr 31 turns into 0, so shiftedKey
                        // equals keyWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // combined is keyWord xor dataWord. plain then applies a further
                        // adjustment with fixed constants before the bytes are stored
                        // little-endian.
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val plain = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        buf[offset] = plain.toByte()
                        buf[idx1] = (plain ushr 8).toByte()
                        buf[idx2] = (plain ushr 16).toByte()
                        buf[idx3] = (plain ushr 24).toByte()
                        // (x xor 4) + 2*(x and 4) is x + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf.size
                        val negRem = 0 - buf.size % 4
                        val l = offset.toLong()
                        // (length xor negRem) + 2*(length and negRem) is length + negRem, the size
                        // rounded down to a multiple of four. For size 10, words start at 0 and 4
                        // and the loop stops at offset 8.
                        val l1 = ((length xor negRem) + (length and negRem) * 2).toLong()
                        val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        // Net result: -826922365 for another word, 145880015 when the words are
                        // done.
                        if (more != 0) state = 196573321 else state = 145880015
                        if (more != 0) state = -826922365
                    }
                    -625567707 -> return
                    172635213 -> {
                        // The index is size - tailLength. The NaN comparison makes the next state
                        // -34715366, and tailIndex then takes tailLength.
                        val length = data!!.size
                        val negTail = 0 - tailLength
                        val d = keyData!![(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            state = 196573321
                        } else {
                            state = -34715366
                        }
                        tailIndex = tailLength
                    }
                    614184219 -> {
                        // Trailing byte: the data read and the key read are both at size -
                        // tailIndex, while the write index comes from IndexMask.mask and
                        // IndexJoin.join. (k + d) - 2*(k and d) is k xor d.
                        val buf = data!!
                        val keyBuf = keyData!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        val maskIdx = IndexMask.mask(negTail, -4, length)
                        val length1 = buf.size
                        val dataByte = buf[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = buf.size
                        val posTail = 0 - negTail
                        val keyByte = keyBuf[(posTail.inv() and length2) * 2 - (length2 xor posTail)]
                        buf[IndexJoin.join((length and 2) or maskIdx, negTail * 3)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants sum to -1 and split the low two bits between them, so
                        // for tailIndex 1, 2 or 3 the result is tailIndex - 1. For example, 2
                        // gives (0xebda5001 + 2) + 0x1425affe = 1.
                        tailLength = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val l = tailIndex.toLong()
                        // below is 1 for tailIndex 0 or 1, which gives a net state of -518432968;
                        // otherwise the state is 1298988808.
                        val below = 1 and ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31)
                        if (below != 0) state = 196573321 else state = 1298988808
                        if (below != 0) state = -518432968
                    }
                    835516413 -> {
                        // remainder is size % 4, and (length xor remainder) - 2*(length.inv() and
                        // remainder) equals length - remainder, which is zero for arrays under
                        // four bytes. Without a full word, state keeps the 145880015 set at the
                        // top of the loop.
                        val length = ciphertext.size
                        val remainder = 0 - (0 - ciphertext.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            hasWords = 0
                        }
                        if (hasWords != 0) state = 196573321
                        if (hasWords != 0) state = -826922365
                        // keyData and data alias the arguments, so the caller's arrays are the
                        // ones rewritten.
                        keyData = key
                        data = source
                        offset = 0
                    }
                    1888416065 -> {
                        // Bytes past the last full word; a count of zero selects -518432968,
                        // anything else 1298988808.
                        tailLength = data!!.size % 4
                        val l = tailLength.toLong()
                        val below = 1 and ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31)
                        if (below != 0) state = 196573321 else state = 1298988808
                        if (below != 0) state = -518432968
                    }
                    else -> state = 196573321
                }
            }
        }

        /**
         * Returns true for the same reference or for any Empty. Since Empty is an object, both
         * checks accept exactly the same value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Empty) {
                return false
            }
            return true
        }

        /**
         * A fixed value, consistent with equals because every Empty compares equal.
         */
        override fun hashCode(): Int = -1306792848

        /**
         * The text comes from an empty array rewritten by decryptEmptyText with an empty key, then
         * read as UTF-8 and interned.
         */
        override fun toString(): String {
            val bs = byteArrayOf()
            decryptEmptyText(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            return String(bs, charset).intern()
        }
    }

    /**
     * A data class carrying response. The covariant T lets a Success<String> serve as a
     * Result2<Any>, and the field use-site target puts JsonField on the backing field.
     */
    data class Success<out T>(
        @field:JsonField("response")
        val response: T
    ) : Result2<T>() {

        /**
         * The result is prefix + response + suffix. prefix comes from an empty array and suffix
         * from a freshly built one-byte array, each rewritten by decryptSuccessText with an empty
         * key.
         */
        override fun toString(): String {
            val response = this.response
            val bs = byteArrayOf()
            decryptSuccessText(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val prefix = String(bs, charset).intern()
            val bs1 = byteArrayOf(-61)
            decryptSuccessText(bs1, byteArrayOf())
            val suffix = String(bs1, charset).intern()
            return prefix + response + suffix
        }

        /**
         * The companion keeps a single routine shared by all Success instances and private to
         * them.
         */
        companion object {
            // Decrypts [ciphertext] in place using the given key bytes.
            private fun decryptSuccessText(ciphertext: ByteArray, key: ByteArray) {
                // Here the rotation step goes through IntFold.fold, and both nextState and state
                // are preset on every pass. A branch that sets neither, such as the else case,
                // leaves 1621215041.
                val source = ciphertext
                var keyData: ByteArray? = null
                var tailLength = 0
                var offset = 0
                var tailIndex = 0
                var state = 1180709023
                var data: ByteArray? = null
                while (true) {
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateLow = state ushr 8
                    val folded = IntFold.fold(stateLow, stateHigh, 1, (-1 - stateLow) or (-1 - stateHigh))
                    // (x xor c) + 2*(x and c) is x + c.
                    val mixed = (folded xor 0xf3f8baed.toInt()) + (folded and 0xf3f8baed.toInt()) * 2
                    var nextState = 1565752577
                    state = 1621215041
                    when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            // The index is size - tailLength, since 2*(a and b.inv()) - (a xor b)
                            // = a - b. The NaN comparison leaves positive at 1, so state becomes
                            // nextState, 1565752577, and tailIndex takes tailLength.
                            val length = data!!.size
                            val tail = 0 - (0 - tailLength)
                            val d = keyData!![(length and tail.inv()) * 2 - (length xor tail)].toDouble()
                            val positive: Int
                            if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                                positive = 0
                            } else {
                                positive = 1
                            }
                            if (positive == 0) nextState = 1621215041
                            if (positive != 0) state = nextState else state = -1164716566
                            tailIndex = tailLength
                        }
                        -870579640 -> {
                            // idx3 and idx2 reduce to offset + 3 and offset + 2, and idx1 comes
                            // from IntCombine.combine. The key word is built as keyHigh or
                            // keyPart2 or keyPart1 or byte 0.
                            val buf = data!!
                            val keyBuf = keyData!!
                            val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyTop = keyBuf[idx3].toInt()
                            val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                            val keyByte2 = keyBuf[idx2].toInt() and 0xff
                            val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                            val keyAcc2 = ((0xb46b5cf6.toInt() or keyPart2.inv() or keyHigh) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                            val idx1 = IntCombine.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                            val keyByte1 = keyBuf[idx1].toInt() and 0xff
                            val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                            val keyByte0 = keyBuf[offset].toInt() and 0xff
                            val keyWord = (keyByte0.inv() and (keyPart1 + keyAcc2 - (keyPart1 and keyAcc2))) + keyByte0
                            val dataTop = buf[idx3].toInt()
                            val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                            val dataByte2 = buf[idx2].toInt() and 0xff
                            val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                            val dataAcc2 = ((dataHigh or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataHigh)).inv()
                            val dataByte1 = buf[idx1].toInt() and 0xff
                            val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                            val dataAcc1 = IntFold.fold(dataPart1, dataAcc2, 1, (-1 - dataPart1) or (-1 - dataAcc2))
                            // dataAcc1 - 1 - (b.inv() or dataAcc1) is dataAcc1 or byte 0; dataAcc1
                            // itself comes from IntFold.fold.
                            val dataWord = dataAcc1 - 1 - ((buf[offset].toInt() and 0xff).inv() or dataAcc1)
                            val d = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                            // By the same sum identity, offsetKey is shiftedKey + 0xe715d017, and
                            // plain is offsetKey xored with dataWord.
                            val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                            val plain = offsetKey + dataWord - (offsetKey and dataWord) * 2
                            buf[offset] = plain.toByte()
                            buf[idx1] = (plain ushr 8).toByte()
                            buf[idx2] = (plain ushr 16).toByte()
                            buf[idx3] = (plain ushr 24).toByte()
                            // Advances offset by 4. The loop repeats with state 1910359311 while
                            // offset < size - LengthAlign.tail(size), and falls to 1621215041
                            // after that.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = buf.size
                            val tail = LengthAlign.tail(buf.size)
                            val l = offset.toLong()
                            val l1 = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                            if ((((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1) != 0) {
                                state = 1910359311
                            } else {
                                state = 1621215041
                            }
                        }
                        -97532338 -> {
                            // Bytes past the last full word; a count of zero selects 986083301,
                            // otherwise -1138188205.
                            tailLength = data!!.size % 4
                            val l = tailLength.toLong()
                            val below = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                            if (below != 0) state = 986083301
                            if (below == 0) state = -1138188205
                        }
                        298177592 -> {
                            // target comes from IndexJoin.join and IndexMask.mask, and the second
                            // index from IndexCalc.index. The stored byte is (second xor first) +
                            // 2*(second and first), which is second + first modulo 256.
                            val buf = data!!
                            val keyBuf = keyData!!
                            val length = buf.size
                            val negTail = 0 - tailIndex
                            val target = IndexJoin.join((length and 2) or IndexMask.mask(negTail, -4, length), negTail * 3)
                            val first = keyBuf[target]
                            val length1 = buf.size
                            val posTail = 0 - negTail
                            val merged = posTail or length1
                            val second = keyBuf[IndexCalc.index(posTail, 2, merged, length1 xor posTail xor merged)]
                            keyBuf[target] = ((second.toInt() xor first.toInt()).toByte() + ((second.toInt() and first.toInt()).toByte() * 2).toByte()).toByte()
                            state = 1565752577
                        }
                        373627814 -> return
                        975213712 -> {
                            // Trailing byte: the reads and the write all reduce to size -
                            // tailIndex, and (k - d) + 2*(k.inv() and d) equals k xor d.
                            val buf = data!!
                            val keyBuf = keyData!!
                            val length = buf.size
                            val negTail = 0 - tailIndex
                            val length1 = buf.size
                            val notTail = negTail.inv()
                            val dataByte = buf[(length1 or negTail) - (0xd8e528c6.toInt() and notTail and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)]
                            val length2 = buf.size
                            val keyByte = keyBuf[(length2 xor notTail) + (length2 or negTail) * 2 + 1]
                            buf[(length or negTail) * 2 - (length xor negTail)] =
                                ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            // tailIndex.inv() + 2*tailIndex is tailIndex - 1; for example 3 gives
                            // 2.
                            tailLength = tailIndex.inv() + tailIndex * 2
                            val l = tailIndex.toLong()
                            // below is 1 for tailIndex under 2, which gives 986083301, and
                            // otherwise -1138188205.
                            val below = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                            if (below != 0) state = 986083301
                            if (below == 0) state = -1138188205
                        }
                        1548321255 -> {
                            // (length and remainder.inv()) - (length.inv() and remainder) is
                            // length - remainder. Arrays under four bytes therefore go to
                            // 1621215041, and longer ones to 1910359311, the state the word branch
                            // also uses to continue.
                            val length = ciphertext.size
                            val remainder = 0 - (0 - ciphertext.size % 4)
                            if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                                state = 1621215041
                            } else {
                                state = 1910359311
                            }
                            keyData = key
                            data = source
                            offset = 0
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
