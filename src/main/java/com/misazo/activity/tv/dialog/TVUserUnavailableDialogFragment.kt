/*
 * Shows a full-screen dialog with a transparent window background, a message, and a button that
 * opens the system account picker limited to Google accounts. The button starts the chooser from
 * the hosting activity. It then posts a dismissal on mHandler that runs one second later.
 * dismissAllowingStateLoss lets that late close go through even if the activity's state was saved
 * while the picker was in front.
 */
package com.misazo.activity.tv.dialog

import android.accounts.AccountManager
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil

class TVUserUnavailableDialogFragment : DialogFragment() {
    private lateinit var mMessageTextView: TextView
    private lateinit var mLoginGoogleButton: Button
    /**
     * Assigned only in onGotoLoginGoogle, where each tap replaces it with a new Handler.
     */
    var mHandler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val font = ResourcesCompat.getFont(requireContext(), R.font.notosans)
        val view = inflater.inflate(R.layout.fragment_tv_user_unavailable_dialog, container, false)

        mMessageTextView = view.findViewById(R.id.tv_message_textView)
        mMessageTextView.typeface = font

        mLoginGoogleButton = view.findViewById(R.id.tv_login_google_button)
        mLoginGoogleButton.setOnClickListener { onGotoLoginGoogle() }
        mLoginGoogleButton.typeface = font
        // A null transformation method shows the button label exactly as the resource gives it.
        mLoginGoogleButton.transformationMethod = null

        ViewUtil.setStrokeRadiusForView(
            mLoginGoogleButton,
            requireActivity(),
            8F,
            R.color.orange_EB3606,
            R.color.white,
            1
        )
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // transparent

        return dialog
    }


    private fun onGotoLoginGoogle() {
        // Only the "com.google" account type is offered. No account is preselected, and the other
        // null arguments leave the picker's defaults in place.
        val intent = AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf<String>("com.google"),
            false,
            null,
            null,
            null,
            null
        )
        // Launched with startActivity rather than for a result, so the chosen account does not
        // come back to this fragment.
        activity?.startActivity(intent)
        mHandler = Handler().also {
            // The dialog closes 1000 ms after the picker is launched.
            it.postDelayed({ dismissAllowingStateLoss() }, 1000)
        }
    }
}
