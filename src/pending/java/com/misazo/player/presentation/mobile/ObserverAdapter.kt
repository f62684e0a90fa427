/*
 * Wraps a plain function as a LiveData Observer whose equality follows the wrapped function, and
 * holds a private in-place byte decoder that the wrapper's initializer calls. The adapter passes
 * each onChanged value to the function and exposes it through FunctionAdapter, so equals and
 * hashCode both rest on that delegate. The decoder loops on an integer state that is scrambled
 * into a selector on each pass. The chosen branch does one step of work and sets the next state.
 * Its steps set up the arrays, rewrite the data as four-byte little-endian words, handle the
 * trailing bytes, and can also write into the key array.
 */
package com.misazo.player.presentation.mobile

import androidx.lifecycle.Observer
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionAdapter
import unnamed.IndexMixer
import unnamed.OffsetMixer
import unnamed.PositionMixer

/**
 * Observer<Any?> lets one adapter serve any LiveData value type, and the value goes unchecked to
 * function.
 */
private class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    init {
        // Decodes and interns a constant string; the result is not used.
        val encoded = byteArrayOf(-118, -118, 12, -36, -98, -98, -25, 112)
        subtractDecodeInPlace(encoded, byteArrayOf(-128, -23, -20, 25, -122, -55, 6, -96))
        // Both arrays are built fresh here, so the in-place writes touch nothing shared; intern()
        // places the decoded text in the JVM string pool.
        String(encoded, StandardCharsets.UTF_8).intern()
    }

    /**
     * Exposing the wrapped lambda lets equality be judged by the function rather than by adapter
     * identity.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class, so two
        // adapters wrapping the same lambda instance compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals, which hash-based lookups
     * depend on.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        // The value is passed on unchanged, and any exception from function propagates to the
        // caller of onChanged.
        function(value)
    }
}

// Decodes [data] in place with [key], four bytes at a time and then the remaining tail bytes,
// driven by a flattened state machine.
private fun subtractDecodeInPlace(data: ByteArray, key: ByteArray) {
    val source = data
    var keyBytes: ByteArray? = null
    var state = -894652659
    var tailStart = 0
    var wordIndex = 0
    var tailIndex = 0
    var target: ByteArray? = null
    while (true) {
        // These three steps derive the branch selector from state, and each branch then sets state
        // for the next pass, so changing any constant reroutes the loop.
        val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val merged = shifted + highBit - (shifted and highBit)
        val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
        // This fallback stays in effect when the setup branch finds no full four-byte word and
        // continues without setting state.
        state = 145880015
        // Only the setup branch's length test clears flag.
        var flag = 1
        when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                // Rewrites one key byte in place from two key bytes whose indices come from the
                // data length and tailStart, so the caller's key array is altered.
                val length = target!!.size
                val negIndex = 0 - tailStart
                val negIndexInv = negIndex.inv()
                val position = (length or negIndex) - (0x23ed3929 and negIndexInv and length) + ((negIndex or 0x23ed3929) and length)
                val current = keyBytes!![position]
                val length1 = target.size
                val other = keyBytes[(length1 xor negIndexInv) + (negIndex or length1) * 2 + 1]
                val negCurrent = 0 - current
                keyBytes[position] = (((other.toInt() and negCurrent.inv()).toByte() * 2).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                state = -34715366
                continue
            }
            -1882653318 -> {
                // For a word start that is a multiple of four, wordIndex or 0xfffffffc is -4, so
                // byte3 is wordIndex + 3; byte2 works out to wordIndex + 2 the same way.
                val byte3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                // The key word and the data word are assembled little-endian from the same four
                // indices, with the highest index giving the top byte.
                val keyHigh = keyBytes!![byte3].toInt()
                val keyWord3 = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                val byte2 = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                val keyByte2 = keyBytes[byte2].toInt() and 0xff
                val keyWord2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = ((keyWord3 or (0x45bca602 or keyWord2.inv())) - ((keyWord2 and 0x45bca602) or keyWord3)).inv()
                val byte1 = IndexMixer.combine(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                val keyByte1 = keyBytes[byte1].toInt() and 0xff
                val keyPartial = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                val keyWord = keyPartial - 1 - ((keyBytes[wordIndex].toInt() and 0xff).inv() or keyPartial)
                val dataHigh = target!![byte3].toInt()
                val dataWord3 = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                val dataByte2 = target[byte2].toInt() and 0xff
                val dataWord2 = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataUpper = ((dataWord3 or (dataWord2.inv() or 0xe56f6087.toInt())) - ((dataWord2 and 0xe56f6087.toInt()) or dataWord3)).inv()
                val dataByte1 = target[byte1].toInt() and 0xff
                val dataWord1 = dataByte1 * (dataByte1.inv() and 0x100)
                val dataByte0 = target[wordIndex].toInt() and 0xff
                val dataWord = ((dataWord1 + dataUpper - (dataWord1 and dataUpper)) and dataByte0.inv()) + dataByte0
                val keyAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the selector is 1 and 1 ushr 31 is 0,
                // which leaves the key word unshifted.
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                // A sum minus twice the AND equals XOR, so combined is the key word XOR the data
                // word.
                val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                // The result goes back little-endian into the same four positions it was read
                // from.
                target[wordIndex] = result.toByte()
                target[byte1] = (result ushr 8).toByte()
                target[byte2] = (result ushr 16).toByte()
                target[byte3] = (result ushr 24).toByte()
                // (w xor 4) + (w and 4) * 2 is w + 4: 8 gives 12 + 0 = 12, and 4 gives 0 + 8 = 8.
                wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                val length = target.size
                val negRemainder = 0 - target.size % 4
                val current: Long = wordIndex.toLong()
                // limit is the size rounded down to a multiple of four; for 10 bytes it is 10 - 2
                // = 8, so words start at 0 and 4 and two bytes remain for the tail.
                val limit: Long = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (more != 0) state = 196573321 else state = 145880015
                if (more != 0) state = -826922365
                continue
            }
            -625567707 -> return
            172635213 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                // The index is size minus tailIndex, the position of the first trailing byte;
                // tailStart then records tailIndex.
                val value = keyBytes!![(length xor negTail) + (length and negTail) * 2].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) state = 196573321 else state = -34715366
                tailStart = tailIndex
                continue
            }
            614184219 -> {
                val length = target!!.size
                val negIndex = 0 - tailStart
                val mask = OffsetMixer.combine(negIndex, length)
                val length1 = target.size
                val dataByte = target[(length1 xor negIndex) + (length1 and negIndex) * 2]
                val length2 = target.size
                val index = 0 - negIndex
                val keyByte = keyBytes!![(index.inv() and length2) * 2 - (length2 xor index)]
                target[PositionMixer.combine((length and 2) or mask, negIndex * 3)] =
                    ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                tailIndex = (0xebda5001.toInt() or tailStart) + (0x1425affe or tailStart)
                val current: Long = tailStart.toLong()
                // When tailStart is below 2, this branch falls through to the fixed state at the
                // bottom of the loop.
                val below = 1 and ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31)
                if (below != 0) state = 196573321 else state = 1298988808
                if (below == 0) continue
            }
            835516413 -> {
                val length = data.size
                // remainder is size % 4, negated twice; the test below is size - size % 4 <= 0,
                // which holds for inputs under four bytes (size 3 gives 0).
                val remainder = 0 - (0 - data.size % 4)
                if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) flag = 0
                if (flag != 0) state = 196573321
                if (flag != 0) state = -826922365
                // Both arrays are held by reference, so every write lands in the caller's arrays.
                keyBytes = key
                target = source
                wordIndex = 0
                continue
            }
            1888416065 -> {
                // tailIndex counts the bytes after the last full word: 10 bytes leave 2, and 8
                // bytes leave 0.
                tailIndex = target!!.size % 4
                val current: Long = tailIndex.toLong()
                val below = 1 and ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31)
                if (below != 0) state = 196573321 else state = 1298988808
                if (below == 0) continue
            }
            else -> {
                // Any unmatched selector is redirected to a fixed state and tried again.
                state = 196573321
                continue
            }
        }
        // Branches that fall through arrive here, and the next pass is sent to a fixed state.
        state = -518432968
    }
}
