/*
 * Builds and sends account requests: device listing and removal, the delete check, fast-track
 * options, account and sub-profile deletion, favorites, a pre-purchase check, and OTP and phone
 * verification. Each method follows the same path. It reads the access token (where one is used)
 * and the user agent from AppSession and takes the two-letter app language. It then turns byte
 * arrays into header and log text by running them through xorInplace_SUB_Decrypt_04 and decoding
 * them as UTF-8, logs the request, and enqueues a call on AuthService or MonomaxApi. The caller's
 * success and failure lambdas go into a per-endpoint callback object, so no method returns a
 * result directly.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import java.nio.charset.Charset
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Account calls: devices, sub-profiles, fast track, favorites and account deletion.
class AuthRepository2 {
    /**
     * The methods live in the companion object, so callers reach them through AuthRepository2
     * without making an instance; none of the methods reads or writes a shared field.
     */
    companion object AccountRequests {
        var auth: String? = null

        /**
         * Requests the account's device list. The access token is combined with the decoded
         * template by ParamFormatter to form the authorization argument. The typed DevicesResponse
         * reaches successCallBack through RequestCallback, which is also given the context.
         */
        fun getDevices(context: Context, successCallBack: (DevicesResponse) -> Unit, failedCallback: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            // xorInplace_SUB_Decrypt_04 rewrites the array in place, so it must run before the
            // bytes become a String; swapping the two steps would build the text from the
            // untransformed bytes.
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            // intern() returns the pooled instance, so repeated calls that produce the same header
            // text share one String object.
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val authUserAgentParam = AppSession.getInstanceRef().getUserAgent()
            val authAppLanguageParam = LanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            AuthService.getServiceInstance().getDevices(
                authParam, authUserAgentParam, authAppLanguageParam
            ).enqueue(RequestCallback(failedCallback, context, successCallBack))
        }

        /**
         * Removes one device. deviceID goes both into the log text and as the last call argument.
         * Unlike getDevices, the failure lambda here takes only a message, with no Int.
         */
        fun deleteDevice(context: Context, deviceID: Int, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val authUserAgentParam = AppSession.getInstanceRef().getUserAgent()
            AppSession.getInstanceRef().getSelectedSubProfileID()
            val firstLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(firstLogBytes, byteArrayOf())
            val firstLog = String(firstLogBytes, charset).intern()
            val secondLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(secondLogBytes, byteArrayOf())
            // The log line is built from the two decoded pieces, "***" and deviceID; the access
            // token is not among the values passed to the formatter.
            Logger.log(ErrorMessageFormatter.format(firstLog, String(secondLogBytes, charset).intern(), "***", deviceID))

            AuthService.getServiceInstance().deleteDevice(authParam, authUserAgentParam, LanguageProvider.getISO2AppLanguage(), deviceID).enqueue(
                    SuccessFailureCallback(failedCallBack, successCallBack))
        }

        /**
         * Requests the delete check. The success lambda takes no arguments, so whatever the
         * response holds is not handed to the caller; only which lambda runs carries the outcome.
         */
        fun getCanDelete(context: Context, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val authUserAgentParam = AppSession.getInstanceRef().getUserAgent()
            val authAppLanguageParam = LanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())

            AuthService.getServiceInstance().getCanDelete(authParam, authUserAgentParam, authAppLanguageParam).enqueue(
                    CanDeleteCallback(failedCallBack, successCallBack))
        }

        /**
         * productId, episodeId and platform go unchanged into both the log and the call. The
         * success lambda is typed Any, so callers must cast the result themselves.
         */
        fun getFastTrackOption(
            context: Context, productId: Int, episodeId: Int, platform: String,
            successCallBack: (Any) -> Unit, failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val authUserAgentParam = AppSession.getInstanceRef().getUserAgent()
            val authAppLanguageParam = LanguageProvider.getISO2AppLanguage()
            val productLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(productLogBytes, byteArrayOf())
            val productLog = String(productLogBytes, charset).intern()
            val episodeLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(episodeLogBytes, byteArrayOf())
            val episodeLog = String(episodeLogBytes, charset).intern()
            val platformLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(platformLogBytes, byteArrayOf())
            // For productId 12, episodeId 3 and platform "android", the line is productLog + "12"
            // + episodeLog + "3" + the platform text + "android"; Int values are appended in
            // decimal form.
            Logger.log(productLog + productId + episodeLog + episodeId + String(platformLogBytes, charset).intern() + platform)

            AuthService.getServiceInstance().getFastTrackOption(
                authParam, authUserAgentParam, authAppLanguageParam, productId,
                episodeId, platform
            ).enqueue(ObjectResponseCallback(successCallBack, failedCallback))
        }

        /**
         * Requests account deletion with the password wrapped in a Credentials5 body. It logs
         * twice: first the decoded text alone, then a second text formatted with "***" in the
         * place of the password value.
         */
        fun getDeleteAccount(context: Context, password: String, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val authUserAgentParam = AppSession.getInstanceRef().getUserAgent()
            val authAppLanguageParam = LanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            val body = Credentials5(password)
            val passwordLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLogBytes, byteArrayOf())
            Logger.log(ParamFormatter.format(String(passwordLogBytes, charset).intern(), "***"))

            AuthService.getServiceInstance().getDeleteAccount(authParam, authUserAgentParam, authAppLanguageParam, body)
                .enqueue(MessageCallback(failedCallBack, successCallBack))
        }

        /**
         * subProfileID is used twice: once through ErrorFactory.create for the log text, and once
         * inside the ItemId body of the request. Failures reach the caller with an Int and a
         * message.
         */
        fun deleteSubProfile(context: Context, subProfileID: Int, successCallBack: () -> Unit, failedCallback: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val authUserAgentParam = AppSession.getInstanceRef().getUserAgent()
            val authAppLanguageParam = LanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(ErrorFactory.create(subProfileID, String(logBytes, charset).intern()))
            val body = ItemId(subProfileID)
            AuthService.getServiceInstance().deleteSubProfile(authParam, authUserAgentParam, authAppLanguageParam, body)
                .enqueue(ApiVoidCallback(failedCallback, successCallBack))
        }

        /**
         * Fetches favorites, optionally narrowed to the sub-profile currently selected in
         * AppSession.
         */
        fun getFavoritesList(context: Context, successCallBack: (MutableList<Any>) -> Unit, failedCallBack: (String) -> Unit) {
            val charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authParam = ParamFormatter.format(String(authBytes, charset).intern(), accessToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val subProfileID = AppSession.getInstanceRef().getSelectedSubProfileID()
            // No sub-profile filter when none is selected
            val extras = if (subProfileID == 0) null else Integer.valueOf(subProfileID)
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(ParamFormatter.format(String(logBytes, charset).intern(), "***"))
            // For example, a selected ID of 0 passes null as the last argument, while an ID of 12
            // passes a boxed 12.
            AuthService.getServiceInstance().getFavorites(
                authParam, userAgent, LanguageProvider.getISO2AppLanguage(), extras
            ).enqueue(ListCallback2(failedCallBack, successCallBack))
        }
        /**
         * Sends platform and buying_sku to MonomaxApi.verifyPrePurchase. The authorization value
         * comes from String.format on the decoded template with the access token as its argument,
         * so the token appears only if the template has a matching format specifier.
         */
        fun verifyPrePurchase(context:Context, platform:String, buying_sku:String, successCallBack: Function1<PurchaseCheckResult, Unit>,
                              failedCallback: Function2<Int, String, Unit>
        )
        {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).accessToken
            // Obfuscated strings are decoded in place by XOR, then interned
            val authorization = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }.format(accessToken)
            val userAgent= AppSession.getInstanceRef().userAgent
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val logger = Logger
            val platformPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            val skuPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            // Both platform and buying_sku are written to the log as given, each after its decoded
            // prefix.
            logger.log(
                "$platformPrefix$platform$skuPrefix$buying_sku"
            )

            MonomaxApi.getServiceInstance().verifyPrePurchase(authorization, userAgent,iso2AppLanguage,
                platform, buying_sku)
                .enqueue(DataResponseCallback2(failedCallBack = failedCallback, succesCallback = successCallBack))

        }
        /**
         * Uses no access token. token and candidate_id travel in a CandidateCredentials body, and
         * the user agent is a separate argument. LoginCallback6 also receives the context.
         */
        fun verifyOTPToLoginChoose(context: Context, token: String, candidate_id: String,
                                   successCallBack: Function1<PermanentDeleteResponse, Unit>,
                                   failedCallBack: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val credentials = CandidateCredentials(token,candidate_id)
            val userAgent= AppSession.getInstanceRef().userAgent
            val logger = Logger
            // Obfuscated strings are decoded in place by XOR, then interned
            val tokenPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            val candidatePrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            val userAgentPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            // The token is shown as "***" in the log, while candidate_id and the user agent are
            // written as given.
            logger.log(
                "$tokenPrefix***$candidatePrefix$candidate_id$userAgentPrefix$userAgent"
            )

            MonomaxApi.getServiceInstance().verifyOTPToLoginChoose(credentials,
                userAgent,
                AppLanguageProvider.getISO2AppLanguage())
                .enqueue(
                    LoginCallback6(failedCallBack = failedCallBack, context = context,
                        succesCallback = successCallBack)
                )

        }
        /**
         * Has the same shape as verifyOTPToLoginChoose, but sends a ReferralCode(ref, code) body
         * and completes through LoginCallback5. The call object is held in a local before enqueue,
         * which does not change the order of steps.
         */
        fun verifyOTPToLogin(context: Context, ref: String, code: String, successCallBack: Function1<ApiResponse, Unit>, failedCallBack: Function2<Int, String, Unit>) {
            val charset: Charset = StandardCharsets.UTF_8
            val referralCode = ReferralCode(ref,code)
            val userAgent=AppSession.getInstanceRef().userAgent
            val logger = Logger
            // Obfuscated strings are decoded in place by XOR, then interned
            val refPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            val codePrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            val userAgentPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            // Here ref is logged as given and code is shown as "***".
            logger.log(
                "$refPrefix$ref$codePrefix***$userAgentPrefix$userAgent"
            )
            val verifyOTPToLogin = MonomaxApi.getServiceInstance().verifyOTPToLogin(referralCode,
                userAgent,
                AppLanguageProvider.getISO2AppLanguage())

            verifyOTPToLogin.enqueue(
                LoginCallback5(
                    failedCallBack = failedCallBack,
                    context = context,
                    succesCallback = successCallBack
                )

            )
        }


        /**
         * Takes no Context and sends no access token; the user agent comes only from
         * AppSession.getInstanceRef(). ref is an Int here, and the StatusCode body is the last
         * argument to signUpVerifyTelNo, after the user agent and language.
         */
        fun verifyTelNo(ref: Int, code: String, successCallback: Function1<StatusResponse2, Unit>, failedCallback: Function2<Int, String, Unit>) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent=AppSession.getInstanceRef().userAgent
            val statusCode = StatusCode(ref, code)
            val logger = Logger
            // Obfuscated strings are decoded in place by XOR, then interned
            val codePrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            val refPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }
                .let { String(it, charset).intern() }
            // For example, ref 42 logs codePrefix + "***" + refPrefix + "42", so the code value
            // itself never reaches the log.
            logger.log(
                "$codePrefix***$refPrefix$ref"
            )

            val signUpVerifyTelNo = MonomaxApi.getServiceInstance().signUpVerifyTelNo(userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                statusCode
            )

            signUpVerifyTelNo.enqueue(TypedResponseCallback(failedCallback,successCallback))

        }
    }
}
