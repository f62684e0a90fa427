/*
 * Publishes one profile result from a view model's coroutine. create stores the incoming value in
 * savedResult on a fresh instance, and invokeSuspend on label 0 runs checkFormUser for a success
 * and then sets _profileData to the result. The two-argument invoke casts its arguments and goes
 * through create, so each call works on its own instance with its own saved value. With any other
 * label, invokeSuspend decodes a byte array through xorInplace_ADD_Decrypt_05, passes the UTF-8
 * text to ErrorReporter.report and returns null. The decoder is a loop that picks its next step
 * from a scrambled state value, handling whole four-byte words first and then single tail bytes.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6

/**
 * The metadata names the source file, method and class that this suspend lambda reports for
 * debugging; l is empty, so no line numbers are recorded.
 */
@rw3(
    f = "MonomaxMainViewModel.kt",
    l = [],
    m = "invokeSuspend",
    c = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getProfile\$1\$2",
    v = 2
)
class GetProfileContinuation(
    private val viewModel: MonomaxMainViewModel,
    completion: rb3<Any?>?
) : uqg(2, completion),
    mg6<Any?, Any?, Any?> {

    /**
     * Picks the branch of invokeSuspend: 0 publishes the saved result, and any other value takes
     * the report path.
     */
    private var label: Int = 0
    /**
     * Set only in create, from the value passed in; invokeSuspend casts it back to a nullable
     * ApiResult<CustomerProfile>.
     */
    private var savedResult: Any? = null

    /**
     * Builds a new instance with the same view model and the given completion and stores value
     * there, leaving this instance's savedResult untouched.
     */
    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        val b1 = GetProfileContinuation(viewModel, completion as rb3<Any?>)
        b1.savedResult = value
        return b1 as rb3<kzi>
    }

    /**
     * Runs the body once for result by creating a fresh instance and resuming it with Unit.
     */
    fun invoke(result: ApiResult<CustomerProfile>, completion: rb3<in kzi>): Any? =
        (create(result, completion) as GetProfileContinuation).invokeSuspend(kzi.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val saved = savedResult as ApiResult<CustomerProfile>?
        if (label == 0) {
            qpe.b(result)
            val profileResult = saved
            // Only a Success runs checkFormUser, with its response, before publishing; other
            // results skip that call.
            if (profileResult is ApiResult.Success) {
                viewModel.checkFormUser((profileResult as ApiResult.Success<CustomerProfile?>).response)
            }
            // Every outcome is published, failures and null included, so observers of _profileData
            // also see results that are not successes.
            viewModel._profileData.value = profileResult
            return kzi.a
        }
        // The bytes are decoded in place, read as UTF-8 and interned before reporting, and the
        // method then returns null instead of Unit.
        val encoded = byteArrayOf()
        xorInplace_ADD_Decrypt_05(encoded, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        ErrorReporter.report(String(encoded, charset).intern())
        return null
    }

    companion object {
        // Decodes data in place with key; the step to run next is picked from a scrambled state value.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // block and k stay null until the branch that binds them to data and key runs; every
            // other branch dereferences them with !!.
            val source = data
            var block: ByteArray? = null
            var remainder = 0
            var tail = 0
            var offset = 0
            var state = -1003175592
            var k: ByteArray? = null
            while (true) {
                // stateHigh is state shifted left by 24 whichever way bit 24 is set; together with
                // stateLow, rotated and mixed it turns state into the selector that the when
                // matches.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xFEFFFFFF.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val rotated = ((stateLow.inv() or 0xBEB383EC.toInt() or stateHigh) -
                        ((stateLow and 0xBEB383EC.toInt()) or stateHigh)).inv()
                val mixed = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                // This is the value for the next pass when a branch continues without setting
                // state, for example the remainder check when the size is a multiple of four.
                state = -1216566512
                when (0xBDD888E4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        // Tests one key byte, at an index mixed from block size and remainder, to
                        // choose the next state, and copies remainder into tail, which the tail
                        // step then counts down.
                        val length = block!!.size
                        val negRemainder = 0 - remainder
                        val probe = k!![IndexMix.combine(
                            0,
                            (length and 2) or MaskMix.combine(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        )].toDouble()
                        state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            935800592
                        } else {
                            -1671996003
                        }
                        tail = remainder
                        continue
                    }

                    -1486048729 -> {
                        // (length and ~r) - (~length and r) equals length - r, the bytes in whole
                        // words; a size of 10 gives 10 - 2 = 8, so hasWords is 1, while a size of
                        // 3 gives 0.
                        val length = data.size
                        val wordRemainder = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and wordRemainder.inv()) - (length.inv() and wordRemainder) <= 0) {
                            0
                        } else {
                            1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        k = key
                        block = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        // keyIndex works out to size - tail, for example 10 - 2 = 8.
                        val length = block!!.size
                        val negTail = 0 - tail
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val current = k!![keyIndex].toInt()
                        val blockLength = block!!.size
                        val other = k!![(negTail or blockLength) - (0x45569591 and negTail.inv() and blockLength) +
                                ((negTail or 0x45569591) and blockLength)].toInt()
                        // The byte expression reduces to other + current modulo 256, for example
                        // 0x10 + 0x20 = 0x30; no continue follows, so state becomes 935800592
                        // after the when.
                        k!![keyIndex] = (((other xor current.inv()).toByte() +
                                (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }

                    256719606 -> {
                        // For an offset that is a multiple of four, index3, index2 and index1 are
                        // offset+3, offset+2 and offset+1, so offset 4 gives 7, 6 and 5.
                        val index3 = offset - 1 - (offset or 0xFFFFFFFC.toInt())
                        val key3 = k!![index3].toInt()
                        // key3High, key2Mid and key1Low place key bytes 3, 2 and 1 at bits 24, 16
                        // and 8; the data bytes below get the same shifts.
                        val key3High = (key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xFEFFFFFF.toInt()) * (key3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val key2 = k!![index2].toInt()
                        val key2Mid = (key2 and 0xFF) * ((key2 and 0xFF).inv() and 0x10000)
                        val keyUpper = BitMix.combine(key2Mid, key3High, 1, (-1 - key2Mid) or (-1 - key3High))
                        val index1 = offset + 2 + ((-1 - offset) or 0xFFFFFFFE.toInt())
                        val key1 = k!![index1].toInt()
                        val key1Low = (key1 and 0xFF) * ((key1 and 0xFF).inv() and 0x100)
                        val keyTop3 = key1Low - 1 - (keyUpper.inv() or key1Low)
                        val key0 = k!![offset].toInt() and 0xFF
                        val keyWord = ((key0 or (keyTop3.inv() or 0xD2FAA664.toInt())) -
                                ((keyTop3 and 0xD2FAA664.toInt()) or key0)).inv()
                        val data3 = block!![index3].toInt()
                        val data2 = block!![index2].toInt()
                        val data2Mid = (data2 and 0xFF) * ((data2 and 0xFF).inv() and 0x10000)
                        val data1 = block!![index1].toInt()
                        val data1Low = (data1 and 0xFF) * ((data1 and 0xFF).inv() and 0x100)
                        val data0 = block!![offset].toInt() and 0xFF
                        val data3High = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xFEFFFFFF.toInt()) * (data3.inv() and 0x1000000)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                        else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataPart1 = -659933419 - ((1983400305 - data3High) or (data3High and 2))
                        val dataPart2 = (dataPart1 xor data2Mid.inv()) + (dataPart1 or data2Mid) * 2 + 1
                        val dataPart3 = (dataPart2 xor data0) + (dataPart2 and data0) * 2
                        val dataWord = (dataPart3 or data1Low) - (0x8249843B.toInt() and data1Low.inv() and dataPart3) +
                                ((data1Low or 0x8249843B.toInt()) and dataPart3)
                        val word = WordMix.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The mixed word is stored back low byte first, across the same four
                        // positions it was read from.
                        block!![offset] = word.toByte()
                        block!![index1] = (word ushr 8).toByte()
                        block!![index2] = (word ushr 16).toByte()
                        block!![index3] = (word ushr 24).toByte()
                        // Equals offset + 4, since xor plus twice the and is a sum; 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = block!!.size
                        val negRemainder = 0 - block!!.size % 4
                        val nextOffset = offset.toLong()
                        // wordsEnd is size minus size % 4; for 10 bytes that is 8, so words run at
                        // offsets 0 and 4 and then the loop leaves the word step.
                        val wordsEnd = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val hasMore = ((if (nextOffset < wordsEnd) -1 else if (nextOffset == wordsEnd) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        // noTail is 1 only when size % 4 is 0, and that case continues on the
                        // default state; a remainder of 1 to 3 sets state -1058029970.
                        remainder = block!!.size % 4
                        val remainderLong = remainder.toLong()
                        val noTail = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    1870596681 -> {
                        // The only exit from the loop.
                        return
                    }

                    1879000533 -> {
                        val length = block!!.size
                        val negTail = 0 - tail
                        val tailPos = 0 - negTail
                        val combined = tailPos or length
                        val blockLength = block!!.size
                        // The data index, the key index and the write index all reduce to size -
                        // tail, and the byte expression reduces to keyByte xor dataByte, so this
                        // XORs one byte with the key byte at the same index.
                        val dataByte = block!![(tailPos xor blockLength) - (blockLength.inv() and tailPos) * 2].toInt()
                        val keyLength = block!!.size
                        val keyByte = k!![(negTail or keyLength) * 2 - (keyLength xor negTail)].toInt()
                        block!![combined - tailPos * 2 + (length xor tailPos xor combined)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                        // This sets remainder to tail - 1; tail of 1 continues on the default
                        // state, and a larger tail sets -1058029970.
                        remainder = tail.inv() + tail * 2
                        val tailLong = tail.toLong()
                        val moreTail = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (moreTail == 0) {
                            state = 935800592
                        }
                        if (moreTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    else -> {
                    }
                }
                // Reached only by the key-byte rewrite and by selectors that match no branch;
                // every other branch continues past it.
                state = 935800592
            }
        }
    }

    /**
     * A null or wrongly typed argument fails the casts before the typed invoke runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as ApiResult<CustomerProfile>, p2 as rb3<in kzi>)
    }
}
