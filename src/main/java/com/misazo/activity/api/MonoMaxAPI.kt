/*
 * Client-side wrapper for every remote call the app makes, kept as functions on one companion
 * object. A typical function reads the access token, user agent and selected sub profile from
 * Config, gets the two-letter app language from AppLanguage, and wraps any input in a request
 * body. It then enqueues a Retrofit call, and a callback class turns the HTTP result into a call
 * to the caller's success or failure lambda. Most functions return at once and report later, but
 * the ...Synchronous ones call execute() and block the calling thread. Feed and sport functions
 * use getRemoteConfigServiceInstance and send an empty Authorization value in guest mode; the rest
 * use getServiceInstance. The private callback classes near the end share the logging helpers and
 * the error-message extractor, and some of them log the user out when a 401 body reports an
 * invalid auth token.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.ChangePasswordBody
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.api.model.CreatePasswordBody
import com.misazo.activity.api.model.ForgetPassword2Body
import com.misazo.activity.api.model.ForgetPassword2Response
import unnamed.EmailAddress
import com.misazo.activity.api.model.ForgetPasswordEmailResponse
import com.misazo.activity.api.model.ForgetPasswordTelNoBody
import com.misazo.activity.api.model.ForgetPasswordTelNoResponse
import com.misazo.activity.api.model.NewPassword2Body
import com.misazo.activity.api.model.NewPassword2Response
import com.misazo.activity.api.model.RequestResendOTPBody
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.ResendForgetPasswordTelNoBody
import com.misazo.activity.api.model.ResendForgetPasswordTelNoResponse
import com.misazo.activity.api.model.SignUpTelNoPostBody
import com.misazo.activity.api.model.SignUpTelNoPostBodyOnly
import com.misazo.activity.api.model.SignUpTelNoResponse
import com.misazo.activity.api.model.SignUpWithEmailBody
import com.misazo.activity.api.model.SignUpWithEmailBodyOnly
import com.misazo.activity.api.model.SignUpWithEmailResponse
import com.misazo.activity.api.model.VerifyEmailBody
import com.misazo.activity.api.model.VerifyForgetPassword2Body
import com.misazo.activity.api.model.VerifyForgetPassword2Response
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoBody
import com.misazo.activity.api.model.VerifyForgetPasswordTelNoResponse
import com.misazo.activity.api.model.VerifyTelNoBody
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.util.AppLanguage
import okhttp3.OkHttpClient
import timber.log.Timber
import com.misazo.activity.api.MonoMaxService.Companion.getRemoteConfigServiceInstance
import com.misazo.activity.api.MonoMaxService.Companion.getServiceInstance
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.FacebookLoginBody
import com.misazo.activity.api.model.FavoriteElement
import com.misazo.activity.api.model.HomeResponse
import unnamed.PasswordLoginRequest
import com.misazo.activity.api.model.LoginOTPBody
import com.misazo.activity.api.model.LoginOTPChooseBody
import com.misazo.activity.api.model.LoginOTPResponse
import com.misazo.activity.api.model.LoginOTPWithTelnoBody
import com.misazo.activity.api.model.LoginResendOTPBody
import com.misazo.activity.api.model.LoginResendOTPResponse
import com.misazo.activity.api.model.LogoutResponse
import unnamed.AuthToken
import com.misazo.activity.api.model.QRLoginPollingResponse
import com.misazo.activity.api.model.RefreshBody
import com.misazo.activity.api.model.ThreeBBLoginBody
import com.misazo.activity.api.model.VerifyAuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.misazo.activity.api.model.HistoryElement
import com.misazo.activity.api.model.KeywordElement
import com.misazo.activity.api.model.PackageStatusData
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.Related2Data
import com.misazo.activity.api.model.SearchResultResponse
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.api.model.TrailerElement
import com.misazo.data.network.model.ErrorData
import com.misazo.activity.api.model.DeleteSubProfileBody
import com.misazo.activity.api.model.GenresResponse
import com.misazo.activity.api.model.LiveHomeChannel
import com.misazo.activity.api.model.LiveProgramElement
import unnamed.SourceCode
import com.misazo.activity.api.model.RedeemCodeResponse
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.api.model.SubProfileAvatarElement
import com.misazo.activity.api.model.SubProfileBody
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.api.model.UpdateSubProfileResponse
import com.misazo.activity.api.model.WatchProgressBody
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.activity.api.model.BuyPackageStatusResponse
import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.ConditionsElement
import com.misazo.activity.api.model.InboxData
import com.misazo.activity.api.model.PackageBenefitsElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageExtraElement
import com.misazo.activity.api.model.PackagesCategoryResponse
import com.misazo.activity.api.model.PostPushNotificationBody
import com.misazo.activity.api.model.PurchasedSuccessGoogleBody
import com.misazo.activity.api.model.PurchasedSuccessHMSBody
import com.misazo.activity.api.model.PurchasedSuccessResponse
import com.misazo.activity.api.model.TrackInAppPurchasedBody
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.api.model.VerifyPrePurchaseData
import android.widget.Toast
import com.misazo.activity.SessionStore.Companion.getInstance
import com.misazo.activity.api.model.AcceptConsentFormBody
import com.misazo.activity.api.model.EngagementScoreResponse
import com.misazo.activity.api.model.GenericResponse
import com.misazo.activity.api.model.StatusResponse
import com.misazo.activity.api.model.DeleteAccountResponse
import com.misazo.activity.api.model.AcceptConsentResponse
import com.misazo.activity.api.model.DevicesDeletedResponse
import com.misazo.activity.api.model.RemindDeletedResponse
import com.misazo.activity.api.model.RemindAddedResponse
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.api.model.FastTrackPurchaseSuccessBody
import com.misazo.activity.api.model.ResendPasswordResponse
import com.misazo.activity.api.model.ResendTargetResponse
import com.misazo.activity.api.model.SearchOptionsResponse
import com.misazo.activity.api.model.SearchProductListResponse
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.api.model.TrackCampaignBody
import com.misazo.activity.api.model.BottomNavMenuResponse
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import com.misazo.activity.api.model.FastTrackExtraPackagesPurchasedBody
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.FastTrackPurchaseHistoryResponse
import com.misazo.activity.api.model.PurchaseHistoryResponse
import com.misazo.data.eventtracker.Event2Response
import com.misazo.data.network.helper.JsonHelper
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.vod.SportVODListResponse
import com.misazo.ui.model.sport.Event2TrackDataModel
import kotlinx.serialization.json.Json
import org.json.JSONObject

class MonoMaxAPI {
    companion object {

        const val TAG = "!!MonomaxAPI"

        /**
         * Read once, when the companion object is first initialised. A later change to
         * Config.BASE_API_URL is not seen through this field.
         */
        private val BASE_URL = Config.BASE_API_URL

        private var okHttpClient = OkHttpClient()

        /**
         * Public, mutable and nullable. Many methods below declare their own local value named
         * auth, and inside those methods the local value shadows this field.
         */
        var auth: String? = null


        /*
        =====================================================================================================
        # Sign Ups
        =====================================================================================================
         */

        /**
         * This methods allows the user to signup against the api services using
         * his tel no
         *
         * @param telNo : Country code + user phone number
         * @param password :  Password to be associated with the account
         */
        fun signUpWithTelNo(
            telNo: String,
            password: String,
            acceptedVersion: Int,
            successCallback: (SignUpTelNoResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // The body carries the phone number, the password and the accepted terms version. The
            // user agent and the two-letter language go beside it as separate service arguments,
            // in the order the service method lists them.
            val signUpTelNoPostBody = SignUpTelNoPostBody(telNo, password, acceptedVersion)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Signings with tel no : $telNo")
            // Enqueued, so signUpWithTelNo returns before any answer arrives. The caller hears
            // about the result only through SignUpWithTelNoCallback, which is given the failure
            // lambda first and the success lambda second.
            MonoMaxService
                .getServiceInstance()
                .signUpWithTelNo(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpTelNoPostBody
                )
                .enqueue(SignUpWithTelNoCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to request the system to verify his
         * account tel no
         *
         * @param ref : the referername of signup
         * @param code : the otp code sent to the telephone no
         */
        fun verifyTelNo(
            ref: Int,
            code: String,
            successCallback: (VerifyTelNoResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // The user agent comes from Config.instanceRef, the shared instance, so this call
            // needs no Context.
            val userAgent: String = Config.instanceRef.userAgent

            // VerifyTelNoBody pairs the integer ref with the OTP text the user typed. The ref is
            // an Int here, while the login OTP functions further down take a String ref.
            val verifyTelNoBody = VerifyTelNoBody(ref, code)
            Timber.d("Verifying tel no with ref : $ref, code : $code")
            // The success lambda receives a nullable VerifyTelNoResponse. Whether null can
            // actually arrive depends on VerifyTelNoCallback.
            MonoMaxService.getServiceInstance()
                .signUpVerifyTelNo(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    verifyTelNoBody
                )
                .enqueue(VerifyTelNoCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to request the system to send him new OTP
         *
         * @param ref : the referername of signup
         */
        @Suppress("unused")
        fun resendOTP(
            ref: Int,
            successCallback: (RequestResendOTPResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent

            // Only the ref goes in the body. This function calls signUpResendOTP; resendOTP2 below
            // builds the same RequestResendOTPBody but calls signUpResendOTP2 and uses a different
            // callback class.
            val requestResendOTPBody = RequestResendOTPBody(ref)
            Timber.d("Request to resend otp with ref : $ref")
            MonoMaxService.getServiceInstance()
                .signUpResendOTP(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    requestResendOTPBody
                )
                .enqueue(ResendOTPCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to signup against the api services
         * using his email and password
         *
         * @param email : Email to be associated with the account
         * @param password :  Password to be associated with the account
         */
        fun signUpWithEmail(
            email: String,
            password: String,
            acceptedVersion: Int,
            successCallback: (SignUpWithEmailResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent
            // The body type is the same one signUpWithEmail2 uses. The two functions differ only
            // in the service method and the callback class they use.
            val signUpWithEmailBody =
                SignUpWithEmailBody(email, password, acceptedVersion)
            Timber.d("Signup with email : $email")
            // The request goes to the signUpWithEmail service method and is handled by
            // SignUpWithEmailCallback, which is given both lambdas.
            MonoMaxService
                .getServiceInstance()
                .signUpWithEmail(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpWithEmailBody
                )
                .enqueue(SignUpWithEmailCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to signup against the api services
         * using his email and password
         *
         * @param email : Email to be associated with the account
         * @param password :  Password to be associated with the account
         */
        fun signUpWithEmail2(
            email: String,
            password: String,
            acceptedVersion: Int,
            successCallback: (SignUpWithEmailResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            // Same body as signUpWithEmail: email, password and accepted version.
            val signUpWithEmailBody = SignUpWithEmailBody(email, password, acceptedVersion)
            Timber.d("Signup with email : $email")
            // The request goes to the signUpWithEmail2 service method and is handled by
            // SignUpWithEmail2Callback. Choosing between this and signUpWithEmail picks the
            // endpoint.
            MonoMaxService
                .getServiceInstance()
                .signUpWithEmail2(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpWithEmailBody
                )
                .enqueue(SignUpWithEmail2Callback(failedCallback, successCallback))
        }

        /**
         * This method Allows the user to verify his email using the vid sent to him via email
         *
         *
         * @param code : the code sent via email
         */
        fun verifyEmail(
            vid: Int,
            code: String,
            successCallback: (VerifyTelNoResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent

            // VerifyEmailBody carries the vid and the code. The success lambda is typed with
            // VerifyTelNoResponse, the same response type verifyTelNo uses, so both verification
            // flows hand the caller the same model.
            val verifyEmailBody = VerifyEmailBody(vid, code)
            Timber.d("Verifying email with vid : $vid, code : $code")
            MonoMaxService
                .getServiceInstance()
                .signUpVerifyEmail(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    verifyEmailBody
                ).enqueue(VerifyEmailCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to request the system to send him new OTP
         *
         * @param ref : the referername of signup
         */
        fun resendOTP2(
            ref: Int,
            successCallback: (RequestResendOTPResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            // Same body as resendOTP, but sent to the signUpResendOTP2 service method and handled
            // by ResendOtp2Callback.
            val requestResendOTPBody = RequestResendOTPBody(ref)
            Timber.d("Request to resend otp with ref : $ref")
            MonoMaxService.getServiceInstance()
                .signUpResendOTP2(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    requestResendOTPBody
                )
                .enqueue(ResendOtp2Callback(failedCallback, successCallback))
        }

        /**
         * This methods allows the user to signup against the api services using
         * his tel no
         *
         * @param telNo : Country code + user phone number
         */
        fun signUpWithTelNoOnly(
            telNo: String,
            acceptedVersion: Int,
            successCallback: (SignUpTelNoResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // The Only body types leave the password out and carry just the identifier and the
            // accepted terms version.
            val signUpTelNoPostBodyOnly = SignUpTelNoPostBodyOnly(telNo, acceptedVersion)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Signings with tel no : $telNo")
            // The request goes to the signUpWithTelNoOnly service method, separate from the
            // password-based signUpWithTelNo endpoint.
            MonoMaxService
                .getServiceInstance()
                .signUpWithTelNoOnly(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpTelNoPostBodyOnly
                )
                .enqueue(SignUpWithTelNoOnlyCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to signup against the api services
         * using his email
         *
         * @param email : Email to be associated with the account
         */
        fun signUpWithEmail2Only(
            email: String,
            acceptedVersion: Int,
            successCallback: (SignUpWithEmailResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent: String = Config.instanceRef.userAgent
            // The email and the accepted version go in SignUpWithEmailBodyOnly; there is no
            // password field.
            val signUpWithEmailBodyOnly =
                SignUpWithEmailBodyOnly(email, acceptedVersion)
            Timber.d("Signup with email : $email")
            // The request goes to the signUpWithEmail2Only service method. The success lambda
            // receives the same SignUpWithEmailResponse type as the password-based email sign-ups.
            MonoMaxService
                .getServiceInstance()
                .signUpWithEmail2Only(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpWithEmailBodyOnly
                )
                .enqueue(SignUpWithEmail2OnlyCallback(failedCallback, successCallback)
                )
        }

        /*
        =====================================================================================================
        # Sign Ups and Other change password
        =====================================================================================================
         */

        //region 1.1   *********** changing passwords **********
        /**
         * Change user passwords
         *
         *
         * @param password        : primary password
         * @param confirmPassword : confirmation password
         */
        fun changePassword(
            context: Context,
            password: String,
            confirmPassword: String,
            successCallback: (ChangePasswordResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // Login gate. A null token or an empty string fails at once with code 401 and the
            // localized not-logged-in text. The failure lambda runs on the caller's thread before
            // this function returns, and no request is made.
            val accessToken = Config.getInstance(context).getAccessToken()
            if (accessToken == null || accessToken.equals("", ignoreCase = true)) {
                Timber.d("access token is null or empty")
                failedCallback.invoke(401, context.getString(R.string.Not_logged_in))
                return
            }
            // Builds the Authorization value. A stored token abc becomes "Bearer abc".
            val bearer = "Bearer $accessToken"
            // The body carries both the password and its confirmation. The code does not compare
            // them here, so any check that they match happens on the server.
            val changePasswordBody = ChangePasswordBody(
                password,
                confirmPassword
            )
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Changing password")
            // For this endpoint the arguments run body, bearer, user agent, and no language is
            // sent. The lambda given to ChangePasswordCallback unwraps a nullable result with !!
            // because successCallback takes a non-null ChangePasswordResponse. A null result would
            // therefore throw there instead of reaching the caller.
            MonoMaxService.getServiceInstance()
                .changePassword(
                    changePasswordBody,
                    bearer,
                    userAgent
                )
                .enqueue(ChangePasswordCallback(failedCallback) { successCallback(it!!) }
                )
        }

        /**
         * Second level of change password
         *
         * @param password          : new password
         * @param passwordToken     : token authorizing the password creation
         */
        fun createPassword(
            context: Context,
            passwordToken: String,
            password: String,
            successCallback: (ChangePasswordResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // Same login gate as changePassword: a null or empty token gives code 401 with the
            // not-logged-in text, and nothing is sent.
            val accessToken = Config.getInstance(context).getAccessToken()
            if (accessToken == null || accessToken.equals("", ignoreCase = true)) {
                Timber.d("access token is null or empty")
                failedCallback.invoke(401, context.getString(R.string.Not_logged_in))
                return
            }
            val bearer = "Bearer $accessToken"
            // The password token comes first and the new password second. The order matters
            // because CreatePasswordBody's parameters are filled by position.
            val createPasswordBody = CreatePasswordBody(
                passwordToken,
                password
            )
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Changing password")
            // Unlike changePassword, the bearer comes before the body here. The reply is still
            // typed as ChangePasswordResponse and is unwrapped with !! before successCallback
            // runs.
            MonoMaxService.getServiceInstance()
                .createPassword(
                    bearer,
                    createPasswordBody,
                    userAgent
                )
                .enqueue(CreatePasswordCallback(failedCallback) { successCallback(it!!) }
                )
        }

        /*
        =====================================================================================================
        # Password resets
        =====================================================================================================
         */

        /**
         * This method requests the system to reset the password
         * using the user provided Email
         *
         * @param email : Email of account for password reset
         */
        fun requestPasswordResetByEmail(
            email: String,
            successCallBack: (ForgetPasswordEmailResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // The email is wrapped in the shared EmailAddress type, the same wrapper
            // loginOPTWithEmail uses.
            val forgetPasswordEmailBody =
                EmailAddress(email)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Requesting password reset for email : $email")
            // No Authorization value and no language are passed for this call; only the body and
            // the user agent are sent.
            MonoMaxService.getServiceInstance()
                .requestResetPasswordByEmail(
                    forgetPasswordEmailBody,
                    userAgent
                )
                .enqueue(PasswordResetByEmailCallback(failedCallback, successCallBack)
                )
        }

        /**
         * This method requests the system to reset the password
         * using the user provided tel no
         *
         * @param telNo : Tel no of account for password reset
         */
        fun requestPasswordResetByTelNo(
            telNo: String,
            successCallBack: (ForgetPasswordTelNoResponse?) -> Unit,
            failedCallBack: (Int, String) -> Unit
        ) {
            val userAgent: String = Config.instanceRef.userAgent
            // The phone number goes in its own ForgetPasswordTelNoBody. As with the email reset,
            // no bearer header is sent.
            val forgetPasswordTelNoBody = ForgetPasswordTelNoBody(telNo)
            Timber.d("Requesting password reset for tel no : $telNo")
            MonoMaxService.getServiceInstance()
                .requestResetPasswordByTelNo(
                    forgetPasswordTelNoBody,
                    userAgent
                )
                .enqueue(PasswordResetByTelNoCallback(failedCallBack, successCallBack)
                )
        }

        /**
         * This method allows us to request the system for resending otp fro password reset
         *
         * @param ref : the referename of password reset
         */
        fun requestResendPasswordResetByTelNo(
            ref: Int,
            successCallBack: (ResendForgetPasswordTelNoResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // Only the integer ref is sent. The success lambda takes a non-null
            // ResendForgetPasswordTelNoResponse, so ResendPasswordResetByTelNoCallback must supply
            // a value before it can call it.
            val resendForgetPasswordTelNoBody = ResendForgetPasswordTelNoBody(ref)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Requesting resend password reset by tel no for ref : $ref")
            MonoMaxService.getServiceInstance()
                .requestResendPasswordByTelNo(
                    resendForgetPasswordTelNoBody,
                    userAgent
                )
                .enqueue(ResendPasswordResetByTelNoCallback(failedCallback, successCallBack)
                )
        }

        /**
         * Reset password using the tel no
         *
         * @param ref      : Ref from resend forget password
         * @param code     : the otp to be used in the reset
         * @param password : the new password to be set
         */
        fun verifyForgetPasswordByTelNo(
            ref: Int,
            code: String,
            password: String,
            successCallBack: (VerifyForgetPasswordTelNoResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent: String = Config.instanceRef.userAgent
            // The ref, the OTP and the new password travel together in one body, so checking the
            // OTP and setting the password are a single request in this phone-number flow.
            val verifyForgetPasswordTelNoBody = VerifyForgetPasswordTelNoBody(ref, code, password)
            Timber.d("Verifying password reset by tel no , ref : $ref, code : $code")
            MonoMaxService.getServiceInstance()
                .verifyForgetPasswordByTelNo(
                    verifyForgetPasswordTelNoBody,
                    userAgent
                )
                .enqueue(VerifyForgetPasswordByTelNoCallback(failedCallback, successCallBack)
                )
        }

        /**
         * Sends one user string as the only identifier. Unlike the earlier reset functions, the
         * failure lambda receives the decoded ForgetPassword2Response (possibly null) instead of a
         * message text, so the caller reads any error details from that model.
         */
        fun requestForgetPassword2(
            user: String,
            successCallBack: (ForgetPassword2Response?) -> Unit,
            failedCallback: (Int, ForgetPassword2Response?) -> Unit
        ) {

            val forgetPassword2Body = ForgetPassword2Body(user)
            val userAgent: String = Config.instanceRef.userAgent
            // The language is kept nullable and passed on unchanged. All three ...2 password
            // functions put the language before the user agent, the reverse of the sign-up calls.
            val language: String? = AppLanguage.getISO2AppLanguage()
            Timber.d("request forget password , user : $user")
            MonoMaxService
                .getServiceInstance()
                .forgetPassword2(language, userAgent, forgetPassword2Body)
                .enqueue(ForgetPassword2Callback(failedCallback, successCallBack)
                )
        }

        /**
         * @param ref  : reference generated at forget password request
         * @param code : the otp requested from either sms or email
         */
        fun verifyForgetPassword2(
            ref: String?,
            code: String?,
            successCallBack: (VerifyForgetPassword2Response?) -> Unit,
            failedCallBack: (Int, VerifyForgetPassword2Response?) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent
            val language: String? = AppLanguage.getISO2AppLanguage()
            // ref and code are both nullable and go into the body unchanged, so a null is
            // serialized as whatever VerifyForgetPassword2Body does with null.
            val verifyForgetPassword2Body = VerifyForgetPassword2Body(ref, code)
            Timber.d("Verify forget password 2 ,ref : $ref,code : $code")
            // As in requestForgetPassword2, the failure lambda receives the response model rather
            // than a message, here a VerifyForgetPassword2Response?.
            MonoMaxService
                .getServiceInstance()
                .verifyForgetPassword2(language, userAgent, verifyForgetPassword2Body)
                .enqueue(VerifyForgetPassword2Callback(failedCallBack, successCallBack)
                )
        }

        /**
         * Service endpoint for final stage of forget password 2
         *
         * @param token       : identifier to set password
         * @param candidateId : email or phone required to set password
         * @param password    : password string
         * @param password2   : second instance of password
         */
        fun setNewPassword2(
            token: String,
            candidateId: String,
            password: String,
            password2: String,
            successCallback: (NewPassword2Response?) -> Unit,
            failedCallback: (Int, NewPassword2Response?) -> Unit
        ) {

            Timber.d("setting new password2 , candidate Id : $candidateId")
            val userAgent: String = Config.instanceRef.userAgent
            val language: String? = AppLanguage.getISO2AppLanguage()
            // Both password copies are sent as given. No local comparison is made, so a mismatch
            // can only be reported by the server through the NewPassword2Response passed to the
            // failure lambda.
            val newPassword2Body =
                NewPassword2Body(token, candidateId, password, password2)
            MonoMaxService
                .getServiceInstance()
                .setNewPassword2(language, userAgent, newPassword2Body)
                .enqueue(SetNewPassword2Callback(failedCallback, successCallback)
                )
        }


        /**
         * Ends the session on the server only. This function does not clear the stored tokens
         * itself, so callers that want a local logout must do that in their own success or failure
         * handling.
         */
        fun logout(
            context: Context,
            successCallBack: () -> Unit,
            failedCallBack: (String) -> Unit,
        ) {
            // The token is read from Config through the given Context and put after "Bearer "
            // without a null or empty check.
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstance(context).userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Logging out")
            getServiceInstance().logout(
                auth,
                userAgent,
                language
            ).enqueue(object : Callback<LogoutResponse> {
                override fun onResponse(
                    call: Call<LogoutResponse>,
                    response: Response<LogoutResponse>
                ) {
                    // Retrofit gives a body only for a 2xx response that has content, so any
                    // non-null body counts as success. The return leaves onResponse early so the
                    // error mapping below does not also run.
                    response.body()?.let {
                        successCallBack()
                        return
                    }

                    // Worked mapping: 401 gives the unauthorized text, 503 lies in 500..599 and
                    // gives the service-error text, and 404, or a 2xx with no body, falls to the
                    // generic error text.
                    val message = when (response.code()) {
                        401 -> context.getString(R.string.message_unauthorized)
                        in 500..599 -> context.getString(R.string.message_service_error)
                        else -> context.getString(R.string.message_error)
                    }

                    failedCallBack(message)

                }

                // Network errors and cancellation share the generic error text. The Throwable
                // itself is not passed to the caller.
                override fun onFailure(call: Call<LogoutResponse>, t: Throwable) {
                    failedCallBack(context.getString(R.string.message_error))
                }

            })
        }

        // The service easyLogin goes through.
        private fun getMonoMaxServiceInstance(context: Context): MonoMaxService? = getServiceInstance()

        @JvmStatic
        @JvmOverloads
        fun easyLogin(
            context: Context,
            successCallBack: ((AuthResponse) -> Unit)? = null,
            falseCallback: ((code: Int, message: String) -> Unit)? = null
        ) {
            // No user credentials are sent: the request carries only Config's floatingHeaderInfo
            // and the user agent. The accessor is typed nullable, so if it returned null, call
            // would be null, nothing would be sent and neither callback would ever run.
            val call = getMonoMaxServiceInstance(context)?.easyLogin(
                Config.getInstance(context).floatingHeaderInfo,
                Config.getInstance(context).userAgent
            )

            Timber.d("easy login")

            call?.enqueue(object : Callback<AuthResponse> {
                // Transport failures report code 0 with a fixed message. The Throwable is logged
                // nowhere beyond the FAILED line.
                override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
                    Timber.d("FAILED")
                    falseCallback?.invoke(0, "Failure while easy login")
                }

                override fun onResponse(
                    call: Call<AuthResponse>,
                    response: Response<AuthResponse>
                ) {
                    when (response.isSuccessful) {
                        true -> {
                            val auth = response.body()
                            Timber.d("easy login success")
                            // expires_in falls back to 0 whenever the body, its data or the field
                            // is missing, so the stored expiry can never be null.
                            Config.getInstance(context).setNewAuthTokens(auth?.data?.access_token, auth?.data?.refresh_token, auth?.data?.expires_in ?: 0)
                            // Only the 2xx range reaches here; the tokens are stored before the
                            // callback runs, so a listener reading Config sees the new session. A
                            // 2xx with an empty body stores null tokens and then throws at the !!
                            // before successCallBack.
                            successCallBack?.invoke(auth!!)
                        }

                        else -> {
                            // Any non-2xx response reports its HTTP code and status text. The
                            // error body is not read and Config is not changed.
                            falseCallback?.invoke(response.code(), response.message())
                        }
                    }
                }

            })

        }

        /**
         * A Java-friendly wrapper around the box-token login. A null falseCallback is replaced by
         * a lambda that ignores both arguments before it reaches LoginAISBoxCallback. The success
         * adapter unwraps the result with !!, so a null result throws instead of calling
         * successCallBack.
         */
        @JvmStatic
        @JvmOverloads
        fun easyLoginAISBox(
            context: Context,
            token: String,
            successCallBack: ((AuthResponse) -> Unit)? = null,
            falseCallback: ((code: Int, message: String) -> Unit)? = null,
        ) {

            getServiceInstance()
                .login3BBBox(
                    threeBBLoginBody = ThreeBBLoginBody(token),
                    userAgent = Config.instanceRef.userAgent,
                    lang = AppLanguage.getISO2AppLanguage()
                )
                .enqueue(LoginAISBoxCallback(falseCallback ?: { _, _ -> }, context, { successCallBack?.invoke(it!!) }))

        }

        @JvmStatic
        fun login(
            context: Context,
            username: String,
            password: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallBack: (code: Int, message: String, json: AuthResponse?) -> Unit
        ) {
            // The username and password are wrapped in PasswordLoginRequest. The failure lambda
            // has a third parameter of type AuthResponse?, so LoginCallback can hand over a
            // decoded error body next to the code and message.
            val login = PasswordLoginRequest(username, password)

            val userAgent = Config.instanceRef.userAgent
            Timber.d("login in with username : $username , user agent : $userAgent")

            // All three arguments are named because the service method's parameter order differs
            // from this function's; the names keep the body, user agent and language in their
            // slots.
            getServiceInstance()
                .login(
                    loginBody = login,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage()
                )
                .enqueue(LoginCallback(failedCallBack, context, successCallBack))


        }

        @JvmStatic
        fun loginOPTWithTelno(
            telno: String,
            successCallBack: (LoginOTPResponse?) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            // This step takes no Context, and its callback gets none, so it cannot touch the
            // stored session. Finishing the OTP login is left to verifyOTPToLogin, which does
            // receive a Context.
            val userAgent = Config.instanceRef.userAgent
            // LoginOTPWithTelnoBody wraps only the phone number. The service reply is a
            // LoginOTPResponse that the caller gets in the success lambda.
            val loginOTPReq = LoginOTPWithTelnoBody(telno)
            Timber.d("design login&register login in with telno : $telno , user agent : $userAgent")
            getServiceInstance()
                .loginOPTWithTelno(
                    loginBody = loginOTPReq,
                    lang = AppLanguage.getISO2AppLanguage(),
                    userAgent = userAgent
                )
                .enqueue(
                    LoginOTPWithTelnoCallback(failedCallBack, successCallBack)
                )
        }

        @JvmStatic
        fun loginOPTWithEmail(
            email: String,
            successCallBack: (LoginOTPResponse?) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            // The email variant reuses the EmailAddress wrapper from the password-reset flow, so
            // both requests send the same body shape.
            val loginOTPReq = EmailAddress(email)
            Timber.d("design login&register login in with email : $email , user agent : $userAgent")
            getServiceInstance()
                .loginOPTWithEmail(
                    loginBody = loginOTPReq,
                    lang = AppLanguage.getISO2AppLanguage(),
                    userAgent = userAgent
                )
                .enqueue(
                    LoginOTPWithEmailCallback(failedCallBack, successCallBack)
                )
        }

        @JvmStatic
        fun loginResendOTP(
            ref: String,
            successCallback: (LoginResendOTPResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit

        ) {
            val userAgent = Config.instanceRef.userAgent
            // Here the ref is a String, unlike the Int ref of the sign-up resend functions. It is
            // wrapped in LoginResendOTPBody, and the call needs no Context.
            val loginResendOTPReq = LoginResendOTPBody(ref)
            Timber.d("design login&register Login Request to resend otp with ref : $ref")
            getServiceInstance()
                .loginResendOTP(
                    lang = AppLanguage.getISO2AppLanguage(),
                    userAgent = userAgent,
                    requestResendOTPBody = loginResendOTPReq
                )
                .enqueue(
                    LoginResendOTPCallback(failedCallback, successCallback)
                )
        }

        @JvmStatic
        fun verifyOTPToLogin(
            context: Context,
            ref: String,
            code: String,
            successCallBack: (VerifyAuthResponse?) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            // LoginOTPBody pairs the ref with the typed code. The success type is
            // VerifyAuthResponse rather than AuthResponse, and a separate verifyOTPToLoginChoose
            // call exists that yields an AuthResponse.
            val otpReq = LoginOTPBody(ref, code)
            val userAgent = Config.instanceRef.userAgent
            Timber.d("login in with ref : $ref , user agent : $userAgent")
            getServiceInstance()
                .verifyOTPToLogin(
                    loginBody = otpReq,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage()
                )
                .enqueue(VerifyOTPToLoginCallback(failedCallBack, context, successCallBack))
        }

        @JvmStatic
        fun verifyOTPToLoginChoose(
            context: Context,
            token: String,
            candidate_id: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            // This body carries the token and the chosen candidate_id. The callback gets the
            // Context, so like the other login callbacks that take one it can work with the stored
            // session.
            val otpReq = LoginOTPChooseBody(token, candidate_id)
            val userAgent = Config.instanceRef.userAgent
            Timber.d("login in with candidate_id : $candidate_id , user agent : $userAgent")
            getServiceInstance()
                .verifyOTPToLoginChoose(
                    loginBody = otpReq,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage()
                )
                .enqueue(VerifyOTPToLoginChooseCallback(failedCallBack, context, successCallBack))
        }

        @JvmStatic
        fun loginFacebook(
            context: Context,
            facebookToken: String,
            facebookId: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            // The token and the user id from the Facebook login go in under the field names token
            // and user_id.
            val login = FacebookLoginBody(token = facebookToken, user_id = facebookId)

            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Login in with facebook id : $facebookId")

            val service = getServiceInstance()
            service.loginFacebook(
                facebookBody = login,
                userAgent = userAgent,
                lang = language
            )
                .enqueue(LoginFacebookCallback(failedCallback, context, successCallBack))

        }


        /**
         * The device token made here is what loginWithQRPolling and allowDevice later send inside
         * AuthToken.
         */
        fun requestQRDeviceToken(
            context: Context,
            successCallBack: (DeviceTokenResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit

        ) {
            // No bearer is sent: a device token is requested with only the user agent and
            // language.
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Requesting Device token for QR Login")

            val service = getServiceInstance()
            // QRDeviceTokenCallback is given the failure lambda, the success lambda and the
            // Context, in that order, which differs from most callbacks here.
            service.requestQRDeviceToken(
                userAgent = userAgent,
                lang = language
            )
                .enqueue(QRDeviceTokenCallback(failedCallback, successCallBack, context))

        }


        @JvmStatic
        fun loginWithQRPolling(
            context: Context,
            token: String,
            successCallBack: (QRLoginPollingResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            // AuthToken wraps the raw device token. No "Bearer " prefix is added, and no session
            // token is sent with the poll.
            val qrLoginReq = AuthToken(token)
            val userAgent = Config.instanceRef.userAgent
            Timber.d("QR Login polling")
            // Each call makes a single poll request. Repeating it until login completes is left to
            // the caller, since nothing here loops or reschedules.
            getServiceInstance()
                .loginWithQRPolling(
                    qrLoginReq, userAgent, AppLanguage.getISO2AppLanguage()
                )
                .enqueue(
                    LoginWithQRPollingCallback(successCallBack, context, failedCallback)
                )
        }

        @JvmStatic
        fun allowDevice(
            context: Context,
            token: String,
            successCallBack: () -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            // The device token travels in the body, while the current session's bearer goes in the
            // header. So the request ties the device token to whoever is logged in on this device.
            val qrLoginReq = AuthToken(token)
            val userAgent = Config.instanceRef.userAgent
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            Timber.d("Allow device")
            // Named arguments keep the body, auth token, user agent and language in the right
            // slots. AllowDeviceCallback gets success first and failure second.
            getServiceInstance()
                .allowDeviceLoginQR(
                    qrLoginBody = qrLoginReq,
                    authToken = auth,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage()
                )
                .enqueue(
                    AllowDeviceCallback(successCallBack, failedCallback)
                )
        }

        fun login3BB(
            context: Context,
            token: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            // The token is wrapped in ThreeBBLoginBody. The same wrapper is reused by login3BBBox
            // and loginAISBox, which differ only in their endpoint and callback class.
            val login = ThreeBBLoginBody(token)
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Logging in with 3bb token")
            getServiceInstance().login3BB(
                threeBBLoginBody = login,
                userAgent = userAgent,
                lang = language
            )
                .enqueue(Login3BBCallback(failedCallback, context, successCallBack))
        }

        fun login3BBBox(
            context: Context,
            token: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val login = ThreeBBLoginBody(token)
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()

            Timber.d("Login in with 3bb box token")

            // Same body and headers as login3BB, but sent to the box endpoint and handled by
            // Login3BBBoxCallback with the Context.
            getServiceInstance().login3BBBox(
                threeBBLoginBody = login,
                userAgent = userAgent,
                lang = language
            )
                .enqueue(Login3BBBoxCallback(failedCallback, context, successCallBack))

        }

        @JvmStatic
        fun loginAISBox(
            context: Context,
            token: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {

            // The box token again goes in ThreeBBLoginBody. The service method used is
            // loginAISBox, handled by LoginAISBoxCallback.
            val login = ThreeBBLoginBody(token)

            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Logging in with AIS TOken")

            getServiceInstance()
                .loginAISBox(
                    threeBBLoginBody = login,
                    userAgent = userAgent,
                    lang = language
                ).enqueue(LoginAISBoxCallback(failedCallback, context, successCallBack))

        }

        @JvmStatic
        fun refreshAuth(
            refreshToken: String,
            successCallBack: (AuthResponse?) -> Unit,
            failedCallBack: (String) -> Unit
        ) {
            // Only the refresh token is sent, in the body. There is no bearer header and no
            // language, so this works without a valid access token.
            val refreshBody = RefreshBody(refreshToken)
            val userAgent = Config.instanceRef.userAgent
            // The failure lambda takes only a message. Any token storage after a refresh is up to
            // RefreshAuthCallback or the success lambda.
            getServiceInstance()
                .refreshAuth(
                    refreshBody = refreshBody,
                    userAgent = userAgent
                )
                .enqueue(RefreshAuthCallback(failedCallBack, successCallBack))
        }


        fun getFavoritesList(
            context: Context,
            successCallBack: (List<FavoriteElement>?) -> Unit,
            failedCallBack: (String) -> Unit
        ) {
            // The token is read from Config through the given Context and prefixed with "Bearer "
            // without a null check.
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            // A sub profile id of 0 means none is selected
            val selectedSubProfileID =
                Config.instanceRef.selectedSubProfileID.let { if (it == 0) null else it }
            Timber.d("getting favourite list")
            // The request is sent with subProfileId as null when no sub profile is selected.
            getServiceInstance()
                .getFavorites(
                    authToken = auth,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage(),
                    subProfileId = selectedSubProfileID
                )
                .enqueue(
                    FavoritesListCallback(failedCallBack, successCallBack)
                )
        }

        fun addFavorite(
            context: Context,
            productId: Int,
            successCallBack: () -> Unit,
            failedCallBack: (String) -> Unit
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            // Same mapping as the list call: selectedSubProfileID 0 sends null, and 7 sends 7.
            val selectedSubProfileID =
                Config.instanceRef.selectedSubProfileID.let { if (it == 0) null else it }
            Timber.d("adding product id : $productId to fav")
            getServiceInstance()
                .addFavourite(
                    authToken = auth,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage(),
                    subProfileId = selectedSubProfileID,
                    productId = productId
                )
                .enqueue(AddFavoriteCallback(failedCallBack, successCallBack))
        }

        fun deleteFavorite(
            context: Context,
            productId: Int,
            successCallBack: () -> Unit,
            failedCallBack: (String) -> Unit
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            // Same 0-to-null mapping for the sub profile id.
            val selectedSubProfileID =
                Config.instanceRef.selectedSubProfileID.let { if (it == 0) null else it }


            Timber.d("deleting productId : $productId from fav")
            // The service method lists productId before subProfileId. Named arguments keep each
            // value in its slot whatever order they are written in.
            getServiceInstance()
                .deleteFavourite(
                    authToken = auth,
                    userAgent = userAgent,
                    lang = AppLanguage.getISO2AppLanguage(),
                    productId = productId,
                    subProfileId = selectedSubProfileID
                )
                .enqueue(DeleteFavoriteCallback(failedCallBack, successCallBack))
        }

        @JvmOverloads
        fun getHomeFeed(
            context: Context,
            successCallBack: (HomeResponse) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit,
            limit: Int = 50
        ) {
            Timber.d("Getting home Feed")
            var auth = ""
            val config = Config.getInstance(context)
            val at = config.accessToken

            val ua = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The sub profile id is sent as read, 0 included. Unlike the favourite calls, no
            // mapping to null happens here.
            val selectedSubProfileID = Config.instanceRef.selectedSubProfileID

            // Worked cases: at null gives null == false, which is false, so guest mode with ""; at
            // "" gives equals true, so guest mode; at "xyz" gives "Bearer xyz".
            auth = if (at?.equals("", ignoreCase = true) == false && at != null)
                "Bearer $at"
            else {
                Timber.d("access token is null, browse in guest mode ")
                ""
            }
            // The home feed comes from the remote-config service instance, not the default
            // instance used by most calls in this object.
            val serviceInstance = getRemoteConfigServiceInstance()
            val homeFeed =
                serviceInstance.getHomeFeed(
                    authToken = auth,
                    userAgent = ua,
                    lang = language,
                    subProfileId = selectedSubProfileID,
                    limit = limit
                )

            // request() builds the OkHttp request from the Retrofit call without sending it, so
            // the final URL can be logged before enqueue.
            Timber.d("Getting home feed at url  : " + homeFeed.request().url.toString())
            homeFeed
                .enqueue(
                    HomeFeedCallback(
                        failedCallBack,
                        context,
                        successCallBack
                    )
                )
        }

        @JvmOverloads
        fun getHomeMovieFeed(
            context: Context,
            successCallBack: (HomeResponse) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit,
            limit: Int = 50
        ) {
            Timber.d("Getting home movie feed")
            var auth = ""
            // Same guest rule as getHomeFeed: a null or empty token sends "".
            val at = Config.getInstance(context).accessToken
            val ua = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()

            auth = if (at?.equals("", ignoreCase = true) == false && at != null)
                "Bearer $at"
            else {
                Timber.d("access token is null or empty , guest mode on")
                ""
            }


            // Unlike getHomeFeed, this call uses the default service instance and sends no sub
            // profile id.
            getServiceInstance()
                .getHomeMovieFeed(
                    authToken = auth,
                    userAgent = ua,
                    lang = language,
                    limit = limit
                )
                .enqueue(HomeMovieFeedCallback(failedCallBack, context, successCallBack))
        }


        /**
         * Blocks on execute(), so it must run off the main thread, where Android rejects network
         * I/O. Exceptions from execute() are not caught here and reach the caller. A non-2xx
         * response returns null, because body() is null for those.
         */
        fun getHomeFeedSynchronous(limit: Int = 50): HomeResponse? {

            Timber.d("Getting home Feed")
            var auth = ""
            val at = Config.instanceRef.accessToken
            val ua = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            val selectedSubProfileID = Config.instanceRef.selectedSubProfileID

            // This condition has no at != null term, but at?.equals(...) == false is already false
            // for null. So null and empty both select guest mode, as in getHomeFeed.
            auth = if (at?.equals("", ignoreCase = true) == false)
                "Bearer $at"
            else {
                Timber.d("access token is null or empty , guest mode on")
                ""
            }


            // Uses the remote-config service instance and sends the sub profile id as read, just
            // like the asynchronous getHomeFeed.
            return getRemoteConfigServiceInstance()
                .getHomeFeed(
                    authToken = auth,
                    userAgent = ua,
                    lang = language,
                    subProfileId = selectedSubProfileID,
                    limit = limit
                ).execute().body()
        }


        // MonoMax API helpers

    fun getHomeSeriesFeedSynchronous(limit: Int = 50): HomeResponse? {
      Timber.d("Get Home series feed synchronous")

      // The token is always empty, so this synchronous series feed is always fetched as a guest,
      // even when a user is logged in.
      val token = ""
      val userAgent = Config.getInstanceRef().getUserAgent()

      val call = MonoMaxService.getServiceInstance().getHomeSeriesFeed(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        limit
      )

      var response: HomeResponse? = null

      // execute() blocks the current thread. Any exception, including I/O failure, is logged and
      // turned into null, so null stands for failure, a non-2xx reply or an empty body alike.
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
      // Reads the token through the given Context, while the user agent comes from the shared
      // Config instance.
      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      Timber.d("Access token present : ${!accessToken.isNullOrEmpty()}")

      var token = ""

      // equals("", ignoreCase = true) only matches the empty string, so ignoring case has no
      // effect here. Null and "" both leave token as "".
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {
        // guest mode uses an empty token
        Timber.d("access token is null or empty, guest mode on ")
      } else {
        token = "Bearer " + accessToken
      }

      // Same service method as the synchronous version, but with the real bearer when logged in.
      // The result arrives through HomeSeriesFeedCallback, which also gets the Context.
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
      // A null or empty token fails at once with code 0 and the text "Not logged in " (trailing
      // space included). No request is made, and the failure lambda runs before getProfile
      // returns.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("access token is null or empty")

        failedCallBack.invoke(0, "Not logged in ")

        return
      } else {
        token = "Bearer " + accessToken
      }

      // No sub profile id is sent, so the whole profile comes back. getSubProfileList below builds
      // on this call.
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

      val token = "Bearer " + accessToken

      // No sub profile id is sent. The result reaches the caller as a non-null PackageStatusData
      // through PackageStatusCallback.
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
      successCallBack: (ProductElement, List<ProductElement>?) -> Unit,
      failedCallBack: (String) -> Unit, availability: String = "all", features: String? = null
    ) {

      val accessToken = Config.getInstance(context).getAccessToken()
      val userAgent = Config.getInstanceRef().getUserAgent()

      val token = "Bearer " + accessToken

      var subId: Int? =
        Config.getInstanceRef().getSelectedSubProfileID()
      if (subId == 0) subId = null // no sub profile selected

      // The URL is built only for the log line. The real request path comes from the service
      // method's own parameters.
      val url = Config.BASE_API_URL + "products/" + productId


      Timber.d("Getting product detail for id : ${productId} at : ${url}")
      // availability defaults to "all" and features to null. Both go to the service unchanged,
      // with subId null when no sub profile is selected.
      val call = MonoMaxService.getServiceInstance().getProductDetail(
        token,
        userAgent,
        AppLanguage.getISO2AppLanguage(),
        subId,
        productId,
        availability,
        features
      )

      // On success the caller gets the product and a nullable list of products from the same
      // reply.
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
      // As in getProductDetail, the URL exists only for the log line; the service builds the
      // request path from productId.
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
      // No sub profile id is sent for related products, unlike getProductDetail.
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

      // Same arguments as getProductRelated, but a different service method whose reply type is
      // Related2Data.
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

      // Streams need a login. A null or empty token fails at once with 401, the localized
      // not-logged-in text and null ErrorData, and nothing is sent.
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

      // The failure lambda's third argument can carry server error data from
      // ProductStreamsCallback, which also gets the Context.
      call.enqueue(ProductStreamsCallback(failedCallBack, context, successCallBack))

    }

    /**
     * Get [HistoryElement]
     * */

    fun getHistory(
      context: Context,
      successCallBack: (List<HistoryElement>?) -> Unit, failedCallBack: (String) -> Unit
    ) {


      val accessToken = Config.getInstance(context).getAccessToken()
      // The sub profile id is read as is, 0 included, and passed to the history call without the
      // 0-to-null mapping the favourite calls use.
      val subProfileId = Config.getInstanceRef().getSelectedSubProfileID()

      Timber.d("Access token present : ${!accessToken.isNullOrEmpty()}")

      var token = ""

      // A null or empty token fails at once with only the text "Not logged in "; this failure
      // lambda has no code parameter.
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


      // A null or empty token fails at once with 401 and "Not logged in", before any request.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("accesss token is null or empty , failing")
        failedCallback.invoke(401, "Not logged in")

        return
      }

      val token = "Bearer " + accessToken


      val userAgent = Config.getInstanceRef().getUserAgent()

      // The clear applies to the sub profile id read above, so switching sub profile changes which
      // history is removed.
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


      // Same login gate as deleteAllHistory: 401 with "Not logged in" for a null or empty token.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("accesss token is null or empty , failing  Deleting history")
        failedCallback.invoke(401, "Not logged in")

        return
      }

      val token = "Bearer " + accessToken


      val userAgent = Config.getInstanceRef().getUserAgent()

      // The sub profile id goes before historyID, matching the service method's positional
      // parameters.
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
      // A null or empty token fails at once with only the message "Not logged in". The failure
      // lambda takes just a String here.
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
      successCallBack: (List<ProductElement>) -> Unit,
      failedCallBack: (String) -> Unit
    ) {


      Timber.d("Getting popular keyword list ")

      val accessToken = Config.getInstance(context).getAccessToken()
      // Same login gate as the popular-keyword call, with a String-only failure lambda.
      if (accessToken == null || accessToken.equals("", ignoreCase = true)) {

        Timber.d("access token is null or empty")
        failedCallBack.invoke("Not logged in")

        return
      }
      val token = "Bearer " + accessToken

      val userAgent = Config.getInstanceRef().getUserAgent()

      // The reply is delivered as a list of ProductElement through SearchPopularTitleCallback.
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

      // There is no login gate here, unlike the popular-keyword and popular-title calls.
      val token = "Bearer " + accessToken
      val userAgent = Config.getInstanceRef().getUserAgent()

      // page defaults to 1 and limit to 20. Both go to the service together with the raw search
      // term.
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

      // Sends an empty token, an empty user agent and the fixed language string "th,en" instead of
      // reading them from Config and AppLanguage. The default limit is 10, half of the
      // asynchronous version's 20.
      var call = MonoMaxService.getServiceInstance().getSearchResult(
        "", "", "th,en",
        searchTerm,
        page,
        limit
      )

      var response: SearchResultResponse? = null

      // Blocks the calling thread. Exceptions are logged and turned into null, so callers cannot
      // tell a network error from an empty or non-2xx reply.
      try {
        response = call.execute().body()
      } catch (e: Exception) {
        Timber.e("Error while executing search : ${e}")
      }

      return response
    }



        // Request helpers: each one builds the bearer token, user agent and language,
        // then enqueues a callback on the service.

        fun updateWatchProgress(
            context: Context,
            productId: Int,
            episodeId: Int,
            pos: Int,
            len: Int,
            successCallBack: () -> Unit,
            failedCallBack: (String?) -> Unit,
        ) {
            Timber.d("Updating watch progress for ${productId}/${episodeId} at ${pos}/${len}")
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            // pos and len travel in the body. productId and episodeId are separate service
            // arguments.
            val body = WatchProgressBody(pos, len)
            // The sub profile id is passed as read, 0 included, so progress is saved under
            // whichever sub profile is selected at call time.
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            MonoMaxService.getServiceInstance().updateWatchProgress(
                auth,
                userAgent,
                AppLanguage.getISO2AppLanguage(),
                selectedSubProfileID,
                productId,
                episodeId,
                body
            ).enqueue(UpdateWatchProgressCallback(failedCallBack, successCallBack))
        }

        fun getLiveTVHome(
            context: Context,
            successCallBack: (List<LiveHomeChannel>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()
            Timber.d("getting live tv home")
            // The failure lambda's message is a nullable String here, so callers must handle a
            // null text.
            MonoMaxService.getServiceInstance().getLiveTVHome(auth, userAgent, lang)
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
            val lang = AppLanguage.getISO2AppLanguage()
            Timber.d("getting program for channel ID : ${channelID} user agent : ${userAgent} language : ${lang}")
            // The channel id is the last argument. The result is a list of LiveProgramElement
            // through LiveProgramCallback.
            MonoMaxService.getServiceInstance().getChannelProgram(auth, userAgent, lang, channelID)
                .enqueue(LiveProgramCallback(failedCallback, successCallBack))
        }

        fun getChannelStream(
            channelID: Int,
            context: Context,
            successCallBack: (ChannelStreamsResponse) -> Unit,
            failedCallback: (Int, String?, ErrorData?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()
            // Like getProductStreams, the failure lambda gets optional ErrorData as a third
            // argument. This call has no login gate.
            MonoMaxService.getServiceInstance().getChannelStream(auth, userAgent, lang, channelID)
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
            val lang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting sport home ")
            // features defaults to null and is passed on unchanged. SportHomeCallback also gets
            // the Context.
            MonoMaxService.getServiceInstance().getSportHome(auth, userAgent, lang, features)
                .enqueue(SportHomeCallback(failedCallback, context, successCallBack))
        }

        fun getSubProfileList(
            context: Context,
            successCallBack: (List<SubProfileElement>) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            // Reuses getProfile instead of calling a separate endpoint, then takes the subprofiles
            // list. A profile with a null subprofiles field is reported as a failure with code 0.
            val successCB: (profile: ProfileElement) -> Unit = {
                if (it.subprofiles == null) {
                    failedCallback.invoke(0, "Profile is null or empty ")
                } else {
                    successCallBack.invoke(it.subprofiles)
                }
            }
            // Every getProfile failure, the local not-logged-in case included, is reported as code
            // 0 with one fixed message, so the original code and text are lost.
            val failedCB: (errorCode: Int, errorMessage: String) -> Unit = { _, _ ->
                failedCallback.invoke(0, "Can't get sub profile")
            }
            getProfile(context, successCB, failedCB)
        }

        fun getSubProfileTemplateList(
            context: Context,
            successCallBack: (List<SubProfileAvatarElement>?) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting sub profile template")

            // The caller receives a nullable list of avatar templates.
            MonoMaxService.getServiceInstance().getSubProfileAvatarTemplates(auth, userAgent, lang)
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
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Adding sub profile ")

            // Positional arguments: the first field gets the template id and the fourth is null.
            // updateSubProfile fills the same type with the sub profile id first and the template
            // id fourth, so the meaning of each position differs between the two calls.
            val subProfileBody = SubProfileBody(
                subProfileTemplateId, // as id
                subProfileName, // as name
                isKid, // as isKid
                null
            )
            // The success lambda takes no arguments, so the new sub profile's data is not passed
            // back. A caller that needs it must fetch the list again.
            MonoMaxService.getServiceInstance().addSubProfile(auth, userAgent, lang, subProfileBody)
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
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("updating sub profile ")

            // Here id is named and holds the sub profile being changed, while the template id goes
            // in the fourth position.
            val subProfileBody = SubProfileBody(
                id = subProfileId, // as id
                subProfileName, // as name
                isKid, // as isKid
                templateID
            )
            // The caller receives the UpdateSubProfileResponse returned by the service.
            MonoMaxService.getServiceInstance().updateSubProfile(auth, userAgent, lang, subProfileBody)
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
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Deleting sub profile : ${subProfileID}")

            // The id goes in a request body, not in the call's other arguments.
            val body = DeleteSubProfileBody(subProfileID)
            MonoMaxService.getServiceInstance().deleteSubProfile(auth, userAgent, lang, body)
                .enqueue(DeleteSubProfileCallback(failedCallback, successCallBack))
        }

        fun redeemCode(
            context: Context,
            code: String,
            successCallBack: (RedeemCodeResponse) -> Unit,
            failedCallback: (Int, String?, ErrorData?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Redeeming code : ${code}")

            // The redeem code is wrapped in SourceCode. Failures may carry ErrorData as a third
            // argument.
            val body = SourceCode(code)

            MonoMaxService.getServiceInstance().redeemCode(auth, userAgent, lang, body)
                .enqueue(RedeemCodeCallback(failedCallback, successCallBack))
        }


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
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting product for catalogID : ${catalogID}")
            // catalogKey and limit go along with the numeric catalog id, and the result is a list
            // of ProductElement.
            MonoMaxService.getServiceInstance().getCatalogList(auth, userAgent, lang, catalogID, catalogKey, limit)
                .enqueue(ProductListForCatalogIdCallback(failedCallback, successCallBack))
        }

        fun getGenreList(
            context: Context,
            productType: String,
            successCallBack: (GenresResponse) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting genre list for product type : ${productType}")
            // Same arguments as getGenresNavList but a different service method, and both return
            // GenresResponse.
            MonoMaxService.getServiceInstance().getGenresList(auth, userAgent, lang, productType)
                .enqueue(GenreListCallback(failedCallback, successCallBack))
        }

        /**
         * This is one of two functions named getProductListByGenre. This one takes an Int genreID
         * and returns a product list; the overload further down takes a String genre name and
         * returns a HomeResponse. The argument types decide which one a call reaches.
         */
        fun getProductListByGenre(
            context: Context,
            productType: String,
            genreID: Int,
            page: Int = 1,
            limit: Int = 200,
            successCallBack: (List<ProductElement>?) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting product list for product Type : ${productType}, genre id : ${genreID}")

            // page defaults to 1 and limit to 200, the largest default among the product-list
            // calls here.
            MonoMaxService.getServiceInstance().getProductListByGenres(
                auth,
                userAgent,
                lang,
                productType,
                genreID,
                page,
                limit
            ).enqueue(ProductListByGenreCallback(failedCallback, successCallBack))
        }

        fun getGenresNavList(
            context: Context,
            productType: String,
            successCallBack: (GenresResponse) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting genre list for product type : ${productType}")
            // Same inputs as getGenreList, routed to the getGenresNavList service method.
            MonoMaxService.getServiceInstance().getGenresNavList(auth, userAgent, lang, productType)
                .enqueue(GenresNavListCallback(failedCallback, successCallBack))
        }

        fun getProductListByTag(
            context: Context,
            tagName: String,
            page: Int = 1,
            limit: Int = 100,
            successCallBack: (List<ProductElement>?) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting product list for tag : ${tagName}")
            // page 1 and limit 100 by default. This callback takes the Context as its last
            // argument, unlike most list callbacks.
            MonoMaxService.getServiceInstance().getProductListByTag(auth, userAgent, lang, tagName, page, limit)
                .enqueue(ProductListByTagCallback(failedCallback, successCallBack, context))
        }

        fun getProductListByCategory(
            context: Context,
            categoryName: String,
            page: Int = 1,
            limit: Int = 100,
            successCallBack: (List<ProductElement>?) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting Product list for category : ${categoryName}")
            // Same paging defaults as the tag list. ProductListByCategoryCallback also gets the
            // Context.
            MonoMaxService.getServiceInstance().getProductListByCategory(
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
            successCallBack: (List<ProductElement>?) -> Unit,
            failedCallback: (Int, String?) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstanceRef().userAgent
            val lang = AppLanguage.getISO2AppLanguage()

            Timber.d("Getting Product list for people : ${peopleName}")
            // Same paging defaults as the tag and category lists, with the person's name as the
            // filter.
            MonoMaxService.getServiceInstance().getProductListByPeople(
                auth,
                userAgent,
                lang,
                peopleName,
                page,
                limit
            )
                .enqueue(ProductListByPeopleCallback(failedCallback, successCallBack, context))
        }

        // Network calls to the MonoMax service: product lists, packages, purchase verification
        // and tracking, push notification registration, inbox data and upcoming items. Each call
        // builds the bearer header and user agent, then enqueues a callback on the service.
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
            val accessToken =Config.getInstance(context).accessToken
            val userAgent = Config.instanceRef.userAgent
            val profileId = Config.instanceRef.selectedSubProfileID
            val iso2AppLanguage = AppLanguage.getISO2AppLanguage() // iso2 language code
            val token: String
            // isNullOrEmpty gives the same guest rule as the home feed: null or "" sends an empty
            // token.
            token = if (!accessToken.isNullOrEmpty()) "Bearer $accessToken"
            else {
                Timber.d("access token is null, browse in guest mode ")
                ""
            }
            // OriginHomeFeedCallback turns the reply into a HomeResponse for the caller.
            val productListByOriginCallback = OriginHomeFeedCallback(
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
         * The overload chosen by a String genre name. It uses the guest rule and returns a
         * HomeResponse, unlike the Int-id version above that returns a product list.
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
            val accessToken =Config.getInstance(context).accessToken
            val userAgent = Config.instanceRef.userAgent
            val profileId = Config.instanceRef.selectedSubProfileID
            val iso2AppLanguage = AppLanguage.getISO2AppLanguage() // iso2 language code
            val token: String
            // Null or empty token gives "", otherwise "Bearer " plus the token.
            token = if (!accessToken.isNullOrEmpty()) "Bearer $accessToken"
            else {
                Timber.d("access token is null, browse in guest mode ")
                ""
            }
            val productListByGenreCallback = GenreHomeFeedCallback(
                failedCallBack, context,
                successCallBack
            )
            // The service arguments are token, user agent, language, title type, genre name, page
            // and limit, in that order.
            MonoMaxService.getServiceInstance()
                .getProductListByGenre(
                    token, userAgent,iso2AppLanguage, titleType, genreName,page,limit
                )
                .enqueue(productListByGenreCallback)
        }

        fun getProductListByOriginGenre(
            context: Context,
            titleType: String,
            originName: String,
            genreName: String,
            page:Int=1,
            limit:Int=100,
            successCallBack: (homeList: List<ProductElement>?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // No guest fallback here: the bearer string is built directly from whatever token
            // Config holds.
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting Product list for origin : $originName")

            val inAppPurchasePackagesListCallback =
                ProductListByOriginGenreCallback(failedCallback, successCallBack, context)
            // The callback is given the Context last, like the other context-taking product-list
            // callbacks.
            MonoMaxService.getServiceInstance()
                .getProductListByOriginGenre(
                    token, userAgent, appLang, titleType, originName, genreName,page,limit
                ).enqueue(
                    inAppPurchasePackagesListCallback
                )
        }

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
            // The token is placed in the header without a null check.
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting in app purchase product available for channel : $channel ")

            val inAppPurchasePackagesListCallback =
                InAppPackagesListCallback(failedCallback, successCallBack)
            // category_id defaults to null and is passed as is. On success the caller gets five
            // parts from the one reply: the packages, extra info, terms, benefits and category.
            MonoMaxService.getServiceInstance()
                .getPackagesList(token, userAgent, appLang, channel, category_id)
                .enqueue(
                    inAppPurchasePackagesListCallback
                )
        }

        fun verifyPrePurchase(
            context: Context,
            platform: String,
            buying_sku: String,
            successCallBack: (data: VerifyPrePurchaseData) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // The platform and SKU go to the service unchanged. The caller receives the non-null
            // VerifyPrePurchaseData.
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Verify prepurchase for platform : $platform, sku : $buying_sku")
            val verifyPrePurchaseCallback = VerifyPrePurchaseCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .verifyPrePurchase(token, userAgent, appLang, platform, buying_sku)
                .enqueue(verifyPrePurchaseCallback)
        }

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
            // The ad id, platform and package SKU go in one body. No log line is written for this
            // request.
            val trackInAppPurchase = TrackInAppPurchasedBody(
                ad_id, platform, packageSku
            )
            MonoMaxService.getServiceInstance()
                .trackInAppPurchase(token, userAgent, appLang, trackInAppPurchase)
                .enqueue(TrackInAppPurchaseCallback(failedCallback, successCallBack))
        }

        fun postPurchasedSuccessGoogle(
            context: Context,
            orderId: String,
            packageName: String,
            sku: String,
            purchase_token: String,
            successCallBack: (data: PurchasedSuccessResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            // The order id, package name, SKU and purchase token are placed in the body in that
            // order, matching the positional parameters of PurchasedSuccessGoogleBody.
            val purchase_success =
                PurchasedSuccessGoogleBody(orderId, packageName, sku, purchase_token)
            // PostPurchasedSuccessGoogleCallback takes the success lambda first, the reverse of
            // most callback classes here.
            MonoMaxService.getServiceInstance()
                .postPurchasedSuccessGoogle(
                    token, userAgent, appLang,
                    purchase_success
                )
                .enqueue(PostPurchasedSuccessGoogleCallback(successCallBack, failedCallback))
        }

        fun postPurchasedSuccessHMS(
            context: Context,
            subscriptionID: String,
            purchaseToken: String,
            successCallBack: (data: PurchasedSuccessResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("posting purchased HMS , subscription ID : $subscriptionID")
            // The subscription id and purchase token are wrapped together, and the callback again
            // takes success first.
            val purchase_success = PurchasedSuccessHMSBody(subscriptionID, purchaseToken)
            MonoMaxService.getServiceInstance()
                .postPurchasedSuccessHMS(
                    token, userAgent, appLang, purchase_success
                )
                .enqueue(PostPurchasedSuccessHMSCallback(successCallBack, failedCallback))
        }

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
            // The channel string selects which package categories come back. The callback also
            // gets the Context.
            MonoMaxService.getServiceInstance()
                .getPackagesCategory(token, userAgent, appLang, channel)
                .enqueue(packagesCategoryCallBack)
        }

        fun buyPackageStatusPolling(
            context: Context,
            successCallBack: (data: BuyPackageStatusResponse?) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val iso2AppLanguage = AppLanguage.getISO2AppLanguage()
            val buyPackageStatusPollingCallback =
                BuyPackageStatusPollingCallback(failedCallback, successCallBack)
            // Each call is one request. Polling again until the purchase settles is left to the
            // caller.
            MonoMaxService.getServiceInstance()
                .buyPackageStatusPolling(token, userAgent, iso2AppLanguage)
                .enqueue(buyPackageStatusPollingCallback)
        }

        fun postPushNotificationTokenToServer(
            token: String,
            deviceId: String,
            platform: String,
            successCallBack: () -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // There is no Context parameter, so the token is read from the shared
            // Config.instanceRef instead.
            val accessToken = "Bearer ${Config.instanceRef.accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val selectedSubprofile= Config.instanceRef.selectedSubProfileID
            // 0 means no sub profile and is sent as null. For example, 3 is sent as 3.
            val profileId= if(selectedSubprofile==0) null else selectedSubprofile
            Timber.d("Posting push notification token to server ,token : $token , device id  : $deviceId, platform : $platform")

            val postNotificationTokenBody = PostPushNotificationBody(token, deviceId, platform)
            // The push token, device id and platform travel in the body, and the profile id goes
            // as its own argument.
            MonoMaxService.getServiceInstance().postRegisterPushNotification(
                accessToken, userAgent, appLang,
                profileId,postNotificationTokenBody)
                .enqueue(PostPushNotificationTokenToServerCallback(successCallBack, failedCallback))
        }

        fun getNotificationInboxRecent(
            context: Context,
            successCallBack: (data: InboxData) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            // Same 0-to-null rule as the push registration, so inbox results follow the selected
            // sub profile.
            val profileId= Config.instanceRef.selectedSubProfileID
            val defaultProfileID = if(profileId==0) null else profileId
            Timber.d("Getting inbox recent ")

            val notificationInboxRecentCallback =
                NotificationInboxRecentCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .getInboxRecent(token, userAgent, appLang,defaultProfileID)
                .enqueue(notificationInboxRecentCallback)
        }
        fun getNotificationUnreadCount(
            context: Context,
            successCallBack: (count:Int) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val profileId= Config.instanceRef.selectedSubProfileID
            val defaultProfileID = if(profileId==0) null else profileId
            Timber.d("Getting unread count ")

            // The success lambda receives a plain Int count extracted by
            // NotificationUnreadCountCallback.
            val notificationInboxUnreadCountCallback =
                NotificationUnreadCountCallback(failedCallback, successCallBack)
            MonoMaxService.getServiceInstance()
                .getInboxUnreadCount(token, userAgent, appLang,defaultProfileID)
                .enqueue(notificationInboxUnreadCountCallback)
        }
        fun postNotificationMarkAsRead(
            context: Context,
            successCallBack: () -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            val profileId= Config.instanceRef.selectedSubProfileID
            // The mark-as-read request also sends the sub profile id, so it applies to the
            // selected sub profile's inbox.
            val defaultProfileID = if(profileId==0) null else profileId
            Timber.d("Posting mask as read")

            val notificationInboxMarkAsReadCallback =
                PostNotificationMarkAsReadCallback(successCallBack, failedCallback)
            // This callback takes success first, then failure, and the success lambda has no
            // arguments.
            MonoMaxService.getServiceInstance()
                .postInboxMaskAsRead(token, userAgent, appLang,defaultProfileID)
                .enqueue(notificationInboxMarkAsReadCallback)
        }

        fun getUpcoming(
            context: Context,
            successCallBack: (upcoming: UpcomingResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val token = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val appLang = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting upcoming home ")
            // UpcomingCallback gets the Context together with both lambdas.
            val upcomingCallback =
                UpcomingCallback(failedCallback, context, successCallBack)
            MonoMaxService.getServiceInstance()
                .getUpcoming(token, userAgent, appLang)
                .enqueue(upcomingCallback)
        }




        // Shared by the callbacks below.
        private val responseJson = Json { ignoreUnknownKeys = true }

        /**
         * call may be null, since the parameter types allow it. The URL then logs as "null".
         */
        private fun logRespondFail(call: Call<*>?) {
            Timber.d("request failed : ${call?.request()?.url}")
        }

        /**
         * Logs the status code and URL of every response before the callback looks at it.
         */
        private fun logRespond(call: Call<*>?, response: Response<*>?) {
            Timber.d("response ${response?.code()} for ${call?.request()?.url}")
        }

        /**
         * Worked cases: an IOException("timeout") gives "timeout"; a Throwable with a null message
         * falls back to toString(), which is its class name; a null t gives "null".
         */
        private fun getMsgFromThrowable(t: Throwable?): String = t?.localizedMessage ?: t.toString()

        // The server's message from the error body, else the status line.
        private fun getErrorMsgFromRespond(response: Response<*>): String = try {
            // A missing error body throws at !!, and non-JSON text or a missing message key throws
            // in JSONObject; all three land in the catch. Example: {"message":"Code expired"}
            // gives "Code expired", while an HTML error page gives response.message(), the HTTP
            // reason phrase. string() reads and closes the body, so it can only be read once.
            JSONObject(response.errorBody()!!.string()).getString("message")
        } catch (e: Exception) {
            response.message()
        }

        // The server refused the session's token: the session is dropped, so the next screen
        // that checks the login asks the user to sign in again.
        private fun needToRelogin(context: Context) {
            Timber.d("Invalid auth token, logging out")
            // Callers check Config's isLogIn before calling this, so the logout runs only while a
            // session is present.
            Config.getInstance(context).logOut()
        }

        /**
         * Handles the add-reminder reply. The body is never read: any 2xx counts as success, and
         * anything else passes the server's message or the status text to the caller.
         */
        private class AddRemindUpcomingCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<RemindAddedResponse> {
            /**
             * Transport failures pass the Throwable's message. There is no code, because this
             * failure lambda takes only a String.
             */
            override fun onFailure(call: Call<RemindAddedResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<RemindAddedResponse>?, response: Response<RemindAddedResponse>?) {
                logRespond(call, response)
                // The parameters are declared nullable, which Kotlin allows when overriding the
                // Java Callback interface. Retrofit always supplies a response here, so the !!
                // does not fire in normal use.
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun addRemindUpcoming(context: Context, productId: Int, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            // This unqualified getInstance is the imported SessionStore.Companion.getInstance. The
            // token here therefore comes from SessionStore, while the user agent still comes from
            // Config.
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            var activeProfileId: Int? = Config.instanceRef.selectedSubProfileID
            // A sub profile id of 0 is sent as null, so the reminder is not tied to a sub profile.
            if (activeProfileId == 0) activeProfileId = null
            Timber.d("adding product id : ${productId} to remind")


            MonoMaxService.getServiceInstance().addRemindUpcoming(auth, userAgent, AppLanguage.getISO2AppLanguage(), activeProfileId, productId).enqueue(AddRemindUpcomingCallback(failedCallBack, successCallBack))
        }

        /**
         * Same shape as the add-reminder callback: the body is ignored and only success or the
         * extracted error message is reported.
         */
        private class DeleteRemindUpcomingCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<RemindDeletedResponse> {
            override fun onFailure(call: Call<RemindDeletedResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<RemindDeletedResponse>?, response: Response<RemindDeletedResponse>?) {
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
            // The token again comes from SessionStore through the imported getInstance.
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            var activeProfileId: Int? = Config.instanceRef.selectedSubProfileID
            if (activeProfileId == 0) activeProfileId = null
            Timber.d("deleting productId : ${productId} from fav")


            MonoMaxService.getServiceInstance().deleteRemindUpcoming(auth, userAgent, AppLanguage.getISO2AppLanguage(), activeProfileId, productId).enqueue(DeleteRemindUpcomingCallback(failedCallBack, successCallBack))
        }


        /**
         * Handles the search-options reply. A missing body on a 2xx is reported with the response
         * code and "body is null!". Transport failures use code -1.
         */
        private class GetSearchOptionsCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val context: Context,
                private val successCallBack: (SearchOptionsResponse) -> Unit
        ) : Callback<SearchOptionsResponse> {
            override fun onFailure(call: Call<SearchOptionsResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<SearchOptionsResponse>?, response: Response<SearchOptionsResponse>?) {
                logRespond(call, response)
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        successCallBack(body)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    // On 401 the error body is decoded with the GetDevicesResponse serializer,
                    // only to read its status. A status of "AccessControlInvalidAuthToken" while
                    // Config reports a login triggers needToRelogin. Decoding errors are
                    // swallowed, so the failure lambda below still runs.
                    if (response.code() == 401) {
                        try {
                            val container: GetDevicesResponse = responseJson.decodeFromString(GetDevicesResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).isLogIn) {
                                    needToRelogin(context)
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    // On a 401 the error body has already been read by the status check above, so
                    // the message here comes from the status line instead of the server's text.
                    failedCallBack(response.code(), getErrorMsgFromRespond(response))
                }
            }
        }

        fun getSearchOptions(context: Context, successCallBack: (SearchOptionsResponse) -> Unit, failedCallBack: (Int, String) -> Unit) {
            // The bearer uses SessionStore's token, and GetSearchOptionsCallback gets the Context
            // so it can check Config's login state on a 401.
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting search options")
            MonoMaxService.getServiceInstance().getSearchOptions(auth, userAgent, language).enqueue(GetSearchOptionsCallback(failedCallBack, context, successCallBack))
        }

        /**
         * Like the search-options callback but without any 401 handling, so an invalid token here
         * never logs the user out.
         */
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
         * Defaults are kind "all", genre "all", sort "popular", page 1 and limit 20. Because the
         * lambdas come after the defaults, Kotlin callers usually pass them by name or as trailing
         * arguments.
         */
        fun getSearchProductList(context: Context, kind: String = "all", genre: String = "all", sort: String = "popular", page: Int = 1, limit: Int = 20, successCallBack: (SearchProductListResponse) -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting search Product list ,kind : ${kind},genre : ${genre},sort : ${sort},page : ${page},limit : ${limit} ")
            MonoMaxService.getServiceInstance().getSearchProductList(auth, userAgent, language, kind, genre, sort, page, limit).enqueue(GetSearchProductListCallback(failedCallback, successCallBack))
        }


        /**
         * Same logic as GetSearchOptionsCallback: a 2xx with a body succeeds, a 2xx without one
         * fails with "body is null!", and a 401 whose status is "AccessControlInvalidAuthToken"
         * logs a logged-in user out before the failure lambda runs.
         */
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
                    if (response.code() == 401) {
                        try {
                            // The body is decoded only to compare status. ignoreUnknownKeys lets
                            // the shared Json instance skip any other fields in the body.
                            val container: GetDevicesResponse = responseJson.decodeFromString(GetDevicesResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).isLogIn) {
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
            // The token comes from SessionStore. The Context lets the callback reach Config for
            // the login check.
            MonoMaxService.getServiceInstance().getDevices(auth, userAgent, language).enqueue(GetDevicesCallback(failedCallback, context, successCallBack))
        }


        /**
         * Handles the device-removal reply: any 2xx is success and the body is ignored. Failures
         * give only a message.
         */
        private class DeleteDeviceCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<DevicesDeletedResponse> {
            override fun onFailure(call: Call<DevicesDeletedResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<DevicesDeletedResponse>?, response: Response<DevicesDeletedResponse>?) {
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
            var activeProfileId: Int? = Config.instanceRef.selectedSubProfileID
            if (activeProfileId == 0) activeProfileId = null
            Timber.d("deleting deviceID : ${deviceID}")


            // The device id is the only identifier sent for the device to remove.
            MonoMaxService.getServiceInstance().deleteDevice(auth, userAgent, AppLanguage.getISO2AppLanguage(), deviceID).enqueue(DeleteDeviceCallback(failedCallBack, successCallBack))
        }


        /**
         * A 2xx with a body passes the CheckConsentResponse on, and a 2xx without one fails with
         * "body is null!". There is no 401 logout handling here.
         */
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
            // Unlike the other calls here, a missing token gives a null header value instead of a
            // "Bearer" string, so consent can be checked without a session.
            val auth: String? = getInstance(context).accessToken?.let { "Bearer $it" }
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting check consent")
            MonoMaxService.getServiceInstance().checkConsent(auth, userAgent, language).enqueue(CheckConsentCallback(failedCallback, successCallBack))
        }

        /**
         * Handles the consent-acceptance reply. Only the outcome matters, so success has no
         * arguments and failures carry the code and message.
         */
        private class PostAcceptConsentCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<AcceptConsentResponse> {
            override fun onFailure(call: Call<AcceptConsentResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<AcceptConsentResponse>?, response: Response<AcceptConsentResponse>?) {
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
            // The accepted version number is the only field sent in the body.
            val body = AcceptConsentFormBody(acceptedVersion)
            Timber.d("Accepting consent version : " + acceptedVersion)
            MonoMaxService.getServiceInstance().acceptConsent(auth, userAgent, language, body).enqueue(PostAcceptConsentCallback(failedCallback, successCallBack))
        }

        /**
         * Handles the can-delete reply. It reuses DeleteAccountResponse as its type, ignores the
         * body and treats any 2xx as deletion being allowed.
         */
        private class GetCanDeleteCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<DeleteAccountResponse> {
            override fun onFailure(call: Call<DeleteAccountResponse>?, t: Throwable?) {
                logRespondFail(call)
                val msg = getMsgFromThrowable(t)
                failedCallBack(msg)
            }

            override fun onResponse(call: Call<DeleteAccountResponse>?, response: Response<DeleteAccountResponse>?) {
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
            // No body is sent. The answer is carried entirely by the HTTP status.
            MonoMaxService.getServiceInstance().getCanDelete(auth, userAgent, language).enqueue(GetCanDeleteCallback(failedCallBack, successCallBack))
        }

        /**
         * Same handling as GetCanDeleteCallback, for the actual account deletion.
         */
        private class GetDeleteAccountCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<DeleteAccountResponse> {
            override fun onFailure(call: Call<DeleteAccountResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<DeleteAccountResponse>?, response: Response<DeleteAccountResponse>?) {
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
            // The password is wrapped in ResendPasswordResponse and sent as the request body.
            val resendPasswordResponse: ResendPasswordResponse = ResendPasswordResponse(password)
            Timber.d("Signings with password")
            MonoMaxService.getServiceInstance().getDeleteAccount(auth, userAgent, language, resendPasswordResponse).enqueue(GetDeleteAccountCallback(failedCallBack, successCallBack))
        }


        /**
         * Handles the player-closed report: any 2xx is success and anything else gives a message.
         */
        private class ClosedPlayerCallback(
                private val failedCallBack: ((String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<StatusResponse> {
            override fun onFailure(call: Call<StatusResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<StatusResponse>?, response: Response<StatusResponse>?) {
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
            // A fire-and-forget style report with no body. The token comes from SessionStore.
            MonoMaxService.getServiceInstance().closedPlayer(auth, userAgent, language).enqueue(ClosedPlayerCallback(failedCallBack, successCallBack))
        }

        /**
         * A blocking call with no Authorization header, only the user agent and language. It
         * returns the data list from the body, or null on any exception or non-2xx reply.
         */
        fun getHighlightsSynchronous(): List<ProductElement>? {
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            val call = MonoMaxService.getServiceInstance().getHighlights(userAgent, language)
            Timber.d("Getting highlight at url  : " + call.request().url.toString())
            try {
                val response: Response<SearchResultResponse> =
                        call.execute()
                return response.body()?.data
            } catch (e: Exception) {
                Timber.e("Exception while getting highlights : " + e)
                return null
            }
        }


        /**
         * A 2xx with a body passes the DeviceTokenResponse on, and a 2xx without one fails with
         * "body is null!". Transport failures use code -1. There is no 401 logout handling.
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
            // The target string is wrapped in ResendTargetResponse and sent as the body, together
            // with the current session's bearer.
            val resendTarget = ResendTargetResponse(target)
            Timber.d("Requesting cross device token")
            MonoMaxService.getServiceInstance().requestCrossDeviceToken(auth, userAgent, language, resendTarget).enqueue(RequestCrossDeviceTokenCallback(failedCallback, successCallBack, context))
        }

        /**
         * Handles the campaign-tracking reply: the body is ignored, and a non-2xx passes the code
         * and the extracted message.
         */
        private class PostTrackCampaignCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<StatusResponse> {
            override fun onFailure(call: Call<StatusResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<StatusResponse>?, response: Response<StatusResponse>?) {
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
         * Both lambdas come before the required action and platform, so Kotlin callers name the
         * later arguments. Any campaign field left out is sent as null in TrackCampaignBody.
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
            MonoMaxService.getServiceInstance().postTrackCampaign(auth, userAgent, language, body).enqueue(PostTrackCampaignCallback(failedCallback, successCallBack))
        }

        /**
         * Same 401 logout logic as the devices callback, but the error body is decoded with the
         * GetLoginChooseSubProfileResponse serializer before status is compared.
         */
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
                            val container: GetLoginChooseSubProfileResponse = responseJson.decodeFromString(GetLoginChooseSubProfileResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).isLogIn) {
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

        fun getShortClips(context: Context, successCallBack: (ShortClipsResponse) -> Unit, failedCallback: (Int, String) -> Unit) {

            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting upcoming home ")
            // The token comes from SessionStore. The callback gets the Context for the 401 login
            // check.
            MonoMaxService.getServiceInstance().getShortClips(auth, userAgent, language).enqueue(GetShortClipsCallback(failedCallback, context, successCallBack))
        }

        /**
         * On success the caller gets the score and its percentile as separate nullable Ints. Both
         * are null when the body's data is missing.
         */
        private class GetEngagementScoreCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val context: Context,
                private val successCallBack: (Int?, Int?) -> Unit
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
                        successCallBack(body.data?.score, body.data?.score_percentile)
                    } else {
                        failedCallBack(response.code(), "body is null!")
                    }
                } else {
                    if (response.code() == 401) {
                        try {
                            // Same pattern: decode the 401 body, compare status to
                            // "AccessControlInvalidAuthToken", and log out only if Config says a
                            // user is logged in.
                            val container: GetLoginChooseSubProfileResponse = responseJson.decodeFromString(GetLoginChooseSubProfileResponse.serializer(), response.errorBody()?.string() ?: "")
                            if (container.status == "AccessControlInvalidAuthToken") {
                                if (Config.getInstance(context).isLogIn) {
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

        fun getEngagementScore(context: Context, successCallBack: (Int?, Int?) -> Unit, failedCallback: (Int, String) -> Unit) {
            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting engagement score")
            MonoMaxService.getServiceInstance().getEngagementScore(auth, userAgent, language).enqueue(GetEngagementScoreCallback(failedCallback, context, successCallBack))
        }

        /**
         * The failure lambda gets only a code: -1 for a transport failure, otherwise the HTTP
         * status. The body is never read.
         */
        private class PostAppReviewRequestedCallback(
                private val failedCallBack: ((Int) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1)
            }

            override fun onResponse(call: Call<GenericResponse>?, response: Response<GenericResponse>?) {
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
            // No body is sent, and the reply body is ignored by the callback.
            MonoMaxService.getServiceInstance().postAppReviewRequested(auth, userAgent, language).enqueue(PostAppReviewRequestedCallback(failedCallback, successCallBack))
        }

        /**
         * Handles the fast-track purchase reply: the body is ignored, and failures carry the HTTP
         * code and the extracted message, or -1 for transport errors.
         */
        private class PostFastTrackPurchaseSuccessCallback(
                private val failedCallBack: ((Int, String) -> Unit),
                private val successCallBack: () -> Unit
        ) : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>?, t: Throwable?) {
                logRespondFail(call)
                failedCallBack(-1, getMsgFromThrowable(t))
            }

            override fun onResponse(call: Call<GenericResponse>?, response: Response<GenericResponse>?) {
                logRespond(call, response)
                if (!response!!.isSuccessful) {
                    val errorMsg = getErrorMsgFromRespond(response)
                    failedCallBack(response.code(), errorMsg)
                    return
                }
                successCallBack()
            }

        }

        fun postFastTrackPurchaseSuccess(
                context: Context,
                productId: Int,
                episodeId: Int,
                purchaseToken: String,
                paymentType: String = "android",
                successCallBack: () -> Unit,
                failedCallback: (Int, String) -> Unit
        ) {

            // Debug counter. While it is above 0, each call shows a toast, fails with code -9 and
            // lowers the count by one without sending anything. For example, a count of 2 makes
            // the first two calls fail, and the third call sends the request. Toast.makeText needs
            // a thread with a Looper, so this path must run on such a thread.
            val debugFastTrackForceFailCount = Config.getInstance(context).debugFastTrackForceFailCount
            if (debugFastTrackForceFailCount > 0) {
                //for testing force fail Fast track
                val msg = "API Call force fail count : " + debugFastTrackForceFailCount
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                failedCallback(-9, "Force to fail for debug")
                Config.instanceRef.debugFastTrackForceFailCount -= 1
                return
            }

            val auth = "Bearer ${getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The payment type defaults to "android" and goes in the body with the purchase token.
            // productId and episodeId are separate arguments.
            val body = FastTrackPurchaseSuccessBody(paymentType, purchaseToken)
            Timber.d("posting fast track purchased ,product Id : " + productId + ",episode Id : " + episodeId + ", body : " + body)
            // When fast-track testing is enabled in Config, the extra argument "fasttrack_test" is
            // sent; otherwise it is null.
            MonoMaxService.getServiceInstance().postFastTrackPurchaseSuccess(auth, userAgent, language, productId, episodeId, body, if (Config.getInstance(context).isFastTrackTestEnable) "fasttrack_test" else null).enqueue(PostFastTrackPurchaseSuccessCallback(failedCallback, successCallBack))
        }


        // Request helpers for fast-track purchases, purchase history, navigation, event
        // tracking and the sport feed, match and stream calls.

        fun getFastTrackPurchaseHistory(context: Context, successCallBack: (fastTrackPurchaseHistoryResponse: FastTrackPurchaseHistoryResponse?) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            Timber.d("Getting fast track purchase history")
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The same "fasttrack_test" switch as the purchase post, so history and purchases use
            // the same test variant.
            val abTestVersion = if (Config.getInstance(context).isFastTrackTestEnable) "fasttrack_test" else null
            MonoMaxService.getServiceInstance().getFastTrackHistory(authKey, userAgent, language, abTestVersion).enqueue(FastTrackPurchaseHistoryCallback(failedCallback, successCallBack))
        }

        fun postFastTrackChannelOther(context: Context, productId: Int, episodeId: Int, successCallBack: (fastTrackChannelOtherResponse: FastTrackChannelOtherResponse?) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("posting fast track channel other ,product Id : " + productId + ",episode Id : " + episodeId + ", userAgent : " + userAgent)
            // PostFastTrackChannelOtherCallback takes the success lambda first.
            MonoMaxService.getServiceInstance().postFastTrackChannelOther(authKey, userAgent, language, productId, episodeId).enqueue(PostFastTrackChannelOtherCallback(successCallBack, failedCallback))
        }

        fun getFastTrackOption(context: Context, productId: Int, episodeId: Int, platform: String, successCallBack: (fastTrackChannelOtherResponse: FastTrackOptionResponse?) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("getting fastrack option for product id : " + productId + ",episode Id ," + episodeId + ",platform : " + platform)
            // The platform string is passed through to the option lookup, and the callback takes
            // success first.
            MonoMaxService.getServiceInstance().getFastTrackOption(authKey, userAgent, language, productId, episodeId, platform).enqueue(FastTrackOptionCallback(successCallBack, failedCallback))
        }

        fun getFastTrackHPMO(context: Context, sku: String, successCallBack: (fastTrackChannelOtherResponse: FastTrackChannelOtherResponse?) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            Timber.d("Getting hpmo for sku " + sku)
            // Only the SKU identifies what is looked up. The reply type is shared with the
            // channel-other call.
            MonoMaxService.getServiceInstance().getFastTrackHPMO(authKey, userAgent, language, sku).enqueue(FastTrackHpmoCallback(successCallBack,failedCallback))
        }

        fun postFastTrackExtraPackagesSuccess(context: Context, paymentType: String, purchaseToken: String, packageSku: String, successCallBack: () -> (Unit), failedCallback: (failedCode: Int, message: String) -> Unit) {
            val authKey = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // The payment type, purchase token and package SKU travel together in one body. No log
            // line is written.
            val fastTrackExtraPackages = FastTrackExtraPackagesPurchasedBody(paymentType, purchaseToken, packageSku)
            MonoMaxService.getServiceInstance().postExtraPackagesPurchased(authKey, userAgent, language, fastTrackExtraPackages).enqueue(PostFastTrackExtraPackagesSuccessCallback(successCallBack, failedCallback))
        }

        fun getPurchaseHistory(context : Context,successCallBack: ((PurchaseHistoryResponse?) -> Unit), failedCallback: (failedCode : Int, message: String)->Unit){
            Timber.d("Getting purchase history")
            val authVersion = "Bearer " + Config.getInstance(context).accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // PurchaseHistoryCallback takes success first, and the caller receives a nullable
            // response.
            MonoMaxService.getServiceInstance().getPurchaseHistory(authVersion,userAgent,language).enqueue(PurchaseHistoryCallback(successCallBack,failedCallback))
        }

        fun getNavigationBar(context: Context, successCallBack: (bottomNavMenuResponse: BottomNavMenuResponse?) -> Unit, failedCallback: (failedCode: Int, message: String) -> Unit){
            val authVersion = "Bearer " + Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // NavigationBarCallback takes failure first, the opposite of the purchase-history
            // callback just above.
            MonoMaxService.getServiceInstance().getNavigationBar(authVersion,agent,language).enqueue(NavigationBarCallback(failedCallback,successCallBack))
        }

        fun postEvent2(event2ElementList:  List<Map<String, Any?>>,successCallBack: ((Event2Response?) -> Unit), failedCallback: (failedCode : Int)->Unit){
            // There is no Context parameter, so the token is read from the shared
            // Config.instanceRef.
            val authHeader = "Bearer " + Config.getInstanceRef().accessToken
            val userAgent = Config.getInstanceRef().userAgent
            val language = AppLanguage.getISO2AppLanguage()
            // A sub-profile id of 0 means no sub-profile is selected
            val profileId = Config.getInstanceRef().selectedSubProfileID.let { if (it == 0) null else it }
            // JsonHelper turns the list of event maps into the raw request body. Each map becomes
            // one event entry, and map values may be null.
            val requestBody = JsonHelper().convertListToJsonRequestBody(event2ElementList)
            Timber.d("Posting event 2 " + requestBody)
            // PostEvent2Callback takes success first; its failure callback receives only a code,
            // with no message.
            MonoMaxService.getServiceInstance().postEvent2(authHeader,userAgent, language, profileId, requestBody).enqueue(PostEvent2Callback(successCallBack,failedCallback))
        }

        /**
         * The sport home feed uses the remote-config service instance and the same guest rule as
         * the home feed. The failure lambda also gets an optional ErrorElement.
         */
        fun getSportHomeFeed(context: Context, successCallBack: (sportHomeResponse : SportHomeResponse) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
            Timber.d("Getting sport home Feed")
            val accessToken = Config.getInstance(context).accessToken
            val agent = Config.getInstanceRef().userAgent
            val selectedSubProfileID = Config.getInstanceRef().selectedSubProfileID
            var auth = ""
            // Worked cases: token "abc" gives "Bearer abc", while null or "" keep auth as "" and
            // log guest mode.
            if(accessToken!=null && !accessToken.equals("",true)){
                auth = "Bearer " + accessToken
            }else{
                Timber.d("access token is null, browse in guest mode ")
            }
            // The sub profile id goes as read, 0 included. limit defaults to 50.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportHomeFeed(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID,limit)
            Timber.d("Getting sport home feed at url  : "+call.request().url.toString())
            call.enqueue(SportHomeFeedCallback(failedCallBack,context,successCallBack))
        }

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
            // type, page and limit follow the sub profile id. The result is a
            // SportVODListResponse.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportListFeed(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID ,type,page,limit)
            Timber.d("Getting sport home feed at url  : "+call.request().url.toString())
            call.enqueue(SportListFeedCallback(failedCallBack,context,successCallBack))
        }

        fun getSportMatchDetail(context: Context,matchID : Int, successCallBack: (matchDetailResponse : MatchDetailResponse, event2SportTrackList : List<Event2TrackDataModel>?) -> Unit, failedCallBack: (failedCode : Int, message: String, errorElement: ErrorElement?)->Unit, limit : Int = 50){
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
            // The match id and limit follow the sub profile id. On success the caller also gets an
            // optional list of Event2TrackDataModel from SportMatchDetailCallback.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportMatchDetail(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, matchID,limit)
            Timber.d("Getting sport home feed at url  : "+call.request().url.toString())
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
            // Uses the same guest rule and the remote-config service instance. Only the match id
            // identifies which live streams are requested.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportLiveStreams(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, matchID)
            Timber.d("Getting sport home feed at url  : "+call.request().url.toString())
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
            // Same inputs as the live-stream call, but the reply is a VODPlaybackResponse for
            // recorded playback.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportVodsStreams(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, matchID)
            Timber.d("Getting sport home feed at url  : "+call.request().url.toString())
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
            // The id is passed as the only match selector, and the reply arrives as a
            // MatchLiveNextResponse through SportMatchesNextCallback.
            val call = MonoMaxService.getRemoteConfigServiceInstance().getSportMatchesNext(auth, agent, AppLanguage.getISO2AppLanguage(), selectedSubProfileID, id)
            Timber.d("Getting sport home feed at url  : "+call.request().url.toString())
            call.enqueue(SportMatchesNextCallback(failedCallBack,context,successCallBack))
        }

    }
}
