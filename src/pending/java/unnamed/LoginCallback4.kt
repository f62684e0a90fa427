/*
 * Turns the result of a Retrofit login call into one of two caller-supplied callbacks. A transport
 * failure goes to failedCallBack with code 0. An HTTP 200 stores the returned member id in the
 * SessionStore and then passes the body to successCallBack. Any other status first tries to read
 * the error body as JSON, then reports a localized message through ErrorReporter: the
 * invalid-credentials text for 401 and a generic cannot-login text for every other code.
 */
package unnamed

import android.content.Context
import com.misazo.activity.SessionStore
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

class LoginCallback4(
    private val failedCallBack: (Int, String) -> Unit,
    private val context: Context,
    private val successCallBack: (AuthResponse?) -> Unit
) : Callback<AuthResponse> {
    /**
     * Retrofit calls this when no HTTP response was received; code 0 lets callers tell it apart
     * from a real HTTP status.
     */
    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        val warnTag = String(
            byteArrayOf(),
            StandardCharsets.UTF_8
        ).intern()

        Logger4.logger.log(StringConcat.concat(warnTag, t))
        // A null localized message becomes an empty string, because the callback takes a non-null
        // String.
        failedCallBack(0, t.localizedMessage ?: "")
    }

    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        val infoTag = String(
            byteArrayOf(),
            StandardCharsets.UTF_8
        ).intern()
        val debugTag = String(
            byteArrayOf(),
            StandardCharsets.UTF_8
        ).intern()

        val authResponse = response.body()
        val okResponse = response.raw()
        Logger4.logger.log(infoTag + okResponse)
        Logger4.logger.log(debugTag + okResponse.code() + debugTag + authResponse)
        Logger4.logger.log(debugTag + authResponse)
        // The status comes from the raw response, so a 200 with a null body still reaches
        // successCallBack, with null.
        if (okResponse.code() == HttpURLConnection.HTTP_OK) {
            // The session is updated only when body, data and memberId are all non-null, and it is
            // saved before successCallBack runs.
            authResponse?.data?.memberId?.let { memberId ->
                val sessionStore = SessionStore.getInstance(context)
                sessionStore.memberId = memberId.toString()
                sessionStore.savePersistence()
            }
            successCallBack(authResponse)
        } else {
            try {
                // A null error body throws here and is caught below, so the status-based report
                // after the try block still runs.
                val errorBody = response.errorBody()!!
                val errorJson = ParsedJson(ResponseDecoder.decode(errorBody.h()))
                if (!errorJson.isNull(
                        String(
                            byteArrayOf(),
                            StandardCharsets.UTF_8
                        ).intern()
                    )
                ) {
                    val errorMessage = errorJson.getString(
                        String(
                            byteArrayOf(),
                            StandardCharsets.UTF_8
                        ).intern()
                    )
                    val errorDetail = errorJson.getString(
                        String(
                            byteArrayOf(),
                            StandardCharsets.UTF_8
                        ).intern()
                    )
                    // The parsed error response is built but not used further.
                    AuthResponse(null, null, errorMessage, null, errorDetail)
                }
            } catch (e: Exception) {
                Logger4.logger.warn(
                    String(
                        byteArrayOf(),
                        StandardCharsets.UTF_8
                    ).intern()
                )
                Logger4.logger.error(e)
            }

            // Runs whether or not the error body parsed. For example, a 401 sends the
            // invalid-login message and a 500 sends the cannot-login message, each with its status
            // code.
            if (okResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                val message = context.getString(StringResources.tv_login_result_invalid_login_or_password)
                ErrorReporter.report(
                    String(
                        byteArrayOf(),
                        StandardCharsets.UTF_8
                    ),
                    message,
                    failedCallBack,
                    okResponse.code(),
                    message
                )
            } else {
                val message = context.getString(StringResources.tv_login_result_cant_login)
                ErrorReporter.report(
                    String(
                        byteArrayOf(),
                        StandardCharsets.UTF_8
                    ),
                    message,
                    failedCallBack,
                    okResponse.code(),
                    message
                )
            }

        }
    }
}
