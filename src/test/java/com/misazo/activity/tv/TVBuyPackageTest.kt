package com.misazo.activity.tv

import android.os.Looper
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration
import org.robolectric.annotation.Config as RoboConfig

/** On TV: the package menu lists the categories and their packages; Google Play never charges here, so nothing is bought; the running package is refused. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVBuyPackageTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun aChosenPackageIsVerifiedButStaysUnpaid() {
        TvTestSupport.withProfile(context, "buyer@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 21)
        val buy = TvTestSupport.follow(main, TVPackageActivity::class.java)
        val selects = { TvTestSupport.allViews(buy.window.decorView).filter { it.id == R.id.cell_tv_package_category_select_button } }
        assertTrue("package-categories lists the categories", TvTestSupport.runUntil { selects().isNotEmpty() })

        selects().first().performClick()
        val cells = { TvTestSupport.allViews(buy.window.decorView).filter { it.id == R.id.cell_tv_package_main_relative_layout && it.hasOnClickListeners() } }
        assertTrue("packages lists the category's packages", TvTestSupport.runUntil { cells().isNotEmpty() })
        val benefits = buy.findViewById<RecyclerView>(R.id.tv_package_benefits_recycler_view)
        assertTrue("each of the category's benefits shows in the row", TvTestSupport.runUntil {
            (benefits.adapter?.itemCount ?: 0) >= 2 && benefits.childCount == benefits.adapter!!.itemCount
        })
        cells().first().performClick()
        val progress = buy.findViewById<View>(R.id.progressView)
        assertEquals("packages/verify_prepurchase is asked", View.VISIBLE, progress.visibility)
        assertTrue("and answers", TvTestSupport.runUntil { progress.visibility == View.GONE })
        TvTestSupport.runUntil(3_000) { false }
        val profile = TvTestSupport.get("account/profile", Config.getInstance(context).accessToken).getAsJsonObject("data")
        assertEquals(0, profile.getAsJsonArray("package_registers").size())
    }

    @Test
    fun thePackageAlreadyRunningIsRefusedWithTheServersReason() {
        TvTestSupport.withProfile(context, "subscribed@example.com")
        StubServer.markPurchasePaid("paid-subscribed")
        TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"paid-subscribed\"}",
            Config.getInstance(context).accessToken)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 21)
        val buy = TvTestSupport.follow(main, TVPackageActivity::class.java)
        val selects = { TvTestSupport.allViews(buy.window.decorView).filter { it.id == R.id.cell_tv_package_category_select_button } }
        assertTrue(TvTestSupport.runUntil { selects().isNotEmpty() })
        selects().first().performClick()
        val running = { TvTestSupport.allViews(buy.window.decorView).firstOrNull { it.id == R.id.cell_tv_package_main_relative_layout
            && it.hasOnClickListeners() && TvTestSupport.findText(it, "Premium Monthly") != null } }
        assertTrue(TvTestSupport.runUntil { running() != null })
        running()!!.performClick()

        val dialog = { buy.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment")?.view }
        assertTrue("packages/verify_prepurchase refuses", TvTestSupport.runUntil { dialog() != null })
        assertTrue(TvTestSupport.findText(dialog()!!, "Already subscribed") != null)
        // re-created (as on rotation), the screen restores the dialog with the reason
        buy.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<TVPackageActivity>().single()
        assertTrue(TvTestSupport.findText(again.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment")!!.requireView(), "Already subscribed") != null)
    }

    @Test
    fun withNoGoogleAccountTheNoticeOpensTheAccountChooserAndCloses() {
        TvTestSupport.withProfile(context, "noaccount@example.com")
        val screen = Robolectric.buildActivity(TVPackageActivity::class.java).setup()
        val buy = screen.get()
        // Play Billing's answer where the device has no Google account (it never connects here)
        buy.onGMSPurchaseUserUnavailable()
        shadowOf(Looper.getMainLooper()).idle()
        buy.supportFragmentManager.findFragmentByTag("ConfirmationDialog")!!.requireView()
            .findViewById<View>(R.id.tv_login_google_button).performClick()
        assertNotNull(shadowOf(buy).nextStartedActivity)
        // the chooser covers the package page, which stops, before the notice closes
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(buy.supportFragmentManager.findFragmentByTag("ConfirmationDialog"))
    }

    @Test
    fun theSuccessToastKeepsItsMessageWhenTheScreenIsRecreated() {
        TvTestSupport.withProfile(context, "toast@example.com")
        val screen = Robolectric.buildActivity(TVPackageActivity::class.java).setup()
        // the server's answer to a posted Google purchase
        screen.get().onPostPurchaseGoogleSuccess(null)
        shadowOf(Looper.getMainLooper()).idle()
        val again = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val toast = again.supportFragmentManager.findFragmentByTag("TVMessageToastDialogFragment")!!.requireView()
        assertNotNull(TvTestSupport.findText(toast, context.getString(R.string.package_subscription_success)))
    }
}
