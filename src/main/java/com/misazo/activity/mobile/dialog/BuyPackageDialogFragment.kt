package com.misazo.activity.mobile.dialog

/** The phone package-purchase message dialog (title, message, button text) under the name the screens use. */
typealias BuyPackageDialogFragment = unnamed.MessageDialogFragment
