package com.misazo.activity.util

import android.app.Activity
import android.content.Intent
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.mobile.ui.activity.player.MBCastExpandedControlsActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVScreenErrorActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchNextActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.ui.util.NavigateHelper
import com.misazo.ui.util.SystemUtils

class NavigateHelperImpl : NavigateHelper {

    override fun openMBCastExpandedControlsActivity(activity: Activity) {
        val intent = Intent(activity, MBCastExpandedControlsActivity::class.java)
        // The calling activity is finished before the cast controls start, so back does not return
        // to it.
        activity.finish()
        activity.startActivity(intent)
    }

    /**
     * Only valid when the caller is a TVAuthActivity. Any other activity throws
     * ClassCastException.
     */
    override fun navigateToLoginOTP(activity: Activity) {
        (activity as TVAuthActivity).showLoginFragment("otp")
    }

    override fun navigateToLogin(activity: Activity) {
        val intent = Intent(activity, TVAuthWallActivity::class.java)
        activity.startActivity(intent)
    }

    override fun navigateToTVMatchNext(activity: Activity, currentMatchId: Int) {
        val intent = Intent(activity, TVSportEPLMatchNextActivity::class.java)
        // The "kMatchID" key must match the one TVSportEPLMatchNextActivity reads.
        intent.putExtra("kMatchID", currentMatchId)
        activity.startActivity(intent)
    }

    override fun navigateToTVScreenError(
        activity: Activity,
        title: String,
        message: String,
        buttonText: String,
        isShowImage: Boolean,
        activityName: String
    ) {
        val intent = Intent(activity, TVScreenErrorActivity::class.java)
            intent.putExtra("kTitle", title)
            intent.putExtra("kMessage", message)
            intent.putExtra("kActivity", activityName)
            intent.putExtra("kButton", buttonText)
            intent.putExtra("kIsShowImage", isShowImage)
            // CLEAR_TASK with NEW_TASK drops the whole back stack, so the error screen becomes the
            // only activity in the task.
            intent.addFlags((Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.startActivity(intent)
    }

    override fun navigateToTVPackage(activity: Activity, categoryId: Int) {
        val intent = Intent(activity, TVPackageActivity::class.java)
        intent.putExtra(TVPackageActivity.kCategoryID, categoryId)
        activity.startActivity(intent)
    }

    override fun navigateToBuyPackage(activity: Activity, categoryId: Int) {
        // -1 means no category: the user picks one first. Any other id opens that category's
        // package list.
        if (categoryId == -1) {
            val intent = Intent(activity, MBBuyPackageCategoryActivity::class.java)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, MBBuyPackageListActivity::class.java)
            intent.putExtra("MBBuyPackageNewActivityCategoryID", categoryId)
            activity.startActivity(intent)
        }

    }

    override fun navigateToMBLogin(activity: Activity) {
        val intent = Intent(activity, MBAuthActivity::class.java)
        // The mode is passed as an enum ordinal, so reordering MBAuthActivityMode changes what
        // MBAuthActivity receives.
        intent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        activity.startActivity(intent)
    }

    override fun navigateToWebView(activity: Activity, url: String) {
        MBWebViewActivity.openWebView(activity, url)
        // The transition is overridden after the web view starts, so the slide and scale
        // animations replace the default ones.
        SystemUtils.overrideTransition(
            activity,
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }


}
