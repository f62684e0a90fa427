/*
 * Handles the result of a Retrofit login call that yields an ApiResponse. On a response it logs
 * several values; when raw.d is 200 it stores the member id in AppSession and passes the parsed
 * value to successCallBack. Otherwise it picks a localized message by code and hands it, with
 * failedCallBack and the code, to ErrorDispatcher. Transport failures go straight to
 * failedCallBack. Every log text and JSON key is built at run time by passing a byte array through
 * the private decode routine, which rewrites the array in place before the String is made from it.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

/**
 * successCallBack is called only when raw.d is 200. failedCallBack is called directly only from
 * onFailure; for other codes it is handed to ErrorDispatcher.
 */
class LoginCallback5(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (ApiResponse?) -> Unit
) : yi1<ApiResponse> {

    // Decrypts bytes in place with the key: whole little-endian 4-byte words first,
    // then the trailing bytes one by one.
    private fun decode(bytes: ByteArray, key: ByteArray) {
        // Only whole words are handled here. For a 10-byte array, alignedEnd is 8, so positions 0
        // and 4 are processed as words and bytes 8 and 9 are left for the tail loop. The key is
        // read at the same positions as the data, so it must be at least as long as bytes.
        val alignedEnd = bytes.size - bytes.size % 4
        var pos = 0
        while (pos < alignedEnd) {
            // The top byte is not masked, because shifting left by 24 pushes its sign-extension
            // bits out of the Int.
            val keyHigh = key[pos + 3].toInt() shl 24
            val keyThird = (key[pos + 2].toInt() and 0xff) shl 16
            val keyUpper = BitMerge.merge(keyThird, keyHigh, 1, (-1 - keyThird) or (-1 - keyHigh))
            val keySecond = (key[pos + 1].toInt() and 0xff) shl 8
            val keyWord = keySecond or keyUpper or (key[pos].toInt() and 0xff)

            val dataHigh = bytes[pos + 3].toInt() shl 24
            val dataThird = (bytes[pos + 2].toInt() and 0xff) shl 16
            val dataSecond = (bytes[pos + 1].toInt() and 0xff) shl 8
            val dataLow = bytes[pos].toInt() and 0xff
            val dataSum = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2)) +
                dataThird + dataLow + dataSecond

            val word = WordMath.combine(keyWord or dataSum, 2, keyWord, dataSum)
            // The result overwrites the same four positions in little-endian order, so the
            // caller's array holds the output and no new array is returned.
            bytes[pos] = word.toByte()
            bytes[pos + 1] = (word ushr 8).toByte()
            bytes[pos + 2] = (word ushr 16).toByte()
            bytes[pos + 3] = (word ushr 24).toByte()
            pos += 4
        }

        // This counts down from the leftover size. For a 10-byte array, remaining goes 2 then 1,
        // so index 8 and then index 9 are XORed with the key byte at the same index.
        var remaining = bytes.size % 4
        while (remaining >= 1) {
            val length = bytes.size
            // the key is read at this offset, but its value is not used
            key[IndexMath.index(0, (length and 2) or OffsetMath.offset(-remaining, -4, 1, length), -remaining * 3, 1)]
            val index = length - remaining
            bytes[index] = (bytes[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }

    override fun onResponse(
        call: mi1<ApiResponse>,
        response: xoe<ApiResponse>
    ) {
        // Each array is decoded before its String is built. Building the String first would use
        // the undecoded bytes.
        val charset = StandardCharsets.UTF_8

        val ignored1 = byteArrayOf()
        decode(ignored1, byteArrayOf())
        String(ignored1, charset).intern()
        val ignored2 = byteArrayOf()
        decode(ignored2, byteArrayOf())
        String(ignored2, charset).intern()

        val apiResponse = response.b
        val raw = response.a

        val rawPrefix = byteArrayOf()
        decode(rawPrefix, byteArrayOf())
        Logger.log(String(rawPrefix, charset).intern() + raw)

        val code = raw.d
        val codePrefix = byteArrayOf()
        decode(codePrefix, byteArrayOf())
        val codePrefixText = String(codePrefix, charset).intern()
        val codeSuffix = byteArrayOf()
        decode(codeSuffix, byteArrayOf())
        Logger.log(codePrefixText + code + String(codeSuffix, charset).intern() + apiResponse)

        val bodyPrefix = byteArrayOf()
        decode(bodyPrefix, byteArrayOf())
        Logger.log(String(bodyPrefix, charset).intern() + apiResponse)

        // The member id is saved and persisted before successCallBack runs, so the callback sees
        // an updated session. A null id leaves the session unchanged.
        if (raw.d == 200) {
            val memberId = apiResponse?.data?.memberId
            if (memberId != null) {
                val appSession: AppSession = AppSession.getInstance(context)
                appSession.memberId = memberId.toString()
                appSession.savePersistence()
            }

            successCallBack(apiResponse)
        } else {
            // Any exception in this block, including the one !! throws on a null response.c, is
            // logged and then discarded. Execution still goes on to the error dispatch below.
            try {
                val errorObj = JsonObject(BodyReader.read(response.c!!.h()))
                val checkKey = byteArrayOf()
                decode(checkKey, byteArrayOf())
                // The two string fields are read only when the decoded check key is absent from
                // the error object.
                if (!errorObj.has(String(checkKey, charset).intern())) {
                    val firstKey = byteArrayOf()
                    decode(firstKey, byteArrayOf())
                    val firstValue = errorObj.getString(String(firstKey, charset).intern())
                    val secondKey = byteArrayOf()
                    decode(secondKey, byteArrayOf())
                    val secondValue = errorObj.getString(String(secondKey, charset).intern())
                    PermanentDeleteResponse(null, null, firstValue, null, secondValue)
                }
            } catch (exception: Exception) {
                val warning = byteArrayOf()
                decode(warning, byteArrayOf())
                Logger.logWarning(String(warning, charset).intern())
                Logger.logException(exception)
            }
            val errorCode = raw.d
            val message: String
            val prefix: String
            // Only 401 selects the invalid-login message. Any other code, such as 403 or 500, gets
            // the generic cannot-login message.
            if (errorCode == 401) {
                message = context.getString(StringResourceIds.tv_login_result_invalid_login_or_password)
                val prefixBytes = byteArrayOf()
                decode(prefixBytes, byteArrayOf())
                prefix = String(prefixBytes, StandardCharsets.UTF_8)
            } else {
                message = context.getString(StringResourceIds.tv_login_result_cant_login)
                val prefixBytes = byteArrayOf()
                decode(prefixBytes, byteArrayOf())
                prefix = String(prefixBytes, StandardCharsets.UTF_8)
            }
            // The same message is passed in two argument positions, together with the original
            // code.
            ErrorDispatcher.dispatch(
                prefix,
                message,
                failedCallBack,
                errorCode,
                message
            )
        }
    }

    override fun onFailure(call: mi1<ApiResponse>, t: Throwable) {
        val charset = StandardCharsets.UTF_8

        val ignored1 = byteArrayOf()
        decode(ignored1, byteArrayOf())
        String(ignored1, charset).intern()
        val ignored2 = byteArrayOf(0x1B)
        decode(ignored2, byteArrayOf())
        String(ignored2, charset).intern()

        val logPrefix = byteArrayOf()
        decode(logPrefix, byteArrayOf())
        Logger.log(ErrorFactory.create(String(logPrefix, charset).intern(), t))
        // Code 0 is passed with the throwable's localized message, or an empty string if that
        // message is null.
        failedCallBack(0, t.localizedMessage.orEmpty())
    }
}
