package com.misazo.activity.api

import android.content.Context

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxService.Companion.getRemoteConfigServiceInstance
import com.misazo.activity.api.MonoMaxService.Companion.getServiceInstance
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.FacebookLoginBody
import com.misazo.activity.api.model.FavoriteElement
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.LoginBody
import com.misazo.activity.api.model.LoginOTPBody
import com.misazo.activity.api.model.LoginOTPChooseBody
import com.misazo.activity.api.model.LoginOTPResponse
import com.misazo.activity.api.model.LoginOTPWithEmailBody
import com.misazo.activity.api.model.LoginOTPWithTelnoBody
import com.misazo.activity.api.model.LoginResendOTPBody
import com.misazo.activity.api.model.LoginResendOTPResponse
import com.misazo.activity.api.model.LogoutResponse
import com.misazo.activity.api.model.QRLoginBody
import com.misazo.activity.api.model.QRLoginPollingResponse
import com.misazo.activity.api.model.RefreshBody
import com.misazo.activity.api.model.ThreeBBLoginBody
import com.misazo.activity.api.model.VerifyAuthResponse
import com.misazo.activity.util.AppLanguage
import com.misazo.activity.util.AppLanguage.ISO2AppLanguage

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MonoMaxAPI {
    companion object {

        fun logout(
            context: Context,
            successCallBack: () -> Unit,
            failedCallBack: (String) -> Unit,
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.getInstance(context).userAgent
            val language = AppLanguage.ISO2AppLanguage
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
                    // Any non-null body counts as success, whatever its fields say. A 2xx with an
                    // empty body falls through to the code mapping below and is reported through
                    // the generic branch.
                    response.body()?.let {
                        successCallBack()
                        return
                    }

                    // Example: 401 gives the unauthorized text, 503 the service error text, and
                    // 404 or a 2xx without a body the generic error text.
                    val message = when (response.code()) {
                        401 -> context.getString(R.string.message_unauthorized)
                        in 500..599 -> context.getString(R.string.message_service_error)
                        else -> context.getString(R.string.message_error)
                    }

                    failedCallBack(message)

                }

                override fun onFailure(call: Call<LogoutResponse>, t: Throwable) {
                    // Network and parse failures carry no status code, so they always report the
                    // generic message, and the Throwable is dropped.
                    failedCallBack(context.getString(R.string.message_error))
                }

            })
        }

        @JvmStatic
        @JvmOverloads
        fun easyLogin(
            context: Context,
            successCallBack: ((AuthResponse) -> Unit)? = null,
            falseCallback: ((code: Int, message: String) -> Unit)? = null
        ) {
            // The nullable service makes the whole call a no-op when it is null. Neither callback
            // fires then, so a caller waiting on one would wait forever.
            val call = getMonoMaxServiceInstance(context)?.easyLogin(
                Config.getInstance(context).floatingHeaderInfo,
                Config.getInstance(context).userAgent
            )

            Timber.d("easy login")

            call?.enqueue(object : Callback<AuthResponse> {
                override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
                    Timber.d("FAILED")
                    // Code 0 stands for "no HTTP response" and keeps it apart from real status
                    // codes passed by onResponse.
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
                            Config.fetchInstance(context).auth = auth
                            // Only the 2xx range reaches here; auth is stored before the callback
                            // runs, so a listener reading Config sees the new session. A 2xx with
                            // an empty body stores null and then throws at the !! before
                            // successCallBack.
                            successCallBack?.invoke(auth!!)
                        }

                        else -> {
                            // Here the status line text is passed through as is, not a localized
                            // string as in logout.
                            falseCallback?.invoke(response.code(), response.message())
                        }
                    }
                }

            })

        }

        @JvmStatic
        @JvmOverloads
        fun easyLoginAISBox(
            context: Context,
            token: String,
            successCallBack: ((AuthResponse) -> Unit)? = null,
            falseCallback: ((code: Int, message: String) -> Unit)? = null,
        ) {

            // This goes to the 3BB box endpoint but is handled by the AIS box callback, so it
            // shares the AIS response handling. Config.instanceRef is used instead of the passed
            // context, so Config must already be set up.
            getServiceInstance()
                .login3BBBox(
                    login = ThreeBBLoginBody(token),
                    userAgent = Config.instanceRef.userAgent,
                    language = ISO2AppLanguage
                )
                .enqueue(AISBoxLoginCallback(falseCallback, context, successCallBack))

        }

        /**
         * The failure callback also gets an AuthResponse, so LoginCallback is expected to provide
         * a body even on failure.
         */
        @JvmStatic
        fun login(
            context: Context,
            username: String,
            password: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallBack: (code: Int, message: String, json: AuthResponse) -> Unit
        ) {
            val login = LoginBody(username, password)

            val userAgent = Config.instanceRef.userAgent
            // The username and user agent go into the debug log.
            Timber.d("login in with username : $username , user agent : $userAgent")

            getServiceInstance()
                .login(
                    login = login,
                    userAgent = userAgent,
                    language = ISO2AppLanguage
                )
                .enqueue(LoginCallback(failedCallBack, context, successCallBack))


        }

        /**
         * No Context is taken, so these callbacks cannot look up localized strings and pass the
         * server's code and message straight through.
         */
        @JvmStatic
        fun loginOPTWithTelno(
            telno: String,
            successCallBack: (LoginOTPResponse) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            val loginOTPReq = LoginOTPWithTelnoBody(telno)
            Timber.d("design login&register login in with telno : $telno , user agent : $userAgent")
            getServiceInstance()
                .loginOPTWithTelno(
                    loginOTPRequest = loginOTPReq,
                    language = AppLanguage.ISO2AppLanguage,
                    userAgent = userAgent
                )
                .enqueue(
                    LoginOTPWithTelnoCallback(failedCallBack, successCallBack)
                )
        }

        @JvmStatic
        fun loginOPTWithEmail(
            email: String,
            successCallBack: (LoginOTPResponse) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            val loginOTPReq = LoginOTPWithEmailBody(email)
            Timber.d("design login&register login in with email : $email , user agent : $userAgent")
            getServiceInstance()
                .loginOPTWithEmail(
                    loginOTPRequest = loginOTPReq,
                    language = AppLanguage.ISO2AppLanguage,
                    userAgent = userAgent
                )
                .enqueue(
                    LoginOTPWithEmailCallback(failedCallBack, successCallBack)
                )
        }

        /**
         * Resending goes by the ref from the earlier OTP request, not the phone number or email.
         */
        @JvmStatic
        fun loginResendOTP(
            ref: String,
            successCallback: (LoginResendOTPResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit

        ) {
            val userAgent = Config.instanceRef.userAgent
            val loginResendOTPReq = LoginResendOTPBody(ref)
            Timber.d("design login&register Login Request to resend otp with ref : $ref")
            getServiceInstance()
                .loginResendOTP(
                    language = AppLanguage.ISO2AppLanguage,
                    userAgent = userAgent,
                    body = loginResendOTPReq
                )
                .enqueue(
                    LoginResendOTPCallback(failedCallback, successCallback)
                )
        }

        /**
         * VerifyAuthResponse is not AuthResponse; more than one account candidate may come back,
         * and verifyOTPToLoginChoose then completes the login with the chosen candidate_id.
         */
        @JvmStatic
        fun verifyOTPToLogin(
            context: Context,
            ref: String,
            code: String,
            successCallBack: (VerifyAuthResponse) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            val otpReq = LoginOTPBody(ref, code)
            val userAgent = Config.instanceRef.userAgent
            Timber.d("login in with ref : $ref , user agent : $userAgent")
            getServiceInstance()
                .verifyOTPToLogin(
                    otpRequest = otpReq,
                    userAgent = userAgent,
                    language = AppLanguage.ISO2AppLanguage
                )
                .enqueue(VerifyOTPToLoginCallback(failedCallBack, context, successCallBack))
        }

        /**
         * The token here is the one the verify step returned, paired with the candidate the user
         * picked.
         */
        @JvmStatic
        fun verifyOTPToLoginChoose(
            context: Context,
            token: String,
            candidate_id: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallBack: (code: Int, message: String) -> Unit
        ) {
            val otpReq = LoginOTPChooseBody(token, candidate_id)
            val userAgent = Config.instanceRef.userAgent
            Timber.d("login in with candidate_id : $candidate_id , user agent : $userAgent")
            getServiceInstance()
                .verifyOTPToLoginChoose(
                    loginOTPChooseRequest = otpReq,
                    userAgent = userAgent,
                    language = AppLanguage.ISO2AppLanguage
                )
                .enqueue(VerifyOTPToLoginChooseCallback(failedCallBack, context, successCallBack))
        }

        @JvmStatic
        fun loginFacebook(
            context: Context,
            facebookToken: String,
            facebookId: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val login = FacebookLoginBody(facebookToken = facebookToken, facebookId = facebookId)

            val userAgent = Config.instanceRef.userAgent
            val language = ISO2AppLanguage
            Timber.d("Login in with facebook id : $facebookId")

            val service = getServiceInstance()
            service.loginFacebook(
                login = login,
                userAgent = userAgent,
                language = language
            )
                .enqueue(FacebookLoginCallback(failedCallback, context, successCallBack))

        }


        /**
         * The device token made here is what loginWithQRPolling and allowDevice later send inside
         * QRLoginBody.
         */
        fun requestQRDeviceToken(
            context: Context,
            successCallBack: (DeviceTokenResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit

        ) {
            val userAgent = Config.instanceRef.userAgent
            val language = ISO2AppLanguage
            Timber.d("Requesting Device token for QR Login")

            val service = getServiceInstance()
            service.requestQRDeviceToken(
                userAgent = userAgent,
                language = language
            )
                .enqueue(RequestQRDeviceTokenCallback(failedCallback, successCallBack, context))

        }


        /**
         * One call makes one poll request; repeating it until the login completes is up to the
         * caller.
         */
        @JvmStatic
        fun loginWithQRPolling(
            context: Context,
            token: String,
            successCallBack: (QRLoginPollingResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val qrLoginReq = QRLoginBody(token)
            val userAgent = Config.instanceRef.userAgent
            Timber.d("QR Login polling")
            getServiceInstance()
                .loginWithQRPolling(
                    qrLoginReq, userAgent, ISO2AppLanguage
                )
                .enqueue(
                    LoginWithQRPollingCallback(failedCallback, context, successCallBack)
                )
        }

        /**
         * Unlike the other QR calls, this one carries the current user's bearer token, since a
         * device that is already signed in approves the new one.
         */
        @JvmStatic
        fun allowDevice(
            context: Context,
            token: String,
            successCallBack: () -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val qrLoginReq = QRLoginBody(token)
            val userAgent = Config.instanceRef.userAgent
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            Timber.d("Allow device")
            getServiceInstance()
                .allowDeviceLoginQR(
                    allowDeviceLoginQrBody = qrLoginReq,
                    auth = auth,
                    userAgent = userAgent,
                    language = ISO2AppLanguage
                )
                .enqueue(
                    AllowDeviceCallback(successCallBack, failedCallback)
                )
        }

        /**
         * login3BB and login3BBBox send the same body type to different endpoints with different
         * callbacks.
         */
        fun login3BB(
            context: Context,
            token: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val login = ThreeBBLoginBody(token)
            val userAgent = Config.instanceRef.userAgent
            val language = ISO2AppLanguage
            Timber.d("Logging in with 3bb token")
            getServiceInstance().login3BB(
                login = login,
                userAgent = userAgent,
                language = language
            )
                .enqueue(ThreeBBLoginCallback(failedCallback, context, successCallBack))
        }

        fun login3BBBox(
            context: Context,
            token: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val login = ThreeBBLoginBody(token)
            val userAgent = Config.instanceRef.userAgent
            val language = ISO2AppLanguage

            Timber.d("Login in with 3bb box token")

            getServiceInstance().login3BBBox(
                login = login,
                userAgent = userAgent,
                language = language
            )
                .enqueue(ThreeBBBoxLoginCallback(failedCallback, context, successCallBack))

        }

        /**
         * The AIS token is wrapped in ThreeBBLoginBody, so both providers share one request shape.
         */
        @JvmStatic
        fun loginAISBox(
            context: Context,
            token: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {

            val login = ThreeBBLoginBody(token)

            val userAgent = Config.instanceRef.userAgent
            val language = ISO2AppLanguage
            Timber.d("Logging in with AIS TOken")

            getServiceInstance()
                .loginAISBox(
                    login = login,
                    userAgent = userAgent,
                    language = language
                ).enqueue(AISBoxLoginCallback(failedCallback, context, successCallBack))

        }

        /**
         * No language header is sent here, unlike the other calls, and failures come back as a
         * single message string.
         */
        @JvmStatic
        fun refreshAuth(
            refreshToken: String,
            successCallBack: (AuthResponse) -> Unit,
            failedCallBack: (String) -> Unit
        ) {
            val refreshBody = RefreshBody(refreshToken)
            val userAgent = Config.instanceRef.userAgent
            getServiceInstance()
                .refreshAuth(
                    refresh = refreshBody,
                    userAgent = userAgent
                )
                .enqueue(RefreshAuthCallback(failedCallBack, successCallBack))
        }


        fun getFavoritesList(
            context: Context,
            successCallBack: (List<FavoriteElement>) -> Unit,
            failedCallBack: (String) -> Unit
        ) {
            val auth = "Bearer ${Config.getInstance(context).accessToken}"
            val userAgent = Config.instanceRef.userAgent
            // A sub profile id of 0 means none is selected
            val selectedSubProfileID =
                Config.instanceRef.selectedSubProfileID.let { if (it == 0) null else it }
            Timber.d("getting favourite list")
            getServiceInstance()
                .getFavorites(
                    authorization = auth,
                    userAgent = userAgent,
                    language = ISO2AppLanguage,
                    subProfileId = selectedSubProfileID
                )
                .enqueue(
                    GetFavoritesListCallback(failedCallBack, successCallBack)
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
            // Same 0-to-null mapping as getFavoritesList, so adds and reads hit the same profile
            // list.
            val selectedSubProfileID =
                Config.instanceRef.selectedSubProfileID.let { if (it == 0) null else it }
            Timber.d("adding product id : $productId to fav")
            getServiceInstance()
                .addFavourite(
                    authorization = auth,
                    userAgent = userAgent,
                    language = ISO2AppLanguage,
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
            // Deleting must use the same profile mapping as adding, or it would target another
            // profile's list.
            val selectedSubProfileID =
                Config.instanceRef.selectedSubProfileID.let { if (it == 0) null else it }


            Timber.d("deleting productId : $productId from fav")
            getServiceInstance()
                .deleteFavourite(
                    authorization = auth,
                    userAgent = userAgent,
                    language = ISO2AppLanguage,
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
            // The initial "" is always overwritten below.
            var auth = ""
            val config = Config.getInstance(context)
            val at = config.accessToken

            val ua = Config.instanceRef.userAgent
            val language = ISO2AppLanguage
            // Unlike the favorites calls, the raw id is sent here, including 0.
            val selectedSubProfileID = Config.instanceRef.selectedSubProfileID

            // The at != null check is redundant next to the safe call, but harmless. An empty or
            // null token gives an empty Authorization header for guest browsing, not an omitted
            // one.
            auth = if (at?.equals("", ignoreCase = true) == false && at != null)
                "Bearer $at"
            else {
                Timber.d("access token is null, browse in guest mode ")
                ""
            }
            // The home feed uses the remote-config service instance, not the regular one used by
            // every other call here.
            val serviceInstance = getRemoteConfigServiceInstance()
            val homeFeed =
                serviceInstance.getHomeFeed(
                    authorization = auth,
                    userAgent = ua,
                    language = language,
                    subProfileID = selectedSubProfileID,
                    limit = limit
                )

            // request() builds the request without sending it, so the URL can be logged before
            // enqueue.
            Timber.d("Getting home feed at url  : " + homeFeed.request().url().toString())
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
            val at = Config.getInstance(context).accessToken
            val ua = Config.instanceRef.userAgent
            val language = ISO2AppLanguage

            // Same guest-mode rule as getHomeFeed. This endpoint takes no sub profile id.
            auth = if (at?.equals("", ignoreCase = true) == false && at != null)
                "Bearer $at"
            else {
                Timber.d("access token is null or empty , guest mode on")
                ""
            }


            getServiceInstance()
                .getHomeMovieFeed(
                    authorization = auth,
                    userAgent = ua,
                    language = language,
                    limit = limit
                )
                .enqueue(HomeMovieFeedCallback(failedCallBack, context, successCallBack))
        }


        /**
         * This blocks the calling thread on execute(), so it must not run on the main thread. It
         * returns null for non-2xx responses, and IO errors are thrown to the caller.
         * Config.instanceRef must already be initialised, since no Context is taken.
         */
        fun getHomeFeedSynchronous(limit: Int = 50): HomeResponse? {

            Timber.d("Getting home Feed")
            var auth = ""
            val at = Config.instanceRef.accessToken
            val ua = Config.instanceRef.userAgent
            val language = ISO2AppLanguage
            val selectedSubProfileID = Config.instanceRef.selectedSubProfileID

            // A null token makes the safe call give null, which is not false, so null also falls
            // into guest mode here.
            auth = if (at?.equals("", ignoreCase = true) == false)
                "Bearer $at"
            else {
                Timber.d("access token is null or empty , guest mode on")
                ""
            }


            return getRemoteConfigServiceInstance()
                .getHomeFeedSynchronous(
                    authorization = auth,
                    userAgent = ua,
                    language = language,
                    subProfileID = selectedSubProfileID,
                    limit = limit
                ).execute().body()
        }

    }
}
