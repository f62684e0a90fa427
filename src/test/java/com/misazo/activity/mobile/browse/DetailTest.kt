package com.misazo.activity.mobile.browse

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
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
import stubs.server.StubServer

/** Job 14: a poster on the home feed opens that title's detail page, filled from products/{id}; a starter member's series lists its locked episodes under the upgrade hint. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class DetailTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun posterOpensTitleDetail() {
        MobileTestSupport.signIn(context)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Top Picks"))
        BrowseTestSupport.sectionList(main, "Top Picks").findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = MobileTestSupport.follow(main, MBProductDetailActivity::class.java)
        assertTrue("products/101 shown", BrowseTestSupport.waitForText(detail, "The Silent Harbor"))
    }

    @Test
    fun starterMembersSeriesListsItsLockedEpisodesUnderTheUpgradeHint() {
        // A member of the starter tier (a store-paid starter package); series 202 is of a higher tier.
        BrowseTestSupport.newAccount("starter-detail@example.com")
        val token = MobileTestSupport.signIn(context, "starter-detail@example.com")
        StubServer.markPurchasePaid("starter-detail")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"starter_monthly\",\"purchase_token\":\"starter-detail\"}", token)
        val detail = Robolectric.buildActivity(MBProductDetailActivity::class.java,
            Intent(context, MBProductDetailActivity::class.java).putExtra(MBProductDetailActivity.kProductID, 202)).setup().get()

        val episodes = detail.findViewById<RecyclerView>(R.id.mb_product_detail_episode_recycler_view)
        assertTrue("the hint row and both episodes", MobileTestSupport.runUntil { episodes.adapter?.itemCount == 3 })
        for ((row, episode) in listOf(1 to "First Key", 2 to "Cold Trail")) {
            // The page shows about one row at a time: the list is scrolled to each.
            episodes.scrollToPosition(row)
            assertTrue(MobileTestSupport.runUntil { episodes.findViewHolderForAdapterPosition(row) != null })
            val name = episodes.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(R.id.cell_mb_episode_name_text_view)
            assertEquals(episode, name?.text?.toString())
        }
    }
}
