/*
 * Handles the Retrofit login reply. On status 200 with a body, it logs the body, stores the member
 * id in SessionStore when one is present, and then passes the whole AuthResponse to
 * successCallBack. A 200 with a null body reports code 0 with auth_is_null, and other statuses
 * pass their HTTP code with login_failed. Network failures report code 0 with the throwable's
 * message.
 */
package unnamed

import android.content.Context
import com.misazo.activity.SessionStore
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class LoginResponseCallback(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (AuthResponse) -> Unit,
) : Callback<AuthResponse> {

    override fun onResponse(
        call: Call<AuthResponse>,
        response: Response<AuthResponse>,
    ) {
        val body = response.body()
        val statusCode = response.code()

        if (statusCode == 200) {
            if (body == null) {
                failedCallback.invoke(
                    0,
                    context.getString(R.string.auth_is_null)
                )
                // Returning here skips the logging and the session write, so successCallBack never
                // receives a null body.
                return
            }
            val logPrefix =
                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }
                    .toString(StandardCharsets.UTF_8).intern()
            Logger4.log(logPrefix + body)

            val data = body.data
            val memberId = data?.memberId

            // A null data or memberId leaves the stored session unchanged, but success still fires
            // below.
            if (memberId != null) {
                SessionStore.getInstance(context).apply {
                    // The id is set before savePersistence is called, so that call runs with the
                    // new id already in place.
                    setMemberId(memberId.toString())
                    savePersistence()
                }
            }

            successCallBack.invoke(body)

        } else {
            failedCallback.invoke(
                statusCode,
                context.getString(R.string.login_failed)
            )
        }
    }

    override fun onFailure(
        call: Call<AuthResponse>,
        t: Throwable,
    ) {
        val logPrefix =
            byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }
                .toString(StandardCharsets.UTF_8).intern()
        Logger4.log(logPrefix + t)
        // A null localizedMessage yields an empty message here, not t.toString() as in
        // ListResponseCallback2.
        failedCallback(0, t.localizedMessage ?: "")
    }

    private companion object {
        // Decodes data in place: whole little-endian words are XORed with the key word plus a fixed
        // offset, the trailing bytes with the key byte at the same index.
        fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // This rounds the size down to a multiple of 4. For 10 bytes, wordEnd is 8, so bytes
            // 0–7 go through the word loop and bytes 8–9 through the byte loop.
            val wordEnd = data.size - data.size % 4
            var i = 0
            while (i < wordEnd) {
                // The top byte is left unmasked because shl 24 pushes its sign-extension bits out
                // of the Int, so the word is the four bytes in little-endian order.
                val keyWord = (key[i + 3].toInt() shl 24) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    (data[i].toInt() and 0xff)
                // The addition wraps silently on Int overflow before the XOR.
                val value = (keyWord + 418000873) xor dataWord
                // The word is written back low byte first, which mirrors the order in which it was
                // read.
                data[i] = value.toByte()
                data[i + 1] = (value ushr 8).toByte()
                data[i + 2] = (value ushr 16).toByte()
                data[i + 3] = (value ushr 24).toByte()
                i += 4
            }
            for (j in wordEnd until data.size) {
                // Tail bytes get a plain XOR without the offset, and key must still cover every
                // index of data.
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
        }
    }
}
