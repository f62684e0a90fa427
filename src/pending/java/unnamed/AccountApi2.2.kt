package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class AccountApi2 {

    // String constants are stored XOR-encoded and decoded in place right before use.
    class AccountRequests {

        fun addSubProfile(
            context: Context,
            subProfileTemplateId: Int,
            subProfileName: String,
            isKid: Boolean,
            successCallBack: ValueSupplier4<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val authToken = AppSession.getInstance(context).getAccessToken()
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val x = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), authToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val appLanguage = AppLanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMessage = String(logBytes, charset).intern()
            Logger.log(logMessage)
            val ref = ChildProfile2(subProfileTemplateId, subProfileName, isKid, null)
            ApiService.getServiceInstance().addSubProfile(x, userAgent, appLanguage, ref)
                .enqueue(ObjectCallback(failedCallback, successCallBack))
            return
        }

        fun allowDevice(
            context: Context,
            token: String,
            successCallBack: ValueSupplier4<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val ref = AuthToken(token)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val x =
                ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            // The login token is a secret and is kept out of the log.
            val logMsg =
                ParamFormatter.format(String(logBytes, charset).intern(), "***")
            Logger.log(logMsg)
            ApiService.getServiceInstance()
                .allowDeviceLoginQR(ref, x, userAgent, AppLanguageProvider.getISO2AppLanguage())
                .enqueue(SimpleApiCallback(successCallBack, failedCallback))
            return
        }

        fun changePassword(
            context: Context,
            password: String,
            confirmPassword: String,
            successCallback: Function1<StatusMessage, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            if (accessToken == null || accessToken.equals("", true)) {
                val logBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
                val logMsg = String(logBytes, charset).intern()
                Logger.log(logMsg)
                val notLoggedIn = context.getString(StringResourceIds.Not_logged_in)
                val errorBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errorBytes, byteArrayOf())
                ErrorDispatcher.dispatch(
                    String(errorBytes, charset),
                    notLoggedIn,
                    failedCallback,
                    401,
                    notLoggedIn
                )
                return
            }
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val other = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            val profilePasswordCredentials = Credentials4(password, confirmPassword)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val passwordLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLabelBytes, byteArrayOf())
            val passwordLabel = String(passwordLabelBytes, charset).intern()
            val confirmLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(confirmLabelBytes, byteArrayOf())
            // Passwords are masked in the log.
            Logger.log(TextJoiner.join(passwordLabel, "***", String(confirmLabelBytes, charset).intern(), "***"))
            ApiService.getServiceInstance().changePassword(profilePasswordCredentials, other, userAgent).enqueue(
                ResultCallback(
                    failedCallback,
                    successCallback
                )
            )
            return
        }

        fun checkConsent(
            context: Context,
            successCallBack: Function1<UrlProgress, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val x = if (accessToken == null) {
                null
            } else {
                val headerPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
                ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            }
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            // The authorization value carries the access token and is kept out of the log.
            val x2 = ParamFormatter.format(String(logBytes, charset).intern(), "***")
            Logger.log(x2)
            ApiService.getServiceInstance()
                .checkConsent(x, userAgent, AppLanguageProvider.getISO2AppLanguage())
                .enqueue(RawResponseCallback(failedCallback, successCallBack))
            return
        }

        fun closedPlayer(
            context: Context,
            successCallBack: ValueSupplier4<Unit>,
            failedCallBack: Function1<String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val formatted = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            ApiService.getServiceInstance()
                .closedPlayer(formatted, userAgent, iso2AppLanguage)
                .enqueue(
                    FailureCallbackAdapter(
                        failedCallBack,
                        successCallBack
                    )
                )
        }

        fun createPassword(
            context: Context,
            passwordToken: String,
            password: String,
            successCallback: Function1<StatusMessage, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            if (accessToken == null || accessToken.equals("", true)) {
                val logBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
                val logMsg = String(logBytes, charset).intern()
                Logger.log(logMsg)
                val notLoggedIn = context.getString(StringResourceIds.Not_logged_in)
                val errorBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errorBytes, byteArrayOf())
                ErrorDispatcher.dispatch(
                    String(errorBytes, charset),
                    notLoggedIn,
                    failedCallback,
                    401,
                    notLoggedIn
                )
                return
            }
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val formatted = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            val ref = PasswordCredentials(passwordToken, password)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val passwordLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLabelBytes, byteArrayOf())
            val passwordLabel = String(passwordLabelBytes, charset).intern()
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            // Password and password token are masked in the log.
            Logger.log(TextJoiner.join(passwordLabel, "***", String(tokenLabelBytes, charset).intern(), "***"))
            ApiService.getServiceInstance().createPassword(formatted, ref, userAgent).enqueue(
                PlainLoadCallback(
                    failedCallback,
                    successCallback
                )
            )
            return
        }
    }
}
