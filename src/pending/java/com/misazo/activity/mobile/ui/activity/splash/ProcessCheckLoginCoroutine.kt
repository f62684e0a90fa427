/*
 * Picks the splash screen's next step: opening the main screen, refreshing auth for a logged-in
 * session, or starting login. The first-launch flag in CachedData is cleared on its first-launch
 * branches, so the logos stay visible and the 4000 ms login delay apply only then.
 */
package com.misazo.activity.mobile.ui.activity.splash

import android.view.View
import com.misazo.activity.SessionStore
import unnamed.CachedData
import unnamed.StringUtils

internal class ProcessCheckLoginCoroutine(
    private val activity: MBSplashActivity,
) {
    suspend fun invokeSuspend() {
        // the asset download is only attempted when this check fails
        if (!StringUtils.isNetworkValidated(activity) && activity.downloadViewModel.downloadUseCase.repository.downloadAssetOneTime()) {
            activity.gotoMainActivity(true)
        } else {
            if (SessionStore.getInstance(activity).isLogIn()) {
                // A null result takes the else branch, keeping the logos and clearing the flag.
                val isFirstLaunch = CachedData.isFirstLaunch()

                // define visible logo type
                if (isFirstLaunch == false) {
                    activity.binding.mbSplashLogoLottieView.visibility = View.GONE
                    activity.binding.mbSplashLogoImageView.visibility = View.GONE
                } else {
                    CachedData.setFirstLaunch(false)
                }
                activity.refreshAuth()
            } else {
                if (CachedData.isFirstLaunch() == true) {
                    CachedData.setFirstLaunch(false)
                    // mHandler is nullable; when it is null, nothing is posted and login never
                    // starts here.
                    activity.mHandler?.postDelayed({ callCheckToLoginAis() }, 4000L)
                } else {
                    activity.binding.mbSplashLogoLottieView.visibility = View.GONE
                    activity.checkToLoginAis()
                }
            }
        }
    }

    private fun callCheckToLoginAis() {
        activity.checkToLoginAis()
    }
}
