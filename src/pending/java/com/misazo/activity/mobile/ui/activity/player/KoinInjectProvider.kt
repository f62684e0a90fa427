/*
 * Supplies a PlayerDependency on demand: invoke passes the stored component to w6l.b and asks the
 * result for that type with the stored qualifier and parameters, so each call repeats the lookup
 * with the same inputs. The companion holds a state-driven loop built like the one in
 * FastTrackOptionFailedHandler. After a setup step, it XORs the data with the key one
 * little-endian 4-byte word at a time. It then processes the trailing bytes one by one and writes
 * into both arrays in place.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.content.ComponentCallbacks
import unnamed.BitwiseMixer
import unnamed.BitwiseSelector
import unnamed.IndexMixer
import unnamed.IndexSelector
import unnamed.ModularIndexHelper
import unnamed.PlayerDependency
import unnamed.RemainderMixer
import unnamed.ax5
import unnamed.ppc
import unnamed.w6l
import kotlin.jvm.functions.Function0

public class KoinInjectProvider(private val thisInject: ComponentCallbacks, private val qualifier: ppc?, private val parameters: ax5?) : Function0<Any?> {
    /**
     * qualifier and parameters may be null and are passed on unchanged.
     */
    override fun invoke(): Any? {
        return w6l.b(thisInject).b(PlayerDependency::class, qualifier, parameters)
    }
    private companion object {
        // Decodes data in place with the key; the state value picks the next step.
        private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
            val source = data
            var work: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tail = 0
            // work and keyBytes stay null until the setup case runs; the other cases use !! on
            // them.
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                // high is state shl 24 and low is state ushr 8, by the same bit-24 identity used
                // for the key bytes below.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                var proceed = 1
                val mixed = BitwiseMixer.combine(low, high, 1, (-1 - low) or (-1 - high))
                val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // This is the default next state whenever a case continues without setting one or
                // falls out of the when.
                state = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = work!!.size
                        val index = 0 - (0 - remainder)
                        // index is just remainder, and (length and index.inv())*2 - (length xor
                        // index) is length - index, so the key byte read is at size - remainder.
                        val value = keyBytes!![(length and index.inv()) * 2 - (length xor index)].toDouble()
                        // A comparison with NaN is false, so proceed stays 1, the next state is
                        // 1565752577, and tail takes the current remainder.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        state = if (proceed != 0) 1565752577 else 1621215041
                        if (proceed == 0) {
                            state = -1164716566
                        }
                        tail = remainder
                        continue
                    }
                    -870579640 -> {
                        val bytes = work!!
                        val keys = keyBytes!!
                        // With offset a multiple of 4, offset or 0xfffffffc is -4, so top is
                        // offset + 3; the next index reduces to offset + 2 the same way.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keys[top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val upper = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyUpper = keys[upper].toInt() and 0xff
                        // This shifts by multiplication: a 0..255 value times (its inverse and
                        // 0x10000) is the value shl 16, and the 0x100 form below gives shl 8.
                        val keyUpperShifted = keyUpper * (keyUpper.inv() and 0x10000)
                        val keyWord3 = ((keyHigh or (keyUpperShifted.inv() or 0xb46b5cf6.toInt())) - ((keyUpperShifted and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val lower = BitwiseSelector.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyLower = keys[lower].toInt() and 0xff
                        val keyLowerShifted = keyLower * (keyLower.inv() and 0x100)
                        val keyFirst = keys[offset].toInt() and 0xff
                        // a + b - (a and b) is a or b, and (x and c.inv()) + c is x or c, so
                        // keyWord ORs the shifted key bytes into one word.
                        val keyWord = ((keyLowerShifted + keyWord3 - (keyLowerShifted and keyWord3)) and keyFirst.inv()) + keyFirst
                        val dataTop = bytes[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataUpper = bytes[upper].toInt() and 0xff
                        val dataUpperShifted = dataUpper * (dataUpper.inv() and 0x10000)
                        val dataWord3 = ((dataHigh or (dataUpperShifted.inv() or 0xaf2f3113.toInt())) - ((dataUpperShifted and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataLower = bytes[lower].toInt() and 0xff
                        val dataLowerShifted = dataLower * (dataLower.inv() and 0x100)
                        val dataWord2 = BitwiseMixer.combine(dataLowerShifted, dataWord3, 1, (-1 - dataLowerShifted) or (-1 - dataWord3))
                        // x - 1 - (c.inv() or x) equals x + (c and x.inv()), which is x or c, so
                        // this adds the lowest data byte.
                        val dataWord = dataWord2 - 1 - ((bytes[offset].toInt() and 0xff).inv() or dataWord2)
                        val keyDouble = keyWord.toDouble()
                        // The sign expression against NaN is 1, so the shift amount 1 ushr 31 is
                        // 0.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2*(a and b) is a xor b; the result is stored back low byte first
                        // at the same four positions.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        bytes[offset] = result.toByte()
                        bytes[lower] = (result ushr 8).toByte()
                        bytes[upper] = (result ushr 16).toByte()
                        bytes[top] = (result ushr 24).toByte()
                        // This is offset + 4, written as (a xor b) + 2*(a and b).
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val tailSize = RemainderMixer.combine(bytes.size, 4, 0, 0)
                        val position = offset.toLong()
                        // limit is the size minus the RemainderMixer value; the word step repeats
                        // while offset stays below it.
                        val limit = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                        if ((position.compareTo(limit) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // For example, 10 bytes leave 2. With nothing left (below is 1), the loop
                        // continues on the default state; otherwise the next state is -1138188205.
                        remainder = work!!.size % 4
                        val below = remainder.toLong().compareTo(1L) ushr 31 and 1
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
                        val bytes = work!!
                        val keys = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tail
                        // (o xor c) + 2*(o and c) is o + c, so a key byte becomes the sum of
                        // itself and another key byte, which also changes the caller's key array.
                        val index = ModularIndexHelper.combine(0, (length and 2) or IndexMixer.combine(negTail, -4, 1, length), negTail * 3, 1)
                        val current = keys[index]
                        val length1 = bytes.size
                        val tailIndex = 0 - negTail
                        val tailOrLength = tailIndex or length1
                        val other = keys[IndexSelector.combine(tailIndex, 2, tailOrLength, length1 xor tailIndex xor tailOrLength)]
                        keys[index] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val bytes = work!!
                        val keys = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tail
                        val length1 = bytes.size
                        val notNegTail = negTail.inv()
                        val current = bytes[(length1 or negTail) - (0xd8e528c6.toInt() and notNegTail and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)]
                        val length2 = bytes.size
                        val keyByte = keys[(length2 xor notNegTail) + (length2 or negTail) * 2 + 1]
                        // The write index reduces to size - tail, and (k - c) + 2*(k.inv() and c)
                        // is k xor c.
                        bytes[(length or negTail) * 2 - (length xor negTail)] = ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // tail.inv() + 2*tail equals tail - 1, so each trailing step lowers the
                        // count by one; for example, 3 becomes 2.
                        remainder = tail.inv() + tail * 2
                        // When tail is 2 or more, the next state is -1138188205; below 2, the
                        // default state is kept.
                        val below = tail.toLong().compareTo(2L) ushr 31 and 1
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
                        val remainderSize = 0 - (0 - data.size % 4)
                        // (a and b.inv()) - (a.inv() and b) is a - b, so this is size - size % 4.
                        // An array shorter than 4 bytes gives 0 and skips the word loop.
                        if ((length and remainderSize.inv()) - (length.inv() and remainderSize) <= 0) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // These are set on both paths, so later cases find the arrays and a zero
                        // offset.
                        keyBytes = key
                        work = source
                        offset = 0
                        continue
                    }
                }
                state = 1621215041
            }
        }
    }
}
