package com.misazo.activity.tv

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVProfileAvatarSelectActivity
import com.misazo.activity.tv.ui.TVProfileEditActivity
import com.misazo.activity.tv.ui.TVProfileSelectActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** On TV: a member who picked no profile is asked on the main screen; the profile picker lists the account's sub-profiles (a new member's main one too), adds one through the edit screen with an avatar picked on the avatar screen, and selects it. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSubProfileTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TvTestSupport.startAppKoin(context)
        TvTestSupport.signIn(context, "family@example.com")
    }

    @After
    fun tearDown() = TvTestSupport.stop()

    private fun clickable(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    @Test
    fun addedProfileIsListedAndSelectingItKeepsItsIdAndRestarts() {
        // The main screen sends a signed-in member (every member has a main profile) who has picked none to the picker.
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        assertTrue("account/profile lists a profile", TvTestSupport.runUntil { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null })
        val start = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(TVProfileSelectActivity::class.java.name, start.component?.className)
        val picker = Robolectric.buildActivity(TVProfileSelectActivity::class.java, start).setup()
        val container = picker.get().findViewById<LinearLayout>(R.id.tv_profile_select_container)
        assertTrue("the add cell shows", TvTestSupport.runUntil { TvTestSupport.findText(container, picker.get().getString(R.string.add_profile)) != null })
        val cellsBefore = container.childCount

        clickable(TvTestSupport.findText(container, picker.get().getString(R.string.add_profile))!!).performClick()
        val edit = TvTestSupport.follow(picker.get(), TVProfileEditActivity::class.java)
        val avatar = edit.findViewById<View>(R.id.tv_profile_edit_avatar_group)
        assertTrue("the avatar button takes the D-pad's focus", avatar.requestFocus())
        assertTrue("and holds the avatar", avatar.findViewById<View>(R.id.tv_profile_edit_avatar_image_view) != null)
        avatar.performClick()
        val request = org.robolectric.Shadows.shadowOf(edit).peekNextStartedActivityForResult().intent
        val avatars = TvTestSupport.follow(edit, TVProfileAvatarSelectActivity::class.java)
        val grid = avatars.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tv_profile_avatar_select_vertical_grid_view)
        assertTrue("subprofile/avatars fills the row", TvTestSupport.runUntil { TvTestSupport.rowItems(grid).size == 4 })
        TvTestSupport.views<androidx.leanback.widget.ImageCardView>(grid)[1].performClick()
        org.robolectric.Shadows.shadowOf(edit).receiveResult(request, android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(avatars).resultIntent)
        // A profile needs a name.
        edit.findViewById<View>(R.id.tv_profile_edit_save_button).performClick()
        assertEquals(edit.getString(R.string.enter_profile_name), edit.findViewById<EditText>(R.id.cell_tv_profile_edit_name_edit_text).error?.toString())
        assertTrue(!edit.isFinishing)
        edit.findViewById<EditText>(R.id.cell_tv_profile_edit_name_edit_text).setText("Kids Room")
        edit.findViewById<View>(R.id.tv_profile_edit_save_button).performClick()
        assertTrue("the edit screen closes after subprofile/add", TvTestSupport.runUntil { edit.isFinishing })
        val added = TvTestSupport.get("account/profile", Config.getInstance(context).accessToken).getAsJsonObject("data")
            .getAsJsonArray("subprofiles").map { it.asJsonObject }.single { it.get("name").asString == "Kids Room" }
        assertTrue("saved with the picked avatar", added.get("avatar_url").asString.endsWith("sub_profile2.png"))

        picker.pause().resume()
        assertTrue("the new profile is listed", TvTestSupport.runUntil { TvTestSupport.findText(container, "Kids Room") != null })
        assertEquals(cellsBefore + 1, container.childCount)

        clickable(TvTestSupport.findText(container, "Kids Room")!!).performClick()
        assertEquals(added.get("id").asInt, Config.getInstance(context).selectedSubProfileID)
        assertEquals(TVSplashActivity::class.java.name, org.robolectric.Shadows.shadowOf(picker.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun anAccountWithFiveProfilesIsOfferedNoAddCell() {
        val token = TvTestSupport.newAccount(context, "full-house@example.com")
        repeat(4) { TvTestSupport.post("subprofile/add", "{\"name\":\"Room $it\"}", token) }
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        assertTrue(TvTestSupport.runUntil { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null })
        val picker = TvTestSupport.follow(main, TVProfileSelectActivity::class.java)
        val container = picker.findViewById<LinearLayout>(R.id.tv_profile_select_container)
        assertTrue("the five profiles are listed", TvTestSupport.runUntil { TvTestSupport.findText(container, "Room 3") != null })
        assertEquals(5, container.childCount)
        assertTrue(TvTestSupport.findText(container, picker.getString(R.string.add_profile)) == null)
    }
}
