package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.api.model.BuyPackageStatusResponse
import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.ConditionsElement
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.InboxData
import com.misazo.activity.api.model.PackageBenefitsElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageExtraElement
import com.misazo.activity.api.model.PackagesCategoryResponse
import com.misazo.activity.api.model.PostPushNotificationBody
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.PurchasedSuccessGoogleBody
import com.misazo.activity.api.model.PurchasedSuccessHMSBody
import com.misazo.activity.api.model.PurchasedSuccessResponse
import com.misazo.activity.api.model.TrackInAppPurchasedBody
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.api.model.VerifyPrePurchaseData
import com.misazo.activity.util.AppLanguage
import timber.log.Timber

// Network calls to the MonoMax service: product lists, packages, purchase verification
// and tracking, push notification registration, inbox data and upcoming items. Each call
// builds the bearer header and user agent, then enqueues a callback on the service.
class MonoMaxAPI {
    /**
     * Every function here returns as soon as its request is enqueued. Results arrive only through
     * successCallBack or failedCallBack, which receive an Int and a String on failure.
     */
    companion object {
        /**
         * Requests one page of products for a title type from one origin. It defaults to page 1
         * with up to 100 items per page.
         */
        fun getProductListByOrigin(
            context: Context,
            titleType: String,
            originName: String,
            page:Int=1,
            limit:Int=100,
            successCallBack: (HomeResponse) -> Unit,
            failedCallBack: (Int, String) -> Unit
        ) {
            Timber.d("Getting product list for type : $titleType")
            // Config.getInstance(context) is called before any Config.instanceRef read in this
            // function, so the later reads run after it.
            val accessToken =Config.getInstance(context).accessToken
            val userAgent = Config.instanceRef.userAgent
            val profileId = Config.instanceRef.selectedSubProfileID
            val iso2AppLanguage = AppLanguage.getISO2AppLanguage() // iso2 language code
            val token: String
            // With no access token, the header is an empty string rather than "Bearer " with
            // nothing after it, so the request goes out as a guest browse.
            token = if (!accessToken.isNullOrEmpty()) "Bearer $accessToken"
            else {
                Timber.d("access token is null, browse in guest mode ")
                ""
            }
            // The callback keeps the context alongside both lambdas, so the context stays
            // referenced until the response or failure is handled.
            val productListByOriginCallback = ProductListByOriginCallback(
                failedCallBack, context,
                successCallBack
            )
            MonoMaxService.getServiceInstance()
                .getProductListByOrigin(
                    token, userAgent,iso2AppLanguage, titleType, originName,page,limit
                )
                .enqueue(productListByOriginCallback)
        }
        /**
         * Same flow as getProductListByOrigin, filtered by genre instead of origin. It uses the
         * same defaults of page 1 and 100 items.
         */
        fun getProductListByGenre(
            context: Context,
            titleType: String,
            genreName: String,
            page:Int=1,
            limit:Int=100,
            successCallBack: (HomeResponse) -> Unit,
            failedCallBack: (Int, String) -> Unit
        ) {
            Timber.d("Getting product list for type : $titleType")
            // Config.getInstance(context) is called before any Config.instanceRef read in this
            // function.
            val accessToken =Config.getInstance(context).accessToken
            val userAgent = Config.instanceRef.userAgent
            val profileId = Config.instanceRef.selectedSubProfileID
            val iso2AppLanguage = AppLanguage.getISO2AppLanguage() // iso2 language code
            val token: String
            // A missing or empty access token yields an empty header, which is guest mode, instead
            // of a "Bearer " prefix.
            token = if (!accessToken.isNullOrEmpty()) "Bearer $accessToken"
            else {
                Timber.d("access token is null, browse in guest mode ")
                ""
            }
            val productListByGenreCallback = ProductListByGenreCallback(
                failedCallBack, context,
                successCallBack
            )
            MonoMaxService.getServiceInstance()
                .getProductListByGenre(
                    token, userAgent,iso2AppLanguage, titleType, genreName,page,limit
                )
                .enqueue(productListByGenreCallback)
        }

        /**
         * Filters by origin and genre together. The success lambda receives the product list
         * itself rather than a HomeResponse.
         */
        fun getProductListByOriginGenre(
            context: Context,
            titleType: String,
            originName: String,
            genreName: String,
            page:Int=1,
            limit:Int=100,
            successCallBack: (homeList: List<ProductElement>) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // The token is always prefixed here, with no guest-mode branch like the two calls
            // above.
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting Product list for origin : $originName")

            val inAppPurchasePackagesListCallback =
                ProductListByOriginGenreCallback(failedCallback, successCallBack, context)
            MonoMaxService.getServiceInstance()
                .getProductListByOriginGenre(
                    token, userAgent, appLang, titleType, originName, genreName,page,limit
                ).enqueue(
                    inAppPurchasePackagesListCallback
                )
        }

        /**
         * Loads purchasable packages for a channel. The success lambda gets five values from one
         * response: packages, extras, terms, benefits and category.
         */
        fun getInAppPackagesList(
            context: Context,
            channel: String,
            category_id: Int? = null,
            successCallBack: (
                packageIds: List<PackageElement>,
                packagesExtra: PackageExtraElement,
                termsCondition: ConditionsElement,
                packageBenefits: List<PackageBenefitsElement>,
                packageCategory: CategoryElement
            ) -> Unit, failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting in app purchase product available for channel : $channel ")

            val inAppPurchasePackagesListCallback =
                InAppPackagesListCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .getPackagesList(token, userAgent, appLang, channel, category_id)
                .enqueue(
                    inAppPurchasePackagesListCallback
                )
        }

        /**
         * Checks with the service whether buying_sku may be bought on the given platform, before
         * the store purchase starts.
         */
        fun verifyPrePurchase(
            context: Context,
            platform: String,
            buying_sku: String,
            successCallBack: (data: VerifyPrePurchaseData) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Verify prepurchase for platform : $platform, sku : $buying_sku")
            val verifyPrePurchaseCallback = VerifyPrePurchaseCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .verifyPrePurchase(token, userAgent, appLang, platform, buying_sku)
                .enqueue(verifyPrePurchaseCallback)
        }

        /**
         * Sends the advertising id, platform and package SKU of a purchase for tracking. Success
         * carries no data.
         */
        fun postTrackInAppPurchase(
            context: Context,
            ad_id: String,
            platform: String,
            packageSku: String,
            successCallBack: () -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val trackInAppPurchase = TrackInAppPurchasedBody(
                ad_id, platform, packageSku
            )
            MonoMaxService.getServiceInstance()
                .trackInAppPurchase(token, userAgent, appLang, trackInAppPurchase)
                .enqueue(TrackInAppPurchaseCallback(failedCallback, successCallBack))
        }

        /**
         * Reports a completed Google purchase: order id, package name, SKU and purchase token go
         * together in one body.
         */
        fun postPurchasedSuccessGoogle(
            context: Context,
            orderId: String,
            packageName: String,
            sku: String,
            purchase_token: String,
            successCallBack: (data: PurchasedSuccessResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val purchase_success =
                PurchasedSuccessGoogleBody(orderId, packageName, sku, purchase_token)
            MonoMaxService.getServiceInstance()
                .postPurchasedSuccessGoogle(
                    token, userAgent, appLang,
                    purchase_success
                )
                .enqueue(PurchasedSuccessGoogleCallback(failedCallback, successCallBack))
        }

        /**
         * Reports a completed HMS subscription, using the subscription id and purchase token
         * instead of the Google fields.
         */
        fun postPurchasedSuccessHMS(
            context: Context,
            subscriptionID: String,
            purchaseToken: String,
            successCallBack: (data: PurchasedSuccessResponse, ) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("posting purchased HMS , subscription ID : $subscriptionID")
            val purchase_success = PurchasedSuccessHMSBody(subscriptionID, purchaseToken)
            MonoMaxService.getServiceInstance()
                .postPurchasedSuccessHMS(
                    token, userAgent, appLang, purchase_success
                )
                .enqueue(PurchasedSuccessHMSCallback(failedCallback, successCallBack))
        }

        /**
         * Loads the package categories for a channel. The context is passed on to the callback.
         */
        fun getPackagesCategory(
            context: Context,
            channel: String,
            successCallBack: (packageCategories: PackagesCategoryResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting packages category ")

            val packagesCategoryCallBack =
                PackagesCategoryCallback(failedCallback, context, successCallBack)
            MonoMaxService.getServiceInstance()
                .getPackagesCategory(token, userAgent, appLang, channel)
                .enqueue(packagesCategoryCallBack)
        }

        /**
         * Sends one status request per call, so polling means calling this repeatedly. The header
         * and language are read fresh on every call.
         */
        fun buyPackageStatusPolling(
            context: Context,
            successCallBack: (data: BuyPackageStatusResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val iso2AppLanguage = AppLanguage.getISO2AppLanguage()
            val buyPackageStatusPollingCallback =
                BuyPackageStatusPollingCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .buyPackageStatusPolling(token, userAgent, iso2AppLanguage)
                .enqueue(buyPackageStatusPollingCallback)
        }

        /**
         * The token parameter here is the push notification token, not the access token; the
         * access token is read separately from Config. This function takes no Context, so
         * Config.instanceRef is read directly and has to be set up before this is called.
         */
        fun postPushNotificationTokenToServer(
            token: String,
            deviceId: String,
            platform: String,
            successCallBack: () -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val accessToken = "Bearer ${Config.instanceRef.accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val selectedSubprofile= Config.instanceRef.selectedSubProfileID
            // A selectedSubProfileID of 0 means no sub-profile, and it is sent as null. For
            // example, 0 becomes null and 5 stays 5.
            val profileId= if(selectedSubprofile==0) null else selectedSubprofile
            Timber.d("Posting push notification token to server ,token : $token , device id  : $deviceId, platform : $platform")

            // The body holds the push token, device id and platform. The profile id is passed as a
            // separate argument, not in the body.
            val postNotificationTokenBody = PostPushNotificationBody(token, deviceId, platform)
            MonoMaxService.getServiceInstance().postRegisterPushNotification(
                accessToken, userAgent, appLang,
                profileId,postNotificationTokenBody)
                .enqueue(PushNotificationTokenCallback(failedCallback, successCallBack))
        }

        /**
         * Fetches the recent inbox for the selected sub-profile, or with a null profile when none
         * is selected.
         */
        fun getNotificationInboxRecent(
            context: Context,
            successCallBack: (data: InboxData) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val profileId= Config.instanceRef.selectedSubProfileID
            // A sub-profile id of 0 becomes null, so the request is sent without a specific
            // profile.
            val defaultProfileID = if(profileId==0) null else profileId
            Timber.d("Getting inbox recent ")

            val notificationInboxRecentCallback =
                NotificationInboxRecentCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .getInboxRecent(token, userAgent, appLang,defaultProfileID)
                .enqueue(notificationInboxRecentCallback)
        }
        /**
         * Fetches only the unread count for the current sub-profile. The success lambda receives
         * it as an Int.
         */
        fun getNotificationUnreadCount(
            context: Context,
            successCallBack: (count:Int) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val profileId= Config.instanceRef.selectedSubProfileID
            // A profile id of 0 is mapped to null here, the same as the other inbox calls.
            val defaultProfileID = if(profileId==0) null else profileId
            Timber.d("Getting unread count ")

            val notificationInboxUnreadCountCallback =
                NotificationUnreadCountCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .getInboxUnreadCount(token, userAgent, appLang,defaultProfileID)
                .enqueue(notificationInboxUnreadCountCallback)
        }
        /**
         * Marks inbox messages as read for the current sub-profile. The request carries no message
         * ids.
         */
        fun postNotificationMarkAsRead(
            context: Context,
            successCallBack: () -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val profileId= Config.instanceRef.selectedSubProfileID
            // A profile id of 0 maps to null, the same as the other inbox calls.
            val defaultProfileID = if(profileId==0) null else profileId
            Timber.d("Posting mask as read")

            val notificationInboxMarkAsReadCallback =
                NotificationMarkAsReadCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .postInboxMaskAsRead(token, userAgent, appLang,defaultProfileID)
                .enqueue(notificationInboxMarkAsReadCallback)
        }

        /**
         * Fetches upcoming items. The context is passed on to the callback.
         */
        fun getUpcoming(
            context: Context,
            successCallBack: (upcoming: UpcomingResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting upcoming home ")
            val upcomingCallback =
                UpcomingCallback(failedCallback, context, successCallBack)
            MonoMaxService.getServiceInstance()
                .getUpcoming(token, userAgent, appLang)
                .enqueue(upcomingCallback)
        }

    }
}
