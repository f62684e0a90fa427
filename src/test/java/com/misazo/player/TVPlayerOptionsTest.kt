package com.misazo.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.Language
import com.misazo.activity.R
import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVPlayerActivity
import com.misazo.activity.tv.ui.TVPlayerEpisodeListActivity
import com.misazo.activity.tv.ui.TVPlayerLanguageSelectActivity
import com.misazo.activity.tv.ui.TVPlayerLanguageSelectorActivity
import com.misazo.activity.tv.ui.TVPlayerQualitySelectActivity
import com.misazo.activity.tv.ui.TVSportEPLListVODActivity
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.player.presentation.tv.TVPlayerSelectActivity
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.activity.TestMonoMaxApp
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
import stubs.server.StubServer

/** The TV players' option screens, opened from the title page and the players as the program opens them. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(instrumentedPackages = [TvTestSupport.SANDBOX])
class TVPlayerOptionsTest {

    private val context = RuntimeEnvironment.getApplication()
    /** The players this test started. */
    private val players = mutableListOf<TVPlayerActivity>()

    @Before
    fun setUp() {
        // Other sandboxes' tests point app.baseUrl at their own stub server; the network layers read it when used.
        System.setProperty("app.baseUrl", TvTestSupport.baseUrl)
        TvTestSupport.startAppKoin(context)
        PlaybackTestSupport.registerAudioDecoder()
        Config.getInstanceRef().currentLanguage = Language.thai
        Config.getInstanceRef().playbackMaxHeight = Int.MAX_VALUE
    }

    @After
    fun tearDown() {
        // A player left running would report its progress with the next test's session.
        players.forEach { it.releasePlayer() }
        TvTestSupport.stop()
    }

    /** Title 105's page (free; dubbed, so its Thai and soundtrack streams are streams of their own) for a new viewer. */
    private fun dubbedTitlePage(email: String): TVDetailActivity {
        TvTestSupport.newAccount(context, email)
        return titlePage(105)
    }

    /** Title [id]'s page as the signed-in viewer sees it, once its streams are in. */
    private fun titlePage(id: Int): TVDetailActivity {
        val page = Robolectric.buildActivity(TVDetailActivity::class.java,
            Intent(context, TVDetailActivity::class.java).putExtra(TVDetailActivity.kProductID, id)).setup().get()
        val buttons = page.findViewById<View>(R.id.tv_detail_button_group)
        val loading = page.findViewById<View>(R.id.tv_detail_progress_bar)
        assertTrue("streams answers", TvTestSupport.runUntil { buttons.visibility == View.VISIBLE && loading.visibility != View.VISIBLE })
        return page
    }

    private fun play(page: TVDetailActivity): TVPlayerActivity {
        page.findViewById<View>(R.id.tv_detail_play_button).performClick()
        return TvTestSupport.follow(page, TVPlayerActivity::class.java).also { players += it }
    }

    @Test
    fun soundtrackChosenOnTheTitlePageIsTheStreamThePlayerPlays() {
        val page = dubbedTitlePage("dubbed@example.com")

        // With no auto stream the language button opens the Thai / soundtrack selector.
        page.findViewById<View>(R.id.tv_detail_audio_select_button).performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).clearNextStartedActivities()
        val selector = Robolectric.buildActivity(TVPlayerLanguageSelectorActivity::class.java, request.intent).setup().get()
        (selector.findViewById<LinearLayout>(R.id.tv_language_select_container).getChildAt(1) as Button).performClick()
        assertEquals(TVPlayerLanguageSelectorActivity.RESULT_LANGUAGE_SOUNDTRACK, shadowOf(selector).resultCode)
        shadowOf(page).receiveResult(request.intent, shadowOf(selector).resultCode, null)

        val player = play(page)
        assertTrue(player.mPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/product-105-soundtrack/index.m3u8"))
    }

    @Test
    fun resumeOnASeriesPagePlaysTheEpisodeWithSavedProgressFromWhereItWasLeft() {
        val token = TvTestSupport.newAccount(context, "resume@example.com")
        // Episode 2 of series 201 was left a second in (the stub's media lasts about a second: a player told to start
        // past its end starts it from its beginning).
        TvTestSupport.post("products/201/2012/watch", "{\"pos\":1,\"len\":2640}", token)
        val page = titlePage(201)

        page.findViewById<View>(R.id.tv_detail_resume_button).performClick()
        // Only created and started, before the stub's one-second media can have played on.
        val player = Robolectric.buildActivity(TVPlayerActivity::class.java, shadowOf(page).nextStartedActivity).create().start().get()
            .also { players += it }

        assertEquals(2012, player.mEpisodeId)
        assertEquals(1000L, player.mPlayBackPosition)
        assertEquals("the player seeks there", 1000L, player.mPlayer!!.currentPosition)
    }

    @Test
    fun anEpisodePickedInTheEpisodeListResumesItsSavedProgressUnlessItWasWatchedToTheEnd() {
        val token = newMember("episodes@example.com")
        // Episode 1 was watched to its end, episode 2 left at 10 minutes.
        TvTestSupport.post("products/201/2011/watch", "{\"pos\":2630,\"len\":2640}", token)
        TvTestSupport.post("products/201/2012/watch", "{\"pos\":600,\"len\":2640}", token)
        val page = titlePage(201)
        page.findViewById<View>(R.id.tv_detail_play_list_button).performClick()
        val list = Robolectric.buildActivity(TVPlayerEpisodeListActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()

        assertEquals(0L, pick(list, 0, "Low Tide").mPlayBackPosition)
        val second = pick(list, 1, "The Net")
        assertEquals(2012, second.mEpisodeId)
        assertEquals(600_000L, second.mPlayBackPosition)
    }

    @Test
    fun thePlayersEpisodeButtonOpensTheEpisodeListWhereAnotherEpisodePlays() {
        newMember("episode-button@example.com")
        val player = play(titlePage(201))

        player.mPlayerView.findViewById<View>(R.id.tv_player_episode_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        assertEquals(TVPlayerEpisodeListActivity.REQUEST_CODE, request.requestCode)
        val list = Robolectric.buildActivity(TVPlayerEpisodeListActivity::class.java, request.intent).setup().get()
        assertEquals(2012, pick(list, 1, "The Net").mEpisodeId)
    }

    /** A new member with a package (store-paid): the episode list plays episodes for members with one. */
    private fun newMember(email: String): String {
        val token = TvTestSupport.newAccount(context, email)
        StubServer.markPurchasePaid(email)
        TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"$email\"}", token)
        return token
    }

    /** Taps the episode [title], the [index]th, on the episode [list]: the player it starts. */
    private fun pick(list: TVPlayerEpisodeListActivity, index: Int, title: String): TVPlayerActivity {
        // The row shows a few cards around its selected one (the latest watched); it is moved to this one.
        val row = { TvTestSupport.views<HorizontalGridView>(list.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) > index } }
        assertTrue("the list shows its episodes", TvTestSupport.runUntil { row() != null })
        row()!!.selectedPosition = index
        val card = { TvTestSupport.allViews(list.window.decorView).firstOrNull { TvTestSupport.findText(it, title) != null && it.hasOnClickListeners() } }
        assertTrue("the list shows $title", TvTestSupport.runUntil { card() != null })
        card()!!.performClick()
        return TvTestSupport.follow(list, TVPlayerActivity::class.java).also { players += it }
    }

    @Test
    fun languageChosenFromThePlayingTracksRestartsThePlayerWhereItWasOnThatTrack() {
        val player = play(dubbedTitlePage("tracks@example.com"))
        assertTrue(TvTestSupport.runUntil { player.mPlayer!!.isPlaying && player.mPlayer!!.currentPosition > 0 })
        val playing = player.mPlayer!!
        playing.pause()

        // The dubbed title's streams list no audios or subtitles, so the button offers the audio tracks playing.
        player.mPlayerView.findViewById<View>(R.id.tv_player_language_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(TVPlayerLanguageSelectActivity::class.java, request.intent).setup().get()
        val options = screen.findViewById<LinearLayout>(R.id.tv_language_select_container)
        assertEquals(1, options.childCount)
        (options.getChildAt(0) as Button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        val position = playing.currentPosition
        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(player.mPlayer !== playing)
        assertTrue(player.mPlayer!!.currentPosition >= position)
        assertEquals(listOf(Config.getInstanceRef().currentLanguage), player.mPlayer!!.trackSelectionParameters.preferredAudioLanguages)
    }

    @Test
    fun heightChosenOnTheQualityScreenCapsThePlayersVideo() {
        val player = play(dubbedTitlePage("quality@example.com"))
        assertTrue(TvTestSupport.runUntil { player.mPlayer!!.isPlaying })
        player.mPlayer!!.pause()

        player.mPlayerView.findViewById<View>(R.id.tv_player_quality_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(TVPlayerQualitySelectActivity::class.java, request.intent).setup().get()
        val options = screen.findViewById<LinearLayout>(R.id.tv_quality_select_container)
        // Auto, then the height of each video track of the stream (the stub's picture is 720 lines high).
        assertEquals(listOf(screen.getString(R.string.auto_resolution_select), "720"),
            (0 until options.childCount).map { (options.getChildAt(it) as Button).text.toString() })
        (options.getChildAt(1) as Button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(720, player.mPlayer!!.trackSelectionParameters.maxVideoHeight)
    }

    @Test
    fun audioLanguagePickedInTheSportPlayerActsOnItsTrackSelection() {
        TestMonoMaxApp.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
        val token = TvTestSupport.newAccount(context, "sport-options@example.com")
        TvTestSupport.post("code/redeem", "{\"code\":\"SPORTS-30\"}", token)
        val player = TvTestSupport.watchLiveMatch(context)
        assertTrue(TvTestSupport.runUntil { player.player.isPlaying })

        player.findViewById<View>(R.id.tv_sport_player_live_view).findViewById<View>(R.id.tv_player_language_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TVPlayerSelectActivity::class.java, request.intent).setup().get()
        // One option per language of the stream's tracks: the stub's DASH audio is "und".
        val option = picker.findViewById<LinearLayout>(R.id.tv_quality_select_container).getChildAt(0) as Button
        assertEquals("und", option.text.toString())
        option.performClick()

        shadowOf(player).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(TvTestSupport.runUntil { player.player.trackSelectionParameters.preferredAudioLanguages == listOf("und") })

        // The choice is saved: the next match's player starts with it.
        val next = TvTestSupport.watchLiveMatch(context)
        assertTrue(TvTestSupport.runUntil { next.player.trackSelectionParameters.preferredAudioLanguages == listOf("und") })
        listOf(player, next).forEach { it.player.release() }
    }

    @Test
    fun heightChosenInTheSportReplayPlayerCapsItsVideoAndIsTheNextReplaysDefault() {
        TestMonoMaxApp.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
        TvTestSupport.newAccount(context, "replay-quality@example.com")
        fun replay(): TVMonomaxPlayerActivity {
            // What the sport tab's "see more" of the highlights row starts; its first replay, tapped.
            val intent = Intent(context, TVSportEPLListVODActivity::class.java).putExtra(TVSportEPLListVODActivity.kContentTypeMore, "highlight")
            val list = Robolectric.buildActivity(TVSportEPLListVODActivity::class.java, intent).setup().get()
            val grid = list.findViewById<RecyclerView>(R.id.tv_sport_list_vertical_grid_view)
            assertTrue(TvTestSupport.runUntil { grid.childCount > 0 })
            grid.getChildAt(0).performClick()
            return TvTestSupport.follow(list, TVMonomaxPlayerActivity::class.java)
        }
        val player = replay()
        assertEquals(Int.MAX_VALUE, player.player.trackSelectionParameters.maxVideoHeight)
        assertTrue(TvTestSupport.runUntil { player.player.isPlaying })
        player.player.pause()

        player.findViewById<View>(R.id.tv_sport_player_vod_view).findViewById<View>(R.id.tv_player_quality_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TVPlayerSelectActivity::class.java, request.intent).setup().get()
        // Auto, then the height of the replay's video track.
        val options = picker.findViewById<LinearLayout>(R.id.tv_quality_select_container)
        assertEquals(listOf(picker.getString(R.string.auto_resolution_select), "720"),
            (0 until options.childCount).map { (options.getChildAt(it) as Button).text.toString() })
        options.getChildAt(1).performClick()
        shadowOf(player).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(TvTestSupport.runUntil { player.player.trackSelectionParameters.maxVideoHeight == 720 })

        val next = replay()
        assertTrue(TvTestSupport.runUntil { next.player.trackSelectionParameters.maxVideoHeight == 720 })
        listOf(player, next).forEach { it.player.release() }
    }
}
