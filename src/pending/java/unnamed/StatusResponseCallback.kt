/*
 * Reports whether a Retrofit call got HTTP status 200, ignoring the body. A 200 logs and calls the
 * no-argument success lambda; any other code is logged with the raw status message and passed to
 * FailureReporter with the failure lambda, while a transport failure calls that lambda directly.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class StatusResponseCallback(private val failedCallback: (Int, String) -> Unit, private val successCallBack: () -> Unit): Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        Logger.instance.log(ErrorFactory.create(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8), t))
        // Zero is passed as the code because no HTTP response exists on this path.
        failedCallback(0, t.toString())
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val raw = response.raw()
        val message: String = raw.message()
        val code: Int = raw.code()
        if (code == 200){
            Logger.instance.log(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8))
            successCallBack()
        }
        else{
            Logger.instance.log(ErrorMessageFormatter.format(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8), decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8), message, code))
            FailureReporter.report(decrypt(byteArrayOf(), byteArrayOf(), StandardCharsets.UTF_8), message, failedCallback, code, message)
        }
    }

    companion object {
        // Decodes an obfuscated string in place: whole little-endian words are XORed with the
        // matching key word and then shifted by a fixed offset; leftover bytes are only XORed.
        private fun decrypt(data: ByteArray, key: ByteArray, charset: Charset): String {
            // Rounds the length down to a multiple of 4: for 10 bytes it is 8, so bytes 0 to 7
            // form two words and bytes 8 and 9 go to the tail loop.
            val wordLimit = data.size - data.size % 4
            var index = 0
            while (index < wordLimit) {
                // Bytes are assembled low byte first; the top byte needs no mask because its
                // sign-extension bits shift out past bit 31.
                val keyWord = (key[index + 3].toInt() shl 24) or
                        ((key[index + 2].toInt() and 0xff) shl 16) or
                        ((key[index + 1].toInt() and 0xff) shl 8) or
                        (key[index].toInt() and 0xff)
                val dataWord = (data[index + 3].toInt() shl 24) or
                        ((data[index + 2].toInt() and 0xff) shl 16) or
                        ((data[index + 1].toInt() and 0xff) shl 8) or
                        (data[index].toInt() and 0xff)
                // Int subtraction wraps on overflow, so every 32-bit result is kept before being
                // split back into bytes.
                val word = (keyWord xor dataWord) - 0x6271eda4
                data[index] = word.toByte()
                data[index + 1] = (word ushr 8).toByte()
                data[index + 2] = (word ushr 16).toByte()
                data[index + 3] = (word ushr 24).toByte()
                index += 4
            }
            for (tailIndex in wordLimit until data.size) {
                data[tailIndex] = (data[tailIndex].toInt() xor key[tailIndex].toInt()).toByte()
            }
            return String(data, charset).intern()
        }
    }
}
