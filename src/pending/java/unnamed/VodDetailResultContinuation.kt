/*
 * Runs as a two-argument suspend block that takes a Result2<SessionInfo>. create stores that
 * argument in result, and invokeSuspend posts it unchanged through k on the view model's
 * _vodDetailResult, then returns Unit without suspending. invoke always builds a fresh instance
 * through create, so result and label belong to a single call. The companion routine is a state
 * loop over a data array and a key. An entry step binds both arrays, a word step rewrites four
 * bytes at a time, and tail steps handle the leftover bytes one at a time, modifying key as they
 * go.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

/**
 * Arity 2 is passed to the base to match the Function2 shape of a result value plus a
 * continuation.
 */
class VodDetailResultContinuation(
    private val viewModel: MBMainViewModel,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Result2<SessionInfo>, Continuation<Unit>, Any?> {
    /**
     * Holds the argument that create received. invokeSuspend casts it back without a check, so it
     * has to be set before invokeSuspend runs.
     */
    private var result: Any? = null
    /**
     * Nothing in this class assigns it, so a run from invoke always starts in the label 0 branch.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation =
            VodDetailResultContinuation(viewModel, completion as Continuation<Any?>)
        // This is the point where the invoked argument reaches the instance that will run.
        continuation.result = value
        return continuation
    }

    override fun invoke(p1: Result2<SessionInfo>, completion: Continuation<Unit>): Any? {
        // Unit is the first resume value; the real input travels through result rather than
        // through this parameter.
        return (create(p1, completion) as VodDetailResultContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val detail = result as Result2<SessionInfo>
        if (label == 0) {
            // The check runs before the post, so an exception thrown here leaves _vodDetailResult
            // unchanged.
            ResultChecks.throwOnFailure(value)
            viewModel._vodDetailResult.k(detail)
            return Unit
        }
        // Any other label transforms a byte buffer, logs it as UTF-8 text, and returns null.
        val data = byteArrayOf()
        xorInplace_SUB_Decrypt_06(data, ByteArray(0))
        Logger2.log(data.toString(StandardCharsets.UTF_8).intern())
        return null
    }


    companion object {
        // Rewrites data in place using key; the control flow is a flattened state machine.
        private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            // The state numbers only steer dispatch: each pass mixes state into the key that the
            // when compares.
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = shifted + stateHigh - (shifted and stateHigh)
                val keyed = (mixed xor 0x56e7650f) + (mixed and 0x56e7650f) * 2
                // Defaults for each pass. nextState is the fallback that the word and entry steps
                // pick, and state is what a branch resumes with if it continues without assigning.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (keyed - 1434379843 + (keyed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val inverted = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and inverted and length) + ((negTail or 0x23ed3929) and length)
                        val first = keyBytes!![index]
                        val length1 = target!!.size
                        // This index reduces to target.size - tailIndex. The stored byte 2*(s and
                        // not nf) - (s xor nf) equals second - negFirst, which is second + first.
                        // This writes into the caller's key array.
                        val second = keyBytes!![(length1 xor inverted) + (negTail or length1) * 2 + 1]
                        val negFirst = 0 - first
                        keyBytes!![index] = ((2 * (second.toInt() and negFirst.inv()).toByte()).toByte() - (second.toInt() xor negFirst).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For an offset that is a multiple of four, top and upper work out to
                        // offset + 3 and offset + 2. The four bytes are packed into keyWord from
                        // key and into dataWord from target.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top]
                        val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val upper = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyUpper = keyBytes!![upper]
                        val keyUpperBits = (keyUpper.toInt() and 0xff) * ((keyUpper.toInt() and 0xff).inv() and 0x10000)
                        val keyPart = ((keyUpperBits.inv() or 0x45bca602 or keyHigh) - ((keyUpperBits and 0x45bca602) or keyHigh)).inv()
                        val lower = BitMixer4.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyLower = keyBytes!![lower]
                        val keyPart2 = (keyPart.inv() and ((keyLower.toInt() and 0xff) * ((keyLower.toInt() and 0xff).inv() and 0x100))) + keyPart
                        val keyWord = keyPart2 - 1 - ((keyBytes!![offset].toInt() and 0xff).inv() or keyPart2)
                        val dataTop = target!![top]
                        val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataTop.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataUpper = target!![upper]
                        val dataUpperBits = (dataUpper.toInt() and 0xff) * ((dataUpper.toInt() and 0xff).inv() and 0x10000)
                        val dataPart = ((dataHigh or (dataUpperBits.inv() or 0xe56f6087.toInt())) - ((dataUpperBits and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataLower = target!![lower]
                        val dataLowerBits = (dataLower.toInt() and 0xff) * ((dataLower.toInt() and 0xff).inv() and 0x100)
                        val dataLowest = target!![offset].toInt() and 0xff
                        val dataWord = ((dataLowerBits + dataPart - (dataLowerBits and dataPart)) and dataLowest.inv()) + dataLowest
                        val d = keyWord.toDouble()
                        // No comparison with NaN is true, so the inner expression is 1, ushr 31
                        // turns it into 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // mixedWord is shiftedKey xor dataWord. word then applies a further fixed
                        // adjustment from the two constants.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                        // The word is written back little-endian, from offset up to top.
                        target!![offset] = word.toByte()
                        target!![lower] = (word ushr 8).toByte()
                        target!![upper] = (word ushr 16).toByte()
                        target!![top] = (word ushr 24).toByte()
                        // Equals offset + 4, because (a xor b) + 2*(a and b) is a + b.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val l = offset.toLong()
                        // l1 is size minus size % 4. For 10 bytes that is 8, so the words at 0 and
                        // 4 are rewritten and bytes 8 and 9 are left for the tail.
                        val l1 = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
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
                    -625567707 -> return
                    172635213 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        // The index is target.size - remainder, the first byte after the last
                        // whole word. The NaN comparison gives 1, so flag stays 1 and the key
                        // update step is chosen.
                        val d = keyBytes!![(length xor negRemainder) + (length and negRemainder) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = remainder
                        continue
                    }
                    614184219 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val offsetTerm = OffsetMath.offset(negTail, -4, 1, length)
                        val length1 = target!!.size
                        // current and keyByte both come from position size - tailIndex. (k + c) -
                        // 2*(k and c) equals k xor c, so the tail byte is combined with the key
                        // byte at that position.
                        val current = target!![(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = target!!.size
                        val back = 0 - negTail
                        val keyByte = keyBytes!![(back.inv() and length2) * 2 - (length2 xor back)]
                        target!![TermMath.combine(0, (length and 2) or offsetTerm, negTail * 3, 1)] = ((keyByte + current).toByte() - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements of each other, so the sum
                        // equals tailIndex - 1; for example, 3 gives 2. This steps the tail loop
                        // to the next byte.
                        remainder = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val l = tailIndex.toLong()
                        // below is 1 only for a tailIndex of 0 or 1, which means the last byte has
                        // just been handled.
                        val below = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val remainderTerm = 0 - (0 - data.size % 4)
                        // (a xor b) - 2*(not a and b) equals a - b, so this is the size rounded
                        // down to a multiple of four. For example, 3 bytes give 0, which clears
                        // flag and skips the word step. In either case the arrays are bound and
                        // offset is reset.
                        if ((length xor remainderTerm) - (length.inv() and remainderTerm) * 2 <= 0) {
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
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // remainder is the number of bytes after the last whole word, from 0 to 3.
                        remainder = target!!.size % 4
                        val l = remainder.toLong()
                        val below = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched keys jump straight to a fixed state instead of reaching the
                        // reset below.
                        state = 196573321
                        continue
                    }
                }
                // Reset for branches that end without continue.
                state = -518432968
            }
        }
    }
}
