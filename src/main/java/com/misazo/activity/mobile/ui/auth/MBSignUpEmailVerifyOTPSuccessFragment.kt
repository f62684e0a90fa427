package com.misazo.activity.mobile.ui.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil

/**
 * Shown once the sign-up email OTP is verified; its login button goes back to the login screen of
 * the host MBAuthActivity.
 */
class MBSignUpEmailVerifyOTPSuccessFragment : androidx.fragment.app.Fragment() {

    private lateinit var mLoginButton: Button
    private lateinit var mMailImageView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mb_sign_up_email_verify_otp_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoginButton = view.findViewById(R.id.mb_email_sent_login_button)
        mLoginButton.setOnClickListener {
            (activity as MBAuthActivity).showLoginFragment(true)
        }
        mMailImageView = view.findViewById(R.id.mb_logo_mail_inbox)
    }

    override fun onResume() {
        super.onResume()
        ViewUtil.animateRevealView(activity as Activity, mMailImageView)
    }
}
