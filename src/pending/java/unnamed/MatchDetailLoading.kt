/*
 * Emits an empty result to the view model's match-detail stream when a match-detail flow starts,
 * using the same one-step suspend lambda shape. invoke makes a fresh instance through create and
 * runs invokeSuspend. Label 0 reports ApiResult.Empty. Any other label decodes a message with
 * xorInplaceDecrypt01 for Errors.raise. The file-level suppressions let the class extend the
 * standard library's internal SuspendLambda. The companion holds a second in-place decoder that
 * keeps its progress in local variables shared across branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import kotlin.coroutines.jvm.internal.SuspendLambda

class MatchDetailLoading(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Only 0 selects the reporting branch. Every other value leads to the error branch.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MatchDetailLoading(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    operator fun invoke(n: FlowCollector2<ApiResult<MatchDetail>>, rb: Continuation<Unit>): Any? {
        return (create(n, rb) as MatchDetailLoading).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (label == 0) {
            ResultKt.throwOnFailure(value)
            viewModel._matchDetailResult.k(ApiResult.Empty)
            return Unit
        }
        val message = byteArrayOf()
        xorInplaceDecrypt01(message, byteArrayOf())
        Errors.raise(String(message, StandardCharsets.UTF_8).intern())
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as FlowCollector2<ApiResult<MatchDetail>>, p2 as Continuation<Unit>)
    }

    /**
     * Each byte is XORed with the key byte at the same index, so key must be at least as long as
     * src. An empty src leaves both arrays untouched.
     */
    private fun xorInplaceDecrypt01(src: ByteArray, key: ByteArray) {
        for (i in src.indices) {
            if (nanSign(key[i].toDouble()) <= -1) {
                key[i] = (key[i] + key[i]).toByte()
            }
            src[i] = (src[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    /**
     * Returns 1 for every argument, NaN included, because ordered and equality comparisons with
     * NaN are both false.
     */
    private fun nanSign(d: Double): Int = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1
    companion object {
        // Decodes data in place with the key: whole 4-byte words first, then the trailing bytes.
        // The control flow is flattened into a state machine driven by `state`.
        @JvmStatic
        private fun xorInPlaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            // source and data refer to the same array, so every write through target changes the
            // caller's data.
            val source = data
            var target: ByteArray? = null
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                // This equals state shl 24. When bit 24 of state is set, the first product is
                // 0x1000000 * state and the second is 0. Otherwise only the second term remains,
                // and it equals state * 0x1000000.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                // The branch key depends only on state, so a given state value always reaches the
                // same branch.
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // state is reset before dispatch. A branch that continues without assigning state
                // resumes from this value. A branch that leaves the when falls through to the
                // assignment at the end of the loop body.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![IndexArithmetic.compute(0, (length and 2) or OffsetArithmetic.compute(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // tailIndex starts at the count of trailing bytes and drops by one as each
                        // byte is handled.
                        tailIndex = remainder
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // The double negation leaves size % 4 unchanged.
                        val lengthRemainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so this tests size -
                        // size % 4 > 0. For 6 bytes, 6 - 2 = 4, so there is a whole word.
                        if ((length and lengthRemainder.inv()) - (length.inv() and lengthRemainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // Sets the shared locals that every later branch reads: keyBytes, target,
                        // and offset starting at 0.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        // (a or b) * 2 - (a xor b) equals a + b, so keyIndex is length -
                        // tailIndex, the current trailing position. The index used for other
                        // reduces to the same position.
                        val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBytes!![keyIndex].toInt()
                        val otherLength = target!!.size
                        val other = keyBytes!![(negIndex or otherLength) - (0x45569591 and negIndex.inv() and otherLength) + ((negIndex or 0x45569591) and otherLength)].toInt()
                        // Since other equals current, (c xor c.inv()) is -1, so the result is -1 +
                        // 2c + 1 = 2c as a byte. The key byte is doubled: 3 becomes 6, and 100
                        // becomes -56.
                        keyBytes!![keyIndex] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, these three index expressions
                        // give offset + 3, offset + 2 and offset + 1. At offset 4 they are 7, 6
                        // and 5.
                        val byte3Index = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![byte3Index].toInt()
                        // Like stateHigh, this equals the sign-extended byte shl 24. keyMid2 and
                        // keyMid1 likewise reduce to the masked byte shl 16 and shl 8, because a
                        // byte masked with 0xff never has the multiplied bit set.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val byte2Index = offset + 2 - (offset and 2)
                        val keyByte2 = keyBytes!![byte2Index].toInt()
                        val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = WordArithmetic.compute(keyMid2, keyHigh, 1, (-1 - keyMid2) or (-1 - keyHigh))
                        val byte1Index = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![byte1Index].toInt()
                        val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpperMid = keyMid1 - 1 - (keyUpper.inv() or keyMid1)
                        val keyLow = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyLow or (keyUpperMid.inv() or 0xd2faa664.toInt())) - ((keyUpperMid and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataByte3 = target!![byte3Index].toInt()
                        val dataByte2 = target!![byte2Index].toInt()
                        val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataByte1 = target!![byte1Index].toInt()
                        val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataLow = target!![offset].toInt() and 0xff
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyWordDouble = keyWord.toDouble()
                        // Both NaN comparisons are false, giving 1, and 1 ushr 31 is 0, so the key
                        // is not shifted.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataPart1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataPart2 = (dataPart1 xor dataMid2.inv()) + (dataPart1 or dataMid2) * 2 + 1
                        val dataPart3 = (dataPart2 xor dataLow) + (dataPart2 and dataLow) * 2
                        val dataWord = (dataPart3 or dataMid1) - (0x8249843b.toInt() and dataMid1.inv() and dataPart3) + ((dataMid1 or 0x8249843b.toInt()) and dataPart3)
                        val combined = SumArithmetic.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The word is written back low byte first, at offset, matching the order
                        // it was read in.
                        target!![offset] = combined.toByte()
                        target!![byte1Index] = (combined ushr 8).toByte()
                        target!![byte2Index] = (combined ushr 16).toByte()
                        target!![byte3Index] = (combined ushr 24).toByte()
                        // xor plus twice the and is ordinary addition, so offset advances by 4,
                        // for example from 4 to 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val offsetLong = offset.toLong()
                        // This equals length + negRemainder, the end of the last whole word: 8 for
                        // a 10-byte array.
                        val wordLimit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // The comparison gives -1 only when offset is below the limit, and (-1
                        // ushr 31) and 1 is 1. So moreWords is 1 while whole words remain.
                        val moreWords = (if (offsetLong < wordLimit) -1 else if (offsetLong == wordLimit) 0 else 1) ushr 31 and 1
                        state = if (moreWords != 0) -1515449616 else 935800592
                        if (moreWords != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // The same sign trick against 1 makes noTail 1 only when size % 4 is 0.
                        // The next state is chosen from that.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val noTail = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val backIndex = 0 - negIndex
                        val mixedIndex = backIndex or length
                        val sourceLength = target!!.size
                        // This index, the key index and the write index all reduce to length -
                        // tailIndex, so one position is read, keyed and written. With 10 bytes and
                        // tailIndex 2, that position is 8.
                        val current = target!![(backIndex xor sourceLength) - (sourceLength.inv() and backIndex) * 2].toInt()
                        val keyLength = target!!.size
                        val keyByte = keyBytes!![(negIndex or keyLength) * 2 - (keyLength xor negIndex)].toInt()
                        // ~k + 2 * (k or 1), xored with 1, gives back k for every byte k: for 5,
                        // -6 + 10 = 4, and 4 xor 1 = 5. So the stored byte is the key byte xor the
                        // current byte.
                        target!![mixedIndex - backIndex * 2 + (length xor backIndex xor mixedIndex)] = (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current) xor 1).toByte()
                        // ~t + 2t is t - 1, which steps to the next trailing byte.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailLong = tailIndex.toLong()
                        // moreTail is 1 only when tailIndex is below 2, that is, when the byte
                        // just written was the last one in the array.
                        val moreTail = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (moreTail == 0) {
                            state = 935800592
                        }
                        if (moreTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Any branch that leaves the when without continuing gets this state for the next
                // pass.
                state = 935800592
            }
        }
    }
}
