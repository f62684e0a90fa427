/*
 * Handles the result of a Retrofit call that returns PermanentDeleteResponse by logging it and
 * then calling one of two callbacks supplied by the caller. On a status of 200 it stores any
 * member id from the body in AppSession, persists it and then calls successCallBack. On any other
 * status it tries to build an error PermanentDeleteResponse from the error body and calls
 * failedCallBack with the status and a localized message read through Context. Transport failures
 * reach failedCallBack with code 0. Every log label and JSON key is built at run time by
 * decryptInPlace, which rewrites a byte array in place with a key array before the array is read
 * as UTF-8.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

/**
 * Context is used both to reach AppSession and to resolve the failure messages, so it must stay
 * valid until Retrofit delivers the result.
 */
class LoginCallback constructor(
    private val failedCallBack: (Int, String, PermanentDeleteResponse?) -> Unit,
    private val context: Context,
    private val successCallBack: (PermanentDeleteResponse?) -> Unit
): yi1<PermanentDeleteResponse> {
    /**
     * Code 0 marks a call that produced no HTTP status, which keeps it apart from every real
     * status passed on by onResponse.
     */
    override fun onFailure(call: mi1<PermanentDeleteResponse>, t: Throwable) {
        val logger = Logger
        val messageBytes = byteArrayOf()
        val messageKey = byteArrayOf()
        decryptInPlace(messageBytes, messageKey)
        // The throwable goes to the logger together with the decoded label, so the stack trace is
        // kept even though the caller only receives its message.
        logger.info(ErrorFactory.create(String(messageBytes, StandardCharsets.UTF_8).intern(), t))
        // A null localizedMessage becomes an empty string because the callback takes a non-null
        // String, and no response object exists to pass.
        failedCallBack.invoke(0, t.localizedMessage ?: "", null)
    }

    /**
     * Each decoded label is logged together with the raw response, the status value and the body
     * before the branch runs, so every outcome leaves the same log trail.
     */
    override fun onResponse(call: mi1<PermanentDeleteResponse>, response: xoe<PermanentDeleteResponse>) {
        val body: PermanentDeleteResponse? = response.b
        val logger = Logger
        val rawResponse = response.a
        val rawLabelBytes = byteArrayOf()
        val rawLabelKey = byteArrayOf()
        decryptInPlace(rawLabelBytes, rawLabelKey)
        logger.info(String(rawLabelBytes, StandardCharsets.UTF_8).intern() + rawResponse)
        val code = rawResponse.d
        val codeLabelBytes = byteArrayOf()
        val codeLabelKey = byteArrayOf()
        decryptInPlace(codeLabelBytes, codeLabelKey)
        val codeLabel = String(codeLabelBytes, StandardCharsets.UTF_8).intern()
        val bodyLabelBytes = byteArrayOf()
        val bodyLabelKey = byteArrayOf()
        decryptInPlace(bodyLabelBytes, bodyLabelKey)
        logger.info(codeLabel + code + String(bodyLabelBytes, StandardCharsets.UTF_8).intern() + body)
        val parsedLabelBytes = byteArrayOf()
        val parsedLabelKey = byteArrayOf()
        decryptInPlace(parsedLabelBytes, parsedLabelKey)
        logger.info(String(parsedLabelBytes, StandardCharsets.UTF_8).intern() + body)
        // Only exactly 200 counts as success, so any other 2xx status such as 201 goes down the
        // failure path.
        if (rawResponse.d == 200) {
            val memberId = body?.data?.memberId
            // The session is updated only when a member id is present, but successCallBack runs
            // either way, possibly with a null body.
            if (memberId != null) {
                val session = AppSession.getInstance(context)
                session.setMemberId(memberId.toString())
                // Persisting before the callback means code running in successCallBack already
                // sees the stored member id.
                session.savePersistence()
            }
            successCallBack.invoke(body)
        } else {
            // This stays null unless the error body parses and passes the check below, so
            // failedCallBack can receive null here.
            var errorResponse: PermanentDeleteResponse? = null
            val errorBody = response.c
            if (errorBody != null) {
                try {
                    val json = m68(BodyText.prepare(errorBody.h()))
                    val errorKeyBytes = byteArrayOf()
                    val errorKeyKey = byteArrayOf()
                    decryptInPlace(errorKeyBytes, errorKeyKey)
                    // Two further keys are read only when json.l returns false for the first
                    // decoded key.
                    if (!json.l(String(errorKeyBytes, StandardCharsets.UTF_8).intern())) {
                        val firstKeyBytes = byteArrayOf()
                        val firstKeyKey = byteArrayOf()
                        decryptInPlace(firstKeyBytes, firstKeyKey)
                        val firstValue = json.j(String(firstKeyBytes, StandardCharsets.UTF_8).intern())
                        val secondKeyBytes = byteArrayOf()
                        val secondKeyKey = byteArrayOf()
                        decryptInPlace(secondKeyBytes, secondKeyKey)
                        val secondValue = json.j(String(secondKeyBytes, StandardCharsets.UTF_8).intern())
                        // Only the third and fifth constructor slots are filled, with the two
                        // values read from the error JSON, and the rest are left null.
                        errorResponse = PermanentDeleteResponse(null, null, firstValue, null, secondValue)
                    }
                } catch (e: Exception) {
                    val errorLogger = Logger
                    val warningBytes = byteArrayOf()
                    val warningKey = byteArrayOf()
                    decryptInPlace(warningBytes, warningKey)
                    errorLogger.warn(String(warningBytes, StandardCharsets.UTF_8).intern())
                    errorLogger.error(e)
                }
            }
            val statusCode = rawResponse.d
            var message: String
            // 401 selects the invalid-login-or-password text and every other non-200 status
            // selects the generic cannot-login text; for example 500 gives the latter.
            if (statusCode == 401) {
                message = context.getString(StringResourceIds.tv_login_result_invalid_login_or_password)
            } else {
                message = context.getString(StringResourceIds.tv_login_result_cant_login)
            }
            // The status code passed here is the real HTTP value, so callers can tell it apart
            // from the 0 that onFailure sends.
            failedCallBack.invoke(statusCode, message, errorResponse)
        }
    }

    companion object {
        // Restores scrambled string bytes in place; the key bytes are rewritten while it runs.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source and data refer to the same array, so every write through target changes the
            // caller's array.
            val source = data
            lateinit var target: ByteArray
            var tailPos = 0
            var offset = 0
            var tail = 0
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            // Each pass folds state into a selector through BitMix.combine and dispatches on it,
            // and every branch either sets a new state and continues or falls through to the reset
            // at the bottom.
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMix.combine(0x26cc2060 and spread.inv() and shifted, shifted, spread, (spread or 0x26cc2060) and shifted)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // The reset value is the default for the next pass unless the chosen branch
                // overwrites it.
                state = -365117735
                var proceed = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // endIndex works out to target.size - tailPos, and the byte stored there
                        // becomes the byte sum of high and low, which is how the key bytes change
                        // during a run.
                        val length = target.size
                        val negPos = 0 - tailPos
                        val endIndex = (length xor negPos) + (length and negPos) * 2
                        val low = keyBytes[endIndex]
                        val length1 = target.size
                        val pos = 0 - negPos
                        val posOrLength = pos or length1
                        val high = keyBytes[BitIndex.select(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
                        keyBytes[endIndex] = ((2 * (high.toInt() or low.toInt()).toByte()).toByte() - (high.toInt() xor low.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // This is the count of trailing bytes that do not fill a whole 4-byte
                        // word; a size of 10 gives 2.
                        tail = target.size % 4
                        val tailLong = tail.toLong()
                        // The sign test yields 1 only when tail is below 1, so a length that is a
                        // multiple of 4 switches straight to state -458924450.
                        if (((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // For offsets that are multiples of 4, index1 resolves to offset+2 and
                        // index2 to offset+1; with offset 4, index1 is 3-(-3)=6 and index2 is
                        // 3-(-2)=5.
                        val index0 = BitMix.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val key0 = keyBytes[index0].toInt()
                        val keyHigh = (key0 and 0x1000000) * (key0 or 0x1000000) + (key0 and 0xfeffffff.toInt()) * (key0.inv() and 0x1000000)
                        val before = offset - 1
                        val index1 = before - (offset or 0xfffffffd.toInt())
                        val key1 = keyBytes[index1].toInt()
                        val keyMid = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x10000)
                        // Each byte index weights its byte by a fixed shift: offset supplies bits
                        // 0-7, index2 bits 8-15, index1 bits 16-23 and index0 the top byte.
                        val keyUpper = BitMerge.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index2 = before - (offset or 0xfffffffe.toInt())
                        val key2 = keyBytes[index2].toInt()
                        val keyLow = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x100)
                        val keyUpperLow = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val key3 = keyBytes[offset].toInt() and 0xff
                        val keyWord = BitMerge.merge(keyUpperLow, key3, 1, (-1 - keyUpperLow) or (-1 - key3))
                        val data0 = target[index0].toInt()
                        val dataHigh = (data0 and 0x1000000) * (data0 or 0x1000000) + (data0 and 0xfeffffff.toInt()) * (data0.inv() and 0x1000000)
                        val data1 = target[index1].toInt()
                        val dataUpper = (((data1 and 0xff) * ((data1 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val data2 = target[index2].toInt()
                        val dataLow = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x100)
                        val dataUpperLow = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val data3 = target[offset].toInt() and 0xff
                        val dataWord = ((dataUpperLow.inv() or 0x557285b4 or data3) - ((dataUpperLow and 0x557285b4) or data3)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // A comparison with NaN is always false, so the sign expression is 1, the
                        // ushr gives 0 and keyWord is not shifted.
                        val keyShifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The mixed word is written back one byte per index in the same order it
                        // was read, with the low byte at offset.
                        target[offset] = word.toByte()
                        target[index2] = (word ushr 8).toByte()
                        target[index1] = (word ushr 16).toByte()
                        target[index0] = (word ushr 24).toByte()
                        // This sum equals offset + 4 and moves to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        val limit = BitBound.limit(0, (length and 2) or BitAlign.align(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        val below = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        // The state is set to the word-loop value while offset is below the
                        // computed limit, and to -169475207 once the words are done.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // The test works out to size - size % 4 <= 0, so arrays shorter than 4
                        // bytes, including empty ones, skip the word pass; a size of 3 gives 0 and
                        // skips it.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        // keyBytes, target and offset are first set here, so this branch has to
                        // run before any branch that reads them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val length1 = target.size
                        // Both reads use index target.size - tailPos, and the stored value equals
                        // keyByte xor current, so each trailing byte is xored with the key byte at
                        // the same position.
                        val current = target[(length1 or negPos) * 2 - (length1 xor negPos)]
                        val length2 = target.size
                        val keyByte = keyBytes[(negPos xor length2) + (length2 and negPos) * 2]
                        target[(length xor pos) - (length.inv() and pos) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tail = BitStep.next(tailPos, 3, tailPos.inv() * 2, 1)
                        val posLong = tailPos.toLong()
                        // A tailPos below 2 sends the loop to state -458924450.
                        if (((if (posLong < 2L) -1 else if (posLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val probe = keyBytes[(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toDouble()
                        // probe compared with NaN always gives 1, which is never <= -1, so proceed
                        // stays 1 and state becomes -746753280.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        // tailPos takes the current tail so that the trailing-byte branches index
                        // from the end of the array.
                        tailPos = tail
                        continue
                    }
                    else -> {
                    }
                }
                // A branch that finishes without continue lands here and restarts from the default
                // state.
                state = -365117735
            }
        }
    }
}
