/*
 * Holds a title and a nullable list of MediaItem values, and builds its string form from byte
 * arrays that a private routine changes in place before they are read as UTF-8. The routine is a
 * loop driven by an integer state. On each pass it turns the state into a case key, the matching
 * case does one step and picks the next state, and a key with no match falls through to the
 * assignment at the end of the loop. The steps bind the working arrays, combine whole 4-byte
 * blocks of data with the key, adjust the key, handle leftover bytes one at a time, and return.
 * toString runs the routine once per string piece and joins the results around title and items.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * A data class, so equals, hashCode and copy come from the two properties; toString is overridden
 * below.
 */
data class SequelItem(
    val title: String?,
    val items: List<MediaItem>?
){
    companion object {
        // Decrypts an obfuscated string buffer in place, driven by a state machine.
        @JvmStatic
        private fun xorInPlaceDecrypt04(source: ByteArray, key: ByteArray) {
            // These locals are shared by the cases. data and keyBytes are bound only in the setup
            // case, offset walks the 4-byte blocks, and remainder and tailSize count leftover
            // bytes.
            var data: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tailSize = 0
            var nextState = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                // The case key is derived from nextState with bit arithmetic and
                // BitCombiner.combine. Only that key, not nextState itself, is matched below.
                val stateLow = (nextState and 0x1000000) * (nextState or 0x1000000) + (nextState and 0xfeffffff.toInt()) * (nextState.inv() and 0x1000000)
                val stateHigh = nextState ushr 8
                var flag = 1
                val rotated = BitCombiner.combine(stateHigh, stateLow, 1, (-1 - stateHigh) or (-1 - stateLow))
                val mixed = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
                // This is the default successor: a case that continues without assigning nextState
                // resumes with this value.
                nextState = 986083301
                when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = data!!.size
                        val tail = 0 - (0 - remainder)
                        // Reads the key byte at index size - remainder, because (a and b.inv())*2
                        // - (a xor b) equals a - b. For example, size 7 with remainder 3 reads
                        // index 4.
                        val probe = keyBytes!![(length and tail.inv()) * 2 - (length xor tail)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        nextState = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            nextState = -1164716566
                        }
                        // tailSize carries the count of trailing bytes into the byte-by-byte
                        // cases.
                        tailSize = remainder
                        continue
                    }
                    -870579640 -> {
                        // With offset a multiple of 4, its low two bits are zero, so this index is
                        // offset + 3 and byte2Index is offset + 2. For example, offset 8 gives 11
                        // and 10.
                        val byte3Index = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![byte3Index]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val byte2Index = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[byte2Index]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val byte1Index = ByteOffset.next(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[byte1Index]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        // keyWord ORs together the parts built from this block's key bytes: the
                        // byte at offset unshifted and the byte at byte1Index shifted left by 8.
                        val keyWord = ((keyPart1 + keyUpper - (keyPart1 and keyUpper)) and keyPart0.inv()) + keyPart0
                        val dataByte3 = data!![byte3Index]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = data[byte2Index]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = data[byte1Index]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataHigh = BitCombiner.combine(dataPart1, dataUpper, 1, (-1 - dataPart1) or (-1 - dataUpper))
                        val dataWord = dataHigh - 1 - ((data[offset].toInt() and 0xff).inv() or dataHigh)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // mixedKey + dataWord - 2*(mixedKey and dataWord) equals mixedKey xor
                        // dataWord, so each data block is XORed with a word derived from the key
                        // block at the same position.
                        val word = mixedKey + dataWord - (mixedKey and dataWord) * 2
                        // The result is written back least significant byte first, into the same
                        // four positions the data word was read from.
                        data[offset] = word.toByte()
                        data[byte1Index] = (word ushr 8).toByte()
                        data[byte2Index] = (word ushr 16).toByte()
                        data[byte3Index] = (word ushr 24).toByte()
                        // (a xor 4) + (a and 4)*2 equals a + 4, which moves offset to the next
                        // block.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val trimmed = BlockRemainder.compute(data.size, 4, 0, 0)
                        val position = offset.toLong()
                        // By the same identity as above, limit is size - trimmed, and the loop
                        // goes on through 1910359311 while offset stays below it.
                        val limit = ((length and trimmed.inv()) * 2 - (length xor trimmed)).toLong()
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            nextState = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // remainder counts the bytes past the last whole block. A remainder of 0
                        // keeps the default next state, and any other value goes to -1138188205
                        // (for example, size 6 gives remainder 2).
                        remainder = data!!.size % 4
                        val remainderLong = remainder.toLong()
                        val isBelow = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                        if (isBelow == 0) {
                            nextState = 1621215041
                        }
                        if (isBelow != 0) {
                            continue
                        }
                        nextState = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = data!!.size
                        val negTail = 0 - tailSize
                        val targetIndex = TailIndex.locate(0, (length and 2) or TailMask.compute(negTail, -4, 1, length), negTail * 3, 1)
                        val target = keyBytes!![targetIndex]
                        val indexLength = data.size
                        val tail = 0 - negTail
                        val combined = tail or indexLength
                        val other = keyBytes[KeyIndex.locate(tail, 2, combined, indexLength xor tail xor combined)]
                        // The key byte at targetIndex becomes its byte sum with another key byte,
                        // because (x xor y) + 2*(x and y) equals x + y. The conversion to Byte
                        // wraps the sum modulo 256.
                        keyBytes[targetIndex] = ((other.toInt() xor target.toInt()).toByte() + (2 * (other.toInt() and target.toInt()).toByte()).toByte()).toByte()
                        nextState = 1565752577
                        continue
                    }
                    373627814 -> {
                        return
                    }
                    975213712 -> {
                        val length = data!!.size
                        val negTail = 0 - tailSize
                        val indexLength = data.size
                        val inverted = negTail.inv()
                        val dataByte = data[(indexLength or negTail) - (0xd8e528c6.toInt() and inverted and indexLength) + ((negTail or 0xd8e528c6.toInt()) and indexLength)]
                        val keyLength = data.size
                        val keyByte = keyBytes!![(keyLength xor inverted) + (keyLength or negTail) * 2 + 1]
                        // Writes, at index size - tailSize, the XOR of the key byte at that same
                        // index with a data byte. This relies on 2*(a or b) - (a xor b) = a + b
                        // and a - b + 2*(a.inv() and b) = a xor b. For example, size 7 with
                        // tailSize 3 writes index 4.
                        data[(length or negTail) * 2 - (length xor negTail)] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // tailSize.inv() + tailSize*2 is tailSize - 1. If tailSize was below 2,
                        // the default next state is kept; otherwise -1138188205 handles another
                        // tail byte.
                        remainder = tailSize.inv() + tailSize * 2
                        val tailLong = tailSize.toLong()
                        val isBelow = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (isBelow == 0) {
                            nextState = 1621215041
                        }
                        if (isBelow != 0) {
                            continue
                        }
                        nextState = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = source.size
                        val tail = 0 - (0 - source.size % 4)
                        // For non-negative sizes, size % 4 equals the low two bits, so this
                        // expression is size - size % 4, the number of bytes in whole blocks. Size
                        // 5 gives 4 and enters the block loop, while size 1 gives 0 and goes to
                        // 1621215041.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 1910359311
                        } else {
                            nextState = 1621215041
                        }
                        // The data-handling cases dereference data and keyBytes with !!, so this
                        // binding step must run before any of them.
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Control reaches this line when the matched case does not continue, including the
                // empty else branch.
                nextState = 1621215041
            }
        }
    }

    /**
     * Joins prefix, title, separator, items and suffix in that order. String plus renders a null
     * title or items as "null", and a list renders through its own toString.
     */
    override fun toString(): String {
        val title = this.title
        val items = this.items
        val prefixBytes = byteArrayOf()
        // Each piece is a fresh array changed in place by xorInPlaceDecrypt04, so it is decoded
        // only after the call returns.
        xorInPlaceDecrypt04(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern() returns the JVM's pooled canonical instance for equal string contents.
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        xorInPlaceDecrypt04(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(113)
        xorInPlaceDecrypt04(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        return prefix + title + separator + items + suffix
    }
}
