package com.misazo.activity.mobile.dialog

/** The phone alert dialog (title, message, button text, info title/message, mode) under the name the screens use. */
typealias AlertDialogFragment = unnamed.MessageAlertDialog
