/*
 * Holds a phone number and an accepted version, and builds toString by joining telno and
 * accept_version with byte arrays that a private companion routine decodes in place. That routine
 * runs a while(true) loop that picks a branch from a running state value on each pass. A setup
 * branch stores the data and key arrays. A word branch XORs four-byte little-endian groups of data
 * with words built from the key, and byte branches work on single positions counted back from the
 * end. Both arrays are changed in place, and the branch that returns is the routine's only normal
 * exit.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class PhoneAuthParams(
    val telno: String,
    val accept_version: Int
) {
    companion object {
        // Decodes data in place with key, driven by an obfuscated state machine
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // ctx aliases data, so every write through buffer changes the caller's array.
            val ctx = data
            // buffer and keyP stay null until the setup branch assigns them, and any branch that
            // dereferences them with !! before that throws.
            var buffer: ByteArray? = null
            var keyP: ByteArray? = null
            var state = -585497720
            // current and remaining count single bytes back from the end of the array, while
            // offset is the start of the next four-byte word.
            var current = 0
            var offset = 0
            var remaining = 0
            loop@ while (true) {
                // the branch taken is derived from the previous state
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or stateMask) - ((shifted and 0xf1cb17fb.toInt()) or stateMask)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                // StateMixer.mix turns the folded value into the selector matched below, and a
                // selector that matches no branch takes the else branch.
                val selector = StateMixer.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // Default next state for branches that continue without assigning one; branches
                // that leave the when without continue get the assignment after it instead.
                state = 2100390411
                // flag starts at 1 on every pass and is cleared only in the setup branch and in
                // the 1758587480 branch.
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val buf = buffer!!
                        val length = buf.size
                        val negCurrent = 0 - current
                        val posCurrent = 0 - negCurrent
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so prev is the byte at
                        // length - current; for example, size 10 with current 2 reads index 8.
                        val prev = buf[(length and posCurrent.inv()) - (length.inv() and posCurrent)]
                        // The key index reduces to length + negCurrent, the same position as prev,
                        // so the key must be at least as long as that index.
                        val keyByte = keyP!![(length or negCurrent) - (0x9bfb9859.toInt() and negCurrent.inv() and length) + ((negCurrent or 0x9bfb9859.toInt()) and length)]
                        // 2(k or p) - k - p equals k xor p, so the byte at length - current
                        // becomes key byte xor data byte, and the write index is the same
                        // position.
                        buf[(length or negCurrent) * 2 - (length xor negCurrent)] =
                            ((((keyByte.toInt() or prev.toInt()).toByte() * 2).toByte() - keyByte).toByte() - prev).toByte()
                        remaining = 4 - ((5 - current) or (current and 2))
                        val pos = current.toLong()
                        // isBelow takes the sign bit of the -1/0/1 comparison, so it is 1 exactly
                        // when current is below 2; then the loop continues with the default state.
                        val isBelow = ((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1
                        if (isBelow == 0) {
                            state = -897645243
                        }
                        if (isBelow != 0) {
                            continue@loop
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // The test reduces to size - size % 4 <= 0, which is true only when data
                        // holds no full four-byte word (size 3 gives 0), and that clears flag.
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        // Net effect: state becomes -1469476344 when at least one full word
                        // exists, otherwise 1251644638.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // These are the caller's arrays themselves, so the key can also be
                        // rewritten in place by the -477594107 branch, and the word pass starts at
                        // offset 0.
                        keyP = key
                        buffer = ctx
                        offset = 0
                        continue@loop
                    }
                    -477594107 -> {
                        val length = buffer!!.size
                        val k = keyP!!
                        val negCurrent = 0 - current
                        // target reduces to length - current, and other uses the same index, so
                        // old and other read the same key byte, indexed by the data array's
                        // length.
                        val target = (length or negCurrent) - (0xe14783f0.toInt() and negCurrent.inv() and length) + ((negCurrent or 0xe14783f0.toInt()) and length)
                        val old = k[target]
                        val other = k[(negCurrent or length) * 2 - (length xor negCurrent)]
                        val negOld = 0 - old
                        val combined = negOld or other.toInt()
                        k[target] = ((combined.toByte() - (2 * negOld.toByte()).toByte()).toByte() + (other.toInt() xor negOld xor combined).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }
                    // The only return; otherwise the loop ends only by an exception from !! or an
                    // index out of range.
                    769572960 -> return
                    783648904 -> {
                        val k = keyP!!
                        val buf = buffer!!
                        // (-1 - offset) or 0xfffffffc is the inverse of (offset and 3), so top is
                        // offset + 3 - (offset and 3); with offset 4, second, third and top are 5,
                        // 6 and 7.
                        val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = k[top].toInt()
                        // keyTopMix equals keyTop times 0x1000000, putting the byte in the top
                        // lane; keyThirdMix and keySecondMix are shifts by 16 and 8, because the
                        // masked bit of the complement is always set for values 0 to 255.
                        val keyTopMix = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val third = offset + 2 - evenBit
                        val keyThird = k[third].toInt() and 0xff
                        val keyThirdMix = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyTopMix or (keyThirdMix.inv() or 0x1bdaa809)) - ((keyThirdMix and 0x1bdaa809) or keyTopMix)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = k[second].toInt() and 0xff
                        val keySecondMix = keySecond * (keySecond.inv() and 0x100)
                        val keyHigh = ((keyUpper or (keySecondMix.inv() or 0x4f34c9ef)) - ((keySecondMix and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = k[offset].toInt() and 0xff
                        // keyWord is built by BitCombiner from the upper bytes and the low byte at
                        // offset, and the data word below reads the same four positions of buf.
                        val keyWord = BitCombiner.combine(keyHigh, keyLow, 1, (-1 - keyHigh) or (-1 - keyLow))
                        val dataTop = buf[top].toInt()
                        val dataTopMix = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buf[third].toInt() and 0xff
                        val dataThirdMix = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ByteJoiner.join(dataTopMix.inv() and 0x622bed86 and dataThirdMix, dataThirdMix, dataTopMix, (dataTopMix or 0x622bed86) and dataThirdMix)
                        val dataSecond = buf[second].toInt() and 0xff
                        val dataSecondMix = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHigh = ((dataUpper or (dataSecondMix.inv() or 0x853f6546.toInt())) - ((dataSecondMix and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = buf[offset].toInt() and 0xff
                        val dataWord = BitCombiner.combine(dataHigh, dataLow, 1, (-1 - dataHigh) or (-1 - dataLow))
                        val keyAsDouble = keyWord.toDouble()
                        // Both comparisons with NaN are always false, so the comparison yields 1,
                        // 1 ushr 31 is 0, and the shift count is zero.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so result is the key word XORed with
                        // the data word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Written back little-endian, with offset getting the lowest byte and top
                        // the highest.
                        buf[offset] = result.toByte()
                        buf[second] = (result ushr 8).toByte()
                        buf[third] = (result ushr 16).toByte()
                        buf[top] = (result ushr 24).toByte()
                        // For a word-aligned offset, evenBit is 0 and offset moves forward by 4: 0
                        // gives 4 and 4 gives 8.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = buf.size
                        val tailStart = LengthMath.compute(buf.size, 4, 0, 0)
                        val pos = offset.toLong()
                        // 2(a and b.inv()) - (a xor b) equals a - b, so bound is length -
                        // tailStart, and another word is handled only while offset is below it.
                        val bound = ((length and tailStart.inv()) * 2 - (length xor tailStart)).toLong()
                        val isBelow = ((if (pos < bound) -1 else if (pos == bound) 0 else 1) ushr 31) and 1
                        // Net effect: -1469476344 while offset is below bound, otherwise
                        // 1251644638.
                        state = if (isBelow != 0) -897645243 else 1251644638
                        if (isBelow != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }
                    1758587480 -> {
                        val length = buffer!!.size
                        val negRemaining = 0 - remaining
                        // Reads the key byte at length - remaining. A comparison with NaN is never
                        // at or below -1, so flag stays 1 and state is always -1057239115.
                        val value = keyP!![(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) + ((negRemaining or 0x310b7971) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // current takes remaining so that the byte and key branches address that
                        // position.
                        current = remaining
                        continue@loop
                    }
                    2013813686 -> {
                        // remaining is the count of bytes after the last full word, from 0 to 3
                        // (size 10 gives 2); a count of 0 continues with the default state.
                        remaining = buffer!!.size % 4
                        val count = remaining.toLong()
                        val isBelow = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (isBelow == 0) {
                            state = -897645243
                        }
                        if (isBelow != 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        // Any selector not listed sets this state and starts the next pass.
                        state = -897645243
                        continue@loop
                    }
                }
                // Reached only by branches that leave the when without continue.
                state = -2079636786
            }
        }
    }

    override fun toString(): String {
        // Each piece is decoded from a fresh array on every call and then interned, with telno and
        // accept_version placed between the three pieces.
        return byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() + telno + byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() + accept_version.toString() + byteArrayOf(0xb5.toByte()).also { xorInplace_Decrypt_02(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern();
    }
}
