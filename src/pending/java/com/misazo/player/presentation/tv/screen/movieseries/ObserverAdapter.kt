/*
 * Adapts a one-argument function into an Observer, and holds a private in-place byte decoder that
 * the initializer runs once per instance. Incoming values go straight to onChanged, which calls
 * the wrapped function. Equality and hashing go through the function delegate, so two adapters
 * around the same function count as one observer. The decoder is a loop over an integer state:
 * each pass turns the state into a case key, runs one step and sets the next state. The steps are
 * setup, a whole-word pass over four-byte groups, then a byte pass over the 0–3 leftover bytes.
 */
package com.misazo.player.presentation.tv.screen.movieseries

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.Function
import kotlin.jvm.functions.Function1
import unnamed.FunctionAdapter
import unnamed.IndexMath
import unnamed.IntArithmeticHelper
import unnamed.LengthRounder
import unnamed.Observer

internal class ObserverAdapter<T>(function: Function1<T, *>) : Observer<T>, FunctionAdapter {

    /**
     * Each construction decodes the eight data bytes in place against the eight key bytes, builds
     * a UTF-8 String from the result and interns it in the JVM string pool; the key has the same
     * length as the data, which the decoder needs because it reads the key at the same indices it
     * writes.
     */
    init {
        val bytes = byteArrayOf(60, 66, 72, 2, -40, -97, 116, -121)
        xorInplace_SUB_Decrypt_04(bytes, byteArrayOf(67, 103, 16, 122, -107, 38, 6, 2))
        val charset: Charset = StandardCharsets.UTF_8
        String(bytes, charset).intern()
    }

    /**
     * The wrapped callback; it is both the target of onChanged and the identity that equals and
     * hashCode compare.
     */
    private val function: Function1<T, *> = function

    /**
     * Returns the wrapped function itself, so equals can compare another FunctionAdapter's
     * delegate against it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Matches only objects that are both an Observer and a FunctionAdapter, and then compares
     * their delegates with equals; an Observer that is not a FunctionAdapter is never equal even
     * if it wraps the same logic.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the delegate, so two objects that equals accepts also get the same hash code.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    /**
     * The function's return value is dropped; only its side effects count.
     */
    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    companion object {

        // Decodes the buffer in place against the key through a flattened state machine.
        @JvmStatic
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var mask: ByteArray
            var tail = 0
            var offset = 0
            var tailIndex = 0
            // The initial state selects the setup step; every step either sets state and
            // continues, or falls out of the when, in which case the assignment after it decides
            // the next pass; the 373627814 key returns.
            var state = 1180709023
            lateinit var buffer: ByteArray
            while (true) {
                // By the identity x*y = (x and y)*(x or y) + (x and not y)*(not x and y), high
                // equals state * 0x1000000, that is state shifted left by 24 bits; it is then
                // mixed with state ushr 8 to form the case key.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMath.combine(shifted, high, 1, (-1 - shifted) or (-1 - high))
                val sum = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                var next = 1565752577
                state = 1621215041
                when (sum - 814310662 - (sum and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer.size
                        // count equals tail, so the key byte read is mask[length - tail]; for a
                        // 7-byte buffer with tail 3 that is mask[4].
                        val count = 0 - (0 - tail)
                        val d = mask[(length and count.inv()) * 2 - (length xor count)].toDouble()
                        val positive: Int
                        // Any comparison with NaN is false, so the inner expression is always 1
                        // and positive is always 1.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            positive = 0
                        } else {
                            positive = 1
                        }
                        if (positive == 0) {
                            next = 1621215041
                        }
                        if (positive != 0) {
                            state = next
                        } else {
                            state = -1164716566
                        }
                        tailIndex = tail
                        continue
                    }
                    -870579640 -> {
                        // For an offset that is a multiple of 4, offset or 0xfffffffc is -4, so
                        // index3 is offset + 3; with offset 8 it is 11.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val maskTop = mask[index3].toInt()
                        val maskHigh = (maskTop and 0x1000000) * (maskTop or 0x1000000) + (maskTop and 0xfeffffff.toInt()) * (maskTop.inv() and 0x1000000)
                        // Here (-1 - offset) has its low two bits set, so the or with 0xfffffffd
                        // is -1 and index2 is offset + 2.
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val maskByte2 = mask[index2].toInt() and 0xff
                        val maskPart2 = maskByte2 * (maskByte2.inv() and 0x10000)
                        val maskUpper = ((0xb46b5cf6.toInt() or maskPart2.inv() or maskHigh) - ((maskPart2 and 0xb46b5cf6.toInt()) or maskHigh)).inv()
                        val index1 = IntArithmeticHelper.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val maskByte1 = mask[index1].toInt() and 0xff
                        val maskPart1 = maskByte1 * (maskByte1.inv() and 0x100)
                        val maskByte0 = mask[offset].toInt() and 0xff
                        val maskWord = (maskByte0.inv() and (maskPart1 + maskUpper - (maskPart1 and maskUpper))) + maskByte0
                        val bufferTop = buffer[index3].toInt()
                        val bufferHigh = (bufferTop and 0x1000000) * (bufferTop or 0x1000000) + (0xfeffffff.toInt() and bufferTop) * (bufferTop.inv() and 0x1000000)
                        val bufferByte2 = buffer[index2].toInt() and 0xff
                        val bufferPart2 = bufferByte2 * (bufferByte2.inv() and 0x10000)
                        val bufferUpper = ((bufferHigh or (bufferPart2.inv() or 0xaf2f3113.toInt())) - ((bufferPart2 and 0xaf2f3113.toInt()) or bufferHigh)).inv()
                        val bufferByte1 = buffer[index1].toInt() and 0xff
                        val bufferPart1 = bufferByte1 * (bufferByte1.inv() and 0x100)
                        val bufferSum = BitMath.combine(bufferPart1, bufferUpper, 1, (-1 - bufferPart1) or (-1 - bufferUpper))
                        val bufferWord = bufferSum - 1 - ((buffer[offset].toInt() and 0xff).inv() or bufferSum)
                        val d = maskWord.toDouble()
                        // The NaN comparison gives 1, and 1 ushr 31 is 0, so shiftedWord equals
                        // maskWord.
                        val shiftedWord = maskWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // Uses x + y = (x xor y) + 2*(x and y), so keyed is shiftedWord plus a
                        // fixed constant, with 32-bit wraparound.
                        val keyed = (shiftedWord xor 0xe715d017.toInt()) + (shiftedWord and 0xe715d017.toInt()) * 2
                        // Uses x xor y = x + y - 2*(x and y), so word is keyed XOR the
                        // little-endian data word, written back low byte first.
                        val word = keyed + bufferWord - (keyed and bufferWord) * 2
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // Adds 4 to offset by the same sum identity.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val remainder = LengthRounder.round(buffer.size)
                        val l = offset.toLong()
                        // limit is length minus the value from LengthRounder, via x - y = 2*(x and
                        // not y) - (x xor y); the word pass repeats while offset is below it.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        if ((((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }
                    -97532338 -> {
                        // tail is how many bytes are left after the last whole word, 0 to 3; zero
                        // ends the decoder.
                        tail = buffer.size % 4
                        val l = tail.toLong()
                        val noTail = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (noTail != 0) {
                            state = 986083301
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    298177592 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val pos = ArithmeticHelper.combine(0, (length and 2) or ByteIndexMath.combine(negIndex, -4, 1, length), negIndex * 3, 1)
                        val current = mask[pos].toInt()
                        val totalLength = buffer.size
                        val back = 0 - negIndex
                        val merged = back or totalLength
                        val other = mask[IndexMath.combine(back, 2, merged, totalLength xor back xor merged)].toInt()
                        // Writes into the key array itself, so this step changes the caller's key
                        // bytes.
                        mask[pos] = ((other xor current).toByte() + ((other and current).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val totalLength = buffer.size
                        val inverted = negIndex.inv()
                        val current = buffer[(totalLength or negIndex) - (0xd8e528c6.toInt() and inverted and totalLength) + ((negIndex or 0xd8e528c6.toInt()) and totalLength)].toInt()
                        val maskLength = buffer.size
                        val maskValue = mask[(maskLength xor inverted) + (maskLength or negIndex) * 2 + 1].toInt()
                        // a - b + 2*(not a and b) equals a xor b, so this stores the key byte XOR
                        // a data byte at index length - tailIndex.
                        buffer[(length or negIndex) * 2 - (length xor negIndex)] = ((maskValue - current).toByte() + ((maskValue.inv() and current).toByte() * 2).toByte()).toByte()
                        // not t + 2t equals t - 1; the byte pass stops after the step where
                        // tailIndex is 1, so tail positions count down from tail to 1.
                        tail = tailIndex.inv() + tailIndex * 2
                        val l = tailIndex.toLong()
                        val belowTwo = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo != 0) {
                            state = 986083301
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    1548321255 -> {
                        // length and not remainder, minus (not length and remainder), is length -
                        // length % 4, the byte count in whole words; below 4 bytes it is 0 and the
                        // word pass is skipped.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            state = 1621215041
                        } else {
                            state = 1910359311
                        }
                        // key is read at every index written in data, so it must be at least as
                        // long as data or the array access throws.
                        mask = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    else -> continue
                }
                state = -1138188205
            }
        }
    }
}
