/*
 * Opens fixed legal and help pages inside the app's own web view screen. Each public method passes
 * its page URL to one shared private helper, which starts MBWebViewActivity with a custom
 * transition animation.
 */
package com.misazo.activity.util

import android.app.Activity
import android.content.Intent
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity

object LegalUtil {

    fun openTermAndConditionFromActivity(activity: Activity) {
        openWebUrlFromActivity(activity, "https://www.media-portal.example/termofuse?apps=y")
    }

    fun openAgreementFromActivity(activity: Activity) {
        openWebUrlFromActivity(activity, "https://www.media-portal.example/package2/agreement?apps=y")
    }

    fun openPrivacyPolicyFromActivity(activity: Activity) {
        openWebUrlFromActivity(activity, "https://www.media-portal.example/privacy?apps=y")
    }

    fun openInAppConditionFromActivity(activity: Activity) {
        openWebUrlFromActivity(activity, "https://www.media-portal.example/mobile_app/payment_detail?apps=y")
    }

    fun openContactUsFromActivity(activity: Activity) {
        openWebUrlFromActivity(activity, "https://www.media-portal.example/faq?apps=y")
    }


    /**
     * The URL travels as the MBWebViewActivity.kUrl extra. overridePendingTransition is called
     * right after startActivity so that the slide-in and scale-down animations replace the default
     * transition.
     */
    private fun openWebUrlFromActivity(activity: Activity, url: String) {
        val intent = Intent(activity, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        activity.startActivity(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }
}
