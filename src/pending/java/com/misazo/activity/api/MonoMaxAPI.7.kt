package com.misazo.activity.api

import android.content.Context

import com.misazo.activity.Config
import com.misazo.activity.api.model.BottomNavMenuResponse
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import com.misazo.activity.api.model.FastTrackExtraPackagesPurchasedBody
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.FastTrackPurchaseHistoryResponse
import com.misazo.activity.api.model.PurchaseHistoryResponse
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.util.AppLanguage
import com.misazo.data.eventtracker.Event2Response
import com.misazo.data.network.helper.JsonHelper
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.vod.SportVODListResponse
import com.misazo.ui.model.sport.Event2TrackDataModel

import timber.log.Timber

// Request helpers for fast-track purchases, purchase history, navigation, event
// tracking and the sport feed, match and stream calls.
class MonoMaxAPI {

    companion object {

        fun getFastTrackPurchaseHistory(context: Context, successCallBack: (fastTrackPurchaseHistoryResponse: FastTrackPurchaseHistoryResponse) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            Timber.d("Getting fast track purchase history")
            // The token is not checked here; a null token yields the header "Bearer null", unlike
            // the sport calls, which fall back to an empty header.
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The A/B version is sent only when the fast-track test flag is on; otherwise it is
            // passed as null.
            val abTestVersion = if (Config.getInstance(context).isFastTrackTestEnable) "fasttrack_test" else null
            // The callback takes the failure handler first and the success handler second, unlike
            // FastTrackOptionCallback and PurchaseHistoryCallback.
            MonoMaxService.getServiceInstance().getFastTrackHistory(authKey, userAgent, language, abTestVersion).enqueue(FastTrackPurchaseHistoryCallback(failedCallback, successCallBack))
        }

        fun postFastTrackChannelOther(context: Context, productId: Int, episodeId: Int, successCallBack: (fastTrackChannelOtherResponse: FastTrackChannelOtherResponse) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("posting fast track channel other ,product Id : " + productId + ",episode Id : " + episodeId + ", userAgent : " + userAgent)
            MonoMaxService.getServiceInstance().postFastTrackChannelOther(authKey, userAgent, language, productId, episodeId).enqueue(FastTrackChannelOtherCallback(failedCallback, successCallBack))
        }

        fun getFastTrackOption(context: Context, productId: Int, episodeId: Int, platform: String, successCallBack: (fastTrackChannelOtherResponse: FastTrackOptionResponse) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("getting fastrack option for product id : " + productId + ",episode Id ," + episodeId + ",platform : " + platform)
            // This callback takes success first and failure second; swapping them compiles only if
            // the handler types match.
            MonoMaxService.getServiceInstance().getFastTrackOption(authKey, userAgent, language, productId, episodeId, platform).enqueue(FastTrackOptionCallback(successCallBack, failedCallback))
        }

        fun getFastTrackHPMO(context: Context, sku: String, successCallBack: (fastTrackChannelOtherResponse: FastTrackChannelOtherResponse) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting hpmo for sku " + sku)
            MonoMaxService.getServiceInstance().getFastTrackHPMO(authKey, userAgent, language, sku).enqueue(FastTrackHPMOCallback(successCallBack,failedCallback))
        }

        fun postFastTrackExtraPackagesSuccess(context: Context, paymentType: String, purchaseToken: String, packageSku: String, successCallBack: () -> (Unit), failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The body holds payment type, purchase token and package SKU in that constructor
            // order.
            val fastTrackExtraPackages = FastTrackExtraPackagesPurchasedBody(paymentType, purchaseToken, packageSku)
            // The success callback takes no arguments, so nothing from the response body reaches
            // the caller.
            MonoMaxService.getServiceInstance().postExtraPackagesPurchased(authKey, userAgent, language, fastTrackExtraPackages).enqueue(FastTrackExtraPackagesSuccessCallback(successCallBack, failedCallback))
        }

        fun getPurchaseHistory(context : Context,successCallBack: ((PurchaseHistoryResponse) -> Unit), failedCallback: (failedCode : Int, message: String)->Unit){
            Timber.d("Getting purchase history")
            val authVersion = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            MonoMaxService.getServiceInstance().getPurchaseHistory(authVersion,userAgent,language).enqueue(PurchaseHistoryCallback(successCallBack,failedCallback))
        }

        fun getNavigationBar(context: Context, successCallBack: (bottomNavMenuResponse: BottomNavMenuResponse) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit){
            val authVersion = "Bearer " + Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // NavigationBarCallback takes failure first, then success.
            MonoMaxService.getServiceInstance().getNavigationBar(authVersion,agent,language).enqueue(NavigationBarCallback(failedCallback,successCallBack))
        }

        fun postEvent2(event2ElementList:  List<Map<String, Any?>>,successCallBack: ((Event2Response) -> Unit), failedCallback: (failedCode : Int)->Unit){
            // Unlike the other methods this takes no Context, so it reads the token through
            // getInstanceRef and depends on Config already being initialised.
            val authHeader = "Bearer " + Config.getInstanceRef().accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // A sub-profile id of 0 means no sub-profile is selected
            val profileId = Config.getInstanceRef().selectedSubProfileID.let { if (it == 0) null else it }
            // The list of maps becomes the JSON request body; each map is one event element, and
            // null values are passed to JsonHelper as they are.
            val requestBody = JsonHelper().convertListToJsonRequestBody(event2ElementList)
            Timber.d("Posting event 2 " + requestBody)
            // PostEvent2Callback takes failure first; its failure callback receives only a code,
            // with no message.
            MonoMaxService.getServiceInstance().postEvent2(authHeader,userAgent, language, profileId, requestBody).enqueue(PostEvent2Callback(failedCallback,successCallBack))
        }

        /**
         * limit defaults to 50 items and is forwarded to the feed request.
         */
        fun getSportHomeFeed(context: Context, successCallBack: (sportHomeResponse : SportHomeResponse) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport home Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            // A null or empty token leaves auth as an empty string, so the request goes out as a
            // guest with no bearer value; an empty header is sent rather than omitted.
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            // Sport calls use the remote-config service instance, not the service instance used by
            // the purchase, navigation and event methods above.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportHomeFeed(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID,limit)
            // Calling request() only builds the request for logging; the call is still unexecuted
            // and is enqueued on the next line.
            Timber.d("Getting sport home feed at url  : "+call.request().url().toString())
            call.enqueue(SportHomeFeedCallback(failedCallBack,context,successCallBack))
        }

        /**
         * page and limit are forwarded unchanged; each page holds up to limit items, 50 by
         * default.
         */
        fun getSportListFeed(context: Context,type : String,page : Int, successCallBack: (sportListResponse : SportVODListResponse) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport list Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportListFeed(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID ,type,page,limit)
            Timber.d("Getting sport home feed at url  : "+call.request().url().toString())
            call.enqueue(SportListFeedCallback(failedCallBack,context,successCallBack))
        }

        /**
         * The success callback also gets a list of tracking models built by
         * SportMatchDetailCallback along with the detail response.
         */
        fun getSportMatchDetail(context: Context,matchID : Int, successCallBack: (matchDetailResponse : MatchDetailResponse, event2SportTrackList : List<Event2TrackDataModel>) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport list Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            // The selected sub-profile id is passed as it is, including 0, unlike postEvent2,
            // which maps 0 to null.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportMatchDetail(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, matchID,limit)
            Timber.d("Getting sport home feed at url  : "+call.request().url().toString())
            call.enqueue(SportMatchDetailCallback(failedCallBack,context,successCallBack))
        }

        fun getSportLiveStreams(context: Context, matchID : Int, successCallBack: (liveStreamResponse : MatchLiveStreamResponse) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport list Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            // limit is accepted but not forwarded for live streams.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportLiveStreams(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, matchID)
            Timber.d("Getting sport home feed at url  : "+call.request().url().toString())
            call.enqueue(SportLiveStreamsCallback(failedCallBack,context,successCallBack))
        }

        fun getSportVodsStreams(context: Context, matchID : Int, successCallBack: (vodStreamResponse : VODPlaybackResponse) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport list Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            // limit is accepted but not forwarded for VOD streams.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportVodsStreams(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, matchID)
            Timber.d("Getting sport home feed at url  : "+call.request().url().toString())
            call.enqueue(SportVodsStreamsCallback(failedCallBack,context,successCallBack))
        }

        fun getSportMatchesNext(context: Context, id : Int, successCallBack: (matchNextResponse : MatchLiveNextResponse) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport list Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            // limit is accepted but not forwarded here; id is passed where the other match calls
            // pass matchID.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportMatchesNext(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, id)
            Timber.d("Getting sport home feed at url  : "+call.request().url().toString())
            call.enqueue(SportMatchesNextCallback(failedCallBack,context,successCallBack))
        }

     }
}
