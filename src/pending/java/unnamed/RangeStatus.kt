/*
 * Defines a data class whose toString joins start, end and status between four label segments,
 * each decoded at call time by decryptInPlace into UTF-8 text. decryptInPlace loops over a numeric
 * state. On each pass the state is mixed through WordMix.combine and bit arithmetic to choose a
 * branch, and the branches set the next state, so the run order comes from those values rather
 * than from the order of the branches in the source. The branches set up the buffers, rewrite data
 * four bytes at a time, handle the bytes left over past a multiple of four, adjust key bytes, or
 * return.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class RangeStatus(
    val start: String?,
    val end: String?,
    val status: Boolean?
) {
    /**
     * Segments are decoded on every call and not cached; intern() only shares the resulting String
     * objects, and null fields are appended as the text null by the StringBuilder.
     */
    override fun toString(): String {
        val start = start
        val end = end
        val status = status
        val beforeStartBytes = byteArrayOf()
        decryptInPlace(beforeStartBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val beforeStart = String(beforeStartBytes, charset).intern()
        val beforeEndBytes = byteArrayOf()
        decryptInPlace(beforeEndBytes, byteArrayOf())
        val beforeEnd = String(beforeEndBytes, charset).intern()
        val beforeStatusBytes = byteArrayOf()
        decryptInPlace(beforeStatusBytes, byteArrayOf())
        val beforeStatus = String(beforeStatusBytes, charset).intern()
        val afterStatusBytes = byteArrayOf(5)
        decryptInPlace(afterStatusBytes, byteArrayOf())
        val afterStatus = String(afterStatusBytes, charset).intern()
        return buildString {
            append(beforeStart)
            append(start)
            append(beforeEnd)
            append(end)
            append(beforeStatus)
            append(status)
            append(afterStatus)
        }
    }

    private companion object {
        // Decodes the bytes of data in place with the given key.
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var remaining = 0
            var offset = 0
            var tail = 0
            // Every branch except the setup branch dereferences buffer or keyBuffer with !!, so
            // those branches rely on the 1548321255 case having run first.
            var state = 1180709023
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateMask = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = WordMix.combine(stateHigh, stateMask, 1, (-1 - stateHigh) or (-1 - stateMask))
                val salted = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // This is the default next state; a branch that neither continues nor returns
                // falls through to the reset at the end of the loop body.
                state = 986083301
                when (salted - 814310662 - (salted and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer!!.size
                        val count = 0 - (0 - remaining)
                        // The index works out to length − remaining, because (a and b.inv()) * 2 −
                        // (a xor b) equals a − b; with 10 bytes and remaining 2 it reads
                        // keyBuffer[8]. Comparisons with NaN are always false, so the three-way
                        // result is 1, flag stays 1 and state becomes 1565752577.
                        val probe = keyBuffer!![(length and count.inv()) * 2 - (length xor count)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tail = remaining
                        continue
                    }
                    -870579640 -> {
                        val keys = keyBuffer!!
                        val bytes = buffer!!
                        // For an offset that is a multiple of four, index3 works out to offset + 3
                        // and index2 to offset + 2; index1 comes from IndexMix.combine.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keys[index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keys[index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) -
                            ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val index1 = IndexMix.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keys[index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyByte0 = keys[offset].toInt() and 0xff
                        val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyByte0.inv()) + keyByte0
                        val dataByte3 = bytes[index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = bytes[index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) -
                            ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataByte1 = bytes[index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPartial = WordMix.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                        val dataWord = dataPartial - 1 - ((bytes[offset].toInt() and 0xff).inv() or dataPartial)
                        val probe = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so the shift is by zero
                        // and shifted equals keyWord.
                        val shifted = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        // (x xor c) + (x and c) * 2 is x + c, and on the next line a + b − (a and
                        // b) * 2 is a xor b, so word is keyWord plus the constant, xor dataWord.
                        val keyed = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
                        val word = keyed + dataWord - (keyed and dataWord) * 2
                        // The word is stored back low byte first: bytes[offset] gets bits 0–7 and
                        // bytes[index3] gets bits 24–31.
                        bytes[offset] = word.toByte()
                        bytes[index1] = (word ushr 8).toByte()
                        bytes[index2] = (word ushr 16).toByte()
                        bytes[index3] = (word ushr 24).toByte()
                        // (offset xor 4) + (offset and 4) * 2 equals offset + 4; for example, 8
                        // becomes 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val aligned = LengthMix.combine(bytes.size, 4, 0, 0)
                        val position = offset.toLong()
                        // limit reduces to length minus the LengthMix.combine result; while offset
                        // is still below it the loop continues with state 1910359311, otherwise
                        // control falls to the reset at the end of the loop.
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // remaining is the number of bytes past the last full word; with 10 bytes
                        // it is 2. When remaining is 0, below is 1 and the loop continues with the
                        // default state set before the branch.
                        remaining = buffer!!.size % 4
                        val position = remaining.toLong()
                        val below = (if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negatedTail = 0 - tail
                        val keyIndex = TailIndexMix.combine(
                            0,
                            (length and 2) or TailMaskMix.combine(negatedTail, -4, 1, length),
                            negatedTail * 3,
                            1
                        )
                        val keyByte = keys[keyIndex]
                        val lengthAgain = bytes.size
                        val tailOffset = 0 - negatedTail
                        val combined = tailOffset or lengthAgain
                        val otherByte = keys[TailOffsetMix.combine(tailOffset, 2, combined, lengthAgain xor tailOffset xor combined)]
                        // (a xor b) + 2 * (a and b) is a + b, so the key byte becomes the byte sum
                        // of the two key bytes, wrapping modulo 256.
                        keys[keyIndex] = ((otherByte.toInt() xor keyByte.toInt()).toByte() +
                            (2 * (otherByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // This is the only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val bytes = buffer!!
                        val length = bytes.size
                        val negatedTail = 0 - tail
                        val lengthAgain = bytes.size
                        val inverted = negatedTail.inv()
                        val dataByte = bytes[(lengthAgain or negatedTail) - (0xd8e528c6.toInt() and inverted and lengthAgain) +
                            ((negatedTail or 0xd8e528c6.toInt()) and lengthAgain)]
                        val lengthThird = bytes.size
                        val keyByte = keyBuffer!![(lengthThird xor inverted) + (lengthThird or negatedTail) * 2 + 1]
                        // The target index (length or −tail) * 2 − (length xor −tail) is length −
                        // tail, and the stored value k − d + 2 * (k.inv() and d) equals k xor d.
                        bytes[(length or negatedTail) * 2 - (length xor negatedTail)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // tail.inv() + tail * 2 is tail − 1, so tail 2 gives remaining 1. When
                        // tail is below 2 the loop continues with the default state; otherwise it
                        // continues with -1138188205.
                        remaining = tail.inv() + tail * 2
                        val position = tail.toLong()
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val count = 0 - (0 - data.size % 4)
                        // (length and count.inv()) − (length.inv() and count) is length − count,
                        // so flag drops to 0 when no full four-byte word exists: 3 bytes give 3 −
                        // 3 = 0, while 10 bytes give 10 − 2 = 8 and keep flag at 1.
                        if ((length and count.inv()) - (length.inv() and count) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        // Only this branch assigns buffer and keyBuffer, and it points them at
                        // data and key, so every rewrite lands in the caller's arrays; offset
                        // restarts at 0.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                state = 1621215041
            }
        }
    }
}
