package com.misazo.ui.util

import android.content.Context
import android.net.Uri
import com.misazo.ui.compose.component.findActivity

/**
 * Runs the deeplink of an error dialog's button (ErrorAlertDialog) on the phone: the link's host names
 * the route, as on the TV dialog (TVMessageDialogFragment); web links open in the web view.
 * Routes it does not know (player, dismiss, back, close, ...) do nothing: the dialog only closes.
 */
class DeeplinkActionHandler(private val context: Context, private val navigateHelper: NavigateHelper) {

    fun execute(action: String) {
        val activity = context.findActivity() ?: return
        val uri = Uri.parse(action)
        if (uri.scheme == "http" || uri.scheme == "https") {
            navigateHelper.navigateToWebView(activity, action)
            return
        }
        when (uri.host ?: action) {
            // -1: no category given, the user picks one first (NavigateHelper.navigateToBuyPackage)
            "package_list" -> navigateHelper.navigateToBuyPackage(
                activity,
                uri.getQueryParameter("category_id")?.toIntOrNull() ?: -1
            )
            "package_category", "package" -> navigateHelper.navigateToBuyPackage(activity, -1)
            "login", "loginOTP" -> navigateHelper.navigateToMBLogin(activity)
        }
    }
}
