package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

class ForgetPasswordOtpFragment : androidx.fragment.app.f() {

    // <editor-fold desc="params">

    private var ref: String? = null
    private var method: String? = null
    private var user: String? = null

    private val SUCCESS = 0
    private val FAILED = 1
    private val NOT_REGISTER = 2

    private val sReplaceString = "***********"

    private var mHintText: String? = null
    private var mEntercodeText: String? = null
    private var mSendOTPText: String? = null

    private lateinit var mProgressView: View
    private var mContentView: View? = null
    private lateinit var mSubmitButton: Button

    private lateinit var mForgetPasswordImageView: ImageView

    private var mHelpBottomSheet: BottomSheetDialog? = null

    // resendOTP
    lateinit var mResendButton: RelativeLayout
    lateinit var mResendTextView: TextView
    lateinit var mCountDownTextView: TextView
    private var reSendOTPCountDown: CountDownTimer? = null

    private lateinit var ejEditText: com.ej.edittext.EditText

    // </editor-fold>

    // <editor-fold desc="methods">

    private fun countDownResentOTP() {
        var remainSeconds = 60
        lateinit var countDownText: String
        reSendOTPCountDown = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(p0: Long) {
                mResendButton.setBackground(resources.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
                mResendTextView.setTextColor(resources.getColor(R.color.gray_B0B0B0))
                mResendButton.isEnabled = false

                mCountDownTextView.visibility = View.VISIBLE

                remainSeconds = (p0 / 1000).toInt()
                var mm: String = (remainSeconds / 60).toString()
                var ss: String = (remainSeconds % 60).toString()

                mm = if (mm.length < 2) {
                    "0$mm"
                } else {
                    mm
                }
                ss = if (ss.length < 2) {
                    "0$ss"
                } else {
                    ss
                }

                countDownText = "$mm:$ss"
                mCountDownTextView.text = countDownText
            }

            override fun onFinish() {
                mResendButton.setBackground(resources.getDrawable(R.drawable.bg_round_green_intland))
                mResendTextView.setTextColor(resources.getColor(R.color.white_FFFFFF))
                mResendButton.isEnabled = true
                mCountDownTextView.visibility = View.GONE
            }
        }
        reSendOTPCountDown!!.start()
    }

    // Determine icon and hint texts for the method
    private fun determineHintText() {
        val charset: Charset = StandardCharsets.UTF_8
        Logger.e(EventBuilder.sendFailSubmit(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern(), ref, String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern(), method))
        if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern()) {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_mail_inbox))
        } else {
            mForgetPasswordImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_sms))
        }
        mHintText = if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern()) {
            getString(R.string.forget_password_email_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }
        mEntercodeText = if (method == String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern()) {
            getString(R.string.forget_password_email_enter_otp)
        } else {
            getString(R.string.forget_password_telno_enter_otp)
        }
        mSendOTPText = when (method) {
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern() -> {
                getString(R.string.forget_password_otp_sent_your_email)
            }
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, charset).intern() -> {
                getString(R.string.forget_password_internet_no_enter_otp)
            }
            else -> {
                getString(R.string.forget_password_otp_sent_your_mobile)
            }
        }
    }

    // Show Loading In-case Submit button has been clicked
    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    // Hide Loading after Function has done it's job
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    // Submit button press action
    private fun onSubmitButtonPressed() {
        showLoading()
        val miniService = MiniService(requireContext().applicationContext)
        AccountApi.forgetPasswordOTP(miniService.isDefaultProd, user, ejEditText.getInputString(), {
            hideLoading()
            if ((it.flavor.containsKey("ResetPasswordToken"))) {
                Logger.e(EventBuilder.sendSuccessSubmit(Shortcuts.method_forgetOtpFallback1, Shortcuts.method_forgetUserFallback1, ref, method))
                // Go to NewPasswordFragment
                val resetPasswordToken = it.flavor["ResetPasswordToken"] as String
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.activity_forget_password_container, NewPasswordFragment.newInstance(ref, Shortcuts.method_forgetOtpFallback1, method, resetPasswordToken), NewPasswordFragment.TAG).addToBackStack(null).commitAllowingStateLoss()
            } else {
                Logger.e(EventBuilder.sendFailSubmit(Shortcuts.method_forgetOtpFallback1, Shortcuts.method_forgetUserFallback1, ref, method))
                ejEditText.setError(getString(R.string.forget_password_failed_otp))
            }
        }, {
            Logger.e(EventBuilder.sendFailSubmit(Shortcuts.method_forgetOtpFallback1, Shortcuts.method_forgetUserFallback1, ref, method))
            ejEditText.setError(it.message)
            hideLoading()
        })
    }

    // Validate Text Input from user
    private val emailPattern: Pattern = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}" + "@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+")

    private fun isValidOtp(account: String): Boolean {
        var otpNumber: Boolean
        var otpLength: Boolean
        val specialChar: Boolean = Pattern.compile("[#%&+,/=]").matcher(account).find()
        account.also {
            otpNumber = TextUtils.isDigitsOnly(it)
            otpLength = it.length == 6
        }

        return otpNumber && otpLength && !specialChar
    }

    fun onHelpLinkClicked(view: View) {
        showBottomSheetHandleInsideHelpCenter()
    }

    fun onHelpDismissClicked(view: View) {
        mHelpBottomSheet!!.dismiss()
        mHelpBottomSheet = null
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        //check if have already show!
        if (mHelpBottomSheet != null) {
            return
        }

        if (this.context != null) {
            mHelpBottomSheet = BottomSheetDialog(requireContext(), R.style.ButtomSheetDialog)
            val viewHelpBottomSheet = this.layoutInflater.inflate(R.layout.bottomsheet_message_channel, null, false)
            mHelpBottomSheet!!.setContentView(viewHelpBottomSheet)

            val textView_title = viewHelpBottomSheet.findViewById<TextView>(R.id.titleTextView)
            val textView_subTitle = viewHelpBottomSheet.findViewById<TextView>(R.id.subTitleTextView)
            val button_dismiss = viewHelpBottomSheet.findViewById<Button>(R.id.dismiss_button)

            if (method == Shortcuts.method_forgetInternetNoFallback1) {
                textView_title?.text = getString(R.string.password_reset_email_title)
                textView_subTitle?.text = getString(R.string.password_reset_email_sub_title)
                button_dismiss?.text = getString(R.string.dismiss)
            } else {
                textView_title?.text = getString(R.string.message_channel_title)
                textView_subTitle?.text = getString(R.string.password_reset_message_channel_warning)
                button_dismiss?.text = getString(R.string.dismiss)
            }

            mHelpBottomSheet!!.show()
        }
    }

    internal fun onResendButtonPressed() {
        reSendOTPCountDown?.start()

        mResendButton.setBackground(requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10))
        mResendTextView.setTextColor(com.facebook.g.a().getColor(R.color.gray_B0B0B0))
        mResendButton.isEnabled = false
        mCountDownTextView.visibility = View.VISIBLE

        AccountApi.requestForgetPassword2(user.toString(), { nextCommand: String, method: String, referenceCode: String ->
            ViewUtils.hideLoadingProgressViewForActivity(requireActivity())
        }, { _: Exception -> ViewUtils.hideLoadingProgressViewForActivity(requireActivity()) })
        ViewUtils.showLoadingProgressViewForActivity(requireActivity())
    }
    // </editor-fold>

}
