/*
 * Turns the result of a Retrofit call for a DataEnvelope into a call to one of two caller-supplied
 * lambdas. onResponse logs the status code, body and raw response, then gives the envelope's data
 * list to the success lambda; every other outcome, including a transport failure in onFailure,
 * reaches the failure lambda as a string.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class DataResponseCallback(private val failedCallBack: (String) -> Unit, private val successCallBack: (List<MediaItem>) -> Unit): Callback<DataEnvelope> {
    override fun onResponse(
        call: Call<DataEnvelope>,
        response: Response<DataEnvelope>
    ) {
        val body: DataEnvelope? = response.body()
        val raw = response.raw()
        val code: Int = raw.code()
        Logger.instance.log(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8) + code + decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8) + body + decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8) + raw)

        // A 200 whose body or data list is null still counts as a failure, so the success lambda
        // only ever receives a non-null list.
        if((code == 200) && (body != null) && (body.data != null)) {
            successCallBack(body.data!!)
        }
        else{
            failedCallBack(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8))
        }
    }

    override fun onFailure(
        call: Call<DataEnvelope>,
        t: Throwable
    ) {
        Logger.instance.log(ErrorFactory.create(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8), t))
        failedCallBack(t.toString())
    }

    companion object {
        // Decodes an obfuscated string: the data is XORed in place with the key, byte for byte.
        private fun decrypt(data: ByteArray, key: ByteArray, charset: Charset): String {
            for (index in data.indices) {
                // The key must be at least as long as the data, since each data index is also read
                // from the key.
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
            return String(data, charset).intern()
        }
    }
}
