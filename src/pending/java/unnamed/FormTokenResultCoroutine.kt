/*
 * Publishes ApiResult.Loading to the view model's _formTokenResult holder when the suspend lambda
 * first resumes, then completes with Unit. create builds a fresh instance bound to the same
 * viewModel and the given continuation, without keeping the collector argument. The typed invoke
 * runs that instance's invokeSuspend immediately with a successful Unit result. For any label
 * other than 0, a byte message is decoded in place by the companion routine and the UTF-8 text
 * goes to StateErrors.fail. The file-level Suppress permits the internal coroutine base types and
 * the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Names the class, source file and method that coroutine debug traces report for this lambda; no
 * suspension-point lines are listed.
 */
@DebugMetadata(
            c = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getFormToken\$1\$2",
            f = "MonomaxMainViewModel.kt",
            l = [],
            m = "invokeSuspend",
            v = 2
        )
/**
 * Arity 2 passed to SuspendLambda matches Function2; completion is widened so the base class
 * receives a Continuation<Any?>.
 */
class FormTokenResultCoroutine
    (val viewModel: MonomaxMainViewModel, completion: Continuation<in FormTokenResultCoroutine>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // Holds the ApiResult handed to create, and invokeSuspend reads it back; it must be set before
    // the lambda runs.
    var `L$0`: Any? = null
    // Chooses the resumption path; 0 is the normal path and no code in this class changes it.
    var label: Int = 0

    // Each call yields a new instance with its own L$0, so results from separate runs never share
    // state.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = FormTokenResultCoroutine(viewModel, completion as Continuation<Any?>)
        coroutine.`L$0` = value
        return coroutine as Continuation<Unit>
    }

    // Creates and immediately runs a fresh instance carrying resource; with no suspension point it
    // returns Unit on the normal path.
    fun invoke(resource: ApiResult<StatusPayload>, completion: Continuation<Unit>): Any? {
        return (create(resource, completion) as FormTokenResultCoroutine).invokeSuspend(Result.success(Unit))
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        // The cast happens before the label check, so a null or wrong-typed L$0 fails here on
        // every path.
        val resource = `L$0` as ApiResult<StatusPayload>
        if (label == 0) {
            // A failed resume result rethrows its exception before the resource is published.
            result.throwOnFailure()
            // Forwards the received resource unchanged through the holder's k method.
            viewModel._formTokenResult.k(resource)
            return Unit
        }
        // Reached only for a label other than 0; the bytes are decoded in place before becoming
        // text.
        val message = byteArrayOf()
        xorDecrypt(message,
            byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // The interned UTF-8 text goes to StateErrors.fail; null is returned only if that call
        // returns normally.
        StateErrors.fail(String(message, charset).intern())
        return null
    }

    // Erased Function2 entry point; casting to the typed overload raises ClassCastException for
    // mismatched arguments.
    override fun invoke(resource: Any?, completion: Any?): Any? {
        return invoke(resource as ApiResult<StatusPayload>, completion as Continuation<Unit>)
    }

    companion object {
        // Decodes data in place with the given key; the control flow is flattened into a state machine.
        @JvmStatic
        private fun xorDecrypt(data: ByteArray, key: ByteArray) {
            // work later points to this same array, so the decoding writes reach the caller's data
            // directly.
            val source = data
            lateinit var work: ByteArray
            // offset steps through 4-byte words starting at 0; tailCount and tailIndex track the
            // bytes after the last whole word.
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                // These lines derive the when's case key from state; only the key matters for
                // choosing a branch.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // Reset on every pass, so a branch that sets neither state nor nextState resumes
                // from these defaults.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Replaces the key byte at an index built from work.size and tailIndex
                        // with a value mixed from the next key byte, then jumps to a fixed state.
                        val length = work.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        val target = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBytes[target]
                        val length2 = work.size
                        val following = keyBytes[(length2 xor notNegTail) + (negTail or length2) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes[target] = ((2 * (following.toInt() and negCurrent.inv()).toByte()).toByte() - (following.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // With offset a multiple of 4, offset or 0xfffffffc equals -4, making
                        // index3 offset + 3; for example, offset 8 gives 8 - 1 + 4 = 11. index2
                        // works out to offset + 2, while index1 is supplied by LaneIndex.resolve.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                        val index1 = LaneIndex.resolve(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBytes[index1]
                        val keyPartial = (keyUpper.inv() and (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyPartial)
                        val dataByte3 = work[index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = work[index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = work[index1]
                        val dataLane1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataLow = work[offset].toInt() and 0xff
                        val dataWord = ((dataLane1 + dataUpper - (dataLane1 and dataUpper)) and dataLow.inv()) + dataLow
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparing with Double.NaN is always false, so the sign term is 1 and 1
                        // ushr 31 is 0; the shift is 0 and keyShifted is keyWord.
                        val keyShifted = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // Because a + b - 2(a and b) is a xor b, combined is the xor of keyShifted
                        // and dataWord.
                        val combined = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        val decoded = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        // The word is stored back low byte first: offset gets bits 0–7, then
                        // index1, index2 and index3 take the higher bytes.
                        work[offset] = decoded.toByte()
                        work[index1] = (decoded ushr 8).toByte()
                        work[index2] = (decoded ushr 16).toByte()
                        work[index3] = (decoded ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, advancing one word; for example,
                        // offset 0 becomes 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = work.size
                        val negRemainder = 0 - work.size % 4
                        val offsetLong = offset.toLong()
                        // wordsEnd equals size - size % 4; for example, size 7 gives 7 - 3 = 4, so
                        // one whole word and three tail bytes.
                        val wordsEnd = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // more is 1 only when the compare gives -1, which means offset < wordsEnd
                        // and whole words remain.
                        val more = (if (offsetLong < wordsEnd) -1 else if (offsetLong == wordsEnd) 0 else 1) ushr 31 and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> {
                        // The loop's sole exit; the data array now holds the decoded bytes.
                        return
                    }
                    172635213 -> {
                        // Reads the key byte at size - tailCount, which throws if the key is too
                        // short, and hands tailCount to tailIndex for the tail step.
                        val length = work.size
                        val negTail = 0 - tailCount
                        val probe = keyBytes[(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = tailCount
                        continue
                    }
                    614184219 -> {
                        // Data and key bytes are both taken at size - tailIndex and merged by the
                        // identity that equals xor. The write position is computed by
                        // MixedIndex.resolve.
                        val length = work.size
                        val negTail = 0 - tailIndex
                        val tailBase = TailOffset.resolve(negTail, -4, 1, length)
                        val length2 = work.size
                        val dataByte = work[(length2 xor negTail) + (length2 and negTail) * 2]
                        val length3 = work.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes[(tail.inv() and length3) * 2 - (length3 xor tail)]
                        work[MixedIndex.resolve(0, (length and 2) or tailBase, negTail * 3, 1)] = ((keyByte + dataByte).toByte()
                                - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // With disjoint masks summing to -1, this reduces to tailIndex - 1; for
                        // example, tailIndex 2 gives tailCount 1.
                        tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val tailLong = tailIndex.toLong()
                        // belowTwo is 1 once tailIndex < 2; otherwise the loop continues from the
                        // pass's default state.
                        val belowTwo = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // (a xor r) - 2(not a and r) reduces to a - r, so this tests whether size
                        // - size % 4 <= 0. Data under 4 bytes bypasses the word loop; for example,
                        // size 2 gives 0.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // The key, working array and starting offset are bound here, before any
                        // branch reads them.
                        keyBytes = key
                        work = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // tailCount is the 0 to 3 bytes beyond the last whole word; none is 1 when
                        // there are none.
                        tailCount = work.size % 4
                        val countLong = tailCount.toLong()
                        val none = (if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31 and 1
                        if (none != 0) {
                            state = 196573321
                        }
                        if (none == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Keys with no case of their own continue from this state.
                        state = 196573321
                        continue
                    }
                }
                // The tail-byte and tail-count branches reach this line when their checks hold.
                // This assignment overrides any state those branches set.
                state = -518432968
            }
        }
    }
}
