/*
 * Retrofit callback that turns a call's outcome into one of two lambdas. A transport failure logs
 * an error and calls failedCallback with code 0 and the throwable's text. A response logs its raw
 * code, then calls successCallBack only for HTTP 200, otherwise failedCallback with the raw code
 * and message. Each logged label is first decoded in place by teaMiniDec01, then read as UTF-8 and
 * interned.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class TeaDecryptCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallBack: () -> Unit
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val failurePrefix = byteArrayOf()
        // Decoding must come before the String constructor reads the array, because teaMiniDec01
        // rewrites the bytes in place and returns nothing.
        teaMiniDec01(failurePrefix, byteArrayOf())
        Logger2.log(ErrorFactory.create(String(failurePrefix, charset).intern(), t))
        failedCallback(0, t.toString())
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val charset: Charset = StandardCharsets.UTF_8
        val responseMessage = byteArrayOf()
        teaMiniDec01(responseMessage, byteArrayOf())
        Logger2.log(String(responseMessage, charset).intern())
        val raw = response.raw
        val codePrefix = byteArrayOf()
        teaMiniDec01(codePrefix, byteArrayOf())
        val rawSeparator = byteArrayOf()
        teaMiniDec01(rawSeparator, byteArrayOf())
        Logger2.log(String(codePrefix, charset).intern() + raw.code + String(rawSeparator, charset).intern() + raw)

        // Only exactly 200 counts as success, so other 2xx codes such as 204 go to failedCallback.
        if (raw.code == 200) {
            successCallBack()
        } else failedCallback(raw.code, raw.message)
    }

    companion object {
        // Decrypts in place: whole little-endian 32-bit words become keyWord - dataWord,
        // the trailing bytes are XORed with the key bytes at the same index.
        private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4, e.g. size 6 gives 4, so bytes 0 to 3 form
            // one word and bytes 4 and 5 go to the XOR loop below.
            val wholeWordsEnd = data.size - data.size % 4
            var i = 0
            while (i < wholeWordsEnd) {
                // The key must be at least as long as data or indexing throws; the top byte needs
                // no mask because shl 24 drops its sign bits.
                val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    (data[i].toInt() and 0xff)
                // Int subtraction wraps on overflow, so the result always fits the four bytes
                // written back low byte first.
                val word = keyWord - dataWord
                data[i] = word.toByte()
                data[i + 1] = (word ushr 8).toByte()
                data[i + 2] = (word ushr 16).toByte()
                data[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
