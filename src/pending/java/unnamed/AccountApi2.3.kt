package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class AccountApi2 {

    class AccountRequests {
        fun getGenresNavList(
            context: Context,
            productType: String,
            successCallBack: Function1<ItemListWrapper?, Unit>,
            failedCallback: Function2<Int?, String?, Unit>,
        ) {
            val charset = StandardCharsets.UTF_8
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            // Obfuscated strings are decrypted in place before use
            val b1 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            val authorization = TextUtil.concat(String(b1, charset).intern(), sessionToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val currentLang = AppLanguageProvider.getISO2AppLanguage()
            val b2 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(TextUtil.concat(String(b2, charset).intern(), productType))
            ApiClient.getServiceInstance().getGenresNavList(authorization, userAgent, currentLang, productType)
                .enqueue(ItemListResponseCallback(failedCallback, successCallBack))
        }

        fun getHighlightsSynchronous(): List<ItemList?>? {
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val response =
                ApiClient.getServiceInstance().getHighlights(userAgent, AppLanguageProvider.getISO2AppLanguage())
            val requestUrl = response.request().httpUrl.url
            val b1 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            val charset = StandardCharsets.UTF_8
            Logger.debug(TextUtil.concat(String(b1, charset).intern(), requestUrl))
            try {
                val highlights = response.execute().body
                if (highlights != null) {
                    return highlights.getData()
                }
                return null
            } catch (e: Exception) {
                val b2 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.error(ErrorMessageBuilder.build(String(b2, StandardCharsets.UTF_8).intern(), e))
                return null
            }
        }

        fun getHomeFeed(
            context: Context,
            successCallBack: Function1<ChannelListData?, Unit>,
            failedCallBack: Function2<Int?, String?, Unit>,
            limit: Int,
        ) {
            val charset = StandardCharsets.UTF_8
            val b3 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b3, charset).intern())
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val selectedSubProfileId = AppSession.getInstanceRef().getSelectedSubProfileID()
            val b4 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b4, charset).intern())
            var authorization = ""
            if (sessionToken != null && !sessionToken.equals("", true)) {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                authorization = TextUtil.concat(String(b5, charset).intern(), sessionToken)
            } else {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.debug(String(b5, charset).intern())
            }
            val call = ApiClient.getRemoteConfigServiceInstance()
                .getHomeFeed(authorization, userAgent, AppLanguageProvider.getISO2AppLanguage(), selectedSubProfileId, limit)
            val requestUrl = call.request().httpUrl.url
            val b6 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(TextUtil.concat(String(b6, charset).intern(), requestUrl))
            call.enqueue(NoInternetRequestCallback(failedCallBack, context, successCallBack))
        }

        fun getHomeFeedSynchronous(limit: Int): ChannelListData? {
            val b1 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            val charset = StandardCharsets.UTF_8
            Logger.debug(String(b1, charset).intern())
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val call = ApiClient.getRemoteConfigServiceInstance()
                .getHomeFeed("", userAgent, AppLanguageProvider.getISO2AppLanguage(), 0, limit)

            return try {
                call.execute().body
            } catch (e: Exception) {
                val b2 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.error(ErrorMessageBuilder.build(String(b2, StandardCharsets.UTF_8).intern(), e))
                null
            }
        }

        fun getHomeMovieFeed(
            context: Context,
            successCallBack: Function1<ChannelListData?, Unit>,
            failedCallBack: Function2<Int?, String?, Unit>,
            limit: Int,
        ) {
            val charset = StandardCharsets.UTF_8
            val b3 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b3, charset).intern())
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val b4 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b4, charset).intern())
            var authorization = ""
            if (sessionToken != null && !sessionToken.equals("", true)) {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                authorization = TextUtil.concat(String(b5, charset).intern(), sessionToken)
            } else {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.debug(String(b5, charset).intern())
            }
            ApiClient.getServiceInstance()
                .getHomeMovieFeed(authorization, userAgent, AppLanguageProvider.getISO2AppLanguage(), limit)
                .enqueue(ApiResponseCallback(failedCallBack, context, successCallBack))
        }

        fun getHomeSeriesFeed(
            context: Context,
            successCallBack: Function1<ChannelListData?, Unit>,
            failedCallBack: Function2<Int?, String?, Unit>,
            limit: Int,
        ) {
            val charset = StandardCharsets.UTF_8
            val b3 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b3, charset).intern())
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val b4 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b4, charset).intern())
            var authorization = ""
            if (sessionToken != null && !sessionToken.equals("", true)) {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                authorization = TextUtil.concat(String(b5, charset).intern(), sessionToken)
            } else {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.debug(String(b5, charset).intern())
            }
            ApiClient.getServiceInstance()
                .getHomeSeriesFeed(authorization, userAgent, AppLanguageProvider.getISO2AppLanguage(), limit)
                .enqueue(NetworkResponseCallback(failedCallBack, context, successCallBack))
        }
    }
}
