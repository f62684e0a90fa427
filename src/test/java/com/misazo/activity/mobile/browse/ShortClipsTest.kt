package com.misazo.activity.mobile.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBLiveFullScreenPlayerActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.MBShortClipsActivity
import com.misazo.activity.mobile.ui.adapter.MBShortClipsAdapter.MBShortClipsViewHolder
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

/** A clip on the home feed opens the short-clips screen with the server's clips; a clip's info button opens its title;
 * the playing clip's full-screen button opens the full-screen player with the clip's stream. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class ShortClipsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun homeClipOpensShortClips() {
        val clips = MobileTestSupport.get("shortclips").getAsJsonArray("data")
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Short clips"))
        BrowseTestSupport.sectionList(main, "Short clips").findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val screen = MobileTestSupport.follow(main, MBShortClipsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mb_short_clips_recycler_view)
        assertTrue("shortclips listed", MobileTestSupport.runUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(clips.size(), list.adapter!!.itemCount)
        assertTrue(BrowseTestSupport.waitForText(screen, clips[0].asJsonObject.get("title").asString))

        // a clip's info button opens the title it comes from
        BrowseTestSupport.tapRow(screen, list, 0, R.id.cell_mb_short_clips_info_button)
        val detail = MobileTestSupport.nextScreen(screen)
        assertEquals(MBProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals(clips[0].asJsonObject.getAsJsonObject("product").get("id").asInt, detail.getIntExtra(MBProductDetailActivity.kProductID, 0))

        // the first clip plays in the list; its full-screen button opens it full screen
        val row = { list.findViewHolderForAdapterPosition(0) as MBShortClipsViewHolder }
        assertTrue("first clip playing", MobileTestSupport.runUntil { BrowseTestSupport.layOut(screen); row().trailerPlayerView.player != null })
        row().trailerPlayerView.findViewById<View>(R.id.exo_full_screen).performClick()
        val player = MobileTestSupport.nextScreen(screen)
        assertEquals(MBLiveFullScreenPlayerActivity::class.java.name, player.component?.className)
        assertEquals(clips[0].asJsonObject.get("stream_url").asString, player.getStringExtra(MBLiveFullScreenPlayerActivity.kStreamUrl))
    }
}
