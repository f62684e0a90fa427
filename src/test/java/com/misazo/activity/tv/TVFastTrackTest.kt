package com.misazo.activity.tv

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.customui.MovieImageCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVFastTrackBuyOptionSelectActivity
import com.misazo.activity.tv.ui.TVFastTrackBuyUnlimitedActivity
import com.misazo.activity.tv.ui.TVFastTrackCannotBuyActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVFastTrackBuySingleEpisodeActivity
import com.misazo.activity.tv.ui.TVPlayerEpisodeListActivity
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
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import org.robolectric.annotation.Config as RoboConfig

/** On TV: an early episode of a series offers fast track, a later one waits for it; Google Play never charges here, so it stays locked; with no package every episode is locked. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVFastTrackTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    /** A member with a package (a store-paid monthly one, set paid by the test) on a series' episode list: feed -> series page -> episodes. */
    private fun episodeList(email: String, paid: Boolean = true): TVPlayerEpisodeListActivity {
        val profile = TvTestSupport.withProfile(context, email)
        val token = Config.getInstance(context).accessToken
        StubServer.markPurchasePaid("paid-$email")
        if (paid) TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"paid-$email\"}", token)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        val feed = main.findViewById<RecyclerView>(R.id.tv_home_feed_vertical_grid_view)
        assertTrue("the feed loads", TvTestSupport.runUntil { TvTestSupport.views<MovieImageCardView>(main.window.decorView).isNotEmpty() })
        TvTestSupport.scrollUntil(feed) { TvTestSupport.views<MovieImageCardView>(main.window.decorView).firstOrNull { it.movieElement?.id == 201 } }!!.performClick()
        val detail = TvTestSupport.follow(main, TVDetailActivity::class.java)
        // The card's own data fills the title at once; the genres come with products/201.
        assertTrue("products/201 loads", TvTestSupport.runUntil {
            detail.findViewById<TextView>(R.id.tv_detail_genre_text_view).text.isNotEmpty()
        })
        // The episode count reads "<n> Episodes" (the label had a format placeholder the code never fills).
        val count = detail.findViewById<TextView>(R.id.tv_detail_length_text_view).text
        assertTrue(count.toString(), count.contains("Episodes") && !count.contains("%"))
        detail.findViewById<View>(R.id.tv_detail_play_list_button).performClick()
        val episodes = Robolectric.buildActivity(TVPlayerEpisodeListActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue("the episode list shows its episodes", TvTestSupport.runUntil { episode(episodes, if (paid) "Storm Warning" else "Low Tide") != null })
        TvTestSupport.signInAgain(context, email, profile)
        return episodes
    }

    private fun episode(episodes: TVPlayerEpisodeListActivity, title: String) =
        TvTestSupport.allViews(episodes.window.decorView).firstOrNull { v -> TvTestSupport.findText(v, title) != null && v.hasOnClickListeners() }

    @Test
    fun anEarlyEpisodeOffersItsFastTrackOptionsAndStaysUnbought() {
        val episodes = episodeList("early@example.com")
        val token = Config.getInstance(context).accessToken
        episode(episodes, "Storm Warning")!!.performClick()
        val options = TvTestSupport.follow(episodes, TVFastTrackBuyOptionSelectActivity::class.java)

        val single = options.findViewById<View>(R.id.tv_fast_track_buy_option_single_episode_layout)
        assertTrue("fasttrack_packages offers one episode", TvTestSupport.runUntil { single.visibility == View.VISIBLE })
        assertEquals("and the unlimited extra package", View.VISIBLE, options.findViewById<View>(R.id.tv_fast_track_buy_option_unlimited_layout).visibility)
        // With the title's banner in, both offers' buttons still show.
        assertTrue(TvTestSupport.runUntil { options.findViewById<ImageView>(R.id.tv_fast_track_buy_option_bg).drawable != null })
        assertTrue(listOf(R.id.tv_fast_track_buy_option_single_episode_button, R.id.tv_fast_track_buy_option_unlimited_button)
            .all { options.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        options.findViewById<View>(R.id.tv_fast_track_buy_option_unlimited_button).performClick()
        val page = TvTestSupport.follow(options, TVFastTrackBuyUnlimitedActivity::class.java)
        val other = page.findViewById<TextView>(R.id.tv_fast_track_buy_other_textview)
        assertTrue("extrapackages/hpmo offers another channel", TvTestSupport.runUntil { other.text.toString() == "Other payment methods" })
        assertTrue("its buy button shows", page.findViewById<View>(R.id.tv_fast_track_buy_unlimited_buy_button).getGlobalVisibleRect(Rect()))
        options.findViewById<View>(R.id.tv_fast_track_buy_option_single_episode_button).performClick()
        val buy = TvTestSupport.follow(options, TVFastTrackBuySingleEpisodeActivity::class.java)
        // Opened from the episode list, the page shows its own buy button, not the player mode's.
        assertTrue(TvTestSupport.runUntil { buy.findViewById<View>(R.id.tv_fast_track_buy_detail_buy_button).getGlobalVisibleRect(Rect()) })
        assertFalse(buy.findViewById<View>(R.id.tv_fast_track_buy_player_buy_button).isShown)

        TvTestSupport.runUntil(3_000) { false }
        val bought = TvTestSupport.get("account/fasttrack/purchased", token).getAsJsonArray("data")
        assertEquals(0, bought.size())
    }

    @Test
    fun aLaterEpisodeWaitsForTheEarlierOne() {
        val episodes = episodeList("later@example.com")
        episode(episodes, "Open Sea")!!.performClick()
        val cannot = TvTestSupport.follow(episodes, TVFastTrackCannotBuyActivity::class.java)
        assertEquals(context.getString(R.string.fasttrack_must_buy_previous_episode, context.getString(R.string.episode) + 3),
            cannot.findViewById<TextView>(R.id.tv_fast_track_cannot_text_view).text.toString())
    }

    @Test
    fun aMemberWithNoPackageFindsTheEpisodesLocked() {
        val episodes = episodeList("unpaid-series@example.com", paid = false)
        episode(episodes, "Low Tide")!!.performClick()
        TvTestSupport.follow(episodes, TVPackageActivity::class.java)
    }
}
