package unnamed

import com.misazo.activity.AppSession
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class AccountApi2 {
    class AccountRequests {
        fun loginOPTWithEmail(
            email: kotlin.String,
            successCallBack: Function2<OtpLoginResponse, String, Unit>,
            failedCallBack: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            // log texts are stored encrypted and decoded in place
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            Logger.log(ConcatFour.of(logStart, email, String(logMiddleBytes, charset).intern(), userAgent))
            ApiClient.getServiceInstance().loginOPTWithEmail(EmailRequest(email),
                userAgent, AppLanguageProvider.getISO2AppLanguage()
            ).enqueue(
                EmailRequestCallback(
                    failedCallBack,
                    successCallBack,
                    email
                )
            )
        }

        fun loginOPTWithTelno(
            telno: kotlin.String,
            successCallBack: Function2<OtpLoginResponse, String, Unit>,
            failedCallBack: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            Logger.log(ConcatFour.of(logStart, telno, String(logMiddleBytes, charset).intern(), userAgent))
            ApiClient.getServiceInstance().loginOPTWithTelno(RegisterTelNo(telno),
                userAgent, AppLanguageProvider.getISO2AppLanguage()
            ).enqueue(
                SmsSendCallback(
                    failedCallBack,
                    successCallBack,
                    telno
                )
            )
        }

        fun loginResendOTP(
            ref: kotlin.String,
            successCallback: Function1<RefToken, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val refData = RefData(ref)
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            Logger.log(ConcatTwo.of(String(logStartBytes, charset).intern(), ref))
            ApiClient.getServiceInstance().loginResendOTP(userAgent, AppLanguageProvider.getISO2AppLanguage(), refData).enqueue(
                PayloadCallback2(
                    failedCallback,
                    successCallback
                )
            )
        }

        fun loginWithQRPolling(
            context: android.content.Context,
            token: kotlin.String,
            successCallBack: Function1<QrLoginPollingResponse, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val authToken = AuthToken(token)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            // the polling token grants the login, so it is kept out of the log
            Logger.log(String(logStartBytes, charset).intern())
            ApiClient.getServiceInstance().loginWithQRPolling(authToken,
                userAgent, AppLanguageProvider.getISO2AppLanguage()
            ).enqueue(
                LoginCallback(
                    failedCallback,
                    context,
                    successCallBack
                )
            )
        }

        fun postAcceptConsent(
            context: android.content.Context,
            acceptedVersion: kotlin.Float,
            successCallBack: Function0<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val session = AppSession
            val accessToken = session.getInstance(context).accessToken
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            val authHeader = ConcatTwo.of(String(authPrefixBytes, charset).intern(), accessToken)
            val userAgent = session.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val version: Version = Version(acceptedVersion)
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            Logger.log(String(logStartBytes, charset).intern() + acceptedVersion)
            ApiClient.getServiceInstance().acceptConsent(authHeader,
                userAgent, iso2AppLanguage, version
            ).enqueue(
                VoidCallback(
                    failedCallback,
                    successCallBack
                )
            )
        }

        fun postNotificationMarkAsRead(
            context: android.content.Context,
            successCallBack: Function0<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val session = AppSession
            val accessToken = session.getInstance(context).accessToken
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            val authHeader = ConcatTwo.of(String(authPrefixBytes, charset).intern(), accessToken)
            val userAgent = session.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val instance = session.getInstanceRef()
            val selectedSubProfileID = instance.getSelectedSubProfileID()
            // 0 means no sub profile is selected
            val subProfileId: Int? = if (selectedSubProfileID == 0) null else selectedSubProfileID
            val logTextBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logTextBytes, byteArrayOf())
            Logger.log(String(logTextBytes, charset).intern())
            ApiClient.getServiceInstance().postInboxMaskAsRead(authHeader,
                userAgent, iso2AppLanguage, subProfileId
            ).enqueue(
                InboxReadCallback(
                    failedCallback,
                    successCallBack
                )
            )
        }

        fun postPurchasedSuccessGoogle(
            context: android.content.Context,
            orderId: kotlin.String,
            packageName: kotlin.String,
            sku: kotlin.String,
            purchase_token: kotlin.String,
            successCallBack: Function1<TextMessage, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val session = AppSession
            val accessToken = session.getInstance(context).accessToken
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            val authHeader = ConcatTwo.of(String(authPrefixBytes, charset).intern(), accessToken)
            val userAgent = session.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val record: PurchaseRecord = PurchaseRecord(orderId, packageName, sku, purchase_token)
            ApiClient.getServiceInstance().postPurchasedSuccessGoogle(authHeader,
                userAgent, iso2AppLanguage, record
            ).enqueue(
                PayloadCallback3(
                    failedCallback,
                    successCallBack
                )
            )
        }
    }
}
