/*
 * Adapts a callback for ApiResponse2 to two Kotlin lambdas. onResponse logs the raw response, the
 * body and the body's data, each under a label that xorDecrypt rebuilds just before use, then
 * passes the body's data list to successCallBack. onFailure logs the throwable and passes its text
 * to failedCallBack.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call

class DataListCallback2(
    private val failedCallBack: (String) -> Unit,
    private val successCallBack: (List<FavoriteItem>?) -> Unit
) : Callback2<ApiResponse2> {

    /**
     * No status check is made here, so any response ends in successCallBack, which receives null
     * when the body is null.
     */
    override fun onResponse(
        call: Call<ApiResponse2?>,
        response: Response<ApiResponse2?>
    ) {
        val charset: Charset = StandardCharsets.UTF_8
        val received = byteArrayOf()
        xorDecrypt(received, byteArrayOf())
        Logger4.log(String(received, charset).intern())

        val header = response.rawResponse
        val headerLabel = byteArrayOf()
        xorDecrypt(headerLabel, byteArrayOf())
        Logger4.log(String(headerLabel, charset).intern() + header)

        val body = response.body
        val bodyLabel = byteArrayOf()
        xorDecrypt(bodyLabel, byteArrayOf())
        Logger4.log(String(bodyLabel, charset).intern() + body)

        // This value is used only for logging; the next call to successCallBack reads getData
        // again.
        val data = body?.getData()
        val dataLabel = byteArrayOf()
        xorDecrypt(dataLabel, byteArrayOf())
        Logger4.log(HashUtil.describe(String(dataLabel, charset).intern(), data))
        successCallBack.invoke(body?.getData())
    }

    override fun onFailure(call: Call<ApiResponse2?>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf()
        xorDecrypt(prefix, byteArrayOf())

        Logger4.log(ErrorFactory.create(String(prefix, charset).intern(), t))
        // Only the throwable's toString text reaches the caller.
        failedCallBack.invoke(t.toString())
    }

    private companion object {
        // XORs every byte of data in place with the key byte at the same index.
        fun xorDecrypt(data: ByteArray, key: ByteArray) {
            for (index in data.indices) {
                // key must be at least as long as data, or key[index] throws.
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            }
        }
    }
}
