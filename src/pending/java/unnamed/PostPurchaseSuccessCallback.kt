/*
 * Turns TvPackageActivity.onPostPurchaseGoogleSuccess into a one-argument function object. It does
 * this by extending the Kotlin bound function-reference base with arity 1 and the activity as
 * receiver. The reference's name and signature strings are built at construction: the companion
 * decoder rewrites a data array in place with a key array, and the UTF-8 result is interned. A
 * generic caller uses the Any? invoke, which casts to TextMessage and forwards to the typed
 * invoke, which calls the activity method on the stored receiver.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * The receiver v must be a TvPackageActivity, because the typed invoke casts it; any other object
 * fails only when the function is called.
 */
class PostPurchaseSuccessCallback(v: Any?) : jh6(
    1,
    v,
    TvPackageActivity::class.java,
    run {
        val nameBytes = byteArrayOf()
        TEA_Mini_Dec_01(nameBytes, byteArrayOf())
        String(nameBytes, StandardCharsets.UTF_8).intern()
    },
    run {
        val signatureBytes = byteArrayOf()
        TEA_Mini_Dec_01(signatureBytes, byteArrayOf())
        String(signatureBytes, StandardCharsets.UTF_8).intern()
    },
    0
), yf6 {
    fun invoke(p1: TextMessage) {
        (receiver as TvPackageActivity).onPostPurchaseGoogleSuccess(p1)
    }

    // argument must be a non-null TextMessage, or the cast throws before the activity is reached.
    override fun invoke(argument: Any?): Any? {
        invoke(argument as TextMessage)
        return kzi.a
    }

    companion object {
        // Decrypts the data bytes in place with the key bytes; the order of steps is driven by a state value.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            // keyBytes and buffer stay null until the setup state binds them, so the !! in every
            // other state depends on setup running first.
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var remainder = 0
            var state = -1389089525
            var buffer: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // Branches that continue without assigning state keep this value.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = MaskedAdd.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3 = keyBytes!![index3]
                        val notOffset = -1 - offset
                        // For an offset that is a multiple of 4, not offset or -3 equals -1, so
                        // index2 is offset + 2: 0 gives 2 and 4 gives 6.
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keyBytes[index2]
                        val key2Bits = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = key2Bits - 1 - (((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv() or key2Bits)
                        // index1 is offset + 1 by the same reduction, e.g. 4 gives 5.
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keyBytes[index1]
                        val key1Bits = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((key1Bits.inv() or 0x7003ce98 or keyHigh) - ((key1Bits and 0x7003ce98) or keyHigh)).inv()
                        val key0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ByteJoin.join(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                        val data3 = buffer!![index3]
                        val data3Bits = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = buffer[index2]
                        val data2Bits = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Bits or (data2Bits.inv() or 0x6d04865b)) - ((data2Bits and 0x6d04865b) or data3Bits)).inv()
                        val data1 = buffer[index1]
                        val data1Bits = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = MaskedAdd.compute(dataHigh.inv() and 0xa2169ab9.toInt() and data1Bits, data1Bits, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and data1Bits)
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyDouble = keyWord.toDouble()
                        // NaN comparisons are false, so the shift count is 1 ushr 31 = 0 and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = WordMix.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is stored least significant byte first into the four slots
                        // read above.
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, advancing to the next 4-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = AlignedLength.compute(0, (length and 2) or LengthMask.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = buffer!!.size
                        val index = 0 - (0 - tailIndex)
                        val notIndex = index.inv()
                        // 2(a and not b) - (a xor b) equals a - b, so target is length -
                        // tailIndex.
                        val target = (length and notIndex) * 2 - (length xor index)
                        val current = keyBytes!![target]
                        val dataLength = buffer.size
                        // This index also reduces to length - tailIndex, so other is the same key
                        // byte and the sum doubles it, truncated to 8 bits.
                        val other = keyBytes[(notIndex and dataLength) - (index and dataLength.inv())]
                        keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val value = keyBytes!![(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) + ((negRemainder or 0x62a9adf9) and length)].toDouble()
                        // The NaN comparison always yields 1, so flag stays 1 and the next state
                        // is always -2024148284.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = remainder
                        continue
                    }
                    52657964 -> {
                        // Trailing bytes exist only when size % 4 is at least 1; with none, the
                        // branch jumps straight to -1993570078.
                        remainder = buffer!!.size % 4
                        val count = remainder.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor not b) + 2(a or b) + 1 equals a + b, i.e. size - size % 4; flag
                        // is 0 when that is at most 0, meaning fewer than 4 bytes.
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
                    773710557 -> return
                    1276874167 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val dataLength = buffer.size
                        val combined = index or dataLength
                        val current = buffer[IndexOffset.compute(index, 2, combined, dataLength xor index xor combined)]
                        val bufferLength = buffer.size
                        val keyByte = keyBytes!![AlignedLength.compute(0, LengthMask.compute(negIndex, -4, 1, bufferLength) or (bufferLength and 2), negIndex * 3, 1)]
                        // 2(k or c) - k - c equals k xor c, so the byte at length - tailIndex
                        // becomes key byte xor data byte.
                        buffer[(length and index.inv()) * 2 - (length xor index)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // This sum reduces to tailIndex - 1, e.g. 3 becomes 2, moving the tail
                        // cursor down.
                        remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val count = tailIndex.toLong()
                        // A tailIndex below 2 means the last trailing byte is done.
                        if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Unmatched selectors are sent to the same state used when the tail pass
                        // or word loop finishes.
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }
    }
}
