/*
 * Turns a Retrofit callback for ResultMessage responses into two function callbacks. Only a 200
 * response with a body reaches successCallBack. A transport failure, a non-200 response or an
 * empty 200 response goes to failedCallback. For non-200 responses the error body is parsed, with
 * Gson, to recover an optional MessageBanner and an error string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.Gson as vx6
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

class ItemCallback(
    private val failedCallback: (code: Int, message: String, messageBanner: MessageBanner?) -> Unit,
    private val successCallBack: (data: ResultMessage) -> Unit
) : yi1<ResultMessage> {

    override fun onFailure(call: mi1<ResultMessage>, t: Throwable) {
        ofi.a.a(ErrorFactory.describe(byteArrayOf().toString(StandardCharsets.UTF_8).intern(), t))
        // No response exists here, so code 0 and a null banner are passed, with the throwable's
        // text as the message.
        failedCallback(0, t.toString(), null)
    }

    override fun onResponse(call: mi1<ResultMessage>, response: xoe<ResultMessage>) {
        val text = byteArrayOf()

        val code = response.a.d
        val message = response.a
        ofi.a.a(byteArrayOf().toString(StandardCharsets.UTF_8).intern() + code + byteArrayOf().toString(StandardCharsets.UTF_8).intern() + message)
        val responseData = response.b
        ofi.a.a(text.toString(StandardCharsets.UTF_8).intern() + responseData)
        // Any value other than 200 takes this branch even when a body is present, so a 201 with
        // data still fails.
        if (code != 200) {
            var messageBanner: MessageBanner? = null
            var errorCode: String? = null
            try {
                val errorBody = response.c
                val remoteMessage = pd8.i(if (errorBody != null) BodyReader.read(errorBody.h()) else null).n()
                val bannerObject = remoteMessage.H(byteArrayOf().toString(StandardCharsets.UTF_8).intern())
                val bannerMessage = bannerObject?.H(byteArrayOf().toString(StandardCharsets.UTF_8).intern())
                val gson = vx6()
                val typeToken = bvi.get(MessageBanner::class.java)
                // Reads the nested JSON object into a MessageBanner through a tree reader
                val parsed: Any? = if (bannerMessage == null) {
                    null
                } else {
                    val reader = ge8(ge8.t)
                    reader.p = arrayOfNulls<Any>(32)
                    reader.q = 0
                    reader.r = arrayOfNulls<String>(32)
                    reader.s = IntArray(32)
                    reader.e2(bannerMessage)
                    gson.b(reader, typeToken)
                }
                // If the parsed value is not a MessageBanner, this cast throws, the catch logs it
                // and the banner stays null.
                messageBanner = parsed as MessageBanner?
                val errorElement = remoteMessage.E(byteArrayOf().toString(StandardCharsets.UTF_8).intern())
                if (errorElement != null) {
                    errorCode = errorElement.w()
                }
            } catch (e: Exception) {
                ofi.a.c(byteArrayOf().toString(StandardCharsets.UTF_8).intern())
                ofi.a.b(e)
            }
            // Work done before an exception is kept, and a missing error string becomes an empty
            // message. For example, a 404 with only a banner gives code 404, an empty message and
            // that banner.
            failedCallback(code, errorCode ?: "", messageBanner)
        } else if (responseData != null) {
            successCallBack(responseData)
        } else {
            // A 200 response without a body is reported as a failure carrying code 200 and no
            // banner.
            failedCallback(
                code,
                byteArrayOf().toString(StandardCharsets.UTF_8).intern(),
                null
            )
        }
    }

}
