/*
 * Handles a login reply. A 200 reply with an AuthResponse is logged, its member id is stored, and
 * the response goes to successCallBack. Every other outcome goes to failedCallback. onFailure logs
 * the Throwable and reports code 0 with its localized message, or an empty string if that is null.
 */
package unnamed

import android.content.Context
import com.misazo.activity.SessionStore
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

class LoginResponseCallback2(private val failedCallback: (code: Int, message: String) -> Unit, private val context: Context, private  val successCallBack: (authResponse: AuthResponse) -> Unit) :ri1<AuthResponse?>{

    override fun onResponse(call: gi1<AuthResponse?>, response: b8e<AuthResponse?>) {

        val authResponse = response.b
        val responseCode = response.a.d
        if (responseCode == HttpURLConnection.HTTP_OK) { // 200

            // A 200 reply with no AuthResponse counts as a failure with code 0, so successCallBack
            // never receives null.
            if (authResponse == null) {
                val errorMessage = context.getString(StringResources.auth_is_null)
                failedCallback(0, errorMessage)
                return
            }
                val msg = run {
                    val buf = byteArrayOf()
                    xorInplace_Decrypt_01(buf, byteArrayOf())
                    String(buf, StandardCharsets.UTF_8).intern()
                } + authResponse
                Logger.log(msg)
                val memberId: Int? = authResponse.data?.memberId
                // The member id is saved and persisted before successCallBack runs. A null id
                // leaves the stored value as it was.
                memberId?.let {
                    val sessionStore = SessionStore.getInstance(context)
                    sessionStore.setMemberId(memberId.toString())
                    sessionStore.savePersistence()
                }
                successCallBack(authResponse)


            } else {
                // Any non-200 code is passed through unchanged with a generic localized message.
                val errorMessage = context.getString(StringResources.login_failed)
                failedCallback(responseCode, errorMessage)
            }
        }
        /**
         * Xors each buffer byte in place with the key byte at the same index. The key must be at
         * least as long as the buffer.
         */
        private fun xorInplace_Decrypt_01(buffer: ByteArray, decryptKey: ByteArray) {
            for (i in buffer.indices) buffer[i] = (buffer[i].toInt() xor decryptKey[i].toInt()).toByte()
        }

        override fun onFailure(call: gi1<AuthResponse?>, t: Throwable) {
            val msg = run {
                val buf = byteArrayOf()
                xorInplace_Decrypt_01(buf, byteArrayOf())
                String(buf, StandardCharsets.UTF_8).intern()
            }
            Logger.log(msg + t)
            failedCallback(0, t.localizedMessage ?: "")
        }

    }
