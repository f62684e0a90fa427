/*
 * Retrofit callback for StatusResponse2 calls that routes each outcome to one of two lambdas. When
 * response.a.d is 200, a log entry is written and response.b goes to successCallback. Any other
 * value is logged and forwarded as the failure code, and thrown errors report code 0.
 */
package unnamed

import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

class TypedResponseCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallback: (StatusResponse2) -> Unit
) : yi1<StatusResponse2> {
    override fun onFailure(call: mi1<StatusResponse2>, t: Throwable) {
        Logger.log(ErrorFactory.build(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(), t))
        // A missing localized message becomes an empty string, so the callback always receives a
        // non-null String.
        failedCallback(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: mi1<StatusResponse2>, response: xoe<StatusResponse2>) {
        val css = response.a.d
        if (css == 200) {
            Logger.log(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
            successCallback(response.b)
        } else {
            Logger.log(messageError(css, byteArrayOf().also { xorInPlace(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern()))
            // The value is appended to the message text; for 404 the string ends in "404".
            failedCallback(css, byteArrayOf().also { xorInPlace(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern() + css)
        }
    }

    private companion object {
        // XORs every byte of the buffer with the key byte at the same index, in place.
        fun xorInPlace(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
