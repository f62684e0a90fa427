package com.misazo.activity.mobile.browse

import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivity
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

/** Job 13: a star on the home feed opens the list of that person's titles. */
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
        val expected = BrowseTestSupport.get("people/mara-quill").getAsJsonArray("data").size()
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Mara Quill"))
        BrowseTestSupport.tap(main, "Mara Quill")

        val list = MobileTestSupport.follow(main, MBMovieGridListActivity::class.java)
        assertTrue(BrowseTestSupport.waitForText(list, "Mara Quill"))
        val grid = list.findViewById<RecyclerView>(R.id.mb_movie_grid_list_recycler_view)
        assertTrue("people/{slug} titles listed", MobileTestSupport.runUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        assertEquals(expected, grid.adapter!!.itemCount)
    }
}
