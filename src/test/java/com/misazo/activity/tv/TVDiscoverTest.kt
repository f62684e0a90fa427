package com.misazo.activity.tv

import android.os.Looper
import android.widget.EditText
import android.view.View
import com.misazo.activity.api.model.MovieElement
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.customui.NotificationCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVSearchOptionActivity
import org.junit.After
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

/** Side-menu tabs other than the feed: search (by keyword and by its options) and notifications. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVDiscoverTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var main: TVMainTabsActivity

    @Before
    fun setUp() {
        TvTestSupport.startTvApp(context)
        TvTestSupport.withProfile(context, "discover${System.nanoTime()}@example.com")
        main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun aTypedKeywordListsEveryMatchingTitle() {
        TvTestSupport.menu(main, 16)
        main.findViewById<EditText>(R.id.tv_search_box).setText("Harbor")
        val grid = main.findViewById<RecyclerView>(R.id.tv_search_result_vertical_grid_view)
        // Two matches: fewer than a row of four still shows.
        assertTrue("search/product answers", TvTestSupport.runUntil {
            TvTestSupport.rowItems(grid).map { (it as ProductElement).id }.toSet() == setOf(101, 201)
        })
        // A keyword nothing matches clears the earlier results.
        main.findViewById<EditText>(R.id.tv_search_box).setText("Harborzz")
        assertTrue("search/product answers with none", TvTestSupport.runUntil { grid.adapter == null })
    }

    @Test
    fun aSearchAnsweredAfterTheViewerHasLeftIsDropped() {
        val screen = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup()
        TvTestSupport.menu(screen.get(), 16)
        screen.get().findViewById<EditText>(R.id.tv_search_box).setText("Harbor")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // search/product is asked; the viewer leaves before it answers
        screen.pause().stop().destroy()
        TvTestSupport.runUntil(2_000) { false }
    }

    @Test
    fun aMessageAboutATitleOpensItsDetail() {
        TvTestSupport.menu(main, 19)
        val message = { TvTestSupport.views<NotificationCardView>(main.window.decorView).firstOrNull { it.inboxData?.subject == "New this week" } }
        assertTrue("inbox/recent lists the messages", TvTestSupport.runUntil { message() != null })
        val token = com.misazo.activity.Config.getInstance(context).accessToken
        assertTrue("inbox/markasread marks them read", TvTestSupport.runUntil {
            TvTestSupport.get("inbox/unreadcount", token).getAsJsonObject("data").get("count").asInt == 0 })
        // with the pictures drawn the card shows its subject: the banner above the rows, drawn at the screen's size, left them no
        // height, and the card's picture so pushed the subject off the card
        assertTrue("picture drawn", TvTestSupport.runUntil { message()!!.mainImageView.drawable != null })
        main.window.decorView.requestLayout()
        assertTrue(TvTestSupport.runUntil { !main.window.decorView.isLayoutRequested })
        assertTrue("subject shown on the card", message()!!.titleTextView.getGlobalVisibleRect(android.graphics.Rect()))
        message()!!.performClick()
        val detail = TvTestSupport.follow(main, TVDetailActivity::class.java)
        val title = detail.findViewById<android.widget.TextView>(R.id.tv_detail_title_text_view)
        assertTrue("products/104 fills the page", TvTestSupport.runUntil { title.text.toString() == "Midnight Circuit 2" })
    }

    @Test
    fun theSearchOptionsListTheTitlesOfTheChosenType() {
        TvTestSupport.menu(main, 16)
        main.findViewById<View>(R.id.tv_search_filter_button).performClick()
        val options = TvTestSupport.follow(main, TVSearchOptionActivity::class.java)
        val kinds = options.findViewById<View>(R.id.tv_search_option_kind_container)
        assertTrue("search/options gives the rows", TvTestSupport.runUntil { TvTestSupport.findText(kinds, "Series") != null })
        val grid = options.findViewById<RecyclerView>(R.id.tv_search_option_vertical_grid_view)
        val found = { TvTestSupport.rowItems(grid).map { (it as MovieElement).id } }
        val ids = { query: String -> TvTestSupport.get("search/product?limit=100$query").getAsJsonArray("data").map { it.asJsonObject.get("id").asInt } }
        val all = ids("")
        assertTrue("the default options list every title", TvTestSupport.runUntil { found() == all })
        TvTestSupport.findText(kinds, "Series")!!.performClick()
        val series = ids("&kind=series")
        assertTrue("search/product?kind=series answers", TvTestSupport.runUntil { found() == series })
    }
}
