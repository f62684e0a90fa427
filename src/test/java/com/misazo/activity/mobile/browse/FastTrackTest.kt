package com.misazo.activity.mobile.browse

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/**
 * On the phone: a member with a package taps a fast-track episode on the series' detail page, which offers the
 * server's fast-track options; buying goes to Play Billing, which never connects here, so the episode stays locked.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class FastTrackTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    /** From the main screen's feed, opens series 201's detail page for a new member ([withPackage]: a store-paid monthly package) and taps episode [index]. */
    private fun tapEpisode(index: Int, withPackage: Boolean = true): Pair<MBProductDetailActivity, String> {
        val email = "fast-track-${System.nanoTime()}@example.com"
        MobileTestSupport.register(email)
        val token = MobileTestSupport.signIn(context, email)
        if (withPackage) {
            val purchase = "paid-$email"
            StubServer.markPurchasePaid(purchase)
            MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"$purchase\"}", token)
        }

        // Series 201 (the feed's first binge-worthy series): episodes 3 and 4 are fast track (not yet released, buyable early, in order).
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val detail = Robolectric.buildActivity(MBProductDetailActivity::class.java, BrowseTestSupport.openFromFeed(main, "Binge-worthy Series", user = email)).setup().get()
        // The rows' "coming" dates reload the session, which empties it (CLAIMS NOTE on SessionStore keys), before the page
        // lists the episodes again (README): signed in again, the viewer opens the episode tab, which lists them afresh.
        BrowseTestSupport.episodesDrawn(detail, 4, email)
        detail.findViewById<View>(R.id.mb_product_detail_episode_list_button).performClick()
        val episodes = BrowseTestSupport.episodesDrawn(detail, 4, email)
        episodes.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return detail to token
    }

    private fun alertMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun fastTrackEpisodeOffersItsOptionsAndStaysLockedUnpaid() {
        val (_, token) = tapEpisode(2)

        // fasttrack_packages answered: the option sheet offers the episode and the unlimited extra package.
        assertTrue("option sheet shown", MobileTestSupport.runUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog })
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(MobileTestSupport.findText(sheet, "Episode 3"))
        assertNotNull(MobileTestSupport.findText(sheet, "Fast Track Unlimited"))
        // Each offer shows as a box the viewer can tap (its title and price in it).
        assertTrue(listOf(R.id.layout_detail_fast_track_option_single_episode_box, R.id.layout_detail_fast_track_option_unlimited_box)
            .all { MobileTestSupport.runUntil { sheet.findViewById<View>(it).getGlobalVisibleRect(Rect()) } })
        sheet.findViewById<View>(R.id.layout_detail_fast_track_option_buy_button).performClick()
        assertFalse("sheet gives way to the purchase", ShadowDialog.getLatestDialog().isShowing)
        // The purchase goes to Play Billing (its connection attempt gets a moment).
        MobileTestSupport.runUntil(2_000) { false }

        // Billing never completes a purchase here: nothing bought, episode 3 still locked.
        assertEquals(0, MobileTestSupport.get("account/fasttrack/purchased", token).getAsJsonArray("data").size())
        val episode3 = MobileTestSupport.get("products/201", token).getAsJsonObject("data").getAsJsonArray("episodes")[2].asJsonObject
        assertFalse(episode3.get("watch_tier_allowed").asBoolean)
    }

    @Test
    fun withoutAPackageFastTrackAsksForOne() {
        tapEpisode(2, withPackage = false)

        assertEquals(context.getString(R.string.need_subscription_package), alertMessage())
    }

    @Test
    fun laterFastTrackEpisodeAsksToBuyTheEarlierOneFirst() {
        tapEpisode(3)

        assertEquals(context.getString(R.string.fasttrack_must_buy_previous_episode, "Storm Warning"), alertMessage())
    }
}
