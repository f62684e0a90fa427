package com.misazo.activity.tv

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.view.View
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** On TV: from the splash, a signed-out TV reaches the auth wall, signs in with email and password, and restarts. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSignInTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun signedOutSplashLeadsToTheLoginWhoseCredentialsSignIn() {
        val splash = Robolectric.buildActivity(TVSplashActivity::class.java).setup().get()
        assertTrue("the splash hands on", TvTestSupport.runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val wall = TvTestSupport.follow(splash, TVAuthWallActivity::class.java)

        wall.findViewById<View>(R.id.tv_auth_wall_login_button).performClick()
        val auth = TvTestSupport.follow(wall, TVAuthActivity::class.java)
        auth.findViewById<View>(R.id.tv_login_password_text_view).performClick()
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("viewer@example.com")
        auth.findViewById<EditText>(R.id.tv_login_password_edit_text).setText("Secret123")
        auth.findViewById<View>(R.id.tv_login_button).performClick()

        assertTrue("account/login signs in", TvTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        assertTrue(TvTestSupport.runUntil { shadowOf(auth).peekNextStartedActivity() != null })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
    }

    @Test
    fun aWrongPasswordKeepsTheFormWithTheReasonAndSignsNothingIn() {
        val intent = android.content.Intent(context, TVAuthActivity::class.java)
            .putExtra(TVAuthActivity.kAuthMode, com.misazo.activity.tv.ui.auth.TVAuthActivityMode.TVAuthActivityModeLogin.ordinal)
        val auth = Robolectric.buildActivity(TVAuthActivity::class.java, intent).setup().get()
        auth.findViewById<View>(R.id.tv_login_password_text_view).performClick()
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("viewer@example.com")
        // Sign-in waits for both fields.
        assertTrue(!auth.findViewById<View>(R.id.tv_login_button).isEnabled)
        // a space inside the password stays (the watcher set the text again without end)
        auth.findViewById<EditText>(R.id.tv_login_password_edit_text).setText("Not Mine123")
        assertEquals("Not Mine123", auth.findViewById<EditText>(R.id.tv_login_password_edit_text).text.toString())
        auth.findViewById<EditText>(R.id.tv_login_password_edit_text).setText("NotMine123")
        assertTrue("the password is masked", auth.findViewById<EditText>(R.id.tv_login_password_edit_text).transformationMethod is PasswordTransformationMethod)
        assertTrue(auth.findViewById<View>(R.id.tv_login_button).isEnabled)
        auth.findViewById<View>(R.id.tv_login_button).performClick()

        val reason = auth.findViewById<android.widget.TextView>(R.id.tv_wronging_text_view)
        assertTrue("account/login refuses", TvTestSupport.runUntil { reason.text.toString() == auth.getString(R.string.login_failed_user_password) })
        assertTrue(!auth.findViewById<View>(R.id.tv_login_button).isEnabled)
        assertTrue(!Config.getInstance(context).isLogIn())
        assertEquals(null, shadowOf(auth).nextStartedActivity)
        // an edit of the address hides the banner, and the reason with it
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("viewer2@example.com")
        assertTrue(!reason.isShown)
    }

    @Test
    fun anAccountScheduledForDeletionIsToldWhenItGoes() {
        val token = TvTestSupport.newAccount(context, "leaving-soon@example.com")
        TvTestSupport.post("account/delete", "{\"password\":\"Secret123\"}", token)
        Config.getInstance(context).logOut()
        val intent = android.content.Intent(context, TVAuthActivity::class.java)
            .putExtra(TVAuthActivity.kAuthMode, com.misazo.activity.tv.ui.auth.TVAuthActivityMode.TVAuthActivityModeLogin.ordinal)
        val auth = Robolectric.buildActivity(TVAuthActivity::class.java, intent).setup().get()
        auth.findViewById<View>(R.id.tv_login_password_text_view).performClick()
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("leaving-soon@example.com")
        auth.findViewById<EditText>(R.id.tv_login_password_edit_text).setText("Secret123")
        auth.findViewById<View>(R.id.tv_login_button).performClick()

        // account/login answers 401 with permanent_delete_at: the dialog names the date instead of the credentials error
        val told = { TvTestSupport.views<android.widget.TextView>(ShadowDialog.getLatestDialog()?.window?.decorView ?: auth.window.decorView)
            .any { it.text.matches(Regex(Regex.escape(auth.getString(R.string.delete_account_login)) + " \\d{1,2} .*")) } }
        assertTrue(TvTestSupport.runUntil { told() })
        assertTrue(!Config.getInstance(context).isLogIn())
    }

    @Test
    fun theDeletionNoticeStaysWhenTheScreenIsRecreated() {
        val token = TvTestSupport.newAccount(context, "leaving-turned@example.com")
        TvTestSupport.post("account/delete", "{\"password\":\"Secret123\"}", token)
        Config.getInstance(context).logOut()
        val intent = android.content.Intent(context, TVAuthActivity::class.java)
            .putExtra(TVAuthActivity.kAuthMode, com.misazo.activity.tv.ui.auth.TVAuthActivityMode.TVAuthActivityModeLogin.ordinal)
        val controller = Robolectric.buildActivity(TVAuthActivity::class.java, intent).setup()
        val auth = controller.get()
        auth.findViewById<View>(R.id.tv_login_password_text_view).performClick()
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("leaving-turned@example.com")
        auth.findViewById<EditText>(R.id.tv_login_password_edit_text).setText("Secret123")
        auth.findViewById<View>(R.id.tv_login_button).performClick()
        val told = { TvTestSupport.views<android.widget.TextView>(ShadowDialog.getLatestDialog()?.window?.decorView ?: controller.get().window.decorView)
            .any { it.text.matches(Regex(Regex.escape(auth.getString(R.string.delete_account_login)) + " \\d{1,2} .*")) } }
        assertTrue(TvTestSupport.runUntil { told() })

        // a configuration change re-creates the screen, and the dialog with it, through its no-argument constructor
        controller.recreate()
        assertTrue("the re-created dialog still names the date", TvTestSupport.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && told() })
    }
}
