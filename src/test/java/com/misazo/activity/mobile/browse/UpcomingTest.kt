package com.misazo.activity.mobile.browse

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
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

/** The upcoming tab lists the coming titles, the bell sets a reminder for one and takes it off again, and Info opens its title page. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class UpcomingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun upcomingTabListsTitlesAndSetsAndTakesOffAReminder() {
        val coming = MobileTestSupport.get("upcoming").getAsJsonArray("data")
        val first = coming[0].asJsonObject
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        // The default bottom bar is home, sports, coming soon, live TV (item ids 1..4).
        main.findViewById<BottomNavigationView>(R.id.mb_main_nav_view).selectedItemId = 3

        assertTrue("upcoming listed", BrowseTestSupport.waitForText(main, first.get("title").asString))
        val list = main.findViewById<RecyclerView>(R.id.mb_upcoming_recycler_view)
        assertEquals(coming.size(), list.adapter!!.itemCount)
        // Signed in only now: the main screen and the date lines reload the persisted session, which the
        // undecoded preference keys empty (see the CLAIMS NOTE on SessionStore keys).
        val token = MobileTestSupport.signIn(context)
        fun reminded() = MobileTestSupport.get("upcoming", token).getAsJsonArray("data")[0].asJsonObject.get("has_reminder").asString
        val bell = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cell_mb_upcoming_remind_button)
        bell.performClick()
        assertTrue("products/{id}/remind recorded", MobileTestSupport.runUntil { reminded() == "true" })
        // the bell again takes the reminder off (products/{id}/delete_remind)
        bell.performClick()
        assertTrue("products/{id}/delete_remind recorded", MobileTestSupport.runUntil { reminded() == "false" })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cell_mb_upcoming_info_button).performClick()
        val detail = MobileTestSupport.follow(main, MBProductDetailActivity::class.java)
        // the title page reads the title's availability: not yet playable, it says when it comes
        val next = detail.findViewById<TextView>(R.id.mb_product_detail_next_program_button)
        assertTrue("title page shown", MobileTestSupport.runUntil { next.text.startsWith(detail.getString(R.string.coming)) })
    }
}
