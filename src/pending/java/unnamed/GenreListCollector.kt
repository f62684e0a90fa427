/*
 * Feeds genre list results into the view model's genre list state through a coroutine state
 * machine, and transforms a byte array in place with a key. GenreListCollector is a two-argument
 * suspend lambda. invoke builds a fresh instance through create, which stores the incoming result
 * in pendingResult, then runs invokeSuspend. invokeSuspend emits that result, may suspend, and
 * uses label to record where to resume. xorInplaceAddDecrypt03 runs a loop that remixes its state
 * into a branch selector on each pass; its branches set up the arrays, process whole four-byte
 * groups, handle the trailing bytes and adjust the key, and one of them returns.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

// Emits each genre list result into the view model's genre list state.
class GenreListCollector(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<in GenreListCollector>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<ApiResult<GenreList>, Continuation<Unit>, Any?> {
    /**
     * Holds the ApiResult given to create until the first pass of invokeSuspend, and is cleared
     * before the emit call starts.
     */
    var pendingResult: Any? = null
    /**
     * Resume point: 0 on first entry, 1 once emit has been started, and any other value leads to
     * the logging branch.
     */
    var label = 0

    /**
     * Each call returns a new instance bound to the same view model, so separate invocations never
     * share label or pendingResult.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = GenreListCollector(viewModel, completion as Continuation<in GenreListCollector>)
        collector.pendingResult = value
        return collector as Continuation<Unit>
    }

    override fun invoke(result: ApiResult<GenreList>, completion: Continuation<Unit>): Any? {
        // Runs the new instance at once; the result is Unit when emit finished, or
        // COROUTINE_SUSPENDED when emit suspended.
        return (create(result, completion) as GenreListCollector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val apiResult = pendingResult as ApiResult<*>?
        when (label) {
            0 -> {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result)
                val genreListState = viewModel._genreListState
                pendingResult = null
                // label is set before emit so that, if emit suspends, resuming this continuation
                // enters branch 1 instead of emitting a second time.
                label = 1
                val emitted = genreListState.emit(apiResult, this)
                if (emitted === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                // Resumption after a suspended emit: it only rethrows a failure, then falls
                // through to return Unit.
                ResultKt.throwOnFailure(result)
            }

            else -> {
                val bytes =
                    byteArrayOf()
                // Any other label builds a message from the transformed bytes, logs it and returns
                // null.
                xorInplaceAddDecrypt03(bytes, byteArrayOf())
                Logger2.log(String(bytes, StandardCharsets.UTF_8).intern())
                return null
            }
        }
        return Unit
    }
}

// Decrypts [data] in place using [key]; the order of the steps is driven by an encoded state value.
private fun xorInplaceAddDecrypt03(data: ByteArray, key: ByteArray) {
    val source = data
    var target: ByteArray? = null
    var tail = 0
    var offset = 0
    var pending = 0
    // Starting state; each pass turns state into a selector through the arithmetic below and
    // BitMixer4.mix, so the path depends only on these constants and on what each branch assigns.
    var state = 1516727821
    var keyBytes: ByteArray? = null

    while (true) {
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShift = state ushr 8
        val mixed = BitMixer4.mix((0x26cc2060 and stateMix.inv()) and stateShift, stateShift, stateMix, (stateMix or 0x26cc2060) and stateShift)
        val scrambled = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        // Default next state, kept by branches that fall out of the when without continuing.
        state = -365117735
        var flag = 1
        when ((scrambled.inv() + (scrambled or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = target!!.size
                val back = 0 - tail
                // (x xor y) + 2(x and y) equals x + y, so index is target.size - tail.
                val index = (length xor back) + (length and back) * 2
                val firstByte = keyBytes!![index]
                val length1 = target!!.size
                val forward = 0 - back
                val combinedLength = forward or length1
                val secondByte = keyBytes!![OffsetMath.shift(forward, 2, combinedLength, length1 xor forward xor combinedLength)]
                // 2(s or f) - (s xor f) equals s + f, so the key byte at size - tail becomes the
                // byte sum, which changes the caller's key array.
                keyBytes!![index] = ((2 * (secondByte.toInt() or firstByte.toInt()).toByte()).toByte() -
                    (secondByte.toInt() xor firstByte.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }

            -1725904394 -> {
                // Trailing bytes left outside whole four-byte groups, for example 3 for a size of
                // 11.
                pending = target!!.size % 4
                val count = pending.toLong()
                // The sign bit of compareTo is 1 only when count is below 1, meaning there are no
                // trailing bytes; then the state becomes -458924450.
                if (((count.compareTo(1L) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            -1399959314 -> {
                val index3 = BitMixer4.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyByte3 = keyBytes!![index3]
                val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                    (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                val previous = offset - 1
                // offset starts at 0 and grows by 4, so index2 and index1 work out to offset + 2
                // and offset + 1; for offset 8, 8 or 0xfffffffd is -3, and 7 - (-3) gives 10.
                val index2 = previous - (offset or 0xfffffffd.toInt())
                val keyByte2 = keyBytes!![index2]
                val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = BitOps.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                val index1 = previous - (offset or 0xfffffffe.toInt())
                val keyByte1 = keyBytes!![index1]
                val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                val keyTop = keyLow - 1 - (keyUpper.inv() or keyLow)
                val keyByte0 = keyBytes!![offset].toInt() and 0xff
                val keyWord = BitOps.combine(keyTop, keyByte0, 1, (-1 - keyTop) or (-1 - keyByte0))
                val dataByte3 = target!![index3]
                val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                    (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                val dataByte2 = target!![index2]
                val dataUpper = (((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                val dataByte1 = target!![index1]
                val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                val dataTop = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                val dataByte0 = target!![offset].toInt() and 0xff
                val dataWord = ((dataTop.inv() or 0x557285b4 or dataByte0) - ((dataTop and 0x557285b4) or dataByte0)).inv()
                val keyValue = keyWord.toDouble()
                // Both NaN comparisons are false, so the conditional gives 1, and 1 ushr 31 is 0,
                // so the key word is used unshifted.
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val saltedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b - 2(a and b) equals a xor b, so word is the salted key xored with the data
                // word.
                val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
                // The word is written back lowest byte first, across the same four positions it
                // was read from.
                target!![offset] = word.toByte()
                target!![index1] = (word ushr 8).toByte()
                target!![index2] = (word ushr 16).toByte()
                target!![index3] = (word ushr 24).toByte()
                // With offset a multiple of 4 this equals offset + 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target!!.size
                val back = 0 - target!!.size % 4
                val position = offset.toLong()
                val limit = IndexMath.fold(0, (length and 2) or MaskMath.blend(back, -4, 1, length), back * 3, 1).toLong()
                val below = (position.compareTo(limit) ushr 31) and 1
                // Goes to -1605440657 for another group while offset is below limit; otherwise it
                // moves on to -169475207.
                state = if (below != 0) -1605440657 else -365117735
                if (below != 0) {
                    continue
                }
                state = -169475207
                continue
            }

            -1135475043 -> {
                return
            }

            180635757 -> {
                val length = data.size
                val back = 0 - data.size % 4
                // The expression equals length + back, that is data.size minus data.size % 4, so
                // flag clears when there is no whole group, as for sizes 0 to 3.
                if ((length xor back.inv()) + (length or back) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // key and data are used directly rather than copied, so every write lands in the
                // caller's arrays.
                keyBytes = key
                target = source
                offset = 0
                continue
            }

            511524454 -> {
                val length = target!!.size
                val back = 0 - tail
                val forward = 0 - back
                val length1 = target!!.size
                // Each index reduces to size - tail, because (x or y)*2 - (x xor y) and (y xor x)
                // + 2(x and y) both equal x + y when y is -tail.
                val dataByte = target!![(length1 or back) * 2 - (length1 xor back)]
                val length2 = target!!.size
                val keyByte = keyBytes!![(back xor length2) + (length2 and back) * 2]
                // (k - d) + 2(~k and d) equals k xor d, so the trailing byte is xored with the key
                // byte at the same position.
                target!![(length xor forward) - (length.inv() and forward) * 2] = ((keyByte - dataByte).toByte() +
                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                pending = CounterMath.step(tail, 3, tail.inv() * 2, 1)
                val count = tail.toLong()
                // When tail is below 2 the state becomes -458924450; otherwise the branch falls
                // out to the default state.
                if (((count.compareTo(2L) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            961838909 -> {
                val length = target!!.size
                val back = 0 - pending
                val probe = keyBytes!![(length or back) - (0x9dab291 and back.inv() and length) + ((back or 0x9dab291) and length)].toDouble()
                // Both NaN comparisons are false, so the conditional gives 1, flag stays 1 and the
                // next state is -746753280.
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // Carries pending into tail for the next tail-byte branch.
                tail = pending
                continue
            }

            else -> {}
        }
        // Branches that leave the when without continuing, and selectors that match no case,
        // restart from this state.
        state = -365117735
    }

}
