package com.misazo.activity.mobile.auth

import android.view.View
import android.widget.TextView
import com.facebook.login.widget.LoginButton
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** Onboarding -> login form -> "log in with Facebook" -> account/fblogin signs in -> the splash opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class FacebookSignInTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() {
        LoginButton.answer = null
        MobileTestSupport.stop()
    }

    private fun loginForm(): MBAuthActivity {
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        val onboarding = MobileTestSupport.follow(splash, MBOnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.mb_onboarding_login_button).performClick()
        return MobileTestSupport.follow(onboarding, MBAuthActivity::class.java)
    }

    @Test
    fun closingFacebooksPageOrARefusedAccountSaysSoAndSignsNothingIn() {
        val auth = loginForm()
        auth.findViewById<View>(R.id.mb_login_facebook_button).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(auth.getString(R.string.login_facebook_cancel_msg), dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertFalse(Config.getInstance(context).isLogIn())

        // a Facebook account whose member account is pending deletion: account/fblogin refuses it (401)
        val token = MobileTestSupport.post("account/fblogin", "{\"token\":\"fb-leaving-1\"}").getAsJsonObject("data").get("access_token").asString
        MobileTestSupport.post("account/delete", "{}", token)
        LoginButton.answer = "fb-leaving-1"
        auth.findViewById<View>(R.id.mb_login_facebook_button).performClick()
        assertTrue(MobileTestSupport.runUntil { ShadowDialog.getLatestDialog() !== dialog })
        val refused = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(refused, refused.startsWith(auth.getString(R.string.login_facebook_failed)))
        assertFalse(Config.getInstance(context).isLogIn())
    }

    @Test
    fun facebookSignInOpensTheMainScreen() {
        // a member who signed in with this Facebook account before and answered the terms
        val token = MobileTestSupport.post("account/fblogin", "{\"token\":\"fb-viewer-1\"}")
            .getAsJsonObject("data").get("access_token").asString
        val answers = MobileTestSupport.get("consents/pending", token).getAsJsonArray("data").joinToString(",") {
            val term = it.asJsonObject
            "{\"term_key\":${term.get("term_key")},\"term_version\":${term.get("version")},\"is_accepted\":true}"
        }
        MobileTestSupport.post("consents/respond", "{\"consent_responses\":[$answers]}", token)

        val auth = loginForm()
        LoginButton.answer = "fb-viewer-1"
        auth.findViewById<View>(R.id.mb_login_facebook_button).performClick()

        assertTrue("account/fblogin signs in", MobileTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        val restart = MobileTestSupport.nextScreen(auth)
        assertEquals(MBSplashActivity::class.java.name, restart.component?.className)
        val again = Robolectric.buildActivity(MBSplashActivity::class.java, restart).setup().get()
        assertEquals(MBMainActivity::class.java.name, MobileTestSupport.nextScreen(again).component?.className)
    }
}
