package com.misazo.activity.mobile.auth

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.Config
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** On the phone: the side menu's log-out, confirmed, ends the session; the restarted splash treats a new viewer. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class LogoutTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun confirmedLogOutSignsOutAndRestartsAtOnboarding() {
        MobileTestSupport.signIn(context)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        val main = MobileTestSupport.follow(splash, MBMainActivity::class.java)

        // Signed in again once the main screen is up: its resume reloads the persisted session, which the hidden
        // preference keys empty (README, Known effects), and a member already signed out would prove nothing.
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Logout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue("signed out", MobileTestSupport.runUntil { !Config.getInstance(context).isLogIn() })
        val restart = MobileTestSupport.nextScreen(main)
        assertEquals(MBSplashActivity::class.java.name, restart.component?.className)
        val again = Robolectric.buildActivity(MBSplashActivity::class.java, restart).setup().get()
        assertTrue(MobileTestSupport.runUntil { org.robolectric.Shadows.shadowOf(again).peekNextStartedActivity() != null })
        MobileTestSupport.follow(again, MBOnboardingActivity::class.java)
    }
}
