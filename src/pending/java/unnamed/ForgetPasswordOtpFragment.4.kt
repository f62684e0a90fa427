package unnamed

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import java.nio.charset.StandardCharsets

class ForgetPasswordOtpFragment : androidx.fragment.app.f() {

    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetWrongingTextView: TextView
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText
    private lateinit var mSubmitButton: Button
    private lateinit var mProgressView: View

    var ref: String? = null
        private set
    var method: String? = null
        private set
    var user: String? = null
        private set
    private lateinit var mNumberEditText: String

    var checkReSendOTPCountDown: Boolean? = null
        private set
    var reSendOTPCountDown: CountDownTimer? = null
        private set

    private fun showBottomSheetHandleInsideHelpCenterLambda1(
        bottomSheetDialog: com.google.android.material.bottomsheet.b,
        v: View
    ) {
        bottomSheetDialog.dismiss()
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda2(v: View) {
        openMassageFaceBook()
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda3(v: View) {
        // TEA_Mini_Dec_01 decodes the first array in place
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda4(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda5(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda6(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda7(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda8(v: View) {
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        openWebView(String(bs, StandardCharsets.UTF_8).intern())
    }

    private fun showBottomSheetHandleInsideHelpCenterLambda9(v: View) {
        openEMail()
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    private fun validateInput(): Boolean {
        val text1 = mVerifyOTP1.text
        val bs1 = byteArrayOf()
        TEA_Mini_Dec_01(bs1, byteArrayOf())
        var isInvalidOtp = TextCompare.compare(String(bs1, StandardCharsets.UTF_8), text1) == 0
        // Non-short-circuit `or`: every digit field is checked
        val text2 = mVerifyOTP2.text
        val bs2 = byteArrayOf()
        TEA_Mini_Dec_01(bs2, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs2, StandardCharsets.UTF_8), text2) == 0)
        val text3 = mVerifyOTP3.text
        val bs3 = byteArrayOf()
        TEA_Mini_Dec_01(bs3, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs3, StandardCharsets.UTF_8), text3) == 0)
        val text4 = mVerifyOTP4.text
        val bs4 = byteArrayOf()
        TEA_Mini_Dec_01(bs4, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs4, StandardCharsets.UTF_8), text4) == 0)
        val text5 = mVerifyOTP5.text
        val bs5 = byteArrayOf()
        TEA_Mini_Dec_01(bs5, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs5, StandardCharsets.UTF_8), text5) == 0)
        val text6 = mVerifyOTP6.text
        val bs6 = byteArrayOf()
        TEA_Mini_Dec_01(bs6, byteArrayOf())
        isInvalidOtp = isInvalidOtp or (TextCompare.compare(String(bs6, StandardCharsets.UTF_8), text6) == 0)
        if (isInvalidOtp) {
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.forget_password_invalid_otp)
            return false
        }
        mNumberEditText =
            "${mVerifyOTP1.text}${mVerifyOTP2.text}${mVerifyOTP3.text}${mVerifyOTP4.text}${mVerifyOTP5.text}${mVerifyOTP6.text}"
        return true
    }
}
