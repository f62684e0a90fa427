package com.misazo.activity.util

import androidx.fragment.app.FragmentManager
import com.misazo.activity.mobile.dialog.LoginDialogFragment
import com.misazo.activity.mobile.dialog.PackageDialogFragment
import com.misazo.ui.util.OpenDialogHelper

class OpenDialogHelperImpl : OpenDialogHelper {

    override fun openLoginDialog(childFragmentManager: FragmentManager) {
        LoginDialogFragment.show(childFragmentManager)
    }


    override fun openStandardPackageDialog(childFragmentManager: FragmentManager) {
        // 2 is the argument passed to PackageDialogFragment.show for the standard package dialog.
        PackageDialogFragment.show(childFragmentManager, 2)
    }
}
