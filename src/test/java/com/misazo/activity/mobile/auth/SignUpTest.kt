package com.misazo.activity.mobile.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBRegisterAIOActivity
import com.misazo.activity.mobile.ui.auth.MBRegisterAIOCreatePasswordActivity
import com.misazo.activity.mobile.ui.auth.MBRegisterAIOVerifyOTPActivity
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

/** On the phone: sign up with an email from onboarding, confirm the emailed code, create the password. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SignUpTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private val boxes = listOf(R.id.mb_sms_otp_verify_edit_text_1, R.id.mb_sms_otp_verify_edit_text_2, R.id.mb_sms_otp_verify_edit_text_3,
        R.id.mb_sms_otp_verify_edit_text_4, R.id.mb_sms_otp_verify_edit_text_5, R.id.mb_sms_otp_verify_edit_text_6)

    private fun registerForm(): MBRegisterAIOActivity {
        val onboarding = Robolectric.buildActivity(MBOnboardingActivity::class.java).setup().get()
        onboarding.findViewById<View>(R.id.mb_onboarding_register_button).performClick()
        return MobileTestSupport.follow(onboarding, MBRegisterAIOActivity::class.java)
    }

    /** Onboarding's register, [user] with the terms ticked: the screen for the code sent to it. */
    private fun codeForm(user: String): MBRegisterAIOVerifyOTPActivity {
        val register = registerForm()
        register.findViewById<EditText>(R.id.mb_register_username_edit_text).setText(user)
        register.findViewById<View>(R.id.mb_register_checkbox).performClick()
        // the form asks account/check_consent on resume for the terms version it sends; its answer comes first
        val accepted = MBRegisterAIOActivity::class.java.getDeclaredField("mAcceptedVersion").apply { isAccessible = true }
        MobileTestSupport.runUntil { accepted.getInt(register) != 0 }
        register.findViewById<View>(R.id.mb_register_button).performClick()
        return MobileTestSupport.follow(register, MBRegisterAIOVerifyOTPActivity::class.java)
    }

    private fun enter(verify: MBRegisterAIOVerifyOTPActivity, code: String) {
        code.forEachIndexed { i, c -> verify.findViewById<EditText>(boxes[i]).setText(c.toString()) }
        verify.findViewById<View>(R.id.mb_submit_button).performClick()
    }

    /** The code screen for [user], its code, then a password: returns to the splash signed in. */
    private fun signUp(user: String, password: String) {
        val verify = codeForm(user)
        enter(verify, MobileTestSupport.server.lastOtp(user))

        val create = MobileTestSupport.follow(verify, MBRegisterAIOCreatePasswordActivity::class.java)
        create.findViewById<EditText>(R.id.mb_password_new_edit_text).setText(password)
        create.findViewById<View>(R.id.mb_submit_button).performClick()
        assertTrue("account/create_password answers", MobileTestSupport.runUntil {
            create.supportFragmentManager.findFragmentByTag("ConfirmationDialog") != null
        })
        val dialog = create.supportFragmentManager.findFragmentByTag("ConfirmationDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.mb_ok_button).performClick()

        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(create).component?.className)
        assertTrue(Config.getInstance(context).isLogIn())
    }

    @Test
    fun emailCodeAndPasswordMakeANewSignedInAccount() {
        signUp("newcomer@example.com", "Fresh2024")
        // the new password signs in too
        val token = MobileTestSupport.signIn(context, "newcomer@example.com", "Fresh2024")
        // sign-up sent the current terms version, asked for signed out: no required terms wait at the next start
        val consent = MobileTestSupport.get("account/check_consent", token)
        assertEquals(consent.get("current"), consent.get("accepted"))
    }

    @Test
    fun aPhoneNumberTakesTheSmsCodePath() {
        signUp("0899999999", "Fresh2024")
        MobileTestSupport.signIn(context, "0899999999", "Fresh2024")
    }

    @Test
    fun theSuccessDialogReCreatedAsOnRotationKeepsItsMessageAndSignsIn() {
        val verify = codeForm("signup-turned@example.com")
        enter(verify, MobileTestSupport.server.lastOtp("signup-turned@example.com"))
        val create = MobileTestSupport.follow(verify, MBRegisterAIOCreatePasswordActivity::class.java)
        create.findViewById<EditText>(R.id.mb_password_new_edit_text).setText("Fresh2024")
        create.findViewById<View>(R.id.mb_submit_button).performClick()
        assertTrue(MobileTestSupport.runUntil { create.supportFragmentManager.findFragmentByTag("ConfirmationDialog") != null })
        create.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MBRegisterAIOCreatePasswordActivity>().single()
        val dialog = again.supportFragmentManager.findFragmentByTag("ConfirmationDialog") as DialogFragment
        val said = dialog.requireView().findViewById<TextView>(R.id.mb_detail_textView).text.toString()
        assertTrue(said, said.endsWith(again.getString(R.string.register_success)))
        dialog.requireView().findViewById<View>(R.id.mb_ok_button).performClick()
        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(again).component?.className)
    }

    @Test
    fun registerStaysOffUntilTheTermsAreTickedAndRefusesAMalformedEntry() {
        val register = registerForm()
        val button = register.findViewById<View>(R.id.mb_register_button)
        register.findViewById<EditText>(R.id.mb_register_username_edit_text).setText("someone@example.com")
        assertFalse("terms not ticked", button.isEnabled)
        register.findViewById<View>(R.id.mb_register_checkbox).performClick()
        assertTrue(button.isEnabled)
        register.findViewById<EditText>(R.id.mb_register_username_edit_text).setText("12345")
        assertFalse("neither an email nor a 10-digit number", button.isEnabled)
    }

    @Test
    fun anEmailAlreadyRegisteredGetsTheRegisteredWarningAndNoCode() {
        val register = registerForm()
        register.findViewById<EditText>(R.id.mb_register_username_edit_text).setText("viewer@example.com")
        register.findViewById<View>(R.id.mb_register_checkbox).performClick()
        register.findViewById<View>(R.id.mb_register_button).performClick()

        val warning = register.findViewById<View>(R.id.mb_register_wronging_relative_layout)
        assertTrue("signup/email2 refuses it (422)", MobileTestSupport.runUntil { warning.visibility == View.VISIBLE })
        val said = register.findViewById<TextView>(R.id.mb_register_wronging_text_view)
        assertTrue(said.isShown)
        assertEquals(register.getString(R.string.register_already_used), said.text.toString())
        assertNull(org.robolectric.Shadows.shadowOf(register).peekNextStartedActivity())
    }

    @Test
    fun aWrongCodeAndATooShortPasswordAreRefused() {
        val verify = codeForm("hasty@example.com")
        val code = MobileTestSupport.server.lastOtp("hasty@example.com")
        enter(verify, if (code == "000000") "111111" else "000000")
        val banner = verify.findViewById<View>(R.id.mb_wronging_relative_layout)
        assertTrue("signup/email2_verify refuses it", MobileTestSupport.runUntil { banner.visibility == View.VISIBLE })
        assertEquals(verify.getString(R.string.forget_password_invalid_otp), verify.findViewById<TextView>(R.id.mb_wronging_text_view).text.toString())
        assertNull(org.robolectric.Shadows.shadowOf(verify).peekNextStartedActivity())

        enter(verify, code)
        val create = MobileTestSupport.follow(verify, MBRegisterAIOCreatePasswordActivity::class.java)
        val password = create.findViewById<EditText>(R.id.mb_password_new_edit_text)
        val submit = create.findViewById<View>(R.id.mb_submit_button)
        password.setText("abc12")
        assertFalse("under six characters", submit.isEnabled)
        // six characters pass the phone's rule; account/create_password wants eight (422)
        password.setText("Short1")
        submit.performClick()
        assertTrue(MobileTestSupport.runUntil {
            create.findViewById<TextView>(R.id.mb_wronging_text_view).text.toString() == create.getString(R.string.invalid_password)
        })
        assertNull(create.supportFragmentManager.findFragmentByTag("ConfirmationDialog"))
    }
}
