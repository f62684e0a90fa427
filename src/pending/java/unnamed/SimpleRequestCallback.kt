/*
 * Turns a Retrofit callback whose body is ignored into a string failure lambda and a no-argument
 * success lambda. onFailure logs the throwable and passes on its localized message. onResponse
 * logs the raw response and then reports success for status 200, or failure with decoded text for
 * anything else. Message text is built at run time through the companion's decryptInPlace, which
 * rewrites a byte array in place using a key.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * failedCallBack receives only a message, never a status code.
 */
class SimpleRequestCallback(
    private val failedCallBack: (String) -> Unit,
    private val successCallBack: () -> Unit
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        String(firstBytes, StandardCharsets.UTF_8).intern()

        val secondBytes = byteArrayOf(81)
        decryptInPlace(secondBytes, byteArrayOf())
        String(secondBytes, StandardCharsets.UTF_8).intern()

        val messageBytes = byteArrayOf()
        decryptInPlace(messageBytes, byteArrayOf())
        val logTag = String(messageBytes, StandardCharsets.UTF_8).intern()

        val errorMessage = ErrorFactory.describe(logTag, t)
        Logger.log(errorMessage)

        // localizedMessage may be null, in which case an empty string is passed instead.
        failedCallBack(t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        String(firstBytes, StandardCharsets.UTF_8).intern()

        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes, byteArrayOf())
        String(secondBytes, StandardCharsets.UTF_8).intern()

        val code = response.raw().code
        val logBytes = byteArrayOf()
        decryptInPlace(logBytes, byteArrayOf())
        // The OkHttp Response's toString includes the protocol, code, message and URL, so these
        // appear in the log line.
        Logger.log(String(logBytes, StandardCharsets.UTF_8).intern() + response.raw())

        // Only 200 is success; the response body is never read.
        if (code == 200) {
            successCallBack()
            return
        }

        val errorBytes = byteArrayOf()
        decryptInPlace(errorBytes, byteArrayOf())
        failedCallBack(String(errorBytes, StandardCharsets.UTF_8).intern())
    }

    companion object {
        /** Decodes [data] in place with [key], driven by a flattened state machine. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // buffer is later set to this same reference, so each write below lands in the
            // caller's array.
            val source = data
            lateinit var buffer: ByteArray
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            loop@ while (true) {
                // This is state shl 24: whichever bit-24 case applies, one of the two products
                // equals state * 0x1000000 and the other is zero.
                val highMix = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = (((shifted.inv() or 0xbeb383ec.toInt()) or highMix) -
                        ((shifted and 0xbeb383ec.toInt()) or highMix)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val size = buffer.size
                        val negTail = 0 - tailCount
                        val probe = keyBytes[IndexArith.compute(
                            0,
                            (size and 2) or MaskArith.compute(negTail, -4, 1, size),
                            negTail * 3,
                            1
                        )].toDouble()
                        // NaN comparisons are never true, so the inner value is 1 and state
                        // becomes 935800592.
                        state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            935800592
                        } else {
                            -1671996003
                        }
                        tailIndex = tailCount
                        continue@loop
                    }
                    -1486048729 -> {
                        val size = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // (s and ~r) − (~s and r) equals s − r, the count of bytes in whole words;
                        // size 3 gives 0, so hasWords is 0.
                        val hasWords = if ((size and remainder.inv()) - (size.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        val size = buffer.size
                        val negTail = 0 - tailIndex
                        // (s or n) * 2 − (s xor n) is s + n, which is size − tailIndex here.
                        val target = (size or negTail) * 2 - (size xor negTail)
                        val current = keyBytes[target]
                        val sizeForKey = buffer.size
                        val mirror = keyBytes[(negTail or sizeForKey) - (0x45569591 and negTail.inv() and sizeForKey) +
                                ((negTail or 0x45569591) and sizeForKey)]
                        // (m xor ~c) + 2(m or c) + 1 equals m + c. This writes into key, and
                        // because the block sets no state it reaches the assignment after the
                        // when.
                        keyBytes[target] = (((mirror.toInt() xor current.toInt().inv()).toByte() +
                                (2 * (mirror.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, offset or -4 is -4, so idx3 is
                        // offset + 3; likewise idx2 is offset + 2 and idx1 is offset + 1.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[idx3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val idx2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyBytes[idx2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = SumArith.compute(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val idx1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[idx1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        // p1 − 1 − (~u or p1) equals p1 + (u and ~p1), which is p1 or u.
                        val keyUpper3 = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyPart0 or (keyUpper3.inv() or 0xd2faa664.toInt())) -
                                ((keyUpper3 and 0xd2faa664.toInt()) or keyPart0)).inv()
                        val dataByte3 = buffer[idx3].toInt()
                        val dataByte2 = buffer[idx2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = buffer[idx1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = buffer[offset].toInt() and 0xff
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataUpper = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        // (a xor ~b) + 2(a or b) + 1 and (a xor b) + 2(a and b) both equal a + b,
                        // so these lines add the byte parts together.
                        val dataUpper2 = (dataUpper xor dataPart2.inv()) + (dataUpper or dataPart2) * 2 + 1
                        val dataUpper1 = (dataUpper2 xor dataPart0) + (dataUpper2 and dataPart0) * 2
                        val dataWord = (dataUpper1 or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataUpper1) +
                                ((dataPart1 or 0x8249843b.toInt()) and dataUpper1)
                        val result = MergeArith.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The result is stored little-endian across offset to idx3.
                        buffer[offset] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // This equals offset + 4; for example 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        // 2(s or n) − (s xor n) is s + n = size − size % 4; for example size 10
                        // gives 8, the end of the last whole word.
                        val limit = ((size or negRemainder) * 2 - (size xor negRemainder)).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1515449616 else 935800592
                        if (below != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        // For example size 10 leaves 2 bytes after the whole words.
                        tailCount = buffer.size % 4
                        val remaining = tailCount.toLong()
                        val below = ((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val size = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val merged = tail or size
                        val sizeForData = buffer.size
                        // The data index (t xor s) − 2(~s and t), the key index and the write
                        // index all reduce to size − tailIndex.
                        val current = buffer[(tail xor sizeForData) - (sizeForData.inv() and tail) * 2]
                        val sizeForKey = buffer.size
                        val keyByte = keyBytes[(negTail or sizeForKey) * 2 - (sizeForKey xor negTail)]
                        // ~k + 2(k or 1) equals k xor 1; for example k 4 gives −5 + 10 = 5.
                        // XOR-ing that with c and then 1 leaves k xor c.
                        buffer[merged - tail * 2 + (size xor tail xor merged)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                    current.toInt()) xor 1).toByte()
                        // ~t + 2t is t − 1; for example tailIndex 3 gives 2.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val index = tailIndex.toLong()
                        val below = ((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    else -> {
                    }
                }
                // Blocks that neither continue nor return fall through to this fixed state.
                state = 935800592
            }
        }
    }
}
