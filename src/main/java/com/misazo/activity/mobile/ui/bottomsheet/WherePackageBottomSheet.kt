package com.misazo.activity.mobile.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ErrorHandler

/** "Where is my package" bottom sheet; the package screens take its clicks through WherePackageClickListener. */
class WherePackageBottomSheet : BottomSheetDialogFragment() {
    /** The first commit's listener unnamed.ErrorHandler (onWherePackageClick) under the name the package screens implement. */
    interface WherePackageClickListener : ErrorHandler
}
