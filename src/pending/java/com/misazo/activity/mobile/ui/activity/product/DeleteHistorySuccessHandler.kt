/*
 * Wraps MBMovieGridListActivity.onDeleteHistorySuccess as a zero-argument Kotlin function
 * reference, so a caller expecting a Function0<Unit> can tell the bound activity that a delete
 * succeeded. Its name and signature strings are built during construction by decoding byte arrays
 * in place with decryptInPlace and interning the results. That decoder is one state-driven loop
 * whose branches bind the arrays, combine whole four-byte words of data with matching key words,
 * and change leftover bytes one by one. Some of these branches also rewrite bytes of key along the
 * way.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OffsetMath
import unnamed.XChaCha20KeyFactory
import kotlin.jvm.functions.Function0

/**
 * Arity 0 matches the Function0 interface implemented below; the receiver is kept by the base
 * class for invoke.
 */
class DeleteHistorySuccessHandler(
    receiver: Any?,
) : FunctionReferenceBase(
    0,
    receiver,
    MBMovieGridListActivity::class.java,
    String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
    String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
    0,
), Function0<Unit> {
    // The receiver is cast on each call, so a null or wrongly typed receiver fails only when the
    // reference is invoked.
    override fun invoke() { (receiver as MBMovieGridListActivity).onDeleteHistorySuccess() }

    // The decoder runs inside the superclass constructor arguments, before any instance exists, so
    // it sits in the companion.
    companion object {
        // Restores the encoded bytes of data in place using the key bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // keyBytes and target are null until the setup branch assigns them; the branches that
            // use !! depend on that step running first.
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var remaining = 0
            var state = -1389089525
            var target: ByteArray? = null
            loop@ while (true) {
                val high = state ushr 8
                // Reset on every pass. The setup and probe branches set it to 0 to record a failed
                // test, so a 0 from an earlier pass never carries over.
                var positive = 1
                val rotated = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // This default applies to branches that neither assign state nor continue.
                state = 1522413725
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val k = keyBytes!!
                        val t = target!!
                        val idx3 = XChaCha20KeyFactory.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyTop = k[idx3].toInt()
                        val notOffset = -1 - offset
                        // When offset is a multiple of four, ~offset ends in binary 11, so the or
                        // gives -1 and idx2 is offset + 2. idx1 below is offset + 1 by the same
                        // step.
                        val idx2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = k[idx2].toInt() and 0xff
                        // key2 lies in 0..255, so bit 16 of its inverse is set and this is key2
                        // shifted up 16 bits; key1 is shifted up 8 bits the same way.
                        val key2Shifted = key2 * (key2.inv() and 0x10000)
                        // The product form inside equals keyTop * 0x1000000, which places the top
                        // byte in bits 24 to 31.
                        val keyUpper = key2Shifted - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or key2Shifted)
                        val idx1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = k[idx1].toInt() and 0xff
                        val key1Shifted = key1 * (key1.inv() and 0x100)
                        val keyHigh = ((key1Shifted.inv() or 0x7003ce98 or keyUpper) - ((key1Shifted and 0x7003ce98) or keyUpper)).inv()
                        val key0 = k[offset].toInt() and 0xff
                        val keyWord = BitOps.combine(keyHigh, key0, 1, (-1 - keyHigh) or (-1 - key0))
                        val dataTop = t[idx3].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val data2 = t[idx2].toInt() and 0xff
                        val data2Shifted = data2 * (data2.inv() and 0x10000)
                        val dataUpper = ((dataTopShifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or dataTopShifted)).inv()
                        val data1 = t[idx1].toInt() and 0xff
                        val data1Shifted = data1 * (data1.inv() and 0x100)
                        val dataHigh = XChaCha20KeyFactory.mix(dataUpper.inv() and 0xa2169ab9.toInt() and data1Shifted, data1Shifted, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and data1Shifted)
                        val data0 = t[offset].toInt() and 0xff
                        val dataWord = ((dataHigh.inv() or 0xcb4557bf.toInt() or data0) - ((dataHigh and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = BitMixer4.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is stored little-endian at the same four positions it came
                        // from.
                        t[offset] = word.toByte()
                        t[idx1] = (word ushr 8).toByte()
                        t[idx2] = (word ushr 16).toByte()
                        t[idx3] = (word ushr 24).toByte()
                        // This is offset + 4, by the identity (a xor b) + 2 * (a and b) = a + b.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = t.size
                        val negRemainder = 0 - t.size % 4
                        val offsetLong = offset.toLong()
                        val limit = IndexMath4.compute(0, (length and 2) or OffsetMath.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        // Both assignments run only when offset is no longer below the limit, and
                        // the second one is the value that stays.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        val k = keyBytes!!
                        val t = target!!
                        val length = t.size
                        // 0 - (0 - t) is t, so position is tailIndex, and index reduces to length
                        // - tailIndex.
                        val position = 0 - (0 - tailIndex)
                        val notPosition = position.inv()
                        val index = (length and notPosition) * 2 - (length xor position)
                        val current = k[index].toInt()
                        val length1 = t.size
                        // This also reduces to length - position, so other and current are the
                        // same key byte.
                        val other = k[(notPosition and length1) - (position and length1.inv())].toInt()
                        // (a xor b) + 2 * (a and b) is a + b, so the key byte becomes twice its
                        // value, cut to a byte, and key is changed in place.
                        k[index] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length = target!!.size
                        val negRemaining = 0 - remaining
                        // The index reduces to length - remaining, the first leftover byte; for a
                        // 10-byte array with two leftovers that is 8.
                        val probe = keyBytes!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            positive = 0
                        }
                        if (positive != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (positive == 0) {
                            state = 805318515
                        }
                        // Starts the tail counter at the leftover count, so the per-byte steps
                        // begin right after the last whole word.
                        tailIndex = remaining
                        continue@loop
                    }
                    52657964 -> {
                        // Leftover bytes after the whole words; a count of zero takes the early
                        // jump with a fixed state.
                        remaining = target!!.size % 4
                        val remainingLong = remaining.toLong()
                        if ((((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length - length % 4, so only arrays holding at
                        // least one whole word pass this test. For example, 3 bytes give 0 and 10
                        // bytes give 8.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            positive = 0
                        }
                        if (positive == 0) {
                            state = -1993570078
                        }
                        if (positive == 0) {
                            state = 2143844109
                        }
                        // Binds the working arrays and restarts the word offset at 0.
                        keyBytes = key
                        target = data
                        offset = 0
                        continue@loop
                    }
                    // The loop exits here, leaving the transformed bytes in data.
                    773710557 -> return
                    1276874167 -> {
                        val t = target!!
                        val length = t.size
                        val negTail = 0 - tailIndex
                        val position = 0 - negTail
                        val length1 = t.size
                        val combined = position or length1
                        val current = t[IndexMixer2.mix(position, 2, combined, length1 xor position xor combined)].toInt()
                        val length2 = t.size
                        val keyByte = keyBytes!![IndexMath4.compute(0, OffsetMath.compute(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)].toInt()
                        // The write index reduces to length - tailIndex, and (k or c) * 2 - k - c
                        // equals k xor c, so the stored byte is the xor of the key byte and the
                        // data byte read above.
                        t[(length and position.inv()) * 2 - (length xor position)] = ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // These terms cancel to tailIndex - 1, stepping the counter down. With 10
                        // bytes and two leftovers, index 8 is handled and then index 9.
                        remaining = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailIndex.toLong()
                        // Below 2, the byte just handled was the final one, so the per-byte steps
                        // end.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        // A selector with no matching branch gets a fixed state and goes round
                        // again.
                        state = -1993570078
                        continue@loop
                    }
                }
                // This is the state left for branches that fall out of the when without
                // continuing.
                state = -90985124
            }
        }
    }
}
