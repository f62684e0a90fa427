/*
 * Shows a full-screen dialog with a transparent window, a message and a single button, both drawn
 * in a typeface loaded at view creation. Pressing the button starts the platform account chooser
 * from the host activity and posts a delayed check on the main thread. About a second later, that
 * check dismisses the dialog unless the fragment has already been detached or is being removed.
 */
package unnamed

import android.accounts.AccountManager
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class UserUnavailableDialogFragment : DialogFragment() {
    private lateinit var mMessageTextView: TextView
    private lateinit var mLoginGoogleButton: Button
    var mHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets the inflated layout supply everything the user
        // sees.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val notoTypeface = TypefaceLoader.loadTypeface(requireContext(), R.font.notosans)
        val view: View = inflater.inflate(R.layout.fragment_tv_user_unavailable_dialog, container, false)

        // Apply font to UI elements
        mMessageTextView = view.findViewById(R.id.tv_message_textView)
        mMessageTextView.typeface = notoTypeface

        mLoginGoogleButton = view.findViewById(R.id.tv_login_google_button)
        mLoginGoogleButton.setOnClickListener {
            onGotoLoginGoogle()
        }
        mLoginGoogleButton.typeface = notoTypeface
        // Clearing the transformation method stops the theme's text transformation, such as
        // all-caps, from altering the label.
        mLoginGoogleButton.transformationMethod = null

        ViewUtils.setStrokeRadiusForView(mLoginGoogleButton, requireActivity(), 8F, R.color.orange_EB3606, R.color.white,1)
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart has shown the dialog, so MATCH_PARENT on both axes makes
        // the visible window fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun onGotoLoginGoogle() {
        // Builds an account-picker intent with AccountManager; because the host activity starts
        // it, no result comes back to this fragment.
        val mIntent: Intent =  AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf(""),
            false,
            null,
            null,
            null,
            null
        )

        activity?.startActivity(mIntent)

        val fragment2 = this
        // A main-looper handler makes the delayed dismiss run on the UI thread, where fragment
        // transactions must happen.
        mHandler = Handler(Looper.getMainLooper())

        mHandler?.postDelayed({
            // If the fragment was detached during the delay, dismiss would have nothing to act on,
            // so the callback returns early.
            if (!fragment2.isAdded) {
                return@postDelayed
            }

            if (!fragment2.isRemoving) {
                fragment2.dismiss()
            }
        }, 1000)
    }
}
