/*
 * Runs the body of a two-argument suspend lambda that receives a Resource of Profile. create
 * stores that argument in L$0 on a fresh instance, and invoke then calls invokeSuspend with a
 * successful Unit result. On label 0 the body rethrows any carried failure, passes the stored
 * resource to the view model's _profileData through k, and returns Unit without suspending. Any
 * other label runs the companion routine on two new arrays, interns the UTF-8 text of the data
 * array for Logger2.log and returns null. The routine drives its steps through one integer state
 * in a loop and mutates both arrays in place.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2

/*
• SuspendLambda
◦ Result handler coroutine.
*/

class ProfileResultCollector(
    private val viewModel: MBMainViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<Resource<Profile>, Continuation<Unit>, Any?> {

    /**
     * Holds the argument handed to create. invokeSuspend reads it back as the Resource to publish.
     */
    var `L$0`: Any? = null
    /**
     * No code in this class assigns label, so an instance from create runs the label 0 branch.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The cast runs before the label is checked and targets a non-null type, so create must
        // already have stored a Resource here; a null value fails at this line.
        val res = `L$0` as Resource<Profile>
        when (label) {
            0 -> {
                // A failed Result is rethrown here, so _profileData receives nothing in that case.
                result.getOrThrow()
                viewModel._profileData.k(res)
                return Unit
            }
        }

        // The arrays are allocated here and referenced nowhere else, so only this call sees the
        // routine's in-place changes.
        val bytes = ByteArray(0)
        TEA_Mini_Dec_01(bytes, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        // Malformed UTF-8 is replaced rather than rejected, and intern returns the canonical
        // pooled copy of the text.
        Logger2.log(String(bytes, charset).intern())
        return null
    }

    /**
     * apply stores the incoming value before the instance is returned, which is the order the cast
     * in invokeSuspend relies on.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProfileResultCollector(
            viewModel,
            completion as Continuation<Any?>
        ).apply {
            `L$0` = value
        } as Continuation<Unit>
    }

    /**
     * Passing p1 through create is what places the resource in L$0. The body then runs at once and
     * its result is returned unchanged.
     */
    override fun invoke(p1: Resource<Profile>, p2: Continuation<Unit>): Any? {
        return (create(
            p1,
            p2 as Continuation<*>
        ) as ProfileResultCollector).invokeSuspend(Result.success(Unit))
    }

    companion object {
        // Decodes the data bytes in place with the key bytes; the control flow is flattened into a state machine.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // The setup step copies dataRef and key into dataBytes and keyBytes; other steps use
            // them through !!, so that setup must come first.
            val dataRef = data
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            // The when selector depends only on state, through the mixA and mixB arithmetic, so
            // each state value picks one fixed step.
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val mixA = stateHigh - 1 -
                    (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val mixB = (mixA and 2) or (-2104218099 - mixA)
                // This value survives only when a step continues without assigning state, as the
                // word step does while offset is below its bound.
                state = 1522413725
                // A case ending in continue keeps its own state assignment; other cases fall
                // through to the shared assignment after the when.
                when (1911905970 - mixB + ((1643061898 - mixB).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = OrMix.of(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3: Byte = keyBytes!![index3]
                        val notOffset = -1 - offset
                        // For offset a multiple of 4, the OR gives -1 and index2 is offset+2;
                        // offset 4 gives 4+3-1 = 6.
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2: Byte = keyBytes!![index2]
                        // Bit 16 is never set in a value below 256, so the factor is 0x10000 and
                        // the byte is shifted left 16. The 0x100 form below shifts by 8.
                        val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = key2Shifted - 1 -
                            (((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv() or key2Shifted)
                        // For even offset the OR gives -1, so index1 is offset+1; offset 4 gives
                        // 5.
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1: Byte = keyBytes!![index1]
                        val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((key1Shifted.inv() or 0x7003ce98 or keyHigh) - ((key1Shifted and 0x7003ce98) or keyHigh)).inv()
                        val key0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = WordMix.of(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                        val data3: Byte = dataBytes!![index3]
                        val data3Shifted = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) +
                            (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2: Byte = dataBytes!![index2]
                        val data2Shifted = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Shifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or data3Shifted)).inv()
                        val data1: Byte = dataBytes!![index1]
                        val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = OrMix.of(
                            dataHigh.inv() and 0xa2169ab9.toInt() and data1Shifted,
                            data1Shifted,
                            dataHigh,
                            (dataHigh or 0xa2169ab9.toInt()) and data1Shifted
                        )
                        val data0 = dataBytes!![offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift count is 1 ushr 31, which
                        // is 0.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedWord = KeyMix.of(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The four bytes are written back low byte first; the key array is not
                        // touched by this step.
                        dataBytes!![offset] = mixedWord.toByte()
                        dataBytes!![index1] = (mixedWord ushr 8).toByte()
                        dataBytes!![index2] = (mixedWord ushr 16).toByte()
                        dataBytes!![index3] = (mixedWord ushr 24).toByte()
                        // The xor form equals offset + 4, so 4 becomes 8 and 8 becomes 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val offsetLong = offset.toLong()
                        val bound = BoundMix.of(0, (size and 2) or AlignMix.of(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // belowBound is 1 only when offset is less than bound, and then neither
                        // assignment below runs.
                        val belowBound = ((if (offsetLong < bound) -1 else if (offsetLong == bound) 0 else 1) ushr 31) and 1
                        if (belowBound == 0) {
                            state = -1993570078
                        }
                        if (belowBound == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val size = dataBytes!!.size
                        val position = 0 - (0 - tailIndex)
                        val notPosition = position.inv()
                        // This reduces to size - tailIndex; size 6 and tailIndex 1 give 5.
                        val targetIndex = (size and notPosition) * 2 - (size xor position)
                        val target: Byte = keyBytes!![targetIndex]
                        val currentSize = dataBytes!!.size
                        // Same arithmetic, same index, so the step reads the byte it overwrites.
                        val source: Byte = keyBytes!![(notPosition and currentSize) - (position and currentSize.inv())]
                        // The sum of the xor and twice the and doubles that key byte mod 256
                        // inside the caller's key array.
                        keyBytes!![targetIndex] =
                            ((source.toInt() xor target.toInt()).toByte() + (2 * (source.toInt() and target.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val size = dataBytes!!.size
                        val negCount = 0 - tailCount
                        val probe = keyBytes!![(size or negCount) - (0x62a9adf9 and negCount.inv() and size) + ((negCount or 0x62a9adf9) and size)].toDouble()
                        // NaN makes the comparison false, so the expression is 1 and flag stays 1.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                        // The tail steps use the copied tailCount as their position.
                        tailIndex = tailCount
                        continue
                    }
                    52657964 -> {
                        // A 6-byte array leaves 2 bytes past its last whole word.
                        tailCount = dataBytes!!.size % 4
                        val countLong = tailCount.toLong()
                        if ((((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The sum reduces to size - size % 4. It is 0, which clears flag, for any
                        // array shorter than 4 bytes.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // These three assignments run whichever way flag went.
                        keyBytes = key
                        dataBytes = dataRef
                        offset = 0
                        continue
                    }
                    // No other return exists in the loop.
                    773710557 -> return
                    1276874167 -> {
                        val size = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val position = 0 - negTail
                        val currentSize = dataBytes!!.size
                        val combined = position or currentSize
                        val target: Byte = dataBytes!![IndexMix.of(position, 2, combined, currentSize xor position xor combined)]
                        val alignedSize = dataBytes!!.size
                        val source: Byte = keyBytes!![BoundMix.of(0, AlignMix.of(negTail, -4, 1, alignedSize) or (alignedSize and 2), negTail * 3, 1)]
                        // The written index is size - tailIndex, and the byte arithmetic equals
                        // source xor target.
                        dataBytes!![(size and position.inv()) * 2 - (size xor position)] =
                            ((((source.toInt() or target.toInt()).toByte() * 2).toByte() - source).toByte() - target).toByte()
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val indexLong = tailIndex.toLong()
                        // With tailIndex below 2 the step continues at once, skipping the shared
                        // assignment.
                        if ((((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any unlisted selector sets a fixed state and loops again.
                        state = -1993570078
                        continue
                    }
                }
                // Cases that end without continue move on to this one shared state.
                state = -90985124
            }
        }
    }
}
