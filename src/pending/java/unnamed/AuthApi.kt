/*
 * Declares account and sign-up calls as a Retrofit interface. Every method is a suspending POST to
 * a path relative to the base URL. Each parameter with the aliased Body annotation is serialized
 * as the request body by the Retrofit instance's converter. The login routes cover password,
 * device token, OTP with account choice and verification, and device login. The password recovery
 * and sign-up routes follow a request, verify, resend pattern.
 */
package unnamed

import retrofit2.http.Body as s61
import retrofit2.http.POST as wmc

/**
 * Retrofit generates the implementation. A suspend method with a plain return type yields the
 * converted body and throws on a non-2xx response.
 */
interface AuthApi {

    @wmc("account/login")
    suspend fun login(@s61 body: PasswordLoginRequest): PasswordLoginResponse

    /**
     * Takes no parameter, so the POST is sent without a body.
     */
    @wmc("account/devicetoken")
    suspend fun getDeviceToken(): DeviceTokenResponse

    @wmc("account/otplogin")
    suspend fun otpLogin(@s61 body: OtpLoginRequest): OtpLoginResponse

    @wmc("account/otplogin_choose")
    suspend fun chooseOtpAccount(@s61 body: OtpChooseAccountRequest): OtpChooseAccountResponse

    @wmc("account/devicelogin")
    suspend fun deviceLogin(@s61 body: QrLoginRequest): DeviceLoginResponse

    @wmc("account/otplogin_verify")
    suspend fun verifyOtpLogin(@s61 body: OtpVerifyRequest): OtpVerifyResponse

    /**
     * Returns the same type as otpLogin, so a resend can be handled like the first request.
     */
    @wmc("account/otplogin_resend")
    suspend fun resendOtpLogin(@s61 body: OtpRefRequest): OtpLoginResponse

    @wmc("account/forget_password2")
    suspend fun forgetPassword(@s61 body: ForgetPasswordRequest): ForgotPasswordResponse

    @wmc("account/verify_forget_password2")
    suspend fun verifyForgotOtp(@s61 body: OtpVerifyRequest): ForgotPasswordVerifyResponse

    /**
     * Declared as Any, so callers get no typed fields from the response.
     */
    @wmc("account/new_password2")
    suspend fun forgotNewPassword(@s61 body: ForgotPasswordNewPasswordRequest): Any

    @wmc("account/create_password")
    suspend fun createPassword(@s61 body: CreatePasswordRequest): Any

    @wmc("signup/email2")
    suspend fun signupEmail(@s61 body: RegisterEmailRequest): RegisterResponse

    @wmc("signup/email2_verify")
    suspend fun signupEmailVerify(@s61 body: EmailVerifyRequest): VerifyResponse

    @wmc("signup/email2_resend")
    suspend fun signupEmailResend(@s61 body: RegisterRefRequest): RegisterResponse

    @wmc("signup/telno")
    suspend fun signupTelno(@s61 body: RegisterTelNoRequest): RegisterResponse

    @wmc("signup/telno_verify")
    suspend fun signupTelnoVerify(@s61 body: RegisterTelNoVerifyRequest): VerifyResponse

    /**
     * Like signupEmailResend, this takes a RegisterRefRequest and returns the same type as the
     * initial sign-up call.
     */
    @wmc("signup/otp_resend")
    suspend fun signupTelnoResend(@s61 body: RegisterRefRequest): RegisterResponse
}
