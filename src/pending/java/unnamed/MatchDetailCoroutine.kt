/*
 * Runs the body of a suspend lambda that takes a Resource<MatchDetail> and hands it to the view
 * model's `_matchDetailResult`. invoke builds a fresh instance through create, which stores the
 * argument in `L$0`, and then runs invokeSuspend on that instance. invokeSuspend reads `L$0` back
 * and checks label. With label 0 it finishes at once, returning kzi.a; with any other label it
 * builds a message with the companion decoder and passes it to Failures.raise. The decoder is a
 * loop whose state value picks the next branch among setup, whole 4-byte word, leftover-byte and
 * key-update steps.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6

@Suppress("UNCHECKED_CAST")
@rw3(
    c = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getMatchDetail\$1\$2",
    f = "MonomaxMainViewModel.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
/**
 * Keeps the view model as `this$0` and gives SuspendLambda an arity of 2, which matches the two
 * parameters of invoke; the unchecked casts widen the continuation types so the base class and
 * create accept them.
 */
class MatchDetailCoroutine(
    private val `this$0`: MonomaxMainViewModel,
    completion: rb3<in MatchDetailCoroutine>

) : uqg(2, completion as rb3<Any?>), mg6<Resource<MatchDetail>, rb3<in kzi>, Any?> {

    /**
     * Carries the lambda's argument from create to invokeSuspend; it must be set before
     * invokeSuspend runs, because that method casts it straight to Resource<MatchDetail>.
     */
    @JvmField
    var `L$0`: Any? = null

    /**
     * Resume point read by invokeSuspend; nothing in this class moves it off 0, so a freshly
     * created instance takes the normal path.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each call gets its own instance, so separate invocations do not share `L$0` or label.
     */
    override fun invoke(p1: Resource<MatchDetail>, p2: rb3<in kzi>): Any? {
        return (create(p1, p2) as MatchDetailCoroutine).invokeSuspend(kzi.a)
    }

    /**
     * Passes `this$0` on to the new instance, so every copy works against the same view model.
     */
    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        val coroutine = MatchDetailCoroutine(`this$0`, completion as rb3<in MatchDetailCoroutine>)
        coroutine.`L$0` = value
        return coroutine as rb3<kzi>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resource = `L$0` as Resource<MatchDetail>
        // Label 0 is the only state that does work: the resource goes to `_matchDetailResult`
        // through k and the lambda completes without suspending.
        if (label == 0) {
            qpe.b(result)
            `this$0`.`_matchDetailResult`.k(resource)
            return kzi.a
        }
        // Any other label is an invalid resume: a message is decoded in place into this array and
        // handed to Failures.raise, and the null return is reached only if raise returns.
        val message = byteArrayOf()
        xorInplaceAddDecrypt(message, byteArrayOf())
        Failures.raise(String(message, StandardCharsets.UTF_8).intern())
        return null
    }

    companion object {

        // Decodes data in place with key: whole 4-byte words first, then the trailing bytes.
        @JvmStatic
        private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
            // target and keyBytes are lateinit locals bound only in the setup branch, so a branch
            // that reads them before setup throws UninitializedPropertyAccessException; keyBytes
            // is indexed at the same positions as target, so key must be at least as long as data.
            val source = data
            lateinit var target: ByteArray
            lateinit var keyBytes: ByteArray
            var tail = 0
            var offset = 0
            var nextTail = 0
            // Start state; on each pass the loop turns state into a dispatch value, and the branch
            // that matches writes the next state.
            var state = 1516727821
            while (true) {
                // The dispatch value depends only on state, through the bit mixing here and in
                // BitBlend.blend; all that matters is whether it equals one of the case constants.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val mixed = BitBlend.blend(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Rewrites keyBytes[length - tail], because length + (0 - tail) is length
                        // - tail; tail must be at least 1 for this index to stay in range.
                        val length = target.size
                        val negTail = 0 - tail
                        val index = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes[index].toInt()
                        val back = 0 - negTail
                        val spread = back or length
                        val previous = keyBytes[OffsetBlend.blend(back, 2, spread, length xor back xor spread)].toInt()
                        // 2 * (a or b) - (a xor b) equals a + b, so the key byte becomes the sum
                        // of previous and current, cut to eight bits.
                        keyBytes[index] = ((2 * (previous or current).toByte()).toByte() - (previous xor current).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Counts the bytes left after the whole words, e.g. 10 bytes leave 2; a
                        // count below 1 sets a different next state.
                        nextTail = target.size % 4
                        val remaining = nextTail.toLong()
                        if ((remaining.compareTo(1L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val top = BitBlend.blend(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes[top].toInt()
                        val keyWord = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        // offset - 1 - (offset or not 2) equals offset + (not offset and 2), which
                        // is offset + 2 when offset is a multiple of 4; third works the same way
                        // and gives offset + 1.
                        val second = before - (offset or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyHigh = WordBlend.blend(keySecondShifted, keyWord, 1, (-1 - keySecondShifted) or (-1 - keyWord))
                        val third = before - (offset or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                        val keyMid = keyThirdShifted - 1 - (keyHigh.inv() or keyThirdShifted)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyValue = WordBlend.blend(keyMid, keyLow, 1, (-1 - keyMid) or (-1 - keyLow))
                        // The data bytes at the same four positions as the key bytes are joined
                        // into one 32-bit dataValue.
                        val dataTop = target[top].toInt()
                        val dataWord = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataHigh = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataWord.inv()) + dataWord
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataMid = ((dataThirdShifted.inv() or 0x3652d953 or dataHigh) - ((dataThirdShifted and 0x3652d953) or dataHigh)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataValue = ((dataMid.inv() or 0x557285b4 or dataLow) - ((dataMid and 0x557285b4) or dataLow)).inv()
                        val keyAsDouble = keyValue.toDouble()
                        // Every comparison with NaN is false, so the sign expression is 1 and 1
                        // ushr 31 is 0: shiftedKey is keyValue unshifted.
                        val shiftedKey = keyValue shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2 * (a and b) equals a xor b, so word is adjusted xor dataValue.
                        val word = adjusted + dataValue - (adjusted and dataValue) * 2
                        // The word goes back little-endian, with its low byte at offset and its
                        // high byte at top.
                        target[offset] = word.toByte()
                        target[third] = (word ushr 8).toByte()
                        target[second] = (word ushr 16).toByte()
                        target[top] = (word ushr 24).toByte()
                        // (a xor b) + 2 * (a and b) equals a + b, so offset moves forward by 4 to
                        // the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = BoundBlend.blend(0, (length and 2) or LengthBlend.blend(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // more is the sign bit of compareTo, so it is 1 exactly when position is
                        // below limit, and then the word loop keeps going.
                        val more = position.compareTo(limit) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor not b) + 2 * (a or b) + 1 equals a + b, which here is length -
                        // length % 4: 10 bytes give 8, while 3 bytes give 0, clear flag and steer
                        // past the word loop.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The caller's arrays are bound here without copying, so every later write
                        // to target changes data in place.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    // Leftover-byte step: with 10 bytes and tail 2, both target and keyBytes are
                    // read at index 8, which is length - tail.
                    511524454 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        val current = target[(length or negTail) * 2 - (length xor negTail)]
                        val keyByte = keyBytes[(negTail xor length) + (length and negTail) * 2]
                        // (k - c) + 2 * (not k and c) equals k xor c, so the byte at length - tail
                        // becomes the key byte xor the data byte.
                        target[(length xor back) - (length.inv() and back) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        nextTail = StepBlend.blend(tail, 3, tail.inv() * 2, 1)
                        val remaining = tail.toLong()
                        // When tail is below 2, a separate next state is set.
                        if ((remaining.compareTo(2L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    // Commits nextTail to tail and picks between two next states from a probe of a
                    // key byte.
                    961838909 -> {
                        val length = target.size
                        val negNext = 0 - nextTail
                        val probe = keyBytes[(length or negNext) - (0x9dab291 and negNext.inv() and length) + ((negNext or 0x9dab291) and length)].toInt().toDouble()
                        // Comparisons with NaN are false, so the expression is 1 and the test
                        // fails; flag stays 1 and state becomes -746753280.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tail = nextTail
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by branches that fall out of the when and by unmatched dispatch values;
                // it resets state before the next pass.
                state = -365117735
            }
        }
    }
}
