// The coroutine runtime types used here are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2

/**
 * Resets the view model's _profileData to ResultState.Empty when run as a two-argument suspend
 * lambda over a FlowCollector of ResultState of CustomerProfile. invoke makes a new instance
 * through create, which drops the collector, then calls invokeSuspend with a success result. At
 * label 0 the failure check comes first, then the reset, then Unit is returned. Any other label
 * decodes a byte array with the companion's xorInplace_ADD_Decrypt_05 and passes the interned
 * UTF-8 text to Errors.fail.
 */
@DebugMetadata(version = 2, sourceFile = "MonomaxMainViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", className = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getProfile\$1\$1")
class ProfileFetchCoroutine(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<in ProfileFetchCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point; 0 selects the reset.
     */
    private var label: Int = 0

    /**
     * Function2 entry: casts and forwards, so mismatched argument types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as FlowCollector<ResultState<CustomerProfile>>, p2 as Continuation<Unit>)

    /**
     * value is not stored, so the collector given to invoke is never read by invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ProfileFetchCoroutine(viewModel, completion as Continuation<in ProfileFetchCoroutine>)
        return (created as Continuation<Unit>)
    }

    operator fun invoke(collector: FlowCollector<in ResultState<CustomerProfile>>, completion: Continuation<in Unit>): Any? {
        // Runs a fresh instance from create, not this one; on the normal path the result is Unit.
        return (create(collector, completion) as ProfileFetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows if resumed with a failure, so the reset is skipped on error.
                result.throwOnFailure()
                // Assigns the state holder directly, replacing any earlier profile result; nothing
                // is emitted to the collector.
                viewModel._profileData.value = ResultState.Empty
                return Unit
            }
            else -> {
                val encoded = byteArrayOf()
                // Rewrites encoded in place with the key array before it is read as UTF-8.
                xorInplace_ADD_Decrypt_05(encoded, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                Errors.fail((String(encoded, charset) as java.lang.String).intern())
                // Reached only if Errors.fail returns normally.
                return null
            }
        }
    }

    companion object {
        // Decodes data in place using key; the steps run through a flattened state machine.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // source aliases data; dataBuf is later set to it, so every write changes the caller's
            // array.
            val source = data
            var dataBuf: ByteArray? = null
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            var step = -1003175592
            var keyBuf: ByteArray? = null
            while (true) {
                // Equals step shifted left by 24, by the same identity used for the byte terms
                // below.
                val spread = (step and 0x1000000) * (step or 0x1000000) + (step and 0xfeffffff.toInt()) * (step.inv() and 0x1000000)
                val shifted = step ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or spread) - ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // Default next code for branches that continue without assigning step.
                step = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailCount
                        val probe = keyBuf!![OffsetMixer.mix(0, (length and 2) or AlignMixer.mix(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        // The NaN comparison never yields -1, so the outer test is 1 and step
                        // becomes 935800592.
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            step = 935800592
                        } else {
                            step = -1671996003
                        }
                        tailIndex = tailCount
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (a and ~b) - (~a and b) equals a - b, so this tests length - length % 4
                        // > 0; 9 bytes give 8 and hasWords 1.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        step = if (hasWords != 0) -1515449616 else 935800592
                        // With no whole words this replaces the value set just above.
                        if (hasWords == 0) {
                            step = -10521562
                        }
                        keyBuf = key
                        dataBuf = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        // (a or b) * 2 - (a xor b) is a + b, so keyIndex is size - tailIndex.
                        val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBuf!![keyIndex]
                        val size = dataBuf!!.size
                        val other = keyBuf!![(negIndex or size) - ((0x45569591 and negIndex.inv()) and size) + ((negIndex or 0x45569591) and size)]
                        // (o xor ~c) + 2 * (o or c) + 1 equals o + c, so the key byte becomes the
                        // truncated sum of the two reads; no continue, so step comes from the line
                        // after the when.
                        keyBuf!![keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // With offset a multiple of 4 this is offset + 3; idx2 and idx1 below
                        // reduce to offset + 2 and offset + 1.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBuf!![idx3]
                        // Equals key3 shifted left by 24 for any sign; the 0x10000 and 0x100 forms
                        // shift the other bytes by 16 and 8.
                        val keyPart3 = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val idx2 = offset + 2 - (offset and 2)
                        val key2 = keyBuf!![idx2]
                        val keyPart2 = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = PairCombiner.combine(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val idx1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keyBuf!![idx1]
                        val keyPart1 = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyPart0 = keyBuf!![offset].toInt() and 0xff
                        val keyWord = ((keyPart0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or keyPart0)).inv()
                        val data3 = dataBuf!![idx3]
                        val data2 = dataBuf!![idx2]
                        val dataPart2 = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val data1 = dataBuf!![idx1]
                        val dataPart1 = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = dataBuf!![offset].toInt() and 0xff
                        val dataPart3 = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val keyValue = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift amount is 0 and shiftedKey
                        // equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val dataMid = (dataHigh xor dataPart2.inv()) + (dataHigh or dataPart2) * 2 + 1
                        val dataLow = (dataMid xor dataPart0) + (dataMid and dataPart0) * 2
                        val dataWord = (dataLow or dataPart1) - ((0x8249843b.toInt() and dataPart1.inv()) and dataLow) + ((dataPart1 or 0x8249843b.toInt()) and dataLow)
                        val word = BlendMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // Writes the mixed word back little-endian over the same four bytes.
                        dataBuf!![offset] = word.toByte()
                        dataBuf!![idx1] = (word ushr 8).toByte()
                        dataBuf!![idx2] = (word ushr 16).toByte()
                        dataBuf!![idx3] = (word ushr 24).toByte()
                        // Same as offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBuf!!.size
                        val negRemainder = 0 - dataBuf!!.size % 4
                        val position = offset.toLong()
                        // (a or b) * 2 - (a xor b) is a + b, so the limit is size - size % 4; size
                        // 10 gives 8, so words at 0 and 4 are mixed and bytes 8 and 9 are left for
                        // the tail steps.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        // More words resume this branch's code; otherwise the next assignment
                        // takes over.
                        step = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        step = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Bytes past the last whole word.
                        tailCount = dataBuf!!.size % 4
                        val remaining = tailCount.toLong()
                        // 1 only when tailCount is 0; then step keeps the default set before the
                        // when, otherwise it ends as -1058029970.
                        val belowLimit = ((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1
                        if (belowLimit == 0) {
                            step = 935800592
                        }
                        if (belowLimit != 0) {
                            continue
                        }
                        step = -1058029970
                        continue
                    }
                    // The only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val merged = index or length
                        val size = dataBuf!!.size
                        // Reduces to size - tailIndex; the key index below does too.
                        val current = dataBuf!![(index xor size) - (size.inv() and index) * 2]
                        val total = dataBuf!!.size
                        val keyByte = keyBuf!![(negIndex or total) * 2 - (total xor negIndex)]
                        // The target index reduces to length - index, so the byte read above is
                        // the one replaced.
                        dataBuf!![merged - index * 2 + (length xor index xor merged)] = (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt()) xor 1).toByte()
                        // ~t + 2t equals t - 1; tailIndex 3 gives 2.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val remaining = tailIndex.toLong()
                        // 1 only when tailIndex is below 2, which keeps the default step;
                        // otherwise step ends as -1058029970.
                        val belowLimit = ((if (remaining < 2L) -1 else if (remaining == 2L) 0 else 1) ushr 31) and 1
                        if (belowLimit == 0) {
                            step = 935800592
                        }
                        if (belowLimit != 0) {
                            continue
                        }
                        step = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by the key-update branch and by selectors with no branch of their own.
                step = 935800592
            }
        }
    }
}
