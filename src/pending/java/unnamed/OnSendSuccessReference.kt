/*
 * A bound function reference that forwards one-argument calls to HelpCenterFragment.onSendSuccess,
 * plus private helpers that build the strings passed to its base constructor. The base constructor
 * gets arity 1, the receiver, the owner class, a name and a signature from decodeFirstString and
 * decodeSecondString, and flags 0, so both helpers run on every construction. Each helper passes a
 * byte array and a key to decryptAddXor, which rewrites the data array in place inside a loop
 * driven by an integer state, then turns the bytes into an interned UTF-8 string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

// Bound function reference to HelpCenterFragment.onSendSuccess.
class OnSendSuccessReference(receiver: Any?) : FunctionReferenceBase(
    1, receiver, HelpCenterFragment::class.java,
    decodeFirstString(), decodeSecondString(), 0
), Function1<ApiError?, Unit?> {
    /**
     * Casts the stored receiver back to HelpCenterFragment and passes the error through, so a
     * receiver of any other type fails with ClassCastException when invoked, not when constructed.
     */
    override fun invoke(error: ApiError?) {
        (receiver as HelpCenterFragment).onSendSuccess(error)
    }
}

/**
 * Runs decryptAddXor over its array in place and decodes the rewritten bytes as UTF-8; intern()
 * makes equal results share one String instance, and this result fills the name slot of the base
 * constructor.
 */
private fun decodeFirstString(): String {
    val bytes = byteArrayOf()
    decryptAddXor(bytes, byteArrayOf())
    return String(bytes, StandardCharsets.UTF_8).intern()
}

/**
 * Same steps as decodeFirstString with its own arrays; its result fills the signature slot.
 */
private fun decodeSecondString(): String {
    val bytes = byteArrayOf()
    decryptAddXor(bytes, byteArrayOf())
    return String(bytes, StandardCharsets.UTF_8).intern()
}

// Decrypts [data] in place with [key]; the control flow is flattened into a state machine.
private fun decryptAddXor(data: ByteArray, key: ByteArray) {
    val source = data
    var buffer: ByteArray? = null
    var remaining = 0
    var tailIndex = 0
    var offset = 0
    // Each pass derives a selector from state, resets state to -1216566512, then runs the matching
    // branch; a branch that neither continues nor returns reaches the loop's end, which sets
    // 935800592, and the 1870596681 case holds the only return.
    var state = -1003175592
    var keyBuffer: ByteArray? = null
    while (true) {
        // Both terms reduce to state shl 24: with bit 24 set the second product is zero and the
        // first is 0x1000000 * state; with it clear the first is zero and the second is state *
        // 0x1000000.
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val mixed = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) -
            ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
        val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
        state = -1216566512
        when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
            -1922532006 -> {
                val length = buffer!!.size
                val negRemaining = 0 - remaining
                val value = keyBuffer!![IndexMath4.compute(
                    0,
                    (length and 2) or OffsetMath.compute(negRemaining, -4, 1, length),
                    negRemaining * 3,
                    1
                )].toInt().toDouble()
                // Every comparison with NaN is false, so the inner expression is 1, the test 1 <=
                // -1 fails, and this branch sets 935800592 whatever the key byte is.
                state = if ((if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                    935800592
                } else {
                    -1671996003
                }
                // Copies remaining into tailIndex, the position the per-byte branches count back
                // from.
                tailIndex = remaining
                continue
            }
            -1486048729 -> {
                val length = data.size
                // Double negation leaves data.size % 4 unchanged; (length and remainder.inv()) -
                // (length.inv() and remainder) equals length - remainder, so hasWords is 1 exactly
                // when data holds a whole 4-byte word, e.g. size 5 gives 5 - 1 = 4.
                val remainder = 0 - (0 - data.size % 4)
                val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                    0
                } else {
                    1
                }
                // With no whole word the next assignment overrides 935800592 with -10521562.
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                // buffer and keyBuffer alias the caller's arrays, so every write below lands in
                // data and key directly.
                keyBuffer = key
                buffer = source
                offset = 0
                continue
            }
            -497756741 -> {
                val length = buffer!!.size
                val negTail = 0 - tailIndex
                // (length or negTail) * 2 - (length xor negTail) equals length - tailIndex; the
                // second index expression reduces to the same value, so current and other read one
                // key byte.
                val index = (length or negTail) * 2 - (length xor negTail)
                val current = keyBuffer!![index].toInt()
                val otherLength = buffer!!.size
                val other = keyBuffer!![(negTail or otherLength) - (0x45569591 and negTail.inv() and otherLength) +
                    ((negTail or 0x45569591) and otherLength)].toInt()
                // With other equal to current, (c xor c.inv()) is -1, so the stored byte is -1 +
                // 2c + 1, the key byte doubled modulo 256.
                keyBuffer!![index] = (((other xor current.inv()).toByte() +
                    (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
            }
            // Handles the four bytes at offset as one little-endian word; for offset a multiple of
            // 4 the index expressions give offset + 3, + 2 and + 1, e.g. offset 4 gives 7, 6, 5.
            256719606 -> {
                val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyByte3 = keyBuffer!![index3].toInt()
                // keyHigh is keyByte3 shl 24 as with stateHigh; keyMid and keyLow multiply the
                // unsigned byte by 0x10000 and 0x100, since the inverted byte always has those
                // bits set.
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                    (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val index2 = offset + 2 - (offset and 2)
                val keyByte2 = keyBuffer!![index2].toInt()
                val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyUpper = BitOps.compute(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                val keyByte1 = keyBuffer!![index1].toInt()
                val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                val keyByte0 = keyBuffer!![offset].toInt() and 0xff
                val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) -
                    ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                val dataByte3 = buffer!![index3].toInt()
                val dataByte2 = buffer!![index2].toInt()
                val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataByte1 = buffer!![index1].toInt()
                val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataByte0 = buffer!![offset].toInt() and 0xff
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                    (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                // The NaN comparison yields 1 and 1 ushr 31 is 0, so shiftedKey equals keyWord.
                val keyValue = keyWord.toDouble()
                val shiftedKey = keyWord shl
                    ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val dataPart1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                // (a xor b.inv()) + (a or b) * 2 + 1 and (a xor b) + (a and b) * 2 both equal a +
                // b, and the dataWord expression does too, so dataWord sums dataPart1, dataMid,
                // dataByte0 and dataLow.
                val dataPart2 = (dataPart1 xor dataMid.inv()) + (dataPart1 or dataMid) * 2 + 1
                val dataPart3 = (dataPart2 xor dataByte0) + (dataPart2 and dataByte0) * 2
                val dataWord = (dataPart3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataPart3) +
                    ((dataLow or 0x8249843b.toInt()) and dataPart3)
                val result = WordMath.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // Writes the result back little-endian, low byte at offset.
                buffer!![offset] = result.toByte()
                buffer!![index1] = (result ushr 8).toByte()
                buffer!![index2] = (result ushr 16).toByte()
                buffer!![index3] = (result ushr 24).toByte()
                // This adds 4 to offset; the limit below is length - length % 4, so the word pass
                // stops before the last 0 to 3 bytes, e.g. length 10 stops at offset 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer!!.size
                val negRemainder = 0 - buffer!!.size % 4
                val position = offset.toLong()
                val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue
                }
                state = -10521562
                continue
            }
            1429728656 -> {
                // noRemainder is 1 only when the size is a multiple of 4, and then the loop
                // continues with the reset state; otherwise state ends as -1058029970, overriding
                // 935800592.
                remaining = buffer!!.size % 4
                val remainingLong = remaining.toLong()
                val noRemainder =
                    ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                if (noRemainder == 0) {
                    state = 935800592
                }
                if (noRemainder != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            1870596681 -> return
            1879000533 -> {
                // All three index expressions reduce to length - tailIndex, so this step reads and
                // writes one position of data and one of key.
                val length = buffer!!.size
                val negTail = 0 - tailIndex
                val tail = 0 - negTail
                val combined = tail or length
                val lengthForData = buffer!!.size
                val dataByte = buffer!![(tail xor lengthForData) - (lengthForData.inv() and tail) * 2].toInt()
                val lengthForKey = buffer!!.size
                val keyByte = keyBuffer!![(negTail or lengthForKey) * 2 - (lengthForKey xor negTail)].toInt()
                // keyByte.inv() + 2 * (keyByte or 1) equals keyByte xor 1 in its low eight bits (k
                // - 1 for odd k, k + 1 for even), so after the final xor 1 the stored byte is
                // keyByte xor dataByte.
                buffer!![combined - tail * 2 + (length xor tail xor combined)] =
                    (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte) xor 1).toByte()
                // tailIndex.inv() + tailIndex * 2 is tailIndex - 1; while tailIndex is below 2 the
                // loop continues with the reset state, otherwise state ends as -1058029970.
                remaining = tailIndex.inv() + tailIndex * 2
                val tailLong = tailIndex.toLong()
                val done = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                if (done == 0) {
                    state = 935800592
                }
                if (done != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            else -> {
            }
        }
        // Reached after the -497756741 branch and any unmatched selector.
        state = 935800592
    }
}
