package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.facebook.FacebookSdk
import java.nio.charset.StandardCharsets
import unnamed.EditableChecker
import androidx.core.content.ContextCompat as ContextColors
import unnamed.OfflineDownloadActivity
import unnamed.ColorRes
import unnamed.DrawableResources

class MBLoginVerifyOTPActivity : OfflineDownloadActivity() {
    private lateinit var authViewModel: Lazy<*>
    private var checkReSendOTPCountDown: Boolean? = true

        private var mUser: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

    private var mMethod: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

        private var mRef: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

        private var mNumberEditText: String = decodeString(byteArrayOf(), byteArrayOf()).intern()
    private var mSendOTPText: String? = null
    private var mEntercodeText: String = decodeString(byteArrayOf(), byteArrayOf()).intern()
    private var mHintText: String = decodeString(byteArrayOf(), byteArrayOf()).intern()

    // OTP Activity

    private var mToolbar: Toolbar? = null
    private var mTitleTextView: TextView? = null
    var mCountDownTextView: TextView? = null
    var mResendTextView: TextView? = null
    private var mHelpTextView: TextView? = null
    private var mVerifyOTPImageView: ImageView? = null
    private var mUserTextview: TextView? = null
    private var mProgressView: View? = null
    private var mSentOTPTextView: TextView? = null
    private var mEnterCodeTextView: TextView? = null
    var mResendButton: RelativeLayout? = null
    private lateinit var mVerifyOTP1: EditText
    private lateinit var mVerifyOTP2: EditText
    private lateinit var mVerifyOTP3: EditText
    private lateinit var mVerifyOTP4: EditText
    private lateinit var mVerifyOTP5: EditText
    private lateinit var mVerifyOTP6: EditText
    private lateinit var mSubmitButton: Button
    private var mWrongingTextView: TextView? = null
    private lateinit var mWrongingRelativeLayout: RelativeLayout

    private var

            reSendOTPCountDown: CountDownTimer? = null

    private fun checkEnableButton() {
        mWrongingRelativeLayout.visibility = View.GONE
        // The submit button is enabled only when all six OTP fields pass the check
        val isOTPFill = (EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP1.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP2.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP3.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP4.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP5.text) &&
                EditableChecker.isNotEqual(decodeString(byteArrayOf(), byteArrayOf()), mVerifyOTP6.text))
        if (isOTPFill) {
            mSubmitButton
                .setBackground(ContextColors.getDrawable(this, DrawableResources.bg_round_orange_redius))
            mSubmitButton
                .setTextColor(ContextColors.getColor(FacebookSdk.getApplicationContext(), ColorRes.white))
            mSubmitButton.requestFocus()
            mSubmitButton.isEnabled = true
        } else {
            mSubmitButton
                .setBackground(ContextColors.getDrawable(this, DrawableResources.bg_round_gray_6b6b6b_radius10))
            mSubmitButton
                .setTextColor(ContextColors.getColor(FacebookSdk.getApplicationContext(), ColorRes.gray_B0B0B0))
            mSubmitButton.isEnabled = false
        }
    }

    companion object {
        @JvmField
        val kOTPUser = decodeString(byteArrayOf(), byteArrayOf()).intern()
        @JvmField
        val kOTPMethod = decodeString(byteArrayOf(), byteArrayOf()).intern()
        @JvmField
        val kOTPRef = decodeString(byteArrayOf(), byteArrayOf()).intern()
        private val kOTPCountDown = decodeString(byteArrayOf(), byteArrayOf()).intern()
        private val TAG = "MBLoginVerifyOTPActivity"

        // Decrypts the bytes in place with the key and reads them as UTF-8
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            xorInplace_Decrypt_02(data, key)
            return String(data, StandardCharsets.UTF_8)
        }
    }

}
