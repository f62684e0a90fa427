package com.misazo.activity.mobile.browse

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBNotificationActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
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

/** The side menu's notifications (a dot while messages are unread) list the member's inbox/recent messages, mark them read, and a title's message opens it. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class InboxTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun notificationsListTheInbox() {
        MobileTestSupport.register("inbox@example.com")
        val screen = Robolectric.buildActivity(MBMainActivity::class.java).setup()
        val main = screen.get()
        val token = BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Notification, "inbox@example.com")
        // the side menu's notification row shows a dot while inbox/unreadcount counts unread messages
        val menu = main.findViewById<RecyclerView>(R.id.mb_side_menu_recycler_view)
        fun dot() = menu.findViewHolderForAdapterPosition(MBSideMenu.Notification.position)?.itemView
            ?.findViewById<View>(R.id.cell_mb_side_menu_item_badge_text_view)?.visibility
        assertTrue("unread dot shown", MobileTestSupport.runUntil { BrowseTestSupport.layOut(main); dot() == View.VISIBLE })
        val expected = MobileTestSupport.get("inbox/recent", token).getAsJsonObject("data").getAsJsonArray("items")
        fun unread() = MobileTestSupport.get("inbox/unreadcount", token).getAsJsonObject("data").get("count").asInt
        assertEquals(expected.size(), unread())

        val inbox = MobileTestSupport.follow(main, MBNotificationActivity::class.java)
        val list = inbox.findViewById<RecyclerView>(R.id.mb_notification_recycler_view)
        assertTrue("inbox listed", MobileTestSupport.runUntil { list.adapter != null })
        assertEquals(expected.size(), list.adapter!!.itemCount)
        assertTrue(BrowseTestSupport.waitForText(inbox, expected[0].asJsonObject.get("subject").asString))
        assertTrue("inbox/markasread sent", MobileTestSupport.runUntil { unread() == 0 })
        // with its picture drawn: a picture drawn at the screen's size made each message taller than the screen
        val picture = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.cell_mb_notification_image_view) }
        assertTrue("picture drawn", MobileTestSupport.runUntil { BrowseTestSupport.layOut(inbox); picture().drawable is BitmapDrawable })
        assertTrue("a message's picture is smaller than the screen", picture().height < inbox.resources.displayMetrics.heightPixels / 2)
        // back on the main screen (its drawer open) the dot is gone
        screen.pause().resume()
        assertTrue("unread dot gone", MobileTestSupport.runUntil { BrowseTestSupport.layOut(main); dot() == View.GONE })

        BrowseTestSupport.tapRow(inbox, list, 0)
        val target = expected[0].asJsonObject.getAsJsonObject("target")
        assertEquals("product", target.get("page").asString)
        assertEquals(target.get("product_id").asInt, MobileTestSupport.nextScreen(inbox).getIntExtra(MBProductDetailActivity.kProductID, 0))
    }
}
