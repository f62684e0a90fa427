package com.misazo.activity.mobile.account

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.activity.MBDeleteAccountActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBSettingActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.adapter.MBAccountMenu
import com.misazo.activity.mobile.ui.adapter.MBSettingMenu
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import org.robolectric.annotation.Config as RoboConfig

/** Delete account: account/can_delete, the password, account/delete, then signed out at the splash. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class DeleteAccountTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private fun editText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) editText(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Agrees, presses Next and answers the password dialog with [password]; returns the dialog that follows. */
    private fun deleteWith(screen: MBDeleteAccountActivity, password: String): AlertDialog {
        val before = ShadowDialog.getLatestDialog()
        screen.findViewById<CheckBox>(R.id.mb_delete_account_agree_check_box).isChecked = true
        screen.findViewById<View>(R.id.mb_delete_account_next_button).performClick()
        assertTrue("account/can_delete answers", MobileTestSupport.runUntil { ShadowDialog.getLatestDialog() !== before })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        editText(ask.window!!.decorView)!!.setText(password)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("account/delete answers", MobileTestSupport.runUntil { ShadowDialog.getLatestDialog() !== ask })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun fromTheAccountPageTheAccountIsDeletedAndTheAppRestartsSignedOut() {
        MobileTestSupport.register("leaving@example.com")
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Setting, "leaving@example.com")
        val settings = MobileTestSupport.follow(main, MBSettingActivity::class.java)
        BrowseTestSupport.tapRow(settings, settings.findViewById(R.id.mb_setting_recycler_view), MBSettingMenu.Account.position)
        val account = MobileTestSupport.follow(settings, MBAccountDetailActivity::class.java)
        val menu = account.findViewById<RecyclerView>(R.id.mb_account_recycler_view)
        assertTrue(MobileTestSupport.runUntil { (menu.adapter?.itemCount ?: 0) > MBAccountMenu.DeleteAccount.position })
        // The account page's date lines reload the persisted session, which SessionStore's blank preference keys
        // lose (README "Known effects of the hidden strings"): sign in again before the next signed-in call.
        MobileTestSupport.signIn(context, "leaving@example.com")
        BrowseTestSupport.tapRow(account, menu, MBAccountMenu.DeleteAccount.position)
        val screen = MobileTestSupport.follow(account, MBDeleteAccountActivity::class.java)

        val done = deleteWith(screen, "Secret123")
        assertEquals(context.getString(R.string.delete_account_success), done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue("signed out", MobileTestSupport.runUntil { !Config.getInstance(context).isLogIn() })
        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(screen).component?.className)
        assertEquals("error", MobileTestSupport.post("account/login", "{\"username\":\"leaving@example.com\",\"password\":\"Secret123\"}").get("status").asString)
    }

    @Test
    fun backOnTheSuccessDialogCannotSkipTheSignOut() {
        MobileTestSupport.register("backing@example.com")
        MobileTestSupport.signIn(context, "backing@example.com")
        val screen = Robolectric.buildActivity(MBDeleteAccountActivity::class.java).setup().get()

        val done = deleteWith(screen, "Secret123")
        done.onBackPressed()
        assertTrue("the success dialog stays", done.isShowing)
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("signed out", MobileTestSupport.runUntil { !Config.getInstance(context).isLogIn() })
    }

    @Test
    fun noPasswordAWrongOneAndARunningSubscriptionKeepTheAccountAndTheSession() {
        MobileTestSupport.register("staying@example.com")
        val token = MobileTestSupport.signIn(context, "staying@example.com")
        val screen = Robolectric.buildActivity(MBDeleteAccountActivity::class.java).setup().get()
        fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

        // no password: asked for one, and OK opens the password dialog again
        val ask = deleteWith(screen, "")
        assertEquals(context.getString(R.string.tv_signup_with_email_please_enter_password), message(ask))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(MobileTestSupport.runUntil { ShadowDialog.getLatestDialog() !== ask })
        assertEquals(context.getString(R.string.delete_account_confirm_detail), message(ShadowDialog.getLatestDialog() as AlertDialog))

        val refused = deleteWith(screen, "NotMyPassword1")
        assertEquals(context.getString(R.string.invalid_password), message(refused))

        // a subscription that renews: account/can_delete refuses (403) and no password is asked
        StubServer.markPurchasePaid("renewing-staying")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"renewing-staying\"}", token)
        screen.findViewById<View>(R.id.mb_delete_account_next_button).performClick()
        assertTrue(MobileTestSupport.runUntil { ShadowDialog.getLatestDialog() !== refused })
        assertEquals(context.getString(R.string.delete_account_cancel), message(ShadowDialog.getLatestDialog() as AlertDialog))
        assertTrue(Config.getInstance(context).isLogIn())
        assertTrue(MobileTestSupport.get("account/profile", token).has("data"))
    }
}
