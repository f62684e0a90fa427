package com.misazo.activity.tv

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.tv.customui.SportHomeImageCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVSportEPLListVODActivity
import com.misazo.activity.tv.ui.TVScreenErrorActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity
import com.misazo.activity.TestMonoMaxApp
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.player.PlaybackTestSupport
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** The sport tab: sport home to a coming match's page, and a see-more row to its replays, one of which plays; a match the server does not know shows the error page. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSportTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TvTestSupport.startTvApp(context)
        PlaybackTestSupport.registerAudioDecoder()
        // CommonConfig (an object) keeps the data config of this sandbox's first Koin; a new process injects its own.
        TestMonoMaxApp.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
    }

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun aComingMatchOpensItsPageAndSeeMoreListsTheReplaysOneOfWhichPlays() {
        val profile = TvTestSupport.withProfile(context, "fan@example.com")
        val tabs = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup()
        val main = tabs.get()
        TvTestSupport.menu(main, 20)
        val cards = { TvTestSupport.views<SportHomeImageCardView>(main.window.decorView) }
        val feed = main.findViewById<RecyclerView>(R.id.tv_sport_feed_vertical_grid_view)
        assertTrue("sports/home fills the tab", TvTestSupport.runUntil { cards().isNotEmpty() })
        // A card at rest and focused shows two backgrounds, both keeping the card's names readable.
        val card = cards().first { it.sportElement != null }
        val backgrounds = listOf(false, true).map { focused ->
            card.onFocusChangeListener.onFocusChange(card, focused)
            (card.background as GradientDrawable).color!!.defaultColor
        }
        val name = card.findViewById<TextView>(R.id.cell_tv_name_text_view).currentTextColor
        assertTrue(backgrounds[0] != backgrounds[1] && backgrounds.all { ColorUtils.calculateContrast(name, it) >= 4.5 })
        // Its poster in, the card still shows the match's time, and a match card no see-more icon.
        assertTrue(TvTestSupport.runUntil { card.findViewById<ImageView>(R.id.cell_tv_poster_image_view).drawable != null })
        assertTrue("time shown", TvTestSupport.runUntil { card.findViewById<TextView>(R.id.cell_tv_time_text_view).getGlobalVisibleRect(Rect()) })
        assertFalse(card.findViewById<View>(R.id.cell_tv_poster_viewmore_image_view).isShown)
        TvTestSupport.scrollUntil(feed) { cards().firstOrNull { it.sportElement?.id == 502 } }!!.performClick()
        val match = TvTestSupport.follow(main, TVSportEPLMatchDetailActivity::class.java)
        assertTrue("sports/matches/502 names the teams", TvTestSupport.runUntil {
            match.findViewById<TextView>(R.id.tv_detail_home_team_text_view).text.contains("Harbor")
                && match.findViewById<TextView>(R.id.tv_detail_away_team_text_view).text.contains("Eastfield")
        })
        // With the teams' logos in, the page still shows its button and counts down in days alone (the match is a day off).
        assertTrue(TvTestSupport.runUntil { match.findViewById<ImageView>(R.id.tv_detail_home_team_image_view).drawable != null })
        assertTrue(listOf(R.id.tv_detail_match_button, R.id.tv_detail_countdown_days_text_view).all { match.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        assertFalse(match.findViewById<View>(R.id.tv_detail_countdown_hours_text_view).isShown)

        // The Highlights row's see-more card (rows share recycled cards, whose isMore flag stays set).
        TvTestSupport.scrollUntil(feed) { cards().firstOrNull { card ->
            val item = card.parent as android.view.View // the row's shadow wrapper
            ((item.parent as RecyclerView).getChildViewHolder(item) as ItemBridgeAdapter.ViewHolder).item == "highlight"
        } }!!.performClick()
        // Covered by the list, the main screen pauses, which stops the sport tab's background timer (it formats dates too).
        tabs.pause()
        val replays = TvTestSupport.follow(main, TVSportEPLListVODActivity::class.java)
        val grid = replays.findViewById<RecyclerView>(R.id.tv_sport_list_vertical_grid_view)
        val type = replays.intent.getStringExtra(TVSportEPLListVODActivity.kContentTypeMore)
        val count = TvTestSupport.get("sports/vods?type=$type").getAsJsonArray("data").size()
        assertTrue("sports/vods lists the replays", TvTestSupport.runUntil { count > 0 && grid.adapter?.itemCount == count })
        assertTrue("a replay's card shows its duration", TvTestSupport.runUntil {
            grid.getChildAt(0)?.findViewById<TextView>(R.id.cell_tv_vod_time_text_view)?.getGlobalVisibleRect(Rect()) == true })

        // The first replay (a free highlight) plays in the TV sport player. The sport tab's match dates reloaded the
        // saved session, which loses the sign-in (README "Hidden strings").
        TvTestSupport.signInAgain(context, "fan@example.com", profile)
        grid.getChildAt(0).performClick()
        val player = TvTestSupport.follow(replays, TVMonomaxPlayerActivity::class.java)
        assertTrue("sports/vods/{id}/streams plays", TvTestSupport.runUntil { player.player.isPlaying })
        assertTrue("the first replay's stream", player.player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/vod-601/"))
        player.player.release()
    }

    @Test
    fun aMatchTheServerDoesNotKnowShowsTheErrorPageWhichLeadsBackToTheMainScreen() {
        TvTestSupport.withProfile(context, "gone-match@example.com")
        val intent = android.content.Intent(context, TVSportEPLMatchDetailActivity::class.java).putExtra(TVSportEPLMatchDetailActivity.kMatchID, 999)
        val match = Robolectric.buildActivity(TVSportEPLMatchDetailActivity::class.java, intent).setup().get()
        assertTrue("sports/matches/999 fails", TvTestSupport.runUntil { org.robolectric.Shadows.shadowOf(match).peekNextStartedActivity() != null })

        val error = TvTestSupport.follow(match, TVScreenErrorActivity::class.java)
        assertTrue(TvTestSupport.findText(error.window.decorView, "(404) 404 : No match 999") != null)
        error.findViewById<android.view.View>(R.id.mb_refresh_button).performClick()
        TvTestSupport.follow(error, TVMainTabsActivity::class.java)
    }
}
