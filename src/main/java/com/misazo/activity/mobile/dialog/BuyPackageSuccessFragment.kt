/*
 * Shows a success dialog whose title, message and button label come from the secondary
 * constructor. onCreateView inflates the layout, onViewCreated copies the three strings into its
 * views and wires the button, and onCreateDialog makes the window background transparent. Pressing
 * the button opens MBSplashActivity with a custom transition and dismisses the dialog.
 */
package com.misazo.activity.mobile.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity

class BuyPackageSuccessFragment() : DialogFragment() {
    private lateinit var mDialogLinearLayout: LinearLayout
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mOKButton: Button

    private lateinit var mTitle: String
    private lateinit var mMessage: String
    private lateinit var mMessageButton: String


    /**
     * The strings are stored only in lateinit fields, so they must be set here before
     * onViewCreated reads them; reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    constructor(title: String, msg: String, msgButton: String) : this() {
        mTitle = title
        mMessage = msg
        mMessageButton = msgButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDialogLinearLayout = view.findViewById(R.id.mb_dialog_linearLayout)
        mTitleTextView = view.findViewById(R.id.mb_title_textView)
        mMessageTextView = view.findViewById(R.id.mb_message_textView)
        mOKButton = view.findViewById(R.id.mb_ok_button)

        mDialogLinearLayout.visibility  = View.VISIBLE
        mTitleTextView.text = mTitle
        mMessageTextView.text = mMessage
        mOKButton.text = mMessageButton
        // With no transformation method, the label appears exactly as supplied instead of being
        // changed by the theme, for example forced into capitals.
        mOKButton.transformationMethod = null

        mOKButton.setOnClickListener {
            onGotoSuccessPage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_package_success, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background means only the inflated layout's own shape is visible,
        // not the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * If the fragment has no activity, the launch and transition are skipped but dismiss still
     * runs.
     */
    private fun onGotoSuccessPage() {
        val intent = Intent(requireContext(), MBSplashActivity::class.java)
        activity?.startActivity(intent)
        activity?.overridePendingTransition( R.anim.slide_in_enter, R.anim.scale_down)
        dismiss()
    }

    companion object {
        private const val TAG = "BuyPackageSuccessFragment"
        /**
         * Each call shows a new instance under TAG in the given manager.
         */
        fun show(childFragmentManager: FragmentManager) {
            BuyPackageSuccessFragment().show(childFragmentManager, TAG)
        }
    }

}
