/*
 * Declares the app's REST endpoints as a Retrofit service interface and keeps, in its companion,
 * the factories that turn it into working clients. Each method maps to one relative path and
 * returns an unexecuted Call. Callers pass authorization, user agent, language and sometimes
 * sub-profile values as headers on every call. The main client is built once, lazily, on
 * AppSession.BASE_API_URL with a shared OkHttpClient whose inspection interceptor needs the
 * context saved by init, so init must run before the first getInstance while that interceptor is
 * enabled. A second client for AppSession.REMOTE_BASE_API_URL sits in a nullable field that can be
 * read, created on demand, replaced or rebuilt, and a private in-place byte decoder feeds a log
 * line written when that client is fetched.
 */
package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import okhttp3.OkHttpClient
import retrofit2.Call
import com.misazo.activity.api.model.ThreeBBLoginBody
import com.misazo.activity.api.model.CatalogListResponse
import com.misazo.activity.api.model.PackagesListResponse
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.api.model.SignUpWithEmailBodyOnly
import com.misazo.activity.api.model.SubProfileAvatarsResponse
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoBody
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoResponse
import com.misazo.activity.api.model.ErrorResponse
import com.misazo.activity.api.model.VerifyPrePurchaseResponse as ApiResponse2
import com.misazo.activity.api.model.LoginOTPChooseBody as CandidateCredentials
import unnamed.PasswordLoginRequest as Credentials2
import com.misazo.activity.api.model.DeviceTokenResponse as DataHolder
import com.misazo.activity.api.model.ResendPasswordResponse as DeletePostBody
import unnamed.PushTokenRequest as DeviceSession2
import unnamed.EmailAddress as EmailRequest
import com.misazo.activity.api.model.GenresResponse as GenreResponse
import com.misazo.activity.api.model.SearchResultResponse as HighlightsResponse
import com.misazo.activity.api.model.HomeResponse as HomeFeedResponse
import com.misazo.activity.api.model.LoginOTPResponse as OtpLoginResponse
import com.misazo.activity.api.model.CreatePasswordBody as PasswordCredentials
import com.misazo.activity.api.model.QRLoginPollingResponse as QrLoginPollingResponse
import com.misazo.activity.api.model.LoginResendOTPResponse as RefToken
import com.misazo.activity.api.model.LoginOTPBody as ReferralCode
import com.misazo.activity.api.model.RefreshBody as RefreshTokenRequest
import com.misazo.activity.api.model.LoginOTPWithTelnoBody as RegisterTelNo
import com.misazo.activity.api.model.RequestResendOTPBody as ResendOtpRequest
import okhttp3.ResponseBody as ResponseBody2
import com.misazo.activity.api.model.RedeemCodeResponse as ResultMessage
import com.misazo.activity.api.model.SignUpWithEmailResponse as SignUpEmailResponse
import com.misazo.sport.data.model.vod.SportVODListResponse as SportListResponse
import com.misazo.activity.api.model.UpdateSubProfileResponse as SubProfileUpdateResponse
import com.misazo.activity.api.model.PurchasedSuccessResponse as TextMessage
import com.misazo.activity.api.model.ResendTargetResponse as TokenPostBody
import com.misazo.activity.api.model.TrackCampaignBody as TrackingEvent
import com.misazo.activity.api.model.CheckConsentResponse as UrlProgress
import com.misazo.activity.api.model.AcceptConsentFormBody as Version
import com.chuckerteam.chucker.api.ChuckerInterceptor as CacheInterceptor
import com.google.gson.Gson as GsonHolder
import retrofit2.converter.gson.GsonConverterFactory as xx6
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.converter.gson.GsonConverterFactory as xx6

/**
 * Retrofit builds a dynamic proxy from these declarations, so each method only describes a
 * request. Paths resolve against the base URL of the Retrofit instance that created the proxy, and
 * nothing is sent until the caller runs execute or enqueue on the returned Call.
 */
interface ApiClient {

    /**
     * This request alone sends the DEVICE_ID header; no other method here uses it.
     */
    @GET("account/profile")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProfile(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Header(DEVICE_ID) deviceId: String
    ): Call<DataWrapper5>

    /**
     * Kotlin default arguments are filled in at the call site before Retrofit sees them, so a call
     * that omits them sends X-Monomax-Subprofile: 0 and limit=20.
     */
    @GET("home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHomeFeed(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int = 0,
        @Query("limit") limit: Int = 20
    ): Call<HomeFeedResponse>

    ///sports/matches/id
    @GET("sports/matches/{id}")
    fun getSportMatchDetail(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int = 0,
        @Path("id") matchID:Int,
        @Query("limit")limit:Int = 50,
    ): Call<ResponseBody2>


    /**
     * Retrofit repeats a List query once per element, so two competitions add the competition[]
     * parameter twice and an empty list adds none. No Accept header is fixed here, unlike
     * getHomeFeed.
     */
    @GET("sports/vods")
    fun getSportListFeed(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int = 0,
        @Query("type") type :String,
        @Query("competition[]") competition : List<String>,
        @Query("page")page :Int,
        @Query("limit")limit :Int = 50,
        ): Call<SportListResponse>

    /**
     * Unlike getHomeFeed, this method and getHomeSeriesFeed take no sub-profile header, so the
     * request carries only the three common headers and the limit.
     */
    @GET("movie/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHomeMovieFeed(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Query("limit") limit: Int = 20,
    ): Call<HomeFeedResponse>

    @GET("series/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHomeSeriesFeed(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Query("limit") limit :Int = 20
    ): Call<HomeFeedResponse>


    /**
     * A null subProfileId or features makes Retrofit leave that header or query out entirely,
     * while availability is always sent. productId is written into the path.
     */
    @GET("products/{productId}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductDetail(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int?,
        @Path("productId") productId: Int,
        @Query("availability") availability: String,
        @Query("features") features: String? = null,
    ): Call<DataHolder3>

    /**
     * Uses the same path parameter as getProductDetail but sends no sub-profile header and no
     * query, so the request is the same for every sub-profile.
     */
    @GET("products/{productId}/related")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductRelated(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Path("productId") productId: Int,
    ): Call<ItemListHolder>

    @GET("products/{productId}/trailers")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductTrailers(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Path("productId") productId: Int
    ): Call<ProductTrailersResponse>

    /**
     * The defaults ask for page 1 with up to 100 items. Pass a higher page to read further, and a
     * null subProfileId drops the header.
     */
    @GET("fav")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getFavorites(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language")acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int?,
        @Query("page") page :Int = 1,
        @Query("limit") limit: Int = 100
    ): Call<PaginatedResult>


    /**
     * The response is read as Any, so Gson yields generic maps or lists and callers get no typed
     * fields. updateSubProfile posts the same body type to subprofile/update and gets a typed
     * response.
     */
    @POST("subprofile/add")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun addSubProfile(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body subProfileBody: ChildProfile2
    ): Call<Any>

    @GET("devices")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getDevices(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage:String,
    ): Call<ItemListHolder3>

    @GET("subprofile/avatars")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSubProfileAvatarTemplates(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<SubProfileAvatarsResponse>

    /**
     * channel is URL-encoded into the path. getPackagesList takes the same channel value plus an
     * optional category filter.
     */
    @GET("package-categories/{channel}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPackagesCategory(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Path("channel") channel:String,
    ): Call<PackagesCategoryResponse>

    /**
     * A null category_id leaves the filter out of the query string, so the default call lists
     * packages without a category restriction.
     */
    @GET("packages/{channel}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPackagesList(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Path("channel") channel: String,
        @Query("category_id") category_id: Int? = null,
    ): Call<PackagesListResponse>


    @GET("payment/history/cash_purchases")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPurchaseHistory(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<RecordList>

    @GET("{productType}/nav")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getGenresNavList(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Path("productType") productType: String,
    ): Call<GenreResponse>


    @GET("configs/nav_items")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getNavigationBar(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage:String,
    ): Call<DataWrapper2>

    /**
     * Both path values are encoded in order into catalogs/{catalog_id}/{catalog_key}. limit has no
     * default here, so every caller must supply one.
     */
    @GET("catalogs/{catalog_id}/{catalog_key}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getCatalogList(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage:String,
        @Path("catalog_id") catalogId:Int,
        @Path("catalog_key") catalogKey:String,
        @Query("limit")limit:Int,
    ): Call<CatalogListResponse>



    @GET("search/options")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchOptions(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<SearchOptionsResponse>


    /**
     * This method shares its response type with getSearchResult and getHighlights, so one parser
     * handles popular titles, keyword results and highlights.
     */
    @GET("search/title/popular")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchPopularTitle(
        @Header(AUTHORIZATION) authorization: String,
    @Header(USER_AGENT) userAgent: String,
    @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<HighlightsResponse>

    /**
     * Paging is driven entirely by the caller: page and limit are required and sent as given, for
     * example page=1&limit=20 next to q.
     */
    @GET("search/keyword")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchResult(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Query("q") searchTerm: String,
        @Query("page") page :Int,
        @Query("limit") limit: Int
    ): Call<HighlightsResponse>



    /**
     * All five filters are required and are sent even when they hold empty strings, because
     * Retrofit leaves out only null query values.
     */
    @GET("search/product")
    @Headers(ACCEPT_APPLICATION_JSON)
     fun getSearchProductList(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Query("kind")kind:String,
        @Query("genre")genre:String,
        @Query("sort")sort:String,
        @Query("page") page :Int,
        @Query("limit") limit: Int,
    ): Call<Payload>

    /**
     * include_tbc is sent as 1 by default. An Int is never omitted, so passing 0 sends
     * include_tbc=0.
     */
    @GET("shortclips")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getShortClips(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Query("limit") limit: Int = 50,
        @Query("include_tbc") include_tbc: Int = 1,
    ): Call<ShortClipsResponse>

    /**
     * platform is a required query value, and the Any response leaves parsing of the options to
     * the caller.
     */
    @GET("products/{product_id}/episodes/{episode_id}/fasttrack_packages")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getFastTrackOption(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Path("product_id") productId:Int,
        @Path("episode_id") episodeId:Int,
        @Query("platform")platform:String,
    ): Call<Any>

    /**
     * Both inbox reads and postInboxMaskAsRead take a nullable sub-profile, so a null id sends the
     * request without X-Monomax-Subprofile.
     */
    @GET("inbox/recent")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getInboxRecent(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int?,
    ): Call< TaggedMessage>

    @GET("inbox/unreadcount")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getInboxUnreadCount(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int?,
    ): Call< Envelope>

    /**
     * Sends no Authorization header, so this request does not depend on a signed-in session.
     */
    @GET("highlights")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHighlights(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<HighlightsResponse>

    @POST("account/accept_consent")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun acceptConsent(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body acceptConsentFormBody: Version,
    ): Call<Any>

    @GET("account/check_consent")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun checkConsent(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<UrlProgress>

    @POST("player/closed")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun closedPlayer(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<Any>

    @POST("track/campaign")
    @Headers(ACCEPT_APPLICATION_JSON)
     fun postTrackCampaign(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body postTrackCampaignBody: TrackingEvent
    ): Call<Any>

    @POST("track/inapp_purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun trackInAppPurchase(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body postBody: AdPackageKey
    ): Call<Any>

    @POST("subprofile/update")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun updateSubProfile(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body subProfileBody: ChildProfile2
    ): Call<SubProfileUpdateResponse>

    /**
     * Deletion is a POST with an ItemId body, not an HTTP DELETE. deleteDevice below puts its id
     * in the path instead.
     */
    @POST("subprofile/delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteSubProfile(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body deleteSubProfileBody: ItemId
    ): Call<Any>

    /**
     * deviceId is an Int that goes into the path, unlike the device-id header string sent by
     * getProfile.
     */
    @POST("devices/{id}/remove")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteDevice(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Path("id") deviceId: Int
    ): Call<Any>


    @GET("account/can_delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getCanDelete(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<Any>


    /**
     * getCanDelete is a GET and getDeleteAccount is a POST despite the shared get prefix. Only
     * this one sends a body.
     */
    @POST("account/delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getDeleteAccount(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body deletePostBody: DeletePostBody
    ): Call<Any>

    @POST("subscription/google/purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postPurchasedSuccessGoogle(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body purchasedSuccessBody: PurchaseRecord
    ): Call<TextMessage>


    /**
     * The push token body goes out together with an optional sub-profile header, so a null id
     * registers without that header.
     */
    @POST("register_push_notification")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postRegisterPushNotification(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int?,
        @Body postPushNotificationBody: DeviceSession2
    ): Call<Any>

    @POST("inbox/markasread")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postInboxMaskAsRead(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int?,
    ): Call<Any>

    /**
     * subProfileId is a non-null Int with no default here, so every progress update must name a
     * sub-profile. Both ids fill the path in order, for example products/10/3/watch.
     */
    @POST("products/{productId}/{episodeId}/watch")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun updateWatchProgress(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(SUBPROFILE) subProfileId:Int,
        @Path("productId") productId: Int,
        @Path("episodeId") episodeId: Int,
        @Body watchProgressBody: Span
    ): Call<Any>

    /**
     * Sends no Authorization and no fixed Accept header. Its result type is the same as
     * requestCrossDeviceToken's.
     */
    @POST("account/devicetoken")
    fun  requestQRDeviceToken(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<DataHolder>

    /**
     * loginWithQRPolling and allowDeviceLoginQR post the same AuthToken body and parse the same
     * response type. Only the second adds Authorization.
     */
    @POST("account/devicelogin")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun loginWithQRPolling(
        @Body qrLoginBody: AuthToken,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,

        ): Call<QrLoginPollingResponse>

    @POST("account/allowdevice")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun  allowDeviceLoginQR(
        @Body qrLoginBody: AuthToken,
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,

        ): Call<QrLoginPollingResponse>


    @POST("code/redeem")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun redeemCode(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body redeemCodeBody: SourceCode
    ): Call<ResultMessage>


    @POST("account/xd/token")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun requestCrossDeviceToken(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body tokenPostBody: TokenPostBody
    ): Call< DataHolder>


    //create_password
    @POST("account/create_password")
    @Headers(ACCEPT_APPLICATION_JSON,"Accept-Language: th,en")
    fun createPassword(
        @Header(AUTHORIZATION) authorization: String,
        @Body credentials: PasswordCredentials,
        @Header(USER_AGENT) userAgent: String

    ): Call<StatusMessage>

    // new_password
    @POST("account/new_password")
    @Headers(ACCEPT_APPLICATION_JSON,"Accept-Language: th,en")
    fun changePassword(
        @Body credentials: Credentials4,
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,

    ): Call<StatusMessage>


    /**
     * signUpWithEmail2Only and signUpWithEmail2 post to the same path with different body types,
     * and this one fixes no Accept header. signUpWithTelNoOnly and signUpWithTelNo differ in the
     * same way.
     */
    @POST("signup/email2")
    fun signUpWithEmail2Only(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body signUpWithEmailBodyOnly: SignUpWithEmailBodyOnly
    ): Call<SignUpEmailResponse>



    @POST("signup/email2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun signUpWithEmail2(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body signUpWithEmailBody: LoginRequest2
    ): Call<SignUpEmailResponse>


    @POST("signup/telno")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun signUpWithTelNo(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body signUpTelNoPostBody: LoginRequest
    ): Call<RefHolder>

    @POST("signup/telno")
    fun signUpWithTelNoOnly(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body signUpTelNoPostBodyOnly: TelnoVersion
    ): Call<RefHolder>


    /**
     * signUpResendOTP2 and signUpResendOTP send the same body type to different paths and share a
     * response type. Only the second fixes an Accept header.
     */
    @POST("signup/email2_resend")
    fun signUpResendOTP2(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body requestResendOTPBody: ResendOtpRequest
    ): Call<RefValue>

    @POST("signup/email2_verify")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun signUpVerifyEmail(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body body: VariantCode
    ): Call<StatusResponse2>

    @POST("signup/telno_verify")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun signUpVerifyTelNo(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body verifyTelNoBody: StatusCode
    ): Call<StatusResponse2>

    @POST("signup/otp_resend")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun signUpResendOTP(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body requestResendOTPBody: ResendOtpRequest
    ): Call<RefValue>

    /**
     * The three account password-2 methods list language before user agent. Retrofit binds
     * arguments by annotation, so parameter order matters only to Kotlin callers passing arguments
     * by position.
     */
    @POST("account/forget_password2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun forgetPassword2(
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(USER_AGENT) userAgent: String,
        @Body forgetPassword2Body: ForgetPasswordBody
    ): Call<ForgetPassword2Response>


    @POST("account/verify_forget_password2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun verifyForgetPassword2(
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(USER_AGENT) userAgent: String,
        @Body verifyForgetPassword2Body: RefCode
    ): Call<ErrorResponse3>

    @POST("account/new_password2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun setNewPassword2(
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Header(USER_AGENT) userAgent: String,
        @Body newPassword2Body: LoginCredentials
    ): Call<DataStoreError>

    @POST("account/verify_forget_password_telno")
    @Headers(ACCEPT_APPLICATION_JSON,"Accept-Language: th,en")
    fun verifyForgetPasswordByTelNo(
        @Body verifyForgetPasswordTelNoBody: VerifyForgetPasswordTelNoBody,
        @Header(USER_AGENT) userAgent: String

    ): Call<VerifyForgetPasswordTelNoResponse>


    @POST("account/forget_password_telno")
    @Headers(ACCEPT_APPLICATION_JSON,"Accept-Language: th,en")
    fun requestResetPasswordByTelNo(
        @Body forgetPasswordTelNoBody: ForgetPasswordTelNoBody,
        @Header(USER_AGENT) userAgent: String

    ): Call<ErrorResponse>


    @POST("account/forget_password_email")
    @Headers(ACCEPT_APPLICATION_JSON,"Accept-Language: th,en")
    fun requestResetPasswordByEmail(
        @Body forgetPasswordEmailBody: EmailAddress,
        @Header(USER_AGENT) userAgent: String

    ): Call<ApiStatus>


    @POST("account/resend_forget_password_telno")
    @Headers(ACCEPT_APPLICATION_JSON,"Accept-Language: th,en")
    fun requestResendPasswordByTelNo(
        @Body resendForgetPasswordTelNoBody: PageRef,
        @Header(USER_AGENT) userAgent: String

    ): Call<ResendPasswordResponse>

    /**
     * The four login methods and refreshAuth share one response type, so the same handling serves
     * every login variant below and token refresh.
     */
    @POST("account/login")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun login(
        @Body loginBody: Credentials2,
        @Header(USER_AGENT) userAgent: String,

        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<PermanentDeleteResponse>

    @POST("account/login3bb")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun login3BB(
        @Body threeBBLoginBody: ThreeBBLoginBody,
        @Header(USER_AGENT) userAgent: String,

        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<PermanentDeleteResponse>

    /**
     * login3BBBox and loginAISBox reuse ThreeBBLoginBody but post to account/loginstb and
     * account/aislogin.
     */
    @POST("account/loginstb")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun login3BBBox(
        @Body threeBBLoginBody: ThreeBBLoginBody,
        @Header(USER_AGENT) userAgent: String,

        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<PermanentDeleteResponse>

    @POST("account/aislogin")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun loginAISBox(
        @Body threeBBLoginBody: ThreeBBLoginBody,
        @Header(USER_AGENT) userAgent: String,

        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<PermanentDeleteResponse>

    /**
     * Sends no Authorization or Accept-Language header, so the refresh body is the only credential
     * in the request.
     */
    @POST("refresh_token")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun refreshAuth(
        @Body refreshBody: RefreshTokenRequest,
        @Header(USER_AGENT) userAgent: String,

    ): Call<PermanentDeleteResponse>

    /**
     * loginOPTWithEmail and loginOPTWithTelno hit the same account/otplogin path with different
     * body types. Only the telno variant fixes an Accept header.
     */
    @POST("account/otplogin")
    fun loginOPTWithEmail(
        @Body loginBody: EmailRequest,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<OtpLoginResponse>

    /**
     * Fixes no Accept header, unlike verifyOTPToLogin below.
     */
    @POST("account/otplogin_resend")
    fun loginResendOTP(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Body requestResendOTPBody: RefData
    ): Call<RefToken>

    @POST("account/otplogin_verify")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun verifyOTPToLogin(
        @Body loginBody: ReferralCode,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<ApiResponse>


    @POST("account/otplogin")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun loginOPTWithTelno(
        @Body loginBody: RegisterTelNo,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<OtpLoginResponse>


    /**
     * Returns the same type as login, while verifyOTPToLogin returns ApiResponse.
     */
    @POST("account/otplogin_choose")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun verifyOTPToLoginChoose(
        @Body loginBody: CandidateCredentials,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
    ): Call<PermanentDeleteResponse>

    /**
     * Both query values are required; getFastTrackOption also sends platform as a query.
     */
    @GET("packages/verify_prepurchase")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun verifyPrePurchase(
        @Header(AUTHORIZATION) authorization: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) acceptLanguage: String,
        @Query("platform") platform:String,
        @Query("buying_sku") buying_sku:String,
    ): Call<ApiResponse2>

    /**
     * This is a named companion, so Kotlin code reaches its members as ApiClient.X, and the name
     * ApiServiceHolder qualifies the field inside setRemoteConfigInstance.
     */
    companion object ApiServiceHolder {

        // These must be const because Kotlin allows only compile-time constants inside annotation
        // arguments. HTTP matches header names without regard to case, so the mixed casing has no
        // effect.
        const val DEVICE_ID = "x-monomax-device-id"
        const val SUBPROFILE = "X-Monomax-Subprofile"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val USER_AGENT = "User-Agent"
        const val AUTHORIZATION = "Authorization"
        // @Headers entries take the form "Name: value", which is why this constant holds both the
        // name and the value.
        const val ACCEPT_APPLICATION_JSON = "Accept: application/json"

        // Only init writes this field. It is read only when the OkHttp client is first built with
        // the interceptor enabled, and an unset value then throws
        // UninitializedPropertyAccessException.
        private lateinit var appContext: Context
        // Kotlin's default lazy is synchronized, so the first getInstance builds one Retrofit
        // proxy and every later call returns it. The base URL is read at that moment, so later
        // changes to AppSession.BASE_API_URL do not reach this client. Retrofit rejects a base URL
        // whose path does not end in a slash.
        private val instance: ApiClient by lazy {
            Retrofit.Builder().apply {
                baseUrl(AppSession.BASE_API_URL)
                client(getOkHttpClient())
                // Gson converts request bodies and responses. A ResponseBody return, as in
                // getSportMatchDetail, skips Gson and goes through Retrofit's built-in converters.
                addConverterFactory(xx6.create(GsonHolder()))
            }.build().create(ApiClient::class.java)
        }

        // One OkHttpClient is shared by the main client and updateRemoteConfigServiceInstance, so
        // both use the same connection pool and interceptor setup.
        private val okHttpClientLazy: OkHttpClient by lazy {

            val builder = OkHttpClient.Builder()

            // AppFlags.interceptorDisabled is read once, when this lazy runs; changing it later
            // does not alter the client already built.
            if(!AppFlags.interceptorDisabled) {

                // Create CacheInterceptor with Builder
                val cacheInterceptor = CacheInterceptor.Builder(appContext).build()

                // Chucker's interceptor records each request and response for in-app inspection.
                // Adding it through interceptors() makes it an application interceptor.
                builder.interceptors().add(cacheInterceptor)
            }
            // Build client
            builder.build()

        }

        // Storing applicationContext means the static field holds the application context, not
        // whatever Activity or Service was passed in.
        fun init(context: Context) {
            appContext = context.applicationContext
        }


        private fun getOkHttpClient(): OkHttpClient {
            return okHttpClientLazy
        }


        // Property form of getInstance, so Kotlin callers can read ApiClient.serviceInstance.
        val serviceInstance: ApiClient
            get() = getInstance()

        // Stays null until getRemoteConfigServiceInstance, setRemoteConfigInstance or
        // updateRemoteConfigServiceInstance assigns it.
        private var remoteConfigInstance: ApiClient? = null
        fun getInstance(): ApiClient {

            return instance
        }

        // Returns the current value without building one, so the result may be null.
        // getRemoteConfigServiceInstance creates the client on demand.
        fun getRemoteConfigInstance(): ApiClient? {
            return remoteConfigInstance
        }

        /**
         * Get the server side api instance
         *
         * @return instance of the ApiClient
         */
        fun getRemoteConfigServiceInstance(): ApiClient {
            // The client is built once and reused while the field stays non-null. This builder
            // passes no client, so Retrofit creates its own default OkHttpClient without the
            // interceptor above.
            if (remoteConfigInstance == null) {
                val retrofit =
                    Retrofit.Builder()
                        .baseUrl(AppSession.REMOTE_BASE_API_URL)
                        .addConverterFactory(xx6.create(GsonHolder()))
                        .build()
                remoteConfigInstance = retrofit.create(ApiClient::class.java)
            }
            val remoteBaseApiUrl = AppSession.REMOTE_BASE_API_URL
            val messageBytes = byteArrayOf()
            // Decodes messageBytes in place with the given key, then logs them as interned UTF-8
            // text followed by the remote base URL.
            decryptInPlace(messageBytes,
                byteArrayOf())
            Logger.log(String(messageBytes, Charsets.UTF_8).intern() + remoteBaseApiUrl)
            // The field is non-null at this point because the block above filled it when it was
            // empty.
            return remoteConfigInstance!!
        }
        // Passing null makes the next getRemoteConfigServiceInstance build a new client. The
        // ApiServiceHolder prefix is needed because the parameter shadows the field.
        fun setRemoteConfigInstance(remoteConfigInstance: ApiClient?) {
            ApiServiceHolder.remoteConfigInstance = remoteConfigInstance
        }
        // Always replaces the remote client. It reads AppSession.REMOTE_BASE_API_URL at call time
        // and, unlike getRemoteConfigServiceInstance, attaches the shared OkHttpClient and its
        // interceptor.
        fun updateRemoteConfigServiceInstance(){
            val retrofit =
                Retrofit.Builder()
                    .baseUrl(AppSession.REMOTE_BASE_API_URL)
                    .client(getOkHttpClient())
                    .addConverterFactory(xx6.create(GsonHolder()))
                    .build()
            remoteConfigInstance = retrofit.create(ApiClient::class.java)
        }

        // Restores encoded string bytes in place with the given key: whole 4-byte words first, then the tail bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // The setup branch binds buffer and keyBytes to data and key themselves, not to
            // copies, so every write below lands in the caller's arrays.
            lateinit var buffer: ByteArray
            lateinit var keyBytes: ByteArray
            // remainder holds the byte count past the last whole word, offset the start of the
            // current word, and tailIndex the countdown used by the tail steps.
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            // state drives a dispatch loop: each pass turns it into a selector and runs the
            // matching branch until the return branch is reached.
            var state = 1180709023
            while (true) {
                // The selector is derived from state by fixed arithmetic and WordMix.combine, so
                // raw state values never appear as branch labels. Changing any constant here
                // reroutes the whole loop.
                val shiftedState = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val highBits = state ushr 8
                // flag starts at 1 on every pass; the setup branch and the tail-start branch clear
                // it to choose their next state.
                var flag = 1
                val rotated = WordMix.combine(highBits, shiftedState, 1, (-1 - highBits) or (-1 - shiftedState))
                // (x xor c) + 2(x and c) equals x + c, so stateSum is rotated plus a fixed
                // constant.
                val stateSum = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
                // This value is preset for the pass. A branch that continues without assigning
                // state, such as the below-one case in the remainder branch, resumes from it.
                state = 986083301
                when (stateSum - 814310662 - (stateSum and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer.size
                        val tail = 0 - (0 - remainder)
                        // 0 - (0 - remainder) is remainder, and (a and not b)*2 - (a xor b) is a -
                        // b, so the key index is size minus remainder. For 7 bytes that is index
                        // 4, the first tail byte.
                        val value = keyBytes[(length and tail.inv()) * 2 - (length xor tail)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // tailIndex takes the tail length before the tail steps run.
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // For an offset that is a multiple of 4 this gives offset + 3, and
                        // thirdIndex below gives offset + 2. At offset 0 they are 3 and 2.
                        // secondIndex comes from OffsetMix.combine.
                        val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes[highIndex].toInt()
                        val keyHighShifted = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                                (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyBytes[thirdIndex].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHighShifted or (keyThirdShifted.inv() or 0xb46b5cf6.toInt())) -
                                ((keyThirdShifted and 0xb46b5cf6.toInt()) or keyHighShifted)).inv()
                        val secondIndex = OffsetMix.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keySecond = keyBytes[secondIndex].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        // The four key bytes are merged into one word, with the byte at offset
                        // lowest and the byte at highIndex highest. The data bytes are merged the
                        // same way below.
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keySecondShifted + keyUpper - (keySecondShifted and keyUpper)) and keyLow.inv()) + keyLow
                        val dataHigh = buffer[highIndex].toInt()
                        val dataHighShifted = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                                (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = buffer[thirdIndex].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataHighShifted or (dataThirdShifted.inv() or 0xaf2f3113.toInt())) -
                                ((dataThirdShifted and 0xaf2f3113.toInt()) or dataHighShifted)).inv()
                        val dataSecond = buffer[secondIndex].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperBits = WordMix.combine(dataSecondShifted, dataUpper, 1, (-1 - dataSecondShifted) or (-1 - dataUpper))
                        val dataWord = dataUpperBits - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataUpperBits)
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // (x xor c) + 2(x and c) equals x + c, so this adds a fixed constant to
                        // the key word. word below is mixedKey + dataWord - 2(mixedKey and
                        // dataWord), which is their XOR.
                        val mixedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = mixedKey + dataWord - (mixedKey and dataWord) * 2
                        // The result is written back little-endian into the same four positions it
                        // was read from.
                        buffer[offset] = word.toByte()
                        buffer[secondIndex] = (word ushr 8).toByte()
                        buffer[thirdIndex] = (word ushr 16).toByte()
                        buffer[highIndex] = (word ushr 24).toByte()
                        // (x xor 4) + 2(x and 4) equals x + 4, which moves to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val tail = TailMix.combine(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        // (a and not b)*2 - (a xor b) equals a - b, so the loop continues while
                        // offset is below size minus the value from TailMix.combine. Once offset
                        // reaches that limit, the branch falls out of the when to the final state
                        // assignment.
                        val wordLimit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        if ((((if (position < wordLimit) -1 else if (position == wordLimit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // For 7 bytes remainder is 3. The check below asks whether it is under 1,
                        // meaning no tail bytes, and picks the next state from the answer.
                        remainder = buffer.size % 4
                        val wide = remainder.toLong()
                        val belowOne = ((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    // (a xor b) + 2(a and b) equals a + b, so two key bytes are added as bytes and
                    // the sum is stored in the key array. The caller's key is therefore changed by
                    // this call. Both indices come from the mixer helpers.
                    298177592 -> {
                        val length = buffer.size
                        val negatedTail = 0 - tailIndex
                        val keyIndex = TailIndexMix.combine(
                            0,
                            (length and 2) or TailMaskMix.combine(negatedTail, -4, 1, length),
                            negatedTail * 3,
                            1
                        )
                        val current = keyBytes[keyIndex]
                        val length2 = buffer.size
                        val backIndex = 0 - negatedTail
                        val merged = backIndex or length2
                        val other = keyBytes[KeyIndexMix.combine(backIndex, 2, merged, length2 xor backIndex xor merged)]
                        keyBytes[keyIndex] = ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // The only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = buffer.size
                        val negatedTail = 0 - tailIndex
                        val length2 = buffer.size
                        val inverted = negatedTail.inv()
                        val dataByte = buffer[(length2 or negatedTail) - (0xd8e528c6.toInt() and inverted and length2) +
                                ((negatedTail or 0xd8e528c6.toInt()) and length2)]
                        val length3 = buffer.size
                        val keyByte = keyBytes[(length3 xor inverted) + (length3 or negatedTail) * 2 + 1]
                        // (n or L)*2 - (L xor n) equals L + n, and n is -tailIndex, so the written
                        // index is size minus tailIndex; the key byte index reduces the same way.
                        // The stored value k - d + 2(not k and d) equals k xor d.
                        buffer[(length or negatedTail) * 2 - (length xor negatedTail)] =
                            ((keyByte - dataByte).toByte() +
                                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // not t plus 2t equals t - 1, so remainder counts down. The test of
                        // tailIndex below 2 then picks the next state.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val wide = tailIndex.toLong()
                        val belowTwo = ((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    // Setup: (a and not b) - (not a and b) equals a - b, so the test is size minus
                    // size%4 ≤ 0. That holds for sizes under 4; a 6-byte array gives 4 and keeps
                    // flag at 1.
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        keyBytes = key
                        buffer = data
                        offset = 0
                        continue
                    }
                    else -> {}
                }
                // Reached by unmatched selectors and by the word branch once its limit is hit; the
                // next pass continues from this state.
                state = 1621215041
            }
        }
    }
}
