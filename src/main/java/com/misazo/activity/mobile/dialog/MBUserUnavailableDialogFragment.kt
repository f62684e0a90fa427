/*
 * Shows a dialog with a message and a single button, both set in a bundled font, with the button
 * given a rounded outline. Pressing the button dismisses the dialog and then calls
 * onGotoGooglePlay on the host. The host is picked up in onAttach, so it must implement
 * OnDialogButtonClickListener before the dialog is shown; otherwise the button only dismisses.
 * Callers open the dialog through show, which tags the transaction with TAG.
 */
package com.misazo.activity.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil

class MBUserUnavailableDialogFragment : DialogFragment() {
	private var listener: OnDialogButtonClickListener? = null
	private lateinit var mMessageTextView: TextView
	private lateinit var mLoginGoogleButton: Button
	var mHandler: Handler? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Only a context that implements the interface becomes the listener. Any other host leaves
		// it null, and a click then does nothing beyond dismissing.
		if (context is OnDialogButtonClickListener) {
			listener = context
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view: View = inflater.inflate(
			R.layout.fragment_mb_user_unavailable_dialog, container, false
		)
		val typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)
		mMessageTextView = view.findViewById(R.id.tv_message_textView)
		mMessageTextView.setTypeface(typeface)
		mLoginGoogleButton = view.findViewById(R.id.tv_login_google_button)

		mLoginGoogleButton.setOnClickListener {
			dismiss()
			listener?.onGotoGooglePlay()
		}

		mLoginGoogleButton.setTypeface(typeface)
		// Clearing the transformation method shows the label exactly as written, instead of
		// through the button's default transformation such as all caps.
		mLoginGoogleButton.transformationMethod = null
		ViewUtil.setStrokeRadiusForView(
			mLoginGoogleButton,
			requireActivity(),
			8f,
			R.color.orange_EB3606,
			R.color.white,
			1
		)

		return view
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog: Dialog = super.onCreateDialog(savedInstanceState)
		// A transparent window background lets only the inflated layout's own shape show around
		// the content.
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		return dialog
	}

	interface OnDialogButtonClickListener {
		fun onGotoGooglePlay()
	}

	companion object {
		private const val TAG = "MBUserUnavailableDialogFragment"

		fun show(childFragmentManager: FragmentManager) {
			val dialog = MBUserUnavailableDialogFragment()
			dialog.show(childFragmentManager, TAG)
		}
	}
}
