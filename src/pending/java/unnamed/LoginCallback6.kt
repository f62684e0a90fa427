/*
 * Handles the outcome of a Retrofit call typed to PermanentDeleteResponse, using the context and
 * the two callbacks supplied at construction. On a transport failure it logs and reports code 0
 * through failedCallBack. On a response with code 200 it copies the member id, if present, into
 * AppSession, persists it, and then calls successCallBack. Any other code gets an attempted read
 * of the error payload, a localized message picked by whether the code is 401, and a hand-off to
 * ErrorDispatcher. Every log label and lookup key is a byte array passed through
 * xorInplace_ADD_Decrypt_03 before use, which rewrites the array in place against a key.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppSession

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

// Callback of the login request: stores the member id on success and reports failures otherwise
class LoginCallback6(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (PermanentDeleteResponse?) -> Unit
) : yi1<PermanentDeleteResponse> {
    /**
     * Called when the request never produced a response, so there is no status code to report.
     */
    override fun onFailure(call: mi1<PermanentDeleteResponse>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val failureMessage = byteArrayOf()
        xorInplace_ADD_Decrypt_03(failureMessage, byteArrayOf())
        Logger.debug(ErrorFactory.describe(String(failureMessage, charset).intern(), t))
        // The failure code is always 0 here, and a Throwable without a localized message yields an
        // empty string rather than null.
        failedCallBack(0, t.getLocalizedMessage() ?: "")
    }

    /**
     * The status code is read once into code, and the later non-200 branch reads the same field
     * again into resultCode.
     */
    override fun onResponse(call: mi1<PermanentDeleteResponse>, response: xoe<PermanentDeleteResponse>) {
        val charset: Charset = StandardCharsets.UTF_8
        val loginResponse: PermanentDeleteResponse? = response.b
        val rawResponse = response.a
        val rawLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(rawLabel, byteArrayOf())
        Logger.debug(String(rawLabel, charset).intern() + rawResponse)
        val code = rawResponse.d
        val codeLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(codeLabel, byteArrayOf())
        val codePrefix = String(codeLabel, charset).intern()
        val bodyLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bodyLabel, byteArrayOf())
        Logger.debug(codePrefix + code + String(bodyLabel, charset).intern() + loginResponse)
        val responseLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(responseLabel, byteArrayOf())
        Logger.debug(String(responseLabel, charset).intern() + loginResponse)

        // Only exactly 200 counts as success; any other code, including other 2xx values, takes
        // the error branch.
        if (code == 200) {
            val memberId = loginResponse?.data?.memberId
            // A success without a member id still reaches successCallBack, but the session is left
            // unchanged.
            if (memberId != null) {
                val appSession = AppSession.getInstance(context)
                appSession.memberId = memberId.toString()
                // Persisting follows the assignment so the stored state includes the new member
                // id.
                appSession.savePersistence()
            }
            successCallBack(loginResponse)
        } else {
            // Parses the error body; the decoded fields are not used further
            try {
                // If response.c is null, the non-null assertion throws, and the catch below logs
                // it instead of letting it escape.
                val errorBody = response.c!!
                val errorModel = m68(BodyReader.readString(errorBody.h()))
                val nullKey = byteArrayOf()
                xorInplace_ADD_Decrypt_03(nullKey, byteArrayOf())
                // The two keyed values are read only when errorModel.l returns false for the first
                // decoded key.
                if (!errorModel.l(String(nullKey, charset).intern())) {
                    val firstKey = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(firstKey, byteArrayOf())
                    val firstValue = errorModel.j(String(firstKey, charset).intern())
                    val secondKey = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(secondKey, byteArrayOf())
                    val secondValue = errorModel.j(String(secondKey, charset).intern())
                    PermanentDeleteResponse(null, null, firstValue, null, secondValue)
                }
            } catch (e: Exception) {
                val errorLabel = byteArrayOf()
                xorInplace_ADD_Decrypt_03(errorLabel, byteArrayOf())
                Logger.error(String(errorLabel, charset).intern())
                Logger.exception(e)
            }

            val resultCode = rawResponse.d
            val resourceIds: String
            val sslResourceId: String
            // A 401 selects the invalid login or password message, and every other non-200 code
            // selects the generic cannot-login message.
            if (resultCode == 401) {
                resourceIds = context
                    .getString(StringResourceIds.tv_login_result_invalid_login_or_password)
                val keyBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(keyBytes, byteArrayOf())
                sslResourceId = String(keyBytes, charset)
            } else {
                resourceIds = context
                    .getString(StringResourceIds.tv_login_result_cant_login)
                val keyBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(keyBytes, byteArrayOf())
                sslResourceId = String(keyBytes, charset)
            }

            // The same localized message is passed in two argument positions, alongside the status
            // code and the failure callback.
            ErrorDispatcher.dispatch(sslResourceId, resourceIds, failedCallBack, resultCode, resourceIds)
        }
    }

    // Decodes data in place with key; the control flow is flattened into a state machine
    private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
        val input = data
        lateinit var arrayB: ByteArray
        var counter = 0
        var index = 0
        var temp = 0
        // Seed of the state word; each pass hashes it through the mixers to choose a branch of the
        // when.
        var word = 1516727821
        lateinit var arrayA: ByteArray

        while (true) {
            // For any int, this expression works out to word shl 24, so only its low byte survives
            // into mixed.
            val mixed = (word and 0x1000000) * (word or 0x1000000) + (word and 0xfeffffff.toInt()) * (word.inv() and 0x1000000)
            val lower = word ushr 8
            val hashBits = BitMixer4.mix(0x26cc2060 and mixed.inv() and lower, lower, mixed, (mixed or 0x26cc2060) and lower)
            val hash = (hashBits xor 0x264c5215) + (hashBits and 0x264c5215) * 2
            // This is the default for the next pass, used when a branch sets no word of its own;
            // flag is likewise reset to 1 on every pass.
            word = -365117735
            var flag = 1

            when ((hash.inv() + (hash or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val size = arrayB.size
                    val negCounter = 0 - counter
                    // Works out to size + negCounter, which is arrayB.size - counter, an index
                    // counted back from the end of the array.
                    val tailIndex = (size xor negCounter) + (size and negCounter) * 2
                    val tailKey = arrayA[tailIndex]
                    val sizeAgain = arrayB.size
                    val posCounter = 0 - negCounter
                    val combined = posCounter or sizeAgain
                    val otherKey = arrayA[IndexMixer.combine(posCounter, 2, combined, sizeAgain xor posCounter xor combined)]
                    // The expression 2*(a or b) - (a xor b) equals a + b, so the key byte at
                    // tailIndex becomes the byte sum of the two key bytes, wrapping modulo 256.
                    arrayA[tailIndex] = ((2 * (otherKey.toInt() or tailKey.toInt()).toByte()).toByte() -
                            (otherKey.toInt() xor tailKey.toInt()).toByte()).toByte()
                    word = -746753280
                }
                -1725904394 -> {
                    // Stores how many bytes past the last full 4-byte group remain; the byte-wise
                    // tail states use temp.
                    temp = arrayB.size % 4
                    val remainder = temp.toLong()
                    // The test is true only when the remainder is below 1, that is zero; for
                    // example, size 8 gives 0 and sets the next word.
                    if (((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        word = -458924450
                    }
                }
                -1399959314 -> {
                    val topIndex = BitMixer4.mix(0xb82b9fa4.toInt() and index, index, 3, 0xb82b9fa7.toInt() and index)
                    val keyTop = arrayA[topIndex].toInt()
                    val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val previous = index - 1
                    val secondIndex = previous - (index or 0xfffffffd.toInt())
                    val keySecond = arrayA[secondIndex].toInt() and 0xff
                    val keySecondBits = keySecond * (keySecond.inv() and 0x10000)
                    val keyHigh = WordMixer.merge(keySecondBits, keyTopBits, 1, (-1 - keySecondBits) or (-1 - keyTopBits))
                    val thirdIndex = previous - (index or 0xfffffffe.toInt())
                    val keyThird = arrayA[thirdIndex].toInt() and 0xff
                    val keyThirdBits = keyThird * (keyThird.inv() and 0x100)
                    val keyUpper = keyThirdBits - 1 - (keyHigh.inv() or keyThirdBits)
                    val keyLow = arrayA[index].toInt() and 0xff
                    val keyWord = WordMixer.merge(keyUpper, keyLow, 1, (-1 - keyUpper) or (-1 - keyLow))
                    val dataTop = arrayB[topIndex].toInt()
                    val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataSecond = arrayB[secondIndex].toInt() and 0xff
                    val dataHigh = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataTopBits.inv()) + dataTopBits
                    val dataThird = arrayB[thirdIndex].toInt() and 0xff
                    val dataThirdBits = dataThird * (dataThird.inv() and 0x100)
                    val dataUpper = ((dataThirdBits.inv() or 0x3652d953 or dataHigh) - ((dataThirdBits and 0x3652d953) or dataHigh)).inv()
                    val dataLow = arrayB[index].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0x557285b4 or dataLow) - ((dataUpper and 0x557285b4) or dataLow)).inv()
                    val keyValue = keyWord.toDouble()
                    // Comparisons with NaN are always false, so the inner expression is 1, the
                    // shift amount is 0, and shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // The identity a + b - 2*(a and b) equals a xor b, so the result is maskedKey
                    // xor dataWord.
                    val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                    // The result is written back in little-endian order: low byte at index, then
                    // index + 1, index + 2 and topIndex.
                    arrayB[index] = result.toByte()
                    arrayB[thirdIndex] = (result ushr 8).toByte()
                    arrayB[secondIndex] = (result ushr 16).toByte()
                    arrayB[topIndex] = (result ushr 24).toByte()
                    // Equals index + 4 and advances to the next 4-byte group.
                    index = (index xor 4) + (index and 4) * 2
                    val size = arrayB.size
                    val negRemainder = 0 - arrayB.size % 4
                    val position = index.toLong()
                    val limit = BoundMixer.bound(0, (size and 2) or LengthMixer.fold(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                    val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    // While index stays below the bound, the word is reset to the same value the
                    // setup state uses for non-empty data, so this state repeats for the next
                    // group.
                    word = if (below != 0) -1605440657 else -169475207
                }
                -1135475043 -> return
                180635757 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    // The left side works out to size + size % 4, which is zero or less only for
                    // empty data, so flag is cleared only when data has no bytes.
                    if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    word = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        word = -169475207
                    }
                    // The key and data arrays and index are bound here before any of the word or
                    // tail states read them.
                    arrayA = key
                    arrayB = input
                    index = 0
                }
                511524454 -> {
                    val size = arrayB.size
                    val negCounter = 0 - counter
                    val posCounter = 0 - negCounter
                    val sizeAgain = arrayB.size
                    val dataByte = arrayB[(sizeAgain or negCounter) * 2 - (sizeAgain xor negCounter)]
                    val sizeThird = arrayB.size
                    val keyByte = arrayA[(negCounter xor sizeThird) + (sizeThird and negCounter) * 2]
                    // The write index is size - posCounter, the same position, and the combined
                    // byte expression equals keyByte xor dataByte.
                    arrayB[(size xor posCounter) - (size.inv() and posCounter) * 2] =
                        ((keyByte.toInt() - dataByte.toInt()).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    temp = CounterMixer.step(counter, 3, counter.inv() * 2, 1)
                    val position = counter.toLong()
                    if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        word = -458924450
                    }
                }
                961838909 -> {
                    val size = arrayB.size
                    val negTemp = 0 - temp
                    val keyValue = arrayA[(size or negTemp) - (0x9dab291 and negTemp.inv() and size) + ((negTemp or 0x9dab291) and size)].toInt().toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        word = 1093626513
                    }
                    if (flag != 0) {
                        word = -746753280
                    }
                    // Copying temp into counter hands the tail byte count to the states that index
                    // from the array end.
                    counter = temp
                }
            }
        }
    }
}
