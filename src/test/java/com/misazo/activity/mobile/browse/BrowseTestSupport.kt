package com.misazo.activity.mobile.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import com.facebook.FacebookSdk
import com.misazo.activity.mobile.MobileTestSupport
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** What the browsing tests add to MobileTestSupport: finding a text after layout. */
object BrowseTestSupport {

    fun start(context: Context) {
        // The Facebook SDK, as MonoMaxApp's start sets it up, without automatic event logging.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(context)
        }
        MobileTestSupport.startApp(context)
    }

    /** Lays [activity]'s window out at phone size so lists bind their rows, then waits until [text] is shown. */
    fun waitForText(activity: Activity, text: String): Boolean = MobileTestSupport.runUntil { find(activity, text) != null }

    fun find(activity: Activity, text: String): TextView? = shown(layOut(activity), text)

    /** Measures and lays out [activity]'s window at phone width (and a tall height, so lists bind all rows). */
    fun layOut(activity: Activity): View {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 20000)
        return root
    }

    /**
     * The episode list of the title page [detail] once its [count] rows are drawn as the viewer finds them: the page lists
     * them on loading and again when it opens its episode tab 100 ms on. A coming episode's row formats its date, which
     * reloads the saved session and signs out (README "Known effects"); with [email] the viewer is signed in again
     * after each such reload ([runSignedIn]), so the page's own second listing and later calls go out signed in.
     */
    fun episodesDrawn(detail: Activity, count: Int, email: String? = null): RecyclerView {
        val episodes = detail.findViewById<RecyclerView>(R.id.mb_product_detail_episode_recycler_view)
        val wait = { done: () -> Boolean -> if (email == null) MobileTestSupport.runUntil(done = done) else runSignedIn(detail, email, done) }
        if (!wait { episodes.adapter?.itemCount == count }) throw AssertionError("episodes not listed")
        val relisted = SystemClock.uptimeMillis() + 100
        if (!wait { SystemClock.uptimeMillis() > relisted && !episodes.isLayoutRequested && episodes.findViewHolderForAdapterPosition(count - 1) != null }) throw AssertionError("episode rows not drawn")
        return episodes
    }

    /**
     * As MobileTestSupport.runUntil, but one main-looper task at a time, signing [email] in again after any task that
     * reloaded the session (which signs out, README "Known effects"), so that no later task finds it signed out.
     */
    fun runSignedIn(context: Context, email: String, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        var token = MobileTestSupport.signIn(context, email)
        while (true) {
            if (Config.getInstanceRef().getAccessToken() != token) token = MobileTestSupport.signIn(context, email)
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next in 1..SystemClock.uptimeMillis()) looper.runOneTask()
            else {
                ShadowSystemClock.advanceBy(Duration.ofMillis(if (next > 0) minOf(50, next - SystemClock.uptimeMillis()) else 50))
                Thread.sleep(10)
            }
        }
    }

    /** Taps [text] as a user would: the nearest clickable view holding it. */
    fun tap(activity: Activity, text: String) {
        var view: View? = find(activity, text) ?: throw AssertionError("'$text' not shown")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: throw AssertionError("'$text' is not clickable")).performClick()
    }

    /** The row list of the home section titled [title] (the list beside its title or its title's header), laid out. */
    fun sectionList(activity: Activity, title: String): RecyclerView {
        val parent = (find(activity, title) ?: throw AssertionError("section '$title' not shown")).parent as ViewGroup
        return generateSequence(parent) { it.parent as? ViewGroup }
            .firstNotNullOf { group -> (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull() }
    }

    /**
     * On the main screen [main], taps poster [position] of the home feed's section [title]; returns the title page it asks
     * for. With [user], that viewer is signed in again first (the screen's start reloads the session, README "Known effects").
     */
    fun openFromFeed(main: Activity, title: String, position: Int = 0, user: String? = null): Intent {
        if (!waitForText(main, title)) throw AssertionError("section '$title' not shown")
        user?.let { MobileTestSupport.signIn(main, it) }
        sectionList(main, title).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return MobileTestSupport.nextScreen(main)
    }

    /** Taps row [position] of [list] (a RecyclerView on [activity]), on the row's clickable [rowId] view if given. */
    fun tapRow(activity: Activity, list: RecyclerView, position: Int, rowId: Int = View.NO_ID) {
        layOut(activity)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("row $position not shown")
        (if (rowId == View.NO_ID) row else row.findViewById(rowId)).performClick()
    }

    /** Signs the seed viewer in (once the main screen is up, see UpcomingTest), opens the side menu and taps [item] (its [rowId] view). */
    fun signInAndTapSideMenu(main: Activity, item: MBSideMenu, user: String = "viewer@example.com", rowId: Int = R.id.cell_mb_side_menu_item_layout): String {
        val token = MobileTestSupport.signIn(main, user)
        layOut(main)
        main.findViewById<DrawerLayout>(R.id.mb_main_drawer_layout).openDrawer(GravityCompat.START, false)
        val menu = main.findViewById<RecyclerView>(R.id.mb_side_menu_recycler_view)
        if (!MobileTestSupport.runUntil { layOut(main); (menu.adapter?.itemCount ?: 0) > 1 }) throw AssertionError("side menu without the member's items")
        tapRow(main, menu, item.position, rowId)
        return token
    }

    private fun shown(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
