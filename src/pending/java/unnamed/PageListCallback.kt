/*
 * Routes a Retrofit response for match detail to one of two callbacks. The failure callback gets a
 * status code, a message and an optional ErrorResponse5. The success callback gets the parsed
 * MatchDetailResponse and an optional list of AnalyticsEvent. Network failures report code 0,
 * non-200 responses report their own code with fields read from the error body, and a 200 with no
 * body also counts as a failure. Literal keys and log texts come from decodeString, which rewrites
 * its byte array in place before building a string.
 */
package unnamed

import android.content.Context
import java.lang.reflect.Type
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import retrofit2.Call
import retrofit2.Callback

class PageListCallback(
    private val failedCallBack: Function3<in Int, in String, in ErrorResponse5?, Unit>,
    private val context: Context,
    private val successCallBack: Function2<in MatchDetailResponse, in List<AnalyticsEvent>?, Unit>
) : Callback<ResponseBody2> {
    override fun onFailure(call: Call<ResponseBody2>, t: Throwable) {
        Logger.instance.log(ErrorFactory.format(decodeString(byteArrayOf(), byteArrayOf()), t))
        // Code 0 marks a failure with no HTTP status. An UnknownHostException is shown with the
        // localized no-internet text, and any other throwable by its toString().
        failedCallBack.invoke(Integer.valueOf(0), if (t is UnknownHostException) context.getString(StringResourceIds.no_internet_notification) else t.toString(), null as ErrorResponse5?)
    }

    override fun onResponse(call: Call<ResponseBody2>, response: Response<ResponseBody2>) {
        val code = response.a.d
        val body = response.b
        // The body is read into a string once, here, so the same text can be parsed twice below:
        // once as a JSON tree and once by Gson.
        val bodyString = body?.string()
        Logger.instance.log(decodeString(byteArrayOf(), byteArrayOf()) + body)
        // Any status other than exactly 200, including other 2xx codes, takes the failure path.
        if (code != 200) {
            var errorResponse5: ErrorResponse5? = null
            var failureMessage: String? = null
            val errorBody = response.c
            if (errorBody != null) {
                // Parse errors in the error body are only logged. The callback still fires with
                // whatever was set before the exception, so the message may be filled in while
                // ErrorResponse5 stays null.
                try {
                    val errorJson = MatchesJsonObject(BodyReader.readText(errorBody.source()))
                    val errorData = errorJson.optJsonObject(decodeString(byteArrayOf(), byteArrayOf()))
                    if (errorData != null) {
                        failureMessage = errorData.optString(decodeString(byteArrayOf(), byteArrayOf()))
                        errorResponse5 = ErrorResponse5(
                            errorData.optInt(decodeString(byteArrayOf(), byteArrayOf())),
                            errorData.optString(decodeString(byteArrayOf(), byteArrayOf())),
                            errorData.optString(decodeString(byteArrayOf(), byteArrayOf()))
                        )
                    }
                } catch (e: Exception) {
                    Logger.instance.logError(decodeString(byteArrayOf(), byteArrayOf()))
                    Logger.instance.logThrowable(e)
                }
            }
            // A missing message becomes an empty string, so the callback always receives a
            // non-null String.
            failedCallBack.invoke(Integer.valueOf(code), failureMessage ?: "", errorResponse5)
            return
        }
        if (body == null) {
            failedCallBack.invoke(Integer.valueOf(code), decodeString(byteArrayOf(), byteArrayOf()), null as ErrorResponse5?)
            return
        }
        val jsonObject = MatchesJsonObject(bodyString)
        val section = jsonObject.optJsonObject(decodeString(byteArrayOf(), byteArrayOf()))
        // The event array is optional. A missing section or array leaves events null rather than
        // an empty list.
        val jArray = if (section != null) section.optJsonArray(decodeString(byteArrayOf(), byteArrayOf())) else null
        val gsonHolder = GsonHolder()
        var events: List<AnalyticsEvent>? = null
        if (jArray != null) {
            // The anonymous TypeToken subclass keeps the generic ArrayList element type, which a
            // plain class literal would lose to erasure.
            val listType: Type = object : TypeToken<ArrayList<AnalyticsEvent?>?>() {}.getType()
            @Suppress("UNCHECKED_CAST")
            events = gsonHolder.parseWithType(jArray.toString(), TypeToken.get(listType)) as List<AnalyticsEvent>?
        }
        // The whole body text, not just the section, is mapped onto MatchDetailResponse.
        val detail = gsonHolder.parseAs(MatchDetailResponse::class.java, bodyString)
        successCallBack.invoke(detail as MatchDetailResponse, events)
    }

    companion object {
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            // intern() returns the pooled instance, so repeated decodes of equal text share one
            // String.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Whole 4-byte words are read little-endian and XORed with the key word plus a fixed
        // constant; the trailing bytes are XORed with the key byte at the same index.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // For a 7-byte array, remainder is 3 and alignedLength is 4. Bytes 0-3 take one word
            // step and bytes 4-6 take the byte loop. The key must be at least as long as the data,
            // or indexing throws.
            val remainder = data.size % 4
            val alignedLength = data.size - remainder
            var offset = 0
            while (offset < alignedLength) {
                // The top byte is not masked because shifting left by 24 pushes any sign-extension
                // bits out. The lower three bytes are masked so a negative byte cannot fill the
                // high bits.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // Int addition wraps on overflow, so the key word plus the constant stays a 32-bit
                // mask. The result is written back low byte first, mirroring the little-endian
                // read.
                val value = dataWord xor (keyWord + 0xE715D017.toInt())
                data[offset] = value.toByte()
                data[offset + 1] = (value ushr 8).toByte()
                data[offset + 2] = (value ushr 16).toByte()
                data[offset + 3] = (value ushr 24).toByte()
                offset += 4
            }
            for (index in alignedLength until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
