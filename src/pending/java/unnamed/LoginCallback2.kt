/*
 * Handles the outcome of a login request made through a Retrofit-style callback. onResponse logs
 * the status and raw response. On HTTP 200 it stores the returned member id in the shared
 * AppInstanceProvider instance, persists it, and then hands the body to successCallBack; every
 * other status goes to failedCallback with a localized message. onFailure runs when no HTTP
 * response arrives: it logs the throwable and reports code 0. The companion builds log text by
 * xoring byte arrays in place with a key and decoding the result as UTF-8.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppInstanceProvider
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets

class LoginCallback2(
    private val failedCallback: (errorCode: Int, errorMessage: String) -> Unit,
    private val context: Context,
    private val successCallBack: (response: AuthResponse?) -> Unit
) : Callback<AuthResponse> {
    override fun onResponse(
        call: Call<AuthResponse>,
        response: Response<AuthResponse>
    ) {
        val authResponse = response.body()
        val responseCode = response.raw().code
        AppLogger.log(
            decodeString(byteArrayOf(), byteArrayOf()) + responseCode +
                decodeString(byteArrayOf(), byteArrayOf()) + response.raw().toString()
        )
        if (responseCode == 200) {
            AppLogger.log(
                decodeString(byteArrayOf(), byteArrayOf()) + authResponse
            )
            // The safe calls cover a null body or null data; then no id is stored, but
            // successCallBack still runs with the possibly null body.
            val memberId = authResponse?.data?.memberId
            if (memberId != null)
                // The id is assigned and savePersistence is called before successCallBack is
                // invoked.
                AppInstanceProvider.getInstance(context).run {
                    this.memberId = memberId.toString()
                    this.savePersistence()
                }
            successCallBack(authResponse)
        } else {
            // Only 401 maps to the wrong-login-or-password text; any other non-200 status,
            // including other 2xx codes, gets the generic failure text.
            if (responseCode == 401)
                failedCallback(
                    responseCode,
                    context.getString(R.string.tv_login_result_invalid_login_or_password)
                )
            else
                failedCallback(
                    responseCode,
                    context.getString(R.string.login_failed)
                )
        }
    }

    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        AppLogger.log(
            ErrorFactory.makeErrorString(
                decodeString(byteArrayOf(), byteArrayOf()), t
            )
        )
        // Code 0 keeps transport failures apart from real HTTP statuses, and a null localized
        // message becomes an empty string.
        failedCallback(
            0,
            t.localizedMessage ?: ""
        )
    }

    private companion object {
        // Decodes an obfuscated string in place and returns it interned
        fun decodeString(data: ByteArray, key: ByteArray): String {
            // The array is changed in place; because xor undoes itself, running this twice on the
            // same array gives back the original bytes.
            decryptXor(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Xors the data with the key at the same index, whole little-endian words first
        fun decryptXor(data: ByteArray, key: ByteArray) {
            // For example, a 10-byte array gives wordEnd 8: two 4-byte words, then two trailing
            // bytes.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // Packing and unpacking both use little-endian order, so each byte is xored with
                // the key byte at the same index. The key must therefore be at least as long as
                // the data.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                val result = keyWord xor dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            // This handles the trailing 1 to 3 bytes, from index wordEnd to the end.
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
