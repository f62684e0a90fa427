package unnamed

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import androidx.core.content.ContextCompat as ContextColors

class OtpVerificationFragment(ref: String, method: String, user: String)
: androidx.fragment.app.f() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mSentOTPTextView: TextView
    private lateinit var mUserTextview: TextView
    private lateinit var mEnterCodeTextView : TextView
    private lateinit var mSubmitButton : Button

    private lateinit var mVerifyOTP1 : EditText
    private lateinit var mVerifyOTP2 : EditText
    private lateinit var mVerifyOTP3 : EditText
    private lateinit var mVerifyOTP4 : EditText
    private lateinit var mVerifyOTP5 : EditText
    private lateinit var mVerifyOTP6 : EditText

    lateinit var  mCountDownTextView : TextView
    lateinit var mResendTextView : TextView
    lateinit var mResendButton : RelativeLayout
    private var reSendOTPCountDown: CountDownTimer? = null

    private var ref: String
    private var method: String
    private var user: String

    private lateinit var mForgetPasswordImageView : ImageView
    private var mHintText : String = ""
    private var mEntercodeText : String = ""
    private var mSendOTPText : String = ""
    private var mNumberEditText : String = ""

    private lateinit var mProgressView: View
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private var mForgetWrongingTextView: TextView? = null
    private var mForgetHelpTextView: TextView? = null
    private var checkReSendOTPCountDown: Boolean? = false

    init {
        this.ref = ref
        this.method = method
        this.user = user
    }

    // The submit button is enabled only when every OTP field passes the check.
    private fun checkEnableButton() {
        mForgetWrongingRelativeLayout.visibility = View.GONE
        val charset: Charset = StandardCharsets.UTF_8
        if(EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP1.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP2.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP3.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP4.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP5.text) == 0 ||
            EditableChecker.compare(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset), mVerifyOTP6.text) == 0
        )
        {
            mSubmitButton.background = ContextColors.getDrawable(requireContext(), DrawableResources.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(ContextColors.getColor(com.facebook.g.a(), ColorRes.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        }else {
            mSubmitButton.background = ContextColors.getDrawable(requireContext(), DrawableResources.bg_round_orange_redius)
            mSubmitButton.setTextColor(ContextColors.getColor(com.facebook.g.a(), ColorRes.white))
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        }
    }

    // Starts the 60 second countdown before the OTP can be sent again.
    private fun countDownResentOTP() {
        var remainingSeconds = 60
        var countDownText: String? = null
        val timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingSeconds--
                countDownText = remainingSeconds.toString()
                mCountDownTextView.text = countDownText
            }

            override fun onFinish() {
                mResendButton.isEnabled = true
            }
        }
        reSendOTPCountDown = timer
        timer.start()
    }

    private fun determineHintText() {
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern() + ref +
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern() + method)
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(DrawableResources.ic_mail_inbox))
        } else {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(DrawableResources.ic_sms))
        }
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mHintText = getString(StringResourceIds.forget_password_email_enter_otp)
        } else {
            mHintText = getString(StringResourceIds.forget_password_telno_enter_otp)
        }
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mEntercodeText = getString(StringResourceIds.forget_password_email_enter_otp)
        } else {
            mEntercodeText = getString(StringResourceIds.forget_password_telno_enter_otp)
        }
        if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mSendOTPText = getString(StringResourceIds.forget_password_otp_sent_your_email)
        } else if (method == String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, charset).intern()) {
            mSendOTPText = getString(StringResourceIds.forget_password_internet_no_enter_otp)
        } else {
            mSendOTPText = getString(StringResourceIds.forget_password_otp_sent_your_mobile)
        }
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

}
