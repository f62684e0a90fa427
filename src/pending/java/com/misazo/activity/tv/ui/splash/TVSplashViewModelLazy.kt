/*
 * Supplies the TV splash view model on demand: invoke takes the owner's view-model store, its
 * creation extras and a scope resolved for the owner, and passes them to ViewModelResolver along
 * with the Kotlin class of TvSplashViewModel and the caller's qualifier and parameters. Extras
 * from extrasProducer are used when that producer exists and yields a value; otherwise the owner's
 * defaults apply. The companion holds a private in-place byte transform run as a state loop. The
 * loop first combines whole four-byte words of data with the key bytes at the same offsets and
 * writes each result back, then handles the leftover bytes one at a time.
 */
package com.misazo.activity.tv.ui.splash

import unnamed.BaseViewModel
import unnamed.BitMixer4
import unnamed.ByteMixer
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.IntMixer3
import unnamed.ModelExtras
import kotlin.jvm.internal.Reflection as ReflectionHelper
import unnamed.ScopeQualifier
import unnamed.ScopeResolver
import unnamed.ShiftMath2
import unnamed.TvSplashViewModel
import unnamed.ValueSupplier4
import unnamed.ViewModelHost
import unnamed.ViewModelResolver

// Creates the splash screen view model from the owner's store, extras and scope.
class TVSplashViewModelLazy(
    private val owner: ViewModelHost,
    private val qualifier: ScopeQualifier?,
    private val extrasProducer: ValueSupplier4?,
    private val parameters: ValueSupplier4?,
) : ValueSupplier4 {
    /**
     * Every call gathers store, extras and scope afresh from the owner, so changes to the owner
     * between calls are seen by the next resolve.
     */
    override fun invoke(): BaseViewModel {
        val store = owner.viewModelStore
        // The cast throws ClassCastException if the producer returns a non-null value that is not
        // ModelExtras, while a null producer or a null result falls back to the owner's default
        // extras.
        val extras = (extrasProducer?.invoke() as ModelExtras?)
            ?: owner.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveScope(owner)
        return ViewModelResolver.resolve(
            ReflectionHelper.instance.kotlinClass(TvSplashViewModel::class.java),
            store,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }

    companion object {
        /**
         * Mixes the key bytes into the data array in place, word by word,
         * then handles the trailing bytes.
         */
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            // keyBytes and buffer are assigned only in the branch that also resets offset to 0,
            // and any branch that reads them before that throws
            // UninitializedPropertyAccessException.
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            // Each pass folds state into a selector and dispatches on it, and a branch picks the
            // next state either by assigning it and continuing or by falling through to the
            // assignment at the bottom of the loop.
            var state = -1389089525
            lateinit var buffer: ByteArray
            while (true) {
                val high = state ushr 8
                // flag is reset to 1 on every pass, and the branches clear it to pick an
                // alternative next state.
                var flag = 1
                val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (folded and 2) or (-2104218099 - folded)
                // Any branch that continues without setting state runs the next pass from this
                // value.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // The key word is built from the four key bytes at the current word. idx2
                        // and idx1 reduce to offset + 2 and offset + 1 while offset is a multiple
                        // of 4. For offset 8, -1 - 8 = -9 has its low two bits set, so ORing with
                        // 0xfffffffd gives -1, and idx2 = 8 + 3 - 1 = 10.
                        val idx3 = IntMixer3.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val k3 = keyBytes[idx3]
                        val negOffset = -1 - offset
                        val idx2 = offset + 3 + (negOffset or 0xfffffffd.toInt())
                        val k2 = keyBytes[idx2]
                        // For a value x from 0 to 255, bit 16 of x.inv() is always set, so this
                        // product is x shl 16; byte 0x12 gives 0x120000. The line at 75 uses the
                        // same pattern with bit 8 to get x shl 8.
                        val k2Shifted = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = k2Shifted - 1 - (((k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) +
                                (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)).inv() or k2Shifted)
                        val idx1 = offset + 2 + (negOffset or 0xfffffffe.toInt())
                        val k1 = keyBytes[idx1]
                        val k1Shifted = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((k1Shifted.inv() or 0x7003ce98 or keyHigh) -
                                ((k1Shifted and 0x7003ce98) or keyHigh)).inv()
                        val k0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = BitMixer4.merge(keyUpper, k0, 1, (-1 - keyUpper) or (-1 - k0))
                        val d3 = buffer[idx3]
                        val d3Shifted = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) +
                                (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                        val d2 = buffer[idx2]
                        val d2Shifted = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((d3Shifted or (d2Shifted.inv() or 0x6d04865b)) -
                                ((d2Shifted and 0x6d04865b) or d3Shifted)).inv()
                        val d1 = buffer[idx1]
                        val d1Shifted = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = IntMixer3.mix(
                            dataHigh.inv() and 0xa2169ab9.toInt() and d1Shifted,
                            d1Shifted,
                            dataHigh,
                            (dataHigh or 0xa2169ab9.toInt()) and d1Shifted,
                        )
                        val d0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or d0) -
                                ((dataUpper and 0xcb4557bf.toInt()) or d0)).inv()
                        // Every comparison with NaN is false, so the sign expression is 1, 1 ushr
                        // 31 is 0, and shiftedKey equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1
                        else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = ShiftMath2.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The combined word is stored back little-endian, with the low byte at
                        // offset and the high byte at offset + 3.
                        buffer[offset] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // This is offset + 4: from 4, 4 xor 4 = 0 plus (4 and 4) * 2 = 8, giving
                        // 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = IndexMath2.sum(
                            0,
                            (length and 2) or IndexMixer.mask(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1,
                        ).toLong()
                        // more is the sign bit of the comparison, so it is 1 only while offset is
                        // still below limit.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        // When more is 0 the second assignment overrides the first. When more is
                        // 1, state keeps the value set before dispatch.
                        if (more == 0) {
                            state = -1993570078
                        }
                        if (more == 0) {
                            state = 2143844109
                        }
                        continue
                    }

                    -1116522636 -> {
                        val length = buffer.size
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so target is length -
                        // tailIndex; for length 10 and tailIndex 2 it is 8. The index of other
                        // reduces to the same value. Because (a xor b) + 2(a and b) is a + b, that
                        // key byte becomes twice itself, truncated to a byte.
                        val target = (length and notTail) * 2 - (length xor tail)
                        val current = keyBytes[target]
                        val length1 = buffer.size
                        val other = keyBytes[(notTail and length1) - (tail and length1.inv())]
                        keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }

                    -743683086 -> {
                        val length = buffer.size
                        val negCount = 0 - tailCount
                        val probe = keyBytes[(length or negCount) - (0x62a9adf9 and negCount.inv() and length) +
                                ((negCount or 0x62a9adf9) and length)].toDouble()
                        // The NaN comparison never yields -1, so flag stays 1 and state becomes
                        // -2024148284. Before continuing, tailIndex picks up tailCount.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = tailCount
                        continue
                    }

                    52657964 -> {
                        // tailCount is the number of bytes after the last whole word; a size of 10
                        // gives 2.
                        tailCount = buffer.size % 4
                        val count = tailCount.toLong()
                        // The sign bit is 1 only when count is below 1, that is, when there are no
                        // trailing bytes.
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }

                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side simplifies to length - length % 4, the number of bytes in
                        // whole words. For a size of 3 that is 0, which clears flag.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    // Leaving the loop here is the only way the method returns.
                    773710557 ->
                        return

                    1276874167 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val length1 = buffer.size
                        val combined = index or length1
                        val current = buffer[ByteMixer.select(index, 2, combined, length1 xor index xor combined)]
                        val length2 = buffer.size
                        val keyByte = keyBytes[IndexMath2.sum(
                            0,
                            IndexMixer.mask(negIndex, -4, 1, length2) or (length2 and 2),
                            negIndex * 3,
                            1,
                        )]
                        // The target index reduces to length - tailIndex. (k or c) * 2 - k - c
                        // equals k xor c, so the byte stored there is keyByte xor current.
                        buffer[(length and index.inv()) * 2 - (length xor index)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() -
                                    current).toByte()
                        // Because 0xf3749c95 is the bitwise complement of 0xc8b636a, and 210461547
                        // is one more than 0xc8b636a, this expression reduces to tailIndex - 1.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val index64 = tailIndex.toLong()
                        // The sign bit is 1 only when tailIndex is below 2.
                        if ((((if (index64 < 2L) -1 else if (index64 == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }

                    else -> {
                        // Any selector not matched above is sent to a fixed next state.
                        state = -1993570078
                        continue
                    }
                }
                // This is the next state for branches that finish without continuing.
                state = -90985124
            }
        }
    }
}
