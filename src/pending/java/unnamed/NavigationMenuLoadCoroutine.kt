/*
 * Extends the library's internal SuspendLambda, which is why visibility, exposed-supertype and
 * unchecked-cast checks are suppressed for the file. The lambda delivers one ApiResult of
 * BrowseContentConfig into the view model's navigation menu state. invoke first calls create,
 * which builds a fresh copy and stores the argument in resource, then runs invokeSuspend on that
 * copy; resource must be set before invokeSuspend casts it. The private companion decoder is
 * called only to build the text reported when label is nonzero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that passes a loaded navigation menu result on to the view model's menu state.
 */
class NavigationMenuLoadCoroutine(
    val viewModel: MBSplashViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ApiResult<BrowseContentConfig>, Continuation<Unit>, Any?> {

    /**
     * Each call returns a new instance bound to the same view model, so one lambda object can be
     * started many times without its copies sharing resource or label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = NavigationMenuLoadCoroutine(viewModel, completion as Continuation<Any?>)
        coroutine.resource = value
        return coroutine as Continuation<Unit>
    }

    companion object {
        // Decodes data in place with key; the control flow is flattened into a state machine.
        private fun decodeTea(data: ByteArray, key: ByteArray) {
            val input = data
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailPos = 0
            var nextTailPos = 0
            // Only state selects the branch, through a fixed selector formula. State is
            // overwritten with a fallback before each dispatch, so a branch that does not continue
            // lands on the assignment at the loop bottom.
            var state = -1389089525
            var buffer: ByteArray? = null
            loop@ while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // offset moves from 0 in steps of 4, so it is always a multiple of 4. For
                        // offset 8, notOffset is -9, -9 or -3 is -1, and index2 is 8 + 3 - 1 = 10;
                        // index1 likewise comes to 9. The same four positions are read from key
                        // and data, and the result is written back low byte first.
                        val top = BitMath.combine(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes!![top].toInt()
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or -3)
                        val keyByte2 = keyBytes[index2].toInt()
                        // A byte masked to 0xff never has bit 16 set, so its inverse always does,
                        // and this product is simply the byte shifted left 16; keyShifted1 and the
                        // data-side values use the same form.
                        val keyShifted2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyShifted2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyShifted2)
                        val index1 = offset + 2 + (notOffset or -2)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyShifted1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyShifted1.inv() or 0x7003ce98 or keyHigh) - ((keyShifted1 and 0x7003ce98) or keyHigh)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ByteMixer.mix(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = buffer!![top].toInt()
                        val dataShifted3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt()
                        val dataShifted2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataShifted3 or (dataShifted2.inv() or 0x6d04865b)) - ((dataShifted2 and 0x6d04865b) or dataShifted3)).inv()
                        val dataByte1 = buffer[index1].toInt()
                        val dataShifted1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = BitMath.combine(
                            dataHigh.inv() and 0xa2169ab9.toInt() and dataShifted1,
                            dataShifted1,
                            dataHigh,
                            (dataHigh or 0xa2169ab9.toInt()) and dataShifted1
                        )
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) -
                            ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = ShiftMath.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // (offset xor 4) + 2*(offset and 4) is offset + 4; for example, 4 gives 0
                        // + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = RangeMath.combine(0, (length and 2) or MaskMath.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        // When offset is no longer below the limit, both checks fire and the later
                        // assignment wins. Otherwise state keeps the value set before dispatch.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        // Both indexes reduce to size - tailPos, because (a and not b)*2 - (a xor
                        // b) and (not b and a) - (b and not a) each equal a - b. Since (o xor c) +
                        // 2*(o and c) is o + c, the key byte there doubles in place; for example,
                        // 0x21 becomes 0x42.
                        val length = buffer!!.size
                        val pos = 0 - (0 - tailPos)
                        val notPos = pos.inv()
                        val index = (length and notPos) * 2 - (length xor pos)
                        val current = keyBytes!![index].toInt()
                        val currentLength = buffer.size
                        val other = keyBytes[(notPos and currentLength) - (pos and currentLength.inv())].toInt()
                        keyBytes[index] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length = buffer!!.size
                        val negPos = 0 - nextTailPos
                        val value = keyBytes!![(length or negPos) - (0x62a9adf9 and negPos.inv() and length) +
                            ((negPos or 0x62a9adf9) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailPos = nextTailPos
                        continue@loop
                    }
                    52657964 -> {
                        // size % 4 bytes remain after the whole words; when none remain, the
                        // branch jumps away instead of falling through.
                        nextTailPos = buffer!!.size % 4
                        val remainder = nextTailPos.toLong()
                        if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The sum reduces to length - length % 4, the number of bytes in whole
                        // words. When it is 0 or below, as for a 3-byte input, the flag selects
                        // the state that skips the word step.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        buffer = input
                        offset = 0
                        continue@loop
                    }
                    773710557 -> return
                    1276874167 -> {
                        // The write index (length and not pos)*2 - (length xor pos) equals length
                        // - tailPos, and 2*(k or c) - k - c equals k xor c. One trailing byte
                        // therefore becomes key byte xor data byte; a 7-byte input starts at
                        // tailPos 3 and writes position 4.
                        val length = buffer!!.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val readLength = buffer.size
                        val posOrLength = pos or readLength
                        val current = buffer[IndexMath.combine(pos, 2, posOrLength, readLength xor pos xor posOrLength)].toInt()
                        val keyLength = buffer.size
                        val keyByte = keyBytes!![RangeMath.combine(0, MaskMath.combine(negPos, -4, 1, keyLength) or (keyLength and 2), negPos * 3, 1)].toInt()
                        buffer[(length and pos.inv()) * 2 - (length xor pos)] =
                            ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, so the whole
                        // expression works out to tailPos - 1. Stepping stops once tailPos is
                        // below 2.
                        nextTailPos = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailPos.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        // Any selector without its own branch jumps to the same state that the
                        // early exits use.
                        state = -1993570078
                        continue@loop
                    }
                }
                state = -90985124
            }
        }
    }

    /**
     * Set by create and cast back to ApiResult by invokeSuspend.
     */
    var resource: Any? = null

    var label: Int = 0

    override operator fun invoke(menuResult: ApiResult<BrowseContentConfig>, completion: Continuation<Unit>): Any? {
        return (create(menuResult, completion) as NavigationMenuLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val menuResult = resource as ApiResult<BrowseContentConfig>
        // A nonzero label skips the update, reports a decoded message and returns null. Label 0
        // hands the result to the view model and completes with Unit in one step.
        if (label != 0) {
            val bs = byteArrayOf()
            decodeTea(bs,
                byteArrayOf())
            Logger2.report(String(bs, StandardCharsets.UTF_8).intern())
            return null
        }
        viewModel._navMenuState.update(menuResult)
        return Unit
    }
}
