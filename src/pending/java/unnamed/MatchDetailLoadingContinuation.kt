/*
 * Runs as a two-argument suspend block that receives a flow collector. On its first step it posts
 * Result2.Empty through k on the view model's _matchDetailResult and finishes with Unit, without
 * emitting anything to the collector. invoke always builds a fresh instance through create and
 * runs invokeSuspend on it, so label starts at 0 for every call. The companion routine is driven
 * by a state loop. An entry step binds the arrays, a word step rewrites data four bytes at a time
 * against key, and tail steps handle the one to three leftover bytes while also writing into key.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

/**
 * Arity 2 is passed to the base, matching the Function2 shape of collector plus continuation.
 * viewModel is the only captured value, and create copies it into every new instance.
 */
class MatchDetailLoadingContinuation(
    private val viewModel: MBMainViewModel,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<FlowCollector<Result2<SessionInfo>>, Continuation<Unit>, Any?> {
    /**
     * Resume point. Nothing in this class assigns it, so a run started from invoke takes the label
     * 0 branch of invokeSuspend.
     */
    private var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The collector argument is dropped here; only viewModel and the completion carry over, so
        // the block has no way to emit.
        return MatchDetailLoadingContinuation(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(
        collector: FlowCollector<Result2<SessionInfo>>,
        completion: Continuation<Unit>
    ): Any? {
        // Each call gets its own instance, so label is never shared between concurrent
        // invocations. Unit serves as the first resume value.
        return (create(collector, completion) as MatchDetailLoadingContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (label == 0) {
            // The resume value is checked before anything is posted, so an exception thrown here
            // leaves _matchDetailResult untouched.
            ResultChecks.throwOnFailure(value)
            // Posting and returning Unit in the same step completes the block without suspending.
            viewModel._matchDetailResult.k(Result2.Empty)
            return Unit
        }
        // Any other label runs the companion routine on a byte buffer, logs the buffer read as
        // UTF-8, and returns null.
        val data = byteArrayOf()
        xorInplace_ADD_Decrypt_03(data, ByteArray(0))
        Logger2.log(data.toString(StandardCharsets.UTF_8).intern())
        return null
    }
    companion object {
        // Rewrites data in place using key; the control flow is a flattened state machine.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            // Each pass scrambles state into the when key, so the state numbers here and in the
            // branches only select which branch runs next.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // stateHigh, shifted, mixed and keyed are used only to derive the dispatch key;
                // they read neither array.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMixer4.mix(0x26cc2060 and stateHigh.inv() and shifted, shifted, stateHigh, (stateHigh or 0x26cc2060) and shifted)
                val keyed = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default for the pass: a branch that ends with continue but assigns nothing
                // resumes from this state.
                state = -365117735
                var flag = 1
                when ((keyed.inv() + (keyed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // (a xor b) + 2*(a and b) equals a + b, so index is target.size -
                        // tailIndex; for example, size 10 and tailIndex 2 give 8. The stored byte
                        // is second + first, because 2*(a or b) - (a xor b) equals a + b. This
                        // writes into the caller's key array.
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val index = (length xor negTail) + (length and negTail) * 2
                        val first = keyBytes!![index]
                        val otherLength = target!!.size
                        val back = 0 - negTail
                        val merged = back or otherLength
                        val second = keyBytes!![WordMixer.mix(back, 2, merged, otherLength xor back xor merged)]
                        keyBytes!![index] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() - (second.toInt() xor first.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Starts the tail: remainder is the number of bytes after the last whole
                        // word, so 10 bytes leave 2. A remainder of 0 takes the branch that jumps
                        // to another state.
                        remainder = target!!.size % 4
                        val l = remainder.toLong()
                        if (((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // For an offset that is a multiple of four, upper and lower work out to
                        // offset + 2 and offset + 1. The bytes from offset to top are packed into
                        // keyWord from key and into dataWord from target.
                        val top = BitMixer4.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![top]
                        val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val before = offset - 1
                        val upper = before - (offset or 0xfffffffd.toInt())
                        val keyUpper = keyBytes!![upper]
                        val keyUpperBits = (keyUpper.toInt() and 0xff) * ((keyUpper.toInt() and 0xff).inv() and 0x10000)
                        val keyPart = BitBlend.blend(keyUpperBits, keyHigh, 1, (-1 - keyUpperBits) or (-1 - keyHigh))
                        val lower = before - (offset or 0xfffffffe.toInt())
                        val keyLower = keyBytes!![lower]
                        val keyLowerBits = (keyLower.toInt() and 0xff) * ((keyLower.toInt() and 0xff).inv() and 0x100)
                        val keyPart2 = keyLowerBits - 1 - (keyPart.inv() or keyLowerBits)
                        val keyLowest = keyBytes!![offset].toInt() and 0xff
                        val keyWord = BitBlend.blend(keyPart2, keyLowest, 1, (-1 - keyPart2) or (-1 - keyLowest))
                        val dataTop = target!![top]
                        val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataUpper = target!![upper]
                        val dataPart = (((dataUpper.toInt() and 0xff) * ((dataUpper.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataLower = target!![lower]
                        val dataLowerBits = (dataLower.toInt() and 0xff) * ((dataLower.toInt() and 0xff).inv() and 0x100)
                        val dataPart2 = ((dataLowerBits.inv() or 0x3652d953 or dataPart) - ((dataLowerBits and 0x3652d953) or dataPart)).inv()
                        val dataLowest = target!![offset].toInt() and 0xff
                        val dataWord = ((dataPart2.inv() or 0x557285b4 or dataLowest) - ((dataPart2 and 0x557285b4) or dataLowest)).inv()
                        val d = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1 and
                        // ushr 31 turns it into 0. keyWord is therefore shifted by zero.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // adjusted + dataWord - 2*(adjusted and dataWord) equals adjusted xor
                        // dataWord, where adjusted is derived from the key word.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The word is stored little-endian: its low byte goes to offset and its
                        // high byte to top.
                        target!![offset] = word.toByte()
                        target!![lower] = (word ushr 8).toByte()
                        target!![upper] = (word ushr 16).toByte()
                        target!![top] = (word ushr 24).toByte()
                        // Equals offset + 4, because (a xor b) + 2*(a and b) is a + b.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val l = offset.toLong()
                        val l1 = TermMath.combine(0, (length and 2) or OffsetMath.offset(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        // more is 1 while offset is below l1, which selects another word pass;
                        // otherwise the code moves on toward the tail steps.
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // Entry step. length + negRemainder is the size rounded down to a multiple of
                    // four, so 6 gives 4 and 3 gives 0. When that result is zero or less, flag
                    // clears and the word loop is skipped. In either case keyBytes and target are
                    // bound to key and data, and offset starts at 0.
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val back = 0 - negTail
                        val length1 = target!!.size
                        // current, keyByte and the written slot all index target.size - tailIndex.
                        // The stored value (k - c) + 2*(not k and c) reduces to k xor c, so each
                        // tail byte is combined with the key byte at the same position.
                        val current = target!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2]
                        target!![(length xor back) - (length.inv() and back) * 2] = ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = BitDiffOps.diff(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val l = tailIndex.toLong()
                        // A tailIndex of 1 means the byte just written was at size - 1, the last
                        // one, so the branch sets a state that leaves the tail loop.
                        if (((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val d = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toDouble()
                        // Because of the NaN comparison, the value here is 1, flag stays 1 and the
                        // key update step is chosen next. The read still needs its computed index
                        // to fall inside key.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // Tail steps start from the current remainder as tailIndex.
                        tailIndex = remainder
                        continue
                    }
                    else -> {
                    }
                }
                // Shared reset for branches that finish without continue and for keys that match
                // no branch.
                state = -365117735
            }
        }
    }
}
