package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets

class AccountApi2 {
    class AccountRequests {
        fun getSubProfileTemplateList(
            context: Context,
            successCallBack: (MutableList<ImageCardItem>) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service = ApiClient.serviceInstance
            val appSession: AppSession = AppSession.getInstance(context)
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            val token: String = MessageFactory.concat(String(authPrefixBytes, charset).intern(), appSession.accessToken)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val startMessageBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(startMessageBytes, byteArrayOf())
            Logger.log(String(startMessageBytes, charset).intern())
            val call = service.getSubProfileAvatarTemplates(token, userAgent, appLanguage)
            call.a0(ListCallback(failedCallback, successCallBack))
        }
        
        fun getSubProfileList(
            context: Context,
            successCallBack: (MutableList<ProfileSummary>) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            getProfile(context,
                successCallBack = { customerProfile ->
                    val result: MutableList<ProfileSummary> = mutableListOf<ProfileSummary>().apply {
                        this.addAll(customerProfile.subProfiles)
                    }
                    successCallBack.invoke(result)
            },
                failedCallBack = { errorCode, errorMessage ->
                    failedCallback.invoke(errorCode, errorMessage)
                })
            
        }
        
        fun getSportMatchDetail(
            context: Context,
            matchID: Int,
            successCallBack: (MatchDetailResponse, MutableList<AnalyticsEvent>) -> Unit,
            failedCallBack: (Int, String, ErrorResponse5) -> Unit,
            limit: Int
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.remoteConfigServiceInstance
            val startMessageBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(startMessageBytes, byteArrayOf())
            Logger.log(String(startMessageBytes, charset).intern())
            val appSession: AppSession = AppSession.getInstance(context)
            val token: String? = appSession.accessToken
            var accessToken: String = ""
            val userAgent: String = AppSession.instanceRef.userAgent
            val subProfileID: Int = AppSession.instanceRef.selectedSubProfileID
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))
            if (token != null && !token.equals("", ignoreCase = true)) {
                val authPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
                accessToken = MessageFactory.concat(String(authPrefixBytes, charset).intern(), token)
            } else {
                val missingTokenBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(missingTokenBytes, byteArrayOf())
                Logger.log(String(missingTokenBytes, charset).intern())
            }
            val call =
                service.getSportMatchDetail(
                    accessToken,
                    userAgent,
                    AppLanguageProvider.iso2AppLanguage,
                    subProfileID,
                    matchID,
                    limit
                )
            val urlLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(urlLabelBytes, charset).intern(), call.e().a.i))
            call.a0(PageListCallback(failedCallBack, context, successCallBack))
        }
        
        fun login(
            context: Context,
            username: String,
            password: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallBack: (Int, String, PermanentDeleteResponse) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            val credentials2 = Credentials2(username, password)
            val userAgent: String = AppSession.instanceRef.userAgent
            val usernameLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(usernameLabelBytes, byteArrayOf())
            val usernameLabel = String(usernameLabelBytes, charset).intern()
            val passwordLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLabelBytes, byteArrayOf())
            val passwordLabel = String(passwordLabelBytes, charset).intern()
            val userAgentLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(userAgentLabelBytes, byteArrayOf())
            Logger.log(usernameLabel + username + passwordLabel + "***" + String(userAgentLabelBytes, charset).intern() + userAgent)
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val call = service.login(credentials2, userAgent, appLanguage)
            call.a0(LoginCallback(failedCallBack, context, successCallBack))
        }
        
        fun login3BB(
            context: Context,
            token: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            val body = ThreeBBLoginBody(token)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))

            val call = service.login3BB(body, userAgent, appLanguage)
            call.a0(LoginCallback2(failedCallback, context, successCallBack))
        }
        
        fun login3BBBox(
            context: Context,
            token: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            val body = ThreeBBLoginBody(token)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))
            
            val call = service.login3BBBox(body, userAgent, appLanguage)
            call.a0(LoginCallback3(failedCallback, context, successCallBack))
        }
        
        fun loginAISBox(
            context: Context,
            token: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            val body = ThreeBBLoginBody(token)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))
            
            val call = service.loginAISBox(body, userAgent, appLanguage)
            call.a0(LoginCallback4(failedCallback, context, successCallBack))
        }
    }
    
}
