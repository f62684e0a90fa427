/*
 * Pushes each Result2 of a SectionItem list into the home view model's flows. A Result2.Success
 * first sends its response, or an empty list if that is null, into _homeDataList. Every result,
 * success or not, is then emitted into _homeState. create stores the incoming value in lastResult,
 * and invoke runs that fresh instance, so each value is handled by its own state machine. Any
 * other label decodes bytes in place through a private routine and logs them instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class HomeResponseCollector(
    private val viewModel: HomeViewModel,
    completion: Continuation<Unit?>
) : SuspendLambda(2, completion), Function2<Result2<List<SectionItem>>?, Continuation<Unit?>?, Any?> {
    /**
     * Is 0 before any emit, 1 while the list emit is suspended and 2 while the state emit is
     * suspended.
     */
    private var label = 0
    /**
     * Carries the result across suspension; it is read back into res at the start of every
     * invokeSuspend call.
     */
    private var lastResult: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = HomeResponseCollector(viewModel, completion as Continuation<Unit?>).apply {
            lastResult = value
        }
        return collector
    }

    override fun invoke(result: Result2<List<SectionItem>>?, completion: Continuation<Unit?>?): Any? {
        // Unit as the resume value passes throwOnFailure on the first call.
        return (create(result, completion as Continuation<*>) as HomeResponseCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // On a resume at label 1 this recovers the same result that was stored before the list
        // emit suspended.
        val res = lastResult as Result2<List<SectionItem>>?
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = viewModel._homeDataList
                // Results that are not a Success, including null, skip the list emit and go
                // straight to the state emit below.
                if (res is Result2.Success) {
                    // A null response becomes an empty list, so _homeDataList always receives a
                    // non-null list.
                    val dataItems = res.response ?: emptyList()
                    // Stored so that, if emit suspends, the resumed call can read the result again
                    // from lastResult.
                    lastResult = res
                    // Set before emit so that a resume enters branch 1 and goes on to the state
                    // emit.
                    label = 1
                    val flowResult = collector.emit(dataItems, this as Continuation<Unit>)
                    if (flowResult === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                // The list emit has finished, so this falls through to emit the result into
                // _homeState.
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                // Both emits are done.
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                // Unexpected label. _log is decoded in place with _key and logged as UTF-8 text,
                // and null is returned without emitting.
                var _log: ByteArray = byteArrayOf()
                var _key: ByteArray = byteArrayOf()
                xorInplaceSubDecrypt04(_log, _key)
                Logger2.log(String(_log, Charsets.UTF_8).intern())
                return null
            }
        }
        val flow = viewModel._homeState
        // res already holds the result, so the field is cleared before the last emit. Label 2 then
        // makes a resume return Unit.
        lastResult = null
        label = 2
        val flowResult2 = flow.emit(res, this as Continuation<Unit>)
        if (flowResult2 === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Transforms data in place with key. Setup binds target to data and keyBytes to key. The word
     * block walks 4-byte groups from offset 0 up to size minus the tail. The other blocks handle
     * the last size % 4 bytes one by one and also rewrite key bytes, so the caller's key array
     * changes too.
     */
    private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
        val source: ByteArray = data
        lateinit var target: ByteArray
        var remaining = 0
        var offset = 0
        var position = 0
        var state: Int = 1180709023
        lateinit var keyBytes: ByteArray
        // Flattened control flow: each pass decodes the state word and runs the block it selects
        while (true) {
            val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val low = state ushr 8
            var flag = 1
            val rotated = BitMerger.merge(low, high, 1, (-1 - low) or (-1 - high))
            val decoded = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
            state = 986083301
            // Branches that do not continue fall out of the when, and state is then set at the
            // bottom of the loop.
            when (decoded - 814310662 - (decoded and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    val length = target.size
                    val tail = 0 - (0 - remaining)
                    // (a and not b)*2 - (a xor b) equals a - b, so the key byte read is at size -
                    // remaining. A comparison with NaN is always false, so flag stays 1.
                    val d = keyBytes[(length and tail.inv()) * 2 - (length xor tail)].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) 1565752577 else 1621215041
                    if (flag == 0) {
                        state = -1164716566
                    }
                    position = remaining
                    continue
                }
                -870579640 -> {
                    // For an offset that is a multiple of 4 this gives offset + 3. Offset 0 gives
                    // 0 - 1 - (-4) = 3.
                    val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyHigh = keyBytes[highIndex].toInt()
                    val keyHighShifted = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                    // Under the same precondition this gives offset + 2. Offset 0 gives 0 + 3 +
                    // (-1 or -3) = 2.
                    val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val keyThird = keyBytes[thirdIndex].toInt()
                    val keyThirdShifted = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyHighShifted or (keyThirdShifted.inv() or 0xb46b5cf6.toInt())) - ((keyThirdShifted and 0xb46b5cf6.toInt()) or keyHighShifted)).inv()
                    val secondIndex = IndexMixer.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                    val keySecond = keyBytes[secondIndex].toInt()
                    val keySecondShifted = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                    val keyLow = keyBytes[offset].toInt() and 0xff
                    val keyWord = ((keySecondShifted + keyUpper - (keySecondShifted and keyUpper)) and keyLow.inv()) + keyLow
                    val dataHigh = target[highIndex].toInt()
                    val dataHighShifted = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                    val dataThird = target[thirdIndex].toInt()
                    val dataThirdShifted = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHighShifted or (dataThirdShifted.inv() or 0xaf2f3113.toInt())) - ((dataThirdShifted and 0xaf2f3113.toInt()) or dataHighShifted)).inv()
                    val dataSecond = target[secondIndex].toInt()
                    val dataSecondShifted = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                    val dataUpperThree = BitMerger.merge(dataSecondShifted, dataUpper, 1, (-1 - dataSecondShifted) or (-1 - dataUpper))
                    val dataWord = dataUpperThree - 1 - ((target[offset].toInt() and 0xff).inv() or dataUpperThree)
                    val d = keyWord.toDouble()
                    // Every NaN comparison is false, so the shift amount is 1 ushr 31 = 0 and
                    // keyWord is unchanged.
                    val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    // (a xor c) + 2*(a and c) equals a + c, so a fixed constant is added to the
                    // key word with Int wraparound.
                    val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    // The same identity minus twice the AND gives XOR, so the adjusted key word is
                    // XORed into the data word.
                    val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
                    target[offset] = word.toByte()
                    target[secondIndex] = (word ushr 8).toByte()
                    target[thirdIndex] = (word ushr 16).toByte()
                    target[highIndex] = (word ushr 24).toByte()
                    // Advances offset by 4 through the a + b identity: 8 becomes 12.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = target.size
                    val tail = RemainderMath.compute(target.size, 4, 0, 0)
                    val l = offset.toLong()
                    // This is size minus the tail returned by RemainderMath.compute, since (a and
                    // not b)*2 - (a xor b) equals a - b.
                    val l1 = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                    if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
                        state = 1910359311
                        continue
                    }
                }
                -97532338 -> {
                    // These are the bytes left after the whole words; less is 1 only when there
                    // are none.
                    remaining = target.size % 4
                    val l = remaining.toLong()
                    val less = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                    if (less == 0) {
                        state = 1621215041
                    }
                    if (less != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }
                298177592 -> {
                    val length = target.size
                    val negPosition = 0 - position
                    val keyIndex = IndexCombiner.combine(0, (length and 2) or LengthMasker.mask(negPosition, -4, 1, length), negPosition * 3, 1)
                    val current = keyBytes[keyIndex]
                    val length1 = target.size
                    val back = 0 - negPosition
                    val combined = back or length1
                    val next = keyBytes[SumFolder.fold(back, 2, combined, length1 xor back xor combined)]
                    // (a xor b) + 2*(a and b) is a + b, so the key byte becomes the low 8 bits of
                    // its sum with another key byte. Unsigned 200 and 100 give 300, which is
                    // stored as 44.
                    keyBytes[keyIndex] = ((next.toInt() xor current.toInt()).toByte() + (2 * (next.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    state = 1565752577
                    continue
                }
                373627814 -> return
                975213712 -> {
                    val length = target.size
                    val negPosition = 0 - position
                    val length1 = target.size
                    val notNegPosition = negPosition.inv()
                    val dataByte = target[(length1 or negPosition) - (0xd8e528c6.toInt() and notNegPosition and length1) + ((negPosition or 0xd8e528c6.toInt()) and length1)]
                    val length2 = target.size
                    val keyByte = keyBytes[(length2 xor notNegPosition) + (length2 or negPosition) * 2 + 1]
                    // The stored value is keyByte xor dataByte, since a - b + 2*(not a and b)
                    // equals a xor b. The target index (L or n)*2 - (L xor n) is L + n, that is
                    // size - position.
                    target[(length or negPosition) * 2 - (length xor negPosition)] =
                        ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // not p + 2p is -p - 1 + 2p, so remaining becomes position - 1; position 3
                    // gives 2.
                    remaining = position.inv() + position * 2
                    val l = position.toLong()
                    // less is 1 only for position 0 or 1.
                    val less = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                    if (less == 0) {
                        state = 1621215041
                    }
                    if (less != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }
                1548321255 -> {
                    val length = data.size
                    val tail = 0 - (0 - data.size % 4)
                    // (a and not b) - (not a and b) equals a - b, so flag is cleared when size -
                    // size % 4 is 0, as for 0 to 3 bytes.
                    if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1910359311
                    } else {
                        state = 1621215041
                    }
                    // target and keyBytes are lateinit, so these bindings must run before any
                    // block that reads them; offset restarts at 0.
                    keyBytes = key
                    target = source
                    offset = 0
                    continue
                }
                else -> {
                }
            }
            state = 1621215041
        }
    }
}
