package com.misazo.activity.mobile.browse

import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.activity.MBAccountPurchaseHistoryActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBSettingActivity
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
import org.robolectric.annotation.Config as RoboConfig

/** Settings -> account shows the member's account; its purchase history lists payment/history/cash_purchases. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class AccountTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun accountAndPurchaseHistory() {
        // A new member with two packages (redeemed codes) has two purchases to list.
        MobileTestSupport.register("history@example.com")
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val token = BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Setting, "history@example.com")
        MobileTestSupport.post("code/redeem", "{\"code\":\"SPORTS-7\"}", token)
        MobileTestSupport.post("code/redeem", "{\"code\":\"SPORTS-30\"}", token)
        val settings = MobileTestSupport.follow(main, MBSettingActivity::class.java)
        BrowseTestSupport.tapRow(settings, settings.findViewById(R.id.mb_setting_recycler_view), MBSettingMenu.Account.position)

        val account = MobileTestSupport.follow(settings, MBAccountDetailActivity::class.java)
        assertTrue("account/profile shown", BrowseTestSupport.waitForText(account, "history@example.com"))
        // The account page's date lines reload the persisted session, which the undecoded preference keys
        // empty (CLAIMS NOTE on SessionStore keys): sign in again before the next signed-in call.
        MobileTestSupport.signIn(context, "history@example.com")
        BrowseTestSupport.tapRow(account, account.findViewById(R.id.mb_account_recycler_view), MBAccountMenu.PurchaseHistory.position)

        val history = MobileTestSupport.follow(account, MBAccountPurchaseHistoryActivity::class.java)
        val expected = MobileTestSupport.get("payment/history/cash_purchases", token).getAsJsonArray("data")
        val list = history.findViewById<RecyclerView>(R.id.mb_account_purchase_history_recyclerview)
        assertTrue("purchases listed", MobileTestSupport.runUntil { list.adapter != null })
        assertEquals(2, expected.size())
        assertEquals(expected.size(), list.adapter!!.itemCount)
        for (purchase in expected) assertTrue(BrowseTestSupport.waitForText(history, purchase.asJsonObject.get("subtitle").asString))
    }
}
