/*
 * Retrofit callback that handles a login-style response. On HTTP 200 with a body, it stores the
 * returned member id in the app session and hands the body to the success lambda. Every other
 * outcome reaches the failure lambda as an integer code plus a message.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

internal class LoginCallback3(
    private val failedCallback: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (PermanentDeleteResponse) -> Unit
) : Callback<PermanentDeleteResponse> {

    override fun onResponse(
        call: Call<PermanentDeleteResponse>,
        response: Response<PermanentDeleteResponse>
    ) {

        val body = response.body()
        when (val code: Int = response.raw().code) {
            HttpURLConnection.HTTP_OK -> {
                body?.let {
                    Logger.Logger.log(String(byteArrayOf(), StandardCharsets.UTF_8) + it)
                    // The member id is saved and persisted only when present, but the success
                    // lambda fires either way.
                    it.data?.memberId?.let { memberId ->
                        val session = AppSession.getInstance(context)
                        session.memberId = memberId.toString()
                        session.savePersistence()
                    }
                    successCallBack(it)
                } ?: context.getString(StringResourceIds.auth_is_null).let {
                    ErrorDispatcher.dispatch(String(byteArrayOf(), StandardCharsets.UTF_8), it, failedCallback, 0, it)
                }
            }
            else -> {
                val msg = context.getString(StringResourceIds.login_failed)
                // Non-200 statuses pass the actual HTTP code, such as 401, together with the
                // login_failed message.
                ErrorDispatcher.dispatch(String(byteArrayOf(), StandardCharsets.UTF_8), msg, failedCallback, code, msg)
            }
        }
    }

    override fun onFailure(
        call: Call<PermanentDeleteResponse>,
        t: Throwable
    ) {
        Logger.Logger.log(ErrorFactory.create(String(byteArrayOf(), StandardCharsets.UTF_8), t))
        // Transport failures use code 0, and the message falls back to "" when the throwable has
        // no localized message.
        failedCallback(0,t.localizedMessage?:"")
    }

}
