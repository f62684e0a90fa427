package com.misazo.activity.api

import android.content.Context

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.HistoryElement
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.KeywordElement
import com.misazo.activity.api.model.PackageStatusData
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.Related2Data
import com.misazo.activity.api.model.SearchResultResponse
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.util.AppLanguage
import com.misazo.data.network.model.ErrorData

import kotlin.reflect.KFunction

import timber.log.Timber

/**
* MonoMax API helpers
*
* */
class MonoMaxAPI {

  /**
   * Every helper reads the access token, user agent and language from shared config at call time,
   * so each request carries whatever is current when it is built, not when the caller was created.
   */
  companion object {

    /*
    * Get home feed/list synchronously
    * */
    fun getHomeFeedSynchronous(limit: Int): HomeResponse? {

      Timber.d("Getting home feed synchronous")

      // This synchronous fetch never sends a token, so the home feed it returns is always the
      // guest view, even when a user is logged in.
      val token = ""
      val userAgent = Config.getInstanceRef().getUserAgent()

      // Unlike the other helpers, this one goes through the remote-config service instance and
      // passes a fixed offset of 0, so it can only ever return the first page of the feed.
      val call = MonoMaxService.getRemoteConfigServiceInstance().getHomeFeed(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        0,
        limit
      )

      // A failed request and an empty body both come back as null, so callers cannot tell a
      // network error from a missing body.
      var response: HomeResponse? = null
      try {
        // execute() blocks the calling thread until the response arrives, so this method must not
        // run on the main thread. Any exception it throws is caught and logged, and the method
        // then returns null.
        response = call.execute().body()
      } catch (e: Exception) {
        Timber.e("Exception while getting home feed : ${e}")
      }

      return response
    }


    fun getHomeSeriesFeedSynchronous(limit: Int = 50): HomeResponse? {
      Timber.d("Get Home series feed synchronous")

      // As with the home feed, the synchronous series fetch always sends an empty token and gets
      // the guest view.
      val token = ""
      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().getHomeSeriesFeed(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        limit
      )

      var response: HomeResponse? = null

      // The blocking call has the same rules as the home feed fetch: keep it off the main thread,
      // and treat a null result as either an error or an empty body.
      try {
        response = call.execute().body()
      } catch (e: Exception) {
        Timber.d("Exception while get home series sync : ${e}")
      }

      return response
    }

    /**
     * Get home series feed [HomeResponse]
     * */
    fun getHomeSeriesFeed(
      context: Context,
      successCallBack: (HomeResponse) -> Unit,
      failedCallBack: (Int, String) -> Unit,
      limit: Int = 50
    ) {

      Timber.d("Getting home series")
      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      Timber.d("Access token present : ${!accessToken.isNullOrEmpty()}")

      // An empty token is a valid value here. Series can be loaded without logging in, so a
      // missing token does not stop the request.
      var token = ""

      // The equals check with ignoreCase is just an empty-string test, so a null token and an
      // empty token both fall into guest mode.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {
        // guest mode uses an empty token
        Timber.d("access token is null or empty, guest mode on ")
      } else {
        // The header value is the token with a "Bearer " prefix, e.g. "abc" becomes "Bearer abc".
        token = "Bearer " + accessToken
      }

      val call = MonoMaxService.getServiceInstance().getHomeSeriesFeed(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        limit
      )

      call.enqueue(
        HomeSeriesFeedCallback(
          failedCallBack,
          context,
          successCallBack
        )
      )
    }


    /**
     * Get User's profile [ProfileElement]
     * */
    fun getProfile(
      context: Context,
      successCallBack: (ProfileElement) -> Unit,
      failedCallBack: (Int, String) -> Unit
    ) {

      Timber.d("Getting profile")

      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      Timber.d("Access token present : ${!accessToken.isNullOrEmpty()}")

      var token = ""
      // The profile needs a logged-in user. Without a token the failure callback runs at once with
      // code 0, and no request is made.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("access token is null or empty")

        // The failure callback is invoked synchronously on the caller's thread, before this method
        // returns. Callback code must allow for that, since the success path arrives later through
        // enqueue.
        failedCallBack.invoke(0, "Not logged in ")

        return
      } else {
        token = "Bearer " + accessToken
      }

      val call = MonoMaxService.getServiceInstance().getProfile(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage()
      )

      call.enqueue(ProfileCallback(failedCallBack, successCallBack))

    }


    /**
     * Get User's package status [PackageStatusData]
     * */

    fun getPackageStatus(
      context: Context,
      successCallBack: (PackageStatusData) -> Unit,
      failedCallback: (Int, String) -> Unit
    ) {

      Timber.d("Getting package status")
      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      // There is no login check here. A null token becomes the string "Bearer null" and an empty
      // one becomes "Bearer ", so rejecting those is left to the server. getProductDetail, the
      // trailers and related helpers, and getSearchResult build the token the same way.
      val token = "Bearer " + accessToken

      val call = MonoMaxService.getServiceInstance().getPackageStatus(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage()
      )

      call.enqueue(PackageStatusCallback(failedCallback, successCallBack))
    }


    /**
     * Get [ProductElement] detail
     * */
    fun getProductDetail(
      context: Context, productId: Int,
      successCallBack: (ProductElement, List<ProductElement>) -> Unit,
      failedCallBack: (String) -> Unit, availability: String = "all", features: String? = null
    ) {

      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      val token = "Bearer " + accessToken

      // A sub-profile ID of 0 is treated as "none selected" and sent as null, so the sub-profile
      // parameter is dropped from the detail request.
      var subId: Int? =
        Config.getInstanceRef().getSelectedSubProfileID()
      if (subId == 0) subId = null // no sub profile selected

      // The url string is only used in the log line below; the service builds the real request
      // path from productId.
      val url = Config.BASE_API_URL + "products/" + productId


      Timber.d("Getting product detail for id : ${productId} at : ${url}")
      val call = MonoMaxService.getServiceInstance().getProductDetail(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        subId,
        productId,
        availability,
        features
      )

      call.enqueue(ProductDetailCallback(failedCallBack, successCallBack))
    }

    /**
     * Get product trailers video url [TrailerElement]
     * */
    fun getProductTrailers(
      context: Context,
      productId: Int,
      successCallBack: (List<TrailerElement>) -> Unit,
      failedCallback: (Int, String) -> Unit
    ) {

      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      val token = "Bearer " + accessToken
      // As in getProductDetail, this url exists only for logging.
      val url = Config.BASE_API_URL + "products/" + productId + "/" + "trailers"

      Timber.d("Getting product trailers for id : ${productId} ,at ${url}")

      val call = MonoMaxService.getServiceInstance().getProductTrailers(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        productId
      )

      call.enqueue(ProductTrailersCallback(failedCallback, successCallBack))
    }

    /**
     * Get related [ProductElement]
     * */
    fun getProductRelated(
      context: Context,
      productId: Int,
      successCallBack: (List<ProductElement>) -> Unit,
      failedCallBack: (Int, String) -> Unit
    ) {

      val accessToken = Config.getInstance(context).getAccessToken()
      Timber.d(" Getting product detail")

      val token = "Bearer " + accessToken
      val userAgent = Config.getInstanceRef().getUserAgent()

      Timber.d("Getting related product for id : ${productId}")
      val call = MonoMaxService.getServiceInstance().getProductRelated(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        productId
      )

      call.enqueue(ProductRelatedCallback(failedCallBack, successCallBack))
    }


    /**
     * Get product's related 2 [Related2Data]
     * */
    fun getProductRelated2(
      context: Context,
      productId: Int,
      successCallBack: (Related2Data) -> Unit,
      failedCallBack: (Int, String) -> Unit
    ) {
      val accessToken = Config.getInstance(context).getAccessToken()
      Timber.d(" Getting product related 2")

      val token = "Bearer " + accessToken
      val userAgent = Config.getInstanceRef().getUserAgent()

      Timber.d("Getting related 2 product for id : ${productId}")

      val call = MonoMaxService.getServiceInstance().getProductRelated2(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        productId
      )

      call.enqueue(ProductRelated2Callback(failedCallBack, successCallBack))


    }


    /**
     * Get [StreamMeta] (stream metadata)
     * */
    fun getProductStreams(
      context: Context, productId: Int,
      successCallBack: (StreamMeta) -> Unit,
      failedCallBack: (Int, String, ErrorData?) -> Unit
    ) {
      val accessToken = Config.getInstance(context).getAccessToken()
      Timber.d("Getting product streams")

      // Streams need a login. A missing token fails at once with code 401, a localized message and
      // no ErrorData, and no request is made.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("Access token is null or empty , failing")
        failedCallBack.invoke(
          401, context.getString(R.string.api_status_401_not_logged_in),
          null
        )

        return
      }

      val token = "Bearer " + accessToken
      val userAgent = Config.getInstanceRef().getUserAgent()

      Timber.d("Getting stream for product id : ${productId}")
      val call = MonoMaxService.getServiceInstance().getProductStreams(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        productId
      )

      call.enqueue(ProductStreamsCallback(failedCallBack, context, successCallBack))

    }

    /**
     * Get [HistoryElement]
     * */

    fun getHistory(
      context: Context,
      successCallBack: (List<HistoryElement>) -> Unit, failedCallBack: (String) -> Unit
    ) {


      val accessToken = Config.getInstance(context).getAccessToken()
      // The selected sub-profile ID is passed as is, with no mapping of 0 to null as in
      // getProductDetail. History calls therefore send 0 when no sub-profile is selected.
      val subProfileId = Config.getInstanceRef().getSelectedSubProfileID()

      Timber.d("Access token present : ${!accessToken.isNullOrEmpty()}")

      var token = ""

      // History without a token fails synchronously with a message only, since this failure
      // callback takes no status code.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("access token is null or empty ,failing")
        failedCallBack.invoke("Not logged in ")

        return
      } else {
        token = "Bearer " + accessToken
      }

      val userAgent = Config.getInstanceRef().getUserAgent()

      val call =
        MonoMaxService.getServiceInstance().getHistory(
          token,
          userAgent,
          AppLanguage.getISO2AppLanguage(),
          subProfileId
        )

      call.enqueue(HistoryCallback(failedCallBack, successCallBack))

    }

    /**
     * Delete all history
     * */

    fun deleteAllHistory(
      context: Context,
      successCallBack: () -> Unit, failedCallback: (Int, String) -> Unit
    ) {

      val accessToken = Config.getInstance(context).getAccessToken()
      val subProfileId = Config.getInstanceRef().getSelectedSubProfileID()
      Timber.d("Clearing history,subprofile id : ${subProfileId}")


      // Deleting history without a token fails with code 401 before any request is made.
      // deleteHistory below follows the same rule.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("accesss token is null or empty , failing")
        failedCallback.invoke(401, "Not logged in")

        return
      }

      val token = "Bearer " + accessToken


      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().deleteAllHistory(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        subProfileId
      )

      call.enqueue(DeleteAllHistoryCallback(failedCallback, successCallBack))

    }

    /**
     * Delete the history entry [historyID]
     * */
    fun deleteHistory(
      context: Context,
      historyID: Int,
      successCallBack: () -> Unit, failedCallback: (Int, String) -> Unit
    ) {

      val accessToken = Config.getInstance(context).getAccessToken()
      val subProfileId = Config.getInstanceRef().getSelectedSubProfileID()
      Timber.d(
        "Deleting history," +
            "subprofile id : ${subProfileId}, historyID : ${historyID}"
      )


      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("accesss token is null or empty , failing  Deleting history")
        failedCallback.invoke(401, "Not logged in")

        return
      }

      val token = "Bearer " + accessToken


      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().deleteHistory(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        subProfileId,
        historyID
      )

      call.enqueue(DeleteHistoryCallback(failedCallback, successCallBack))

    }

    /**
     * Get list of [KeywordElement]
     * */

    fun getSearchPopularKeyword(
      context: Context,
      successCallBack: (List<KeywordElement>) -> Unit,
      failedCallBack: (String) -> Unit
    ) {

      Timber.d("Getting popular keyword list ")

      val accessToken = Config.getInstance(context).getAccessToken()
      // Popular keywords are refused without a token, even though some other read-only lists, such
      // as the home series, allow guests.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("access token is null or empty")
        failedCallBack.invoke("Not logged in")

        return
      }
      val token = "Bearer " + accessToken

      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().getSearchPopularKeyword(
        token,
        userAgent, AppLanguage.getISO2AppLanguage()
      )

      call.enqueue(SearchPopularKeywordCallback(failedCallBack, successCallBack))
    }

    /**
     * Get popular title list
     * */

    fun getSearchPopularTitle(
      context: Context,
      successCallBack: KFunction<Unit>,
      failedCallBack: (String) -> Unit
    ) {


      Timber.d("Getting popular keyword list ")

      val accessToken = Config.getInstance(context).getAccessToken()
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("access token is null or empty")
        failedCallBack.invoke("Not logged in")

        return
      }
      val token = "Bearer " + accessToken

      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().getSearchPopularTitle(
        token,
        userAgent, AppLanguage.getISO2AppLanguage()
      )

      call.enqueue(SearchPopularTitleCallback(failedCallBack, successCallBack))
    }

    /**
     * Get search result list
     * */


    fun getSearchResult(
      context: Context,
      searchTerm: String, page: Int = 1, limit: Int = 20,
      successCallBack: (List<ProductElement>) -> Unit,
      failedCallBack: (String) -> Unit
    ) {

      Timber.d("getting search result ")
      val accessToken = Config.getInstance(context).getAccessToken()

      val token = "Bearer " + accessToken
      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().getSearchResult(
        token, userAgent,
        AppLanguage.getISO2AppLanguage(), searchTerm, page, limit
      )

      call.enqueue(SearchResultCallback(failedCallBack, successCallBack))

    }

    /**
     * Get search result synchronously
     * */
    fun getSearchResultSynchronous(
      searchTerm: String,
      page: Int = 1,
      limit: Int = 10
    ): SearchResultResponse? {

      Timber.d("search synchronous for ${searchTerm} , page : ${page} ,limit : ${limit}")

      // The synchronous search sends an empty token, an empty user agent and a fixed language
      // value "th,en", ignoring the app language setting. Its results therefore do not depend on
      // the logged-in user.
      var call = MonoMaxService.getServiceInstance().getSearchResult(
        "", "", "th,en",
        searchTerm,
        page,
        limit
      )

      var response: SearchResultResponse? = null

      try {
        // This blocks until the search completes. Exceptions are logged and the method returns
        // null, as with the other synchronous helpers.
        response = call.execute().body()
      } catch (e: Exception) {
        Timber.e("Error while executing search : ${e}")
      }

      return response
    }


  }
}
