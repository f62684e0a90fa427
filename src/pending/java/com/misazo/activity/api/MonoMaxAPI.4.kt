package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.api.model.DeleteSubProfileBody
import com.misazo.activity.api.model.GenresResponse
import com.misazo.activity.api.model.LiveHomeChannel
import com.misazo.activity.api.model.LiveProgramElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.RedeemCodeBody
import com.misazo.activity.api.model.RedeemCodeResponse
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.api.model.SubProfileAvatarElement
import com.misazo.activity.api.model.SubProfileBody
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.api.model.UpdateSubProfileResponse
import com.misazo.activity.api.model.WatchProgressBody
import com.misazo.activity.util.AppLanguage
import com.misazo.data.network.model.ErrorData
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import timber.log.Timber

// Request helpers: each one builds the bearer token, user agent and language,
// then enqueues a callback on the service.
class MonoMaxAPI {

    /**
     * Every helper reads the token, user agent and language at the moment of the call, so a token
     * refresh or language change only affects requests enqueued afterwards. Each call enqueues
     * asynchronously and returns at once; results arrive only through the callbacks.
     */
    companion object {

        fun updateWatchProgress(
            context: Context,
            productId: Int,
            episodeId: Int,
            pos: Int,
            len: Int,
            successCallBack: () -> Unit,
            failedCallBack: (String?) -> Unit,
        ) {
            // Position and length are logged as given; nothing here checks that pos is within
            // 0..len, so the server receives whatever the player reports.
            Timber.d("Updating watch progress for ${productId}/${episodeId} at ${pos}/${len}")
            // Only this first lookup passes the context to Config; the following getInstanceRef
            // calls rely on the instance it just created or returned, so this line must stay ahead
            // of them.
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val body = WatchProgressBody(pos, len)
            // The watch progress is stored against the currently selected sub profile, read at
            // call time; switching profiles after enqueue does not move an in-flight update.
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            MonoMaxService.serviceInstance.updateWatchProgress(
                auth,
                userAgent,
                AppLanguage.ISO2AppLanguage,
                selectedSubProfileID,
                productId,
                episodeId,
                body
            ).enqueue(WatchProgressCallback(failedCallBack, successCallBack))
        }

        fun getLiveTVHome(
            context: Context,
            successCallBack: (List<LiveHomeChannel>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage
            Timber.d("getting live tv home")
            MonoMaxService.serviceInstance.getLiveTVHome(auth, userAgent, lang)
                .enqueue(LiveTVHomeCallback(failedCallback, successCallBack))
        }

        fun getLiveProgramForChannelID(
            channelID: Int,
            context: Context,
            successCallBack: (List<LiveProgramElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage
            Timber.d("getting program for channel ID : ${channelID} user agent : ${userAgent} language : ${lang}")
            MonoMaxService.serviceInstance.getChannelProgram(auth, userAgent, lang, channelID)
                .enqueue(LiveProgramCallback(failedCallback, successCallBack))
        }

        fun getChannelStream(
            channelID: Int,
            context: Context,
            successCallBack: (ChannelStreamsResponse) -> Unit,
            failedCallback: (Int, String?, ErrorData) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage
            MonoMaxService.serviceInstance.getChannelStream(auth, userAgent, lang, channelID)
                .enqueue(ChannelStreamCallback(failedCallback, successCallBack))
        }

        fun getSportHome(
            context: Context,
            successCallBack: (SportHomeResponse) -> Unit,
            failedCallback: (Int, String?) -> Unit,
            features: String? = null,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage
            Timber.d("Getting sport home ")
            MonoMaxService.serviceInstance.getSportHome(auth, userAgent, lang, features)
                .enqueue(SportHomeCallback(failedCallback, context, successCallBack))
        }

        fun getSubProfileList(
            context: Context,
            successCallBack: (List<SubProfileElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            // A profile with a null subprofiles list is reported as a failure with code 0 rather
            // than as an empty success, so callers can tell "no data" apart from "no sub profiles"
            // only by the message. An empty, non-null list still goes to successCallBack.
            val successCB: (profile: ProfileElement) -> Unit = {
                if (it.subprofiles == null) {
                    failedCallback.invoke(0, "Profile is null or empty ")
                } else {
                    successCallBack.invoke(it.subprofiles)
                }
            }
            // The code and message from getProfile are dropped on purpose here; callers of
            // getSubProfileList always see code 0 and a fixed message, whatever made the profile
            // request fail.
            val failedCB: (errorCode: Int, errorMessage: String) -> Unit = { _, _ ->
                failedCallback.invoke(0, "Can't get sub profile")
            }
            // Sub profiles come from the profile request, not from a separate endpoint, so this
            // makes exactly one getProfile call and adapts its callbacks to the list-shaped ones.
            getProfile(context, successCB, failedCB)
        }

        fun getSubProfileTemplateList(
            context: Context,
            successCallBack: (List<SubProfileAvatarElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting sub profile template")

            MonoMaxService.serviceInstance.getSubProfileAvatarTemplates(auth, userAgent, lang)
                .enqueue(SubProfileTemplateListCallback(failedCallback, successCallBack))
        }

        fun addSubProfile(
            context: Context,
            subProfileTemplateId: Int,
            subProfileName: String,
            isKid: Boolean,
            successCallBack: () -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Adding sub profile ")

            // Adding sends the template id in the id slot and null for the template field, while
            // updating sends the sub profile id as id and the template separately. Keep the
            // argument order in step with SubProfileBody's constructor.
            val subProfileBody = SubProfileBody(
                subProfileTemplateId, // as id
                subProfileName, // as name
                isKid, // as isKid
                null
            )
            MonoMaxService.serviceInstance.addSubProfile(auth, userAgent, lang, subProfileBody)
                .enqueue(AddSubProfileCallback(failedCallback, successCallBack))
        }

        fun updateSubProfile(
            context: Context,
            subProfileId: Int,
            subProfileName: String,
            isKid: Boolean,
            templateID: Int,
            successCallBack: (UpdateSubProfileResponse) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("updating sub profile ")

            // Here id is the existing sub profile being changed and templateID picks its avatar;
            // mixing these two up would edit the wrong profile.
            val subProfileBody = SubProfileBody(
                id = subProfileId, // as id
                subProfileName, // as name
                isKid, // as isKid
                templateID
            )
            MonoMaxService.serviceInstance.updateSubProfile(auth, userAgent, lang, subProfileBody)
                .enqueue(UpdateSubProfileCallback(failedCallback, successCallBack))
        }

        fun deleteSubProfile(
            context: Context,
            subProfileID: Int,
            successCallBack: () -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Deleting sub profile : ${subProfileID}")

            val body = DeleteSubProfileBody(subProfileID)
            MonoMaxService.serviceInstance.deleteSubProfile(auth, userAgent, lang, body)
                .enqueue(DeleteSubProfileCallback(failedCallback, successCallBack))
        }

        fun redeemCode(
            context: Context,
            code: String,
            successCallBack: (RedeemCodeResponse) -> Unit,
            failedCallback: (Int, String?, ErrorData) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            // The redeem code is written to the debug log in full.
            Timber.d("Redeeming code : ${code}")

            val body = RedeemCodeBody(code)

            MonoMaxService.serviceInstance.redeemCode(auth, userAgent, lang, body)
                .enqueue(RedeemCodeCallback(failedCallback, successCallBack))
        }


        /**
         * catalogKey and limit are forwarded untouched; there is no default limit here, unlike the
         * genre, tag, category and people listings.
         */
        fun getProductListForCatalogID(
            context: Context,
            catalogID: Int,
            catalogKey: String,
            limit: Int,
            successCallBack: (List<ProductElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting product for catalogID : ${catalogID}")
            MonoMaxService.serviceInstance.getCatalogList(auth, userAgent, lang, catalogID, catalogKey, limit)
                .enqueue(CatalogProductListCallback(failedCallback, successCallBack))
        }

        fun getGenreList(
            context: Context,
            productType: String,
            successCallBack: (GenresResponse) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting genre list for product type : ${productType}")
            MonoMaxService.serviceInstance.getGenresList(auth, userAgent, lang, productType)
                .enqueue(GenreListCallback(failedCallback, successCallBack))
        }

        fun getProductListByGenre(
            context: Context,
            productType: String,
            genreID: Int,
            page: Int = 1,
            limit: Int = 200,
            successCallBack: (List<ProductElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting product list for product Type : ${productType}, genre id : ${genreID}")

            MonoMaxService.serviceInstance.getProductListByGenres(
                auth,
                userAgent,
                lang,
                productType,
                genreID,
                page,
                limit
            ).enqueue(ProductListByGenreCallback(failedCallback, successCallBack))
        }

        /**
         * Same product type input and GenresResponse result as getGenreList, but it calls the
         * navigation genres endpoint, so the two must not be swapped.
         */
        fun getGenresNavList(
            context: Context,
            productType: String,
            successCallBack: (GenresResponse) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting genre list for product type : ${productType}")
            MonoMaxService.serviceInstance.getGenresNavList(auth, userAgent, lang, productType)
                .enqueue(GenresNavListCallback(failedCallback, successCallBack))
        }

        fun getProductListByTag(
            context: Context,
            tagName: String,
            page: Int = 1,
            limit: Int = 100,
            successCallBack: (List<ProductElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting product list for tag : ${tagName}")
            MonoMaxService.serviceInstance.getProductListByTag(auth, userAgent, lang, tagName, page, limit)
                .enqueue(ProductListByTagCallback(failedCallback, successCallBack, context))
        }

        fun getProductListByCategory(
            context: Context,
            categoryName: String,
            page: Int = 1,
            limit: Int = 100,
            successCallBack: (List<ProductElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting Product list for category : ${categoryName}")
            MonoMaxService.serviceInstance.getProductListByCategory(
                auth,
                userAgent,
                lang,
                categoryName,
                page,
                limit
            )
                .enqueue(ProductListByCategoryCallback(failedCallback, successCallBack, context))
        }

        fun getProductListByPeople(
            context: Context,
            peopleName: String,
            page: Int = 1,
            limit: Int = 100,
            successCallBack: (List<ProductElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.ISO2AppLanguage

            Timber.d("Getting Product list for people : ${peopleName}")
            MonoMaxService.serviceInstance.getProductListByPeople(
                auth,
                userAgent,
                lang,
                peopleName,
                page,
                limit
            )
                .enqueue(ProductListByPeopleCallback(failedCallback, successCallBack, context))
        }
    }
}
