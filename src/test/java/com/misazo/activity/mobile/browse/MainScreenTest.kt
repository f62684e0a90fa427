package com.misazo.activity.mobile.browse

import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import org.junit.After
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
 * Job 12: a signed-in viewer's splash hands on to the main screen, whose home tab shows the server's home feed; a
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
        poster.performClick()
        fun clicks() = MobileTestSupport.server.trackedEventBatches().flatMap { JsonParser.parseString(it).asJsonArray }
            .map { it.asJsonObject }.filter { it["event"].asString == "homeitem_clicked" }.map { it["product_id"]?.asString }
        assertTrue("the click sent as homeitem_clicked of title 101", MobileTestSupport.runUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); "101" in clicks() })
    }
}
