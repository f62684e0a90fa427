package com.misazo.activity.mobile.ui.adapter

/**
 * Mode strings that the menu adapter compares to choose each row's special layout.
 */
enum class MBAccountMode(val mode: String) {
    Package("package"),
    AddonPackage("AddonPackage"),
    DeleteAccount("DeleteAccount")
}
