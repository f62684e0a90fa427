/*
 * Shows a sent-email confirmation with a mail image and a sign-in button. onCreateView inflates
 * the layout and binds the views and click handler, and each onResume replays a scale-reveal
 * animation on the image and focuses the button.
 */
package unnamed

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment

class ForgetPasswordEmailSentFragment : Fragment() {

    /**
     * Assigned in setupView during onCreateView, which the fragment lifecycle runs before onResume
     * reads these fields.
     */
    lateinit var mMailImageView: ImageView
    lateinit var mSignInButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutIds.fragment_tv_forget_password_email_sent, container, false)
        setupView(root)
        return root
    }

    private fun setupView(view: View) {
        mMailImageView = view.findViewById(IdRes.tv_forget_password_email_sent_mail_image_view)
        mSignInButton = view.findViewById(IdRes.tv_forget_password_email_sent_sign_in_button)
        mSignInButton.setOnClickListener { onSignInButtonPressed() }
        FocusColorUtils.setFocusColorForView(
            mSignInButton,
            activity!!,
            ColorRes.light_grey,
            ColorRes.primaryColor
        )
    }

    /**
     * Finishes the hosting activity, which closes this screen.
     */
    private fun onSignInButtonPressed() {
        (activity as TvAuthActivity).finish()
    }

    override fun onResume() {
        super.onResume()
        // Skips the animation and focus request when the fragment has no host activity.
        if (activity == null) {
            return
        }
        (AnimatorInflater.loadAnimator(
            context,
            AnimatorRes.scale_reveal
        ) as AnimatorSet).run {
            setTarget(mMailImageView)
            start()
        }
        // Focuses the button so remote input starts on it.
        mSignInButton.requestFocus()
    }

}
