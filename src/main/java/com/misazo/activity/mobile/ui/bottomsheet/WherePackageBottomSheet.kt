package com.misazo.activity.mobile.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** "Where is my package" bottom sheet; the package screens take its clicks through WherePackageClickListener. */
class WherePackageBottomSheet : BottomSheetDialogFragment() {

    interface WherePackageClickListener {
        fun onWherePackageClick(value: String)
    }
}
