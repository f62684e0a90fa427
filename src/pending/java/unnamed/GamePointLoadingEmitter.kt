/*
 * Sets the view model's point-data state to Resource.Loading when run as a two-argument suspend
 * lambda over a flow collector. create builds a fresh instance bound to the same view model and
 * completion. The typed invoke calls create and then invokeSuspend(Unit) on that new instance, and
 * the untyped invoke only casts its two arguments and forwards them. invokeSuspend branches on
 * label: at 0 it rethrows a failed result and publishes Loading; otherwise it logs a string made
 * by transforming a byte array in place with xorInplace_Decrypt_02.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.misazo.activity.mobile.ui.fragment.home.MBMainViewModel\$getGamePoint\$1\$1", f = "MBMainViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class GamePointLoadingEmitter(
    private val viewModel: MBMainViewModel,
    completion: Continuation2<in GamePointLoadingEmitter>?
) : SuspendLambda2(
    2,
    completion as Continuation2<Any?>?
), (Any?, Any?) -> Any? {
    /**
     * Selects the path in invokeSuspend: 0 publishes Loading, and any other value takes the
     * logging path.
     */
    private var label: Int = 0
    /**
     * XORs data in place with key at matching positions: first the whole 4-byte groups, handled as
     * little-endian ints, then the 1 to 3 trailing bytes one at a time. Key bytes are read at the
     * same indices as data bytes, so key must be at least as long as data or an index goes out of
     * range. A trailing branch also rewrites key bytes in place.
     */
    private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
        // Refers to the same array as data, so writes through buffer change the caller's array.
        val dataCopy = data
        var buffer: ByteArray? = null
        // Seeds the dispatcher: each pass maps state through the fixed arithmetic below to a
        // selector, and branches assign state to pick the next one.
        var state = -585497720
        var tailIndex = 0
        var offset = 0
        var tailCount = 0
        var keyBytes: ByteArray? = null
        // Flattened control flow: every pass derives the branch selector from the current state.
        while (true) {
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xFEFFFFFF.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMasked = ((stateShifted.inv() or 0xF1CB17FB.toInt() or stateHigh) -
                ((stateShifted and 0xF1CB17FB.toInt()) or stateHigh)).inv()
            val stateFolded = -1081514022 - ((stateMasked and 2) or (-10362931 - stateMasked))
            val selector = StateArith.select(stateFolded or 0xE67A7917.toInt(), 2, stateFolded, -428181225)
            // Next state for a branch that continues without assigning state; a branch that leaves
            // the when gets the value set at the end of the loop instead.
            state = 2100390411
            var proceed = 1
            when (selector) {
                -1819084085 -> {
                    // Trailing-byte step. Every index here reduces to size - tailIndex; for
                    // example, the write index (size or -t)*2 - (size xor -t) equals size + (-t).
                    // The stored value (k or d)*2 - k - d equals k xor d.
                    val bufferSize = buffer!!.size
                    val negTail = 0 - tailIndex
                    val readSize = buffer!!.size
                    val posTail = 0 - negTail
                    val dataByte = buffer!![(readSize and posTail.inv()) - (readSize.inv() and posTail)]
                    val keySize = buffer!!.size
                    val keyByte = keyBytes!![(keySize or negTail) - ((0x9BFB9859.toInt() and negTail.inv()) and keySize) +
                        ((negTail or 0x9BFB9859.toInt()) and keySize)]
                    buffer!![((bufferSize or negTail) * 2) - (bufferSize xor negTail)] =
                        ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                    // Steps tailCount down by one: tailIndex 3 gives 4 - (2 or 2) = 2, 2 gives 4 -
                    // (3 or 2) = 1, and 1 gives 4 - (4 or 0) = 0.
                    tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                    val tailLong = tailIndex.toLong()
                    // Is 1 exactly when tailIndex < 2, read from the sign bit of compareTo.
                    val below = (tailLong.compareTo(2L) ushr 31) and 1
                    if (below == 0) {
                        state = -897645243
                    }
                    if (below != 0) {
                        continue
                    }
                }
                -1350640889 -> {
                    // Setup. The tested value reduces to size + (-(size % 4)), the length of the
                    // whole 4-byte groups: 10 bytes give 8, and fewer than 4 bytes give 0, which
                    // clears proceed so the word loop is skipped.
                    val dataSize = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((dataSize or negRemainder) - ((0x3831AA16 and negRemainder.inv()) and dataSize) +
                        ((negRemainder or 0x3831AA16) and dataSize) <= 0
                    ) {
                        proceed = 0
                    }
                    state = if (proceed != 0) -897645243 else 1251644638
                    if (proceed != 0) {
                        state = -1469476344
                    }
                    // Binds the working arrays and starts the word loop at offset 0; this must run
                    // before any branch that dereferences buffer or keyBytes.
                    keyBytes = key
                    buffer = dataCopy
                    offset = 0
                    continue
                }
                -477594107 -> {
                    // Rewrites the key byte at size - tailIndex from its own value (both index
                    // expressions reduce to that position) before that position is combined with
                    // data.
                    val bufferSize = buffer!!.size
                    val negTail = 0 - tailIndex
                    val keyIndex = (bufferSize or negTail) - ((0xE14783F0.toInt() and negTail.inv()) and bufferSize) +
                        ((negTail or 0xE14783F0.toInt()) and bufferSize)
                    val current = keyBytes!![keyIndex]
                    val readSize = buffer!!.size
                    val other = keyBytes!![((negTail or readSize) * 2) - (readSize xor negTail)]
                    val negated = 0 - current.toInt()
                    val merged = negated or other.toInt()
                    keyBytes!![keyIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                        (other.toInt() xor negated xor merged).toByte()).toByte()
                    state = -1057239115
                    continue
                }
                769572960 -> return
                783648904 -> {
                    // Word step. For an offset that is a multiple of 4, index3, index2 and index1
                    // reduce to offset + 3, + 2 and + 1; for example, offset 8 gives (-9 or -4) =
                    // -1, and 8 + 4 - 1 = 11.
                    val index3 = offset + 4 + ((-1 - offset) or 0xFFFFFFFC.toInt())
                    val keyByte3 = keyBytes!![index3]
                    val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                        (keyByte3.toInt() and 0xFEFFFFFF.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                    val evenBit = offset and 2
                    val index2 = offset + 2 - evenBit
                    val keyByte2 = keyBytes!![index2]
                    // The byte is masked to 0..255 and multiplied by 0x10000, placing it in the
                    // third byte; keyLow does the same with 0x100.
                    val keyMid = (keyByte2.toInt() and 0xFF) * ((keyByte2.toInt() and 0xFF).inv() and 0x10000)
                    val keyUpper = ((keyHigh or (keyMid.inv() or 0x1BDAA809)) - ((keyMid and 0x1BDAA809) or keyHigh)).inv()
                    val index1 = offset + 1 - (offset and 1)
                    val keyByte1 = keyBytes!![index1]
                    val keyLow = (keyByte1.toInt() and 0xFF) * ((keyByte1.toInt() and 0xFF).inv() and 0x100)
                    val keyPartial = ((keyUpper or (keyLow.inv() or 0x4F34C9EF)) - ((keyLow and 0x4F34C9EF) or keyUpper)).inv()
                    val keyByte0 = keyBytes!![offset].toInt() and 0xFF
                    val keyWord = WordArith.merge(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                    val dataByte3 = buffer!![index3]
                    val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                        (dataByte3.toInt() and 0xFEFFFFFF.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                    val dataByte2 = buffer!![index2]
                    val dataMid = (dataByte2.toInt() and 0xFF) * ((dataByte2.toInt() and 0xFF).inv() and 0x10000)
                    val dataUpper = MixArith.mix(
                        (dataHigh.inv() and 0x622BED86) and dataMid,
                        dataMid,
                        dataHigh,
                        (dataHigh or 0x622BED86) and dataMid
                    )
                    val dataByte1 = buffer!![index1]
                    val dataLow = (dataByte1.toInt() and 0xFF) * ((dataByte1.toInt() and 0xFF).inv() and 0x100)
                    val dataPartial = ((dataUpper or (dataLow.inv() or 0x853F6546.toInt())) -
                        ((dataLow and 0x853F6546.toInt()) or dataUpper)).inv()
                    val dataByte0 = buffer!![offset].toInt() and 0xFF
                    val dataWord = WordArith.merge(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                    // A comparison with NaN is never true, so the sign expression is 1, ushr 31
                    // turns it into 0, and the key word is shifted by 0.
                    val keyWordDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl
                        ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2*(a and b) equals a xor b, so each group becomes data word xor key
                    // word.
                    val mixed = shiftedKey + dataWord - ((shiftedKey and dataWord) * 2)
                    // Written back with the low byte at offset and the high byte at index3.
                    buffer!![offset] = mixed.toByte()
                    buffer!![index1] = (mixed ushr 8).toByte()
                    buffer!![index2] = (mixed ushr 16).toByte()
                    buffer!![index3] = (mixed ushr 24).toByte()
                    // Advances one group: with evenBit 0, -11 - (-15 - offset) = offset + 4.
                    offset = -11 - ((-15 - offset) or evenBit)
                    val bufferSize = buffer!!.size
                    val tailSize = ModArith.remainder(buffer!!.size, 4, 0, 0)
                    val offsetLong = offset.toLong()
                    // Reduces to size - size % 4; the loop repeats while offset < limit, so 10
                    // bytes run offsets 0 and 4 and stop at 8.
                    val limit = (((bufferSize and tailSize.inv()) * 2) - (bufferSize xor tailSize)).toLong()
                    val more = (offsetLong.compareTo(limit) ushr 31) and 1
                    state = if (more != 0) -897645243 else 1251644638
                    if (more != 0) {
                        state = -1469476344
                    }
                    continue
                }
                // Trailing setup: reads the key byte at size - tailCount as a Double; the NaN
                // comparison is never true, so proceed stays 1, and tailIndex takes tailCount.
                1758587480 -> {
                    val bufferSize = buffer!!.size
                    val negTail = 0 - tailCount
                    val keyValue = keyBytes!![(bufferSize or negTail) - ((0x310B7971 and negTail.inv()) and bufferSize) +
                        ((negTail or 0x310B7971) and bufferSize)].toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        proceed = 0
                    }
                    if (proceed != 0) {
                        state = -1057239115
                    } else {
                        state = -897645243
                    }
                    tailIndex = tailCount
                    continue
                }
                2013813686 -> {
                    // Counts the bytes left after the last whole group, 0 to 3; compareTo < 1
                    // holds only for 0, meaning there are none.
                    tailCount = buffer!!.size % 4
                    val countLong = tailCount.toLong()
                    val none = (countLong.compareTo(1L) ushr 31) and 1
                    if (none == 0) {
                        state = -897645243
                    }
                    if (none != 0) {
                        continue
                    }
                }
                else -> {
                    state = -897645243
                    continue
                }
            }
            state = -2079636786
        }
    }
    /**
     * Builds a new instance for each run; the first argument is not stored.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> =
        (GamePointLoadingEmitter(viewModel, completion as Continuation2<Any?>) as Continuation2<Unit>)

    /**
     * Runs the body on a fresh instance, so label starts at 0 on each call.
     */
    fun invoke(collector: FlowCollector<in Resource<PointData?>>, completion: Continuation2<in Unit>): Any? =
        (create(collector, completion) as GamePointLoadingEmitter).invokeSuspend(Unit)

    override fun invokeSuspend(it: Any?): Any? {
        if (label == 0) {
            ResultKt.throwOnFailure(it)
            this.viewModel._pointDataState.setValue(Resource.Loading)
            return Unit
        }
        // Transforms the array in place, decodes it as UTF-8 and interns the string before
        // logging; null is returned afterwards.
        Logger2.log(
            (String(byteArrayOf().apply { xorInplace_Decrypt_02(this, byteArrayOf()) }, StandardCharsets.UTF_8) as java.lang.String).intern()
        )
        return null
    }

    /**
     * Unchecked casts: an argument of the wrong type fails with ClassCastException here.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        invoke(first as FlowCollector<Resource<PointData?>>, second as Continuation2<Unit>)
}
