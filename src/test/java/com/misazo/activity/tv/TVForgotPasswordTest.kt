package com.misazo.activity.tv

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** On TV: from the auth wall's login form, a code to the account's email, then a new password that signs in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVForgotPasswordTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun theEmailedCodeLetsANewPasswordBeSetAndSignsIn() {
        val email = "forgetful@example.com"
        TvTestSupport.newAccount(context, email)
        Config.getInstance(context).logOut()
        // The signed-out splash opens the auth wall (TVSignInTest), whose login button opens the login form.
        val wall = Robolectric.buildActivity(TVAuthWallActivity::class.java).setup().get()
        wall.findViewById<View>(R.id.tv_auth_wall_login_button).performClick()
        val auth = TvTestSupport.follow(wall, TVAuthActivity::class.java)

        auth.findViewById<View>(R.id.tv_forget_password_button).performClick()
        TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_forget_password2_1_user_edit_text) != null }
        val reason = { auth.findViewById<TextView>(R.id.tv_wronging_text_view).text.toString() }
        // An address no account uses gets no code; a wrong code is refused.
        auth.findViewById<EditText>(R.id.tv_forget_password2_1_user_edit_text).setText("nobody@example.com")
        auth.findViewById<View>(R.id.tv_forget_password2_1_submit_button).performClick()
        assertTrue("forget_password2 refuses", TvTestSupport.runUntil { reason() == context.getString(R.string.username_not_member) })
        assertNull(auth.findViewById<EditText>(R.id.tv_forget_password2_2_code_edit_text))
        auth.findViewById<EditText>(R.id.tv_forget_password2_1_user_edit_text).setText(email)
        auth.findViewById<View>(R.id.tv_forget_password2_1_submit_button).performClick()

        assertTrue("forget_password2 sends a code", TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_forget_password2_2_code_edit_text) != null })
        val code = TvTestSupport.server.lastOtp(email)
        auth.findViewById<EditText>(R.id.tv_forget_password2_2_code_edit_text).setText(if (code == "000000") "111111" else "000000")
        auth.findViewById<View>(R.id.tv_forget_password2_2_submit_button).performClick()
        assertTrue("verify_forget_password2 refuses", TvTestSupport.runUntil { reason() == context.getString(R.string.forget_password_invalid_otp) })
        auth.findViewById<EditText>(R.id.tv_forget_password2_2_code_edit_text).setText(code)
        auth.findViewById<View>(R.id.tv_forget_password2_2_submit_button).performClick()

        // One account behind the address: the choice is skipped.
        assertTrue("the code is accepted", TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_password_new_edit_text) != null })
        auth.findViewById<EditText>(R.id.tv_password_new_edit_text).setText("Renewed123")
        auth.findViewById<View>(R.id.tv_submit_button).performClick()

        assertTrue("new_password2 then login", TvTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        assertTrue(TvTestSupport.runUntil { shadowOf(auth).peekNextStartedActivity() != null })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        assertEquals("error", TvTestSupport.post("account/login", "{\"username\":\"$email\",\"password\":\"Secret123\"}").get("status")?.asString)
    }
}
