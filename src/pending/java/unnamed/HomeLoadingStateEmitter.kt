/*
 * Puts the home view model's flows into an empty state. It first emits Result2.Empty into
 * _homeState, then emits an empty SectionItem list into _homeDataList, in that order. The label
 * field records which emit the block is waiting on, so a resumed call skips the finished step and
 * goes on to the next one. create builds a fresh instance bound to the same view model, and invoke
 * runs that instance from the start. Any other label decodes a byte array in place with a key
 * through a private routine and logs the text instead of emitting.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2

/**
 * Holds only the view model and the label. The FlowCollector given to invoke reaches create but is
 * not kept, so both emits go to the view model's own flows and not to that collector.
 */
class HomeLoadingStateEmitter(
    private val viewModel: HomeViewModel,
    completion: Continuation<Unit?>
) : SuspendLambda(2, completion), Function2<FlowCollector<Result2<List<SectionItem>>?>?, Continuation<Unit?>?, Any?> {
    /**
     * Is 0 before the first emit, 1 while the _homeState emit is suspended and 2 while the
     * _homeDataList emit is suspended. It is set before each emit so that a resume lands in the
     * right branch.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored. Each run gets its own label starting at 0, so separate
        // invocations never share progress.
        val emitter = HomeLoadingStateEmitter(viewModel, completion as Continuation<Unit?>)
        return emitter
    }

    override fun invoke(flowCollector: FlowCollector<Result2<List<SectionItem>>?>?, completion: Continuation<Unit?>?): Any? {
        // Always starts a new instance at label 0. Unit is passed as the resume value, which
        // throwOnFailure lets through.
        return (create(flowCollector, completion as Continuation<*>) as HomeLoadingStateEmitter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows if the resume value is a failure result; on the first call it is Unit.
                ResultKt.throwOnFailure(result)
                val emitter1 = this
                val loadingState = Result2.Empty
                // Set before emitting, so that if emit suspends, the next invokeSuspend resumes in
                // branch 1 instead of emitting Empty again.
                emitter1.label = 1
                val flowResult = viewModel._homeState.emit(
                     loadingState, this as Continuation<Unit>
                 )
                // When emit completes without suspending, control falls through to the list emit
                // below within the same call.
                if (flowResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                // The state emit has finished, so this falls out of the when and emits the empty
                // list.
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                // The list emit has finished, so both steps are done.
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                // Unexpected label. _log is decoded in place with _key and logged as UTF-8 text,
                // and returning null ends the block without emitting.
                val _log: ByteArray = byteArrayOf()
                val _key: ByteArray = byteArrayOf()
                xorInplaceSubDecrypt06(_log, _key)
                Logger2.log(String(_log, Charsets.UTF_8).intern())
                return null
            }
        }
        val emitter2 = this
        val dataEmpty: List<SectionItem> = emptyList<SectionItem>()
        // With label 2 set, a resume after suspension returns Unit instead of emitting the list a
        // second time.
        emitter2.label = 2
        val flowResult2 = viewModel._homeDataList.emit(dataEmpty,
             this as Continuation<Unit>
         )
        if (flowResult2 === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Transforms data in place using key. One block binds target to data, binds keyBytes to key
     * and sets offset to 0. Another walks whole 4-byte words from offset 0 up to size minus size %
     * 4, and others handle the last size % 4 bytes one at a time. Some blocks also rewrite key
     * bytes, so the caller's key array changes as well. The method returns only when the decoded
     * state selects the return branch.
     */
    private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
        val source: ByteArray = data
        lateinit var target: ByteArray
        var position = 0
        var offset = 0
        var remaining = 0
        var state: Int = -894652659
        lateinit var keyBytes: ByteArray
        // Flattened control flow: each pass decodes the state word and runs the block it selects
        while (true) {
            val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val low = state ushr 8
            val rotated = low + high - (low and high)
            val decoded = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
            var nextState = 145880015
            state = 1298988808
            var flag = 1
            // Each branch either sets state and continues, or falls out of the when, where state
            // is overwritten at the bottom of the loop.
            when (decoded - 1434379843 + (decoded.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = target.size
                    val negPosition = 0 - position
                    val notNegPosition = negPosition.inv()
                    val keyIndex = (length or negPosition) - (0x23ed3929 and notNegPosition and length) + ((negPosition or 0x23ed3929) and length)
                    val current = keyBytes[keyIndex]
                    val length1 = target.size
                    val next = keyBytes[(length1 xor notNegPosition) + (negPosition or length1) * 2 + 1]
                    val negCurrent = 0 - current
                    // Sets a key byte to the sum of itself and another key byte, because 2*(next
                    // and not -current) minus (next xor -current) equals next - (-current). For
                    // example, next 5 and current 3 give 0 - (-8) = 8.
                    keyBytes[keyIndex] = ((2 * (next.toInt() and negCurrent.inv()).toByte()).toByte() - (next.toInt() xor negCurrent).toByte()).toByte()
                    state = -34715366
                    continue
                }
                -1882653318 -> {
                    // For an offset that is a multiple of 4 this gives offset + 3. Offset 4 gives
                    // 4 - 1 - (4 or -4) = 3 + 4 = 7.
                    val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyHigh = keyBytes[highIndex].toInt()
                    val keyHighShifted = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                    // Under the same precondition this gives offset + 2. Offset 4 gives 4 + 3 +
                    // (-5 or -3) = 7 - 1 = 6.
                    val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val keyThird = keyBytes[thirdIndex].toInt()
                    val keyThirdShifted = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyThirdShifted.inv() or 0x45bca602 or keyHighShifted) - ((keyThirdShifted and 0x45bca602) or keyHighShifted)).inv()
                    val secondIndex = IndexMixer.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                    val keySecond = keyBytes[secondIndex].toInt()
                    val keyUpperThree = (keyUpper.inv() and ((keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100))) + keyUpper
                    // Combines the key bytes at offset, secondIndex, thirdIndex and highIndex into
                    // one Int. The data word below is built from target at the same four indexes.
                    val keyWord = keyUpperThree - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyUpperThree)
                    val dataHigh = target[highIndex].toInt()
                    val dataHighShifted = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                    val dataThird = target[thirdIndex].toInt()
                    val dataThirdShifted = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHighShifted or (dataThirdShifted.inv() or 0xe56f6087.toInt())) - ((dataThirdShifted and 0xe56f6087.toInt()) or dataHighShifted)).inv()
                    val dataSecond = target[secondIndex].toInt()
                    val dataSecondShifted = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                    val dataLow = target[offset].toInt() and 0xff
                    val dataWord = ((dataSecondShifted + dataUpper - (dataSecondShifted and dataUpper)) and dataLow.inv()) + dataLow
                    val d = keyWord.toDouble()
                    // Every comparison with NaN is false, so the expression yields 1. Since 1 ushr
                    // 31 is 0, keyWord is used unshifted.
                    val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2*(a and b) equals a xor b, so this XORs the key word into the data
                    // word before one more fixed arithmetic step.
                    val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    val word = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                    // Writes the result back into the same four positions, with the lowest byte at
                    // offset and the highest at highIndex.
                    target[offset] = word.toByte()
                    target[secondIndex] = (word ushr 8).toByte()
                    target[thirdIndex] = (word ushr 16).toByte()
                    target[highIndex] = (word ushr 24).toByte()
                    // (a xor b) + 2*(a and b) equals a + b, so offset advances by 4: 0 becomes 4,
                    // and 4 becomes 8.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = target.size
                    val negTail = 0 - target.size % 4
                    val l = offset.toLong()
                    // The word loop's bound is size + (-(size % 4)). For 10 bytes the bound is 10
                    // - 2 = 8, so words start at 0 and 4, and the last 2 bytes are left to the
                    // tail blocks.
                    val l1 = ((length xor negTail) + (length and negTail) * 2).toLong()
                    // -1 ushr 31 is 1, while 0 or 1 shifted the same way gives 0, so less is 1
                    // only when offset is below the bound.
                    val less = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                    if (less != 0) {
                        nextState = 196573321
                    }
                    if (less != 0) {
                        state = -826922365
                        continue
                    }
                    state = nextState
                    continue
                }
                -625567707 -> return
                172635213 -> {
                    val length = target.size
                    val negRemaining = 0 - remaining
                    // (a xor b) + 2*(a and b) is a + b, so the key byte read is at size -
                    // remaining. The NaN comparison is always false, so flag stays 1.
                    val d = keyBytes[(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -34715366
                    } else {
                        state = 196573321
                    }
                    // position takes the tail count left in remaining by the other tail blocks.
                    position = remaining
                    continue
                }
                614184219 -> {
                    val length = target.size
                    val negPosition = 0 - position
                    val masked = LengthMasker.mask(negPosition, -4, 1, length)
                    val length1 = target.size
                    // This read uses index size - position, and the key read below reduces to the
                    // same index. With size 10 and position 2, both use byte 8.
                    val dataByte = target[(length1 xor negPosition) + (length1 and negPosition) * 2]
                    val length2 = target.size
                    val back = 0 - negPosition
                    val keyByte = keyBytes[(back.inv() and length2) * 2 - (length2 xor back)]
                    // keyByte + dataByte - 2*(keyByte and dataByte) is their XOR, which is stored
                    // at the index returned by IndexCombiner.combine.
                    target[IndexCombiner.combine(0, (length and 2) or masked, negPosition * 3, 1)] =
                        ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    remaining = (0xebda5001.toInt() or position) + (0x1425affe or position)
                    val l = position.toLong()
                    // less is 1 only for position 0 or 1.
                    val less = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                    if (less != 0) {
                        state = 196573321
                    }
                    if (less == 0) {
                        continue
                    }
                }
                835516413 -> {
                    val length = data.size
                    // 0 - (0 - x) is x, so tail is size % 4, and (a xor b) - 2*(not a and b) is a
                    // - b. flag drops to 0 when no whole 4-byte word exists; for example, 3 bytes
                    // give 3 - 3 = 0.
                    val tail = 0 - (0 - data.size % 4)
                    if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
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
                    // target and keyBytes are lateinit, so these bindings must run before any
                    // block that reads them.
                    keyBytes = key
                    target = source
                    offset = 0
                    continue
                }
                1888416065 -> {
                    // This is the count of bytes past the last whole word, and 0 means there is no
                    // tail to process.
                    remaining = target.size % 4
                    val l = remaining.toLong()
                    val less = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                    if (less != 0) {
                        state = 196573321
                    }
                    if (less == 0) {
                        continue
                    }
                }
                else -> {
                    state = 196573321
                    continue
                }
            }
            state = -518432968
        }
    }
}
