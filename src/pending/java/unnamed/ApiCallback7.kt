/*
 * Handles the Retrofit result of a purchase acknowledgement call. An HTTP 200 hands the parsed
 * body to successCallBack. Any other status goes through FailureReporter with failedCallback, and
 * a thrown error calls failedCallback directly. Before each log or report, a byte array is
 * rewritten in place by the companion's routine and then read as UTF-8 text.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class ApiCallback7(
        private val failedCallback: (Int, String) -> Unit,
        private val successCallBack: (PurchaseAckResult) -> Unit,
) : Callback<PurchaseAckResult> {
    /**
     * Invoked for a received HTTP response.
     */
    override fun onResponse(call: Call<PurchaseAckResult>, response: Response<PurchaseAckResult>) {
        val rawResponse = response.raw()
        // Only exactly 200 counts as success, so other 2xx codes such as 204 take the failure
        // branch.
        if (rawResponse.code == 200) {
            val encodedLog = byteArrayOf(); TEA_Mini_Dec_01(encodedLog, byteArrayOf()); Logger4.instance.log(String(encodedLog, StandardCharsets.UTF_8).intern())
            // A 200 with a null body calls neither callback.
            response.body()
                    ?.let { successCallBack.invoke(it) }
        } else {
            val encodedLog = byteArrayOf(); TEA_Mini_Dec_01(encodedLog, byteArrayOf()); Logger4.instance.log(String(encodedLog, StandardCharsets.UTF_8).intern())
            val encodedReport = byteArrayOf(); TEA_Mini_Dec_01(encodedReport, byteArrayOf()); FailureReporter.Report(String(encodedReport, StandardCharsets.UTF_8), rawResponse.message, failedCallback, rawResponse.code, rawResponse.message)
        }
    }

    /**
     * Invoked when the call failed with [t].
     */
    override fun onFailure(call: Call<PurchaseAckResult>, t: Throwable) {
        val encodedLog = byteArrayOf(); TEA_Mini_Dec_01(encodedLog, byteArrayOf()); Logger4.instance.log(ErrorFactory.create(String(encodedLog, StandardCharsets.UTF_8).intern(), t))
        // Zero stands in for the status code here because a thrown failure has no HTTP response.
        failedCallback.invoke(0, t.toString())
    }

    private companion object {
        /**
         * Rewrites enc in place using target as the key. target must be at least as long as enc,
         * or indexing throws.
         */
        private fun TEA_Mini_Dec_01(enc: ByteArray, target: ByteArray) {
            val block = enc
            val key = target
            // For a 6-byte block this gives 4: one whole word, then indexes 4 and 5 as trailing
            // bytes.
            val alignedLength = block.size - block.size % 4

            // Whole 4-byte words: little-endian key word minus data word
            var i = 0
            while (i < alignedLength) {
                // The top byte needs no mask because shifting it left by 24 drops its sign
                // extension.
                val keyWord = (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord = (block[i + 3].toInt() shl 24) or
                        ((block[i + 2].toInt() and 0xff) shl 16) or
                        ((block[i + 1].toInt() and 0xff) shl 8) or
                        (block[i].toInt() and 0xff)
                // Int subtraction wraps modulo 2^32, so the result always fits back into four
                // bytes.
                val word = keyWord - dataWord
                block[i] = word.toByte()
                block[i + 1] = (word ushr 8).toByte()
                block[i + 2] = (word ushr 16).toByte()
                block[i + 3] = (word ushr 24).toByte()
                i += 4
            }

            // Trailing bytes: XOR with the key byte at the same position
            var remaining = block.size % 4
            while (remaining >= 1) {
                val index = block.size - remaining
                // A comparison with NaN is never true
                if (key[index].toDouble() < Double.NaN) {
                    key[index] = (key[index] * 2).toByte()
                }
                block[index] = (block[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
