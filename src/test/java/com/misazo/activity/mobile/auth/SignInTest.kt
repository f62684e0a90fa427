package com.misazo.activity.mobile.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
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
import org.robolectric.annotation.Config as RoboConfig

/** Job 3 on the phone: from the splash through onboarding to the login form; email and password sign in, then the main screen. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SignInTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private fun loginForm(): MBAuthActivity {
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        val onboarding = MobileTestSupport.follow(splash, MBOnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.mb_onboarding_login_button).performClick()
        return MobileTestSupport.follow(onboarding, MBAuthActivity::class.java)
    }

    @Test
    fun onboardingLoginSignsInAndTheMainScreenOffersPackagesToAMemberWithoutOne() {
        val auth = loginForm()
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("viewer@example.com")
        auth.findViewById<EditText>(R.id.mb_login_password_edit_text).setText("Secret123")
        auth.findViewById<View>(R.id.mb_login_button).performClick()

        assertTrue("account/login signs in", MobileTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        val restart = MobileTestSupport.nextScreen(auth)
        assertEquals(MBSplashActivity::class.java.name, restart.component?.className)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java, restart).setup().get()
        val main = MobileTestSupport.follow(splash, MBMainActivity::class.java)
        // the seed member has no package: the sign-in left the buy-package prompt for the main screen
        assertEquals(MBBuyPackageCategoryActivity::class.java.name, MobileTestSupport.nextScreen(main).component?.className)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysSignedOut() {
        val auth = loginForm()
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("viewer@example.com")
        auth.findViewById<EditText>(R.id.mb_login_password_edit_text).setText("Wrong999")
        auth.findViewById<View>(R.id.mb_login_button).performClick()

        val banner = auth.findViewById<View>(R.id.mb_login_wronging_relative_layout)
        assertTrue(MobileTestSupport.runUntil { banner.visibility == View.VISIBLE })
        assertEquals(auth.getString(R.string.login_failed_user_password),
            auth.findViewById<TextView>(R.id.mb_login_wronging_text_view).text.toString())
        assertFalse(Config.getInstance(context).isLogIn())
        assertFalse("a failed try keeps the button off", auth.findViewById<View>(R.id.mb_login_button).isEnabled)
    }
}
