/*
 * Confirms that a sign-up verification email was sent, reusing the forgotten-password email-sent
 * layout with sign-up text. Views are bound in onViewCreated, the login button hands control back
 * to the host activity, and onResume plays a reveal animation on the email image.
 */
package com.misazo.activity.mobile.ui.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil

class MBSignUpEmailSentFragment : androidx.fragment.app.Fragment() {

    private lateinit var mTextView : TextView
    private lateinit var mLoginButton: Button
    private lateinit var mEmailImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mb_forget_password_email_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTextView = view.findViewById(R.id.mb_forget_password_email_sent_text_view)
        mTextView.text = getString(R.string.tv_register_verify_email_sent)

        mLoginButton = view.findViewById(R.id.mb_forget_password_email_sent_login_button)
        // The host must be an MBAuthActivity, or this cast throws when the button is tapped.
        mLoginButton.setOnClickListener {
            ((activity as MBAuthActivity)).showLoginFragment(true)
        }

        mEmailImageView = view.findViewById(R.id.mb_forget_password_email_sent_image_view)
    }

    override fun onResume() {
        super.onResume()
        // Relies on onViewCreated having bound mEmailImageView, which the fragment lifecycle runs
        // before onResume.
        ViewUtil.animateRevealView(activity as Activity, mEmailImageView)
    }

    companion object {

    }
}
