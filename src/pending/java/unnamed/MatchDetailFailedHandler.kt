/*
 * Wraps a MatchDetailActivity receiver as a three-argument function object whose calls go to its
 * handleMatchDetailFailed method. The Kotlin FunctionReference base is given arity 3, the
 * receiver, the owner class, and a name and a signature string. Each string is produced by decode,
 * which transforms a byte array in place with a key and reads it as interned UTF-8. The generic
 * invoke casts its arguments to Int, String and a nullable FailureDetail, then calls the typed
 * invoke, which casts the stored receiver. decryptTea is a loop over one integer state; its cases
 * set up the arrays, transform four-byte words, handle the bytes after the last full word, and
 * return.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function3

/**
 * Both decode calls run in the superclass call, so they happen again on every construction.
 */
class MatchDetailFailedHandler(obj: Any?) : FunctionReference(
    3,
    obj,
    MatchDetailActivity::class.java,
    decode(byteArrayOf(), byteArrayOf()),
    decode(byteArrayOf(), byteArrayOf()),
    0
), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        private fun decode(cipher: ByteArray, key: ByteArray): String {
            // The cipher array is changed in place before the String is built. intern() returns
            // the pooled instance shared by equal strings.
            decryptTea(cipher, key)
            return String(cipher, StandardCharsets.UTF_8).intern()
        }

        // Transforms the bytes in place word by word with the key, then the trailing bytes;
        // the control flow is flattened into a state machine.
        private fun decryptTea(data: ByteArray, key: ByteArray) {
            // source refers to data, so writes through target change the caller's array.
            val source = data
            var keyBytes: ByteArray? = null
            var index = 0
            var tailIndex = 0
            var tail = 0
            var state = -1389089525
            var target: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                // The product part is state shifted left 24 bits; mixed and selector then derive
                // the case from state.
                val mixed = high - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))).inv() or high)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // A case that continues without assigning state resumes from this value. Cases
                // that drop out of the when set -90985124 at the bottom.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // For an index that is a multiple of 4, offset2 and offset1 below reduce
                        // to index + 2 and index + 1. offset3 comes from AddMix.
                        val offset3 = AddMix.compute(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                        val b = keyBytes!![offset3].toInt()
                        val notIndex = -1 - index
                        val offset2 = index + 3 + (notIndex or 0xfffffffd.toInt())
                        val b1 = keyBytes[offset2].toInt()
                        // Masking to 0xff makes the complement always carry bit 16, so shifted2 is
                        // the unsigned byte in bits 16–23.
                        val shifted2 = (b1 and 0xff) * ((b1 and 0xff).inv() and 0x10000)
                        // merged is shifted2 plus the bits of b shifted left 24 that shifted2
                        // lacks, which is their bitwise or.
                        val merged = shifted2 - 1 - ((((b and 0x1000000) * (b or 0x1000000) + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000))).inv() or shifted2)
                        val offset1 = index + 2 + (notIndex or 0xfffffffe.toInt())
                        val b2 = keyBytes[offset1].toInt()
                        val shifted1 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x100)
                        val upper = ((shifted1.inv() or 0x7003ce98 or merged) - ((shifted1 and 0x7003ce98) or merged)).inv()
                        val low = keyBytes[index].toInt() and 0xff
                        // keyWord joins the upper bytes with the low key byte through SumMix.
                        val keyWord = SumMix.compute(upper, low, 1, (-1 - upper) or (-1 - low))
                        val b4 = target!![offset3].toInt()
                        val dataHigh = (b4 and 0x1000000) * (b4 or 0x1000000) + (b4 and 0xfeffffff.toInt()) * (b4.inv() and 0x1000000)
                        val b5 = target[offset2].toInt()
                        val dataShifted2 = (b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)
                        val dataMerged = ((dataHigh or (dataShifted2.inv() or 0x6d04865b)) - ((dataShifted2 and 0x6d04865b) or dataHigh)).inv()
                        val b6 = target[offset1].toInt()
                        val dataShifted1 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                        val dataUpper = AddMix.compute(dataMerged.inv() and 0xa2169ab9.toInt() and dataShifted1, dataShifted1, dataMerged, (dataMerged or 0xa2169ab9.toInt()) and dataShifted1)
                        val dataLow = target[index].toInt() and 0xff
                        // By the same identity as merged, dataWord is the bitwise or of dataUpper
                        // and dataLow, forming the data word from the four target bytes.
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataUpper and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the shift amount is 1 ushr 31,
                        // which is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // WordMix combines the key and data words, and the result is stored back
                        // in little-endian order below.
                        val result = WordMix.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        target[index] = result.toByte()
                        target[offset1] = (result ushr 8).toByte()
                        target[offset2] = (result ushr 16).toByte()
                        target[offset3] = (result ushr 24).toByte()
                        // This equals index + 4.
                        index = (index xor 4) + (index and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val current = index.toLong()
                        val limit = LengthMix.compute(0, (length and 2) or OffsetMix.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // hasMore is 1 while index < limit, and then state keeps 1522413725.
                        // Otherwise both assignments run and 2143844109 is the one that stays.
                        val hasMore = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (hasMore == 0) {
                            state = -1993570078
                        }
                        if (hasMore == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = target!!.size
                        val pos = 0 - (0 - tailIndex)
                        val notPos = pos.inv()
                        val at = (length and notPos) * 2 - (length xor pos)
                        val b = keyBytes!![at].toInt()
                        val length1 = target.size
                        // Both reads land on length − tailIndex, because each index reduces to
                        // length − pos. The key byte is therefore doubled modulo 256; for example,
                        // 65 becomes 130, stored as −126.
                        val b1 = keyBytes[(notPos and length1) - (pos and length1.inv())].toInt()
                        keyBytes[at] = ((b1 xor b).toByte() + (2 * (b1 and b).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        // The index reduces to length − tail. The NaN comparison always yields 1,
                        // so flag stays 1 and state becomes -2024148284.
                        val value = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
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
                        tailIndex = tail
                        continue
                    }
                    52657964 -> {
                        // tail is the count of bytes after the last full word. A count of 0 sends
                        // state to -1993570078; otherwise state falls to -90985124.
                        tail = target!!.size % 4
                        val current = tail.toLong()
                        if ((((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length − length % 4. Fewer than 4 bytes clears
                        // flag and leaves state at 2143844109; otherwise state keeps 1522413725.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // The arrays are bound only here, so this case must run before any case
                        // that uses target!! or keyBytes!!.
                        keyBytes = key
                        target = source
                        index = 0
                        continue
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = target!!.size
                        val negPos = 0 - tailIndex
                        val pos = 0 - negPos
                        val length1 = target.size
                        val combined = pos or length1
                        val b = target[IndexMix.compute(pos, 2, combined, length1 xor pos xor combined)].toInt()
                        val length2 = target.size
                        val b1 = keyBytes!![LengthMix.compute(0, OffsetMix.compute(negPos, -4, 1, length2) or (length2 and 2), negPos * 3, 1)].toInt()
                        // Writes at length − tailIndex. (b1 or b) * 2 − b1 − b equals b1 xor b,
                        // combining a data byte with a key byte chosen through LengthMix and
                        // OffsetMix.
                        target[(length and pos.inv()) * 2 - (length xor pos)] = ((((b1 or b).toByte() * 2).toByte() - b1).toByte() - b).toByte()
                        // This arithmetic reduces to tailIndex − 1. While tailIndex is 2 or more,
                        // state falls to -90985124 for the next position.
                        tail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val current = tailIndex.toLong()
                        if ((((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // An unmatched selector is sent to -1993570078 rather than to the bottom
                        // assignment.
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }
    }

    /**
     * Throws ClassCastException if the receiver is not a MatchDetailActivity.
     */
    fun invoke(code: Int, message: String, detail: FailureDetail?) {
        (receiver as MatchDetailActivity).handleMatchDetailFailed(code, message, detail)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 may be any Number and is narrowed with toInt. A null or differently typed p1 or p2
        // makes the cast throw, while p3 may be null.
        invoke((p1 as Number).toInt(), p2 as String, p3 as FailureDetail?)
        // Returns Unit to satisfy the Any? result of Function3.
        return Unit
    }
}
