package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.ColorResources
import androidx.core.content.ContextCompat as ContextColors
import unnamed.DrawableIds
import unnamed.EditableCheck
import unnamed.OfflineDownloadActivity

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {

    lateinit var mCountDownTextView : TextView
    lateinit var mResendTextView : TextView
    lateinit var mResendButton : RelativeLayout
    private lateinit var mToolbar : Toolbar
    private lateinit var mRegisterVerifyOTPImageView : ImageView
    private lateinit var mUserTextview : TextView
    private lateinit var mTitleTextView : TextView
    private lateinit var mSentOTPTextView : TextView
    private lateinit var mHelpTextView : TextView
    private lateinit var mVerifyOTP1 : EditText
    private lateinit var mVerifyOTP2 : EditText
    private lateinit var mVerifyOTP3 : EditText
    private lateinit var mVerifyOTP4 : EditText
    private lateinit var mVerifyOTP5 : EditText
    private lateinit var mVerifyOTP6 : EditText
    private lateinit var mSubmitButton : Button
    private lateinit var mWrongingTextView : TextView
    private lateinit var mEnterCodeTextView : TextView
    private lateinit var mWrongingRelativeLayout : RelativeLayout
    private lateinit var mProgressView : View

    private var mHintText = ""
    private var mEntercodeText = ""
    private var mSendOTPText = ""
    private var mNumberEditText = ""

    private var mRef       = ""
    private var mMethod    = ""
    private var mUser      = ""

    private var checkReSendOTPCountDown : Boolean? = false

    companion object {
        private val TAG: String
        @JvmField
        val kOTPUser: String
        @JvmField
        val kOTPMethod: String
        @JvmField
        val kOTPRef: String

        init {
            val bs = byteArrayOf()
            xorDecryptInPlace(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            kOTPUser = String(bs, charset).intern()
            val bs1 = byteArrayOf()
            xorDecryptInPlace(bs1, byteArrayOf())
            kOTPMethod = String(bs1, charset).intern()
            val bs2 = byteArrayOf()
            xorDecryptInPlace(bs2, byteArrayOf())
            kOTPRef = String(bs2, charset).intern()
            val bs3 = byteArrayOf()
            xorDecryptInPlace(bs3, byteArrayOf())
            String(bs3, charset).intern()
            TAG = "MBRegisterAIOVerifyOTPActivity"
        }
    }

    private var reSendOTPCountDown : CountDownTimer? = null


    // Enables the submit button only when every OTP box passes the check
    private fun checkEnableButton() {
        mWrongingRelativeLayout.visibility = View.GONE

        val charset: Charset = StandardCharsets.UTF_8
        val text = mVerifyOTP1.text
        val bs = byteArrayOf()
        xorDecryptInPlace(bs, byteArrayOf())
        if (EditableCheck.compare(String(bs, charset), text) != 0) {
            val text1 = mVerifyOTP2.text
            val bs1 = byteArrayOf()
            xorDecryptInPlace(bs1, byteArrayOf())
            if (EditableCheck.compare(String(bs1, charset), text1) != 0) {
                val text2 = mVerifyOTP3.text
                val bs2 = byteArrayOf()
                xorDecryptInPlace(bs2, byteArrayOf())
                if (EditableCheck.compare(String(bs2, charset), text2) != 0) {
                    val text3 = mVerifyOTP4.text
                    val bs3 = byteArrayOf()
                    xorDecryptInPlace(bs3, byteArrayOf())
                    if (EditableCheck.compare(String(bs3, charset), text3) != 0) {
                        val text4 = mVerifyOTP5.text
                        val bs4 = byteArrayOf()
                        xorDecryptInPlace(bs4, byteArrayOf())
                        if (EditableCheck.compare(String(bs4, charset), text4) != 0) {
                            val text5 = mVerifyOTP6.text
                            val bs5 = byteArrayOf()
                            xorDecryptInPlace(bs5, byteArrayOf())
                            if (EditableCheck.compare(String(bs5, charset), text5) != 0) {
                                mSubmitButton.setBackgroundResource(DrawableIds.bg_round_orange_redius)
                                mSubmitButton.setTextColor(ContextColors.getColor(this, ColorResources.white))
                                mSubmitButton.requestFocus()

                                mSubmitButton.isEnabled = true
                                return
                            }
                        }
                    }
                }
            }
        }

        mSubmitButton.setBackgroundResource(DrawableIds.bg_round_gray_6b6b6b_radius10)
        mSubmitButton.setTextColor(ContextColors.getColor(this, ColorResources.gray_B0B0B0))

        mSubmitButton.isEnabled = false
    }

}
