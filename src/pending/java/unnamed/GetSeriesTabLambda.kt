/*
 * Runs a suspend lambda that sets the view model's series tab state to ApiResult.Empty when it
 * starts collecting. invoke builds a fresh copy through create and starts it once with a
 * successful Unit result. With label at zero, invokeSuspend rethrows a failed resume result,
 * publishes the empty state and returns Unit. Any other label decodes a byte array in place
 * through a private helper and logs it. The helper drives whole four-byte words and then the
 * trailing bytes through a state-selected loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class GetSeriesTabLambda(
    private val viewModel: HomeViewModel2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector2<ApiResult<List<ItemEntity>>>, Continuation<Unit>, Any?> {
    private var label = 0;

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GetSeriesTabLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(collector: FlowCollector2<ApiResult<List<ItemEntity>>>, completion: Continuation<Unit>): Any? =
        (create(collector, completion) as GetSeriesTabLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            // Publishes the empty result; nothing is emitted to the collector.
            viewModel._seriesTabState.setValue(ApiResult.Empty)
            return Unit
        }
        // Any other label decodes a byte array in place with its key, logs it as UTF-8 text and
        // returns null.
        val encoded = byteArrayOf()
        xorInplace_ADD_Decrypt_05(encoded,
            byteArrayOf())
        Logger2.log(String(encoded, StandardCharsets.UTF_8).intern())
        return null
    }
}

// Decodes data in place with key; the work is spread over a flattened state machine.
private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
    val source = data
    var buffer: ByteArray? = null
    var remaining = 0
    var tail = 0
    var offset = 0
    var state = -1003175592
    var keyBuffer: ByteArray? = null
    while (true) {
        // Equals state shl 24, by the same single-bit product identity.
        val mixedState = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shiftedState = state ushr 8
        // Reduces to shiftedState or mixedState, which is state rotated right by 8: 0x12345678
        // gives 0x78123456.
        val folded = ((shiftedState.inv() or 0xbeb383ec.toInt() or mixedState) - ((shiftedState and 0xbeb383ec.toInt()) or mixedState)).inv()
        val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
        state = -1216566512
        // The right operand equals selector xor 1, as in ~x + 2 * (x or 1).
        when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
            -1922532006 -> {
                val length = buffer!!.size
                val negRemaining = 0 - remaining
                val keyValue = keyBuffer!![BoundMixer.mix(0, (length and 2) or RemainderMixer.mix(negRemaining, -4, 1, length), negRemaining * 3, 1)].toInt().toDouble()
                // The inner NaN comparison yields 1, so the outer test is 1 and state 935800592 is
                // chosen.
                if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                    state = 935800592
                } else {
                    state = -1671996003
                }
                tail = remaining
                continue
            }
            -1486048729 -> {
                val length = data.size
                // The double negation leaves data.size % 4.
                val remainder = 0 - (0 - data.size % 4)
                // (a and not b) - (not a and b) equals a - b, so more is 1 only when a whole word
                // exists; length 3 gives 0.
                val more = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                state = if (more != 0) -1515449616 else 935800592
                if (more == 0) {
                    state = -10521562
                }
                // Buffers and offset are set here, before any case that dereferences them.
                keyBuffer = key
                buffer = source
                offset = 0
                continue
            }
            -497756741 -> {
                val length = buffer!!.size
                val negTail = 0 - tail
                // Both this index and the one read into other reduce to length - tail.
                val keyIndex = (length or negTail) * 2 - (length xor negTail)
                val current = keyBuffer!![keyIndex].toInt()
                val lengthForKey = buffer!!.size
                val other = keyBuffer!![(negTail or lengthForKey) - (0x45569591 and negTail.inv() and lengthForKey) + ((negTail or 0x45569591) and lengthForKey)].toInt()
                // (a xor not b) + 2 * (a or b) + 1 equals a + b, so the key byte becomes other +
                // current, wrapping at 256.
                keyBuffer!![keyIndex] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
            }
            256719606 -> {
                // offset - 1 - (offset or not 3) is offset + 3 when the low two bits are clear:
                // offset 8 gives 7 + 4 = 11.
                val top = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyTopByte = keyBuffer!![top].toInt()
                val keyTop = (keyTopByte and 0x1000000) * (keyTopByte or 0x1000000) + (keyTopByte and 0xfeffffff.toInt()) * (keyTopByte.inv() and 0x1000000)
                // offset + 2 when bit 1 is clear; lower is offset + 1 the same way.
                val upper = offset + 2 - (offset and 2)
                val keyUpperByte = keyBuffer!![upper].toInt() and 0xff
                val keyUpper = keyUpperByte * (keyUpperByte.inv() and 0x10000)
                val keyHigh = ByteMixer.merge(keyUpper, keyTop, 1, (-1 - keyUpper) or (-1 - keyTop))
                val lower = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                val keyLowerByte = keyBuffer!![lower].toInt() and 0xff
                val keyLower = keyLowerByte * (keyLowerByte.inv() and 0x100)
                val keyMasked = keyLower - 1 - (keyHigh.inv() or keyLower)
                val keyBottom = keyBuffer!![offset].toInt() and 0xff
                // Equals keyMasked or keyBottom, the constant cancelling as in the matching or
                // patterns.
                val keyWord = ((keyBottom or (keyMasked.inv() or 0xd2faa664.toInt())) - ((keyMasked and 0xd2faa664.toInt()) or keyBottom)).inv()
                val dataTopByte = buffer!![top].toInt()
                val dataUpperByte = buffer!![upper].toInt() and 0xff
                val dataUpper = dataUpperByte * (dataUpperByte.inv() and 0x10000)
                val dataLowerByte = buffer!![lower].toInt() and 0xff
                val dataLower = dataLowerByte * (dataLowerByte.inv() and 0x100)
                val dataBottom = buffer!![offset].toInt() and 0xff
                val dataTop = (dataTopByte and 0x1000000) * (dataTopByte or 0x1000000) + (dataTopByte and 0xfeffffff.toInt()) * (dataTopByte.inv() and 0x1000000)
                val keyValue = keyWord.toDouble()
                // Comparisons with NaN are false, so the shift is 0 and shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -659933419 - ((1983400305 - dataTop) or (dataTop and 2))
                // withUpper is adjusted + dataUpper; the next two steps add dataBottom and
                // dataLower the same way.
                val withUpper = (adjusted xor dataUpper.inv()) + (adjusted or dataUpper) * 2 + 1
                val withBottom = (withUpper xor dataBottom) + (withUpper and dataBottom) * 2
                val dataWord = (withBottom or dataLower) - (0x8249843b.toInt() and dataLower.inv() and withBottom) + ((dataLower or 0x8249843b.toInt()) and withBottom)
                val word = WordMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                buffer!![offset] = word.toByte()
                buffer!![lower] = (word ushr 8).toByte()
                buffer!![upper] = (word ushr 16).toByte()
                buffer!![top] = (word ushr 24).toByte()
                // Adds 4 to offset: offset 4 gives 0 + 8 = 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer!!.size
                val negRemainder = 0 - buffer!!.size % 4
                val position = offset.toLong()
                // limit is length - length % 4: for length 10 it is 8, so words start at offsets 0
                // and 4.
                val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue
                }
                state = -10521562
                continue
            }
            1429728656 -> {
                // Bytes left after the whole words; below is 1 only when none remain.
                remaining = buffer!!.size % 4
                val position = remaining.toLong()
                val below = (if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = 935800592
                }
                if (below != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            // The only return in the function.
            1870596681 -> return
            1879000533 -> {
                val length = buffer!!.size
                val negTail = 0 - tail
                val tailIndex = 0 - negTail
                val joined = tailIndex or length
                val lengthForData = buffer!!.size
                // All three indices in this step reduce to length - tail.
                val dataByte = buffer!![(tailIndex xor lengthForData) - (lengthForData.inv() and tailIndex) * 2].toInt()
                val lengthForKey = buffer!!.size
                val keyByte = keyBuffer!![(negTail or lengthForKey) * 2 - (lengthForKey xor negTail)].toInt()
                // ~k + 2 * (k or 1) equals k xor 1, and the final xor 1 cancels it, so the byte
                // becomes key xor data.
                buffer!![joined - tailIndex * 2 + (length xor tailIndex xor joined)] = ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte
                        xor 1).toByte()
                // remaining is tail - 1: tail 3 gives -4 + 6 = 2.
                remaining = tail.inv() + tail * 2
                val position = tail.toLong()
                val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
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
        // A selector without a case lands here and restarts from the default state.
        state = 935800592
    }
}
