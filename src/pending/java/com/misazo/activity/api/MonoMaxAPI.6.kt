package com.misazo.activity.api

import android.content.Context
import android.widget.Toast
import com.misazo.activity.Config
import com.misazo.activity.Config.Companion.getInstance
import com.misazo.activity.api.model.AcceptConsentFormBody
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.api.model.FastTrackPurchaseSuccessBody
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ResendPasswordResponse
import com.misazo.activity.api.model.ResendTargetResponse
import com.misazo.activity.api.model.SearchOptionsResponse
import com.misazo.activity.api.model.SearchProductListResponse
import com.misazo.activity.api.model.SearchResultResponse
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.api.model.TrackCampaignBody
import com.misazo.activity.util.AppLanguage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class MonoMaxAPI {
    companion object {


        /**
         * Reports a non-2xx response, or a transport failure, only through failedCallBack with a
         * message. No HTTP code is passed to the caller.
         */
        private class AddRemindUpcomingCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                // response is declared nullable but is force-unwrapped, so a null here throws
                // instead of reaching either callback.
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun addRemindUpcoming(context: Context, productId: Int, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            // When accessToken is null, string interpolation makes this "Bearer null", not an
            // empty header. The same holds in every method below that builds auth this way.
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            var activeProfileId: Int? = Config.instanceRef.selectedSubProfileID
            // A selected sub-profile ID of 0 counts as "no sub-profile", so it is sent as null
            // rather than 0.
            if (activeProfileId == 0) activeProfileId = null
            Timber.d("adding product id : ${productId} to remind")


            MonoMaxService.serviceInstance.addRemindUpcoming(auth, userAgent, AppLanguage.getISO2AppLanguage(), activeProfileId, productId).enqueue(AddRemindUpcomingCallback(failedCallBack, successCallBack))
        }

        private class DeleteRemindUpcomingCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun deleteRemindUpcoming(context: Context, productId: Int, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            var activeProfileId: Int? = Config.instanceRef.selectedSubProfileID
            // A selected sub-profile ID of 0 is turned into null here too, the same as when adding
            // a reminder.
            if (activeProfileId == 0) activeProfileId = null
            Timber.d("deleting productId : ${productId} from fav")


            MonoMaxService.serviceInstance.deleteRemindUpcoming(auth, userAgent, AppLanguage.getISO2AppLanguage(), activeProfileId, productId).enqueue(DeleteRemindUpcomingCallback(failedCallBack, successCallBack))
        }


        /**
         * Keeps the context so that a 401 with an invalid token can trigger re-login for a
         * logged-in user.
         */
        private class GetSearchOptionsCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val context: Context,
                private val successCallBack: (SearchOptionsResponse) -> Unit
        ) : Callback<SearchOptionsResponse> {
            override fun onFailure(call: Call<SearchOptionsResponse>?, t: Throwable?) {
                logRespondFail(call)
                // A transport failure has no HTTP status, so -1 is passed as the code.
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<SearchOptionsResponse>?, response: Response<SearchOptionsResponse>?) {
                logRespond(call, response)
                // A successful HTTP status with a null body is still reported as a failure,
                // carrying the HTTP code.
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    // On a 401, the error body is read as JSON. Only the status
                    // "AccessControlInvalidAuthToken" from a logged-in user triggers re-login. The
                    // failure callback is still called after that in every case.
                    if (response.code() == 401) {
                        try {
                            // errorBody().string() consumes the body. getErrorMsgFromRespond below
                            // reads the same response, so it may no longer see this content.
                            val container: GetDevicesResponse = responseJson.parse(GetDevicesResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).didLogin) {
                                    needToRelogin(context)
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        fun getSearchOptions(context: Context, successCallBack: (SearchOptionsResponse) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting search options")
            MonoMaxService.serviceInstance.getSearchOptions(auth, userAgent, language).enqueue(GetSearchOptionsCallback(failedCallBack, context, successCallBack))
        }

        private class GetSearchProductListCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: (SearchProductListResponse) -> Unit
        ) : Callback<SearchProductListResponse> {
            override fun onFailure(call: Call<SearchProductListResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<SearchProductListResponse>?, response: Response<SearchProductListResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        /**
         * The defaults ask for the first page of 20 items, with all kinds and genres, sorted by
         * popularity.
         */
        fun getSearchProductList(context: Context, kind: String = "all", genre: String = "all", sort: String = "popular", page: Int = 1, limit: Int = 20, successCallBack: (SearchProductListResponse) -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting search Product list ,kind : ${kind},genre : ${genre},sort : ${sort},page : ${page},limit : ${limit} ")
            MonoMaxService.serviceInstance.getSearchProductList(auth, userAgent, language, kind, genre, sort, page, limit).enqueue(GetSearchProductListCallback(failedCallback, successCallBack))
        }


        private class GetDevicesCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val context: Context,
                private val successCallBack: (DevicesResponse) -> Unit
        ) : Callback<DevicesResponse> {
            override fun onFailure(call: Call<DevicesResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<DevicesResponse>?, response: Response<DevicesResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    // The 401 handling is the same as in GetSearchOptionsCallback: re-login only
                    // for an invalid auth token status while logged in, then the failure callback
                    // always runs.
                    if (response.code() == 401) {
                        try {
                            val container: GetDevicesResponse = responseJson.parse(GetDevicesResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).didLogin) {
                                    needToRelogin(context)
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        fun getDevices(context: Context, successCallBack: (DevicesResponse) -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting devices home ")
            MonoMaxService.serviceInstance.getDevices(auth, userAgent, language).enqueue(GetDevicesCallback(failedCallback, context, successCallBack))
        }


        private class DeleteDeviceCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun deleteDevice(context: Context, deviceID: Int, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            // The active profile ID is worked out here but never passed to deleteDevice.
            var activeProfileId: Int? = Config.instanceRef.selectedSubProfileID
            if (activeProfileId == 0) activeProfileId = null
            Timber.d("deleting deviceID : ${deviceID}")


            MonoMaxService.serviceInstance.deleteDevice(auth, userAgent, AppLanguage.getISO2AppLanguage(), deviceID).enqueue(DeleteDeviceCallback(failedCallBack, successCallBack))
        }


        private class CheckConsentCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: (CheckConsentResponse) -> Unit
        ) : Callback<CheckConsentResponse> {
            override fun onFailure(call: Call<CheckConsentResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<CheckConsentResponse>?, response: Response<CheckConsentResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        fun checkConsent(context: Context, successCallBack: (CheckConsentResponse) -> Unit, failedCallback: (Int, String) -> Unit) {
            // Unlike the other calls, a missing access token gives a null auth header here, not
            // the text "Bearer null", so consent can be checked before login.
            val auth: String? = getInstance(context).accessToken?.let { "Bearer $it" }
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting check consent")
            MonoMaxService.serviceInstance.checkConsent(auth, userAgent, language).enqueue(CheckConsentCallback(failedCallback, successCallBack))
        }

        private class PostAcceptConsentCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(response.code(), errorMsg)
                    return
                }
                successCallBack()
            }

        }


        fun postAcceptConsent(context: Context, acceptedVersion: Int, successCallBack: () -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            val body = AcceptConsentFormBody(acceptedVersion)
            Timber.d("Accepting consent version : " + acceptedVersion)
            MonoMaxService.serviceInstance.acceptConsent(auth, userAgent, language, body).enqueue(PostAcceptConsentCallback(failedCallback, successCallBack))
        }

        private class GetCanDeleteCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun getCanDelete(context: Context, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting Can Delete  ")
            MonoMaxService.serviceInstance.getCanDelete(auth, userAgent, language).enqueue(GetCanDeleteCallback(failedCallBack, successCallBack))
        }

        private class GetDeleteAccountCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun getDeleteAccount(context: Context, password: String, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting Can Delete  ")
            // The password goes into a ResendPasswordResponse object, which is sent as the request
            // body.
            val resendPasswordResponse: ResendPasswordResponse = ResendPasswordResponse(password)
            Timber.d("Signings with password")
            MonoMaxService.serviceInstance.getDeleteAccount(auth, userAgent, language, resendPasswordResponse).enqueue(GetDeleteAccountCallback(failedCallBack, successCallBack))
        }


        private class ClosedPlayerCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun closedPlayer(context: Context, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Closed Player")
            MonoMaxService.serviceInstance.closedPlayer(auth, userAgent, language).enqueue(ClosedPlayerCallback(failedCallBack, successCallBack))
        }

        /**
         * Blocks the calling thread with execute(), so it must not run on the main thread. It
         * sends no auth header, and any exception or empty body gives null.
         */
        fun getHighlightsSynchronous(): List<ProductElement>? {
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            val call = MonoMaxService.serviceInstance.getHighlights(userAgent, language)
            Timber.d("Getting highlight at url  : " + call.request().url().toString())
            try {
                val response: Response<SearchResultResponse> =
                        call.execute() as Response<SearchResultResponse>
                // A non-2xx response has a null body(), so it also comes back as null here, just
                // like an exception.
                return response.body()?.data
            } catch (e: Exception) {
                Timber.e("Exception while getting highlights : " + e)
                return null
            }
        }


        /**
         * The context is stored but never used. A 401 here never triggers re-login.
         */
        private class RequestCrossDeviceTokenCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: (DeviceTokenResponse) -> Unit,
                private val context: Context
        ) : Callback<DeviceTokenResponse> {
            override fun onFailure(call: Call<DeviceTokenResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<DeviceTokenResponse>?, response: Response<DeviceTokenResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    val errorMsg: String = getErrorMsgFromRespond(response)
                    failedCallBack(response.code(), errorMsg)
                }
            }
        }

        fun requestCrossDeviceToken(context: Context, target: String, successCallBack: (DeviceTokenResponse) -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The target string goes into a ResendTargetResponse object, which is sent as the
            // request body.
            val resendTarget = ResendTargetResponse(target)
            Timber.d("Requesting cross device token")
            MonoMaxService.serviceInstance.requestCrossDeviceToken(auth, userAgent, language, resendTarget).enqueue(RequestCrossDeviceTokenCallback(failedCallback, successCallBack, context))
        }

        private class PostTrackCampaignCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(response.code(), errorMsg)
                    return
                }
                successCallBack()
            }

        }

        /**
         * Only action and platform are required. Each tracking field left as null is passed on as
         * null in TrackCampaignBody.
         */
        fun postTrackCampaign(
                context: Context,
                successCallBack: () -> Unit,
                failedCallback: (Int, String) -> Unit,
                action: String,
                platform: String,
                package_name: String? = null,
                member_id: String? = null,
                promo_source: String? = null,
                promo_campaign: String? = null,
                utm_source: String? = null,
                utm_medium: String? = null,
                utm_campaign: String? = null,
        ) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The arguments are positional, so their order must match TrackCampaignBody's
            // constructor order.
            val body = TrackCampaignBody(
                    action,
                    platform,
                    package_name,
                    member_id,
                    promo_source,
                    promo_campaign,
                    utm_source,
                    utm_medium, utm_campaign
            )
            Timber.d("Sending post track campaign , body : " + body)
            MonoMaxService.serviceInstance.postTrackCampaign(auth, userAgent, language, body).enqueue(PostTrackCampaignCallback(failedCallback, successCallBack))
        }

        private class GetShortClipsCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val context: Context,
                private val successCallBack: (ShortClipsResponse) -> Unit
        ) : Callback<ShortClipsResponse> {
            override fun onFailure(call: Call<ShortClipsResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<ShortClipsResponse>?, response: Response<ShortClipsResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    if (response.code() == 401) {
                        try {
                            // The error body is parsed with the GetLoginChooseSubProfileResponse
                            // serializer, and only its status field is checked.
                            val container: GetLoginChooseSubProfileResponse = responseJson.parse(GetLoginChooseSubProfileResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).didLogin) {
                                    needToRelogin(context)
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        /**
         * The log message below says "upcoming home", but this call fetches short clips.
         */
        fun getShortClips(context: Context, successCallBack: (ShortClipsResponse) -> Unit, failedCallback: (Int, String) -> Unit) {

            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting upcoming home ")
            MonoMaxService.serviceInstance.getShortClips(auth, userAgent, language).enqueue(GetShortClipsCallback(failedCallback, context, successCallBack))
        }

        private class GetEngagementScoreCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val context: Context,
                private val successCallBack: (Int, Int) -> Unit
        ) : Callback<EngagementScoreResponse> {
            override fun onFailure(call: Call<EngagementScoreResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<EngagementScoreResponse>?, response: Response<EngagementScoreResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // The success callback gets two numbers, this month's score first and the
                        // total second.
                        successCallBack(body.data.thisMonth, body.data.total)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    // Same 401 handling as the other callbacks: re-login only for an invalid token
                    // while logged in, and the failure is still reported.
                    if (response.code() == 401) {
                        try {
                            val container: GetLoginChooseSubProfileResponse = responseJson.parse(GetLoginChooseSubProfileResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).didLogin) {
                                    needToRelogin(context)
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        fun getEngagementScore(context: Context, successCallBack: (Int, Int) -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting engagement score")
            MonoMaxService.serviceInstance.getEngagementScore(auth, userAgent, language).enqueue(GetEngagementScoreCallback(failedCallback, context, successCallBack))
        }

        /**
         * The failure callback receives only a code: -1 for a transport failure, or the HTTP
         * status otherwise.
         */
        private class PostAppReviewRequestedCallback(
                private val failedCallBack: ((Int) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1)
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) successCallBack()
                else failedCallBack(response.code())
            }
        }

        fun postAppReviewRequested(context: Context, successCallBack: () -> Unit, failedCallback: (Int) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Posting app review requested ")
            MonoMaxService.serviceInstance.postAppReviewRequested(auth, userAgent, language).enqueue(PostAppReviewRequestedCallback(failedCallback, successCallBack))
        }

        private class PostFastTrackPurchaseSuccessCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<EmptyResponse>?, response: Response<EmptyResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(response.code(), errorMsg)
                    return
                }
                successCallBack()
            }

        }

        /**
         * paymentType defaults to "android". productId and episodeId go into the request as their
         * own arguments, while the body carries only the payment type and the purchase token.
         */
        fun postFastTrackPurchaseSuccess(
                context: Context,
                productId: Int,
                episodeId: Int,
                purchaseToken: String,
                paymentType: String = "android",
                successCallBack: () -> Unit,
                failedCallback: (Int, String) -> Unit
        ) {

            // While the debug force-fail counter is positive, the call never reaches the network:
            // the failure callback gets code -9 and the counter drops by one. With a count of 3,
            // the next three calls fail and the fourth goes through.
            val debugFastTrackForceFailCount = Config.getInstance(context).debugFastTrackForceFailCount
            if (debugFastTrackForceFailCount > 0) {
                //for testing force fail Fast track
                val msg = "API Call force fail count : " + debugFastTrackForceFailCount
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                failedCallback(-9, "Force to fail for debug")
                // The decrement runs after the failure callback, so a callback that calls this
                // method again sees the same count and fails again without using up a second unit.
                Config.instanceRef.debugFastTrackForceFailCount -= 1
                return
            }

            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            val body = FastTrackPurchaseSuccessBody(paymentType, purchaseToken)
            // This log line includes the body, which holds the purchase token, so the token shows
            // up wherever debug logs are kept.
            Timber.d("posting fast track purchased ,product Id : " + productId + ",episode Id : " + episodeId + ", body : " + body)
            // The last argument is "fasttrack_test" only when the fast track test flag is set in
            // Config, and null otherwise.
            MonoMaxService.serviceInstance.postFastTrackPurchaseSuccess(auth, userAgent, language, productId, episodeId, body, if (Config.getInstance(context).isFastTrackTestEnable) "fasttrack_test" else null).enqueue(PostFastTrackPurchaseSuccessCallback(failedCallback, successCallBack))
        }

    }
}
