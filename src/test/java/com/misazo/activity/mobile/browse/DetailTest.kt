package com.misazo.activity.mobile.browse

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.ui.AspectRatioFrameLayout
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.adapter.MBTrailerAdapter
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView
import com.misazo.player.PlaybackTestSupport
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
import kotlin.math.roundToInt

/** A poster on the home feed opens that title's detail page, filled from products/{id}, which scrolls down to its trailers (products/{id}/trailers); a starter member's series lists its locked episodes under the upgrade hint. */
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
        PlaybackTestSupport.registerAudioDecoder() // the stub's trailers carry MPEG audio
        MobileTestSupport.signIn(context)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Binge-worthy Series"))
        BrowseTestSupport.sectionList(main, "Binge-worthy Series").findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = MobileTestSupport.follow(main, MBProductDetailActivity::class.java)
        assertTrue("products/201 shown", BrowseTestSupport.waitForText(detail, "Harbor Lights"))

        // The page, settled, at the window's size (waitForText laid it out tall): the viewer scrolls down to the trailer tab.
        BrowseTestSupport.episodesDrawn(detail, 4)
        val page = detail.window.decorView.apply { requestLayout() }
        assertTrue(MobileTestSupport.runUntil { !page.isLayoutRequested })
        fun scrollTo(view: View) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            assertTrue("${view.javaClass.simpleName} scrolled onto the window", view.getGlobalVisibleRect(Rect()))
        }
        val trailerTab = detail.findViewById<View>(R.id.mb_product_detail_trailer_list_button)
        scrollTo(trailerTab)
        trailerTab.performClick()
        // products/201/trailers fills the list, which plays its row's trailer (zoomed into the row), muted.
        val trailers = detail.findViewById<TrailerVideoPlayerRecyclerView>(R.id.mb_product_detail_trailer_recycler_view)
        fun row() = (trailers.findViewHolderForAdapterPosition(0) as MBTrailerAdapter.MBTrailerViewHolder?)?.trailerPlayerView
        assertTrue("trailer plays", MobileTestSupport.runUntil { row()?.run { resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM && player?.isPlaying == true } == true })
        val trailer = row()!!
        assertTrue(trailer.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/trailer-201/"))
        // The row's sound button (its player's controls; muted at first) turns the trailer's sound on.
        scrollTo(trailer)
        trailer.findViewById<View>(R.id.exo_un_mute_button).performClick()
        assertEquals(1f, trailer.player!!.volume)
        trailers.releasePlayer() // the trailer loops; released as the page's onDestroy does
    }

    @Test
    fun starterMembersSeriesListsItsLockedEpisodesUnderTheUpgradeHint() {
        // A member of the starter tier (a store-paid starter package); series 202 is of a higher tier.
        MobileTestSupport.register("starter-detail@example.com")
        val token = MobileTestSupport.signIn(context, "starter-detail@example.com")
        StubServer.markPurchasePaid("starter-detail")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"starter_monthly\",\"purchase_token\":\"starter-detail\"}", token)
        val detail = Robolectric.buildActivity(MBProductDetailActivity::class.java,
            Intent(context, MBProductDetailActivity::class.java).putExtra(MBProductDetailActivity.kProductID, 202)).setup().get()

        // The hint row and both episodes.
        val episodes = BrowseTestSupport.episodesDrawn(detail, 3)
        for ((row, episode) in listOf(1 to "First Key", 2 to "Cold Trail")) {
            val name = episodes.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(R.id.cell_mb_episode_name_text_view)
            assertEquals(episode, name?.text?.toString())
        }
        // A row's saved progress shows as a bar (a spinner ignores it), and its thumbnail keeps its fixed size.
        val row = episodes.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(!row.findViewById<ProgressBar>(R.id.cell_mb_episode_progress_bar).isIndeterminate && row.findViewById<View>(R.id.cell_mb_episode_thumbnail_image_view).height == (90 * detail.resources.displayMetrics.density).roundToInt())
    }
}
