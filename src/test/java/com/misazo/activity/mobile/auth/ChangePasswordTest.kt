package com.misazo.activity.mobile.auth

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBChangePasswordActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBSettingActivity
import com.misazo.activity.mobile.ui.adapter.MBSettingMenu
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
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

/** On the phone: a signed-in member sets a new password; the form's checks and the server's refusal. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class ChangePasswordTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    /** The form as a member reaches it: side menu, settings, change password. */
    private fun form(email: String): MBChangePasswordActivity {
        MobileTestSupport.register(email)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Setting, email)
        val settings = MobileTestSupport.follow(main, MBSettingActivity::class.java)
        BrowseTestSupport.tapRow(settings, settings.findViewById(R.id.mb_setting_recycler_view), MBSettingMenu.ChangePassword.position)
        return MobileTestSupport.follow(settings, MBChangePasswordActivity::class.java)
    }

    private fun submit(screen: MBChangePasswordActivity, password: String, again: String) {
        screen.findViewById<EditText>(R.id.mb_change_password_edit_text).setText(password)
        screen.findViewById<EditText>(R.id.mb_change_password_confirm_edit_text).setText(again)
        screen.findViewById<View>(R.id.mb_change_password_submit_button).performClick()
    }

    private fun message(screen: MBChangePasswordActivity) = screen.findViewById<TextView>(R.id.mb_wronging_text_view).text.toString()

    @Test
    fun newPasswordIsSetAndTheScreenCloses() {
        val screen = form("changer@example.com")
        assertTrue("both passwords are masked", listOf(R.id.mb_change_password_edit_text, R.id.mb_change_password_confirm_edit_text)
            .all { screen.findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        submit(screen, "NewSecret2", "NewSecret2")
        assertTrue("account/new_password answers", MobileTestSupport.runUntil { screen.isFinishing })
        MobileTestSupport.signIn(context, "changer@example.com", "NewSecret2")
    }

    @Test
    fun tooShortAndMismatchAreCaughtOnThePhoneAndAShortPasswordByTheServer() {
        val screen = form("careful@example.com")
        submit(screen, "abc12", "abc12")
        assertFalse(screen.findViewById<View>(R.id.mb_change_password_submit_button).isEnabled)
        assertEquals(screen.getString(R.string.password_more_6_characters), message(screen))
        submit(screen, "NewSecret2", "NewSecret3")
        assertEquals(screen.getString(R.string.password_do_not_match), message(screen))

        submit(screen, "Short12", "Short12")
        assertTrue(MobileTestSupport.runUntil { message(screen) == screen.getString(R.string.invalid_password) })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theFormReCreatedAsOnRotationKeepsWhatWasTyped() {
        val screen = form("turned@example.com")
        screen.findViewById<EditText>(R.id.mb_change_password_edit_text).setText("NewSecret2")
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MBChangePasswordActivity>().single()
        assertEquals("one form", 1, again.findViewById<FrameLayout>(R.id.mb_change_password_container).childCount)
        assertEquals("NewSecret2", again.findViewById<EditText>(R.id.mb_change_password_edit_text).text.toString())
    }
}
