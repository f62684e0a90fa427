/*
 * Resets the genre list state to ApiResult.Empty when a flow collector starts, and transforms a
 * byte array in place with a key. GenreListLoadingStep is a suspend lambda that takes the flow
 * collector. invoke creates a fresh instance and runs invokeSuspend at once, and invokeSuspend
 * sets the state without suspending. xorInplaceSubDecrypt04 is a loop that remixes its state into
 * a branch selector on each pass; its branches set up the arrays, process whole four-byte groups,
 * handle the trailing bytes and adjust the key, and one of them returns.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

// Sets the genre list state when collection of the genre list flow starts.
class GenreListLoadingStep(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<in GenreListLoadingStep>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<FlowCollector2<ApiResult<GenreList>>, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 takes the path that sets the state, and any other value takes the logging
     * path.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The collector argument is not stored; each call yields a new instance bound to the same
        // view model.
        return GenreListLoadingStep(viewModel, completion as Continuation<in GenreListLoadingStep>) as Continuation<Unit>
    }

    override fun invoke(collector: FlowCollector2<ApiResult<GenreList>>, completion: Continuation<Unit>): Any? {
        return (create(collector, completion) as GenreListLoadingStep).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return if (label == 0) {
            ResultKt.throwOnFailure(result)
            // The value is written directly, so nothing suspends and the call returns Unit at
            // once.
            viewModel._genreListState.value = ApiResult.Empty
            Unit
        } else {
            val bytes =
                byteArrayOf()
            // Any other label builds a message from the transformed bytes, logs it and returns
            // null.
            xorInplaceSubDecrypt04(bytes, byteArrayOf())
            Logger2.log(String(bytes, StandardCharsets.UTF_8).intern())
            null
        }
    }

}

// Decrypts [data] in place using [key]; the order of the steps is driven by an encoded state value.
private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
    val source = data
    var target: ByteArray? = null
    var tail = 0
    var offset = 0
    var pending = 0
    // Starting state; each pass derives the selector from state through BitOps.combine and the
    // additions below.
    var state = 1180709023
    var keyBytes: ByteArray? = null

    while (true) {
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShift = state ushr 8
        var flag = 1
        val combined = BitOps.combine(stateShift, stateMix, 1, (-1 - stateShift) or (-1 - stateMix))
        val selector = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
        // Default next state for branches that leave the when without continuing.
        state = 986083301
        when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
            -2000520841 -> {
                val length = target!!.size
                val back = 0 - (0 - tail)
                // (x and ~y)*2 - (x xor y) equals x - y, so this reads the key byte at size -
                // tail.
                val probe = keyBytes!![(length and back.inv()) * 2 - (length xor back)].toDouble()
                // Both NaN comparisons are false, so the conditional gives 1, flag stays 1 and the
                // next state is 1565752577.
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) 1565752577 else 1621215041
                if (flag == 0) {
                    state = -1164716566
                }
                // Hands tail to pending for the tail-byte branches.
                pending = tail
                continue
            }

            -870579640 -> {
                // offset is a multiple of 4, so index3, index2 and index1 reduce to offset + 3, +
                // 2 and + 1; for offset 4, 4 or 0xfffffffc is -4, and 3 - (-4) gives 7.
                val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyByte3 = keyBytes!![index3]
                val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                    (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val keyByte2 = keyBytes!![index2]
                val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) - ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                val index1 = BitMixer4.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                val keyByte1 = keyBytes!![index1]
                val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                val keyByte0 = keyBytes!![offset].toInt() and 0xff
                // a + b - (a and b) is a or b, and (x and ~c) + c is x or c, so keyWord ORs the
                // byte parts together.
                val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyByte0.inv()) + keyByte0
                val dataByte3 = target!![index3]
                val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                    (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                val dataByte2 = target!![index2]
                val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) - ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
                val dataByte1 = target!![index1]
                val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                val dataTop = BitOps.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                val dataWord = dataTop - 1 - ((target!![offset].toInt() and 0xff).inv() or dataTop)
                val keyValue = keyWord.toDouble()
                // Both NaN comparisons are false, so the shift amount is 1 ushr 31, which is 0,
                // and the key word passes through unshifted.
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                // (x xor c) + 2(x and c) equals x + c, so this adds the constant to the key word
                // with wraparound.
                val saltedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                // a + b - 2(a and b) equals a xor b, so the data word is xored with the salted
                // key.
                val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
                target!![offset] = word.toByte()
                target!![index1] = (word ushr 8).toByte()
                target!![index2] = (word ushr 16).toByte()
                target!![index3] = (word ushr 24).toByte()
                // With offset a multiple of 4 this equals offset + 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target!!.size
                val tailSize = WordMath.reduce(target!!.size, 4, 0, 0)
                val position = offset.toLong()
                // (x and ~y)*2 - (x xor y) equals x - y, so limit is target.size minus the value
                // from WordMath.reduce, and the loop repeats while offset stays below it.
                val limit = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                if (((position.compareTo(limit) ushr 31) and 1) != 0) {
                    state = 1910359311
                    continue
                }
            }

            -97532338 -> {
                // Trailing bytes beyond the whole groups, for example 2 for a size of 6.
                tail = target!!.size % 4
                val count = tail.toLong()
                val below = (count.compareTo(1L) ushr 31) and 1
                // With at least one trailing byte the state becomes -1138188205; with none, the
                // 986083301 set before the when is kept.
                if (below == 0) {
                    state = 1621215041
                }
                if (below != 0) {
                    continue
                }
                state = -1138188205
                continue
            }

            298177592 -> {
                val length = target!!.size
                val back = 0 - pending
                val first = IndexMath.fold(0, (length and 2) or MaskMath.blend(back, -4, 1, length), back * 3, 1)
                val firstByte = keyBytes!![first]
                val length1 = target!!.size
                val forward = 0 - back
                val combinedLength = forward or length1
                val secondByte = keyBytes!![OffsetMath.shift(forward, 2, combinedLength, length1 xor forward xor combinedLength)]
                // (s xor f) + 2(s and f) equals s + f, so the key byte at index first becomes the
                // byte sum, which changes the caller's key array.
                keyBytes!![first] = ((secondByte.toInt() xor firstByte.toInt()).toByte() +
                    (2 * (secondByte.toInt() and firstByte.toInt()).toByte()).toByte()).toByte()
                state = 1565752577
                continue
            }

            373627814 -> {
                return
            }

            975213712 -> {
                val length = target!!.size
                val back = 0 - pending
                val length1 = target!!.size
                val notBack = back.inv()
                val dataByte = target!![(length1 or back) - (0xd8e528c6.toInt() and notBack and length1) + ((back or 0xd8e528c6.toInt()) and length1)]
                val length2 = target!!.size
                // (x xor ~y) + 2(x or y) + 1 equals x + y, so the key byte is read at size -
                // pending.
                val keyByte = keyBytes!![(length2 xor notBack) + (length2 or back) * 2 + 1]
                // The target index is also size - pending, and (k - d) + 2(~k and d) equals k xor
                // d.
                target!![(length or back) * 2 - (length xor back)] = ((keyByte - dataByte).toByte() +
                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // ~p + 2p equals p - 1, so tail is one less than pending; for example 3 becomes 2.
                tail = pending.inv() + pending * 2
                val count = pending.toLong()
                val below = (count.compareTo(2L) ushr 31) and 1
                // A pending of 2 or more goes on to -1138188205; below 2 keeps the 986083301 set
                // before the when.
                if (below == 0) {
                    state = 1621215041
                }
                if (below != 0) {
                    continue
                }
                state = -1138188205
                continue
            }

            1548321255 -> {
                val length = data.size
                val tailCount = 0 - (0 - data.size % 4)
                // The left side equals size - size % 4, so flag clears when there is no whole
                // four-byte group, as for sizes 0 to 3.
                if ((length and tailCount.inv()) - (length.inv() and tailCount) <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    state = 1910359311
                } else {
                    state = 1621215041
                }
                // The caller's arrays are used directly, so all writes are visible to the caller.
                keyBytes = key
                target = source
                offset = 0
                continue
            }

            else -> {}
        }
        // Branches that leave the when without continuing, and selectors that match no case,
        // restart from this state.
        state = 1621215041
    }
}
