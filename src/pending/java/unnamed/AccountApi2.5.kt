package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets

object AccountApi2 {

    // Requests for product, profile, purchase and search data.
    class AccountRequests {

        fun getProductRelated(context: Context, productId: Int, successCallBack: (List<Product>) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authMsgKey = java.lang.String(authBytes, charset).intern()
            val authHeader = MessageFactory2.build(authMsgKey, accessToken)
            val userAgent = AppSession.instanceRef.userAgent

            ApiService.serviceInstance.getProductRelated(
                authHeader,
                userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                productId
            ).enqueue(PagedListCallback(failedCallBack, successCallBack))
        }

        fun getProductTrailers(context: Context, productId: Int, successCallBack: (List<Any>) -> Unit, failedCallback: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken
            val appUserAgent = AppSession.instanceRef.userAgent

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authMsgKey2 = java.lang.String(authBytes, charset).intern()
            val methodAuthString = MessageFactory2.build(authMsgKey2, accessToken)

            val pathBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(pathBytes, byteArrayOf())
            val methodString = java.lang.String(pathBytes, charset).intern()

            val suffixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(suffixBytes, byteArrayOf())
            val url = AppSession.BASE_API_URL + methodString + productId + java.lang.String(suffixBytes, charset).intern()

            val logKeyBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logKeyBytes, byteArrayOf())
            val logKey = java.lang.String(logKeyBytes, charset).intern()

            val logPartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPartBytes, byteArrayOf())
            val logRecord = ErrorFactory2.build(logKey, java.lang.String(logPartBytes, charset).intern(), url, productId)

            Logger.log(logRecord)
            ApiService.serviceInstance.getProductTrailers(
                methodAuthString,
                appUserAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                productId
            ).enqueue(DataListCallback(failedCallback, successCallBack))
        }

        fun getProfile(context: Context, successCallBack: (CustomerProfile2) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMsg = java.lang.String(logBytes, charset).intern()

            Logger.log(logMsg)

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken
            val appUserAgent = AppSession.instanceRef.userAgent

            if (accessToken == null || accessToken == "") {
                val noTokenLogBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(noTokenLogBytes, byteArrayOf())
                Logger.log(java.lang.String(noTokenLogBytes, charset).intern())

                val errBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errBytes, byteArrayOf())
                failedCallBack(0, java.lang.String(errBytes, charset).intern())
            } else {
                val authBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
                val methodAuthString = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), accessToken)
                MonomaxFreeCall.noop()
                ApiService.serviceInstance.getProfile(
                    methodAuthString,
                    appUserAgent,
                    AppLanguageProvider.getISO2AppLanguage(),
                    AppConstants.getProfileParameter()
                ).enqueue(DataCallback(failedCallBack, successCallBack))
            }
        }

        fun getPurchaseHistory(context: Context, successCallBack: (RecordList) -> Unit, failedCallback: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMsg = java.lang.String(logBytes, charset).intern()

            Logger.log(logMsg)

            val session = AppSession.getInstance(context)
            val authToken = session.accessToken

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authMsg = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), authToken)
            val appUserAgent = AppSession.instanceRef.userAgent
            val appLanguage = AppLanguageProvider.getISO2AppLanguage()
            ApiService.serviceInstance.getPurchaseHistory(authMsg, appUserAgent, appLanguage)
                .enqueue(PayloadCallback(successCallBack, failedCallback))
        }

        fun getSearchOptions(context: Context, successCallBack: (SearchOptionsResponse) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val methodMsg = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), accessToken)
            val appUserAgent = AppSession.instanceRef.userAgent
            val appLanguage = AppLanguageProvider.getISO2AppLanguage()

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMsg = java.lang.String(logBytes, charset).intern()
            Logger.log(logMsg)

            ApiService.serviceInstance.getSearchOptions(methodMsg, appUserAgent, appLanguage)
                .enqueue(ContextResultCallback(failedCallBack, context, successCallBack))
        }

        fun getSearchPopularTitle(context: Context, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            var logMsg = java.lang.String(logBytes, charset).intern()

            Logger.log(logMsg)

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken

            if (accessToken == null || accessToken == "") {
                val noTokenLogBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(noTokenLogBytes, byteArrayOf())
                Logger.log(java.lang.String(noTokenLogBytes, charset).intern())

                val errBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errBytes, byteArrayOf())
                val errMsg = java.lang.String(errBytes, charset).intern()
                failedCallBack(errMsg)
            } else {
                val authBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
                val methodMsg = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), accessToken)
                val appUserAgent = AppSession.instanceRef.userAgent
                ApiService.serviceInstance.getSearchPopularTitle(
                    methodMsg,
                    appUserAgent,
                    AppLanguageProvider.getISO2AppLanguage()
                ).enqueue(PopularTitleCallback(failedCallBack, successCallBack))
            }
        }
    }
}
