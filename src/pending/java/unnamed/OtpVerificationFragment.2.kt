package unnamed

import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class OtpVerificationFragment : androidx.fragment.app.f() {

    private lateinit var mSubmitButton: Button

    private lateinit var mForgetWrongingTextView: TextView
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout


    private var reSendOTPCountDown: CountDownTimer?=null

    lateinit var mResendButton: RelativeLayout
    lateinit var mResendTextView: TextView

    lateinit var mCountDownTextView: TextView

    private var user: String? = null
    private var ref: String? = null

    private var checkReSendOTPCountDown:Boolean?=false

    fun onResendButtonPressed() {
        reSendOTPCountDown?.start()
        mResendButton.background = requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
        mResendTextView.setTextColor(com.facebook.g.a().getColor(R.color.gray_B0B0B0))
        mResendButton.isEnabled = false
        mCountDownTextView.visibility = View.VISIBLE
        AuthRepository2.requestForgetPassword2(
            user.toString(),
            this::onSendSuccess,
            this::onSendFailed
        )
        FocusColorHelper.showLoadingProgressViewForActivity(requireActivity())
    }


    private fun onSubmitButtonPressed() {
        if (validateInput()) {
           sendVerifyForgetPassword2()
        }
    }


    fun onSendSuccess(resendOTPResponse: ForgetPassword2Response?) {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern() + resendOTPResponse)
        if (activity == null) {
            return
        }

        FocusColorHelper.hideLoadingProgressViewForActivity(requireActivity())

        ref = if (resendOTPResponse?.ref != null) {
            resendOTPResponse?.ref
        } else {
            ref
        }
        Toast.makeText(
            requireActivity(),
            R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT
        ).show()
    }

    fun onSendFailed(responseCode: Int, errorResponse: ForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        Logger.log(prefix + responseCode + String(bs1, charset).intern() + errorResponse)

        var errorMessage = errorResponse?.message
        FocusColorHelper.hideLoadingProgressViewForActivity(requireActivity())

        val serviceName = byteArrayOf()
        xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
        val connectivityManager = requireContext().getSystemService(String(serviceName, charset).intern()) as ConnectivityManager

        if (connectivityManager.activeNetwork == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = errorMessage

        mSubmitButton.background = ContextResources.getDrawable(requireContext(), R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextResources.getColor(com.facebook.g.a(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }

    fun onVerifySuccess(response: VerifyForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        if(activity!=null && activity!!.isDestroyed){
            return
        }
        hideLoading()

        if(checkReSendOTPCountDown == true){
            reSendOTPCountDown?.cancel()
        }

        // The response holds the reset token, so it stays out of the log
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern())

        val candidates = response?.data?.candidates
        val resetPasswordToken = response?.data?.token

        (activity as MBAuthActivity).pushForgetPassword2Step3Fragment(true, resetPasswordToken, candidates)
    }

    fun onVerifyFailed(responseCode: Int, errorResponse: VerifyForgetPassword2Response?) {
        if (activity == null) {
            return
        }
        if(activity!=null && activity!!.isDestroyed){
            return
        }

        hideLoading()
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        Logger.log(prefix + responseCode + String(bs1, charset).intern() + errorResponse)

        var errorMessage: String? = getString(R.string.forget_password_invalid_otp)

        val serviceName = byteArrayOf()
        xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
        val connectivityManager =
            requireContext().getSystemService(String(serviceName, charset).intern()) as ConnectivityManager

        if (connectivityManager.activeNetwork == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }

        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
        mForgetWrongingTextView.text = errorMessage

        mSubmitButton.background = ContextResources.getDrawable(requireContext(), R.drawable.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextResources.getColor(com.facebook.g.a(), R.color.gray_B0B0B0))
        mSubmitButton.isEnabled = false
    }
}
