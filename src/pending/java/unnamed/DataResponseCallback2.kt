/*
 * Turns the outcome of an ApiResponse2 request into one of two lambdas: a failure lambda that
 * takes a code and a message, and a success lambda that takes a PurchaseCheckResult. onFailure
 * logs the throwable and reports code 0. onResponse passes on the body's data only for a 200 with
 * data present. It reports 0 for a 200 without body or data, and sends every other status to
 * ErrorDispatcher. Every message comes from the companion decode, which overwrites the arrays it
 * is given.
 */
package unnamed

import retrofit2.Call
import unnamed.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets

class DataResponseCallback2(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: (PurchaseCheckResult) -> Unit
) : Callback<ApiResponse2> {

    override fun onFailure(call: Call<ApiResponse2>, t: Throwable) {
        // The throwable is logged before the caller is told, so it is recorded even if
        // failedCallback throws.
        Logger.log(ErrorFactory.create(decode(byteArrayOf(), byteArrayOf()), t))
        // A transport failure has no HTTP status, so 0 stands in as the code.
        failedCallback.invoke(0,t.toString())
    }

    override fun onResponse(
        call: Call<ApiResponse2>,
        response: Response<ApiResponse2>
    ) {
        val responseBody = response.body()
        // The status comes from the raw response, so a 200 with a missing body and a 200 with
        // missing data both count as failures.
        val responseCode = response.raw().code
        if (responseCode == 200) {
            if (responseBody == null || responseBody.data == null) {
                failedCallback.invoke(
                    0,
                    decode(byteArrayOf(), byteArrayOf())
                )
                return
            } else {
                responseBody.data?.let {
                    successCallBack.invoke(it)
                }
                return
            }
        }
        // Every status other than 200, including other 2xx codes, goes to ErrorDispatcher along
        // with the failure lambda.
        ErrorDispatcher.dispatch(decode(byteArrayOf(), byteArrayOf()), response.message(), failedCallback, responseCode, response.message())
    }

    companion object {
        // Decodes in place: whole little-endian 4-byte words are xored with the
        // key word plus a constant, the trailing bytes with the key bytes.
        private fun decode(encoded: ByteArray, key: ByteArray): String {
            // Rounds the length down to whole words; for example, 10 bytes give 8 bytes handled as
            // two words plus 2 trailing bytes. The key must be at least as long as encoded.
            val wordsLength = encoded.size - encoded.size % 4
            var j = 0
            while (j < wordsLength) {
                // Only the top byte keeps its sign, and shl 24 pushes the extension bits out, so
                // each word is exact.
                val keyWord = (key[j].toInt() and 0xFF) or
                        ((key[j + 1].toInt() and 0xFF) shl 8) or
                        ((key[j + 2].toInt() and 0xFF) shl 16) or
                        (key[j + 3].toInt() shl 24)
                val dataWord = (encoded[j].toInt() and 0xFF) or
                        ((encoded[j + 1].toInt() and 0xFF) shl 8) or
                        ((encoded[j + 2].toInt() and 0xFF) shl 16) or
                        (encoded[j + 3].toInt() shl 24)
                // The Int addition wraps on overflow, so the sum stays modulo 2^32.
                val mixed = dataWord xor (keyWord + 0xE715D017.toInt())
                encoded[j] = mixed.toByte()
                encoded[j + 1] = (mixed ushr 8).toByte()
                encoded[j + 2] = (mixed ushr 16).toByte()
                encoded[j + 3] = (mixed ushr 24).toByte()
                j += 4
            }
            for (index in wordsLength until encoded.size) {
                encoded[index] = (encoded[index].toInt() xor key[index].toInt()).toByte()
            }
            // Interning makes equal decoded strings share one instance.
            return String(encoded, StandardCharsets.UTF_8).intern()
        }
    }

}
