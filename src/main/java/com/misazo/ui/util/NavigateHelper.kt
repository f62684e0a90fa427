package com.misazo.ui.util

import android.app.Activity

/**
 * Where the shared dialogs and the player screens go next; NavigateHelperImpl (appModule) is the
 * implementation.
 */
interface NavigateHelper {
    fun openMBCastExpandedControlsActivity(activity: Activity)
    fun navigateToLoginOTP(activity: Activity)
    fun navigateToLogin(activity: Activity)
    fun navigateToTVMatchNext(activity: Activity, currentMatchId: Int)
    fun navigateToTVScreenError(
        activity: Activity,
        title: String,
        message: String,
        buttonText: String,
        isShowImage: Boolean,
        activityName: String
    )
    fun navigateToTVPackage(activity: Activity, categoryId: Int)
    fun navigateToBuyPackage(activity: Activity, categoryId: Int)
    fun navigateToMBLogin(activity: Activity)
    fun navigateToWebView(activity: Activity, url: String)
}
