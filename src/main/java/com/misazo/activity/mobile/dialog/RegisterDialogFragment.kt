/*
 * Shows a dialog with a message and an OK button that reloads the user's profile and then restarts
 * the app from the splash screen. The message is kept in the fragment arguments, set by the
 * one-argument constructor. Pressing OK shows a loading view, requests the profile and dismisses
 * the dialog. Either callback then clears the task and relaunches the splash screen with
 * shouldSelectSubProfile set.
 */
package com.misazo.activity.mobile.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class RegisterDialogFragment : DialogFragment {
	private lateinit var mOKButton: Button
	private lateinit var mDetailTextView: TextView

	// Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
	private val message: String
		get() = requireArguments().getString("message").orEmpty()

	/**
	 * The fragment manager re-creates dialogs through this no-argument constructor, so any state
	 * the dialog needs must live in arguments.
	 */
	constructor() : super()

	constructor(msg: String) : this() {
		arguments = Bundle().apply { putString("message", msg) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.activity_mb_dialog_register, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mDetailTextView = view.findViewById(R.id.mb_detail_textView)
		mDetailTextView.text = message

		mOKButton = view.findViewById(R.id.mb_ok_button)
		mOKButton.setOnClickListener {
			getProfile()
			dismiss() }
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog: Dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		return dialog
	}

	private fun getProfile() {
		Timber.d("getting profile")
		// The activity is captured before the dialog is dismissed, so both callbacks still have it
		// after this fragment is detached.
		val activity = requireActivity()
		ViewUtil.showLoadingProgressViewForActivity(activity = activity)
		MonoMaxAPI.getProfile(
			activity,
			{ profile ->
				if (profile.package_registered == null || profile.package_registered?.is_expired == true) {
					MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
				}
				// Reload Main
				val intent = Intent(activity,MBSplashActivity::class.java).apply {
					// Clearing the task and starting a new one leaves the splash screen as the
					// only activity, so back navigation cannot return to the previous screens.
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
				}
				MBSubProfileActivity.shouldSelectSubProfile = true
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
			}
		) { code, _ ->
			Timber.d("get profile failed ,code : $code ")
			// A failed request still restarts the app the same way, only without touching the
			// buy-package flag.
			val intent = Intent(activity,MBSplashActivity::class.java).apply {
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			MBSubProfileActivity.shouldSelectSubProfile = true
			activity.startActivity(intent)
			activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

		}
	}

}
