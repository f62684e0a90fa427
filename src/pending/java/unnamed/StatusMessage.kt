/*
 * Holds a nullable message and status and renders them between a prefix, a separator and a suffix,
 * each a byte array run through a private decodeInPlace and read as UTF-8. decodeInPlace loops
 * over an integer state, and each pass folds that state with fixed masks into a selector. The
 * matching branch sets up the buffers, combines data with key in four-byte words, combines
 * trailing bytes one at a time, changes a key byte, or returns. The state is reset to a fixed
 * value before the when, and a selector that matches nothing reaches the assignment after it.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Both fields are nullable, and toString prints a null one as the text null.
 */
data class StatusMessage(
    val message: String?,
    val status: String?
) {

    companion object {

        // Transforms [data] in place with [key]: whole four-byte words first, then the trailing bytes.
        @JvmStatic
        private fun decodeInPlace(data: ByteArray, key: ByteArray) {
            // input, and later buffer, is the caller's array, so the method changes data in place
            // and returns nothing.
            val input = data
            // buffer and keyBuffer are lateinit and are assigned only in the setup branch, so a
            // branch that reads them before that branch runs throws
            // UninitializedPropertyAccessException.
            lateinit var buffer: ByteArray
            var remaining = 0
            var tail = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBuffer: ByteArray

            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) -
                    ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // Every pass starts from this state, so a branch that continues without setting
                // state sends the next pass here.
                state = -1216566512

                // The selector is 0xbdd888e4 xor (~mixed + 2(mixed or 1)) in wrapping Int
                // arithmetic; a branch that neither continues nor returns leaves its state to the
                // assignment after the when.
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negRemaining = 0 - remaining
                        // The key index comes from IndexFolder.fold and OffsetMixer.mix over
                        // buffer.size and -remaining; remaining is then copied into tail for the
                        // trailing-byte step.
                        val keyValue = keyBuffer[IndexFolder.fold(
                            0,
                            (length and 2) or OffsetMixer.mix(negRemaining, -4, 1, length),
                            negRemaining * 3,
                            1
                        )].toInt().toDouble()
                        val keySign = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                        if ((if (keySign <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tail = remaining
                        continue
                    }

                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // The test is size - size % 4 <= 0, so hasWords is 0 only when data is
                        // shorter than 4 bytes. Size 10 gives 8 and hasWords 1; size 3 gives 0 and
                        // hasWords 0.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // keyBuffer is the caller's key array, read at the same indices as buffer,
                        // so a key too short for the indices reached throws
                        // ArrayIndexOutOfBoundsException; the key-byte step writes into it.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        val length = buffer.size
                        val negTail = 0 - tail
                        // keyIndex and the neighbour index both work out to size - tail. The
                        // stored value, (n xor ~k) + 2(n or k) + 1, equals n + k, so the byte
                        // becomes twice itself, wrapped.
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val keyByte = keyBuffer[keyIndex]
                        val neighbourLength = buffer.size
                        val neighbour = keyBuffer[(negTail or neighbourLength) - (0x45569591 and negTail.inv() and neighbourLength) +
                            ((negTail or 0x45569591) and neighbourLength)]
                        keyBuffer[keyIndex] = ((((neighbour.toInt() xor keyByte.toInt().inv()).toByte() +
                            (2 * (neighbour.toInt() or keyByte.toInt()).toByte()).toByte()).toByte()) + 1).toByte()
                    }

                    256719606 -> {
                        // When offset is a multiple of 4, the three indices are offset + 3, offset
                        // + 2 and offset + 1; offset 0 gives 3, 2 and 1.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer[index3]
                        // Key and data bytes are shifted to bits 24, 16 and 8, with the byte at
                        // offset left unshifted, before being combined.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyBuffer[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyTop2 = WordMerger.merge(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuffer[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyTop3 = keyPart1 - 1 - (keyTop2.inv() or keyPart1)
                        val keyByte0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyTop3.inv() or 0xd2faa664.toInt())) -
                            ((keyTop3 and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = buffer[index3]
                        val dataByte2 = buffer[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = buffer[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyWordValue = keyWord.toDouble()
                        val keySign = if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (keySign ushr 31)
                        val dataTop = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        // dataTop2, dataLow and dataWord each reduce to a sum: dataTop +
                        // dataPart2, then + dataByte0, then + dataPart1.
                        val dataTop2 = (dataTop xor dataPart2.inv()) + (dataTop or dataPart2) * 2 + 1
                        val dataLow = (dataTop2 xor dataByte0) + (dataTop2 and dataByte0) * 2
                        val dataWord = (dataLow or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataLow) +
                            ((dataPart1 or 0x8249843b.toInt()) and dataLow)
                        val resultWord = ShiftMerger.merge(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The ShiftMerger.merge result is written back low byte first into the
                        // same four positions.
                        buffer[offset] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // (offset xor 4) + 2(offset and 4) equals offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val offsetLong = offset.toLong()
                        // limit is size - size % 4. For size 10, limit is 8, so hasMore is 1 after
                        // offset 0 becomes 4, and 0 after 4 becomes 8.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val hasMore = (offsetLong.compareTo(limit) ushr 31) and 1
                        state = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        // remaining is size % 4; belowOne is 1 only when it is 0, and then the
                        // pass continues from the reset state.
                        remaining = buffer.size % 4
                        val remainingLong = remaining.toLong()
                        val belowOne = (remainingLong.compareTo(1L) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 935800592
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    1870596681 -> return

                    1879000533 -> {
                        val length = buffer.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val combined = posTail or length
                        val readLength = buffer.size
                        // The index of current, the key index and the write index all work out to
                        // size - tail.
                        val current = buffer[(posTail xor readLength) - (readLength.inv() and posTail) * 2]
                        val keyLength = buffer.size
                        val keyByte = keyBuffer[(negTail or keyLength) * 2 - (keyLength xor negTail)]
                        // ~k + 2(k or 1) equals k xor 1, so the two xor-1 steps cancel and the
                        // byte becomes current xor keyByte.
                        buffer[combined - posTail * 2 + (length xor posTail xor combined)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                current.toInt()) xor 1).toByte()
                        // ~tail + 2·tail is tail - 1; belowTwo is 1 only when tail is below 2.
                        remaining = tail.inv() + tail * 2
                        val tailLong = tail.toLong()
                        val belowTwo = (tailLong.compareTo(2L) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 935800592
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                state = 935800592
            }
        }

    }

    override fun toString(): String {
        val message = this.message
        val status = this.status
        val prefix = byteArrayOf()
        decodeInPlace(prefix, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // Each text is interned, so equal results share one pooled String; the parts are joined as
        // prefix, message, separator, status, suffix.
        val prefixText = String(prefix, charset).intern()
        val separator = byteArrayOf()
        decodeInPlace(separator, byteArrayOf())
        val separatorText = String(separator, charset).intern()
        val suffix = byteArrayOf(-37)
        decodeInPlace(suffix, byteArrayOf())
        return prefixText + message + separatorText + status + String(suffix, charset).intern()
    }

}
