package com.misazo.player

import android.content.Intent
import android.view.View
import androidx.leanback.widget.VerticalGridView
import com.google.gson.Gson
import com.misazo.activity.R
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.customui.RecommendImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVPlayerActivity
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
import stubs.server.StubServer

/** At a title's end on TV: the player's row of related titles (its API answers come on the main thread, as on a device), or a starter member's upgrade offer. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVPlayerRelatedRowTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TvTestSupport.startTvApp(context)
        PlaybackTestSupport.registerAudioDecoder()
    }

    @After
    fun tearDown() = TvTestSupport.stop()

    /** [id]'s title page as the signed-in viewer sees it, its play button pressed: the player it starts. */
    private fun playFromItsPage(id: Int): TVPlayerActivity {
        val page = Robolectric.buildActivity(TVDetailActivity::class.java,
            Intent(context, TVDetailActivity::class.java).putExtra(TVDetailActivity.kProductID, id)).setup().get()
        val buttons = page.findViewById<View>(R.id.tv_detail_button_group)
        val loading = page.findViewById<View>(R.id.tv_detail_progress_bar)
        assertTrue("streams answers", TvTestSupport.runUntil { buttons.visibility == View.VISIBLE && loading.visibility != View.VISIBLE })
        page.findViewById<View>(R.id.tv_detail_play_button).performClick()
        return TvTestSupport.follow(page, TVPlayerActivity::class.java)
    }

    @Test
    fun atTheMoviesEndTheRowShowsItsRelatedTitlesWithTheFocusedOnesBannerAndOneChosenOpensItsDetail() {
        val token = TvTestSupport.signIn(context)
        val related = TvTestSupport.get("products/101/related", token).getAsJsonArray("data").map { it.asJsonObject.get("id").asInt }
        val activity = playFromItsPage(101)
        val row = activity.findViewById<VerticalGridView>(R.id.tv_recommend_vertical_grid_view)
        fun cards() = TvTestSupport.views<RecommendImageCardView>(row)

        assertTrue("the row shows at the movie's end", TvTestSupport.runUntil { cards().size > 1 })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_player_recommend_layout).visibility)
        assertEquals(related, TvTestSupport.rowItems(row).map { (it as ProductElement).id })

        // Focused, the second title's banner goes behind the row.
        cards()[1].requestFocus()
        val banner = TvTestSupport.rowItems(row).map { (it as ProductElement).banner }[1]
        assertTrue("its banner is shown", TvTestSupport.runUntil { activity.lastBannerUrl == banner })

        cards()[0].performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TVDetailActivity::class.java.name, detail.component?.className)
        assertEquals(related[0], Gson().fromJson(detail.getStringExtra(TVDetailActivity.kMovieElementJson), MovieElement::class.java).id)
    }

    @Test
    fun aStarterMemberIsOfferedTheUpgradeInsteadAtTheMoviesEnd() {
        // A member of the starter tier (a store-paid starter package) watches a free movie to its end.
        val token = TvTestSupport.newAccount(context, "tv-starter@example.com")
        StubServer.markPurchasePaid("tv-starter")
        TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"starter_monthly\",\"purchase_token\":\"tv-starter\"}", token)
        val activity = playFromItsPage(105)

        assertTrue("the upgrade offer at the end", TvTestSupport.runUntil { activity.isStarterTierMode })
        assertEquals(View.VISIBLE, activity.mPlayerView.findViewById<View>(R.id.tv_player_starter_upgrade_box).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_player_recommend_layout).visibility)
    }
}
