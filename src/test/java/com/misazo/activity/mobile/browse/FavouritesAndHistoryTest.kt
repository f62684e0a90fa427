package com.misazo.activity.mobile.browse

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivityMode
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.Config as RoboConfig

/** A title starred on its detail page is in the side menu's favourites until starred again; watched titles are in its history, where a ticked one is deleted, then all of them. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class FavouritesAndHistoryTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    private fun listed(list: MBMovieGridListActivity): Int {
        val grid = list.findViewById<RecyclerView>(R.id.mb_movie_grid_list_recycler_view)
        assertTrue("list loaded", MobileTestSupport.runUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        return grid.adapter!!.itemCount
    }

    @Test
    fun starOnDetailAddsToFavourites() {
        MobileTestSupport.register("fav@example.com")
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Top Picks"))
        BrowseTestSupport.sectionList(main, "Top Picks").findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = MobileTestSupport.follow(main, MBProductDetailActivity::class.java)
        assertTrue(BrowseTestSupport.waitForText(detail, "The Silent Harbor"))

        // Signed in once the screens are up (CLAIMS NOTE on SessionStore keys: their date lines empty the session).
        val token = MobileTestSupport.signIn(context, "fav@example.com")
        detail.findViewById<View>(R.id.mb_product_detail_favorite_button).performClick()
        assertTrue("products/101/add_fav", MobileTestSupport.runUntil { MobileTestSupport.get("fav", token).getAsJsonArray("data").size() == 1 })

        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Favorite, "fav@example.com")
        assertEquals(1, listed(MobileTestSupport.follow(main, MBMovieGridListActivity::class.java)))

        // the star again: products/101/delete_fav
        detail.findViewById<View>(R.id.mb_product_detail_favorite_button).performClick()
        assertTrue("products/101/delete_fav", MobileTestSupport.runUntil { MobileTestSupport.get("fav", token).getAsJsonArray("data").size() == 0 })
    }

    @Test
    fun selectTappedBeforeTheHistoryHasLoadedDoesNothing() {
        val intent = Intent(context, MBMovieGridListActivity::class.java)
            .putExtra(MBMovieGridListActivity.kMode, MBMovieGridListActivityMode.HistoryMode.value)
        val history = Robolectric.buildActivity(MBMovieGridListActivity::class.java, intent).setup().get()
        history.findViewById<View>(R.id.mb_movie_grid_list_delete_button).performClick()
        assertEquals(View.GONE, history.findViewById<View>(R.id.mb_movie_grid_list_footer_tool_bar).visibility)
    }

    @Test
    fun watchedTitlesAreInHistoryWhereATickedOneAndThenAllAreDeleted() {
        MobileTestSupport.register("watched@example.com")
        val token = MobileTestSupport.signIn(context, "watched@example.com")
        // What the player reports while two titles play (products/{id}/{episode}/watch).
        MobileTestSupport.post("products/101/0/watch", "{\"pos\":60,\"len\":600}", token)
        MobileTestSupport.post("products/102/0/watch", "{\"pos\":30,\"len\":600}", token)
        MobileTestSupport.post("products/103/0/watch", "{\"pos\":30,\"len\":600}", token)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()

        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.MyHistory, "watched@example.com")
        val history = MobileTestSupport.follow(main, MBMovieGridListActivity::class.java)
        assertEquals(3, listed(history))
        val grid = history.findViewById<RecyclerView>(R.id.mb_movie_grid_list_recycler_view)
        fun historySize() = MobileTestSupport.get("history", token).getAsJsonArray("data").size()

        // Select, tick one title, delete it: history/{id}/delete. A poster's checkbox shows only once select is pressed.
        val checkbox = { BrowseTestSupport.layOut(history); grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cell_poster_history_checkbox).isShown }
        assertFalse("no checkbox before select", checkbox())
        history.findViewById<View>(R.id.mb_movie_grid_list_delete_button).performClick()
        assertTrue("checkbox after select", checkbox())
        BrowseTestSupport.tapRow(history, grid, 0)
        history.findViewById<View>(R.id.mb_movie_grid_list_delete_footer_button).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("one entry deleted", MobileTestSupport.runUntil { historySize() == 2 })

        // Select all on the reloaded list: the dialog offers to delete all, which clears the history (history/all/delete).
        assertTrue("list reloaded", MobileTestSupport.runUntil { grid.adapter?.itemCount == 2 })
        history.findViewById<View>(R.id.mb_movie_grid_list_delete_button).performClick()
        history.findViewById<View>(R.id.mb_movie_grid_list_all_footer_button).performClick()
        history.findViewById<View>(R.id.mb_movie_grid_list_delete_footer_button).performClick()
        val deleteAll = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(history.getString(R.string.delete_all), deleteAll.text.toString())
        deleteAll.performClick()
        // then the reloaded, empty history hides the grid (its answer, left in flight, would reach the next test's main looper)
        assertTrue("history cleared", MobileTestSupport.runUntil { historySize() == 0 && grid.visibility == View.GONE })
    }
}
