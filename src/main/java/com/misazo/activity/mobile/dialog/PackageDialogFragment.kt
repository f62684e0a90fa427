/*
 * Shows an OK/Cancel dialog that sends the user to a package purchase screen chosen by a category
 * ID. The ID travels through the fragment arguments set in show and is read back in onViewCreated.
 * When OK is pressed, onGotoBuyPackage starts the matching activity and dismisses the dialog;
 * Cancel only dismisses.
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
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import timber.log.Timber

class PackageDialogFragment : DialogFragment() {
	private lateinit var mOKButton: Button
	private lateinit var mCancelButton: Button

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.fragment_mb_dialog_package, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A missing arguments bundle and a missing key both give 0, which onGotoBuyPackage treats
		// as the all-categories case.
		val categoryID = arguments?.run {
			this.getInt(SET_CATEGORY_ID_KEY, 0)
		} ?: run {
			0
		}

		mOKButton = view.findViewById(R.id.mb_ok_button)
		mCancelButton = view.findViewById(R.id.mb_cancel_button)

		mOKButton.setOnClickListener {
			onGotoBuyPackage(categoryID)
		}
		mCancelButton.setOnClickListener {
			dismiss()
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog: Dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		return dialog
	}

	private fun onGotoBuyPackage(categoryID: Int) {
		Timber.d("Category :$categoryID")
		// Any positive ID opens the list screen for that category, e.g. BASIC_CATEGORY_ID passes 1
		// as the extra. A value of 0 (ALL_CATEGORY) or any negative value opens the category
		// chooser instead.
		val intent = if (categoryID > 0) {
			Intent(requireContext(), MBBuyPackageListActivity::class.java).also {
				it.putExtra("MBBuyPackageNewActivityCategoryID", categoryID)
			}
		} else {
			Intent(requireContext(), MBBuyPackageCategoryActivity::class.java)
		}
		// If the fragment is already detached, activity is null and nothing starts, but the dialog
		// is still dismissed.
		activity?.startActivity(intent)
		activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
		dismiss()
	}

	companion object {
		private const val TAG = "PackageDialogFragment"
		const val SET_CATEGORY_ID_KEY = "set package category id key"
		const val ALL_CATEGORY = 0
		const val BASIC_CATEGORY_ID = 1
		const val STANDARD_CATEGORY_ID = 2

		/**
		 * The ID goes into arguments rather than a field, so it is still there when the fragment
		 * manager re-creates the dialog.
		 */
		fun show(childFragmentManager: FragmentManager, categoryID: Int = ALL_CATEGORY,) {
			val args = Bundle().apply {
				putInt(
					SET_CATEGORY_ID_KEY,  categoryID
				)
			}

			PackageDialogFragment().also { dialog ->
				dialog.arguments = args
				dialog.show(childFragmentManager, TAG)
			}
		}
	}
}
