/*
 * Adapts a Retrofit call that returns PayloadWrapper to two plain lambdas. Status 200 passes the
 * body to the success lambda. Any other status, or a transport failure, goes to the failure path
 * with a code and a message. Before logging or reporting, each path builds a short label by
 * running decryptInPlace over a byte array and decoding the result as UTF-8. decryptInPlace is a
 * single loop driven by an integer state: on each pass a value mixed from the state picks one
 * branch, and that branch sets the state for the next pass until the return branch is reached.
 */
package unnamed

import android.content.Context

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * failedCallback receives a status code and a message. onFailure passes 0 as the code because no
 * HTTP response exists, while onResponse forwards the real status. context is used only to resolve
 * the load-failure string resource.
 */
class ApiCallback3(private val failedCallback: (Int, String) -> Unit,
                   private val successCallBack: (result: PayloadWrapper) -> Unit,
                   private val context: Context) : Callback<PayloadWrapper> {

    /**
     * Retrofit calls this when the request could not be executed or its response could not be
     * processed. The error is logged under the decrypted label before the caller's lambda runs.
     */
    override fun onFailure(call: Call<PayloadWrapper>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val label = byteArrayOf()
        // The array is filled in place, so it must be decrypted before String() reads it on the
        // next line.
        decryptInPlace(label, byteArrayOf())
        // intern() returns the pooled canonical instance of the decoded label rather than a fresh
        // String.
        Logger.log(ErrorFactory.create(String(label, charset).intern(), t))
        // localizedMessage is nullable, for example for an exception built without a message, so
        // the elvis below substitutes a literal before calling the non-null String parameter.
        val message: String? = t.localizedMessage
        failedCallback(0, message ?: "")
    }

    /**
     * Only status 200 counts as success, so other 2xx codes such as 201 or 204 take the failure
     * path just like 404 or 500.
     */
    override fun onResponse(call: Call<PayloadWrapper>, response: Response<PayloadWrapper>) {
        val charset: Charset = StandardCharsets.UTF_8
        val body = response.body
        // The status comes from the raw response, not from the body.
        val code: Int = response.raw.code
        if (code == 200) {
            successCallBack(body)
            return
        }
        // On this path onResponse never invokes failedCallback itself; it hands the lambda, the
        // status code and the localized text (in two argument positions) to
        // ErrorReporter.reportFailure.
        val message = context.getString(R.string.general_load_failed)
        val tag = byteArrayOf()
        // tag is decrypted in place before it is decoded as UTF-8 on the next line.
        decryptInPlace(tag, byteArrayOf())
        ErrorReporter.reportFailure(String(tag, charset), message, failedCallback, code, message)
    }

    companion object {
        // Transforms the bytes in place with the key: whole four-byte words first, then the trailing bytes.
        private fun decryptInPlace(input: ByteArray, key: ByteArray) {
            // source keeps the caller's array. bytes and keyBytes stay null until the setup branch
            // assigns them, which is why later branches use !!.
            val source = input
            var bytes: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var remaining = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // highBit, merged and mixed derive the dispatch value from state. Which branch
                // follows which is defined only by this arithmetic together with the constants
                // each branch stores, so changing either one reroutes the loop.
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val merged = shiftedState + highBit - (shiftedState and highBit)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // nextState and flag are reset on every pass and only carry a decision within a
                // single branch.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one key byte from another key byte at indexes derived from the
                        // array length and tailIndex. keyBytes is the same array object as key, so
                        // the caller's key array is modified too.
                        val length = bytes!!.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBytes!![index]
                        val lengthAgain = bytes.size
                        val other = keyBytes[(lengthAgain xor notNegTail) + (negTail or lengthAgain) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes[index] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // Handles one four-byte word starting at offset. fourth, third and second
                        // are indexes derived from offset, and the key bytes at those same
                        // positions are combined into keyWord alongside the data bytes.
                        val fourth = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyFourth = keyBytes!![fourth]
                        val keyHigh = (keyFourth.toInt() and 0x1000000) * (keyFourth.toInt() or 0x1000000) + (keyFourth.toInt() and 0xfeffffff.toInt()) * (keyFourth.toInt().inv() and 0x1000000)
                        val third = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyBytes[third]
                        val keyThirdPart = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyThirdPart.inv() or 0x45bca602 or keyHigh) - ((keyThirdPart and 0x45bca602) or keyHigh)).inv()
                        val second = IndexMath.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keySecond = keyBytes[second]
                        val keyWithSecond = (keyUpper.inv() and ((keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyWithSecond - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyWithSecond)
                        val dataFourth = bytes!![fourth]
                        val dataHigh = (dataFourth.toInt() and 0x1000000) * (dataFourth.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataFourth.toInt()) * (dataFourth.toInt().inv() and 0x1000000)
                        val dataThird = bytes[third]
                        val dataThirdPart = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataThirdPart.inv() or 0xe56f6087.toInt())) - ((dataThirdPart and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataSecond = bytes[second]
                        val dataSecondPart = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataFirst = bytes[offset].toInt() and 0xff
                        val dataWord = ((dataSecondPart + dataUpper - (dataSecondPart and dataUpper)) and dataFirst.inv()) + dataFirst
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result is written back little-endian: the low byte goes at offset
                        // and the highest byte at fourth.
                        bytes[offset] = word.toByte()
                        bytes[second] = (word ushr 8).toByte()
                        bytes[third] = (word ushr 16).toByte()
                        bytes[fourth] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4, so offset moves to the next
                        // word. limit is length minus length % 4, so with a 10-byte array more is
                        // 1 after offset 0, 0 after offset 4, and the last 2 bytes are left for
                        // the tail branches.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val offsetLong = offset.toLong()
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    // The index works out to length minus remaining, the first trailing byte.
                    // remaining is copied into tailIndex for the tail branches.
                    172635213 -> {
                        val length = bytes!!.size
                        val negRemaining = 0 - remaining
                        val value = keyBytes!![(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = remaining
                        continue
                    }
                    614184219 -> {
                        // The data byte and the key byte are both read at length - tailIndex. (k +
                        // d) - 2 * (k and d) equals k xor d, so the stored byte is their xor,
                        // written at the index SlotIndexMath computes.
                        val length = bytes!!.size
                        val negTail = 0 - tailIndex
                        val mixedIndex = TailIndexMath.combine(negTail, -4, 1, length)
                        val length1 = bytes.size
                        val dataByte = bytes[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = bytes.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes!![(tail.inv() and length2) * 2 - (length2 xor tail)]
                        bytes[SlotIndexMath.combine(0, (length and 2) or mixedIndex, negTail * 3, 1)] =
                                ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remaining = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val tailLong = tailIndex.toLong()
                        val lessThanTwo = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (lessThanTwo != 0) {
                            state = 196573321
                        }
                        if (lessThanTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // This is the setup pass. length - remainder is the byte count covered by
                        // whole words, so flag becomes 0 for sizes 0 to 3. For a size of 8, flag
                        // stays 1 and state becomes -826922365 rather than nextState.
                        val length = input.size
                        val remainder = 0 - (0 - input.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // Array assignment shares the reference, so every write through bytes and
                        // keyBytes lands in the caller's input and key arrays.
                        keyBytes = key
                        bytes = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // remaining counts the trailing bytes after the last whole word, from 0 to
                        // 3. noTail is 1 exactly when remaining is 0.
                        remaining = bytes!!.size % 4
                        val remainingLong = remaining.toLong()
                        val noTail = ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any dispatch value without its own case loads this state and loops
                        // again.
                        state = 196573321
                        continue
                    }
                }
                // Only the two branches that break out of the when without continue reach this
                // line, and it overwrites whatever state they set.
                state = -518432968
            }
        }
    }
}
