package com.misazo.activity.mobile.diagnostics

import android.widget.TextView
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBPrivateSettingActivity
import com.misazo.activity.mobile.ui.activity.MBPrivateStreamDiagnosticActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** On the phone: the private settings, reached by the main screen's tap code, switch the fast-track test mode and open the stream diagnostics. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class PrivateSettingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() {
        Config.getInstance(context).isFastTrackTestEnable = false
        Config.getInstance(context).debugFastTrackForceFailCount = 0
        MobileTestSupport.stop()
    }

    @Test
    fun fastTrackTestModeAndForcedFailuresAreSetAndTheDiagnosticsOpen() {
        // The main screen's bottom bar tapped in the private code's order (its items 1, 2 and 3) opens the screen.
        val mainScreen = Robolectric.buildActivity(MBMainActivity::class.java).create()
        // The home item reads the nav items, which the screen's session reload (on resume) loses: blank keys, README
        // "Known effects". They are put back as the screen was created with them, as the tests sign in again.
        val navItems = Config.getInstanceRef().navItemData
        val main = mainScreen.start().postCreate(null).resume().visible().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.mb_main_nav_view)
        assertTrue(MobileTestSupport.runUntil { nav.menu.size() > 2 })
        "1212312121".forEach { Config.getInstanceRef().navItemData = navItems; nav.selectedItemId = it.digitToInt() }
        val screen = MobileTestSupport.follow(main, MBPrivateSettingActivity::class.java)
        assertFalse(Config.getInstance(context).isFastTrackTestEnable)

        screen.findViewById<View>(R.id.mb_private_enable_fast_track_test_button).performClick()
        assertTrue(Config.getInstance(context).isFastTrackTestEnable)
        screen.findViewById<View>(R.id.mb_private_fast_track_force_fail_0_button).performClick()
        screen.findViewById<View>(R.id.mb_private_fast_track_force_fail_3_button).performClick()
        screen.findViewById<View>(R.id.mb_private_fast_track_force_fail_3_button).performClick()
        assertEquals("6", screen.findViewById<TextView>(R.id.mb_private_fast_track_force_fail_count_text_view).text.toString())

        screen.findViewById<View>(R.id.mb_private_setting_stream_diagnostic_button).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MBPrivateStreamDiagnosticActivity::class.java.name, next.component?.className)
        val diagnostics = Robolectric.buildActivity(MBPrivateStreamDiagnosticActivity::class.java, next).setup().get()
        assertEquals(Config.getInstance(context).getUserAgent(),
            diagnostics.findViewById<TextView>(R.id.mb_private_stream_device_text_view).text.toString())
    }
}
