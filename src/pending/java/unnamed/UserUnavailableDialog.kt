/*
 * Shows a dialog with a message and one button, styled with a shared typeface. onAttach keeps the
 * host context as GooglePlayListener only when it implements that interface. A button tap
 * dismisses the dialog and then calls the listener. Callers open it through the companion show
 * function.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class UserUnavailableDialog : DialogFragment() {
    private lateinit var mMessageTextView: TextView
    private var listener: GooglePlayListener? = null

    private lateinit var mLoginGoogleButton: Button

    var mHandler: Handler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so the tap only
        // dismisses.
        if (context is GooglePlayListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_mb_user_unavailable_dialog,
            container,
            false
        )
        val notosans = TypefaceLoader.loadTypeface(requireContext(), FontRes.notosans)

        mMessageTextView = rootView.findViewById(R.id.tv_message_textView)
        mMessageTextView.typeface = notosans

        mLoginGoogleButton = rootView.findViewById(R.id.tv_login_google_button)
        mLoginGoogleButton.setOnClickListener {
            // dismiss is requested before the callback runs, so the host reacts while the dialog
            // is already closing.
            dismiss()
            listener?.onGotoGooglePlay()
        }
        mLoginGoogleButton.typeface = notosans
        // A null transformation shows the label exactly as set, rather than altered by a theme,
        // for example upper-cased.
        mLoginGoogleButton.setTransformationMethod(null)


        ViewUtils.setStrokeRadiusForView(
            mLoginGoogleButton, requireActivity(),
            8f, ColorResources.orange_EB3606, ColorResources.white, 1
        )

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    interface GooglePlayListener {
        fun onGotoGooglePlay()
    }

    companion object {
        private const val TAG = ""
        fun show(childFragmentManager: FragmentManager) {
            // Each call builds a new instance, so repeated calls can stack several dialogs.
            val userUnavailableDialog =
                UserUnavailableDialog()
            userUnavailableDialog.show(childFragmentManager, TAG)
        }
    }
}
