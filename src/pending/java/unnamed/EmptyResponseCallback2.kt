/*
 * Retrofit callback that reports a call's outcome through two lambdas: successCallBack when
 * response.a.d equals 200, failedCallback otherwise. A thrown call error is logged before
 * failedCallback is invoked.
 */
package unnamed

import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

class EmptyResponseCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: () -> Unit
) : yi1<Any> {
    override fun onFailure(call: mi1<Any>, t: Throwable) {
        Logger.log(ErrorFactory.build(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(), t))

        // Thrown failures have no response value, so they report code 0 with the throwable's text.
        failedCallback(0, t.toString())
    }

    override fun onResponse(call: mi1<Any>, response: xoe<Any>) {
        val rawResponse = response.a

        // Only exactly 200 counts as success; any other value, such as 204, goes to callError.
        if (rawResponse.d == 200) {
            successCallBack()
        } else {
            callError(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }.toString(Charsets.UTF_8), rawResponse.c, failedCallback, rawResponse.d, rawResponse.c)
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
