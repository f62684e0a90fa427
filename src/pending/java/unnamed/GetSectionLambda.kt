/*
 * Runs a two-argument suspend lambda that hands an ApiResult for one section to the view model's
 * updateSection, under the index fixed when the lambda was built. invoke calls create, which makes
 * a fresh copy holding the incoming result in payload, and then starts that copy once with a
 * successful Unit result. With label at zero, invokeSuspend rethrows a failed resume result,
 * forwards the stored result and returns Unit. Any other label decodes a byte array in place
 * through a private helper and logs the text. The helper is a loop in which a state value picks
 * each step: whole four-byte words first, then the trailing bytes one at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class GetSectionLambda(
    private val viewModel: HomeViewModel2,
    private val index: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ApiResult<SectionResponse>, Continuation<Unit>, Any?> {
    /**
     * Holds the value passed to create, read back as the section result on the first resume.
     */
    private var payload: Any? = null
    /**
     * Resume step; zero selects the branch that forwards the section result.
     */
    private var label = 0;

    /**
     * Each invoke goes through here, so every call works on its own instance sharing viewModel and
     * index.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GetSectionLambda(viewModel, index, completion as Continuation<Any?>).also {
            it.payload = value
        } as Continuation<Unit>

    /**
     * Starts with Result.success(Unit), so throwOnFailure passes on this entry path.
     */
    override fun invoke(section: ApiResult<SectionResponse>, completion: Continuation<Unit>): Any? =
        (create(section, completion) as GetSectionLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            val sectionResult = payload as ApiResult<SectionResponse>
            // Throws the stored exception if the coroutine was resumed with a failure, before the
            // view model is touched.
            result.throwOnFailure()
            viewModel.updateSection(index, sectionResult)
            return Unit
        }
        // Any other label decodes a byte array in place with its key, logs it as UTF-8 text and
        // returns null.
        val encoded = byteArrayOf()
        xorInplace_ADD_Decrypt_03(encoded,
            byteArrayOf())
        Logger2.log(String(encoded, StandardCharsets.UTF_8).intern())
        return null
    }
}

// Decodes data in place with key; the work is spread over a flattened state machine.
private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
    // Kept apart so the setup case can bind buffer to it after checking the length of data.
    val source = data
    var buffer: ByteArray? = null
    var tail = 0
    var offset = 0
    var remaining = 0
    // Each pass derives a case key from state, and each case sets the next state before
    // continuing.
    var state = 1516727821
    var keyBuffer: ByteArray? = null
    while (true) {
        // Equals state shl 24: both products together amount to state times 0x1000000, so state 1
        // gives 0x1000000.
        val mixedState = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shiftedState = state ushr 8
        val mix = ArithmeticMixer.mix(0x26cc2060 and mixedState.inv() and shiftedState, shiftedState, mixedState, (mixedState or 0x26cc2060) and shiftedState)
        // Sum of mix and 0x264c5215, by the identity a + b = (a xor b) + 2 * (a and b).
        val selector = (mix xor 0x264c5215) + (mix and 0x264c5215) * 2
        // Default next state, kept by cases that fall out of the when without setting their own.
        state = -365117735
        var flag = 1
        // The left operand equals selector xor 1: selector 6 gives -7 + 14 = 7, and selector 7
        // gives -8 + 14 = 6.
        when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = buffer!!.size
                val negTail = 0 - tail
                // keyIndex is length - tail: with length 10 and tail 2, (10 xor -2) is -12 and (10
                // and -2) * 2 is 20, which gives 8.
                val keyIndex = (length xor negTail) + (length and negTail) * 2
                val current = keyBuffer!![keyIndex].toInt()
                val lengthForKey = buffer!!.size
                val tailIndex = 0 - negTail
                val joined = tailIndex or lengthForKey
                val other = keyBuffer!![IndexMixer.mix(tailIndex, 2, joined, lengthForKey xor tailIndex xor joined)].toInt()
                // 2 * (a or b) - (a xor b) equals a + b, so the key byte becomes the sum of
                // current and other, wrapping at 256.
                keyBuffer!![keyIndex] = ((2 * (other or current).toByte()).toByte() - (other xor current).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // Count of bytes left after the whole words; the check below is true only when it
                // is zero.
                remaining = buffer!!.size % 4
                val position = remaining.toLong()
                // The comparison's sign, shifted right by 31 and masked, is 1 only when position
                // is below the bound.
                if (((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                // Each pass reads the bytes at offset through top from both key and data as
                // little-endian words, with buffer[offset] as the lowest byte.
                val top = ArithmeticMixer.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTopByte = keyBuffer!![top].toInt()
                val keyTop = (keyTopByte and 0x1000000) * (keyTopByte or 0x1000000) + (keyTopByte and 0xfeffffff.toInt()) * (keyTopByte.inv() and 0x1000000)
                val before = offset - 1
                // With bit 1 of offset clear, offset or 0xfffffffd is -3, so upper is offset + 2;
                // lower below works the same way and gives offset + 1.
                val upper = before - (offset or 0xfffffffd.toInt())
                val keyUpperByte = keyBuffer!![upper].toInt() and 0xff
                // Equals the byte shifted left by 16, since the inverse of an unsigned byte has
                // bit 16 set; the lower byte is shifted by 8 the same way.
                val keyUpper = keyUpperByte * (keyUpperByte.inv() and 0x10000)
                val keyHigh = ByteMixer.merge(keyUpper, keyTop, 1, (-1 - keyUpper) or (-1 - keyTop))
                val lower = before - (offset or 0xfffffffe.toInt())
                val keyLowerByte = keyBuffer!![lower].toInt() and 0xff
                val keyLower = keyLowerByte * (keyLowerByte.inv() and 0x100)
                // Equals keyLower or keyHigh: -1 - (not keyHigh or keyLower) is keyHigh and not
                // keyLower, and adding that to keyLower gives the union.
                val keyMasked = keyLower - 1 - (keyHigh.inv() or keyLower)
                val keyBottom = keyBuffer!![offset].toInt() and 0xff
                val keyWord = ByteMixer.merge(keyMasked, keyBottom, 1, (-1 - keyMasked) or (-1 - keyBottom))
                val dataTopByte = buffer!![top].toInt()
                val dataTop = (dataTopByte and 0x1000000) * (dataTopByte or 0x1000000) + (dataTopByte and 0xfeffffff.toInt()) * (dataTopByte.inv() and 0x1000000)
                val dataUpperByte = buffer!![upper].toInt() and 0xff
                val dataHigh = ((dataUpperByte * (dataUpperByte.inv() and 0x10000)) and dataTop.inv()) + dataTop
                val dataLowerByte = buffer!![lower].toInt() and 0xff
                val dataLower = dataLowerByte * (dataLowerByte.inv() and 0x100)
                // This and dataWord both reduce to a plain or of their two words; the constant
                // cancels because the subtracted term is a bit-subset of the first.
                val dataMasked = ((dataLower.inv() or 0x3652d953 or dataHigh) - ((dataLower and 0x3652d953) or dataHigh)).inv()
                val dataBottom = buffer!![offset].toInt() and 0xff
                val dataWord = ((dataMasked.inv() or 0x557285b4 or dataBottom) - ((dataMasked and 0x557285b4) or dataBottom)).inv()
                val keyValue = keyWord.toDouble()
                // Every comparison with NaN is false, so the expression yields 1, its ushr 31 is
                // 0, and shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b - 2 * (a and b) is a xor b, so word is adjusted xor dataWord; 6 and 3 give
                // 9 - 4 = 5.
                val word = adjusted + dataWord - (adjusted and dataWord) * 2
                // Writes the result back in the same little-endian order it was read.
                buffer!![offset] = word.toByte()
                buffer!![lower] = (word ushr 8).toByte()
                buffer!![upper] = (word ushr 16).toByte()
                buffer!![top] = (word ushr 24).toByte()
                // Adds 4 to offset by the sum identity: offset 4 gives 0 + 8 = 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer!!.size
                val negRemainder = 0 - buffer!!.size % 4
                val position = offset.toLong()
                val limit = BoundMixer.mix(0, (length and 2) or RemainderMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                // 1 while offset is still below limit, which keeps the word step going; otherwise
                // a different state is set.
                val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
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
                // The left side is length + negRemainder, that is, length minus length % 4; for
                // length 3 it is 0, so flag drops and no word pass is selected.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // Buffers and offset are set here; the cases that dereference buffer!! and
                // keyBuffer!! rely on this step having run first.
                keyBuffer = key
                buffer = source
                offset = 0
                continue
            }
            511524454 -> {
                val length = buffer!!.size
                val negTail = 0 - tail
                val tailIndex = 0 - negTail
                val lengthForData = buffer!!.size
                // Both reads and the write use index length - tail, and (k - d) + 2 * (not k and
                // d) equals k xor d, so the trailing byte is XORed with the key byte at the same
                // position.
                val dataByte = buffer!![(lengthForData or negTail) * 2 - (lengthForData xor negTail)].toInt()
                val lengthForKey = buffer!!.size
                val keyByte = keyBuffer!![(negTail xor lengthForKey) + (lengthForKey and negTail) * 2].toInt()
                buffer!![(length xor tailIndex) - (length.inv() and tailIndex) * 2] = ((keyByte - dataByte).toByte()
                        + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                remaining = CounterMixer.mix(tail, 3, tail.inv() * 2, 1)
                val position = tail.toLong()
                if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val length = buffer!!.size
                val negRemaining = 0 - remaining
                // The index reduces to length - remaining through the same or/and bookkeeping as
                // the other indices.
                val keyValue = keyBuffer!![(length or negRemaining) - (0x9dab291 and negRemaining.inv() and length) + ((negRemaining or 0x9dab291) and length)].toInt().toDouble()
                // The NaN comparison yields 1, so flag stays 1 and state -746753280 is taken.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // tail takes remaining for the next trailing-byte step.
                tail = remaining
                continue
            }
            else -> {}
        }
        // A selector without a case lands here and restarts from the default state.
        state = -365117735
    }
}
