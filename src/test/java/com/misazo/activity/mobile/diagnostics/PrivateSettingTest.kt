package com.misazo.activity.mobile.diagnostics

import android.widget.TextView
import android.view.View
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.mobile.ui.activity.MBPrivateSettingActivity
import com.misazo.activity.mobile.ui.activity.MBPrivateStreamDiagnosticActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 40 (phone): the private settings switch the fast-track test mode and open the stream diagnostics. */
@RunWith(RobolectricTestRunner::class)
class PrivateSettingTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Config.getInstance(context).isFastTrackTestEnable = false
        Config.getInstance(context).debugFastTrackForceFailCount = 0
    }

    @Test
    fun fastTrackTestModeAndForcedFailuresAreSetAndTheDiagnosticsOpen() {
        ApiTestServer.server
        val screen = Robolectric.buildActivity(MBPrivateSettingActivity::class.java).setup().get()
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
