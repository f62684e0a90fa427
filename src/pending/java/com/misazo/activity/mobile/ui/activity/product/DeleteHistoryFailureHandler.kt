/*
 * Wraps MBMovieGridListActivity.onDeleteHistoryFailed as a two-argument Kotlin function reference,
 * so a caller that holds only a Function2<Int, String, Unit> can pass a failure code and message
 * back to the bound activity. The name and signature strings given to the reference base are each
 * built by running decryptInPlace over a byte array and then interning the result. decryptInPlace
 * is a single state-driven loop. Its branches bind the working arrays, combine whole four-byte
 * words of data with key words read from the same positions, and change leftover bytes one at a
 * time. Some of these branches also rewrite bytes of key, so both arrays are changed by the call.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.BitMixer3
import unnamed.BitOps
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.jvm.functions.Function2

/**
 * The first base argument, 2, is the arity and must match the Function2 interface implemented
 * here. The receiver passed in is kept by the base class and read back in invoke.
 */
class DeleteHistoryFailureHandler(
    receiver: Any?,
) : FunctionReferenceBase(
    2,
    receiver,
    MBMovieGridListActivity::class.java,
    String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
    String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
    0,
), Function2<Int, String, Unit> {
    // The stored receiver is cast back to the activity on every call, so a receiver that is null
    // or of another type only fails here, when the reference is invoked.
    override fun invoke(code: Int, message: String) { (receiver as MBMovieGridListActivity).onDeleteHistoryFailed(code, message) }

    // decryptInPlace is called from the superclass constructor arguments, where no instance exists
    // yet, which is why it is not an instance member.
    companion object {
        // Restores the encoded bytes of data in place using the key bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target and keyBytes stay null until the setup branch binds them; the other branches
            // use !! on them and would throw if they ran first.
            var target: ByteArray? = null
            var remaining = 0
            var tailIndex = 0
            var offset = 0
            // This is the starting state. Each pass mixes it into a branch selector, so changing
            // this value or the mixing arithmetic changes which branch runs.
            var state = -1003175592
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val rotated = ((high.inv() or 0xbeb383ec.toInt() or spread) - ((high and 0xbeb383ec.toInt()) or spread)).inv()
                val mixed = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                // State is reset before dispatch, so a branch that ends without assigning it, or a
                // selector with no match, still leaves a defined value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes!![IndexMath4.compute(0, (length and 2) or OffsetMath.compute(negRemaining, -4, 1, length), negRemaining * 3, 1)].toDouble()
                        val sign = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        if ((if (sign <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // Seeds the tail counter with the leftover byte count, so the per-byte
                        // steps start at the first byte after the last whole word.
                        tailIndex = remaining
                        continue@loop
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) is just x, so this is data.size % 4, the number of bytes
                        // that no whole word covers.
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // The left side equals length - remainder, the size of the word-aligned
                        // part. For example, 3 bytes give 3 - 3 = 0, so there are no words, while
                        // 10 bytes give 8.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // Binds the working arrays and resets the word offset. Every other branch
                        // dereferences these, so this step has to happen before them.
                        keyBytes = key
                        target = data
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        val k = keyBytes!!
                        val t = target!!
                        val length = t.size
                        val negTail = 0 - tailIndex
                        // (a or b) * 2 - (a xor b) equals a + b, so index is length - tailIndex.
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val current = k[index].toInt()
                        val length1 = t.size
                        // This also reduces to length - tailIndex, so other and current read the
                        // same key byte.
                        val other = k[(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((negTail or 0x45569591) and length1)].toInt()
                        // With equal operands, the xor with the inverse is -1, so the result is
                        // twice the byte, cut to eight bits, and it is written back into key.
                        k[index] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // key is indexed at the same positions as data, so a key shorter than the
                        // part of data being processed throws ArrayIndexOutOfBoundsException.
                        val k = keyBytes!!
                        val t = target!!
                        // For an offset that is a multiple of four this gives offset + 3; the next
                        // two index expressions give offset + 2 and offset + 1.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = k[idx3].toInt()
                        // The product form equals keyTop * 0x1000000, which puts that byte in the
                        // top eight bits.
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val idx2 = offset + 2 - (offset and 2)
                        val key2 = k[idx2].toInt() and 0xff
                        // key2 lies in 0..255, so bit 16 of its inverse is set and the product is
                        // key2 shifted up 16 bits. key1 is shifted up 8 bits the same way, so the
                        // word is read little-endian.
                        val key2Shifted = key2 * (key2.inv() and 0x10000)
                        val keyUpper = BitOps.combine(key2Shifted, keyTopShifted, 1, (-1 - key2Shifted) or (-1 - keyTopShifted))
                        val idx1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = k[idx1].toInt() and 0xff
                        val key1Shifted = key1 * (key1.inv() and 0x100)
                        val keyHigh = key1Shifted - 1 - (keyUpper.inv() or key1Shifted)
                        val key0 = k[offset].toInt() and 0xff
                        val keyWord = ((key0 or (keyHigh.inv() or 0xd2faa664.toInt())) - ((keyHigh and 0xd2faa664.toInt()) or key0)).inv()
                        val dataTop = t[idx3].toInt()
                        val data2 = t[idx2].toInt() and 0xff
                        val data2Shifted = data2 * (data2.inv() and 0x10000)
                        val data1 = t[idx1].toInt() and 0xff
                        val data1Shifted = data1 * (data1.inv() and 0x100)
                        val data0 = t[offset].toInt() and 0xff
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val keyDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataTopPart = -659933419 - ((1983400305 - dataTopShifted) or (dataTopShifted and 2))
                        val dataUpper = (dataTopPart xor data2Shifted.inv()) + (dataTopPart or data2Shifted) * 2 + 1
                        val dataLower = (dataUpper xor data0) + (dataUpper and data0) * 2
                        val dataWord = (dataLower or data1Shifted) - (0x8249843b.toInt() and data1Shifted.inv() and dataLower) + ((data1Shifted or 0x8249843b.toInt()) and dataLower)
                        val word = BitMixer3.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // Writes the mixed word back in the same little-endian byte order it was
                        // read in.
                        t[offset] = word.toByte()
                        t[idx1] = (word ushr 8).toByte()
                        t[idx2] = (word ushr 16).toByte()
                        t[idx3] = (word ushr 24).toByte()
                        // (a xor b) + 2 * (a and b) equals a + b, so offset advances by exactly 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = t.size
                        val negRemainder = 0 - t.size % 4
                        val offsetLong = offset.toLong()
                        // This reduces to length - length % 4, the end of the last whole word.
                        // With 10 bytes, the words sit at 0 and 4, and the test fails once offset
                        // reaches 8.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val below = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        // Two different states are chosen depending on whether another whole word
                        // remains below the limit.
                        state = if (below != 0) -1515449616 else 935800592
                        if (below != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        // The number of leftover bytes after the last whole word; the test below
                        // tells zero apart from one or more.
                        remaining = target!!.size % 4
                        val remainingLong = remaining.toLong()
                        val below = ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    // The terminal branch; by this point data holds the transformed bytes.
                    1870596681 -> return
                    1879000533 -> {
                        val t = target!!
                        val length = t.size
                        val negTail = 0 - tailIndex
                        val position = 0 - negTail
                        val combined = position or length
                        val length1 = t.size
                        // Reduces to length - tailIndex, the same position that the key read and
                        // the write below use.
                        val current = t[(position xor length1) - (length1.inv() and position) * 2].toInt()
                        val length2 = t.size
                        val keyByte = keyBytes!![(negTail or length2) * 2 - (length2 xor negTail)].toInt()
                        // The write index also reduces to length - tailIndex, so each step changes
                        // the byte it just read.
                        t[combined - position * 2 + (length xor position xor combined)] = ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current xor 1).toByte()
                        // ~t + 2t equals t - 1, so the counter steps down. With 10 bytes and two
                        // leftovers, tailIndex 2 handles index 8 and then tailIndex 1 handles
                        // index 9.
                        remaining = tailIndex.inv() + tailIndex * 2
                        val tailLong = tailIndex.toLong()
                        // Once tailIndex is below 2, the byte just handled was the last one, at
                        // index length - 1.
                        val below = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    else -> {}
                }
                // This state is given to every branch that falls out of the when without
                // continuing.
                state = 935800592
            }
        }
    }
}
