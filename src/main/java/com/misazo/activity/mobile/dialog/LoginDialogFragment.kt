/*
 * Asks the user to log in. The OK button opens MBAuthActivity in login mode with a custom
 * transition and dismisses the dialog, while the cancel button only dismisses it. The layout is
 * inflated in onCreateView, the buttons are wired in onViewCreated, and onCreateDialog makes the
 * window background transparent so only the layout's own shape shows.
 */
package com.misazo.activity.mobile.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.misazo.activity.R
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode

class LoginDialogFragment : DialogFragment() {
    private lateinit var mOKButton: Button
    private lateinit var mCancelButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.activity_mb_dialog_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mOKButton = view.findViewById(R.id.mb_ok_button)
        mCancelButton = view.findViewById(R.id.mb_cancel_button)

        mOKButton.setOnClickListener {
            onGotoLogin()
        }

        mCancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * If the fragment has no activity, the launch and transition are skipped but dismiss still
     * runs.
     */
    private fun onGotoLogin() {
        val intent = Intent(requireContext(), MBAuthActivity::class.java)
        // The mode is sent as the enum's ordinal, so the receiver has to map the int back using
        // the same constant order; reordering MBAuthActivityMode changes which mode this value
        // means.
        intent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        activity?.startActivity(intent)
        activity?.overridePendingTransition( R.anim.slide_in_enter, R.anim.scale_down)
        dismiss()
    }

    companion object {
        private const val TAG = "LoginDialogFragment"
        /**
         * Every call adds a new instance under TAG without checking for one already shown.
         */
        fun show(childFragmentManager: FragmentManager) {
            LoginDialogFragment().show(childFragmentManager, TAG)
        }
    }
}
