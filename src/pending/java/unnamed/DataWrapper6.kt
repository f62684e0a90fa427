/*
 * Wraps an optional BrowseContentConfig that Gson reads from the "data" key, and builds its text
 * by placing that value between two byte arrays run through decodeInPlace and read as UTF-8.
 * decodeInPlace is one loop over an integer state. Each pass folds the state into a selector, the
 * matching branch does one step, and most branches then pick the next state. The branches set up
 * the buffers, combine data with key in four-byte words, combine trailing bytes one at a time,
 * change a key byte, or return.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

/**
 * A field missing from the JSON leaves data null, and toString then prints it as the text null.
 */
data class DataWrapper6(
    @field:JsonName("data")
    val data: BrowseContentConfig? = null
) {

    companion object {

        // Transforms [data] in place with [key]: whole four-byte words first, then the trailing bytes.
        @JvmStatic
        fun decodeInPlace(data: ByteArray, key: ByteArray) {
            // input, and later buffer, is the caller's array itself, so every write lands in data;
            // the method returns nothing.
            val input = data
            // buffer and keyBuffer are lateinit and are assigned only in the setup branch, so a
            // branch that reads them before that branch runs throws
            // UninitializedPropertyAccessException.
            lateinit var buffer: ByteArray
            var state = -585497720
            var tail = 0
            var offset = 0
            var remaining = 0
            lateinit var keyBuffer: ByteArray
            while (true) {
                // The state is folded with fixed masks in wrapping Int arithmetic; changing any
                // constant here or any branch label changes which branch runs.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                    ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                // A selector that matches no label lands in else, which sets a fixed state and
                // loops again.
                val selector = StateMixer.mix(mixed or 0xe67a7917.toInt(), mixed, -428181225)
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Trailing-byte step: every index below works out to size - tail, so
                        // buffer[size - tail] becomes itself xor keyBuffer[size - tail], because
                        // 2(k or c) - k - c equals k xor c.
                        val length = buffer.size
                        val negTail = 0 - tail
                        val readLength = buffer.size
                        val posTail = 0 - negTail
                        val current = buffer[(readLength and posTail.inv()) - (readLength.inv() and posTail)]
                        val keyLength = buffer.size
                        val keyByte = keyBuffer[(keyLength or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keyLength) +
                            ((negTail or 0x9bfb9859.toInt()) and keyLength)]
                        buffer[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // Works out to tail - 1: tail 3 gives 4 - (2 or 2) = 2, tail 2 gives 4 - 3
                        // = 1, and tail 1 gives 4 - 4 = 0.
                        remaining = 4 - ((5 - tail) or (tail and 2))
                        val tailLong = tail.toLong()
                        // compareTo gives -1 only when tail < 2, and ushr 31 turns that into 1, so
                        // belowTwo is 1 only for tail below 2.
                        val belowTwo = 1 and (tailLong.compareTo(2L) ushr 31)
                        if (belowTwo != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }

                    -1350640889 -> {
                        // Setup step: the test is size - size % 4 <= 0, which is true only when
                        // data is shorter than four bytes. Size 6 gives 4 and flag stays 1; size 3
                        // gives 0 and flag becomes 0. flag then picks the next state.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // keyBuffer is the caller's key array, read at the same indices as buffer,
                        // so a key too short for the indices reached throws
                        // ArrayIndexOutOfBoundsException; the key-byte step also writes into it.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }

                    -477594107 -> {
                        val length = buffer.size
                        val negTail = 0 - tail
                        // keyIndex and the neighbour index both work out to size - tail, so the
                        // stored value, neighbour - negKey, is twice that key byte, wrapped to a
                        // byte.
                        val keyIndex = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBuffer[keyIndex]
                        val neighbourLength = buffer.size
                        val neighbour = keyBuffer[(negTail or neighbourLength) * 2 - (neighbourLength xor negTail)]
                        val negKey = 0 - keyByte
                        val merged = negKey or neighbour.toInt()
                        keyBuffer[keyIndex] = ((merged.toByte() - (negKey.toByte() * 2).toByte()).toByte() +
                            (neighbour.toInt() xor negKey xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }

                    769572960 -> return

                    783648904 -> {
                        // When offset is a multiple of 4, these give offset + 3, offset + 2 and
                        // offset + 1; offset 4 gives 7, 6 and 5.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer[index3]
                        // Both sign cases reduce to the byte shifted left by 24; parts 2 and 1 are
                        // masked to 0..255 and shifted by 16 and 8.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val index2 = offset + 2 - offsetBit2
                        val keyByte2 = keyBuffer[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyTop2 = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) -
                            ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBuffer[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyTop3 = ((keyTop2 or (keyPart1.inv() or 0x4f34c9ef)) -
                            ((keyPart1 and 0x4f34c9ef) or keyTop2)).inv()
                        val keyByte0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = ByteMerger.merge(keyTop3, keyByte0, 1, (-1 - keyTop3) or (-1 - keyByte0))
                        val dataByte3 = buffer[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataTop2 = PartMerger.merge(
                            dataPart3.inv() and 0x622bed86 and dataPart2,
                            dataPart2,
                            dataPart3,
                            (dataPart3 or 0x622bed86) and dataPart2
                        )
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataTop3 = ((dataTop2 or (dataPart1.inv() or 0x853f6546.toInt())) -
                            ((dataPart1 and 0x853f6546.toInt()) or dataTop2)).inv()
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataWord = ByteMerger.merge(dataTop3, dataByte0, 1, (-1 - dataTop3) or (-1 - dataByte0))
                        val keyWordValue = keyWord.toDouble()
                        val keySign = if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (keySign ushr 31)
                        // s + d - 2(s and d) equals s xor d, and the result is written back low
                        // byte first.
                        val resultWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer[offset] = resultWord.toByte()
                        buffer[index1] = (resultWord ushr 8).toByte()
                        buffer[index2] = (resultWord ushr 16).toByte()
                        buffer[index3] = (resultWord ushr 24).toByte()
                        // When offset is a multiple of 4, this is offset + 4, so 8 becomes 12.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val length = buffer.size
                        val tailOffset = LengthMath.tailOffset(buffer.size)
                        val offsetLong = offset.toLong()
                        // limit is size - LengthMath.tailOffset(size), and hasMore is 1 while
                        // offset stays below it, which picks the next state.
                        val limit = ((length and tailOffset.inv()) * 2 - (length xor tailOffset)).toLong()
                        val hasMore = 1 and (offsetLong.compareTo(limit) ushr 31)
                        if (hasMore != 0) {
                            state = -897645243
                        } else {
                            state = 1251644638
                        }
                        if (hasMore != 0) {
                            state = -1469476344
                        }
                        continue
                    }

                    1758587480 -> {
                        val length = buffer.size
                        val negRemaining = 0 - remaining
                        // Reads the key byte at size - remaining; remaining is then copied into
                        // tail for the trailing-byte step.
                        val keyValue = keyBuffer[(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) +
                            ((negRemaining or 0x310b7971) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tail = remaining
                        continue
                    }

                    2013813686 -> {
                        // remaining is the count of trailing bytes, from 0 to 3; belowOne is 1
                        // only when it is 0, meaning no trailing bytes are left.
                        remaining = buffer.size % 4
                        val remainingLong = remaining.toLong()
                        val belowOne = 1 and (remainingLong.compareTo(1L) ushr 31)
                        if (belowOne != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (belowOne != 0) {
                            continue
                        }
                    }

                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }

    override fun toString(): String {
        val data = this.data
        val prefix = byteArrayOf()
        decodeInPlace(prefix, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // Each text is interned, so equal results share one pooled String; the result is prefix,
        // data and suffix joined.
        val prefixText = String(prefix, charset).intern()
        val suffix = byteArrayOf(-49)
        decodeInPlace(suffix, byteArrayOf())
        val suffixText = String(suffix, charset).intern()
        return prefixText + data + suffixText
    }

}
