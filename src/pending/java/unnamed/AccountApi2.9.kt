package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets

object AccountApi2 {
    class AccountRequests() {

        fun postPushNotificationTokenToServer(
            body: DeviceSession2,
            successCallBack: () -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit
        ) {

            // request strings are stored encrypted and decoded on use
            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstanceRef().accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()
            // for api, 0 actually means null
            val subProfileId = AppSession.getInstanceRef().selectedSubProfileID
            val profileId = if (subProfileId != 0) subProfileId else null

            Logger.log(logPrefix + body)
            ApiClient.getServiceInstance()
                .postRegisterPushNotification(authorization, userAgent, language, profileId, body)
                .enqueue(EmptyResponseCallback2(failedCallback, successCallBack))
        }

        fun postTrackCampaign(
            context: Context,
            successCallBack: () -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit,
            action: String,
            platform: String,
            package_name: String?,
            member_id: String?,
            promo_source: String?,
            promo_campaign: String?,
            utm_source: String?,
            utm_medium: String?,
            utm_campaign: String?
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(
                context
            )
                .accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            val body = TrackingEvent(
                action,
                platform,
                package_name,
                member_id,
                promo_source,
                promo_campaign,
                utm_source,
                utm_medium,
                utm_campaign
            )

            Logger.log(logPrefix + body)
            ApiClient.getServiceInstance()
                .postTrackCampaign(authorization, userAgent, language, body)
                .enqueue(StatusCallback(failedCallback, successCallBack))
        }

        fun postTrackInAppPurchase(
            context: Context,
            ad_id: String,
            platform: String,
            packageSku: String,
            successCallBack: () -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit,
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            val body = AdPackageKey(ad_id, platform, packageSku)

            ApiClient.getServiceInstance()
                .trackInAppPurchase(authorization, userAgent, language, body)
                .enqueue(VoidResponseCallback(failedCallback, successCallBack))
        }

        fun redeemCode(
            context: Context,
            code: String,
            successCallBack: (result: RedeemResult) -> Unit,
            failedCallback: (status: Int, message: String?, banner: MessageBanner?) -> Unit
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            val reqBody = SourceCode(code)
            Logger.log(logPrefix + code)
            ApiClient.getServiceInstance()
                .redeemCode(authorization, userAgent, language, reqBody)
                .enqueue(ItemCallback(failedCallback, successCallBack))
        }

        fun refreshAuth(
            refreshToken: String,
            successCallBack: (authResponse: AuthResponse) -> Unit,
            failedCallBack: (err: String?) -> Unit
        ) {

            val userAgent = AppSession.getInstanceRef().userAgent

            val reqBodyObject = RefreshTokenRequest(refreshToken)
            ApiClient.getServiceInstance()
                .refreshAuth(reqBodyObject, userAgent)
                .enqueue(ResultCallback7(failedCallBack, successCallBack))
        }

        fun requestCrossDeviceToken(
            context: Context,
            target: String,
            successCallBack: (data: DataHolder) -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit,
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val logMessage = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            val reqBodyObject = TokenPostBody(target)
            Logger.log(logMessage)

            ApiClient.getServiceInstance().requestCrossDeviceToken(authorization, userAgent, language, reqBodyObject)
                .enqueue(ContextCallback(failedCallback, successCallBack, context))
        }

        fun requestForgetPassword2(
            user: String,
            successCallBack: (response: ForgetPassword2Response) -> Unit,
            failedCallback: (status: Int, message: ForgetPassword2Response?) -> Unit,
        ) {

            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val bodyJson = UserData(user)

            val language = AppLanguageProvider.getISO2AppLanguage()
            val userAgent = AppSession.getInstanceRef().userAgent
            Logger.log(logPrefix + user)
            ApiClient.getServiceInstance().forgetPassword2(language, userAgent, bodyJson)
                .enqueue(ModelCallback(failedCallback, successCallBack))
        }

        fun requestPasswordResetByEmail(
            email: String,
            successCallBack: (status: ApiStatus) -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit
        ) {

            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val reqBody = EmailAddress(email)

            val userAgent = AppSession.getInstanceRef().userAgent

            Logger.log(logPrefix + email)
            ApiClient.getServiceInstance()
                .requestResetPasswordByEmail(reqBody, userAgent)
                .enqueue(ApiCallback(failedCallback, successCallBack))
        }
    }
}
