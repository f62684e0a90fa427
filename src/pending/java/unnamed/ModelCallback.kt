/*
 * Receives the result of a Retrofit call that yields an ErrorResponse6 and passes it to one of two
 * caller-supplied lambdas, logging each stage through Logger. A status of exactly 200 hands the
 * body to the success lambda. Any other status reads the raw error body, tries to parse it with
 * Gson, and passes the status and the parsed object, or null, to the failure lambda. Log labels
 * are built at each call by the companion helpers.
 */
package unnamed

import com.google.gson.Gson
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets

class ModelCallback (
    private val failedCallback: (Int?, ErrorResponse6?) -> Unit,
    private val successCallBack: (ErrorResponse6?) -> Unit
) : Callback<ErrorResponse6> {

    /**
     * This is a transport-level failure with no HTTP status, so it reports code 0 and no error
     * object, which lets callers tell it apart from a real status.
     */
    override fun onFailure(call: Call<ErrorResponse6>, t: Throwable) {
        Logger.log(ErrorFactory.ErrorOnFailure(decryptString(byteArrayOf(), byteArrayOf()), t))
        failedCallback.invoke(0, null)
    }

    override fun onResponse(
        call: Call<ErrorResponse6>,
        response: Response<ErrorResponse6>
    ) {
        val rawResponse = response.raw()
        val model = response.body()
        Logger.log(
            decryptString(byteArrayOf(), byteArrayOf()) + rawResponse +
                decryptString(byteArrayOf(), byteArrayOf()) + model
        )
        Logger.log(ModelFactory.getResponse(decryptString(byteArrayOf(), byteArrayOf()), model?.toString()))
        var brError: ErrorResponse6? = null
        // Only exactly 200 counts as success, so other 2xx codes such as 204 take the failure
        // path.
        if (rawResponse.code == 200) {
            Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + model)
            successCallBack(model)
        } else {
            Logger.log(
                decryptString(byteArrayOf(), byteArrayOf()) + rawResponse.code +
                    decryptString(byteArrayOf(), byteArrayOf()) + model
            )
            // An OkHttp error body can be read only once, so it is captured into a string before
            // logging and parsing use it.
            var serverError = response.errorBody()?.string()
            Logger.log(ModelFactory.getResponse(decryptString(byteArrayOf(), byteArrayOf()), serverError))
            try {
                // If parsing throws, brError stays null and the failure lambda still receives the
                // status code.
                brError = Gson().fromJson(serverError, ErrorResponse6::class.java)
                Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + brError)
            } catch (e: Exception) {
                Logger.log(ErrorBuilder.onConversionException(decryptString(byteArrayOf(), byteArrayOf()), e))
            }
            failedCallback.invoke(rawResponse.code, brError)
        }
    }

    companion object {

        private fun decryptString(data: ByteArray, key: ByteArray): String {
            xorInplace_Decrypt_01(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place, byte by byte, with the key byte at the same index
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, or the key lookup throws an
            // index-out-of-bounds exception.
            for (index in data.indices) {
                val keyByte = key[index]
                // Never true: every comparison with NaN is false
                if (keyByte.toDouble() < Double.NaN) {
                    key[index] = (keyByte * 2).toByte()
                }
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
