package com.misazo.activity.mobile.browse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBGenreSelectActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivity
import com.misazo.activity.mobile.ui.activity.MBOriginGenreHomeActivity
import com.misazo.activity.mobile.ui.activity.MBOriginGenreHomeActivityMode
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailPeopleActivity
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapter
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A star on the home feed opens the list of that person's titles, a catalog row's "view all" its titles; the
 * movies tab's genre picker opens a genre's home; a title's cast and tags lead to their lists.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class ListsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun personOnHomeOpensTheirTitles() {
        val expected = MobileTestSupport.get("people/mara-quill").getAsJsonArray("data").size()
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Mara Quill"))
        BrowseTestSupport.tap(main, "Mara Quill")

        val list = MobileTestSupport.follow(main, MBMovieGridListActivity::class.java)
        assertTrue(BrowseTestSupport.waitForText(list, "Mara Quill"))
        val grid = list.findViewById<RecyclerView>(R.id.mb_movie_grid_list_recycler_view)
        assertTrue("people/{slug} titles listed", MobileTestSupport.runUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        assertEquals(expected, grid.adapter!!.itemCount)
    }

    @Test
    fun aCatalogRowsViewAllOpensTheRowsTitles() {
        val row = MobileTestSupport.get("home").getAsJsonArray("data").map { it.asJsonObject }.first { it.get("title").asString == "Binge-worthy Series" }
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Binge-worthy Series"))
        (BrowseTestSupport.find(main, "Binge-worthy Series")!!.parent as View).findViewById<View>(R.id.cell_mb_home_section_view_all_text_view).performClick()

        val grid = MobileTestSupport.follow(main, MBMovieGridListActivity::class.java).findViewById<RecyclerView>(R.id.mb_movie_grid_list_recycler_view)
        val ids = row.getAsJsonArray("items").map { it.asJsonObject.get("id").asInt }
        assertTrue("the grid lists the row's titles", MobileTestSupport.runUntil {
            (grid.adapter as? MBPosterGridAdapter)?.posterList?.map { it.movieID } == ids
        })
    }

    @Test
    fun genrePickedOnTheMoviesTabOpensItsHome() {
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.mb_main_menu_tabLayout).getTabAt(2)!!.select()
        main.findViewById<View>(R.id.mb_main_toolbar_choose_genre_linear_layout).performClick()
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val picker = MobileTestSupport.follow(main, MBGenreSelectActivity::class.java)
        val genres = picker.findViewById<RecyclerView>(R.id.mb_genre_select_recycler_view)
        assertTrue("movie/nav lists the genres", MobileTestSupport.runUntil { (genres.adapter?.itemCount ?: 0) > 0 })
        val nav = MobileTestSupport.get("movie/nav").getAsJsonArray("data")[0].asJsonObject
        BrowseTestSupport.tapRow(picker, genres, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(picker.isFinishing)

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val home = MobileTestSupport.follow(main, MBOriginGenreHomeActivity::class.java)
        assertEquals(nav.get("name").asString, home.findViewById<TextView>(R.id.mb_movie_origin_genre_home_title_text_view).text.toString())
        val sections = home.findViewById<RecyclerView>(R.id.mb_movie_origin_genre_home_recycler_view)
        assertTrue("movie/genre/{genre}/home fills it", MobileTestSupport.runUntil { (sections.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun aSecondGenreHomeOpenedBeforeTheFirstHasLoadedLeavesEachItsOwnSections() {
        fun genreHome(genre: String) = Robolectric.buildActivity(MBOriginGenreHomeActivity::class.java,
            Intent(context, MBOriginGenreHomeActivity::class.java).putExtra(MBOriginGenreHomeActivity.kMode, MBOriginGenreHomeActivityMode.GenreMode.value)
                .putExtra(MBOriginGenreHomeActivity.kGenre, genre).putExtra(MBOriginGenreHomeActivity.kTitleType, "movie")).setup().get()
        for (home in listOf(genreHome("action"), genreHome("drama"))) {
            val sections = home.findViewById<RecyclerView>(R.id.mb_movie_origin_genre_home_recycler_view)
            assertTrue("movie/genre/{genre}/home fills each screen", MobileTestSupport.runUntil { (sections.adapter?.itemCount ?: 0) > 0 })
        }
    }

    @Test
    fun castAndTagOfATitleOpenTheirLists() {
        val intent = Intent(context, MBProductDetailActivity::class.java).putExtra(MBProductDetailActivity.kProductID, 101)
        val detail = Robolectric.buildActivity(MBProductDetailActivity::class.java, intent).setup().get()
        assertTrue(BrowseTestSupport.waitForText(detail, "The Silent Harbor"))
        detail.findViewById<View>(R.id.mb_product_detail_actor_text_view).performClick()
        val people = MobileTestSupport.follow(detail, MBProductDetailPeopleActivity::class.java)

        // The page lists the title's directors, actors, categories and tags; each name opens its list.
        for ((name, path) in listOf("Dorian Vale" to "people/dorian-vale", "award-winner" to "tags/award-winner")) {
            assertTrue(BrowseTestSupport.waitForText(people, name))
            BrowseTestSupport.tap(people, name)
            val grid = MobileTestSupport.follow(people, MBMovieGridListActivity::class.java)
                .findViewById<RecyclerView>(R.id.mb_movie_grid_list_recycler_view)
            val expected = MobileTestSupport.get(path).getAsJsonArray("data").size()
            assertTrue("$path listed", MobileTestSupport.runUntil { grid.adapter?.itemCount == expected })
        }
    }
}
