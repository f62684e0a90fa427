package com.misazo.activity.mobile.auth

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** On the phone: from the splash through onboarding to the login form; email and password sign in, then the main screen. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SignInTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun onboardingLoginSignsInAndTheMainScreenOffersPackagesToAMemberWithoutOne() {
        val auth = MobileTestSupport.loginForm()
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("viewer@example.com")
        auth.findViewById<EditText>(R.id.mb_login_password_edit_text).setText("Secret123")
        assertTrue("the password is masked", auth.findViewById<EditText>(R.id.mb_login_password_edit_text).transformationMethod is PasswordTransformationMethod)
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
        val auth = MobileTestSupport.loginForm()
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("viewer@example.com")
        auth.findViewById<EditText>(R.id.mb_login_password_edit_text).setText("Wrong999")
        auth.findViewById<View>(R.id.mb_login_button).performClick()

        val banner = auth.findViewById<View>(R.id.mb_login_wronging_relative_layout)
        assertTrue(MobileTestSupport.runUntil { banner.visibility == View.VISIBLE })
        assertEquals(auth.getString(R.string.login_failed_user_password),
            auth.findViewById<TextView>(R.id.mb_login_wronging_text_view).text.toString())
        assertFalse(Config.getInstance(context).isLogIn())
        assertFalse("a failed try keeps the button off", auth.findViewById<View>(R.id.mb_login_button).isEnabled)
        // an edit hides the banner, and the reason with it
        auth.findViewById<EditText>(R.id.mb_login_password_edit_text).setText("Wrong9990")
        assertFalse(auth.findViewById<View>(R.id.mb_login_wronging_text_view).isShown)
        // a space inside the password keeps the button off (the watcher set the text again without end)
        auth.findViewById<EditText>(R.id.mb_login_password_edit_text).setText("Wrong 999")
        assertFalse(auth.findViewById<View>(R.id.mb_login_button).isEnabled)
    }

    @Test
    fun anEmptyPasswordADeletedAccountAndAnUnknownNumberAreRefused() {
        // an account whose deletion is pending: the server refuses it with the deletion date
        MobileTestSupport.register("leaving-soon@example.com")
        val session = MobileTestSupport.post("account/login", "{\"username\":\"leaving-soon@example.com\",\"password\":\"Secret123\"}")
            .getAsJsonObject("data").get("access_token").asString
        MobileTestSupport.post("account/delete", "{\"password\":\"Secret123\"}", session)
        val auth = MobileTestSupport.loginForm()
        val banner = auth.findViewById<TextView>(R.id.mb_login_wronging_text_view)
        val password = auth.findViewById<EditText>(R.id.mb_login_password_edit_text)

        // the keyboard's Go with no password asks for one and sends nothing
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("leaving-soon@example.com")
        password.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals(auth.getString(R.string.tv_signup_with_email_please_enter_password), banner.text.toString())

        password.setText("Secret123")
        auth.findViewById<View>(R.id.mb_login_button).performClick()
        assertTrue("account/login refuses it", MobileTestSupport.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(dialog, dialog.startsWith(auth.getString(R.string.delete_account_login)))

        // by one-time code: a number no account uses gets no code screen
        auth.findViewById<View>(R.id.mb_login_otp_text_view).performClick()
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("08000x0000")
        assertFalse("neither an email nor a number", auth.findViewById<View>(R.id.mb_login_button).isEnabled)
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText("0800000000")
        auth.findViewById<View>(R.id.mb_login_button).performClick()
        assertTrue("account/otplogin refuses it (460)", MobileTestSupport.runUntil { banner.text.toString() == auth.getString(R.string.username_incorrect) })
        assertEquals(null, shadowOf(auth).peekNextStartedActivity())
        assertFalse(Config.getInstance(context).isLogIn())
    }
}
