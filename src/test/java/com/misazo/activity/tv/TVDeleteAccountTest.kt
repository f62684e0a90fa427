package com.misazo.activity.tv

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVAccountDeleteActivity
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
import stubs.server.StubServer
import org.robolectric.annotation.Config as RoboConfig

/** On TV: the settings tab's delete-account screen asks account/can_delete, then the password, then account/delete. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVDeleteAccountTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startAppKoin(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    private fun editText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) editText(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Agrees, presses Next and answers the password dialog with [password]; returns the dialog that follows. */
    private fun deleteWith(screen: TVAccountDeleteActivity, password: String): AlertDialog {
        screen.findViewById<CheckBox>(R.id.tv_delete_account_agree_check_box).isChecked = true
        val before = ShadowDialog.getLatestDialog()
        screen.findViewById<View>(R.id.tv_delete_account_next_button).performClick()
        assertTrue("the password dialog opens", TvTestSupport.runUntil { ShadowDialog.getLatestDialog() !in listOf(null, before) })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        editText(ask.window!!.decorView)!!.setText(password)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("account/delete answers", TvTestSupport.runUntil { ShadowDialog.getLatestDialog() !== ask })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun confirmedWithThePasswordTheAccountIsDeletedAndTheAppRestartsSignedOut() {
        TvTestSupport.withProfile(context, "leaving@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, "leaving@example.com").findViewById<View>(R.id.tv_setting_account_delete_button).performClick()
        val screen = TvTestSupport.follow(main, TVAccountDeleteActivity::class.java)

        val done = deleteWith(screen, "Secret123")
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue("signed out", TvTestSupport.runUntil { !Config.getInstance(context).isLogIn() })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aRunningSubscriptionStopsTheDeletionBeforeThePassword() {
        val profile = TvTestSupport.withProfile(context, "subscribed-stays@example.com")
        StubServer.markPurchasePaid("paid-subscribed-stays")
        TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"paid-subscribed-stays\"}",
            Config.getInstance(context).accessToken)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, "subscribed-stays@example.com").findViewById<View>(R.id.tv_setting_account_delete_button).performClick()
        val screen = TvTestSupport.follow(main, TVAccountDeleteActivity::class.java)
        TvTestSupport.signInAgain(context, "subscribed-stays@example.com", profile)
        screen.findViewById<CheckBox>(R.id.tv_delete_account_agree_check_box).isChecked = true
        screen.findViewById<View>(R.id.tv_delete_account_next_button).performClick()

        assertTrue("account/can_delete refuses", TvTestSupport.runUntil { ShadowDialog.getLatestDialog() != null })
        val told = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.delete_account_cancel), told.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(editText(told.window!!.decorView) == null && Config.getInstance(context).isLogIn())
    }

    @Test
    fun aWrongPasswordKeepsTheAccountAndTheSession() {
        TvTestSupport.newAccount(context, "staying@example.com")
        val screen = Robolectric.buildActivity(TVAccountDeleteActivity::class.java).setup().get()

        // An empty password is not sent: the dialog asks for it.
        assertEquals(context.getString(R.string.tv_signup_with_email_please_enter_password),
            deleteWith(screen, "").findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        val refused = deleteWith(screen, "NotMyPassword1")

        assertEquals(context.getString(R.string.invalid_password), refused.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(Config.getInstance(context).isLogIn())
        assertTrue(TvTestSupport.get("account/profile", Config.getInstance(context).accessToken).has("data"))
    }
}
