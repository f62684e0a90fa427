// The coroutine runtime types used here are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Forwards a ResultState of OneTimeTokenResponse to the view model's _callOneTimeTokenState when
 * run as a two-argument suspend lambda. invoke copies the argument into a new instance through
 * create, then drives that instance's invokeSuspend once with a success result. At label 0 the
 * failure check runs first, then the forward, and Unit is returned. Any other label runs the
 * companion's TEA_Mini_Dec_01 over a byte array with a key array, reads the result as an interned
 * UTF-8 string and passes it to Errors.fail. The decoder keeps all its working values in locals
 * and picks each step from an int that its branches rewrite.
 */
@DebugMetadata(version = 2, sourceFile = "MonomaxMainViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", className = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getOnetimeToken\$1\$2")
class OneTimeTokenCoroutine(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<in OneTimeTokenCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set by create and cast back by invokeSuspend, so it must hold the argument before the first
     * resume.
     */
    private var state: Any? = null
    /**
     * Resume point read by invokeSuspend; 0 selects the step that forwards the state.
     */
    private var label: Int = 0

    /**
     * Untyped entry required by Function2: casts both arguments and delegates to the typed invoke,
     * so an argument of the wrong type fails here with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as ResultState<OneTimeTokenResponse>, p2 as Continuation<Unit>)

    /**
     * Builds a fresh instance bound to the same viewModel and the caller's continuation, and
     * stores value in its state, so each call works on its own argument instead of on this
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = OneTimeTokenCoroutine(viewModel, completion as Continuation<in OneTimeTokenCoroutine>)
        created.state = value
        return (created as Continuation<Unit>)
    }

    /**
     * Runs the new instance from create rather than this one, starting it with a success result of
     * Unit; the return value is whatever invokeSuspend returns.
     */
    operator fun invoke(tokenState: ResultState<OneTimeTokenResponse>, completion: Continuation<in Unit>): Any? {
        return (create(tokenState, completion) as OneTimeTokenCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read before the label check, so both branches see the argument stored by create.
        val tokenState = state as ResultState<OneTimeTokenResponse>
        when (label) {
            0 -> {
                // Rethrows if resumed with a failure, so a failed result never reaches the view
                // model.
                result.throwOnFailure()
                // The token state is handed to k unchanged; success and error are not told apart
                // here.
                viewModel._callOneTimeTokenState.k(tokenState)
                return Unit
            }
            else -> {
                val encoded = byteArrayOf()
                // Rewrites encoded in place using the key array; the string is built only after
                // this returns.
                TEA_Mini_Dec_01(encoded, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                Errors.fail((String(encoded, charset) as java.lang.String).intern())
                // Reached only if Errors.fail returns normally.
                return null
            }
        }
    }

    companion object {
        // Decodes data in place using key; the steps run through a flattened state machine.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // source aliases the caller's array; dataBuf is later set to it, so all writes land in
            // data.
            val source = data
            var keyBuf: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            // Each round folds this code into the selector switched on below, and the branches
            // choose the next code.
            var step = -1389089525
            var dataBuf: ByteArray? = null
            while (true) {
                val shifted = step ushr 8
                var flag = 1
                val folded = shifted - 1 - ((((step and 0x1000000) * (step or 0x1000000) + (step and 0xfeffffff.toInt()) * (step.inv() and 0x1000000)).inv()) or shifted)
                val selector = (folded and 2) or (-2104218099 - folded)
                // Default next code: a branch that continues without setting step, such as the
                // word step while more words remain, resumes with this value.
                step = 1522413725
                when (1911905970 - selector + (((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2)) {
                    -1823706763 -> {
                        // Word step: reads four key bytes and four data bytes as little-endian
                        // ints; with offset a multiple of 4, idx2 and idx1 reduce to offset + 2
                        // and offset + 1.
                        val idx3 = SumMixer.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3 = keyBuf!![idx3]
                        val notOffset = -1 - offset
                        val idx2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keyBuf!![idx2]
                        // For any value 0..255 the mask term is 0x10000, so keyPart2 is the byte
                        // shifted left by 16; the 0x100 forms below shift by 8 the same way.
                        val keyPart2 = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        // The product sum equals key3 shifted left by 24 whether or not sign
                        // extension set bit 24; a byte of 0x80 gives 0x80000000.
                        val keyHigh = keyPart2 - 1 - ((((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv()) or keyPart2)
                        val idx1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keyBuf!![idx1]
                        val keyPart1 = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyPart0 = keyBuf!![offset].toInt() and 0xff
                        val keyWord = PairCombiner.combine(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val data3 = dataBuf!![idx3]
                        val dataPart3 = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = dataBuf!![idx2]
                        val dataPart2 = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val data1 = dataBuf!![idx1]
                        val dataPart1 = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = SumMixer.mix((dataHigh.inv() and 0xa2169ab9.toInt()) and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = dataBuf!![offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataUpper and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign value is 1, ushr 31
                        // yields 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val word = WordMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The mixed word is written back little-endian over the same four bytes,
                        // low byte at offset.
                        dataBuf!![offset] = word.toByte()
                        dataBuf!![idx1] = (word ushr 8).toByte()
                        dataBuf!![idx2] = (word ushr 16).toByte()
                        dataBuf!![idx3] = (word ushr 24).toByte()
                        // (a xor 4) + 2 * (a and 4) is plain addition, so offset advances by 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBuf!!.size
                        val negRemainder = 0 - dataBuf!!.size % 4
                        val position = offset.toLong()
                        val limit = OffsetMixer.mix(0, (length and 2) or AlignMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // hasMore is 1 while offset is below the limit built from the size and its
                        // remainder mod 4; only a result of 0 changes step.
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (hasMore == 0) {
                            step = -1993570078
                        }
                        if (hasMore == 0) {
                            step = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = dataBuf!!.size
                        // Double negation leaves index equal to tailIndex.
                        val index = 0 - (0 - tailIndex)
                        val notIndex = index.inv()
                        // The and/xor form equals length minus index, so keyIndex is size -
                        // tailIndex.
                        val keyIndex = (length and notIndex) * 2 - (length xor index)
                        val current = keyBuf!![keyIndex]
                        val size = dataBuf!!.size
                        // This index also reduces to size - tailIndex, so the stored byte is the
                        // sum of two reads of the same key byte, truncated to a byte.
                        val other = keyBuf!![(notIndex and size) - (index and size.inv())]
                        keyBuf!![keyIndex] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        step = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailCount
                        val probe = keyBuf!![(length or negTail) - ((0x62a9adf9 and negTail.inv()) and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
                        // A comparison with NaN yields 1, never -1, so flag stays 1 and step ends
                        // as -2024148284.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            step = -2024148284
                        } else {
                            step = -1993570078
                        }
                        if (flag == 0) {
                            step = 805318515
                        }
                        // Copies the trailing byte count into the index the tail steps count down.
                        tailIndex = tailCount
                        continue
                    }
                    52657964 -> {
                        // Bytes past the last whole word; when 0 the step changes and the loop
                        // continues, otherwise control falls through to the assignment after the
                        // when.
                        tailCount = dataBuf!!.size % 4
                        val remaining = tailCount.toLong()
                        if ((((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            step = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression equals length - length % 4, the bytes in whole words;
                        // flag becomes 0 when there are none, as for a 3-byte array.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            step = -1993570078
                        }
                        if (flag == 0) {
                            step = 2143844109
                        }
                        // Buffers and offset are set on every pass through this branch, whatever
                        // flag is.
                        keyBuf = key
                        dataBuf = source
                        offset = 0
                        continue
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val size = dataBuf!!.size
                        val merged = index or size
                        val current = dataBuf!![IndexMixer.mix(index, 2, merged, size xor index xor merged)]
                        val total = dataBuf!!.size
                        val keyByte = keyBuf!![OffsetMixer.mix(0, AlignMixer.mix(negIndex, -4, 1, total) or (total and 2), negIndex * 3, 1)]
                        // (k or c) * 2 - k - c equals k xor c, and the target index reduces to
                        // size - tailIndex, so that data byte is xored with the chosen key byte.
                        dataBuf!![(length and index.inv()) * 2 - (length xor index)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // When tailIndex is below 2 the step changes and the loop continues;
                        // otherwise control falls through.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            step = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Selectors with no branch of their own go to this code.
                        step = -1993570078
                        continue
                    }
                }
                // Reached only by branches that neither continued nor returned.
                step = -90985124
            }
        }
    }
}
