package com.misazo.activity.tv

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.ui.TVProductDetailPeopleActivity
import com.misazo.activity.tv.ui.TVProductGridListActivity
import com.misazo.activity.tv.ui.TVShortClipsGridListActivity
import com.misazo.activity.tv.ui.TVShortClipsPlayerActivity
import com.misazo.activity.tv.ui.TVSubListActivity
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.tv.customui.MovieImageCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVGenreSelectActivity
import com.misazo.activity.tv.ui.TVOriginGenreHomeActivity
import com.misazo.activity.tv.ui.TVPlayerActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** The main screen's feed and what it leads to: home feed, lists (by a star, by a catalog row's "more" card, by the movies tab's genre picker, and by a title's director, category and tag), title detail (with its related list), play, favourites (added and removed), continue watching, short clips (beside the player, and the grid of all clips). */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVBrowseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    private fun cards(main: TVMainTabsActivity) = TvTestSupport.views<MovieImageCardView>(main.window.decorView)

    @Test
    fun aTitleFromTheHomeFeedOpensItsDetailPlaysAndMarkedFavouriteShowsInTheFavouritesTab() {
        TvTestSupport.withProfile(context, "browser@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        assertTrue("the home feed shows titles", TvTestSupport.runUntil { cards(main).any { it.movieElement?.id == 101 } })

        cards(main).first { it.movieElement?.id == 101 }.performClick()
        val detail = TvTestSupport.follow(main, TVDetailActivity::class.java)
        val title = detail.findViewById<TextView>(R.id.tv_detail_title_text_view)
        assertTrue("products/101 fills the page", TvTestSupport.runUntil { title.text.toString() == "The Silent Harbor" })
        // At the TV's size the description lies on the screen (a separator line above it took the page's whole height).
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        detail.window.decorView.run { measure(exactly(960), exactly(540)); layout(0, 0, 960, 540) }
        assertTrue(detail.findViewById<View>(R.id.tv_detail_description_text_view).top < 540)
        val favourite = detail.findViewById<Button>(R.id.tv_detail_favourite_button)
        // The page's loading ends with the streams answer; a press before it is undone by the page's own products/{id} answer.
        assertTrue(TvTestSupport.runUntil { detail.findViewById<View>(R.id.tv_detail_progress_bar).visibility != View.VISIBLE })

        // Play: the page's play button starts the player on its streams; closed, it tells the server (player/closed).
        PlaybackTestSupport.registerAudioDecoder()
        detail.findViewById<View>(R.id.tv_detail_play_button).performClick()
        val player = Robolectric.buildActivity(TVPlayerActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        assertTrue("the title plays", TvTestSupport.runUntil { player.get().mPlayer?.isPlaying == true })
        val closed = TvTestSupport.server.closedPlayers().size
        player.pause().stop().destroy()
        assertTrue(TvTestSupport.runUntil { TvTestSupport.server.closedPlayers().size > closed })
        assertEquals("browser@example.com", TvTestSupport.server.closedPlayers().last())

        favourite.performClick()
        assertTrue("add_fav is saved", TvTestSupport.runUntil { favourite.text.toString() != detail.getString(R.string.tv_detail_favourite) })

        TvTestSupport.menu(main, 17)
        assertTrue("fav lists it", TvTestSupport.runUntil { cards(main).map { it.movieElement?.id } == listOf(101) })

        // Pressed again the title leaves the favourites: del_fav's answer turns the button back (a refusal keeps it).
        favourite.performClick()
        assertTrue("del_fav answers", TvTestSupport.runUntil { favourite.text.toString() == detail.getString(R.string.tv_detail_favourite) })
        TvTestSupport.menu(main, 11)
        TvTestSupport.menu(main, 17)
        assertTrue("fav lists none", TvTestSupport.runUntil { TvTestSupport.findText(main.window.decorView, main.getString(R.string.favorite_empty))?.isShown == true })
        assertTrue(cards(main).none { it.isShown })
    }

    @Test
    fun aWatchedTitleHeadsTheFeedWhoseStarsAndShortClipsOpenTheirLists() {
        val sub = TvTestSupport.withProfile(context, "watcher@example.com")
        TvTestSupport.post("products/101/0/watch", "{\"pos\":600,\"len\":5400}", Config.getInstance(context).accessToken, sub)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        val feed = main.findViewById<RecyclerView>(R.id.tv_home_feed_vertical_grid_view)
        assertTrue("the feed loads", TvTestSupport.runUntil { cards(main).isNotEmpty() })
        val history = TvTestSupport.scrollUntil(feed) { TvTestSupport.rows(feed).firstOrNull { it.headerItem.name == "Continue watching" } }!!.adapter
        assertEquals(listOf(101), (0 until history.size()).map { (history.get(it) as MovieElement).id })

        TvTestSupport.scrollUntil(feed) { cards(main).firstOrNull { it.isPeople && it.circularTextView.text.toString() == "Mara Quill" } }!!.performClick()
        val list = TvTestSupport.follow(main, TVProductGridListActivity::class.java)
        val grid = list.findViewById<RecyclerView>(R.id.tv_list_by_genre_vertical_grid_view)
        val hers = TvTestSupport.get("people/mara-quill").getAsJsonArray("data").map { it.asJsonObject.get("id").asInt }
        assertTrue("people/mara-quill lists her titles", TvTestSupport.runUntil {
            TvTestSupport.rowItems(grid).map { (it as? ProductElement)?.id ?: (it as? MovieElement)?.id } == hers
        })

        val clip = TvTestSupport.scrollUntil(feed) { cards(main).firstOrNull { it.movieElement?.name == "Harbor Lights: first look" } }!!
        clip.performClick()
        val clips = TvTestSupport.follow(main, TVShortClipsPlayerActivity::class.java)
        val player = clips.findViewById<androidx.media3.ui.PlayerView>(R.id.tv_short_clips_trailer_player_view).player!!
        assertEquals("the clip plays", clip.movieElement!!.stream_url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        val clipList = clips.findViewById<RecyclerView>(R.id.tv_short_clips_vertical_grid_view)
        assertTrue("shortclips lists the clips beside the player", TvTestSupport.runUntil { TvTestSupport.rowItems(clipList).size == 2 })

        TvTestSupport.scrollUntil(feed) { cards(main).firstOrNull { it.moreDetail?.page == "shortclips" } }!!.performClick()
        val all = TvTestSupport.follow(main, TVShortClipsGridListActivity::class.java)
        val clipGrid = all.findViewById<RecyclerView>(R.id.tv_list_short_clips_vertical_grid_view)
        assertTrue("shortclips fills the grid", TvTestSupport.runUntil { TvTestSupport.rowItems(clipGrid).size == 2 })
        TvTestSupport.views<com.misazo.activity.tv.customui.MovieListImageCardView>(clipGrid).first { it.movieElement?.id == 201 }.performClick()
        val clipTitle = TvTestSupport.follow(all, TVDetailActivity::class.java).findViewById<TextView>(R.id.tv_detail_title_text_view)
        assertTrue("its title's page opens", TvTestSupport.runUntil { clipTitle.text.toString() == "Harbor Lights" })
    }

    @Test
    fun aCatalogRowsMoreCardOpensTheRowsTitles() {
        TvTestSupport.withProfile(context, "catalogs@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        val feed = main.findViewById<RecyclerView>(R.id.tv_home_feed_vertical_grid_view)
        assertTrue("the feed loads", TvTestSupport.runUntil { cards(main).isNotEmpty() })
        val row = TvTestSupport.get("home").getAsJsonArray("data").map { it.asJsonObject }.first { it.get("title").asString == "Top Picks" }
        val more = TvTestSupport.scrollUntil(feed) { cards(main).firstOrNull { it.moreDetail?.value == row.getAsJsonObject("more").get("value").asString } }!!
        // The more card shows the see-more icon; no poster card does.
        assertTrue(more.viewMoreImageView.isShown && cards(main).filter { it.mainImageView.isShown }.none { it.viewMoreImageView.isShown })
        more.performClick()

        val list = TvTestSupport.follow(main, TVProductGridListActivity::class.java)
        val grid = list.findViewById<RecyclerView>(R.id.tv_list_by_genre_vertical_grid_view)
        val ids = row.getAsJsonArray("items").map { it.asJsonObject.get("id").asInt }
        assertTrue("the grid lists the row's titles", TvTestSupport.runUntil {
            TvTestSupport.rowItems(grid).map { (it as? MovieElement)?.id } == ids
        })
    }

    @Test
    fun aGenrePickedOnTheMoviesTabOpensItsHome() {
        TvTestSupport.withProfile(context, "genres@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 12)
        main.findViewById<View>(R.id.tv_home_feed_genre_select_button).performClick()
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val picker = TvTestSupport.follow(main, TVGenreSelectActivity::class.java)
        val genre = TvTestSupport.get("movie/nav").getAsJsonArray("data")[0].asJsonObject
        val name = { TvTestSupport.findText(picker.window.decorView, genre.get("name").asString) }
        assertTrue("movie/nav lists the genres", TvTestSupport.runUntil { name() != null })
        generateSequence(name() as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val home = TvTestSupport.follow(main, TVOriginGenreHomeActivity::class.java)
        val slug = genre.getAsJsonObject("more").get("value").asString
        val expected = TvTestSupport.get("movie/genre/$slug/home").getAsJsonArray("data")[0].asJsonObject
            .getAsJsonArray("items").map { it.asJsonObject.get("id").asInt }
        val grid = home.findViewById<RecyclerView>(R.id.tv_genre_vertical_grid_view)
        assertTrue("movie/genre/{genre}/home fills it", TvTestSupport.runUntil {
            TvTestSupport.rowItems(grid).filterIsInstance<MovieElement>().map { it.id } == expected
        })
    }

    @Test
    fun aTitlesRelatedListShowsItsCollectionThenTheRelatedTitles() {
        TvTestSupport.withProfile(context, "related@example.com")
        val detail = Robolectric.buildActivity(TVDetailActivity::class.java,
            Intent(context, TVDetailActivity::class.java).putExtra(TVDetailActivity.kProductID, 101)).setup().get()
        val related = detail.findViewById<Button>(R.id.tv_detail_related_list_button)
        // The page asks products/{id}, then related2, then streams, whose answer ends its loading.
        val loading = detail.findViewById<View>(R.id.tv_detail_progress_bar)
        assertTrue("related2 answers", TvTestSupport.runUntil { loading.visibility != View.VISIBLE && related.visibility == View.VISIBLE })
        related.performClick()

        val list = TvTestSupport.follow(detail, TVSubListActivity::class.java)
        val data = TvTestSupport.get("products/101/related2").getAsJsonObject("data")
        val ids = { key: String -> data.getAsJsonObject(key).getAsJsonArray("items").map { it.asJsonObject.get("id").asInt } }
        val grid = list.findViewById<RecyclerView>(R.id.tv_sub_list_vertical_grid_view)
        assertTrue(TvTestSupport.runUntil { TvTestSupport.rows(grid).isNotEmpty() })
        assertEquals(listOf(ids("sequels"), ids("related")).filter { it.isNotEmpty() }, TvTestSupport.rows(grid).map { row ->
            (0 until row.adapter.size()).map { (row.adapter.get(it) as ProductElement).id } })
    }

    @Test
    fun aTitlesCreditsOpenTheListsOfItsDirectorCategoryAndTag() {
        TvTestSupport.withProfile(context, "credits@example.com")
        val detail = Robolectric.buildActivity(TVDetailActivity::class.java,
            Intent(context, TVDetailActivity::class.java).putExtra(TVDetailActivity.kProductID, 101)).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_detail_title_text_view)
        assertTrue("products/101 fills the page", TvTestSupport.runUntil { title.text.toString() == "The Silent Harbor" })
        detail.findViewById<View>(R.id.tv_detail_credis_info_button).performClick()

        val credits = TvTestSupport.follow(detail, TVProductDetailPeopleActivity::class.java)
        val grid = credits.findViewById<RecyclerView>(R.id.tv_people_vertical_grid_view)
        for ((button, name, path) in listOf(Triple(R.id.tv_detail_director_button, "Theo Marsh", "people/theo-marsh"),
                Triple(R.id.tv_detail_genre_button, "new", "categories/new"), Triple(R.id.tv_detail_tags_button, "award-winner", "tags/award-winner"))) {
            credits.findViewById<View>(button).requestFocus()
            assertTrue("$name is listed", TvTestSupport.runUntil { TvTestSupport.findText(grid, name) != null })
            generateSequence(TvTestSupport.findText(grid, name) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

            val list = TvTestSupport.follow(credits, TVProductGridListActivity::class.java)
            val ids = TvTestSupport.get(path).getAsJsonArray("data").map { it.asJsonObject.get("id").asInt }
            val titles = list.findViewById<RecyclerView>(R.id.tv_list_by_genre_vertical_grid_view)
            assertTrue("$path lists its titles", TvTestSupport.runUntil {
                ids.isNotEmpty() && TvTestSupport.rowItems(titles).map { (it as? ProductElement)?.id ?: (it as? MovieElement)?.id } == ids
            })
        }
    }
}
