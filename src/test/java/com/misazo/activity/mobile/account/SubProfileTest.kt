package com.misazo.activity.mobile.account

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config as RoboConfig

/** Sub-profiles: the side menu's switch-profile opens the list; a profile is added with a picked avatar, then chosen; edited and deleted in edit mode. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SubProfileTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    /** The view of the screen's current page (list, edit form or avatar picker) once it holds [id]. */
    private fun page(screen: MBSubProfileActivity, id: Int): View {
        assertTrue("page shown", MobileTestSupport.runUntil {
            screen.supportFragmentManager.findFragmentById(R.id.mb_sub_profile_container)?.view?.findViewById<View>(id) != null
        })
        return screen.supportFragmentManager.findFragmentById(R.id.mb_sub_profile_container)!!.requireView()
    }

    /** The current page's grid [id] once it has [rows] rows. */
    private fun grid(screen: MBSubProfileActivity, id: Int, rows: Int): RecyclerView {
        val grid = page(screen, id).findViewById<RecyclerView>(id)
        assertTrue("grid filled", MobileTestSupport.runUntil { (grid.adapter?.itemCount ?: 0) >= rows })
        return grid
    }

    @Test
    fun aProfileAddedWithAnAvatarIsListedAndChosen() {
        MobileTestSupport.register("family-phone@example.com")
        // Three profiles already (the main one, Mum, Dad): the "create profile" cell is on the list's second row.
        val first = MobileTestSupport.signIn(context, "family-phone@example.com")
        for (name in listOf("Mum", "Dad")) MobileTestSupport.post("subprofile/add", "{\"id\":1,\"name\":\"$name\",\"is_kid\":false}", first)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val token = BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.ProfileElement, "family-phone@example.com",
            R.id.cell_mb_side_menu_profile_section_switch_profile_button)
        val screen = MobileTestSupport.follow(main, MBSubProfileActivity::class.java)

        BrowseTestSupport.tapRow(screen, grid(screen, R.id.mb_sub_profile_list_recycler_view, 4), 3)
        page(screen, R.id.mb_sub_profile_edit_choose_avatar_button).findViewById<Button>(R.id.mb_sub_profile_edit_choose_avatar_button).performClick()
        // the last of the four avatars, on the picker's second row
        val picker = grid(screen, R.id.mb_sub_profile_avatar_picker_recycler_view, 4)
        assertTrue("each avatar shows", MobileTestSupport.runUntil { picker.childCount == 4 && (0 until 4).all { picker.getChildAt(it).findViewById<ImageView>(R.id.cell_mb_sub_profile_avatar_image_view).drawable != null } })
        BrowseTestSupport.tapRow(screen, picker, 3, R.id.cell_mb_sub_profile_avatar_image_view)
        val form = page(screen, R.id.mb_sub_profile_edit_profile_name)
        form.findViewById<TextInputEditText>(R.id.mb_sub_profile_edit_profile_name).setText("Kids")
        form.findViewById<SwitchCompat>(R.id.mb_sub_profile_edit_is_kid_switch).isChecked = true
        form.findViewById<Button>(R.id.mb_sub_profile_edit_save_button).performClick()

        // subprofile/add, then the list again: the four profiles and the "create profile" cell,
        // each shown with its avatar drawn (avatars at the screen's size left room for the first row alone).
        val list = grid(screen, R.id.mb_sub_profile_list_recycler_view, 5)
        fun drawn(cell: Int) = list.getChildAt(cell).findViewById<ImageView>(R.id.cell_mb_sub_profile_list_image_view).let { !it.isShown || it.drawable != null }
        assertTrue("each cell shows", MobileTestSupport.runUntil { list.childCount == 5 && (0 until 5).all(::drawn) })
        val added = MobileTestSupport.get("account/profile", token).getAsJsonObject("data").getAsJsonArray("subprofiles")[3].asJsonObject
        assertEquals("Kids", added.get("name").asString)
        assertTrue(added.get("is_kid").asBoolean)
        assertTrue(added.get("avatar_url").asString.endsWith("sub_profile4.png"))
        BrowseTestSupport.tapRow(screen, list, 3)
        assertEquals(added.get("id").asInt, Config.getInstance(context).selectedSubProfileID)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEditKeepsTheAvatarAndDeleteRemovesTheProfile() {
        MobileTestSupport.register("renaming@example.com")
        val token = MobileTestSupport.signIn(context, "renaming@example.com")
        // Added as the phone adds one: the avatar template in the id field.
        MobileTestSupport.post("subprofile/add", "{\"id\":3,\"name\":\"Mum\",\"is_kid\":false}", token)
        val screen = Robolectric.buildActivity(MBSubProfileActivity::class.java).setup().get()
        grid(screen, R.id.mb_sub_profile_list_recycler_view, 3)

        screen.findViewById<View>(R.id.mb_sub_profile_edit_button).performClick()
        assertTrue(MobileTestSupport.runUntil { screen.findViewById<View>(R.id.mb_sub_profile_done_button).isShown })
        BrowseTestSupport.tapRow(screen, grid(screen, R.id.mb_sub_profile_list_recycler_view, 2), 1)
        val form = page(screen, R.id.mb_sub_profile_edit_profile_name)
        form.findViewById<TextInputEditText>(R.id.mb_sub_profile_edit_profile_name).setText("Mother")
        form.findViewById<Button>(R.id.mb_sub_profile_edit_save_button).performClick()
        assertTrue("subprofile/update, then the list again", MobileTestSupport.runUntil {
            MobileTestSupport.get("account/profile", token).getAsJsonObject("data").getAsJsonArray("subprofiles")[1].asJsonObject.get("name").asString == "Mother"
        })
        val edited = MobileTestSupport.get("account/profile", token).getAsJsonObject("data").getAsJsonArray("subprofiles")[1].asJsonObject
        assertTrue(edited.get("avatar_url").asString.endsWith("sub_profile3.png"))

        BrowseTestSupport.tapRow(screen, grid(screen, R.id.mb_sub_profile_list_recycler_view, 2), 1)
        // a touch on the delete button reaches it, not another of the form's controls drawn over it
        val delete = page(screen, R.id.mb_sub_profile_edit_delete_button).findViewById<View>(R.id.mb_sub_profile_edit_delete_button)
        BrowseTestSupport.layOut(screen)
        val at = IntArray(2).also { delete.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + delete.width / 2f, at[1] + delete.height / 2f, 0))
        assertTrue("subprofile/delete", MobileTestSupport.runUntil {
            MobileTestSupport.get("account/profile", token).getAsJsonObject("data").getAsJsonArray("subprofiles").size() == 1
        })
    }

    @Test
    fun aBlankNameIsRefusedOnThePhoneAndAProfileOverTheLimitByTheServer() {
        MobileTestSupport.register("crowded@example.com")
        val first = MobileTestSupport.signIn(context, "crowded@example.com")
        for (name in listOf("Mum", "Dad", "Gran")) MobileTestSupport.post("subprofile/add", "{\"id\":1,\"name\":\"$name\",\"is_kid\":false}", first)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val token = BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.ProfileElement, "crowded@example.com",
            R.id.cell_mb_side_menu_profile_section_switch_profile_button)
        val screen = MobileTestSupport.follow(main, MBSubProfileActivity::class.java)
        fun count() = MobileTestSupport.get("account/profile", token).getAsJsonObject("data").getAsJsonArray("subprofiles").size()

        // four profiles: the fifth cell creates one
        BrowseTestSupport.tapRow(screen, grid(screen, R.id.mb_sub_profile_list_recycler_view, 5), 4)
        val form = page(screen, R.id.mb_sub_profile_edit_profile_name)
        val name = form.findViewById<TextInputEditText>(R.id.mb_sub_profile_edit_profile_name)
        name.setText("   ")
        form.findViewById<Button>(R.id.mb_sub_profile_edit_save_button).performClick()
        assertEquals(context.getString(R.string.enter_profile_name), name.error?.toString())
        MobileTestSupport.runUntil(1_000) { false }
        assertEquals("no subprofile/add sent", 4, count())

        // meanwhile another device takes the fifth place: subprofile/add refuses this one (422), the form stays
        MobileTestSupport.post("subprofile/add", "{\"id\":1,\"name\":\"Aunt\",\"is_kid\":false}", first)
        name.setText("Kids")
        form.findViewById<Button>(R.id.mb_sub_profile_edit_save_button).performClick()
        assertTrue(MobileTestSupport.runUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.profile_save_failed) })
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.mb_sub_profile_container)!!.view!!.findViewById<View>(R.id.mb_sub_profile_edit_profile_name) != null)
        assertEquals(5, count())
        // back on the list: five profiles and no "create profile" cell
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue("the list reloaded", BrowseTestSupport.waitForText(screen, "Aunt"))
        assertEquals(5, grid(screen, R.id.mb_sub_profile_list_recycler_view, 5).adapter!!.itemCount)
    }
}
