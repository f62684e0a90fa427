package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class AccountApi2 {
    class AccountRequests {


        fun getNavigationBar(
            context: Context,
            successCallBack: (result: CategoryElement) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            ApiClient.serviceInstance.getNavigationBar(authHeader, userAgent, iso2AppLanguage)
                .a0(ResultCallback6(failedCallback, successCallBack))
        }


        fun getInAppPackagesList(
            context: Context,
            channel: String,
            category_id: Int?,
            successCallBack: (dataList: List<DataItem>, extraInfo: ExtraInfo?, conditionsSet: ConditionSet?, packages: List<PackageBenefit?>?, category: PackageCategory2) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logEndBytes = byteArrayOf(-50)
            xorInplace_SUB_Decrypt_04(logEndBytes, byteArrayOf())
            Logger.log(TelNoFormatter.format(logStart, channel, String(logEndBytes, charset).intern()))
            ApiClient.serviceInstance.getPackagesList(
                authHeader,
                userAgent,
                iso2AppLanguage,
                channel,
                category_id
            )
                .a0(PocResponseCallback(failedCallback, successCallBack))
        }


        fun getPackagesCategory(
            context: Context,
            channel: String,
            successCallBack: (result: PackagesCategoryResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            ApiClient.serviceInstance.getPackagesCategory(
                authHeader,
                userAgent,
                iso2AppLanguage,
                channel
            )
                .a0(NetworkErrorCallback(failedCallback, context, successCallBack))
        }

        fun getNotificationInboxRecent(
            context: Context,
            successCallBack: (result: InboxData?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            var subProfileIDFurther: Int? =
                AppSession.instanceRef.selectedSubProfileID
            if (subProfileIDFurther == 0) {
                subProfileIDFurther = null
            }

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            ApiClient.serviceInstance.getInboxRecent(
                authHeader,
                userAgent,
                iso2AppLanguage,
                subProfileIDFurther
            )
                .a0(DataResponseCallback(failedCallback, successCallBack))
        }

        fun getNotificationUnreadCount(
            context: Context,
            successCallBack: (result: Int) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            var subProfileIDFurther: Int? =
                AppSession.instanceRef.selectedSubProfileID
            if (subProfileIDFurther == 0) {
                subProfileIDFurther = null
            }
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            ApiClient.serviceInstance.getInboxUnreadCount(
                authHeader,
                userAgent,
                iso2AppLanguage,
                subProfileIDFurther
            )
                .a0(CountCallback(failedCallback, successCallBack))
        }




        fun getProductDetail(
            context: Context,
            productId: Int,
            successCallBack: (result: Product?, variantProducts: List<Product>?) -> Unit,
            failedCallBack: (error: String) -> Unit,
            availability: String,
            features: String?
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val userAgent = AppSession.instanceRef.userAgent
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            var subProfileIDFurther: Int? = AppSession.instanceRef.selectedSubProfileID
            if (subProfileIDFurther == 0) {
                subProfileIDFurther = null
            }
            val pathBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(pathBytes, byteArrayOf())
            val requestPath: String = AppSession.BASE_API_URL + String(pathBytes, charset).intern() + productId
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            val logMiddle = String(logMiddleBytes, charset).intern()
            val logEndBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logEndBytes, byteArrayOf())
            // The auth header carries the access token, so it is masked in the log
            Logger.log(logStart + productId + logMiddle + requestPath + String(logEndBytes, charset).intern() + "***")

            ApiClient.serviceInstance.getProductDetail(
                authHeader,
                userAgent,
                LanguageProvider.iSO2AppLanguage,
                subProfileIDFurther,
                productId,
                availability,
                features
            )
                .a0(ListCallback3(failedCallBack, successCallBack))
        }


        fun getProductListForCatalogID(
            context: Context,
            catalogID: Int,
            catalogKey: String,
            limit: Int,
            successCallBack: (dataList: List<Product?>?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(
                ErrorFactory.format(
                    catalogID,
                    String(logBytes, charset).intern()
                )
            )
            ApiClient.serviceInstance.getCatalogList(
                authHeader,
                userAgent,
                iso2AppLanguage,
                catalogID,
                catalogKey,
                limit
            )
                .a0(ListResponseCallback(failedCallback, successCallBack))
        }

    }
}
