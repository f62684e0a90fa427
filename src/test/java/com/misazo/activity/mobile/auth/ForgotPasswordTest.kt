package com.misazo.activity.mobile.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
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
import org.robolectric.annotation.Config as RoboConfig

/** Job 8 on the phone: from the login form's link, a code to the email, a new password, then signed in with it. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class ForgotPasswordTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private fun forgotForm(): MBAuthActivity {
        val intent = android.content.Intent(context, MBAuthActivity::class.java)
            .putExtra(MBAuthActivity.kAuthMode, MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        val auth = Robolectric.buildActivity(MBAuthActivity::class.java, intent).setup().get()
        auth.findViewById<View>(R.id.mb_login_forget_password_text_view).performClick()
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_1_user_edit_text) != null })
        return auth
    }

    @Test
    fun codeAndNewPasswordSignTheMemberIn() {
        val email = "forgetful@example.com"
        MobileTestSupport.register(email, "OldSecret1")
        val auth = forgotForm()
        auth.findViewById<EditText>(R.id.mb_forget_password2_1_user_edit_text).setText(email)
        auth.findViewById<View>(R.id.mb_forget_password2_1_submit_button).performClick()

        assertTrue("the code form shows", MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_sms_otp_verify_edit_text_6) != null })
        val boxes = listOf(R.id.mb_sms_otp_verify_edit_text_1, R.id.mb_sms_otp_verify_edit_text_2, R.id.mb_sms_otp_verify_edit_text_3,
            R.id.mb_sms_otp_verify_edit_text_4, R.id.mb_sms_otp_verify_edit_text_5, R.id.mb_sms_otp_verify_edit_text_6)
        MobileTestSupport.server.lastOtp(email).forEachIndexed { i, c -> auth.findViewById<EditText>(boxes[i]).setText(c.toString()) }
        auth.findViewById<View>(R.id.mb_forget_password2_2_submit_button).performClick()

        // one account uses this email, so the new-password form follows at once
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_4_password_new_edit_text) != null })
        auth.findViewById<EditText>(R.id.mb_forget_password2_4_password_new_edit_text).setText("NewSecret2")
        auth.findViewById<EditText>(R.id.mb_forget_password2_4_password_confirm_edit_text).setText("NewSecret2")
        auth.findViewById<View>(R.id.mb_forget_password2_4_submit_button).performClick()

        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_5_submit_button) != null })
        auth.findViewById<View>(R.id.mb_forget_password2_5_submit_button).performClick()
        assertTrue("signed in with the new password", MobileTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(auth).component?.className)
    }

    @Test
    fun anUnknownEmailIsNotAMember() {
        val auth = forgotForm()
        auth.findViewById<EditText>(R.id.mb_forget_password2_1_user_edit_text).setText("nobody@example.com")
        auth.findViewById<View>(R.id.mb_forget_password2_1_submit_button).performClick()
        val banner = auth.findViewById<View>(R.id.mb_forget_wronging_relative_layout)
        assertTrue(MobileTestSupport.runUntil { banner.visibility == View.VISIBLE })
        assertEquals(auth.getString(R.string.username_not_member), auth.findViewById<TextView>(R.id.mb_forget_wronging_text_view).text.toString())
        assertFalse(Config.getInstance(context).isLogIn())
    }
}
