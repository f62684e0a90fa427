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
import com.misazo.activity.util.ProductElementCache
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

/** Job 16 on TV, at a title's end: the player's row of related titles (its API answers come on the main thread, as on a device). */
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

    @Test
    fun atTheMoviesEndTheRowShowsItsRelatedTitlesWithTheFocusedOnesBannerAndOneChosenOpensItsDetail() {
        val token = TvTestSupport.signIn(context)
        val related = TvTestSupport.get("products/101/related", token).getAsJsonArray("data").map { it.asJsonObject.get("id").asInt }
        // What the TV detail screen leaves for the player of movie 101 before it starts it.
        val meta = TvTestSupport.get("products/101/streams", token).getAsJsonObject("data")
        ProductElementCache.productElement = Gson().fromJson(TvTestSupport.get("products/101", token).getAsJsonObject("data"), ProductElement::class.java)
        ProductElementCache.streamDataString = meta.get("streams").toString()
        ProductElementCache.streamMetaString = meta.toString()
        val intent = Intent(context, TVPlayerActivity::class.java).putExtra(TVPlayerActivity.kProductId, 101)
        val activity = Robolectric.buildActivity(TVPlayerActivity::class.java, intent).setup().get()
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
}
