package unnamed

import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.facebook.FacebookSdk
import java.nio.charset.StandardCharsets
import androidx.core.content.ContextCompat as ContextColors

// Handles the results of sending and verifying the forgotten-password OTP: it updates the
// error views, the submit button and the resend timer, and opens the next step.
// Log texts and the connectivity service name are stored encoded and decoded in place.
class ForgetPasswordOtpFragment : Fragment() {
    private lateinit var mSubmitButton: Button
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetWrongingTextView: TextView

    private var ref: String? = null

    private var reSendOTPCountDown: CountDownTimer? = null

    private var checkReSendOTPCountDown: Boolean? = null

    internal fun onSendSuccess(resendOTPResponse: ForgetPassword1Response?) {
        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        VTDebugLogger.log(String(prefixBytes, charset).intern() + resendOTPResponse)
        if (activity == null) {
            return
        }

        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())

        ref = resendOTPResponse?.ref ?: ref

        Toast.makeText(
            requireActivity(),
            StringResources.tv_forget_password_telno_otp_sent,
            Toast.LENGTH_SHORT
        ).show()
    }

    internal fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword1Response?) {
        if (activity == null) {
            return
        }

        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        VTDebugLogger.log(prefix + code + String(separatorBytes, charset).intern() + forgetPassword2Response)

        var message = forgetPassword2Response?.message
        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())

        val serviceNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(serviceNameBytes, byteArrayOf())
        val connectivityManager =
            requireContext().getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            message = getString(StringResources.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = message
        mSubmitButton.background =
            ContextColors.getDrawable(requireContext(), DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(
            ContextColors.getColor(
                FacebookSdk.getApplicationContext(),
                ColorResources.gray_B0B0B0
            )
        )
        mSubmitButton.isEnabled = false
    }

    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            sendVerifyForgetPassword2()
        }
    }

    internal fun onVerifySuccess(verifyForgetPassword2Response: ResponseEnvelope?) {
        if (activity == null || activity?.isDestroyed == true) {
            return
        }

        hideLoading()

        if (checkReSendOTPCountDown == true) {
            reSendOTPCountDown?.cancel()
        }

        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        VTDebugLogger.log(String(prefixBytes, charset).intern() + verifyForgetPassword2Response)

        val token =
            verifyForgetPassword2Response?.data?.token

        val candidates =
            verifyForgetPassword2Response?.data?.candidates

        (activity as MBAuthActivity).pushForgetPassword2Step3Fragment(true, token, candidates)
    }

    internal fun onVerifyFailed(code: Int, verifyForgetPassword2Response: ResponseEnvelope?) {
        if (activity == null || activity?.isDestroyed == true) {
            return
        }

        hideLoading()

        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        VTDebugLogger.log(prefix + code + String(separatorBytes, charset).intern() + verifyForgetPassword2Response)

        var failMessage = getString(StringResources.forget_password_invalid_otp)

        val serviceNameBytes = byteArrayOf()
        TEA_Mini_Dec_01(serviceNameBytes, byteArrayOf())
        val connectivityManager =
            requireContext().getSystemService(String(serviceNameBytes, charset).intern()) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            failMessage = getString(StringResources.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = failMessage
        mSubmitButton.background =
            ContextColors.getDrawable(requireContext(), DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(
            ContextColors.getColor(
                FacebookSdk.getApplicationContext(),
                ColorResources.gray_B0B0B0
            )
        )
        mSubmitButton.isEnabled = false
    }


}
