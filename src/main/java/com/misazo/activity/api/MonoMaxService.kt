/*
 * Declares the app's HTTP API as a Retrofit interface, where each method maps to one endpoint and
 * returns an unexecuted Call whose JSON body Gson parses into the named model type, except where
 * the return type is a raw ResponseBody. The Retrofit builders here add no interceptor, so callers
 * pass the per-request headers on every call as arguments: authorization token, user agent,
 * language and an optional sub-profile id. The companion object builds two service instances, one
 * lazily against Config.BASE_API_URL and one on demand against Config.REMOTE_BASE_API_URL. Callers
 * pick an instance, invoke a method, then execute or enqueue the Call it returns. Header names
 * live in the companion as constants so the annotations can refer to them.
 */
package com.misazo.activity.api

import com.misazo.activity.Config
import com.misazo.activity.api.model.AcceptConsentFormBody
import com.misazo.activity.api.model.AcceptConsentResponse
import com.misazo.activity.api.model.AddSubProfileResponse
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.BottomNavMenuResponse
import com.misazo.activity.api.model.BuyPackageStatusResponse
import com.misazo.activity.api.model.CatalogHomeResponse
import com.misazo.activity.api.model.CatalogListResponse
import com.misazo.activity.api.model.CategoriesResponse
import com.misazo.activity.api.model.ChangePasswordBody
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.api.model.CreatePasswordBody
import com.misazo.activity.api.model.DeleteAccountResponse
import com.misazo.activity.api.model.DeleteSubProfileBody
import com.misazo.activity.api.model.DeleteSubProfileResponse
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.DevicesDeletedResponse
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.api.model.EngagementScoreResponse
import com.misazo.activity.api.model.FacebookLoginBody
import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import com.misazo.activity.api.model.FastTrackExtraPackagesPurchasedBody
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.FastTrackPurchaseHistoryResponse
import com.misazo.activity.api.model.FastTrackPurchaseSuccessBody
import com.misazo.activity.api.model.FavoriteAddedResponse
import com.misazo.activity.api.model.FavoriteDeletedResponse
import com.misazo.activity.api.model.FavoritesListResponse
import com.misazo.activity.api.model.ForgetPassword2Body
import com.misazo.activity.api.model.ForgetPassword2Response
import unnamed.EmailAddress
import com.misazo.activity.api.model.ForgetPasswordEmailResponse
import com.misazo.activity.api.model.ForgetPasswordTelNoBody
import com.misazo.activity.api.model.ForgetPasswordTelNoResponse
import com.misazo.activity.api.model.GenericResponse
import com.misazo.activity.api.model.GenresResponse
import com.misazo.activity.api.model.HistoryResponse
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.InboxMaskAsReadResponse
import com.misazo.activity.api.model.InboxResponse
import com.misazo.activity.api.model.InboxUnreadCountResponse
import com.misazo.activity.api.model.LiveHomeResponse
import com.misazo.activity.api.model.LiveProgramResponse
import unnamed.PasswordLoginRequest
import com.misazo.activity.api.model.LoginOTPBody
import com.misazo.activity.api.model.LoginOTPChooseBody
import com.misazo.activity.api.model.LoginOTPResponse
import com.misazo.activity.api.model.LoginOTPWithTelnoBody
import com.misazo.activity.api.model.LoginResendOTPBody
import com.misazo.activity.api.model.LoginResendOTPResponse
import com.misazo.activity.api.model.LogoutResponse
import com.misazo.activity.api.model.MovieListByCategoryTypeResponse
import com.misazo.activity.api.model.NewPassword2Body
import com.misazo.activity.api.model.NewPassword2Response
import com.misazo.activity.api.model.PackageStatusResponse
import com.misazo.activity.api.model.PackagesCategoryResponse
import com.misazo.activity.api.model.PackagesListResponse
import com.misazo.activity.api.model.PostPushNotificationBody
import com.misazo.activity.api.model.PostPushNotificationResponse
import com.misazo.activity.api.model.ProductListByGenreResponse
import com.misazo.activity.api.model.ProductResponse
import com.misazo.activity.api.model.ProfileResponse
import com.misazo.activity.api.model.PurchaseHistoryResponse
import com.misazo.activity.api.model.PurchasedSuccessGoogleBody
import com.misazo.activity.api.model.PurchasedSuccessHMSBody
import com.misazo.activity.api.model.PurchasedSuccessResponse
import unnamed.AuthToken
import com.misazo.activity.api.model.QRLoginPollingResponse
import unnamed.SourceCode
import com.misazo.activity.api.model.RedeemCodeResponse
import com.misazo.activity.api.model.RefreshBody
import com.misazo.activity.api.model.Related2Response
import com.misazo.activity.api.model.RelatedResponse
import com.misazo.activity.api.model.RemindAddedResponse
import com.misazo.activity.api.model.RemindDeletedResponse
import com.misazo.activity.api.model.RequestResendOTPBody
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.ResendEmailBody
import com.misazo.activity.api.model.ResendEmailResponse
import com.misazo.activity.api.model.ResendForgetPasswordTelNoBody
import com.misazo.activity.api.model.ResendForgetPasswordTelNoResponse
import com.misazo.activity.api.model.ResendPasswordResponse
import com.misazo.activity.api.model.ResendTargetResponse
import com.misazo.activity.api.model.SearchOptionsResponse
import com.misazo.activity.api.model.SearchPopularKeywordResponse
import com.misazo.activity.api.model.SearchProductListResponse
import com.misazo.activity.api.model.SearchResultResponse
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.api.model.SignUpTelNoPostBody
import com.misazo.activity.api.model.SignUpTelNoPostBodyOnly
import com.misazo.activity.api.model.SignUpTelNoResponse
import com.misazo.activity.api.model.SignUpWithEmailBody
import com.misazo.activity.api.model.SignUpWithEmailBodyOnly
import com.misazo.activity.api.model.SignUpWithEmailResponse
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.api.model.StatusResponse
import com.misazo.activity.api.model.StreamResponse
import com.misazo.activity.api.model.SubProfileAvatarsResponse
import com.misazo.activity.api.model.SubProfileBody
import com.misazo.activity.api.model.ThreeBBLoginBody
import com.misazo.activity.api.model.TrackCampaignBody
import com.misazo.activity.api.model.TrackInAppPurchasedBody
import com.misazo.activity.api.model.TrackInAppPurchasedResponse
import com.misazo.activity.api.model.TrailersResponse
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.api.model.UpdateSubProfileResponse
import com.misazo.activity.api.model.VerifyAuthResponse
import com.misazo.activity.api.model.VerifyEmailBody
import com.misazo.activity.api.model.VerifyEmailResponse
import com.misazo.activity.api.model.VerifyForgetPassword2Body
import com.misazo.activity.api.model.VerifyForgetPassword2Response
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoBody
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoResponse
import com.misazo.activity.api.model.VerifyPrePurchaseResponse
import com.misazo.activity.api.model.VerifyTelNoBody
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.api.model.WatchProgressBody
import com.misazo.activity.api.model.WatchProgressUpdateResponse
import com.misazo.data.eventtracker.Event2Response
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import com.misazo.sport.data.model.vod.SportVODListResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import timber.log.Timber

/**
 * Every method returns a retrofit2.Call that does no I/O until execute() or enqueue() runs it. A
 * Call may run only once, so each attempt of a repeated request needs a new method invocation or
 * clone(). On a non-2xx status Retrofit leaves body() null and puts the payload in errorBody(); it
 * does not throw.
 */
interface MonoMaxService {

    /**
     * Gson serializes the request body to JSON. All three headers are non-null Strings, so each
     * one is always sent. The AuthResponse result type is shared with every sign-in method below
     * and with refreshAuth, so one handler can store credentials from any of them.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/login")
    fun login(
        @Body loginBody: PasswordLoginRequest,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<AuthResponse>

    /**
     * Differs from login only in the path and the body type, so a caller can reuse the same
     * AuthResponse handling for the Facebook route.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/fblogin")
    fun loginFacebook(
        @Body facebookBody: FacebookLoginBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<AuthResponse>

    /**
     * login3BB, loginAISBox and login3BBBox all take the same ThreeBBLoginBody type and differ
     * only in their paths (login3bb, aislogin, loginstb). Choosing the wrong method sends a
     * well-formed body to a different endpoint, and the compiler cannot catch it.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/login3bb")
    fun login3BB(
        @Body threeBBLoginBody: ThreeBBLoginBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<AuthResponse>

    /**
     * Same inputs and result as login3BB, posted to the aislogin path.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/aislogin")
    fun loginAISBox(
        @Body threeBBLoginBody: ThreeBBLoginBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<AuthResponse>

    /**
     * Same inputs and result as login3BB, posted to the loginstb path.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/loginstb")
    fun login3BBBox(
        @Body threeBBLoginBody: ThreeBBLoginBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<AuthResponse>

    @POST("account/devicetoken")
    fun requestQRDeviceToken(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<DeviceTokenResponse>

    /**
     * Called repeatedly while waiting for a QR login to be approved. Each call reuses the same
     * AuthToken shape.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/devicelogin")
    fun loginWithQRPolling(
        @Body qrLoginBody: AuthToken,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<QRLoginPollingResponse>

    /**
     * Takes the same AuthToken body and returns the same QRLoginPollingResponse as
     * loginWithQRPolling, but also needs Authorization, so it must be sent from a session that is
     * already signed in.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/allowdevice")
    fun allowDeviceLoginQR(
        @Body qrLoginBody: AuthToken,
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<QRLoginPollingResponse>

    /**
     * Uses the same otplogin path as loginOPTWithTelno. The two differ only in body type
     * (EmailAddress versus LoginOTPWithTelnoBody), and this one sends no Accept header, so the
     * JSON fields Gson writes are the only thing that tells email from phone.
     */
    @POST("account/otplogin")
    fun loginOPTWithEmail(
        @Body loginBody: EmailAddress,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<LoginOTPResponse>

    /**
     * Phone-number variant of the otplogin request. It returns the same LoginOTPResponse type as
     * the email variant, so one handler serves both.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/otplogin")
    fun loginOPTWithTelno(
        @Body loginBody: LoginOTPWithTelnoBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<LoginOTPResponse>

    /**
     * Returns VerifyAuthResponse, not AuthResponse. Among the OTP methods here only
     * verifyOTPToLoginChoose produces an AuthResponse, so a successful verify does not by itself
     * yield the model that the other sign-ins return.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/otplogin_verify")
    fun verifyOTPToLogin(
        @Body loginBody: LoginOTPBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<VerifyAuthResponse>

    /**
     * Takes a LoginOTPChooseBody and returns AuthResponse, the same type as login, which ends the
     * OTP sequence on the model the rest of the sign-in code expects.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/otplogin_choose")
    fun verifyOTPToLoginChoose(
        @Body loginBody: LoginOTPChooseBody,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<AuthResponse>

    @POST("account/otplogin_resend")
    fun loginResendOTP(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body requestResendOTPBody: LoginResendOTPBody
    ): Call<LoginResendOTPResponse>

    /**
     * Sends only the RefreshBody and a user agent, with neither Authorization nor Accept-Language.
     * It returns a full AuthResponse, so a refreshed result can replace stored credentials through
     * the same path as a fresh sign-in.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("refresh_token")
    fun refreshAuth(
        @Body refreshBody: RefreshBody,
        @Header(USER_AGENT) userAgent: String
    ): Call<AuthResponse>

    /**
     * Accept-Language is fixed to "th,en" by the static headers, so there is no lang parameter.
     * The literal "User-Agent" header name equals USER_AGENT, so it is the same header that the
     * other methods send.
     */
    @Headers("Accept: application/json", "Accept-Language: th,en")
    @POST("account/forget_password_telno")
    fun requestResetPasswordByTelNo(
        @Body forgetPasswordTelNoBody: ForgetPasswordTelNoBody,
        @Header("User-Agent") userAgent: String
    ): Call<ForgetPasswordTelNoResponse>

    /**
     * Uses the same fixed headers and the same lack of Authorization as
     * requestResetPasswordByTelNo; only the path and the body and response types differ.
     */
    @Headers("Accept: application/json", "Accept-Language: th,en")
    @POST("account/verify_forget_password_telno")
    fun verifyForgetPasswordByTelNo(
        @Body verifyForgetPasswordTelNoBody: VerifyForgetPasswordTelNoBody,
        @Header("User-Agent") userAgent: String
    ): Call<VerifyForgetPasswordTelNoResponse>

    /**
     * Resend step of the phone-based reset. It has the same static headers and needs no session
     * token.
     */
    @Headers("Accept: application/json", "Accept-Language: th,en")
    @POST("account/resend_forget_password_telno")
    fun requestResendPasswordByTelNo(
        @Body resendForgetPasswordTelNoBody: ResendForgetPasswordTelNoBody,
        @Header("User-Agent") userAgent: String
    ): Call<ResendForgetPasswordTelNoResponse>

    /**
     * Needs Authorization, unlike the reset-by-phone methods, but still fixes the language to
     * "th,en". It returns ChangePasswordResponse, which createPassword also returns.
     */
    @Headers(ACCEPT_APPLICATION_JSON, "Accept-Language: th,en")
    @POST("account/new_password")
    fun changePassword(
        @Body changePasswordBody: ChangePasswordBody,
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String
    ): Call<ChangePasswordResponse>

    /**
     * Authorization comes before the body here, while changePassword puts the body first. Retrofit
     * binds by annotation, so both orders build identical requests from the same values.
     */
    @Headers(ACCEPT_APPLICATION_JSON, "Accept-Language: th,en")
    @POST("account/create_password")
    fun createPassword(
        @Header(AUTHORIZATION) authToken: String,
        @Body createPasswordBody: CreatePasswordBody,
        @Header(USER_AGENT) userAgent: String
    ): Call<ChangePasswordResponse>

    /**
     * Returns DeleteAccountResponse, the same type as getCanDelete, so one parser handles both the
     * eligibility check and the deletion result.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/delete")
    fun getDeleteAccount(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body deletePostBody: ResendPasswordResponse
    ): Call<DeleteAccountResponse>

    /**
     * A GET with no body and a required token. A non-2xx answer shows up as a null body() on the
     * returned Response, not as an exception from execute().
     */
    @GET("account/can_delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getCanDelete(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<DeleteAccountResponse>

    /**
     * Posts the consent form as JSON with the usual three required headers.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/accept_consent")
    fun acceptConsent(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body acceptConsentFormBody: AcceptConsentFormBody
    ): Call<AcceptConsentResponse>

    @GET("account/check_consent")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun checkConsent(
        @Header(AUTHORIZATION) authToken: String?,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<CheckConsentResponse>

    /**
     * Records an extra-package purchase. Its GenericResponse result type is shared with
     * postFastTrackPurchaseSuccess, postAppReviewRequested and both history deletions.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("extrapackages/store_purchased")
    fun postExtraPackagesPurchased(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body body: FastTrackExtraPackagesPurchasedBody
    ): Call<GenericResponse>

    /**
     * Both reminder calls are POSTs with no body, so Retrofit sends an empty body. productId fills
     * {id}; for example, 42 requests products/42/delete_remind. A null subProfileId leaves out the
     * X-Monomax-Subprofile header.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("products/{id}/delete_remind")
    fun deleteRemindUpcoming(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Path("id") productId: Int
    ): Call<RemindDeletedResponse>

    /**
     * Mirror of deleteRemindUpcoming on the remind path, with the same nullable sub-profile header
     * and an empty POST body.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("products/{id}/remind")
    fun addRemindUpcoming(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Path("id") productId: Int
    ): Call<RemindAddedResponse>

    /**
     * Catalog landing data. It needs all three headers and takes no paging arguments.
     */
    @GET("catalogs/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getCatalogHome(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<CatalogHomeResponse>

    /**
     * Both path values are percent-encoded as single segments, so a "/" inside catalogKey becomes
     * %2F instead of adding a level. For example, id 7, key "top picks" and limit 10 request
     * catalogs/7/top%20picks?limit=10.
     */
    @GET("catalogs/{catalog_id}/{catalog_key}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getCatalogList(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("catalog_id") catalogId: Int,
        @Path("catalog_key") catalogKey: String,
        @Query("limit") limit: Int
    ): Call<CatalogListResponse>

    /**
     * Kotlin fills the defaults when the caller leaves them out, so getUpcoming(token, ua, lang)
     * requests upcoming?limit=50&include_tbc=1. getShortClips uses the same two defaults.
     */
    @GET("upcoming")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getUpcoming(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("limit") limit: Int = 50,
        @Query("include_tbc") include_tbc: Int = 1
    ): Call<UpcomingResponse>

    /**
     * productType fills one encoded path segment; for example, "movie" requests movie/genres.
     * getGenresNavList uses the nav segment and parses into the same GenresResponse.
     */
    @GET("{productType}/genres")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getGenresList(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productType") productType: String
    ): Call<GenresResponse>

    /**
     * Same inputs as getGenresList; only the final segment differs (nav instead of genres).
     */
    @GET("{productType}/nav")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getGenresNavList(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productType") productType: String
    ): Call<GenresResponse>

    /**
     * Fetches the bottom navigation configuration and needs all three headers.
     */
    @GET("configs/nav_items")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getNavigationBar(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<BottomNavMenuResponse>

    @GET
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getMovieListByCategoryType(
        @Header(AUTHORIZATION) authToken: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Url url: String
    ): Call<MovieListByCategoryTypeResponse>

    /**
     * page and limit are required Ints with no defaults. categoryName is path-encoded, so spaces
     * and slashes in a name stay inside the one segment.
     */
    @GET("categories/{category_name}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByCategory(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("category_name") categoryName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<ProductListByGenreResponse>

    /**
     * Returns HomeResponse, the type the home feeds use, rather than a product list;
     * getProductListByOrigin has the same shape. Both the title type and the genre fill encoded
     * path segments.
     */
    @GET("{title_type}/genre/{genre}/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByGenre(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("title_type") titleType: String,
        @Path("genre") genreName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<HomeResponse>

    /**
     * Same paging and response type as getProductListByCategory, keyed by a person's name in the
     * path.
     */
    @GET("people/{people_name}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByPeople(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("people_name") peopleName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<ProductListByGenreResponse>

    /**
     * Same paging and response type as getProductListByCategory, keyed by a tag name in the path.
     */
    @GET("tags/{tag_name}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByTag(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("tag_name") tagName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<ProductListByGenreResponse>

    /**
     * The genre is an Int id here, not a name. For example, "series", 12, page 2 and limit 30
     * request series/genres/12?page=2&limit=30.
     */
    @GET("{productType}/genres/{genresID}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByGenres(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productType") productType: String,
        @Path("genresID") genresID: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<ProductListByGenreResponse>

    /**
     * Origin landing page. It returns HomeResponse, like getProductListByGenre.
     */
    @GET("{title_type}/origin/{origin}/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByOrigin(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("title_type") titleType: String,
        @Path("origin") originName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<HomeResponse>

    /**
     * Three encoded path segments, returning a product list rather than HomeResponse, unlike the
     * single-filter origin and genre home calls.
     */
    @GET("{title_type}/origin/{origin}/genre/{genre}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductListByOriginGenre(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("title_type") titleType: String,
        @Path("origin") originName: String,
        @Path("genre") genreName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<ProductListByGenreResponse>

    /**
     * Sends no Authorization. The Accept literal equals ACCEPT_APPLICATION_JSON, and
     * SearchResultResponse is the same type that getSearchPopularTitle and getSearchResult parse
     * into.
     */
    @GET("highlights")
    @Headers("Accept: application/json")
    fun getHighlights(
        @Header("User-Agent") userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<SearchResultResponse>

    /**
     * Fetches the available search filters; all three headers are required.
     */
    @GET("search/options")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchOptions(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<SearchOptionsResponse>

    /**
     * All five query values are required and non-null, so every request carries kind, genre, sort,
     * page and limit even when the caller wants no filter.
     */
    @GET("search/product")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchProductList(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("kind") kind: String,
        @Query("genre") genre: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<SearchProductListResponse>

    /**
     * Popular keywords; no paging arguments.
     */
    @GET("search/keyword/popular")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchPopularKeyword(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<SearchPopularKeywordResponse>

    /**
     * Popular titles, parsed into the same SearchResultResponse as the keyword search.
     */
    @GET("search/title/popular")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchPopularTitle(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<SearchResultResponse>

    /**
     * searchTerm goes out as q and Retrofit percent-encodes it, so characters such as & or = in
     * user input cannot split the query string. page and limit have no defaults.
     */
    @GET("search/keyword")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSearchResult(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("q") searchTerm: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<SearchResultResponse>

    /**
     * Cash purchase history for the signed-in account.
     */
    @GET("payment/history/cash_purchases")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPurchaseHistory(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<PurchaseHistoryResponse>

    /**
     * category_id defaults to null and Retrofit drops null query parameters, so the default call
     * requests packages/{channel} with no query string, while category_id 3 adds ?category_id=3.
     */
    @GET("packages/{channel}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPackagesList(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("channel") channelName: String,
        @Query("category_id") category_id: Int? = null
    ): Call<PackagesListResponse>

    /**
     * Current package status for the account from the token.
     */
    @GET("account/package_status")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPackageStatus(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<PackageStatusResponse>

    /**
     * No Accept header and no body, so Retrofit sends an empty POST. Because a Call runs only
     * once, each repeated status check must call this method again or clone the previous Call.
     */
    @POST("account/xd/buy_status")
    fun buyPackageStatusPolling(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<BuyPackageStatusResponse>

    /**
     * Returns DeviceTokenResponse like requestQRDeviceToken, but this request requires
     * Authorization and carries a JSON body.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/xd/token")
    fun requestCrossDeviceToken(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body tokenPostBody: ResendTargetResponse
    ): Call<DeviceTokenResponse>

    /**
     * platform and buying_sku are required query values; for example, "android" and "sku1" request
     * packages/verify_prepurchase?platform=android&buying_sku=sku1.
     */
    @GET("packages/verify_prepurchase")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun verifyPrePurchase(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("platform") platform: String,
        @Query("buying_sku") buyingSku: String
    ): Call<VerifyPrePurchaseResponse>

    /**
     * Category list for one package channel, which goes in as an encoded path segment.
     */
    @GET("package-categories/{channel}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getPackagesCategory(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("channel") channelName: String
    ): Call<PackagesCategoryResponse>

    /**
     * subProfileId is a non-null Int with default 0, so the header is always sent, as "0" when
     * omitted. This differs from methods taking Int?, where null drops the header. limit defaults
     * to 20.
     */
    @GET("home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHomeFeed(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int = 0,
        @Query("limit") limit: Int = 20
    ): Call<HomeResponse>

    /**
     * Sends no sub-profile header at all; limit defaults to 20.
     */
    @GET("movie/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHomeMovieFeed(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("limit") limit: Int = 20
    ): Call<HomeResponse>

    /**
     * Same shape and defaults as getHomeMovieFeed, on the series path.
     */
    @GET("series/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHomeSeriesFeed(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("limit") limit: Int = 20
    ): Call<HomeResponse>

    /**
     * Same sub-profile rule as getHomeFeed (always sent, "0" by default). Its SportHomeResponse
     * type is also returned by getSportHome.
     */
    @GET("sports/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSportHomeFeed(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int = 0,
        @Query("limit") limit: Int = 20
    ): Call<SportHomeResponse>

    /**
     * type and page have no defaults but follow the defaulted subProfileId, so a Kotlin caller
     * must name them or also pass subProfileId. There is no Accept header; limit defaults to 50.
     */
    @GET("sports/vods")
    fun getSportListFeed(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int = 0,
            @Query("type") type : String,
            @Query("page") page: Int,
            @Query("limit") limit: Int = 50
    ): Call<SportVODListResponse>

    /**
     * Takes the VOD id in the path and always sends the sub-profile header, "0" unless one is
     * given.
     */
    @GET("sports/vods/{id}/streams")
    fun getSportVodsStreams(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int = 0,
            @Path("id") matchID: Int
    ): Call<VODPlaybackResponse>

    /**
     * Despite the name, this requests live/home, not sports/home. A null features value is dropped
     * from the query.
     */
    @GET("live/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSportHome(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("features") features: String? = null
    ): Call<SportHomeResponse>

    /**
     * Returns a raw ResponseBody, which Retrofit's built-in converter produces without Gson. The
     * caller must parse it and close it to release the connection.
     */
    @GET("sports/matches/{id}")
    fun getSportMatchDetail(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int = 0,
            @Path("id") matchID: Int,
            @Query("limit") limit: Int = 50
    ): Call<ResponseBody>

    /**
     * Stream list for one match; the id goes in the path.
     */
    @GET("sports/matches/{id}/streams")
    fun getSportLiveStreams(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int = 0,
            @Path("id") matchID: Int
    ): Call<MatchLiveStreamResponse>

    /**
     * The match id is sent as the query ?id= rather than as a path segment, unlike the other match
     * methods.
     */
    @GET("sports/matches/next")
    fun getSportMatchesNext(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int = 0,
            @Query("id") matchID: Int
    ): Call<MatchLiveNextResponse>

    /**
     * availability is required, features is dropped when null, and a null subProfileId leaves out
     * the sub-profile header. For example, 9 with "all" requests products/9?availability=all.
     */
    @GET("products/{productId}")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductDetail(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Path("productId") productId: Int,
        @Query("availability") availability: String,
        @Query("features") features: String? = null
    ): Call<ProductResponse>

    /**
     * Unlike getProductDetail, this sends no sub-profile header.
     */
    @GET("products/{productId}/streams")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductStreams(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productId") productId: Int
    ): Call<StreamResponse>

    /**
     * related and related2 hit sibling paths and parse into different model types, so the two
     * results are not interchangeable.
     */
    @GET("products/{productId}/related")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductRelated(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productId") productId: Int
    ): Call<RelatedResponse>

    /**
     * Second related-titles endpoint, parsed into Related2Response.
     */
    @GET("products/{productId}/related2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductRelated2(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productId") productId: Int
    ): Call<Related2Response>

    /**
     * Trailer list for one product id.
     */
    @GET("products/{productId}/trailers")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProductTrailers(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("productId") productId: Int
    ): Call<TrailersResponse>

    /**
     * Reports an in-app purchase as a JSON body with the usual three headers.
     */
    @POST("track/inapp_purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun trackInAppPurchase(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body postBody: TrackInAppPurchasedBody
    ): Call<TrackInAppPurchasedResponse>

    /**
     * features is omitted when null, and limit defaults to 100, so the default request is
     * account/fasttrack/purchased?limit=100.
     */
    @GET("account/fasttrack/purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getFastTrackHistory(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("features") features: String? = null,
        @Query("limit") limit: Int = 100
    ): Call<FastTrackPurchaseHistoryResponse>

    /**
     * platform is a required query value added after the two path ids.
     */
    @GET("products/{product_id}/episodes/{episode_id}/fasttrack_packages")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getFastTrackOption(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("product_id") productId: Int,
        @Path("episode_id") episodeId: Int,
        @Query("platform") platform: String
    ): Call<FastTrackOptionResponse>

    /**
     * Combines a JSON body, two path ids and an optional query. For example, product 5, episode 9
     * and features "x" post to products/5/episodes/9/purchased?features=x; with features null
     * there is no query string.
     */
    @POST("products/{product_id}/episodes/{episode_id}/purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postFastTrackPurchaseSuccess(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("product_id") productId: Int,
        @Path("episode_id") episodeId: Int,
        @Body fastTrackPurchaseSuccessBody: FastTrackPurchaseSuccessBody,
        @Query("features") features: String? = null
    ): Call<GenericResponse>


    /**
     * Despite the post prefix this issues a GET, and episodeId fills the {sub_id} segment.
     */
    @GET("products/{product_id}/episodes/{sub_id}/ftpmo")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postFastTrackChannelOther(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("product_id") productId: Int,
        @Path("sub_id") episodeId: Int
    ): Call<FastTrackChannelOtherResponse>

    /**
     * A GET keyed by the sku query, parsed into the same response type as
     * postFastTrackChannelOther.
     */
    @GET("extrapackages/hpmo")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getFastTrackHPMO(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("sku") sku: String
    ): Call<FastTrackChannelOtherResponse>

    /**
     * Account profile for the token holder.
     */
    @GET("account/profile")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getProfile(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<ProfileResponse>

    /**
     * Sends the Google purchase details as JSON and returns PurchasedSuccessResponse, which
     * postPurchasedSuccessHMS also returns.
     */
    @POST("subscription/google/purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postPurchasedSuccessGoogle(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body purchasedSuccessBody: PurchasedSuccessGoogleBody
    ): Call<PurchasedSuccessResponse>

    /**
     * The body is an OkHttp RequestBody, which Retrofit sends unchanged, so the caller sets both
     * the bytes and the media type; Gson is not involved in the request. A null subProfileId drops
     * the sub-profile header.
     */
    @POST("track/event2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postEvent2(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Body body: RequestBody
    ): Call<Event2Response>

    /**
     * HMS counterpart of postPurchasedSuccessGoogle, with the same headers and result type.
     */
    @POST("subscription/hms/purchased")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postPurchasedSuccessHMS(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body purchasedSuccessHMSBody: PurchasedSuccessHMSBody
    ): Call<PurchasedSuccessResponse>

    /**
     * Lists the devices registered to the account.
     */
    @GET("devices")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getDevices(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<DevicesResponse>

    /**
     * POST without a body, so Retrofit sends an empty one; deviceId fills {id}.
     */
    @POST("devices/{id}/remove")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteDevice(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("id") deviceId: Int
    ): Call<DevicesDeletedResponse>

    /**
     * lang is nullable, and a null value leaves Accept-Language out entirely. There is no
     * Authorization, so this runs signed out.
     */
    @POST("account/forget_password2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun forgetPassword2(
        @Header(ACCEPT_LANGUAGE) lang: String?,
        @Header(USER_AGENT) userAgent: String,
        @Body forgetPassword2Body: ForgetPassword2Body
    ): Call<ForgetPassword2Response>

    /**
     * Uses the same nullable language rule as forgetPassword2 and needs no session.
     */
    @POST("account/verify_forget_password2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun verifyForgetPassword2(
        @Header(ACCEPT_LANGUAGE) lang: String?,
        @Header(USER_AGENT) userAgent: String,
        @Body verifyForgetPassword2Body: VerifyForgetPassword2Body
    ): Call<VerifyForgetPassword2Response>

    @Headers("Accept: application/json")
    fun resendEmail(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body resendEmailBody: ResendEmailBody
    ): Call<ResendEmailResponse>

    @Headers("Accept: application/json")
    fun verifyEmail(
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body verifyEmailBody: VerifyEmailBody
    ): Call<VerifyEmailResponse>

    /**
     * Empty POST; the product id fills {id}, and a null subProfileId leaves out the sub-profile
     * header.
     */
    @POST("products/{id}/add_fav")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun addFavourite(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Path("id") productId: Int
    ): Call<FavoriteAddedResponse>

    /**
     * Mirror of addFavourite on the delete_fav path.
     */
    @POST("products/{id}/delete_fav")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteFavourite(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Path("id") productId: Int
    ): Call<FavoriteDeletedResponse>

    /**
     * page defaults to 1 and limit to 100, so the default request is fav?page=1&limit=100.
     */
    @GET("fav")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getFavorites(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100
    ): Call<FavoritesListResponse>

    /**
     * Registers for push notifications, optionally scoped to a sub-profile through the nullable
     * header.
     */
    @POST("register_push_notification")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postRegisterPushNotification(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Header(SUBPROFILE) subProfileId: Int?,
        @Body postPushNotificationBody: PostPushNotificationBody
    ): Call<PostPushNotificationResponse>

    /**
     * The SourceCode body is serialized by Gson like any other body model.
     */
    @POST("code/redeem")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun redeemCode(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Body redeemCodeBody: SourceCode
    ): Call<RedeemCodeResponse>

    /**
     * Live TV landing data; it takes no sub-profile header.
     */
    @GET("livetv/home")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getLiveTVHome(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<LiveHomeResponse>

    /**
     * Stream list for one channel id.
     */
    @GET("livetv/channels/{channel_id}/streams")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getChannelStream(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("channel_id") channelID: Int
    ): Call<ChannelStreamsResponse>

    /**
     * Program listing for one channel id.
     */
    @GET("livetv/channels/{channel_id}/programs")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getChannelProgram(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Path("channel_id") channelID: Int
    ): Call<LiveProgramResponse>

    /**
     * A null subProfileId drops the sub-profile header for this and both inbox calls below.
     */
    @GET("inbox/unreadcount")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getInboxUnreadCount(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int?
    ): Call<InboxUnreadCountResponse>

    /**
     * Recent inbox items, with the same header rules as getInboxUnreadCount.
     */
    @GET("inbox/recent")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getInboxRecent(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int?
    ): Call<InboxResponse>

    /**
     * POST with no body or ids, so Retrofit sends an empty body and the request carries no
     * per-item selection.
     */
    @POST("inbox/markasread")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postInboxMaskAsRead(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int?
    ): Call<InboxMaskAsReadResponse>

    /**
     * Empty POST that reports the player closing; it returns StatusResponse.
     */
    @POST("player/closed")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun closedPlayer(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<StatusResponse>

    /**
     * Posts campaign data as JSON and shares StatusResponse with closedPlayer.
     */
    @POST("track/campaign")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postTrackCampaign(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body postTrackCampaignBody: TrackCampaignBody
    ): Call<StatusResponse>


    /**
     * Empty POST returning GenericResponse.
     */
    @POST("members/preferences/appreview_requested")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun postAppReviewRequested(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<GenericResponse>


    /**
     * Fetches the engagement score; all three headers are required.
     */
    @GET("members/ngscore")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getEngagementScore(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<EngagementScoreResponse>

    /**
     * Sends no Authorization. Both signUpWithEmail and signUpWithEmail2 take SignUpWithEmailBody
     * and return the same response type.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("signup/email")
    fun signUpWithEmail(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body signUpWithEmailBody: SignUpWithEmailBody
    ): Call<SignUpWithEmailResponse>

    /**
     * Same body and result as signUpWithEmail, on the email2 path.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("signup/email2")
    fun signUpWithEmail2(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body signUpWithEmailBody: SignUpWithEmailBody
    ): Call<SignUpWithEmailResponse>

    /**
     * Shares the email2 path with signUpWithEmail2 but sends a different body type and no Accept
     * header.
     */
    @POST("signup/email2")
    fun signUpWithEmail2Only(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body signUpWithEmailBodyOnly: SignUpWithEmailBodyOnly
    ): Call<SignUpWithEmailResponse>

    /**
     * Phone sign-up with a JSON Accept header; signUpWithTelNoOnly uses the same path.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("signup/telno")
    fun signUpWithTelNo(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body signUpTelNoPostBody: SignUpTelNoPostBody
    ): Call<SignUpTelNoResponse>

    /**
     * Same path as signUpWithTelNo, with the Only body type and no Accept header.
     */
    @POST("signup/telno")
    fun signUpWithTelNoOnly(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body signUpTelNoPostBodyOnly: SignUpTelNoPostBodyOnly
    ): Call<SignUpTelNoResponse>

    /**
     * signUpResendOTP2 and signUpResendOTP take the same body and response types but post to
     * different paths (email2_resend and otp_resend).
     */
    @POST("signup/email2_resend")
    fun signUpResendOTP2(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body requestResendOTPBody: RequestResendOTPBody
    ): Call<RequestResendOTPResponse>

    /**
     * Verifies a phone sign-up and parses into VerifyTelNoResponse.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("signup/telno_verify")
    fun signUpVerifyTelNo(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body verifyTelNoBody: VerifyTelNoBody
    ): Call<VerifyTelNoResponse>

    /**
     * Verifies an email sign-up but parses into VerifyTelNoResponse, the same type
     * signUpVerifyTelNo returns.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("signup/email2_verify")
    fun signUpVerifyEmail(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body verifyEmailBody: VerifyEmailBody
    ): Call<VerifyTelNoResponse>

    /**
     * Resend on the otp_resend path, with a JSON Accept header, unlike signUpResendOTP2.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("signup/otp_resend")
    fun signUpResendOTP(
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body requestResendOTPBody: RequestResendOTPBody
    ): Call<RequestResendOTPResponse>

    //    Api V2

    @GET("/api/v2/history")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getHistory(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAgent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int,
            @Query("page") page: Int = 1,
            @Query("limit") limit: Int = 100
    ): Call<HistoryResponse>

    @POST("/api/v2/history/{history_id}/delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteHistory(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int,
            @Path("history_id") historyID:Int
    ): Call<GenericResponse>

    /**
     * Same absolute-path rule and always-sent sub-profile header as deleteHistory, with no id.
     */
    @POST("/api/v2/history/all/delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteAllHistory(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int
    ): Call<GenericResponse>

    /**
     * The path is relative and appends to the base URL, unlike the history calls. Both ids fill
     * path segments; for example, 5 and 9 post to products/5/9/watch with the progress body.
     */
    @POST("products/{productId}/{episodeId}/watch")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun updateWatchProgress(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Header(SUBPROFILE) subProfileId: Int,
            @Path("productId") productId: Int,
            @Path("episodeId") episodeID: Int,
            @Body watchProgressBody: WatchProgressBody
    ): Call<WatchProgressUpdateResponse>

    /**
     * limit defaults to 50 and include_tbc to 1, the same defaults getUpcoming uses.
     */
    @GET("shortclips")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getShortClips(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String,
        @Query("limit") limit: Int = 50,
        @Query("include_tbc") include_tbc: Int = 1
    ): Call<ShortClipsResponse>

    /**
     * Avatar templates for creating sub-profiles.
     */
    @GET("subprofile/avatars")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getSubProfileAvatarTemplates(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<SubProfileAvatarsResponse>

    /**
     * addSubProfile and updateSubProfile send the same SubProfileBody type and differ only in path
     * and response type.
     */
    @POST("subprofile/add")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun addSubProfile(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body subProfileBody: SubProfileBody
    ): Call<AddSubProfileResponse>

    /**
     * Update counterpart of addSubProfile.
     */
    @POST("subprofile/update")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun updateSubProfile(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body subProfileBody: SubProfileBody
    ): Call<UpdateSubProfileResponse>

    /**
     * Deletes a sub-profile described by its own body type.
     */
    @POST("subprofile/delete")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun deleteSubProfile(
            @Header(AUTHORIZATION) authToken: String,
            @Header(USER_AGENT) userAGent: String,
            @Header(ACCEPT_LANGUAGE) lang: String,
            @Body deleteSubProfileBody: DeleteSubProfileBody
    ): Call<DeleteSubProfileResponse>

    /**
     * Empty-body POST that ends the session for the given token.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/logout")
    fun logout(
        @Header(AUTHORIZATION) authToken: String,
        @Header(USER_AGENT) userAgent: String,
        @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<LogoutResponse>

    /**
     * Sign-in with the operator's header information instead of a password. The path and the
     * header name follow the method's and the argument's names; no other part of the app names
     * them.
     */
    @Headers(ACCEPT_APPLICATION_JSON)
    @POST("account/easylogin")
    fun easyLogin(
        @Header(FLOATING_HEADER_INFO) floatingHeaderInfo: String,
        @Header(USER_AGENT) userAgent: String
    ): Call<AuthResponse>

    /**
     * Absolute path from the host root, like the history calls. It sends no User-Agent header.
     */
    @GET("/api/v1/categories")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun getCategoriesList(
            @Header(AUTHORIZATION) authToken: String,
            @Header(ACCEPT_LANGUAGE) lang: String
    ): Call<CategoriesResponse>

    /**
     * Same nullable language rule as forgetPassword2; a null lang omits the header and no
     * Authorization is sent.
     */
    @POST("account/new_password2")
    @Headers(ACCEPT_APPLICATION_JSON)
    fun setNewPassword2(
            @Header(ACCEPT_LANGUAGE) lang: String?,
            @Header(USER_AGENT) userAgent: String,
            @Body newPassword2Body: NewPassword2Body
    ): Call<NewPassword2Response>

    /**
     * ACCEPT_LANGUAGE + ": th,en" is a concatenation of constants, so it is a valid annotation
     * argument. The EmailAddress body type is also sent by loginOPTWithEmail.
     */
    @Headers("Accept: application/json", ACCEPT_LANGUAGE + ": th,en")
    @POST("account/forget_password_email")
    fun requestResetPasswordByEmail(
            @Body forgetPasswordEmailBody: EmailAddress,
            @Header("User-Agent") userAgent: String
    ): Call<ForgetPasswordEmailResponse>

    /**
     * Holds the header-name constants that the annotations use and the factories that build the
     * two service instances.
     */
    companion object {

        // Each of these is const val because annotation arguments must be compile-time constants;
        // a plain val could not appear in @Header or @Headers.
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val AUTHORIZATION = "Authorization"
        // Int and Int? sub-profile arguments are sent under this name through their string form,
        // for example 3 becomes "3".
        const val SUBPROFILE = "X-Monomax-Subprofile"
        const val USER_AGENT = "User-Agent"
        const val FLOATING_HEADER_INFO = "X-Floating-Header-Info"
        // Unlike the others this is a full "Name: value" line, meant for @Headers. Passed to
        // @Header it would name a header literally "Accept: application/json".
        const val ACCEPT_APPLICATION_JSON = "Accept: application/json"

        // by lazy is synchronized by default, so concurrent first readers share one instance.
        // Config.BASE_API_URL is read only once, at that first access.
        val instance: MonoMaxService by lazy {
            // Retrofit rejects a base URL whose path does not end in "/". Relative endpoint paths
            // are appended to it, while paths starting with "/" replace its path.
            val monoMax = Retrofit.Builder()
                .baseUrl(Config.BASE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // create returns a proxy, and Retrofit checks each method's annotations when that
            // method is first called, so a badly annotated method fails at its first call rather
            // than here.
            monoMax.create(MonoMaxService::class.java)
        }

        // Null until getRemoteConfigServiceInstance or updateRemoteConfigServiceInstance assigns
        // it; after that it holds the last instance built.
        var remoteConfigInstance: MonoMaxService? = null

        // Built on first use against the remote-config base URL
        fun getRemoteConfigServiceInstance(): MonoMaxService {
            // Builds only when nothing is stored yet, so Config.REMOTE_BASE_API_URL is read once
            // and later calls reuse that instance.
            if (remoteConfigInstance == null) {
                // Same builder setup as instance, differing only in the base URL.
                val monoMax = Retrofit.Builder()
                        .baseUrl(Config.REMOTE_BASE_API_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                remoteConfigInstance = monoMax.create(MonoMaxService::class.java)
            }

            // Logs on every call, not only when building, and prints the current Config value,
            // which may differ from the URL of a previously built instance.
            Timber.d("Using remote config base url : " + Config.REMOTE_BASE_API_URL)
            // Non-null after the branch above has run on this thread.
            return remoteConfigInstance!!
        }

        // Rebuilds unconditionally and replaces any stored instance, picking up the current
        // Config.REMOTE_BASE_API_URL. Calls already created from the old instance keep the old
        // base URL.
        fun updateRemoteConfigServiceInstance() {
            val monoMax = Retrofit.Builder()
                    .baseUrl(Config.REMOTE_BASE_API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            // Overwrites the field, so the next getRemoteConfigServiceInstance returns this new
            // instance without rebuilding.
            remoteConfigInstance = monoMax.create(MonoMaxService::class.java)
        }

        // Same object as reading instance directly; the first call triggers the lazy build.
        fun getServiceInstance(): MonoMaxService = instance

    }




}
