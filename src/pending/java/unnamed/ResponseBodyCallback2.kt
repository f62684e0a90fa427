/*
 * Maps a VerifyTelNoResponse2 callback onto two lambdas. On HTTP 200 it logs and hands the body,
 * which may be null, to successCallback. Any other status is logged, and reporting is left to
 * ErrorReporter4.report, which receives failedCallback and the status. onFailure logs the
 * throwable and calls failedCallback with 0 and the localized message, or an empty string if there
 * is none.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call

class ResponseBodyCallback2(
    private val failedCallback: (Int, String) -> Unit,
    private val successCallback: (VerifyTelNoResponse2?) -> Unit
) : Callback2<VerifyTelNoResponse2> {

    override fun onResponse(
        call: Call<VerifyTelNoResponse2?>,
        response: Response<VerifyTelNoResponse2?>
    ) {
        val charset: Charset = StandardCharsets.UTF_8
        val status = response.rawResponse.code

        if (status == 200) {
            val success = byteArrayOf()
            xorSubDecrypt(success, byteArrayOf())
            Logger4.log(String(success, charset).intern())
            val body = response.body
            // The body is passed even when it is null; no null check is made here.
            successCallback.invoke(body)
        } else {
            val failure = byteArrayOf()
            xorSubDecrypt(failure, byteArrayOf())
            Logger4.log(ErrorMessages.format(status, String(failure, charset).intern()))
            val reason = byteArrayOf()
            xorSubDecrypt(reason, byteArrayOf())
            // The status is passed twice, and failedCallback is not invoked directly in this
            // branch.
            ErrorReporter4.report(String(reason, charset).intern(), status, failedCallback, status)
        }
    }

    override fun onFailure(call: Call<VerifyTelNoResponse2?>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf()
        xorSubDecrypt(prefix, byteArrayOf())

        Logger4.log(ErrorFactory.create(String(prefix, charset).intern(), t))
        failedCallback.invoke(0, t.localizedMessage ?: "")
    }

    private companion object {
        // Each full little-endian 32-bit word of data is XORed with the key word at the same
        // offset, then shifted by a fixed offset; trailing bytes are XORed with the matching key bytes.
        fun xorSubDecrypt(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4; for example, size 10 gives wordsEnd 8 and
            // leaves two tail bytes.
            val wordsEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordsEnd) {
                // The top byte is left unmasked because shl 24 discards its sign-extended bits;
                // the lower three bytes are masked to 0..255 so their sign bits do not spread.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // Int subtraction wraps on overflow, so the result always fits into the four bytes
                // written back below.
                val result = (keyWord xor dataWord) - 1651633572
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Both loops index key up to data.size, so key must be at least that long.
            for (index in wordsEnd until data.size) {
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            }
        }
    }
}
