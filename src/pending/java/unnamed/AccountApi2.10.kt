package unnamed

import android.content.Context
import com.misazo.activity.AppSession

object AccountApi {

    private var auth: String? = null

    class AccountRequests {

        fun requestPasswordResetByTelNo(
            telNo: String,
            successCallBack: (ErrorResponse) -> Unit,
            failedCallBack: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val body = RequestPasswordTelNoBody(telNo)
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            Logger.log(ParamFormatter.format(String(logPrefixBytes, Charsets.UTF_8).intern(), telNo))
            ApiClient.serviceInstance.requestResetPasswordByTelNo(body, userAgent)
                .enqueue(ResultCallback2(failedCallBack, successCallBack))
        }

        fun requestQRDeviceToken(
            context: Context,
            successCallBack: (DataHolder) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val logMessageBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMessageBytes, byteArrayOf())
            Logger.log(String(logMessageBytes, Charsets.UTF_8).intern())
            ApiClient.serviceInstance.requestQRDeviceToken(userAgent, AppLanguageProvider.ISO2AppLanguage)
                .enqueue(ContextLoadCallback(failedCallback, successCallBack, context))
        }

        fun requestResendPasswordResetByTelNo(
            ref: Int,
            successCallBack: (ResendPasswordResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val pageRef = PageRef(ref)
            val userAgent = AppSession.instanceRef.userAgent
            val logLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logLabelBytes, byteArrayOf())
            Logger.log(MessageFormatter2.create(ref, String(logLabelBytes, Charsets.UTF_8).intern()))
            ApiClient.serviceInstance.requestResendPasswordByTelNo(pageRef, userAgent)
                .enqueue(ValueResultCallback(failedCallback, successCallBack))
        }

        fun resendOTP(
            ref: Int,
            successCallback: (RefValue) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val payload = ResendOtpRequest(ref)
            val logLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logLabelBytes, byteArrayOf())
            Logger.log(MessageFormatter2.create(ref, String(logLabelBytes, Charsets.UTF_8).intern()))
            ApiClient.serviceInstance.signUpResendOTP(userAgent, AppLanguageProvider.ISO2AppLanguage, payload)
                .enqueue(ApiResultCallback(failedCallback, successCallback))
        }

        fun resendOTP2(
            ref: Int,
            successCallback: (RefValue) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val payload = ResendOtpRequest(ref)
            val logLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logLabelBytes, byteArrayOf())
            Logger.log(MessageFormatter2.create(ref, String(logLabelBytes, Charsets.UTF_8).intern()))
            ApiClient.serviceInstance.signUpResendOTP2(userAgent, AppLanguageProvider.ISO2AppLanguage, payload)
                .enqueue(ApiCallback(failedCallback, successCallback))
        }

        fun setAuth(value: String?) {
            auth = value
        }

        fun setNewPassword2(
            token: String,
            candidateId: String,
            password: String,
            password2: String,
            successCallback: (DataStoreError) -> Unit,
            failedCallback: (Int, DataStoreError?) -> Unit
        ) {
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            val logPrefix = String(logPrefixBytes, Charsets.UTF_8).intern()
            val logInfixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logInfixBytes, byteArrayOf())
            val logInfix = String(logInfixBytes, Charsets.UTF_8).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            val logMiddle = String(logMiddleBytes, Charsets.UTF_8).intern()
            val logSuffixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logSuffixBytes, byteArrayOf())
            val logSuffix = String(logSuffixBytes, Charsets.UTF_8).intern()
            // Token and passwords are masked so they never reach the log
            Logger.log(
                ChangeMessageBuilder.build(
                    LogTextBuilder.join(logPrefix, "***", logInfix, candidateId, logMiddle),
                    "***",
                    logSuffix,
                    "***"
                )
            )
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = AppLanguageProvider.ISO2AppLanguage
            val body = NewPasswordBody(token, candidateId, password, password2)
            ApiClient.serviceInstance.setNewPassword2(iso2AppLanguage, userAgent, body)
                .enqueue(ResultCallback3(failedCallback, successCallback))
        }

        fun signUpWithEmail2(
            email: String,
            password: String,
            acceptedVersion: Int,
            successCallback: (SignUpEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val body = LoginRequest2(email, password, acceptedVersion)
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            val logPrefix = String(logPrefixBytes, Charsets.UTF_8).intern()
            val logInfixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logInfixBytes, byteArrayOf())
            // The password is masked so it never reaches the log
            Logger.log(CryptoUtils.combine(logPrefix, email, String(logInfixBytes, Charsets.UTF_8).intern(), "***"))
            ApiClient.serviceInstance.signUpWithEmail2(userAgent, AppLanguageProvider.ISO2AppLanguage, body)
                .enqueue(ResultCallback4(failedCallback, successCallback))
        }

        fun signUpWithEmail2Only(
            email: String,
            acceptedVersion: Int,
            successCallback: (SignUpEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val body = SignUpWithEmailBodyOnly(email, acceptedVersion)
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            Logger.log(ParamFormatter.format(String(logPrefixBytes, Charsets.UTF_8).intern(), email))
            ApiClient.serviceInstance.signUpWithEmail2Only(userAgent, AppLanguageProvider.ISO2AppLanguage, body)
                .enqueue(ResponseBodyCallback(failedCallback, successCallback))
        }
    }
}
