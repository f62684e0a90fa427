/*
 * Wraps MBRedeemCodeActivity.onRedeemCodeSuccess as a Kotlin function over RedeemCodeResponse.
 * FunctionReferenceImpl records arity 1, the bound receiver and the owner class. The name and
 * signature strings come from running the companion's routine over byte arrays and interning the
 * UTF-8 text. That routine rewrites data in place against key. Whole 4-byte words are read
 * little-endian at offsets stepping by 4; the trailing bytes past size - size % 4 are XORed
 * singly, and key bytes at those tail positions are altered.
 */
package com.misazo.activity.mobile.ui.activity.main

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BitMixer3
import unnamed.BitOps
import unnamed.IndexMath4
import unnamed.OffsetMath
import unnamed.RedeemCodeResponse

class MBRedeemCodeActivitySuccessCallback(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    MBRedeemCodeActivity::class.java,
    run {
        /**
         * Evaluated during the constructor call, after the routine has rewritten bs in place.
         */
        val bs = byteArrayOf()
        unscramble(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
    },
    run {
        val bs = byteArrayOf()
        unscramble(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
    },
    0
), (RedeemCodeResponse) -> Unit {

    // The receiver is cast on each call, so a receiver of another type fails here.
    override fun invoke(p1: RedeemCodeResponse) {
        (receiver as MBRedeemCodeActivity).onRedeemCodeSuccess(p1)
    }

    companion object {
        /** Decodes [data] in place with [key]; the control flow is a flattened state machine. */
        private fun unscramble(data: ByteArray, key: ByteArray) {
            // source, buffer and keyBytes refer to the caller's arrays rather than copies, so data
            // and key are both modified in place.
            val source = data
            var buffer: ByteArray? = null
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or highBit) - ((shifted and 0xbeb383ec.toInt()) or highBit)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // A branch that continues without assigning state resumes from this value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailCount
                        val d = keyBytes!![OffsetMath.mix(0, (length and 2) or IndexMath4.mix(negIndex, -4, 1, length), negIndex * 3, 1)].toDouble()
                        // The NaN comparison always yields 1, which is never at most -1, so this
                        // test is always nonzero and state is always 935800592.
                        if ((if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tailCount
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // This is size % 4, and the test below is size - size % 4. Size 3 gives 0
                        // and sets flag to 0; size 10 gives 8.
                        val rem = 0 - (0 - data.size % 4)
                        val flag: Int
                        if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                            flag = 0
                        } else {
                            flag = 1
                        }
                        // When flag is 0 the assignment inside the if replaces this one.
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
                        // Both key reads resolve to index size - tailIndex, so b1 equals b. Since
                        // b xor b.inv() is -1, the stored value is -1 + 2b + 1, which is 2b
                        // truncated to a byte. This branch has no continue, so it ends at the
                        // bottom-of-loop state.
                        val index = (length or negIndex) * 2 - (length xor negIndex)
                        val b = keyBytes!![index].toInt()
                        val length1 = buffer!!.size
                        val b1 = keyBytes!![(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)].toInt()
                        keyBytes!![index] =
                            (((b1 xor b.inv()).toByte() + (2 * (b1 or b).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // offset or 0xfffffffc is -4 + (offset and 3), so index3 is offset + 3 for
                        // aligned offsets; index2 and index1 likewise give offset + 2 and offset +
                        // 1.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val kb3 = keyBytes!![index3].toInt()
                        val kHigh = (kb3 and 0x1000000) * (kb3 or 0x1000000) + (kb3 and 0xfeffffff.toInt()) * (kb3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val kb2 = keyBytes!![index2].toInt()
                        // The mask leaves bit 16 set, so kMid is the unsigned byte shifted into
                        // bits 16 to 23. kLow and dMid/dLow use the same pattern.
                        val kMid = (kb2 and 0xff) * ((kb2 and 0xff).inv() and 0x10000)
                        val kPart = BitMixer3.mix(kMid, kHigh, 1, (-1 - kMid) or (-1 - kHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val kb1 = keyBytes!![index1].toInt()
                        val kLow = (kb1 and 0xff) * ((kb1 and 0xff).inv() and 0x100)
                        val kPart2 = kLow - 1 - (kPart.inv() or kLow)
                        val kb0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((kb0 or (kPart2.inv() or 0xd2faa664.toInt())) - ((kPart2 and 0xd2faa664.toInt()) or kb0)).inv()
                        val db3 = buffer!![index3].toInt()
                        val db2 = buffer!![index2].toInt()
                        val dMid = (db2 and 0xff) * ((db2 and 0xff).inv() and 0x10000)
                        val db1 = buffer!![index1].toInt()
                        val dLow = (db1 and 0xff) * ((db1 and 0xff).inv() and 0x100)
                        val db0 = buffer!![offset].toInt() and 0xff
                        val dHigh = (db3 and 0x1000000) * (db3 or 0x1000000) + (db3 and 0xfeffffff.toInt()) * (db3.inv() and 0x1000000)
                        val d = keyWord.toDouble()
                        // Every comparison with NaN is false, so the shift amount is 1 ushr 31,
                        // which is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val step1 = -659933419 - ((1983400305 - dHigh) or (dHigh and 2))
                        // (x xor y.inv()) + 2(x or y) + 1, (x xor y) + 2(x and y) and the masked
                        // or-form below all reduce to x + y. Each line therefore adds one more
                        // byte term.
                        val step2 = (step1 xor dMid.inv()) + (step1 or dMid) * 2 + 1
                        val step3 = (step2 xor db0) + (step2 and db0) * 2
                        val dataWord = (step3 or dLow) - (0x8249843b.toInt() and dLow.inv() and step3) + ((dLow or 0x8249843b.toInt()) and step3)
                        val word = BitOps.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The word is stored low byte first, back into the positions it came from.
                        buffer!![offset] = word.toByte()
                        buffer!![index1] = (word ushr 8).toByte()
                        buffer!![index2] = (word ushr 16).toByte()
                        buffer!![index3] = (word ushr 24).toByte()
                        // (o xor 4) + 2(o and 4) is o + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer!!.size
                        val negRem = 0 - buffer!!.size % 4
                        val l = offset.toLong()
                        // The bound is size - size % 4, so for size 10 the word step runs at
                        // offsets 0 and 4 and stops at 8.
                        val l1 = ((length or negRem) * 2 - (length xor negRem)).toLong()
                        val cmp = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        state = if (cmp != 0) -1515449616 else 935800592
                        if (cmp != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // The number of bytes after the last full word, from 0 to 3; cmp is 1 only
                        // when this is 0.
                        tailCount = buffer!!.size % 4
                        val l = tailCount.toLong()
                        val cmp = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                        if (cmp == 0) {
                            state = 935800592
                        }
                        if (cmp != 0) {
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
                        val merged = index or length
                        val length1 = buffer!!.size
                        // Both this index and the write index reduce to size - tailIndex.
                        val b = buffer!![(index xor length1) - (length1.inv() and index) * 2].toInt()
                        val length2 = buffer!!.size
                        val b1 = keyBytes!![(negIndex or length2) * 2 - (length2 xor negIndex)].toInt()
                        // ~b1 + 2(b1 or 1) is b1 - 1 for odd b1 and b1 + 1 for even b1, and xor 1
                        // restores b1 in both cases. The result is therefore b1 xor b.
                        buffer!![merged - index * 2 + (length xor index xor merged)] =
                            ((b1.inv().toByte() + (2 * (b1 or 1).toByte()).toByte()) xor b xor 1).toByte()
                        // ~t + 2t is t - 1.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val l = tailIndex.toLong()
                        // cmp is 1 when tailIndex is below 2; in that case the branch continues
                        // from the reset state.
                        val cmp = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                        if (cmp == 0) {
                            state = 935800592
                        }
                        if (cmp != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                // Branches that leave the when without continue end with this state.
                state = 935800592
            }
        }
    }
}
