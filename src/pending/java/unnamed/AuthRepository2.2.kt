package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Builds and sends the OTP login, pre-purchase verification and phone number verification requests.
// xorInplace_SUB_Decrypt_04 is declared with the class's other members.
class AuthRepository2 {
    companion object AccountRequests {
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
            logger.log(
                "$platformPrefix$platform$skuPrefix$buying_sku"
            )

            MonomaxApi.getServiceInstance().verifyPrePurchase(authorization, userAgent,iso2AppLanguage,
                platform, buying_sku)
                .enqueue(DataResponseCallback2(failedCallBack = failedCallback, succesCallback = successCallBack))

        }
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
