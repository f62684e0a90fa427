/*
 * Retrofit callback for ApiBody calls that logs transport failures and reports them with code 0,
 * using a localized no-internet string when the host cannot be resolved. A non-200 response goes
 * to ErrorReporter2 together with failedCallBack. A null body then still calls failedCallBack with
 * a decoded message; otherwise successCallBack receives the body. Labels are decoded in place by
 * xorInplaceDecrypt01 before being read as UTF-8.
 */
package unnamed

import android.content.Context

import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class XorDecryptCallback(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (ApiBody) -> Unit
) : Callback<ApiBody> {
    override fun onFailure(call: Call<ApiBody>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val failurePrefix = byteArrayOf()
        xorInplaceDecrypt01(failurePrefix, byteArrayOf())
        Logger2.log(ErrorFactory.create(String(failurePrefix, charset).intern(), t))
        val errorMsg = if (t is UnknownHostException) {
            context.getString(R.string.no_internet_notification)
        } else t.toString()
        failedCallBack(0, errorMsg)
    }

    override fun onResponse(call: Call<ApiBody>, response: Response<ApiBody>) {
        val charset: Charset = StandardCharsets.UTF_8
        val apiBody = response.body
        val code = response.raw.code

        // No return follows this report, so a non-200 response that still has a body also reaches
        // successCallBack below.
        if (code != 200) {
            val errorPrefix = byteArrayOf()
            xorInplaceDecrypt01(errorPrefix, byteArrayOf())
            ErrorReporter2.report(String(errorPrefix, charset).intern(), code, failedCallBack, code)
        }

        if (apiBody == null) {
            val emptyBodyMessage = byteArrayOf()
            xorInplaceDecrypt01(emptyBodyMessage, byteArrayOf())
            failedCallBack(code, String(emptyBodyMessage, charset).intern())
            return
        }
        successCallBack(apiBody)
    }

    companion object {
        // Decrypts in place by XORing each data byte with the key byte at the same index.
        private fun xorInplaceDecrypt01(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, or indexing throws.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
