package com.misazo.activity.mobile.browse

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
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
import stubs.server.StubServer
import org.robolectric.annotation.Config as RoboConfig

/** The side menu's buy-package lists the package categories; a category opens its package page, as does a title page's buy-package. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class BuyPackageTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun categoryListsItsPackages() {
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.BuyPackage)
        val categories = MobileTestSupport.follow(main, MBBuyPackageCategoryActivity::class.java)
        assertTrue("package-categories listed", BrowseTestSupport.waitForText(categories, "Premium"))
        // The category page's date lines empty the persisted session (CLAIMS NOTE on SessionStore keys).
        MobileTestSupport.signIn(context)
        BrowseTestSupport.tapRow(categories, categories.findViewById<RecyclerView>(R.id.mb_package_recycler_view), 0)

        val packages = MobileTestSupport.follow(categories, MBBuyPackageListActivity::class.java)
        // packages/{channel} answered: the page shows the chosen category and files its packages under the monthly/yearly tabs
        val list = packages.findViewById<RecyclerView>(R.id.mb_package_list_recycler_view)
        assertTrue("packages of the category loaded", MobileTestSupport.runUntil { list.adapter != null })
        assertTrue(BrowseTestSupport.waitForText(packages, "Premium"))
        val id = MobileTestSupport.get("package-categories/android").getAsJsonArray("data")[0].asJsonObject.get("id").asInt
        val byType = MobileTestSupport.get("packages/android?category_id=$id").getAsJsonArray("data")
            .associate { it.asJsonObject.get("package_type").asString to it.asJsonObject.get("display_title").asString }
        assertTrue(BrowseTestSupport.waitForText(packages, byType.getValue("monthly")))
        packages.findViewById<android.view.View>(R.id.mb_package_yearly_button).performClick()
        assertTrue(BrowseTestSupport.waitForText(packages, byType.getValue("yearly")))
        assertEquals(1, list.adapter!!.itemCount)
        // Chosen, it is verified (packages/verify_prepurchase allows it) and goes to Play Billing, which never connects here.
        val progress = packages.findViewById<View>(R.id.progressView)
        list.getChildAt(0).findViewById<Button>(R.id.cell_mb_package_button).performClick()
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(MobileTestSupport.runUntil { progress.visibility == View.GONE })
        assertEquals(null, packages.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
    }

    @Test
    fun theMembersOwnPackageIsShownAsCurrentAndOffersNoPurchase() {
        MobileTestSupport.register("subscriber@example.com")
        // a Premium Monthly subscription the store reports paid (the redeem codes are single-use, and other tests use them)
        StubServer.markPurchasePaid("subscriber-monthly")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"subscriber-monthly\"}",
            MobileTestSupport.signIn(context, "subscriber@example.com"))
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.BuyPackage, "subscriber@example.com")
        val categories = MobileTestSupport.follow(main, MBBuyPackageCategoryActivity::class.java)
        assertTrue(BrowseTestSupport.waitForText(categories, "Premium"))
        BrowseTestSupport.tapRow(categories, categories.findViewById<RecyclerView>(R.id.mb_package_recycler_view), 0)

        val packages = MobileTestSupport.follow(categories, MBBuyPackageListActivity::class.java)
        // signed in again before the page asks account/profile (the category rows' date lines empty the session)
        MobileTestSupport.signIn(context, "subscriber@example.com")
        assertTrue("Premium Monthly listed", BrowseTestSupport.waitForText(packages, "Premium Monthly"))
        val list = packages.findViewById<RecyclerView>(R.id.mb_package_list_recycler_view)
        var row: View = BrowseTestSupport.find(packages, "Premium Monthly")!!
        while (row.parent !== list) row = row.parent as View
        val button = row.findViewById<Button>(R.id.cell_mb_package_button)
        assertEquals(packages.getString(R.string.current_package), button.text.toString())
        assertFalse(button.isEnabled)
    }

    @Test
    fun titlePagesBuyPackageOpensThePackagesOfTheFirstCategory() {
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Top Picks"))
        // signed in only now (the main screen's date lines empty the persisted session: CLAIMS NOTE on SessionStore keys);
        // a member with no package and a premium title: its stream answers 402 and the title page offers to buy one
        MobileTestSupport.signIn(context)
        BrowseTestSupport.tapRow(main, BrowseTestSupport.sectionList(main, "Top Picks"), 1)
        val detail = MobileTestSupport.follow(main, MBProductDetailActivity::class.java)
        val buy = detail.findViewById<View>(R.id.mb_product_detail_buy_package_button)
        assertTrue("buy-package offered", MobileTestSupport.runUntil { buy.visibility == View.VISIBLE })
        buy.performClick()

        // opened with no category, the page asks for category 0: the server's first category
        val packages = MobileTestSupport.follow(detail, MBBuyPackageListActivity::class.java)
        val list = packages.findViewById<RecyclerView>(R.id.mb_package_list_recycler_view)
        assertTrue("packages loaded", MobileTestSupport.runUntil { list.adapter != null })
        assertTrue(BrowseTestSupport.waitForText(packages, "Premium"))
    }

    @Test
    fun packagesRefusedShowTheMainScreensErrorPageWhoseRefreshReopensTheCategories() {
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.BuyPackage)
        val categories = MobileTestSupport.follow(main, MBBuyPackageCategoryActivity::class.java)
        assertTrue(BrowseTestSupport.waitForText(categories, "Premium"))
        // signed in again with a token that has already expired: packages/{channel} answers 401
        MobileTestSupport.server.setTokenLifetime(0)
        try {
            MobileTestSupport.signIn(context)
        } finally {
            MobileTestSupport.server.setTokenLifetime(30 * 86_400L)
        }
        BrowseTestSupport.tapRow(categories, categories.findViewById<RecyclerView>(R.id.mb_package_recycler_view), 0)
        val packages = MobileTestSupport.follow(categories, MBBuyPackageListActivity::class.java)

        val errorMain = MobileTestSupport.follow(packages, MBMainActivity::class.java)
        assertTrue("the error page shows the failure", BrowseTestSupport.waitForText(errorMain, "Unauthorized"))
        errorMain.findViewById<View>(R.id.mb_refresh_button).performClick()
        val again = MobileTestSupport.follow(errorMain, MBBuyPackageCategoryActivity::class.java)
        assertTrue(BrowseTestSupport.waitForText(again, "Premium"))
    }
}
