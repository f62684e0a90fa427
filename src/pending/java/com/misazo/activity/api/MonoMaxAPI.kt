package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.ChangePasswordBody
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.api.model.CreatePasswordBody
import com.misazo.activity.api.model.ForgetPassword2Body
import com.misazo.activity.api.model.ForgetPassword2Response
import com.misazo.activity.api.model.ForgetPasswordEmailBody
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

class MonoMaxAPI {
    companion object {

        const val TAG = "!!MonomaxAPI"

        /**
         * Read once when the companion object is first used, so a later change to
         * Config.BASE_API_URL is not picked up by this class.
         */
        private val BASE_URL = Config.BASE_API_URL

        /**
         * A single client is shared by every caller of this companion object.
         */
        private var okHttpClient = OkHttpClient()

        /**
         * Writable from anywhere because it sits on the companion object, and this shared value is
         * not reset by any method here.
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
            successCallback: (SignUpTelNoResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // The accepted version is sent with the sign-up so the server can record which terms
            // version the user agreed to.
            val signUpTelNoPostBody = SignUpTelNoPostBody(telNo, password, acceptedVersion)
            // Every request made from this class carries the user agent from the shared Config
            // instance, so that instance has to be set up before any call is made.
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Signings with tel no : $telNo")
            // The call is enqueued, so the result arrives later through the callback built for
            // this request; this method returns before any response comes back.
            MonoMaxService
                .getServiceInstance()
                .signUpWithTelNo(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpTelNoPostBody
                )
                .enqueue(signUpWithTelNoCallback(failedCallback, successCallback)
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
            successCallback: (VerifyTelNoResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent: String = Config.instanceRef.userAgent

            // The ref must be the one returned by the matching sign-up response; the code is the
            // OTP that was sent to the phone.
            val verifyTelNoBody = VerifyTelNoBody(ref, code)
            Timber.d("Verifying tel no with ref : $ref, code : $code")
            MonoMaxService.getServiceInstance()
                .signUpVerifyTelNo(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    verifyTelNoBody
                )
                .enqueue(verifyTelNoCallback(failedCallback, successCallback)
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
            successCallback: (RequestResendOTPResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent

            val requestResendOTPBody = RequestResendOTPBody(ref)
            Timber.d("Request to resend otp with ref : $ref")
            // This uses the first resend endpoint, while resendOTP2 uses the second one. Pick the
            // endpoint that matches the sign-up flow that produced the ref.
            MonoMaxService.getServiceInstance()
                .signUpResendOTP(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    requestResendOTPBody
                )
                .enqueue(resendOTPCallback(failedCallback, successCallback)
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
            successCallback: (SignUpWithEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent
            val signUpWithEmailBody =
                SignUpWithEmailBody(email, password, acceptedVersion)
            Timber.d("Signup with email : $email")
            MonoMaxService
                .getServiceInstance()
                .signUpWithEmail(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpWithEmailBody
                )
                .enqueue(signUpWithEmailCallback(failedCallback, successCallback)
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
            successCallback: (SignUpWithEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            // Same body as signUpWithEmail, but sent to the second sign-up endpoint and handled by
            // its own callback.
            val signUpWithEmailBody = SignUpWithEmailBody(email, password, acceptedVersion)
            Timber.d("Signup with email : $email")
            MonoMaxService
                .getServiceInstance()
                .signUpWithEmail2(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpWithEmailBody
                )
                .enqueue(signUpWithEmail2Callback(failedCallback, successCallback))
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
            successCallback: (VerifyTelNoResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent

            // The vid is the id delivered with the verification email, and it is sent together
            // with the code from that email.
            val verifyEmailBody = VerifyEmailBody(vid, code)
            Timber.d("Verifying email with vid : $vid, code : $code")
            // A successful email check yields a VerifyTelNoResponse, the same type the phone
            // verification returns.
            MonoMaxService
                .getServiceInstance()
                .signUpVerifyEmail(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    verifyEmailBody
                ).enqueue(verifyEmailCallback(failedCallback, successCallback)
                )
        }

        /**
         * This method allows the user to request the system to send him new OTP
         *
         * @param ref : the referername of signup
         */
        fun resendOTP2(
            ref: Int,
            successCallback: (RequestResendOTPResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = Config.instanceRef.userAgent
            val requestResendOTPBody = RequestResendOTPBody(ref)
            Timber.d("Request to resend otp with ref : $ref")
            MonoMaxService.getServiceInstance()
                .signUpResendOTP2(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    requestResendOTPBody
                )
                .enqueue(resendOTP2Callback(failedCallback, successCallback))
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
            successCallback: (SignUpTelNoResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // This variant sends no password; the password is set later through the
            // create-password step.
            val signUpTelNoPostBodyOnly = SignUpTelNoPostBodyOnly(telNo, acceptedVersion)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Signings with tel no : $telNo")
            MonoMaxService
                .getServiceInstance()
                .signUpWithTelNoOnly(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpTelNoPostBodyOnly
                )
                .enqueue(signUpWithTelNoOnlyCallback(failedCallback, successCallback)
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
            successCallback: (SignUpWithEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent: String = Config.instanceRef.userAgent
            val signUpWithEmailBodyOnly =
                SignUpWithEmailBodyOnly(email, acceptedVersion)
            Timber.d("Signup with email : $email")
            MonoMaxService
                .getServiceInstance()
                .signUpWithEmail2Only(
                    userAgent,
                    AppLanguage.getISO2AppLanguage(),
                    signUpWithEmailBodyOnly
                )
                .enqueue(signUpWithEmail2OnlyCallback(failedCallback, successCallback)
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

            // Both token-guarded calls fail fast here with 401 and the localized not-logged-in
            // message, so no request is sent and the callback runs synchronously on the caller's
            // thread instead of later from the network queue.
            val accessToken = Config.getInstance(context).getAccessToken()
            // A null token and an empty token are treated the same; equals with ignoreCase against
            // an empty string only matches an empty string, so the case flag has no effect on the
            // result.
            if (accessToken == null || accessToken.equals("", ignoreCase = true)) {
                Timber.d("access token is null or empty")
                failedCallback.invoke(401, context.getString(R.string.Not_logged_in))
                return
            }
            // The token is sent as a bearer credential, for example a stored token abc123 becomes
            // the header value "Bearer abc123".
            val bearer = "Bearer $accessToken"
            val changePasswordBody = ChangePasswordBody(
                password,
                confirmPassword
            )
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Changing password")
            MonoMaxService.getServiceInstance()
                .changePassword(
                    changePasswordBody,
                    bearer,
                    userAgent
                )
                .enqueue(changePasswordCallback(failedCallback, successCallback)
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
            // Same guard as changePassword: without a stored access token the failure callback
            // gets 401 at once and nothing is enqueued.
            val accessToken = Config.getInstance(context).getAccessToken()
            if (accessToken == null || accessToken.equals("", ignoreCase = true)) {
                Timber.d("access token is null or empty")
                failedCallback.invoke(401, context.getString(R.string.Not_logged_in))
                return
            }
            // Built only after the guard, so the header never carries a null or empty token.
            val bearer = "Bearer $accessToken"
            // Argument order follows the body's constructor, token first and password second,
            // which is the reverse of this method's parameter order; swapping them here would send
            // the password as the token.
            val createPasswordBody = CreatePasswordBody(
                passwordToken,
                password
            )
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Changing password")
            // Unlike changePassword, the bearer value is passed before the body, matching the
            // createPassword signature on the service rather than the order used elsewhere in this
            // file.
            MonoMaxService.getServiceInstance()
                .createPassword(
                    bearer,
                    createPasswordBody,
                    userAgent
                )
                .enqueue(createPasswordCallback(failedCallback, successCallback)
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
            successCallBack: (ForgetPasswordEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {

            // This needs no login: the request carries only the email and the user agent, with no
            // language value.
            val forgetPasswordEmailBody =
                ForgetPasswordEmailBody(email)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Requesting password reset for email : $email")
            MonoMaxService.getServiceInstance()
                .requestResetPasswordByEmail(
                    forgetPasswordEmailBody,
                    userAgent
                )
                .enqueue(requestPasswordResetByEmailCallback(failedCallback, successCallBack)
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
            successCallBack: (ForgetPasswordTelNoResponse) -> Unit,
            failedCallBack: (Int, String) -> Unit
        ) {
            val userAgent: String = Config.instanceRef.userAgent
            val forgetPasswordTelNoBody = ForgetPasswordTelNoBody(telNo)
            Timber.d("Requesting password reset for tel no : $telNo")
            MonoMaxService.getServiceInstance()
                .requestResetPasswordByTelNo(
                    forgetPasswordTelNoBody,
                    userAgent
                )
                .enqueue(requestPasswordResetByTelNoCallback(failedCallBack, successCallBack)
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

            // The ref is the one returned when the reset by phone was first requested.
            val resendForgetPasswordTelNoBody = ResendForgetPasswordTelNoBody(ref)
            val userAgent: String = Config.instanceRef.userAgent
            Timber.d("Requesting resend password reset by tel no for ref : $ref")
            MonoMaxService.getServiceInstance()
                .requestResendPasswordByTelNo(
                    resendForgetPasswordTelNoBody,
                    userAgent
                )
                .enqueue(requestResendPasswordResetByTelNoCallback(failedCallback, successCallBack)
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
            // The OTP check and the new password travel in one request, so a wrong code leaves the
            // old password unchanged only if the server rejects the whole body.
            val verifyForgetPasswordTelNoBody = VerifyForgetPasswordTelNoBody(ref, code, password)
            Timber.d("Verifying password reset by tel no , ref : $ref, code : $code")
            MonoMaxService.getServiceInstance()
                .verifyForgetPasswordByTelNo(
                    verifyForgetPasswordTelNoBody,
                    userAgent
                )
                .enqueue(verifyForgetPasswordByTelNoCallback(failedCallback, successCallBack)
                )
        }

        /**
         * Requests a reset for a single user identifier. The failure callback receives the parsed
         * response object instead of a message string, so callers can read the server's error
         * fields directly.
         */
        fun requestForgetPassword2(
            user: String,
            successCallBack: (ForgetPassword2Response) -> Unit,
            failedCallback: (Int, ForgetPassword2Response) -> Unit
        ) {

            val forgetPassword2Body = ForgetPassword2Body(user)
            val userAgent: String = Config.instanceRef.userAgent
            // The language may be null and is passed through as it is; these password-reset-2
            // calls put it first, ahead of the user agent, unlike the sign-up calls, which put the
            // user agent first.
            val language: String? = AppLanguage.getISO2AppLanguage()
            Timber.d("request forget password , user : $user")
            MonoMaxService
                .getServiceInstance()
                .forgetPassword2(language, userAgent, forgetPassword2Body)
                .enqueue(requestForgetPassword2Callback(failedCallback, successCallBack)
                )
        }

        /**
         * @param ref  : reference generated at forget password request
         * @param code : the otp requested from either sms or email
         */
        fun verifyForgetPassword2(
            ref: String?,
            code: String?,
            successCallBack: (VerifyForgetPassword2Response) -> Unit,
            failedCallBack: (Int, VerifyForgetPassword2Response) -> Unit
        ) {

            val userAgent: String = Config.instanceRef.userAgent
            val language: String? = AppLanguage.getISO2AppLanguage()
            val verifyForgetPassword2Body = VerifyForgetPassword2Body(ref, code)
            Timber.d("Verify forget password 2 ,ref : $ref,code : $code")
            MonoMaxService
                .getServiceInstance()
                .verifyForgetPassword2(language, userAgent, verifyForgetPassword2Body)
                .enqueue(verifyForgetPassword2Callback(failedCallBack, successCallBack)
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
            successCallback: (NewPassword2Response) -> Unit,
            failedCallback: (Int, NewPassword2Response) -> Unit
        ) {

            // Only the candidate id is logged here; the token and both password values are kept
            // out of the log line.
            Timber.d("setting new password2 , candidate Id : $candidateId")
            val userAgent: String = Config.instanceRef.userAgent
            val language: String? = AppLanguage.getISO2AppLanguage()
            // Both password copies are forwarded as given, so any check that they match is left to
            // the server.
            val newPassword2Body =
                NewPassword2Body(token, candidateId, password, password2)
            MonoMaxService
                .getServiceInstance()
                .setNewPassword2(language, userAgent, newPassword2Body)
                .enqueue(setNewPassword2Callback(failedCallback, successCallback)
                )
        }
    }
}
