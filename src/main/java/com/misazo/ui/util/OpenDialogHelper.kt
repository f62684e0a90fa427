package com.misazo.ui.util

import androidx.fragment.app.FragmentManager

/** Opens the app's login and package dialogs from screens of the feature modules, which cannot see the app's dialog classes. */
interface OpenDialogHelper {
    fun openLoginDialog(childFragmentManager: FragmentManager)

    fun openStandardPackageDialog(childFragmentManager: FragmentManager)
}
