/*
 * Handles a generic API call that returns an ApiBody. A 200 response with a body goes to
 * successCallBack. A 200 with a null body, or any other status, goes to failedCallBack with that
 * status. A network failure is logged and reported with code 0, and an unknown host gets a
 * localized no-internet message. The companion builds message text by transforming byte arrays in
 * place with a key.
 */
package unnamed

import android.content.Context
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets

class NetworkCallback(
    private val failedCallBack: (code: Int, errorBody: String) -> Unit,
    private val context: Context,
    private val successCallBack: (apiBody: ApiBody) -> Unit
) : Callback<ApiBody> {
    override fun onResponse(call: Call<ApiBody>, response: Response<ApiBody>) {
        val bodyObject = response.body()
        val responseCode = response.raw().code
        // A 200 with no parsable body still counts as a failure and is passed on with code 200.
        if (responseCode == 200) {
            if (bodyObject != null)
                successCallBack(bodyObject)
            else
                failedCallBack(responseCode, decodeString(byteArrayOf(), byteArrayOf()))
        } else
            failedCallBack(responseCode, decodeString(byteArrayOf(), byteArrayOf()) + responseCode)
    }

    override fun onFailure(call: Call<ApiBody>, t: Throwable) {
        // This stays 0 on every failure path, so callers can tell it apart from any HTTP status.
        var errorCode: Int = 0
        AppLogger.log(
            ErrorFactory.makeErrorString(
                decodeString(byteArrayOf(), byteArrayOf()),
                t
            )
        )
        // UnknownHostException comes from a failed host name lookup. Any other throwable is
        // reported through toString, which includes its class name.
        if (t is java.net.UnknownHostException) {
            val message =
                context.getString(R.string.no_internet_notification)
            failedCallBack(errorCode, message)
        } else
            failedCallBack(errorCode, t.toString())
    }

    private companion object {
        // Decodes an obfuscated string in place and returns it interned
        fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptAddXor(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Whole little-endian words become (keyWord + 0xE715D017) xor dataWord,
        // trailing bytes are xored with the key byte at the same index
        fun decryptAddXor(data: ByteArray, key: ByteArray) {
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // The addition wraps in 32-bit Int arithmetic and carries across bytes, so this
                // cannot be done byte by byte. For example, keyWord 0x00000001 becomes 0xE715D018
                // before the xor.
                val result = (keyWord + 0xE715D017.toInt()) xor dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            // Trailing bytes are xored with the key byte alone, without the added constant.
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
