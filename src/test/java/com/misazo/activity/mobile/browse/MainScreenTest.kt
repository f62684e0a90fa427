package com.misazo.activity.mobile.browse

import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config as RoboConfig

/**
 * A signed-in viewer's splash hands on to the main screen, whose home tab shows the server's home feed; a
 * poster's click hands its item's track to the event tracker, which sends it (event upload) in its five-minute round.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class MainScreenTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun splashLeadsToTheHomeFeed() {
        MobileTestSupport.signIn(context)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        val main = MobileTestSupport.follow(splash, MBMainActivity::class.java)
        assertTrue("home feed sections shown", BrowseTestSupport.waitForText(main, "Top Picks"))

        // no other view of the main screen stands over the feed (each filled the window, the search button on top took every tap)
        val poster = BrowseTestSupport.sectionList(main, "Top Picks").findViewHolderForAdapterPosition(0)!!.itemView
        val posterRect = Rect().also { poster.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.mb_main_toolbar, R.id.mb_main_menu_tabLayout, R.id.mb_main_version_text_view, R.id.mb_main_nav_view)) {
            val rect = Rect().also { main.findViewById<View>(id).getGlobalVisibleRect(it) }
            assertFalse("${main.resources.getResourceEntryName(id)} over the feed", Rect.intersects(posterRect, rect))
        }
        // each row's title stands above its pictures, and a normal row's poster fills its 120dp cell at 2:3
        val row = BrowseTestSupport.sectionList(main, "Binge-worthy Series")
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue("row title above its list", top(BrowseTestSupport.find(main, "Binge-worthy Series")!!) < top(row))
        val picture = row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cell_mb_home_poster_item_image_view)
        val dp = main.resources.displayMetrics.density
        assertEquals("poster size", listOf(Math.round(120 * dp), Math.round(180 * dp)), listOf(picture.width, picture.height))
        // a cell shows only its own case's views: a Top Picks poster no short clip Info button and no history checkbox, a
        // short clip its title and the Info button, which opens its title
        val shown = { cell: View, id: Int -> cell.findViewById<View>(id).isShown }
        assertEquals(listOf(false, false), listOf(R.id.cell_mb_shortclip_info_button, R.id.cell_poster_history_checkbox).map { shown(poster, it) })
        val clip = BrowseTestSupport.sectionList(main, "Short clips").findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf(true, true), listOf(R.id.cell_shortclip_title_text_view, R.id.cell_mb_shortclip_info_button).map { shown(clip, it) })
        clip.findViewById<View>(R.id.cell_mb_shortclip_info_button).performClick()
        assertEquals(MBProductDetailActivity::class.java.name, MobileTestSupport.nextScreen(main).component?.className)
        // the banner's picture spans its page, the live-sport card's picture is its 240x135dp
        assertEquals("banner picture width", main.findViewById<View>(R.id.cell_mb_home_poster_view_page).width, main.findViewById<View>(R.id.cell_mb_home_poster_image_view).width)
        val sport = BrowseTestSupport.sectionList(main, "Live sport").findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_sport)
        assertEquals("sport picture size", listOf(Math.round(240 * dp), Math.round(135 * dp)), listOf(sport.width, sport.height))
        poster.performClick()
        fun clicks() = MobileTestSupport.server.trackedEventBatches().flatMap { JsonParser.parseString(it).asJsonArray }
            .map { it.asJsonObject }.filter { it["event"].asString == "homeitem_clicked" }.map { it["product_id"]?.asString }
        assertTrue("the click sent as homeitem_clicked of title 101", MobileTestSupport.runUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); "101" in clicks() })
    }
}
