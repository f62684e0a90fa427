package com.misazo.activity.mobile.browse

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.MBSearchActivity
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

/** The main screen's search lists titles by its option tags, finds titles by keyword, and a result opens its detail page. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SearchTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun keywordFindsTitles() {
        val found = MobileTestSupport.get("search/keyword?q=Midnight&page=1&limit=50").getAsJsonArray("data")
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.mb_main_toolbar_search_button).performClick()
        val search = MobileTestSupport.follow(main, MBSearchActivity::class.java)

        // search/options' default tags list search/product; the "Series" tag lists the series alone.
        fun browse(kind: String) = MobileTestSupport.get("search/product?kind=$kind&genre=all&sort=latest&page=1&limit=100").getAsJsonArray("data").size()
        val tagged = search.findViewById<RecyclerView>(R.id.mb_search_tag_product_list_recycler_view)
        assertTrue("search/product listed", MobileTestSupport.runUntil { tagged.adapter?.itemCount == browse("all") })
        assertTrue(BrowseTestSupport.waitForText(search, "Series"))
        BrowseTestSupport.tap(search, "Series")
        assertTrue("the series alone", MobileTestSupport.runUntil { tagged.adapter?.itemCount == browse("series") })
        assertTrue(browse("series") < browse("all"))

        search.findViewById<EditText>(R.id.mb_search_edit_text).setText("Midnight")
        val results = search.findViewById<RecyclerView>(R.id.mb_search_result_recycler_view)
        assertTrue("search/keyword results shown", MobileTestSupport.runUntil { (results.adapter?.itemCount ?: 0) > 0 })
        assertEquals(found.size(), results.adapter!!.itemCount)

        // a keyword nothing matches says so; a cleared field shows the top search terms again
        val status = search.findViewById<TextView>(R.id.mb_search_result_text_view)
        search.findViewById<EditText>(R.id.mb_search_edit_text).setText("Qwxyz")
        assertTrue(MobileTestSupport.runUntil { status.text.toString() == search.getString(R.string.tv_search_no_result_for) })
        search.findViewById<EditText>(R.id.mb_search_edit_text).setText("")
        assertEquals(search.getString(R.string.top_search_term), status.text.toString())
        search.findViewById<EditText>(R.id.mb_search_edit_text).setText("Midnight")
        assertTrue(MobileTestSupport.runUntil { status.text.toString() != search.getString(R.string.top_search_term) })

        BrowseTestSupport.layOut(search)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = MobileTestSupport.follow(search, MBProductDetailActivity::class.java)
        assertEquals(found[0].asJsonObject.get("id").asInt, detail.intent.getIntExtra(MBProductDetailActivity.kProductID, 0))
    }
}
