/*
 * Turns the outcome of an OTP-login SMS request into a call to one of two caller-supplied lambdas,
 * and logs a decoded text on each path. A transport failure reports code 0 with the throwable's
 * message. HTTP 200 passes the parsed body and the phone number held by this instance. Any other
 * status passes that status plus a decoded text with the status appended. Every text is produced
 * by the private word-wise decoder below, then read as UTF-8 and interned.
 */
package unnamed

import java.nio.charset.StandardCharsets
import retrofit2.Call
import unnamed.Callback
import retrofit2.Response

class SmsSendCallback(private val failedCallBack: (code: Int, message: String) -> Unit, private val successCallBack: (data: OtpLoginResponse?, telno: String) -> Unit, private val telno: String): Callback<OtpLoginResponse> {
    override fun onFailure(call: Call<OtpLoginResponse>, t: Throwable) {
        byteArrayOf().xorInplaceSubDecrypt06(byteArrayOf()).toString(StandardCharsets.UTF_8).intern().let {
            Logger.log(ErrorFactory.format(it, t))
        }
        // Code 0 marks a failure with no HTTP status; a null localized message becomes an empty
        // string so the lambda always gets a non-null String.
        failedCallBack(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<OtpLoginResponse>, response: Response<OtpLoginResponse>) {
        // Only exactly 200 counts as success, so 201 or 204 takes the failure branch.
        var status = response.raw().code()

        if (status == 200) {
            byteArrayOf().xorInplaceSubDecrypt06(byteArrayOf()).toString(StandardCharsets.UTF_8).intern().let {
                Logger.log(it)
            }
            // Retrofit's body() is nullable even on 200, which is why the success lambda accepts a
            // null response.
            successCallBack(response.body(), telno)
        } else {
            byteArrayOf().xorInplaceSubDecrypt06(byteArrayOf()).toString(StandardCharsets.UTF_8).intern().let {
                Logger.log(it)
            }
            // The status is appended as decimal text, e.g. 404 adds "404" at the end.
            failedCallBack(status, byteArrayOf().xorInplaceSubDecrypt06(byteArrayOf()).toString(StandardCharsets.UTF_8).intern() + status)
        }
    }
}

// Decrypts in place: little-endian 32-bit words are xored with the key and reduced by a constant,
// the trailing bytes are xored with the key bytes at the same index.
private fun ByteArray.xorInplaceSubDecrypt06(key: ByteArray): ByteArray {
    // Counts the bytes covered by whole 4-byte words, e.g. size 10 gives 8, leaving 2 tail bytes;
    // the key must be at least as long as the receiver or indexing throws.
    val wordBytes = size - size % 4
    var i = 0
    while (i < wordBytes) {
        val keyWord = (key[i].toInt() and 0xff) or
                ((key[i + 1].toInt() and 0xff) shl 8) or
                ((key[i + 2].toInt() and 0xff) shl 16) or
                (key[i + 3].toInt() shl 24)
        val dataWord = (this[i].toInt() and 0xff) or
                ((this[i + 1].toInt() and 0xff) shl 8) or
                ((this[i + 2].toInt() and 0xff) shl 16) or
                (this[i + 3].toInt() shl 24)
        // Undoes xorInplaceAddDecrypt05: xoring with the same key word and then subtracting the
        // same constant recovers that function's input, with Int arithmetic wrapping on overflow.
        val word = (keyWord xor dataWord) - 0x6271EDA4
        this[i] = word.toByte()
        this[i + 1] = (word ushr 8).toByte()
        this[i + 2] = (word ushr 16).toByte()
        this[i + 3] = (word ushr 24).toByte()
        i += 4
    }
    var remaining = size % 4
    while (remaining >= 1) {
        // Walks the tail from front to back, e.g. size 10 touches index 8, then 9.
        val index = size - remaining
        this[index] = (this[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
    return this
}
