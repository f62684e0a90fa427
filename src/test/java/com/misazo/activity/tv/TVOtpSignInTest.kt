package com.misazo.activity.tv

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.auth.TVLoginOTPSelectAccountFragment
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
import org.robolectric.annotation.Config as RoboConfig

/** On TV: sign in with a one-time code sent to a phone number two accounts share, then choose the account (a spent choice starts again). */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVOtpSignInTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun codeSentToASharedNumberSignsInTheChosenAccount() {
        val wall = Robolectric.buildActivity(TVAuthWallActivity::class.java).setup().get()
        wall.findViewById<View>(R.id.tv_auth_wall_login_button).performClick()
        val auth = TvTestSupport.follow(wall, TVAuthActivity::class.java)

        auth.findViewById<View>(R.id.tv_login_otp_text_view).performClick()
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("0810000001")
        auth.findViewById<View>(R.id.tv_login_button).performClick()
        assertTrue("the code screen shows", TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_code_edit_text) != null })

        // A wrong code keeps the code screen with the reason, signed out.
        val code = TvTestSupport.server.lastOtp("0810000001")
        auth.findViewById<EditText>(R.id.tv_code_edit_text).setText(if (code == "000000") "111111" else "000000")
        auth.findViewById<View>(R.id.tv_submit_button).performClick()
        val reason = auth.findViewById<TextView>(R.id.tv_wronging_text_view)
        assertTrue("account/otplogin_verify refuses", TvTestSupport.runUntil { reason.text.toString() == context.getString(R.string.forget_password_invalid_otp) })
        assertTrue(!Config.getInstance(context).isLogIn() && !auth.findViewById<View>(R.id.tv_submit_button).isEnabled)

        fun verify(code: String) {
            auth.findViewById<EditText>(R.id.tv_code_edit_text).setText(code)
            auth.findViewById<View>(R.id.tv_submit_button).performClick()
            assertTrue("both accounts are offered", TvTestSupport.runUntil {
                auth.findViewById<LinearLayout>(R.id.tv_container)?.let { TvTestSupport.findText(it, "family@example.com") } != null
            })
        }
        verify(code)

        // A choice whose token is already spent (account/otplogin_choose answers 422): the session-expired
        // dialog's button leads back to the one-time code form.
        val select = auth.supportFragmentManager.fragments.filterIsInstance<TVLoginOTPSelectAccountFragment>().single()
        val candidate = com.google.gson.JsonParser.parseString(select.candidates).asJsonArray[0].asJsonObject.get("id").asString
        TvTestSupport.post("account/otplogin_choose", "{\"token\":\"${select.token}\",\"candidate_id\":\"$candidate\"}")
        auth.findViewById<View>(R.id.tv_submit_button).performClick()
        assertTrue("the choice is refused", TvTestSupport.runUntil { select.childFragmentManager.findFragmentByTag("TVMessageDialogFragment") != null })
        val dialog = select.childFragmentManager.findFragmentByTag("TVMessageDialogFragment")!!.requireView()
        assertEquals(context.getString(R.string.session_expired), dialog.findViewById<TextView>(R.id.tv_message_textView).text.toString())
        dialog.findViewById<View>(R.id.tv_ok_button).performClick()
        assertTrue("the code form again", TvTestSupport.runUntil { auth.findViewById<View>(R.id.tv_container) == null && auth.findViewById<View>(R.id.tv_login_email_edit_text) != null })
        assertTrue(!Config.getInstance(context).isLogIn())
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("0810000001")
        auth.findViewById<View>(R.id.tv_login_button).performClick()
        assertTrue(TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_code_edit_text) != null })
        verify(TvTestSupport.server.lastOtp("0810000001"))

        var cell: View = TvTestSupport.findText(auth.findViewById(R.id.tv_container), "family@example.com")!!
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        auth.findViewById<View>(R.id.tv_submit_button).performClick()

        assertTrue("account/otplogin_choose signs in", TvTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        val profile = TvTestSupport.get("account/profile", Config.getInstance(context).accessToken).getAsJsonObject("data")
        assertEquals("family@example.com", profile.get("email").asString)
        assertTrue(TvTestSupport.runUntil { shadowOf(auth).peekNextStartedActivity() != null })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
    }

    @Test
    fun aNumberNoAccountUsesIsRefusedAsAWrongUsername() {
        val wall = Robolectric.buildActivity(TVAuthWallActivity::class.java).setup().get()
        wall.findViewById<View>(R.id.tv_auth_wall_login_button).performClick()
        val auth = TvTestSupport.follow(wall, TVAuthActivity::class.java)

        auth.findViewById<View>(R.id.tv_login_otp_text_view).performClick()
        // The code goes only to an address or a 10-digit number that starts with 0.
        for ((typed, sendable) in listOf("a@example.com" to true, "not-an-address" to false, "0899999999" to true, "08999x9999" to false)) {
            auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText(typed)
            assertEquals(typed, sendable, auth.findViewById<View>(R.id.tv_login_button).isEnabled)
        }
        auth.findViewById<EditText>(R.id.tv_login_email_edit_text).setText("0899999999")
        auth.findViewById<View>(R.id.tv_login_button).performClick()

        val banner = auth.findViewById<TextView>(R.id.tv_wronging_text_view)
        assertTrue("account/otplogin refuses", TvTestSupport.runUntil { banner.text.toString() == context.getString(R.string.username_incorrect) })
        assertTrue(auth.findViewById<EditText>(R.id.tv_code_edit_text) == null)
    }
}
