/*
 * Wraps a UserProfile that Gson reads from the JSON key "data". toString joins three parts: a
 * prefix decoded from bytes, the profile's own text, and a one-byte suffix. Both byte arrays are
 * decoded in place by xorInplaceDecrypt02 and then interned. The decoder is a single loop. On each
 * pass it derives a branch selector from state and runs one step of that branch. Each step either
 * sets the next state and continues, or returns.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonKey

data class DataWrapper3(
    @JsonKey("data")
    val data: UserProfile
) {
    override fun toString(): String {
        // The prefix array and its key are both empty, so the decoder has no bytes to rewrite
        // here.
        val prefixBytes = ByteArray(0)
        xorInplaceDecrypt02(prefixBytes, ByteArray(0))
        val prefix = String(prefixBytes, StandardCharsets.UTF_8).intern()
        val suffixBytes: ByteArray = byteArrayOf(-23)
        xorInplaceDecrypt02(suffixBytes, ByteArray(0))
        val text = prefix + data + String(suffixBytes, StandardCharsets.UTF_8).intern()
        return text
    }
    companion object{
        // Decrypts dst in place with the given key, driven by a flattened state machine.
        private fun xorInplaceDecrypt02(dst: ByteArray, utf8: ByteArray) {
            // input aliases dst, and data is later set to input, so every write through data
            // changes the caller's array.
            val input = dst
            var data: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var index = 0
            var remaining = 0
            var key: ByteArray? = null
            loop@ while (true) {
                // stateHigh, stateShifted, folded and seed are derived from state, and
                // StateMath.mix turns them into next. Only next, not state itself, selects the
                // branch below.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val next = StateMath.mix(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
                // This is the default state for the next pass. Some branches continue without
                // assigning state, and those re-enter with this value.
                state = 2100390411
                // flag is reset to 1 on every pass. Branches clear it to choose between two next
                // states.
                var flag = 1
                when (next) {
                    -1819084085 -> {
                        // This branch handles the trailing bytes that do not fill a 4-byte word,
                        // working on the byte tailIndex positions from the end.
                        val size = data!!.size
                        val negTail = 0 - tailIndex
                        val size1 = data.size
                        val posTail = 0 - negTail
                        // (size1 and posTail.inv()) - (size1.inv() and posTail) equals size1 -
                        // posTail. This reads data[size - tailIndex]; for example, size 6 and
                        // tailIndex 2 give index 4.
                        val current = data[(size1 and posTail.inv()) - (size1.inv() and posTail)]
                        val size2 = data.size
                        val keyByte = key!![(size2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and size2) + ((negTail or 0x9bfb9859.toInt()) and size2)]
                        // The index (size or negTail)*2 - (size xor negTail) is size + negTail,
                        // the same position as current. The value 2*(k or c) - k - c equals k xor
                        // c, so that byte is replaced by keyByte xor current.
                        data[(size or negTail) * 2 - (size xor negTail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For tailIndex 1, 2 and 3 this gives 0, 1 and 2, which is tailIndex - 1.
                        // For example, tailIndex 2 gives 4 - (3 or 2) = 1.
                        remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // The three-way compare gives -1, 0 or 1. ushr 31 and 1 maps -1 to 1 and
                        // the others to 0, so below is 1 exactly when tailIndex < 2.
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }
                    -1350640889 -> {
                        // This is the setup branch. It tests the array size against its remainder
                        // modulo 4, picks the next state, and points key and data at the two
                        // arrays with index starting at 0.
                        val size = dst.size
                        val negRem = 0 - dst.size % 4
                        if ((size or negRem) - (0x3831aa16 and negRem.inv() and size) + ((negRem or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        key = utf8
                        data = input
                        index = 0
                        continue@loop
                    }
                    -477594107 -> {
                        // This branch rewrites key[target] in place. other is key[size -
                        // tailIndex], where the index comes from data's size.
                        val size = data!!.size
                        val negTail = 0 - tailIndex
                        val target = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) + ((negTail or 0xe14783f0.toInt()) and size)
                        val current = key!![target]
                        val size1 = data.size
                        val other = key[(negTail or size1) * 2 - (size1 xor negTail)]
                        val negCurrent = 0 - current
                        val combined = negCurrent or other.toInt()
                        // With a = -current and b = other, the expression is (a or b) - 2a + (a
                        // and b), which is b - a. So key[target] becomes current + other,
                        // truncated to a byte.
                        key[target] = ((combined.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                                (other.toInt() xor negCurrent xor combined).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }
                    // This is the only exit from the loop.
                    769572960 -> return
                    783648904 -> {
                        // third is index + 3 - (index and 3), second is index + 2 - (index and 2),
                        // and first is index + 1 - (index and 1). For an index that is a multiple
                        // of 4, such as 8, they are 9, 10 and 11.
                        val third = index + 4 + ((-1 - index) or 0xfffffffc.toInt())
                        val keyByte3 = key!![third].toInt()
                        // For a sign-extended byte b, either product term is zero and the other is
                        // b * 0x1000000, so keyHigh is b shl 24. keyMid and keyLow are the
                        // unsigned bytes times 0x10000 and 0x100.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val lowBits = index and 2
                        val second = index + 2 - lowBits
                        val keyByte2 = key[second]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val first = index + 1 - (index and 1)
                        val keyByte1 = key[first]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = key[index].toInt() and 0xff
                        val keyWord = ByteMath.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = data!![third].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = data[second]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = MaskMath.merge(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                        val dataByte1 = data[first]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = data[index].toInt() and 0xff
                        val dataWord = ByteMath.combine(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the inner expression is 1, and 1
                        // ushr 31 is 0. The shift therefore leaves keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // s + d - 2*(s and d) equals s xor d, so mixed is keyWord xor dataWord.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The word is written back with its low byte at index and its high byte at
                        // third.
                        data[index] = mixed.toByte()
                        data[first] = (mixed ushr 8).toByte()
                        data[second] = (mixed ushr 16).toByte()
                        data[third] = (mixed ushr 24).toByte()
                        // With index a multiple of 4, lowBits is 0, so index becomes -11 - (-15 -
                        // index), which is index + 4. For example, 8 becomes 12.
                        index = -11 - ((-15 - index) or lowBits)
                        val size = data.size
                        val aligned = BlockMath.align(data.size, 4, 0, 0)
                        val position = index.toLong()
                        // (size and aligned.inv())*2 - (size xor aligned) equals size - aligned.
                        // Another word step follows while index is below that limit.
                        val limit = ((size and aligned.inv()) * 2 - (size xor aligned)).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }
                    1758587480 -> {
                        // This branch moves remaining into tailIndex. It uses a key byte indexed
                        // from data's size and remaining to pick the next state.
                        val size = data!!.size
                        val negRemaining = 0 - remaining
                        val keyValue = key!![(size or negRemaining) - (0x310b7971 and negRemaining.inv() and size) + ((negRemaining or 0x310b7971) and size)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = remaining
                        continue@loop
                    }
                    2013813686 -> {
                        // remaining is the count of trailing bytes past whole words, 0 to 3. below
                        // is 1 only when it is 0, and then the loop continues with the default
                        // state.
                        remaining = data!!.size % 4
                        val position = remaining.toLong()
                        val below = (if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        // Any unmatched selector value resets state and starts another pass.
                        state = -897645243
                        continue@loop
                    }
                }
                // Branches that end without continue reach this line, which replaces any state
                // they assigned.
                state = -2079636786
            }
        }
    }
}
