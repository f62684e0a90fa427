// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Suspend lambda with two parameters, a flow collector of ApiResult values and a continuation,
 * bound to one MBMainViewModel; its body runs in invokeSuspend and the collector it receives is
 * not used there.
 */
internal class LogoutStateReset(
    private val viewModel: MBMainViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<FlowCollector2<in ApiResult<Any?>>, Continuation<Unit>, Any?> {

    /**
     * Resume point of the lambda; invokeSuspend handles only 0, and nothing shown here changes it,
     * so any other value takes the path that ends in StateErrors.raise.
     */
    var label: Int = 0

    /**
     * Makes a fresh instance for the same view model with the given completion, so each run starts
     * at label 0; the collector value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LogoutStateReset(viewModel, completion as Continuation<Unit>) as Continuation<Unit>
    }

    /**
     * Each call builds a new instance through create and starts it at once with a successful Unit
     * result, so label is never shared between invocations.
     */
    override fun invoke(value: FlowCollector2<in ApiResult<Any?>>, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as LogoutStateReset).invokeSuspend(Result.success(Unit))
    }

    /**
     * Finishes without suspending: it returns Unit on label 0 and null on the other path, or
     * throws.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val `$decodeArg`: ByteArray
        val `$decodeKey`: ByteArray
        val `$decodeXorHex`: String
        when (this.label) {
            0 -> {
                // Rethrows the exception held by a failed result before the view model is touched.
                `$result`.throwOnFailure()
                // Passes ApiResult.Empty to k on the view model's _logoutState, then ends the
                // lambda with Unit.
                viewModel._logoutState.k(ApiResult.Empty)
                return Unit
            }
        }
        `$decodeArg` = byteArrayOf()
        `$decodeKey` = byteArrayOf()
        // Decodes the argument bytes in place with the key bytes; the text is then read from that
        // same array.
        xorInPlaceDecrypt02(`$decodeArg`, `$decodeKey`)
        `$decodeXorHex` = String(`$decodeArg`, StandardCharsets.UTF_8)
        StateErrors.raise(`$decodeXorHex`.intern())
        // Reached only if raise returns normally.
        return null
    }

    companion object {
        // Decodes data in place with the key: whole 4-byte words first, then the trailing bytes.
        // The control flow is flattened into a state machine driven by `state`.
        @JvmStatic
        private fun xorInPlaceDecrypt02(data: ByteArray, key: ByteArray) {
            val source = data
            // target and keyBytes stay null until the branch that assigns them runs; every other
            // branch uses !! on them, which throws if it comes first.
            var target: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // Equals state shl 24: with bit 24 set the first product is 0x1000000 times state
                // and the second is zero, otherwise the first is zero and the second is state
                // times 0x1000000.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val selector = -1081514022 - ((folded and 2) or (-10362931 - folded))
                // The branch key is recomputed from state on every pass through
                // SumArithmetic.compute, so state values act as tags, not counters.
                val branch = SumArithmetic.compute(selector or 0xe67a7917.toInt(), 2, selector, -428181225)
                // Default for the next pass; branches that continue may overwrite it, and those
                // that leave the when are overwritten by the assignment after it.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val sourceLength = target!!.size
                        val backIndex = 0 - negIndex
                        // The index (a and b.inv()) - (a.inv() and b) equals a - b, so this reads
                        // target[size - tailIndex].
                        val current = target!![(sourceLength and backIndex.inv()) - (sourceLength.inv() and backIndex)].toInt()
                        val keyLength = target!!.size
                        // The constant cancels: (a or b) - (c and b.inv() and a) + ((b or c) and
                        // a) equals a + b, so the key byte comes from index size - tailIndex, with
                        // size taken from the data array.
                        val keyByte = keyBytes!![(keyLength or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and keyLength) + ((negIndex or 0x9bfb9859.toInt()) and keyLength)].toInt()
                        // (a or b) * 2 - (a xor b) is a + b, and 2 * (k or c) - k - c is k xor c,
                        // so the data byte at size - tailIndex is XORed with the key byte.
                        target!![(length or negIndex) * 2 - (length xor negIndex)] = ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // Steps the tail index down by one: tailIndex 3 gives 4 - (2 or 2) = 2, 2
                        // gives 4 - (3 or 2) = 1, and 1 gives 4 - (4 or 0) = 0.
                        remainder = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val tailLong = tailIndex.toLong()
                        // The comparison's sign, shifted right by 31, is 1 only while tailIndex is
                        // below 2; that case loops again with the default state.
                        val moreTail = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (moreTail == 0) {
                            state = -897645243
                        }
                        if (moreTail != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // By the same cancelling identity the test is size - size % 4 <= 0, true
                        // when data holds fewer than four bytes; it clears flag, so the next state
                        // is 1251644638 rather than -1469476344.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // target is the same array as data and keyBytes the same as key, so every
                        // write below lands in the caller's arrays.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        // Same cancelling identity: keyIndex is size - tailIndex.
                        val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![keyIndex].toInt()
                        val otherLength = target!!.size
                        val other = keyBytes!![(negIndex or otherLength) * 2 - (otherLength xor negIndex)].toInt()
                        val negated = 0 - current
                        val merged = negated or other
                        // Writes back into the key array, so the caller's key is changed as well
                        // as the data.
                        keyBytes!![keyIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (other xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // (-1 - offset) or 0xfffffffc is (offset and 3).inv(), so this is offset +
                        // 3 - (offset and 3); for an aligned offset of 8 it is 11, and the two
                        // indices below are 10 and 9.
                        val byte3Index = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![byte3Index].toInt()
                        // Like stateHigh this is keyByte3 shl 24; the sign-extended bits above the
                        // byte are shifted out.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val byte2Index = offset + 2 - offsetBit2
                        val keyByte2 = keyBytes!![byte2Index].toInt()
                        // (b and 0xff).inv() always has bit 16 set, so the product is the unsigned
                        // byte shl 16; keyMid1 below is the same with shl 8.
                        val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid2.inv() or 0x1bdaa809)) - ((keyMid2 and 0x1bdaa809) or keyHigh)).inv()
                        val byte1Index = offset + 1 - (offset and 1)
                        val keyByte1 = keyBytes!![byte1Index].toInt()
                        val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpperMid = ((keyUpper or (keyMid1.inv() or 0x4f34c9ef)) - ((keyMid1 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyBytes!![offset].toInt() and 0xff
                        // The four key bytes are assembled little-endian, the lowest at offset;
                        // dataWord below is built the same way from the data.
                        val keyWord = WordArithmetic.compute(keyUpperMid, keyLow, 1, (-1 - keyUpperMid) or (-1 - keyLow))
                        val dataByte3 = target!![byte3Index].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target!![byte2Index].toInt()
                        val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = MaskArithmetic.compute(dataHigh.inv() and 0x622bed86 and dataMid2, dataMid2, dataHigh, (dataHigh or 0x622bed86) and dataMid2)
                        val dataByte1 = target!![byte1Index].toInt()
                        val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperMid = ((dataUpper or (dataMid1.inv() or 0x853f6546.toInt())) - ((dataMid1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = target!![offset].toInt() and 0xff
                        val dataWord = WordArithmetic.compute(dataUpperMid, dataLow, 1, (-1 - dataUpperMid) or (-1 - dataLow))
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the inner value is 1, 1 ushr 31 is
                        // 0, and the key word is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // x + y - 2 * (x and y) equals x xor y, so combined is the data word XOR
                        // the key word, stored back low byte first.
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        target!![offset] = combined.toByte()
                        target!![byte1Index] = (combined ushr 8).toByte()
                        target!![byte2Index] = (combined ushr 16).toByte()
                        target!![byte3Index] = (combined ushr 24).toByte()
                        // For an aligned offset, offset and 2 is 0, so this is -11 - (-15 -
                        // offset) = offset + 4; from 0 it moves to 4.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val length = target!!.size
                        val lengthAdjust = LengthArithmetic.compute(target!!.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        // (a and b.inv()) * 2 - (a xor b) reduces to a - b, so the limit is size
                        // minus lengthAdjust.
                        val wordLimit = ((length and lengthAdjust.inv()) * 2 - (length xor lengthAdjust)).toLong()
                        // 1 only while the new offset is below that limit.
                        val moreWords = (if (offsetLong < wordLimit) -1 else if (offsetLong == wordLimit) 0 else 1) ushr 31 and 1
                        state = if (moreWords != 0) -897645243 else 1251644638
                        if (moreWords != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) + ((negRemainder or 0x310b7971) and length)].toDouble()
                        // Comparing with NaN yields 1, which is never <= -1, so flag stays 1 and
                        // the next state is -1057239115.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = remainder
                        continue
                    }
                    2013813686 -> {
                        // Counts the bytes after the last whole word; 10 bytes leave 2.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        // 1 only when that count is 0, meaning the length is a multiple of 4.
                        val noTail = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = -897645243
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any unrecognised branch key falls back to a fixed state and loops again.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
