/*
 * Copies each Resource of point data it is handed into the view model's point-data state, run as a
 * two-argument suspend lambda. create makes a new instance and stores its first argument in
 * latentValue. The typed invoke calls create and then invokeSuspend(Unit) on the new instance, and
 * the untyped invoke casts its arguments and forwards them. invokeSuspend reads latentValue back
 * as a nullable Resource; at label 0 it rethrows a failed result and sets the state, and otherwise
 * it logs a string transformed in place by xorInplace_ADD_Decrypt_03.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.misazo.activity.mobile.ui.fragment.home.MBMainViewModel\$getGamePoint\$1\$2", f = "MBMainViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class GamePointStateForwarder(
    private val viewModel: MBMainViewModel,
    completion: Continuation2<in GamePointStateForwarder>?
) : SuspendLambda2(
    2,
    completion as Continuation2<Any?>?
), (Any?, Any?) -> Any? {
    /**
     * Holds the argument given to create; invokeSuspend reads it, so create must run before the
     * body.
     */
    private var latentValue: Any? = null
    private var label: Int = 0
    /**
     * Transforms data in place with key: first the whole 4-byte groups as little-endian ints, then
     * the trailing bytes singly, each XORed with key bytes at the same indices, so key must be at
     * least as long as data. The word key is first altered by fixed arithmetic, and one trailing
     * branch rewrites key bytes in place.
     */
    private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
        val dataCopy = data
        var buffer: ByteArray? = null
        var tailIndex = 0
        var offset = 0
        var tailCount = 0
        // Seeds the dispatcher: each pass derives the selector from state, and branches assign the
        // next state.
        var state = 1516727821
        var keyBytes: ByteArray? = null
        // Flattened control flow: every pass derives the branch selector from the current state.
        while (true) {
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xFEFFFFFF.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMixed = MixArith.mix(
                (0x26CC2060 and stateHigh.inv()) and stateShifted,
                stateShifted,
                stateHigh,
                (stateHigh or 0x26CC2060) and stateShifted
            )
            val stateFolded = (stateMixed xor 0x264C5215) + ((stateMixed and 0x264C5215) * 2)
            // Next state for a branch that continues without assigning one; a branch that leaves
            // the when gets the end-of-loop value instead.
            state = -365117735
            var proceed = 1
            when ((stateFolded.inv() + ((stateFolded or 1) * 2)) xor 0x3962F1EF) {
                -1896910703 -> {
                    // Key-rewrite step: keyIndex reduces to size - tailIndex, since (a xor b) +
                    // 2*(a and b) = a + b. The new byte 2*(o or c) - (o xor c) equals o + c
                    // truncated to a byte.
                    val bufferSize = buffer!!.size
                    val negTail = 0 - tailIndex
                    val keyIndex = (bufferSize xor negTail) + ((bufferSize and negTail) * 2)
                    val current = keyBytes!![keyIndex]
                    val readSize = buffer!!.size
                    val posTail = 0 - negTail
                    val combined = posTail or readSize
                    val other = keyBytes!![IndexArith.index(posTail, 2, combined, readSize xor posTail xor combined)]
                    keyBytes!![keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                        (other.toInt() xor current.toInt()).toByte()).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // Counts the trailing bytes, 0 to 3; a count below 1 means nothing follows the
                    // word loop.
                    tailCount = buffer!!.size % 4
                    val countLong = tailCount.toLong()
                    if (((countLong.compareTo(1L) ushr 31) and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    // Word step. For an offset that is a multiple of 4, index2 and index1 reduce
                    // to offset + 2 and + 1; for example, offset 4 gives 3 - (4 or -3) = 3 - (-3)
                    // = 6.
                    val index3 = MixArith.mix(0xB82B9FA4.toInt() and offset, offset, 3, 0xB82B9FA7.toInt() and offset)
                    val keyByte3 = keyBytes!![index3]
                    val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                        (keyByte3.toInt() and 0xFEFFFFFF.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                    val offsetMinusOne = offset - 1
                    val index2 = offsetMinusOne - (offset or 0xFFFFFFFD.toInt())
                    val keyByte2 = keyBytes!![index2]
                    // The byte is masked to 0..255 and multiplied by 0x10000; keyLow and dataLow
                    // use 0x100 the same way.
                    val keyMid = (keyByte2.toInt() and 0xFF) * ((keyByte2.toInt() and 0xFF).inv() and 0x10000)
                    val keyUpper = WordArith.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val index1 = offsetMinusOne - (offset or 0xFFFFFFFE.toInt())
                    val keyByte1 = keyBytes!![index1]
                    val keyLow = (keyByte1.toInt() and 0xFF) * ((keyByte1.toInt() and 0xFF).inv() and 0x100)
                    val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyByte0 = keyBytes!![offset].toInt() and 0xFF
                    val keyWord = WordArith.merge(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                    val dataByte3 = buffer!![index3]
                    val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                        (dataByte3.toInt() and 0xFEFFFFFF.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                    val dataByte2 = buffer!![index2]
                    val dataUpper = (((dataByte2.toInt() and 0xFF) * ((dataByte2.toInt() and 0xFF).inv() and 0x10000)) and
                        dataHigh.inv()) + dataHigh
                    val dataByte1 = buffer!![index1]
                    val dataLow = (dataByte1.toInt() and 0xFF) * ((dataByte1.toInt() and 0xFF).inv() and 0x100)
                    val dataPartial = ((dataLow.inv() or 0x3652D953 or dataUpper) - ((dataLow and 0x3652D953) or dataUpper)).inv()
                    val dataByte0 = buffer!![offset].toInt() and 0xFF
                    val dataWord = ((dataPartial.inv() or 0x557285B4 or dataByte0) - ((dataPartial and 0x557285B4) or dataByte0)).inv()
                    val keyWordDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl
                        ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                    // The shift is by 0, because NaN comparisons are never true and 1 ushr 31 is
                    // 0; the key word is then altered by this fixed expression before use.
                    val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // a + b - 2*(a and b) equals a xor b; the result is written back with its low
                    // byte at offset.
                    val mixed = adjustedKey + dataWord - ((adjustedKey and dataWord) * 2)
                    buffer!![offset] = mixed.toByte()
                    buffer!![index1] = (mixed ushr 8).toByte()
                    buffer!![index2] = (mixed ushr 16).toByte()
                    buffer!![index3] = (mixed ushr 24).toByte()
                    // (x xor 4) + 2*(x and 4) equals x + 4, advancing one group.
                    offset = (offset xor 4) + ((offset and 4) * 2)
                    val bufferSize = buffer!!.size
                    val negRemainder = 0 - buffer!!.size % 4
                    val offsetLong = offset.toLong()
                    val limit = BoundArith.bound(
                        0,
                        (bufferSize and 2) or MaskArith.mask(negRemainder, -4, 1, bufferSize),
                        negRemainder * 3,
                        1
                    ).toLong()
                    // The loop repeats while offset is below the limit returned by BoundArith.
                    val more = (offsetLong.compareTo(limit) ushr 31) and 1
                    state = if (more != 0) -1605440657 else -365117735
                    if (more != 0) {
                        continue
                    }
                    state = -169475207
                    continue
                }
                -1135475043 -> return
                180635757 -> {
                    // Setup. (a xor not b) + 2*(a or b) + 1 reduces to a + b, which here is size -
                    // size % 4; with no whole group it is 0 or less and proceed is cleared.
                    val dataSize = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((dataSize xor negRemainder.inv()) + ((dataSize or negRemainder) * 2) + 1 <= 0) {
                        proceed = 0
                    }
                    state = if (proceed != 0) -1605440657 else -365117735
                    if (proceed == 0) {
                        state = -169475207
                    }
                    // Binds the working arrays; every later branch dereferences them.
                    keyBytes = key
                    buffer = dataCopy
                    offset = 0
                    continue
                }
                511524454 -> {
                    // Trailing-byte step: the read, key and write indices all reduce to size -
                    // tailIndex, and (k - c) + 2*(not k and c) equals k xor c.
                    val bufferSize = buffer!!.size
                    val negTail = 0 - tailIndex
                    val posTail = 0 - negTail
                    val readSize = buffer!!.size
                    val current = buffer!![((readSize or negTail) * 2) - (readSize xor negTail)]
                    val keySize = buffer!!.size
                    val keyByte = keyBytes!![(negTail xor keySize) + ((keySize and negTail) * 2)]
                    buffer!![(bufferSize xor posTail) - ((bufferSize.inv() and posTail) * 2)] =
                        ((keyByte - current).toByte() +
                            ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                    tailCount = CountArith.count(tailIndex, 3, tailIndex.inv() * 2, 1)
                    val tailLong = tailIndex.toLong()
                    // A tailIndex below 2 continues with state -458924450; otherwise the branch
                    // leaves the when and gets the end-of-loop state.
                    if (((tailLong.compareTo(2L) ushr 31) and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    // Reads the key byte at size - tailCount as a Double; the NaN comparison is
                    // never true, so proceed stays 1, and tailIndex takes tailCount.
                    val bufferSize = buffer!!.size
                    val negTail = 0 - tailCount
                    val keyValue = keyBytes!![(bufferSize or negTail) - ((0x9DAB291 and negTail.inv()) and bufferSize) +
                        ((negTail or 0x9DAB291) and bufferSize)].toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        proceed = 0
                    }
                    if (proceed == 0) {
                        state = 1093626513
                    }
                    if (proceed != 0) {
                        state = -746753280
                    }
                    tailIndex = tailCount
                    continue
                }
            }
            state = -365117735
        }
    }
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        val gamePointStateForwarder = GamePointStateForwarder(viewModel, completion as Continuation2<Any?>)
        // Saved so that invokeSuspend can forward it to the state.
        gamePointStateForwarder.latentValue = value
        return gamePointStateForwarder as Continuation2<Unit>
    }

    fun invoke(state: Resource<PointData?>, completion: Continuation2<in Unit>): Any? =
        (create(state, completion) as GamePointStateForwarder).invokeSuspend(Unit)

    override fun invokeSuspend(it: Any?): Any? {
        // A null Resource is passed on to the state unchanged.
        val resource = latentValue as Resource<PointData?>?
        if (label == 0) {
            ResultKt.throwOnFailure(it)
            viewModel._pointDataState.setValue(resource)
            return Unit
        }
        // Transforms the array in place, decodes it as UTF-8 and interns the string before
        // logging; null is returned afterwards.
        Logger2.log(
            (String(byteArrayOf().apply { xorInplace_ADD_Decrypt_03(this, byteArrayOf()) }, StandardCharsets.UTF_8) as java.lang.String).intern()
        )
        return null
    }

    /**
     * Unchecked casts: an argument of the wrong type fails with ClassCastException here.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        invoke(first as Resource<PointData?>, second as Continuation2<Unit>)
}
