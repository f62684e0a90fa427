/*
 * Turns a Retrofit callback for a ChannelListData request into two Kotlin lambdas. Retrofit calls
 * onFailure or onResponse. Each one builds its message text at run time through the companion's
 * decryptInPlace, then passes the body to successCallBack or a code and message to failedCallBack.
 * A transport failure is logged first. An UnknownHostException goes through ErrorDispatcher with a
 * localized notice read from the Context, and any other throwable goes straight to failedCallBack
 * with code 0. A non-200 status and a null body are both treated as failures.
 */
package unnamed

import android.content.Context
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * The Context is used here only to read the no-internet string resource; failedCallBack takes a
 * status code and a message.
 */
class ApiResponseCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (ChannelListData) -> Unit,
) : Callback<ChannelListData> {

    /**
     * Retrofit calls this when the request never produced an HTTP response, so there is no status
     * and every path below passes code 0.
     */
    override fun onFailure(call: Call<ChannelListData>, t: Throwable) {
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        String(firstBytes, StandardCharsets.UTF_8).intern()

        val secondBytes = byteArrayOf(-43)
        decryptInPlace(secondBytes, byteArrayOf())
        String(secondBytes, StandardCharsets.UTF_8).intern()

        val messageBytes = byteArrayOf()
        decryptInPlace(messageBytes, byteArrayOf())
        val logTag = String(messageBytes, StandardCharsets.UTF_8).intern()

        // The entry is built from the decoded text and the throwable and logged before any lambda
        // runs, so the failure is recorded even if a callback later throws.
        val errorMessage = ErrorFactory.describe(logTag, t)
        Logger.log(errorMessage)

        // UnknownHostException means the host name could not be resolved, which is the usual
        // symptom of having no network, so this case gets the user-facing localized notice instead
        // of raw exception text.
        if (t is UnknownHostException) {
            val notificationMessage = context.getString(R.string.no_internet_notification)

            val dispatchBytes = byteArrayOf()
            decryptInPlace(dispatchBytes, byteArrayOf())
            // ErrorDispatcher receives failedCallBack, code 0, the localized message in two
            // argument slots and some decoded text; whether and how it invokes the lambda is
            // decided inside it.
            ErrorDispatcher.dispatch(
                String(dispatchBytes, StandardCharsets.UTF_8),
                notificationMessage,
                failedCallBack,
                0,
                notificationMessage
            )
        } else {
            // toString of a Throwable gives its class name followed by its message, if it has one.
            failedCallBack(0, t.toString())
        }
    }

    /**
     * Retrofit calls this for any HTTP response, whatever its status; the checks below report
     * success only for status 200 with a non-null body.
     */
    override fun onResponse(call: Call<ChannelListData>, response: Response<ChannelListData>) {
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        String(firstBytes, StandardCharsets.UTF_8).intern()

        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes, byteArrayOf())
        String(secondBytes, StandardCharsets.UTF_8).intern()

        val data = response.body()
        // The status is read from the underlying OkHttp response returned by raw().
        val code = response.raw().code

        // Only 200 counts as success, so 201 or 204 are also reported as failures; the code is
        // appended to the decoded prefix, so 404 gives prefix + "404".
        if (code != 200) {
            val statusBytes = byteArrayOf()
            decryptInPlace(statusBytes, byteArrayOf())
            failedCallBack(
                code,
                String(statusBytes, StandardCharsets.UTF_8).intern() + code
            )
            return
        }

        // A 200 response whose body is null is still a failure and is reported with code 200.
        if (data == null) {
            val emptyBytes = byteArrayOf()
            decryptInPlace(emptyBytes, byteArrayOf())
            failedCallBack(code, String(emptyBytes, StandardCharsets.UTF_8).intern())
            return
        }

        successCallBack(data)
    }

    companion object {
        /** Decodes [data] in place with [key], driven by a flattened state machine. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source is the caller's array itself, and buffer is later set to this same reference,
            // so every byte written below changes the caller's data.
            val source = data
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            // Each pass mixes state into selector and the when picks a block by the resulting
            // constant. A block either sets state and continues, or falls through to the fixed
            // value assigned after the when.
            var state = -1389089525
            lateinit var buffer: ByteArray
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val folded = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = BlendArith.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[idx3].toInt()
                        val negNext = -1 - offset
                        // For any offset that is a multiple of 4, idx2 is offset + 2 and idx1 is
                        // offset + 1; for example offset 4 gives 4 + 3 + (~4 or -3) = 4 + 3 - 1 =
                        // 6.
                        val idx2 = offset + 3 + (negNext or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[idx2]
                        // A byte masked to 0..255 never has bit 16 set, so its inverse always
                        // does, and the product is simply b * 0x10000, the byte moved into bits
                        // 16–23; keyPart1 does the same with 0x100.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = offset + 2 + (negNext or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[idx1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper3 = (((keyPart1.inv() or 0x7003ce98) or keyUpper) -
                                ((keyPart1 and 0x7003ce98) or keyUpper)).inv()
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = SumArith.compute(keyUpper3, keyPart0, 1, (-1 - keyUpper3) or (-1 - keyPart0))
                        val dataByte3 = buffer[idx3].toInt()
                        // If bit 24 of x is set, the first product equals x * 0x1000000 and the
                        // second is zero; if it is clear, the second product carries it. Either
                        // way the sum is x shl 24, and the sign-extended upper bits overflow away.
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buffer[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) -
                                ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = buffer[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper3 = BlendArith.compute(
                            dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1,
                            dataPart1,
                            dataUpper,
                            (dataUpper or 0xa2169ab9.toInt()) and dataPart1
                        )
                        val dataPart0 = buffer[offset].toInt() and 0xff
                        val dataWord = (((dataUpper3.inv() or 0xcb4557bf.toInt()) or dataPart0) -
                                ((dataUpper3 and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the three-way value is 1, and 1
                        // ushr 31 is 0, which leaves keyWord unshifted.
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = ShiftArith.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The 32-bit result is written back little-endian: its lowest byte at
                        // offset and its highest at idx3.
                        buffer[offset] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4; for example offset 4 gives 0 + 8 =
                        // 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = IndexArith.compute(
                            0,
                            (size and 2) or MaskArith.compute(negRemainder, -4, 1, size),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // below is 1 only while position < limit, because the comparison then
                        // yields -1 and -1 ushr 31 is 1; results of 0 or 1 shift to 0.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        val size = buffer.size
                        val tailPos = 0 - (0 - tailIndex)
                        val notTail = tailPos.inv()
                        // Both index forms reduce to size − tailIndex, for example 10 − 2 = 8. (m
                        // xor c) + 2(m and c) is m + c, so this writes into key, not data.
                        val target = (size and notTail) * 2 - (size xor tailPos)
                        val current = keyBytes[target]
                        val sizeForMirror = buffer.size
                        val mirror = keyBytes[(notTail and sizeForMirror) - (tailPos and sizeForMirror.inv())]
                        keyBytes[target] = ((mirror.toInt() xor current.toInt()).toByte() +
                                (2 * (mirror.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val size = buffer.size
                        val negTail = 0 - tailCount
                        val probe = keyBytes[(size or negTail) - (0x62a9adf9 and negTail.inv() and size) +
                                ((negTail or 0x62a9adf9) and size)].toDouble()
                        // The NaN comparison is never true, so flag keeps its value of 1.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                        continue@loop
                    }
                    52657964 -> {
                        // These are the trailing bytes left over after whole words; size 10 leaves
                        // 2.
                        tailCount = buffer.size % 4
                        val remaining = tailCount.toLong()
                        if ((((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size − size % 4, the number of bytes in whole
                        // words; size 3 gives 0, which clears flag.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val size = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val sizeForData = buffer.size
                        val merged = tail or sizeForData
                        val current = buffer[OffsetArith.compute(tail, 2, merged, sizeForData xor tail xor merged)]
                        val sizeForKey = buffer.size
                        val keyByte = keyBytes[IndexArith.compute(
                            0,
                            MaskArith.compute(negTail, -4, 1, sizeForKey) or (sizeForKey and 2),
                            negTail * 3,
                            1
                        )]
                        // The target is size − tailIndex. 2(k or c) − k − c equals k xor c modulo
                        // 256; for example k 5 and c 3 give 14 − 8 = 6 = 5 xor 3.
                        buffer[(size and tail.inv()) * 2 - (size xor tail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // The expression evaluates to tailIndex − 1; for example tailIndex 2 gives
                        // 1 and tailIndex 0 gives -1.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val index = tailIndex.toLong()
                        // A tailIndex below 2 takes a different state from the larger values,
                        // which fall through to the state set after the when.
                        if ((((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                state = -90985124
            }
        }
    }
}
