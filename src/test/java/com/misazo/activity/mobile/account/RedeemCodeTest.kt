package com.misazo.activity.mobile.account

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.dialog.BuyPackageSuccessFragment
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBRedeemCodeActivity
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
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

/** Redeem code: the side menu's redeem screen sends a code to code/redeem and shows the answer; the form's rule. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class RedeemCodeTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    /** A member's side menu opens the redeem screen; [code] is typed, the terms ticked and the form sent. */
    private fun redeem(user: String, code: String): MBRedeemCodeActivity {
        MobileTestSupport.register(user)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.RedeemCode, user)
        val screen = MobileTestSupport.follow(main, MBRedeemCodeActivity::class.java)
        screen.findViewById<EditText>(R.id.mb_redeem_code_code_edit_text).setText(code)
        screen.findViewById<CheckBox>(R.id.mb_redeem_code_check_box).isChecked = true
        screen.findViewById<Button>(R.id.mb_redeem_code_submit_button).performClick()
        return screen
    }

    private fun progressGone(screen: Activity) = MobileTestSupport.runUntil { !screen.findViewById<android.view.View>(R.id.progressView).isShown }

    @Test
    fun aKnownCodeGrantsItsPackageAndShowsTheSuccess() {
        val screen = redeem("redeemer@example.com", "WELCOME-30")

        assertTrue("code/redeem answers", progressGone(screen))
        val shown = screen.supportFragmentManager.findFragmentByTag("BuyPackageSuccessFragment") as BuyPackageSuccessFragment
        assertEquals(context.getString(R.string.package_subscription_success),
            shown.requireView().findViewById<TextView>(R.id.mb_title_textView).text.toString())
        val token = MobileTestSupport.signIn(context, "redeemer@example.com")
        val registered = MobileTestSupport.get("account/profile", token).getAsJsonObject("data").getAsJsonObject("package_registered")
        assertEquals("Premium Monthly", registered.getAsJsonObject("package").get("title").asString)
    }

    @Test
    fun anUnknownCodeShowsTheServersMessage() {
        val screen = redeem("unlucky@example.com", "NO-SUCH-CODE")

        assertTrue("code/redeem answers", progressGone(screen))
        assertTrue(screen.findViewById<android.view.View>(R.id.mb_wronging_relative_layout).isShown)
        assertEquals("Unknown code", screen.findViewById<TextView>(R.id.mb_wronging_text_view).text.toString())
        assertTrue(screen.supportFragmentManager.findFragmentByTag("BuyPackageSuccessFragment") == null)
        // typing again hides the message
        screen.findViewById<EditText>(R.id.mb_redeem_code_code_edit_text).setText("WELCOME-30")
        assertTrue(!screen.findViewById<TextView>(R.id.mb_wronging_text_view).isShown)
    }

    @Test
    fun submitStaysOffUntilTheTermsAreAcceptedAndACodeIsTyped() {
        val activity = Robolectric.buildActivity(MBRedeemCodeActivity::class.java).setup().get()
        val code = activity.findViewById<EditText>(R.id.mb_redeem_code_code_edit_text)
        val submit = activity.findViewById<Button>(R.id.mb_redeem_code_submit_button)
        code.setText("WELCOME-30")
        assertFalse(submit.isEnabled)
        activity.findViewById<CheckBox>(R.id.mb_redeem_code_check_box).isChecked = true
        assertTrue(submit.isEnabled)
        code.setText("   ")
        assertFalse("a blank code", submit.isEnabled)
    }
}
