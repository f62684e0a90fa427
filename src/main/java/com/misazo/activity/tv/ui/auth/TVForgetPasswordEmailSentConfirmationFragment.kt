/*
 * Shows the screen confirming that a password-reset email was sent, and lets the user return to
 * sign-in. onCreateView inflates the layout and calls setupView, which binds the mail image and
 * the sign-in button. The views must be bound there before onResume runs, because onResume uses
 * both of them. Each resume replays a scale animation on the image and puts focus on the button.
 * Pressing the button finishes the hosting TVAuthActivity.
 */
package com.misazo.activity.tv.ui.auth

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil

class TVForgetPasswordEmailSentConfirmationFragment : Fragment() {
    lateinit var mMailImageView : ImageView
    lateinit var mSignInButton : Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view : View = inflater.inflate(R.layout.fragment_tv_forget_password_email_sent, container, false)
        setupView(view)

        return view
    }

    private fun setupView(view : View) {
        mMailImageView = view.findViewById(R.id.tv_forget_password_email_sent_mail_image_view)
        mSignInButton = view.findViewById(R.id.tv_forget_password_email_sent_sign_in_button)

        mSignInButton.setOnClickListener { onSignInButtonPressed() }

        // Gives the button one colour when focused and another when not, so D-pad users can see it
        // is selected; activity!! throws if the fragment is not attached at this point.
        ViewUtil.setFocusColorForView(mSignInButton, activity!!, R.color.light_grey, R.color.primaryColor)
    }

    override fun onResume() {
        super.onResume()

        // Stops here when the fragment is detached, since loading the animator below needs a
        // context.
        if (activity == null) return

        val animator = AnimatorInflater.loadAnimator(context, R.animator.scale_reveal) as AnimatorSet
        animator.setTarget(mMailImageView)
        animator.start()

        // Moves focus to the button so the remote's OK key can act on it straight away.
        mSignInButton.requestFocus()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * TVAuthActivity.
     */
    private fun onSignInButtonPressed() {
        (activity as TVAuthActivity).finish()
    }
}
