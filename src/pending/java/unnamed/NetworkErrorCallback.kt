/*
 * Turns the outcome of a PackagesCategoryResponse request into either the success lambda with the
 * body or the failure lambda with a code and message. onFailure logs the throwable and always
 * reports code 0. For an UnknownHostException it also hands ErrorDispatcher the localized
 * no-internet string from the Context, so the failure lambda may be reached twice. onResponse
 * reports the real status for any non-200 and for a missing body.
 */
package unnamed

import android.content.Context
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets

class NetworkErrorCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (packageCategoryResponse: PackagesCategoryResponse) -> Unit
) : Callback<PackagesCategoryResponse> {

    override fun onFailure(call: Call<PackagesCategoryResponse>, t: Throwable) {
        Logger.log(ErrorFactory.create(decode(byteArrayOf(), byteArrayOf()), t))
        if (t is UnknownHostException) {
            failedCallback.invoke(0,t.toString())
            ErrorDispatcher.dispatch(decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.no_internet_notification), failedCallback, 0, context.getString(R.string.no_internet_notification))
        } else
            failedCallback.invoke(0,t.toString())
    }

    override fun onResponse(
        call: Call<PackagesCategoryResponse>,
        response: Response<PackagesCategoryResponse>
    ) {
        val responseBody = response.body()
        val code = response.raw().code
        if (code != 200) {
            // The status is appended to the decoded text; for example, a 404 ends the message with
            // "404".
            failedCallback(code, decode(byteArrayOf(), byteArrayOf()) + code)
            return
        }
        // A 200 without a body still fails and passes 200 as the code.
        if (responseBody == null) {
            failedCallback.invoke(code, decode(byteArrayOf(), byteArrayOf()))
            return
        }
        successCallBack.invoke(responseBody)
    }

    companion object {
        // Decodes in place by xoring each byte with the key byte at the same index.
        private fun decode(encoded: ByteArray, key: ByteArray): String {
            // The key must be at least as long as encoded, or indexing it throws.
            for (j in encoded.indices) {
                encoded[j] = (encoded[j].toInt() xor key[j].toInt()).toByte()
            }
            return String(encoded, StandardCharsets.UTF_8).intern()
        }
    }

}
