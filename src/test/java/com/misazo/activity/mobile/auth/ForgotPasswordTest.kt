package com.misazo.activity.mobile.auth

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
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
import org.robolectric.annotation.Config as RoboConfig

/** On the phone: from the splash's login form's link, a code to the email, a new password, then signed in with it. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class ForgotPasswordTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private fun forgotForm(): MBAuthActivity {
        val auth = MobileTestSupport.loginForm()
        auth.findViewById<View>(R.id.mb_login_forget_password_text_view).performClick()
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_1_user_edit_text) != null })
        return auth
    }

    /** From the login form's link: [user], then the code sent to it. */
    private fun confirmCode(user: String): MBAuthActivity {
        val auth = forgotForm()
        auth.findViewById<EditText>(R.id.mb_forget_password2_1_user_edit_text).setText(user)
        auth.findViewById<View>(R.id.mb_forget_password2_1_submit_button).performClick()

        assertTrue("the code form shows", MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_sms_otp_verify_edit_text_6) != null })
        enterCode(auth, MobileTestSupport.server.lastOtp(user))
        return auth
    }

    private fun enterCode(auth: MBAuthActivity, code: String) {
        val boxes = listOf(R.id.mb_sms_otp_verify_edit_text_1, R.id.mb_sms_otp_verify_edit_text_2, R.id.mb_sms_otp_verify_edit_text_3,
            R.id.mb_sms_otp_verify_edit_text_4, R.id.mb_sms_otp_verify_edit_text_5, R.id.mb_sms_otp_verify_edit_text_6)
        code.forEachIndexed { i, c -> auth.findViewById<EditText>(boxes[i]).setText(c.toString()) }
        auth.findViewById<View>(R.id.mb_forget_password2_2_submit_button).performClick()
    }

    /** The new-password form, then the sign-in step that follows it: returns to the splash signed in. */
    private fun setNewPassword(auth: MBAuthActivity, password: String) {
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_4_password_new_edit_text) != null })
        auth.findViewById<EditText>(R.id.mb_forget_password2_4_password_new_edit_text).setText(password)
        auth.findViewById<EditText>(R.id.mb_forget_password2_4_password_confirm_edit_text).setText(password)
        auth.findViewById<View>(R.id.mb_forget_password2_4_submit_button).performClick()

        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_5_submit_button) != null })
        auth.findViewById<View>(R.id.mb_forget_password2_5_submit_button).performClick()
        assertTrue("signed in with the new password", MobileTestSupport.runUntil { Config.getInstance(context).isLogIn() })
        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(auth).component?.className)
    }

    @Test
    fun codeAndNewPasswordSignTheMemberIn() {
        MobileTestSupport.register("forgetful@example.com", "OldSecret1")
        // one account uses this email, so the new-password form follows the code at once
        setNewPassword(confirmCode("forgetful@example.com"), "NewSecret2")
    }

    @Test
    fun theCodeFormReCreatedAsOnRotationStillChecksTheCode() {
        MobileTestSupport.register("rotated@example.com", "OldSecret1")
        val auth = forgotForm()
        auth.findViewById<EditText>(R.id.mb_forget_password2_1_user_edit_text).setText("rotated@example.com")
        auth.findViewById<View>(R.id.mb_forget_password2_1_submit_button).performClick()
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_sms_otp_verify_edit_text_6) != null })
        auth.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MBAuthActivity>().single()
        assertEquals("rotated@example.com", again.findViewById<TextView>(R.id.mb_user_textview).text.toString())
        enterCode(again, MobileTestSupport.server.lastOtp("rotated@example.com"))
        setNewPassword(again, "NewSecret2")
    }

    @Test
    fun aNumberTwoAccountsShareResetsOnlyTheChosenOne() {
        val auth = confirmCode("0810000001")
        assertTrue("both accounts are offered", MobileTestSupport.runUntil {
            auth.findViewById<LinearLayout>(R.id.mb_forget_password2_3_container)?.let { MobileTestSupport.findText(it, "family@example.com") } != null
        })
        var cell: View = MobileTestSupport.findText(auth.findViewById(R.id.mb_forget_password2_3_container), "family@example.com")!!
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        auth.findViewById<View>(R.id.mb_forget_password2_3_submit_button).performClick()
        setNewPassword(auth, "Family2024")

        assertEquals("family@example.com", MobileTestSupport.get("account/profile", Config.getInstance(context).accessToken)
            .getAsJsonObject("data").get("email").asString)
        MobileTestSupport.signIn(context, "0810000001", "Secret123") // the other account keeps its password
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

    @Test
    fun aWrongCodeAndPasswordsTheRulesRefuseGoNoFurther() {
        MobileTestSupport.register("careless@example.com", "OldSecret1")
        val auth = forgotForm()
        auth.findViewById<EditText>(R.id.mb_forget_password2_1_user_edit_text).setText("careless@example.com")
        auth.findViewById<View>(R.id.mb_forget_password2_1_submit_button).performClick()
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_sms_otp_verify_edit_text_6) != null })
        val code = MobileTestSupport.server.lastOtp("careless@example.com")
        enterCode(auth, if (code == "000000") "111111" else "000000")
        val message = { auth.findViewById<TextView>(R.id.mb_forget_wronging_text_view).text.toString() }
        assertTrue("account/verify_forget_password2 refuses it", MobileTestSupport.runUntil { message() == auth.getString(R.string.forget_password_invalid_otp) })
        assertEquals(null, auth.findViewById<View>(R.id.mb_forget_password2_4_password_new_edit_text))

        enterCode(auth, code)
        assertTrue(MobileTestSupport.runUntil { auth.findViewById<View>(R.id.mb_forget_password2_4_password_new_edit_text) != null })
        val password = auth.findViewById<EditText>(R.id.mb_forget_password2_4_password_new_edit_text)
        val again = auth.findViewById<EditText>(R.id.mb_forget_password2_4_password_confirm_edit_text)
        val submit = auth.findViewById<View>(R.id.mb_forget_password2_4_submit_button)
        password.setText("abc12"); again.setText("abc12")
        assertFalse("under six characters", submit.isEnabled)
        password.setText("NewSecret2"); again.setText("NewSecret3")
        assertFalse("not the same", submit.isEnabled)
        again.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(auth.getString(R.string.password_do_not_match), message())
        // seven characters pass the phone's rules; account/new_password2 wants eight (422) and the form stays
        password.setText("Short12"); again.setText("Short12")
        submit.performClick()
        assertTrue(MobileTestSupport.runUntil { ShadowToast.getTextOfLatestToast()?.startsWith("code : 422") == true })
        assertEquals(null, auth.findViewById<View>(R.id.mb_forget_password2_5_submit_button))
        MobileTestSupport.signIn(context, "careless@example.com", "OldSecret1")
    }
}
