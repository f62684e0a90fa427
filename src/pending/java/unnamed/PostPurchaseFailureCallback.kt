/*
 * Turns TvPackageActivity.onPostPurchaseGoogleFailed into a two-argument function object. It does
 * this by extending the Kotlin bound function-reference base with arity 2 and the activity as
 * receiver. The reference's name and signature strings are built at construction: the companion
 * decoder rewrites a data array in place with a key array, and the UTF-8 result is interned. A
 * caller holding it as a generic two-argument function calls the Any? invoke. That invoke casts
 * and forwards to the typed invoke, which calls the activity method on the stored receiver.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * The receiver v must be a TvPackageActivity, because the typed invoke casts it; any other object
 * fails only when the function is called, not when it is constructed.
 */
class PostPurchaseFailureCallback(v: Any?) : jh6(
    2,
    v,
    TvPackageActivity::class.java,
    run {
        val nameBytes = byteArrayOf()
        /**
         * The decoder returns nothing and rewrites the array it is given, so the String must be
         * built from nameBytes after this call, not before.
         */
        xorInplace_ADD_Decrypt_05(nameBytes, byteArrayOf())
        String(nameBytes, StandardCharsets.UTF_8).intern()
    },
    run {
        val signatureBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(signatureBytes, byteArrayOf())
        String(signatureBytes, StandardCharsets.UTF_8).intern()
    },
    0
), mg6 {
    fun invoke(p1: Int, p2: String) {
        (receiver as TvPackageActivity).onPostPurchaseGoogleFailed(p1, p2)
    }

    // first must be a Number and second a non-null String, or the casts throw. A Long or Double is
    // narrowed by toInt, so 3.9 arrives as 3.
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as String)
        // The generic function interface needs an Any? result, so kzi.a is returned after the
        // side-effecting call.
        return kzi.a
    }

    companion object {
        // Decrypts the data bytes in place with the key bytes; the order of steps is driven by a state value.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            val source = data
            // buffer and keyBytes stay null until the setup state assigns them, so the !! in every
            // other state depends on setup running first.
            var buffer: ByteArray? = null
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            // Each turn folds state into a selector for the when. A branch either stores its next
            // state and continues, or falls out and gets the state set after the when.
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val stateBits = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or stateBits) - ((shifted and 0xbeb383ec.toInt()) or stateBits)).inv()
                val selector = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // Branches that continue without assigning state keep this value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val value = keyBytes!![AlignedLength.compute(0, (length and 2) or LengthMask.compute(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                        // Any comparison with NaN is false, so the inner expression is always 1; 1
                        // <= -1 is false, so the outer gives 1 and state is always set to
                        // 935800592.
                        if ((if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // tailIndex starts at the trailing-byte count, e.g. 2 for a 10-byte array.
                        tailIndex = remainder
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) equals x, so this is the count of bytes past the last full
                        // 4-byte group.
                        val alignRemainder = 0 - (0 - data.size % 4)
                        val flag: Int
                        // (a and not b) - (not a and b) equals a - b, so flag is 0 when size -
                        // size % 4 <= 0, i.e. fewer than 4 bytes. For size 3, 3 - 3 = 0 and the
                        // word loop is skipped.
                        if ((length and alignRemainder.inv()) - (length.inv() and alignRemainder) <= 0) {
                            flag = 0
                        } else {
                            flag = 1
                        }
                        state = if (flag != 0) -1515449616 else 935800592
                        if (flag == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        // 2(a or b) - (a xor b) equals a + b, so target is length - tailIndex,
                        // e.g. 10 - 2 = 8.
                        val target = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBytes!![target]
                        val dataLength = buffer.size
                        // This index also reduces to length - tailIndex, so other is the same key
                        // byte as current.
                        val other = keyBytes[(negIndex or dataLength) - (0x45569591 and negIndex.inv() and dataLength) + ((negIndex or 0x45569591) and dataLength)]
                        // (a xor not b) + 2(a or b) + 1 equals a + b; with other equal to current,
                        // the key byte is doubled and truncated to 8 bits.
                        keyBytes[target] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, offset or -4 equals -4, so index3
                        // is offset + 3: 0 gives 3 and 4 gives 7.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBytes!![index3]
                        // For a sign-extended byte this always yields the byte shifted into bits
                        // 24–31, whichever sign it has.
                        val key3Bits = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val key2 = keyBytes[index2]
                        // The masked byte never reaches bit 16, so its complement always has bit
                        // 16 set and the product is the byte shifted left by 16.
                        val key2Bits = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ByteJoin.join(key2Bits, key3Bits, 1, (-1 - key2Bits) or (-1 - key3Bits))
                        // index1 is offset + 1: offset 0 gives -1 or -2 = -1, so 0 + 2 - 1 = 1.
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keyBytes[index1]
                        val key1Bits = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = key1Bits - 1 - (keyHigh.inv() or key1Bits)
                        val key0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((key0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or key0)).inv()
                        val data3 = buffer!![index3]
                        val data2 = buffer[index2]
                        val data2Bits = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val data1 = buffer[index1]
                        val data1Bits = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data0 = buffer[offset].toInt() and 0xff
                        val data3Bits = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val keyDouble = keyWord.toDouble()
                        // Both NaN comparisons are false, so the sign value is 1, 1 ushr 31 is 0,
                        // and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - data3Bits) or (data3Bits and 2))
                        val dataUpper = (dataHigh xor data2Bits.inv()) + (dataHigh or data2Bits) * 2 + 1
                        val dataLower = (dataUpper xor data0) + (dataUpper and data0) * 2
                        val dataWord = (dataLower or data1Bits) - (0x8249843b.toInt() and data1Bits.inv() and dataLower) + ((data1Bits or 0x8249843b.toInt()) and dataLower)
                        val result = WordCombine.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The 32-bit result is written back least significant byte first into the
                        // same four slots it was read from.
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so offset steps 0, 4, 8 and so on.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        // limit is length - length % 4, e.g. 8 for a 10-byte array, so only full
                        // groups enter the word step.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1515449616 else 935800592
                        if (below != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // The tail pass runs only when size % 4 is at least 1.
                        remainder = buffer!!.size % 4
                        val count = remainder.toLong()
                        val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val dataLength = buffer.size
                        // (a xor b) - 2(not b and a) reduces to length - index, the tail byte
                        // currently being handled.
                        val current = buffer[(index xor dataLength) - (dataLength.inv() and index) * 2]
                        val bufferLength = buffer.size
                        val keyByte = keyBytes!![(negIndex or bufferLength) * 2 - (bufferLength xor negIndex)]
                        // not k + 2(k or 1) equals k xor 1 (for k = 6: -7 + 14 = 7). The two xor 1
                        // cancel, so the stored byte is key byte xor data byte at length - index.
                        buffer[combined - index * 2 + (length xor index xor combined)] = (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt()) xor 1).toByte()
                        // not t + 2t equals t - 1, so the tail cursor counts down, e.g. 2 then 1.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val count = tailIndex.toLong()
                        // Once tailIndex is below 2, the last trailing byte has been handled and
                        // the tail pass stops.
                        val below = (if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Every branch that neither returns nor continues resumes from this state.
                state = 935800592
            }
        }
    }
}
