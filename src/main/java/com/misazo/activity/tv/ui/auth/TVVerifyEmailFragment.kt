/*
 * Shows a screen telling the user that a mail has been sent, and plays a reveal animation on the
 * mail image each time the screen resumes. Pressing OK passes the ref and email held here to the
 * hosting TVAuthActivity, which moves on to OTP entry. The caller should call setRef and setEmail
 * before OK is pressed, because nothing in this class fills those fields.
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

class TVVerifyEmailFragment : Fragment()
{
    private val TAG: String = "TVVerifyEmailFragment"

    lateinit var mMailImageView: ImageView
    lateinit var mOKButton: Button

    /**
     * Set only through setRef and forwarded unchanged to pushVerifyOTPEmailFragment; it stays 0 if
     * never set.
     */
    var mRef = 0
    var mEmail: String = ""

    fun setRef(ref: Int) {
        this.mRef = ref
    }

    fun setEmail(email: String) {
        this.mEmail = email
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_tv_verify_email, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        mMailImageView = view.findViewById(R.id.tv_verify_email_sent_mail_image_view)
        mOKButton = view.findViewById(R.id.tv_verify_email_ok_button)

        // setup focus
        ViewUtil.setFocusColorForView(mOKButton, requireActivity(), R.color.light_grey, R.color.primaryColor)

        mOKButton.setOnClickListener {
            onOKButtonPressed()
        }
    }

    /**
     * Runs on every resume, not only the first display, so the animation replays whenever the user
     * returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        if (this.activity == null) {
            return
        }


        val animator = AnimatorInflater.loadAnimator(this.context, R.animator.scale_reveal) as AnimatorSet
        // The inflated AnimatorSet has no target of its own, so it must be pointed at the image
        // before start.
        animator.setTarget(this.mMailImageView);
        animator.start()


        // Gives the OK button focus so a remote's select key presses it without any navigation.
        mOKButton.requestFocus()
    }

    private fun onOKButtonPressed() {
        // The cast throws if this fragment is hosted by any activity other than TVAuthActivity.
        val activity = this.activity as TVAuthActivity
        activity.pushVerifyOTPEmailFragment(mRef, mEmail)
    }

}
