/*
 * Gives a brand record with an optional title and logo a text form whose fixed pieces are stored
 * as scrambled byte arrays and restored at call time. toString unscrambles each piece in place
 * with its key through the companion's unscramble, decodes it as UTF-8, interns it and passes the
 * pieces with both fields to StringFormatter.formatString. unscramble is a loop that dispatches on
 * a state value: one step captures the arrays, one combines whole four-byte words, and other steps
 * handle the bytes after the last full word before one step returns.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class BrandInfo(
    @field:FieldName("title") val title: String?,
    @field:FieldName("logo") val logo: String?
) {

    /**
     * Every call repeats the unscrambling, because each byte array is created fresh inside the
     * method and is changed in place by unscramble before it is decoded.
     */
    override fun toString(): String {
        val title = this.title
        val logo = this.logo
        val prefix = byteArrayOf()
        // unscramble returns nothing and its result is the changed contents of the first array, so
        // an array may be decoded only after its unscramble call.
        unscramble(prefix, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefixText = String(prefix, charset).intern()
        val separator = byteArrayOf()
        unscramble(separator, byteArrayOf())
        val separatorText = String(separator, charset).intern()
        val suffix = byteArrayOf(-62)
        unscramble(suffix, byteArrayOf())
        // The pieces go in display order: prefix, title, separator, logo, suffix; how a null title
        // or logo appears is up to StringFormatter.formatString.
        return StringFormatter.formatString(prefixText, title, separatorText, logo, String(suffix, charset).intern())
    }

    companion object {
        // Reverses the string scrambling in place: data is combined with key word by word, then byte by byte.
        private fun unscramble(data: ByteArray, key: ByteArray) {
            val source = data
            // keyBytes and dataBytes stay null until the set-up step assigns them, so any step
            // that dereferences them with !! must run after it.
            var keyBytes: ByteArray? = null
            // Only state decides which step runs next, and each step writes a new state before it
            // continues the loop.
            var state = 1516727821
            var tailIndex = 0
            // offset walks the whole words in steps of four from 0, remainder holds the byte count
            // after the last whole word, and tailIndex is copied from remainder before the
            // trailing-byte steps.
            var offset = 0
            var remainder = 0
            var dataBytes: ByteArray? = null
            loop@ while (true) {
                val low = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val combined = MaskedSum.compute(0x26cc2060 and low.inv() and high, high, low, (low or 0x26cc2060) and high)
                val selector = (combined xor 0x264c5215) + (combined and 0x264c5215) * 2
                var nextState = -1605440657
                // state gets this default before the dispatch, and steps that fall out of the when
                // are reset to the same value at the end of the loop.
                state = -365117735
                var flag = 1
                // The case labels are matched against a value mixed from state, so the order of
                // steps follows the state constants each step writes, not the order of the
                // branches.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val dataSize = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        // (a xor b) + (a and b) * 2 equals a + b, so index is dataSize -
                        // tailIndex, a position counted back from the end of the data.
                        val index = (dataSize xor negTail) + (dataSize and negTail) * 2
                        val current = keyBytes!![index]
                        val sizeForMirror = dataBytes.size
                        val tail = 0 - negTail
                        val merged = tail or sizeForMirror
                        val other = keyBytes[MirrorIndex.compute(tail, 2, merged, sizeForMirror xor tail xor merged)]
                        // (x or y) * 2 - (x xor y) equals x + y, so the key byte at index becomes
                        // itself plus the byte chosen by MirrorIndex, cut to eight bits.
                        keyBytes[index] = ((((other.toInt() or current.toInt()).toByte() * 2).toByte() -
                                (other.toInt() xor current.toInt()).toByte()).toByte())
                        state = -746753280
                        continue@loop
                    }
                    -1725904394 -> {
                        // remainder is the number of bytes after the last whole word; for a
                        // 10-byte array it is 2.
                        remainder = dataBytes!!.size % 4
                        val count = remainder.toLong()
                        // The comparison gives -1, 0 or 1 and ushr 31 and 1 keeps only the sign
                        // bit, so the jump is taken only when remainder is 0; otherwise control
                        // falls through to the reset at the end of the loop.
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    -1399959314 -> {
                        // The positions offset, second, third and top form one word, written back
                        // below with offset taking bits 0 to 7 and top bits 24 to 31.
                        val top = MaskedSum.compute(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        // offset is always a multiple of four, so offset or 0xfffffffd is -3 and
                        // offset or 0xfffffffe is -2, making third offset + 2 and second offset +
                        // 1; for offset 8 they are 10 and 9.
                        val third = before - (offset or 0xfffffffd.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = BitMerge.compute(keyThirdShifted, keyHigh, 1, (-1 - keyThirdShifted) or (-1 - keyHigh))
                        val second = before - (offset or 0xfffffffe.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyPartial = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        // keyWord is built from the key bytes at the same four positions as the
                        // data word, so the key must be at least as long as the whole-word part of
                        // the data.
                        val keyWord = BitMerge.compute(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val dataTop = dataBytes!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = dataBytes[third].toInt() and 0xff
                        val dataUpper = (dataHigh.inv() and dataThird * (dataThird.inv() and 0x10000)) + dataHigh
                        val dataSecond = dataBytes[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataSecondShifted.inv() or 0x3652d953)) -
                                ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = dataBytes[offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) -
                                ((dataPartial and 0x557285b4) or dataFirst)).inv()
                        val keyValue = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the expression is 1, ushr
                        // 31 turns it into 0 and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val keyMask = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - (a and b) * 2 equals a xor b, so the data word is XORed with a
                        // mask derived from the key word.
                        val word = keyMask + dataWord - (keyMask and dataWord) * 2
                        dataBytes[offset] = word.toByte()
                        dataBytes[second] = (word ushr 8).toByte()
                        dataBytes[third] = (word ushr 16).toByte()
                        dataBytes[top] = (word ushr 24).toByte()
                        // (o xor 4) + (o and 4) * 2 equals o + 4, which moves to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val dataSize = dataBytes.size
                        val negRemainder = 0 - dataBytes.size % 4
                        val position = offset.toLong()
                        val limit = LongMix.compute(
                            (dataSize and 2) or TriMix.compute(negRemainder, -4, dataSize),
                            negRemainder * 3
                        ).toLong()
                        // isBelow is 1 only while offset is below limit; then the loop takes
                        // nextState, the same state the set-up step picks when there is at least
                        // one whole word, and otherwise it moves on to state -169475207.
                        val isBelow = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (isBelow == 0) {
                            nextState = -365117735
                        }
                        if (isBelow != 0) {
                            state = nextState
                            continue@loop
                        }
                        state = -169475207
                        continue@loop
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val dataSize = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression equals dataSize + negRemainder, the byte count of the
                        // whole words; for 3 bytes it is 0, so flag becomes 0 and the word step is
                        // skipped, while for 10 bytes it is 8 and the word step runs first.
                        if ((dataSize xor negRemainder.inv()) + (dataSize or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        state = if (flag != 0) {
                            nextState
                        } else {
                            -169475207
                        }
                        // The arrays are captured here for all later steps; dataBytes is the same
                        // array as data, so each write changes the caller's array.
                        keyBytes = key
                        dataBytes = source
                        offset = 0
                        continue@loop
                    }
                    511524454 -> {
                        val dataSize = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val sizeForRead = dataBytes.size
                        // Each index here reduces to size - tailIndex, and the new byte (k - c) +
                        // (~k and c) * 2 equals k xor c, so a trailing byte is XORed with the key
                        // byte at the same position.
                        val current = dataBytes[(sizeForRead or negTail) * 2 - (sizeForRead xor negTail)]
                        val sizeForKey = dataBytes.size
                        val keyByte = keyBytes!![(negTail xor sizeForKey) + (sizeForKey and negTail) * 2]
                        dataBytes[(dataSize xor tail) - (dataSize.inv() and tail) * 2] = ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = StepMix.compute(tailIndex, 3, tailIndex.inv() * 2)
                        val position = tailIndex.toLong()
                        // The jump is taken only while tailIndex is below 2; otherwise control
                        // falls through to the reset at the end of the loop.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    961838909 -> {
                        val dataSize = dataBytes!!.size
                        val negRemainder = 0 - remainder
                        // The index reduces to dataSize - remainder, the first byte after the last
                        // whole word; for 10 bytes with remainder 2 it is 8.
                        val keyValue = keyBytes!![(dataSize or negRemainder) - (0x9dab291 and negRemainder.inv() and dataSize) +
                                ((negRemainder or 0x9dab291) and dataSize)].toDouble()
                        // The comparison with NaN always yields 1, so flag stays 1 and the next
                        // state is -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tailIndex starts at remainder, so the trailing bytes are reached by
                        // counting back from the end of the array.
                        tailIndex = remainder
                        continue@loop
                    }
                    else -> {
                    }
                }
                state = -365117735
            }
        }
    }
}
