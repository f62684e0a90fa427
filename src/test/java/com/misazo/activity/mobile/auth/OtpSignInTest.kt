package com.misazo.activity.mobile.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBLoginOTPSelectAccountActivity
import com.misazo.activity.mobile.ui.auth.MBLoginVerifyOTPActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.annotation.Config as RoboConfig

/** On the phone: from the splash's login form, a one-time code to a number two accounts share, then the account chosen signs in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class OtpSignInTest {

    private val context = RuntimeEnvironment.getApplication()
    private val phone = "0810000001"

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private fun codeScreen(): MBLoginVerifyOTPActivity {
        val auth = MobileTestSupport.loginForm()
        auth.findViewById<View>(R.id.mb_login_otp_text_view).performClick()
        auth.findViewById<EditText>(R.id.mb_login_username_edit_text).setText(phone)
        auth.findViewById<View>(R.id.mb_login_button).performClick()
        return MobileTestSupport.follow(auth, MBLoginVerifyOTPActivity::class.java)
    }

    private fun enter(screen: MBLoginVerifyOTPActivity, code: String) {
        val boxes = listOf(R.id.mb_sms_otp_verify_edit_text_1, R.id.mb_sms_otp_verify_edit_text_2, R.id.mb_sms_otp_verify_edit_text_3,
            R.id.mb_sms_otp_verify_edit_text_4, R.id.mb_sms_otp_verify_edit_text_5, R.id.mb_sms_otp_verify_edit_text_6)
        code.forEachIndexed { i, c -> screen.findViewById<EditText>(boxes[i]).setText(c.toString()) }
        screen.findViewById<View>(R.id.mb_submit_button).performClick()
    }

    @Test
    fun codeToASharedNumberSignsInTheChosenAccount() {
        val verify = codeScreen()
        // each box takes one digit (the screen moves on at one and joins the six boxes into the code)
        val first = verify.findViewById<EditText>(R.id.mb_sms_otp_verify_edit_text_1)
        first.setText("12")
        assertEquals("1", first.text.toString())
        enter(verify, MobileTestSupport.server.lastOtp(phone))
        val choose = MobileTestSupport.follow(verify, MBLoginOTPSelectAccountActivity::class.java)

        val container = choose.findViewById<LinearLayout>(R.id.mb_container)
        var cell: View = MobileTestSupport.findText(container, "family@example.com")!!
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        choose.findViewById<View>(R.id.mb_submit_button).performClick()

        assertTrue("account/otplogin_choose signs in", MobileTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(choose).component?.className)
    }

    @Test
    fun wrongCodeIsRefusedAndNobodySignsIn() {
        val verify = codeScreen()
        val wrong = if (MobileTestSupport.server.lastOtp(phone) == "000000") "111111" else "000000"
        val banner = verify.findViewById<View>(R.id.mb_wronging_relative_layout)
        val message = verify.findViewById<TextView>(R.id.mb_wronging_text_view)
        // five wrong codes are each refused as invalid (422); the sixth try is refused as too many (429)
        repeat(6) {
            enter(verify, wrong)
            assertTrue(MobileTestSupport.runUntil { banner.visibility == View.VISIBLE })
            if (it == 4) assertEquals(verify.getString(R.string.forget_password_invalid_otp), message.text.toString())
        }
        assertEquals(verify.getString(R.string.register_api_error_frequently_used), message.text.toString())
        assertFalse(Config.getInstance(context).isLogIn())
    }

    @Test
    fun aNewCodeAfterEachCountdownUntilTheServerSaysTooOftenAndTheLastCodeSignsIn() {
        val verify = codeScreen()
        val resend = verify.findViewById<View>(R.id.mb_otp_resend_button)
        val message = verify.findViewById<TextView>(R.id.mb_wronging_text_view)
        val banner = verify.findViewById<View>(R.id.mb_wronging_relative_layout)
        // account/otplogin_resend sends three more codes, each once the 60-second countdown is over; the fourth is refused (429)
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            assertTrue("the countdown is over", resend.isEnabled)
            ShadowToast.reset()
            resend.performClick()
            assertTrue(MobileTestSupport.runUntil { ShadowToast.shownToastCount() > 0 || banner.visibility == View.VISIBLE })
        }
        assertEquals(verify.getString(R.string.register_api_error_frequently_used), message.text.toString())
        // the screen verifies with the latest code's ref
        enter(verify, MobileTestSupport.server.lastOtp(phone))
        MobileTestSupport.follow(verify, MBLoginOTPSelectAccountActivity::class.java)
    }
}
