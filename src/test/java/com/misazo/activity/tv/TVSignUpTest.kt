package com.misazo.activity.tv

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVConsentAcceptSignup
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.auth.TVSignUpCreatePasswordFragment
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** On TV: sign up with an email, its emailed code and a new password, accept the terms, land signed in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSignUpTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun emailCodePasswordAndConsentCreateASignedInAccount() {
        val email = "newcomer@example.com"
        val wall = Robolectric.buildActivity(TVAuthWallActivity::class.java).setup().get()
        wall.findViewById<View>(R.id.tv_auth_wall_sign_up_button).performClick()
        val auth = TvTestSupport.follow(wall, TVAuthActivity::class.java)

        auth.findViewById<View>(R.id.tv_register_with_password_button).performClick()
        TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_signup_with_telno_telno_text_view) != null }
        auth.findViewById<EditText>(R.id.tv_signup_with_telno_telno_text_view).setText(email)
        auth.findViewById<View>(R.id.tv_signup_button).performClick()

        assertTrue("signup/email2 sends a code", TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_code_edit_text) != null })
        auth.findViewById<EditText>(R.id.tv_code_edit_text).setText(TvTestSupport.server.lastOtp(email))
        auth.findViewById<View>(R.id.tv_submit_button).performClick()

        assertTrue("the code is accepted", TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_password_new_edit_text) != null })
        // Fewer than 6 characters keep Continue off and Done says why.
        val password = auth.findViewById<EditText>(R.id.tv_password_new_edit_text)
        password.setText("Wel12")
        assertFalse(auth.findViewById<View>(R.id.tv_submit_button).isEnabled)
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(auth.getString(R.string.password_more_6_characters), auth.findViewById<TextView>(R.id.tv_wronging_text_view).text.toString())
        password.setText("Welcome123")
        auth.findViewById<View>(R.id.tv_submit_button).performClick()

        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue("account/create_password opens the terms", TvTestSupport.runUntil {
            request = request ?: shadowOf(auth).nextStartedActivityForResult?.takeIf { it.intent.component?.className == TVConsentAcceptSignup::class.java.name }
            request != null
        })
        val consent = Robolectric.buildActivity(TVConsentAcceptSignup::class.java, request!!.intent).setup().get()
        val accept = consent.findViewById<View>(R.id.tv_consent_accept_accept_button)
        assertFalse("accept waits for the end of the terms", accept.isEnabled)
        consent.findViewById<View>(R.id.tv_consent_accept_scroll_view).requestFocusFromTouch()
        assertTrue("the terms load", TvTestSupport.runUntil {
            consent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
            accept.isEnabled
        })
        accept.performClick()
        assertTrue(consent.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
        // The system hands the terms screen's result back to the fragment that asked for it.
        auth.supportFragmentManager.fragments.single()
            .onActivityResult(TVSignUpCreatePasswordFragment.CONSENT_REQUEST_CODE, Activity.RESULT_OK, shadowOf(consent).resultIntent)

        assertEquals(TVSplashActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        assertTrue(Config.getInstance(context).isLogIn())
        val profile = TvTestSupport.get("account/profile", Config.getInstance(context).accessToken).getAsJsonObject("data")
        assertEquals(email, profile.get("email").asString)
        assertTrue(TvTestSupport.post("account/login", "{\"username\":\"$email\",\"password\":\"Welcome123\"}").getAsJsonObject("data").has("access_token"))
    }

    @Test
    fun aMalformedAddressCannotBeSentAndATakenOneGetsNoCode() {
        val wall = Robolectric.buildActivity(TVAuthWallActivity::class.java).setup().get()
        wall.findViewById<View>(R.id.tv_auth_wall_sign_up_button).performClick()
        val auth = TvTestSupport.follow(wall, TVAuthActivity::class.java)
        auth.findViewById<View>(R.id.tv_register_with_password_button).performClick()
        TvTestSupport.runUntil { auth.findViewById<EditText>(R.id.tv_signup_with_telno_telno_text_view) != null }
        val field = auth.findViewById<EditText>(R.id.tv_signup_with_telno_telno_text_view)
        val submit = auth.findViewById<View>(R.id.tv_signup_button)
        // Neither an address nor a 10-digit number that starts with 0.
        for ((typed, sendable) in listOf("a@example.com" to true, "not-an-address" to false, "0812345678" to true, "08123x5678" to false)) {
            field.setText(typed)
            assertEquals(typed, sendable, submit.isEnabled)
        }

        field.setText("viewer@example.com")
        submit.performClick()
        val taken = auth.findViewById<View>(R.id.tv_register_wronging_relative_layout)
        assertTrue("signup/email2 refuses a registered address", TvTestSupport.runUntil { taken.visibility == View.VISIBLE })
        val said = auth.findViewById<TextView>(R.id.tv_register_wronging_text_view)
        assertTrue(said.isShown)
        assertEquals(auth.getString(R.string.register_already_used), said.text.toString())
        assertFalse(submit.isEnabled)
        assertNull(auth.findViewById<EditText>(R.id.tv_code_edit_text))
    }
}
