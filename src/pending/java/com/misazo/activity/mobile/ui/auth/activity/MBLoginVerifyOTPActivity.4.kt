package com.misazo.activity.mobile.ui.auth.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class MBLoginVerifyOTPActivity : BaseActivity2() {

    private val authViewModel by viewModel<LoginState>()

    private var reSendOTPCountDown: CountDownTimer? = null

    private var mHintText: String? = ""
    private var mEntercodeText: String? = ""
    private var mSendOTPText: String? = ""
    private var mNumberEditText: String? = ""

    private var mRef: String? = ""
    private var mMethod: String? = ""
    private var mUser: String? = ""
    private var checkReSendOTPCountDown: Boolean? = false

    private fun onSubmitButtonPressed() {
        if(validateInput()) {
            verifyOTPLogin()
        }
    }

    private fun countDownResentOTP() {
        var counter = 60
        var hex = "".toString()
        reSendOTPCountDown = object : CountDownTimer(counter*1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                counter--

                if(counter < 45) {
                    hex = "858585FF"
                }
                else {
                    hex = "555555FF"

                }
                binding.sendCodeAgainButton.setTextColor(Color.parseColor("#$hex"))

                binding.sendCodeAgainButton.text = counter.toString() + "s"
            }

            override fun onFinish() {
                binding.sendCodeAgainButton.text = "Resend OTP"
                binding.sendCodeAgainButton.setTextColor(Color.parseColor("#E56F1B"))
            }
        }
        reSendOTPCountDown?.start()

    }

    private fun observeViewModel() {
        authViewModel.profileData.observe(this, Observer {
            val dialog = LoadingDialog(this)
            when(it){
                is UIState.Loading -> {
                    if(!dialog.isShow) {
                        dialog.show(this, this.fragmentManager, "")

                    }
                }
                is UIState.Success -> {
                    dialog.hide()
                    dialog.onDestroy()
                    if(it.data != null) {
                        Hawk.put(getString(R.string.app_profile), it.data)
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                }
                is UIState.Failure -> {
                }
            }
        })
    }

    private fun validateInput(): Boolean {
        return true
    }

    private fun openEMail() {
        val actionBytes = byteArrayOf()
        xorInplace_Decrypt_02(actionBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val emailIntent = Intent(String(actionBytes, charset).intern())
        val emailToBytes = byteArrayOf()
        xorInplace_Decrypt_02(emailToBytes, byteArrayOf())
        val emailTo = Uri.encode(String(emailToBytes, charset).intern())
        val subjectBytes = byteArrayOf()
        xorInplace_Decrypt_02(subjectBytes, byteArrayOf())
        val subject = Uri.encode(String(subjectBytes, charset).intern())
        val uriPrefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(uriPrefixBytes, byteArrayOf())
        val uriPrefix = String(uriPrefixBytes, charset).intern()
        val uriSeparatorBytes = byteArrayOf()
        xorInplace_Decrypt_02(uriSeparatorBytes, byteArrayOf())
        emailIntent.setData(Uri.parse(uriPrefix + emailTo + String(uriSeparatorBytes, charset).intern() + subject))
        val sendActionBytes = byteArrayOf()
        xorInplace_Decrypt_02(sendActionBytes, byteArrayOf())
        val sendIntent = Intent(String(sendActionBytes, charset).intern())
        val arrayExtraNameBytes = byteArrayOf()
        xorInplace_Decrypt_02(arrayExtraNameBytes, byteArrayOf())
        val arrayExtraName = String(arrayExtraNameBytes, charset).intern()
        val arrayExtraValueBytes = byteArrayOf()
        xorInplace_Decrypt_02(arrayExtraValueBytes, byteArrayOf())
        sendIntent.putExtra(arrayExtraName, arrayOf(String(arrayExtraValueBytes, charset).intern()))
        val stringExtraNameBytes = byteArrayOf()
        xorInplace_Decrypt_02(stringExtraNameBytes, byteArrayOf())
        val stringExtraName = String(stringExtraNameBytes, charset).intern()
        val stringExtraValueBytes = byteArrayOf()
        xorInplace_Decrypt_02(stringExtraValueBytes, byteArrayOf())
        sendIntent.putExtra(stringExtraName, String(stringExtraValueBytes, charset).intern())
        sendIntent.setSelector(emailIntent)
        val chooserTitleBytes = byteArrayOf()
        xorInplace_Decrypt_02(chooserTitleBytes, byteArrayOf())
        startActivity(Intent.createChooser(sendIntent, String(chooserTitleBytes, charset).intern()))

    }

    private fun openMassageFaceBook() {
        try {
            val actionBytes = byteArrayOf()
            xorInplace_Decrypt_02(actionBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_Decrypt_02(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        } catch (e: Exception) {
            val actionBytes = byteArrayOf()
            xorInplace_Decrypt_02(actionBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_Decrypt_02(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        }
    }

    private fun resendOTP() {
        AuthRepository.loginResendOTP(
            mRef,
            SendSuccessReference(this),
            OTPSendFailedReference(this)
        )
    }

    // OTP verify
    private fun verifyOTPLogin() {
        val enterCode = binding.entercodeEditText.text.toString().trim { it <= ' ' }

        try {
            try {
                val moreLoginSP = getSharedPreferences("more_login", MODE_PRIVATE)
                val loginCount = moreLoginSP.getInt("count", 0)
                if (loginCount > 1) {
                    authViewModel.verifyOtp(mRef ?: "", enterCode ?: "")
                } else {
                    authViewModel.verifyOtp(mRef ?: "", enterCode ?: "")
                }
            } catch (ex: Exception) {
            }
        } catch (ex: Exception) {
        }
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        BottomSheetHelper.expand(bottomSheetDialog)

        view.findViewById<ImageButton>(R.id.mb_close_imageButton)
            .setOnClickListener { bottomSheetDialog.dismiss() }

        view.findViewById<LinearLayout>(R.id.mb_chat_button)
            .setOnClickListener {
              openMassageFaceBook()
            }


        view.findViewById<Button>(R.id.mb_forget_password_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_cancel_package_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_error_watching_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_cannot_play_button)
            .setOnClickListener {
                val urlBytes = byteArrayOf()
                xorInplace_Decrypt_02(urlBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                openWebView(String(urlBytes, charset).intern())
            }

        view.findViewById<Button>(R.id.mb_buy_package_button)
            .setOnClickListener { openWebView("") }

        view.findViewById<TextView>(R.id.mb_help_center_textView)
            .setOnClickListener {
                openWebView("")
            }

        view.findViewById<TextView>(R.id.mb_help_center_email_textView)
            .setOnClickListener { openEMail() }
    }

}
