/*
 * Holds teaMiniDecrypt, a private routine that rewrites data in place using key, and a comparator
 * that ranks PreferenceEntry items by their default field. The routine is one loop driven by a
 * state integer: each pass derives a when key from the state, runs one case, and the case sets the
 * next state or leaves it to the assignment after the when. One case reads four bytes at a time
 * from both arrays, combines them into a word and writes the word back to the same positions.
 * Other cases handle the bytes after the last multiple of four. The comparator does not use the
 * routine.
 */
package unnamed

// In-place decryption routine; not called.
private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
    val input = data
    var keyBuffer: ByteArray? = null
    var offset = 0
    var tailPos = 0
    var remaining = 0
    // Starting state; every pass derives the when key from it, so changing any state constant
    // sends control to a different case or to the else case.
    var state = -1389089525
    var buffer: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var flag = 1
        // The long parenthesised term equals state shl 24 whether bit 24 is set or clear, so
        // spread mixes state shl 24 with state ushr 8.
        val spread = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
        val mixed = (spread and 2) or (-2104218099 - spread)
        // Default next state for any case that continues without assigning its own.
        state = 1522413725
        when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                // Whole-word step: for an offset that is a multiple of four, the index arithmetic
                // below gives second = offset + 2 and third = offset + 1, with offset as the
                // lowest byte; top comes from SumDiff.eval with 3.
                val top = SumDiff.eval(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                val keyTop = keyBuffer!![top]
                val notOffset = -1 - offset
                val second = offset + 3 + (notOffset or 0xfffffffd.toInt())
                val keySecond = keyBuffer[second]
                // The masked byte is 0..255, so its inverse has bit 16 set and the product is the
                // byte shl 16; e.g. 0x12 gives 0x120000. The 0x100 variant below gives shl 8.
                val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x10000)
                // The sign-extended key byte term equals keyTop shl 24 in both cases of bit 24, so
                // keyHigh joins the top byte with the second byte in bits 16..23.
                val keyHigh = keySecondBits - 1 - (((keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)).inv() or keySecondBits)
                val third = offset + 2 + (notOffset or 0xfffffffe.toInt())
                val keyThird = keyBuffer[third]
                val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x100)
                val keyUpper = ((keyThirdBits.inv() or 0x7003ce98 or keyHigh) - ((keyThirdBits and 0x7003ce98) or keyHigh)).inv()
                val keyLow = keyBuffer[offset].toInt() and 0xff
                val keyWord = FourSum.eval(keyUpper, keyLow, 1, (-1 - keyUpper) or (-1 - keyLow))
                val dataTop = buffer!![top]
                // The same identity makes dataTopBits the data byte shifted left by 24.
                val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                val dataSecond = buffer[second]
                val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x10000)
                val dataHigh = ((dataTopBits or (dataSecondBits.inv() or 0x6d04865b)) - ((dataSecondBits and 0x6d04865b) or dataTopBits)).inv()
                val dataThird = buffer[third]
                val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x100)
                val dataUpper = SumDiff.eval(dataHigh.inv() and 0xa2169ab9.toInt() and dataThirdBits, dataThirdBits, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataThirdBits)
                val dataLow = buffer[offset].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataUpper and 0xcb4557bf.toInt()) or dataLow)).inv()
                val keyWordDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the three-way test yields 1, 1 ushr 31 is
                // 0, and keyWord is shifted by zero.
                val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                val result = WordCombine.eval(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                // The result is stored little-endian in the four positions it was read from: low
                // byte at offset, then third, second and top.
                buffer[offset] = result.toByte()
                buffer[third] = (result ushr 8).toByte()
                buffer[second] = (result ushr 16).toByte()
                buffer[top] = (result ushr 24).toByte()
                // x xor 4 plus twice (x and 4) equals x + 4, so this moves to the next word; e.g.
                // 8 becomes 12.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer.size
                val negTail = 0 - buffer.size % 4
                val wideOffset = offset.toLong()
                // The loop bound is built from the length and its negated remainder modulo four
                // through BoundCalc and LengthCalc.
                val bound = BoundCalc.eval(0, (length and 2) or LengthCalc.eval(negTail, -4, 1, length), negTail * 3, 1).toLong()
                // below is the sign bit of the three-way comparison: 1 while offset is under the
                // bound, 0 once it reaches it.
                val below = (if (wideOffset < bound) -1 else if (wideOffset == bound) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = -1993570078
                }
                if (below == 0) {
                    // This assignment overrides the one above, so leaving the word loop goes to
                    // 2143844109, while staying keeps the default set before the when.
                    state = 2143844109
                }
                continue
            }

            -1116522636 -> {
                // Both index expressions reduce to size - tailPos, because (L and not p) times 2
                // minus (L xor p) is L - p; e.g. size 10 and tailPos 2 give index 8.
                val length = buffer!!.size
                val pos = 0 - (0 - tailPos)
                val notPos = pos.inv()
                val index = (length and notPos) * 2 - (length xor pos)
                val current = keyBuffer!![index]
                val otherLength = buffer.size
                val other = keyBuffer[(notPos and otherLength) - (pos and otherLength.inv())]
                // a xor b plus twice (a and b) is a + b, so the key byte at that index becomes the
                // eight-bit sum of the two reads.
                keyBuffer[index] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                state = -2024148284
                continue
            }

            -743683086 -> {
                val length = buffer!!.size
                val negRemaining = 0 - remaining
                // The index reduces to size - remaining; e.g. size 7 and remaining 3 read key
                // index 4.
                val keyValue = keyBuffer!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toDouble()
                // A comparison with NaN yields 1 here, so flag stays 1 and the next state is
                // -2024148284.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -2024148284
                } else {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                tailPos = remaining
                continue
            }

            52657964 -> {
                // remaining counts the bytes after the last full word; with none, control goes to
                // -1993570078, otherwise it falls through to -90985124.
                remaining = buffer!!.size % 4
                val wideRemaining = remaining.toLong()
                if (((if (wideRemaining < 1L) -1 else if (wideRemaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }

            82963314 -> {
                val length = data.size
                val negTail = 0 - data.size % 4
                // The left side reduces to size - size % 4, the byte count of the full words, so
                // flag becomes 0 only when data has fewer than four bytes; e.g. size 3 gives 0 and
                // size 10 gives 8.
                if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    // For short input this assignment wins and the word step is skipped via
                    // 2143844109; otherwise the default state set before the when remains.
                    state = 2143844109
                }
                // The working references are set only here, so the null assertions in the other
                // cases need this case to have run first.
                keyBuffer = key
                buffer = input
                offset = 0
                continue
            }

            // The routine's only exit from the loop.
            773710557 ->
                return

            1276874167 -> {
                val length = buffer!!.size
                val negPos = 0 - tailPos
                val pos = 0 - negPos
                val currentLength = buffer.size
                val merged = pos or currentLength
                // The data index comes from ScaledDiff.eval and the key index from BoundCalc.eval,
                // in the same form as the word-loop bound.
                val current = buffer[ScaledDiff.eval(pos, 2, merged, currentLength xor pos xor merged)]
                val otherLength = buffer.size
                val other = keyBuffer!![BoundCalc.eval(0, LengthCalc.eval(negPos, -4, 1, otherLength) or (otherLength and 2), negPos * 3, 1)]
                // Twice (a or b) minus a minus b is a xor b in eight bits, and the target index
                // reduces to size - tailPos, so that byte becomes key xor data.
                buffer[(length and pos.inv()) * 2 - (length xor pos)] = ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                // The two constants are bitwise complements and the expression reduces to tailPos
                // - 1; e.g. tailPos 3 gives remaining 2.
                remaining = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                val widePos = tailPos.toLong()
                // A tailPos below 2 ends the tail pass via -1993570078; otherwise the fall-through
                // state applies.
                if (((if (widePos < 2L) -1 else if (widePos == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }

            else -> {
                // Any key not matched above maps to -1993570078.
                state = -1993570078
                continue
            }
        }
        // Next state for the cases that end without continue.
        state = -90985124
    }
}

/**
 * Although declared over any T, compare casts both arguments to PreferenceEntry, so comparing any
 * other type throws ClassCastException.
 */
class DefaultOrderComparator<T> : Comparator<T> {
    // Orders entries by their default value, highest first.
    override fun compare(a: T, b: T): Int {
        // Swapping the arguments to compareValues reverses the natural order; if default is
        // nullable, compareValues ranks null lowest, so null defaults sort last.
        return compareValues((b as PreferenceEntry).default, (a as PreferenceEntry).default)
    }
}
