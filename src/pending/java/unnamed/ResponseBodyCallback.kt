/*
 * Turns the result of a call for a SignUpEmailResponse into one of two callbacks. A status-200
 * response passes its possibly null body to successCallback, and anything else calls
 * failedCallback with a code and a text. Every log or message string comes from running
 * decryptInPlace over a byte array, decoding the rewritten bytes as UTF-8 and interning the
 * String. decryptInPlace runs a loop keyed on an integer state. Each pass maps that state to one
 * step: setup, 4-byte word rewriting, or leftover bytes, until the return case is reached.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response

/**
 * The constructor takes failedCallback before successCallback, the reverse of
 * ObjectResponseCallback's order.
 */
class ResponseBodyCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallback: (SignUpEmailResponse?) -> Unit,
) : Callback<SignUpEmailResponse> {

    /**
     * A transport failure carries no HTTP status, so the code passed on is 0.
     */
    override fun onFailure(call: Call<SignUpEmailResponse>, t: Throwable) {
        val failureMessageBytes = byteArrayOf()
        decryptInPlace(failureMessageBytes, byteArrayOf())
        // Interning happens after decryptInPlace has rewritten failureMessageBytes; building the
        // String earlier would read the bytes before the rewrite.
        val failureMessage = String(failureMessageBytes, StandardCharsets.UTF_8).intern()

        Logger.log(MessageFactory2.create(failureMessage, t.localizedMessage))
        // localizedMessage may be null. The log receives it unchanged, while orEmpty() gives
        // failedCallback a non-null String.
        failedCallback(0, t.localizedMessage.orEmpty())
    }

    override fun onResponse(
        call: Call<SignUpEmailResponse>,
        response: Response<SignUpEmailResponse>
    ) {
        // The status is read from Retrofit's Response wrapper.
        val responseCode = response.code()

        when (responseCode) {
            // Only exactly 200 succeeds, so 201 or 204 go to the else branch.
            200 -> {
                val receivedMessageBytes = byteArrayOf()
                decryptInPlace(receivedMessageBytes, byteArrayOf())
                Logger.log(String(receivedMessageBytes, StandardCharsets.UTF_8).intern())
                // body() may be null even on 200, and successCallback is typed to accept that.
                successCallback(response.body())
            }

            else -> {
                val errorMessageBytes = byteArrayOf()
                decryptInPlace(errorMessageBytes, byteArrayOf())
                Logger.log(String(errorMessageBytes, StandardCharsets.UTF_8).intern())

                val failureMessageBytes = byteArrayOf()
                decryptInPlace(failureMessageBytes, byteArrayOf())
                val failureMessage = String(failureMessageBytes, StandardCharsets.UTF_8).intern()

                // The code is appended to the message and also passed as the first argument, so a
                // 404 yields the decoded text followed by "404".
                failedCallback(responseCode, failureMessage + responseCode)
            }
        }

    }

    companion object {
        // Decrypts the given bytes in place with the given key; the control flow is flattened into a state machine.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // buffer and keyBuffer are null until the setup step stores data and key, and the
            // other steps rely on that order through their !! reads.
            var buffer: ByteArray? = null
            var tailLength = 0
            var wordIndex = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBuffer: ByteArray? = null
            while (true) {
                // With M = 0x1000000, both products come to state times M whatever bit 24 holds,
                // so stateMask is state shl 24.
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShift = state ushr 8
                var flag = 1
                val mixed = MaskArithmetic.merge(stateShift, stateMask, 1, (-1 - stateShift) or (-1 - stateMask))
                // Since a + b = (a xor b) + 2(a and b), selector is mixed + 0xf3f8baed modulo
                // 2^32.
                val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // A step that continues without assigning state resumes from this value on the
                // next pass.
                state = 986083301
                // As an Int, 0xcf769afa is -814310662, so the case value is selector + 0xcf769afa
                // - 2(selector and 0xcf769afa), that is selector xor 0xcf769afa.
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer!!.size
                        val negatedTail = 0 - (0 - tailLength)
                        // The index simplifies to length - tailLength, the key byte where the
                        // leftover tail begins.
                        val probe = keyBuffer!![(length and negatedTail.inv()) * 2 - (length xor negatedTail)].toDouble()
                        // Any < or == test against NaN is false, so the expression is 1, flag
                        // stays 1 and state becomes 1565752577.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = tailLength
                        continue
                    }
                    -870579640 -> {
                        // For wordIndex a multiple of 4, this gives wordIndex + 3, and thirdIndex
                        // gives wordIndex + 2.
                        val highIndex = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyHighByte = keyBuffer!![highIndex].toInt()
                        // The sum reduces to keyHighByte shl 24. The masks in keyThird and
                        // keySecond keep bits 16 and 8 of ~b set for a byte b, giving b shl 16 and
                        // b shl 8.
                        val keyHigh = (keyHighByte and 0x1000000) * (keyHighByte or 0x1000000) + (keyHighByte and 0xfeffffff.toInt()) * (keyHighByte.inv() and 0x1000000)
                        val thirdIndex = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyThirdByte = keyBuffer!![thirdIndex].toInt() and 0xff
                        val keyThird = keyThirdByte * (keyThirdByte.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThird.inv() or 0xb46b5cf6.toInt())) - ((keyThird and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val secondIndex = OffsetArithmetic.nextOffset(0xf821c5cc.toInt() and wordIndex, wordIndex, 1, 0xf821c5cd.toInt() and wordIndex)
                        val keySecondByte = keyBuffer!![secondIndex].toInt() and 0xff
                        val keySecond = keySecondByte * (keySecondByte.inv() and 0x100)
                        val keyLow = keyBuffer!![wordIndex].toInt() and 0xff
                        // (X and ~L) + L equals X or L, so keyWord packs the four key bytes
                        // little-endian. dataWord is packed from the data bytes the same way.
                        val keyWord = ((keySecond + keyUpper - (keySecond and keyUpper)) and keyLow.inv()) + keyLow
                        val dataHighByte = buffer!![highIndex].toInt()
                        val dataHigh = (dataHighByte and 0x1000000) * (dataHighByte or 0x1000000) + (dataHighByte and 0xfeffffff.toInt()) * (dataHighByte.inv() and 0x1000000)
                        val dataThirdByte = buffer!![thirdIndex].toInt() and 0xff
                        val dataThird = dataThirdByte * (dataThirdByte.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataThird.inv() or 0xaf2f3113.toInt())) - ((dataThird and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataSecondByte = buffer!![secondIndex].toInt() and 0xff
                        val dataSecond = dataSecondByte * (dataSecondByte.inv() and 0x100)
                        val dataMerged = MaskArithmetic.merge(dataSecond, dataUpper, 1, (-1 - dataSecond) or (-1 - dataUpper))
                        val dataWord = dataMerged - 1 - ((buffer!![wordIndex].toInt() and 0xff).inv() or dataMerged)
                        val keyWordAsDouble = keyWord.toDouble()
                        // The comparison yields 1 and 1 ushr 31 is 0, so shiftedKey is keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // offsetKey is shiftedKey + 0xe715d017, and the a + b - 2(a and b) form is
                        // xor, so decoded = offsetKey xor dataWord.
                        val decoded = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        buffer!![wordIndex] = decoded.toByte()
                        buffer!![secondIndex] = (decoded ushr 8).toByte()
                        buffer!![thirdIndex] = (decoded ushr 16).toByte()
                        buffer!![highIndex] = (decoded ushr 24).toByte()
                        // The xor/and form adds 4, stepping to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buffer!!.size
                        val remainder = RemainderArithmetic.remainder(buffer!!.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // This is length minus remainder. While wordIndex is below it, state
                        // 1910359311 repeats the word step.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // The bytes beyond the last full word are processed one by one. With none
                        // left, the step resumes from the pre-dispatch state, and otherwise from
                        // -1138188205.
                        tailLength = buffer!!.size % 4
                        val tail = tailLength.toLong()
                        val belowOne = (if (tail < 1L) -1 else if (tail == 1L) 0 else 1) ushr 31 and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = buffer!!.size
                        val negatedIndex = 0 - tailIndex
                        val targetIndex = TailArithmetic.keyIndex(0, (length and 2) or NegationArithmetic.combine(negatedIndex, -4, 1, length), negatedIndex * 3, 1)
                        val targetByte = keyBuffer!![targetIndex]
                        val sourceLength = buffer!!.size
                        val restoredIndex = 0 - negatedIndex
                        val combined = restoredIndex or sourceLength
                        val sourceByte = keyBuffer!![SumArithmetic.combine(restoredIndex, 2, combined, sourceLength xor restoredIndex xor combined)]
                        // The byte-truncated xor-plus-twice-and form is the two key bytes' sum
                        // modulo 256 (200 + 100 stores 44), written back into the caller's key
                        // array.
                        keyBuffer!![targetIndex] = ((sourceByte.toInt() xor targetByte.toInt()).toByte() + (2 * (sourceByte.toInt() and targetByte.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = buffer!!.size
                        val negatedIndex = 0 - tailIndex
                        val sourceLength = buffer!!.size
                        val inverted = negatedIndex.inv()
                        val dataByte = buffer!![(sourceLength or negatedIndex) - (0xd8e528c6.toInt() and inverted and sourceLength) + ((negatedIndex or 0xd8e528c6.toInt()) and sourceLength)]
                        val keyLength = buffer!!.size
                        val keyByte = keyBuffer!![(keyLength xor inverted) + (keyLength or negatedIndex) * 2 + 1]
                        // The write index equals length - tailIndex. k - d + 2(~k and d) is k xor
                        // d, so the stored byte is the key byte xor the data byte.
                        buffer!![(length or negatedIndex) * 2 - (length xor negatedIndex)] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // ~t + 2t is t - 1, so tailLength is set one below tailIndex.
                        tailLength = tailIndex.inv() + tailIndex * 2
                        val index = tailIndex.toLong()
                        // A tailIndex below 2 resumes from the pre-dispatch state, and a larger
                        // one moves to -1138188205.
                        val belowTwo = (if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // The left side equals size - size % 4, so fewer than 4 bytes skips the
                        // word step and selects 1621215041.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        keyBuffer = key
                        buffer = data
                        wordIndex = 0
                        continue
                    }
                    else -> {}
                }
                // The else case, and a word step whose wordIndex has reached its limit, leave the
                // when and get this state.
                state = 1621215041
            }
        }
    }
}
