// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2

/**
 * Runs as a coroutine body that collects menuViewModel.menuItems into a MenuStateCollector bound
 * to the activity. The SuspendLambda base uses label to resume at the right point.
 */
class ObserveMenuStateLambda(
    private val activity: TVMainTabsActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resumption point: 0 starts collection, and 1 means collection suspended and has now resumed.
     * Any other value reaches the error branch.
     */
    private var label = 0

    companion object {
        // Flattened control flow: decodes data in place with key, word by word, then the trailing bytes.
        private fun xorInplaceADDDecrypt05(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var remaining = 0
            var tailOffset = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBytes: ByteArray

            // Each pass derives a selector from state and dispatches on it. A branch that falls
            // out of the when gets state 935800592.
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                        ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // Default state for the branches that continue without assigning state. The
                // tail-byte steps rely on this to loop.
                state = -1216566512

                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes[IndexMix.combine(
                            0,
                            (length and 2) or OffsetMix.combine(negRemaining, -4, 1, length),
                            negRemaining * 3,
                            1
                        )].toInt().toDouble()
                        // Every comparison with NaN is false, so order is 1 here, and state
                        // becomes 935800592 whatever the probe byte is.
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        if ((if (order <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailOffset = remaining
                        continue
                    }

                    -1486048729 -> {
                        // remainder equals data.size % 4, and (a and ~b) - (~a and b) equals a -
                        // b. So hasWords is 1 only when data has at least four bytes.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // keyBytes and target refer to the caller's arrays, so both data and key
                        // are changed in place.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        val length = target.size
                        val negTail = 0 - tailOffset
                        // 2*(a or b) - (a xor b) equals a + b, so keyIndex is target.size -
                        // tailOffset.
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val first = keyBytes[keyIndex]
                        val targetLength = target.size
                        val second = keyBytes[(negTail or targetLength) -
                                (0x45569591 and negTail.inv() and targetLength) +
                                ((negTail or 0x45569591) and targetLength)]
                        // Both reads resolve to the same index, so the key byte there is rewritten
                        // as twice itself, truncated to a byte.
                        keyBytes[keyIndex] = (((second.toInt() xor first.toInt().inv()).toByte() +
                                (2 * (second.toInt() or first.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }

                    256719606 -> {
                        // offset is always a multiple of 4 here, so this index is offset + 3.
                        // thirdIndex below is offset + 2, and secondIndex is offset + 1.
                        val topIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes[topIndex].toInt()
                        // This amounts to keyTop shl 24 for both signs: a negative byte takes the
                        // first product and a non-negative one the second.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val thirdIndex = offset + 2 - (offset and 2)
                        val keyThird = keyBytes[thirdIndex]
                        // ~(b and 0xff) always has bit 16 set, so the product is the unsigned byte
                        // shifted left 16. The 0x100 form below shifts by 8.
                        val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = OrMix.combine(keyThirdBits, keyHigh, 1, (-1 - keyThirdBits) or (-1 - keyHigh))
                        val secondIndex = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keySecond = keyBytes[secondIndex]
                        val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = keySecondBits - 1 - (keyUpper.inv() or keySecondBits)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyLow or (keyUpperThree.inv() or 0xd2faa664.toInt())) -
                                ((keyUpperThree and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataTop = target[topIndex].toInt()
                        val dataThird = target[thirdIndex]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataSecond = target[secondIndex]
                        val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataLow = target[offset].toInt() and 0xff
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        // Every comparison with NaN is false, so the expression is 1, ushr 31
                        // gives 0, and shiftedKey equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataHighMix = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val withThird = (dataHighMix xor dataThirdBits.inv()) + (dataHighMix or dataThirdBits) * 2 + 1
                        val withLow = (withThird xor dataLow) + (withThird and dataLow) * 2
                        val dataWord = (withLow or dataSecondBits) -
                                (0x8249843b.toInt() and dataSecondBits.inv() and withLow) +
                                ((dataSecondBits or 0x8249843b.toInt()) and withLow)
                        val word = XorMix.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The word is written back little-endian into the same four positions it
                        // was read from.
                        target[offset] = word.toByte()
                        target[secondIndex] = (word ushr 8).toByte()
                        target[thirdIndex] = (word ushr 16).toByte()
                        target[topIndex] = (word ushr 24).toByte()
                        // (a xor 4) + 2*(a and 4) equals a + 4, so this moves to the next
                        // four-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        // This equals length - length % 4. For example, size 10 gives 8, so groups
                        // start at 0 and 4.
                        val wholeLength = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = (if (offsetLong < wholeLength) -1 else if (offsetLong == wholeLength) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        // remaining is the count of bytes past the last whole group. none is 1
                        // only when remaining is 0, for example when size is 8.
                        remaining = target.size % 4
                        val remainingLong = remaining.toLong()
                        val none = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) {
                            state = 935800592
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    1870596681 -> return

                    1879000533 -> {
                        val length = target.size
                        val negTail = 0 - tailOffset
                        val tail = 0 - negTail
                        val tailMask = tail or length
                        val dataLength = target.size
                        // (a xor b) - 2*(~a and b) equals a - b, so this is index length - tail,
                        // the same index used for the key byte and the write.
                        val dataByte = target[(tail xor dataLength) - (dataLength.inv() and tail) * 2]
                        val keyLength = target.size
                        val keyByte = keyBytes[(negTail or keyLength) * 2 - (keyLength xor negTail)]
                        target[tailMask - tail * 2 + (length xor tail xor tailMask)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                    dataByte.toInt() xor 1).toByte()
                        // ~t + 2t equals t - 1. With size 10, tail 2 updates index 8 and tail 1
                        // updates index 9; then below is 1 and the loop continues with the default
                        // state.
                        remaining = tailOffset.inv() + tailOffset * 2
                        val tailLong = tailOffset.toLong()
                        val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    else -> {}
                }
                state = 935800592
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in at start before any collection begins.
                result.getOrThrow()
                val menuItems = activity.menuViewModel.menuItems
                // A new collector per start, bound to the same activity the lambda holds.
                val collector = MenuStateCollector(activity)

                // label is set before the suspending call so that a resumption enters branch 1
                // instead of starting collection again.
                label = 1
                // Suspending call made with this lambda as its continuation
                @Suppress("UNCHECKED_CAST")
                val collect = menuItems::collect as
                        (FlowCollector<ApiResult<List<MenuItem>>>, Continuation<Any?>) -> Any?
                val outcome = collect(collector, this)
                // Returning the suspension marker hands control back to the caller. This lambda is
                // resumed later through invokeSuspend.
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }

            1 -> {
                // On resumption, a failure from collect is rethrown here. Otherwise control falls
                // through past the when.
                result.getOrThrow()
            }

            else -> {
                // An unexpected label decodes this embedded message in place with the key below
                // and passes the resulting text to StateErrors.fail.
                val bytes = byteArrayOf(
                    47, 71, 95, 86, 122, -54, 2, -58, 111, -100, -7, 21, 83, -54, -65, -21, 91, -42, 110, -92,
                    -114, 70, -93, -71, -111, 29, 63, -94, 126, -61, -119, 102, 37, 112, -32, 114, 61, -7, -49, -25,
                    27, -61, 114, 50, 110, -1, 88
                )
                xorInplaceADDDecrypt05(
                    bytes,
                    byteArrayOf(
                        -80, 85, -67, -44, 62, -52, 27, 8, 52, -8, 14, 11, -126, -38, 84, 105, -33, -95,
                        -123, 96, 93, 70, 112, 60, 18, 98, -33, 114, 77, -38, -98, -17, -23, 42, 59, -95, -119, -58, 34,
                        37, -51, -33, -111, -32, 7, -111, 61
                    )
                )
                val charset: Charset = StandardCharsets.UTF_8
                StateErrors.fail(String(bytes, charset).intern())
                return null
            }
        }

        // Reached when collect returns without suspending, or after a successful resumption in
        // branch 1.
        UnreachableErrors.fail()
        return null
    }

    /**
     * The value argument is ignored, and each call builds a fresh instance at label 0 with the
     * same activity.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ObserveMenuStateLambda(activity, completion as Continuation<Any?>)
    }

    /**
     * Starting through invoke always runs from label 0 with a successful Unit result, so
     * result.getOrThrow passes on the first call.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ObserveMenuStateLambda).invokeSuspend(Result.success(Unit))
    }
}
