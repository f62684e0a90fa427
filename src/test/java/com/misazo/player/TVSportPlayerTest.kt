package com.misazo.player

import com.misazo.activity.tv.TvTestSupport
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.misazo.ui.xml.TVMessageDialogFullScreenFragment
import com.misazo.activity.R
import com.misazo.activity.tv.customui.SportHomeImageCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchNextActivity
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import android.content.Intent
import com.misazo.activity.tv.ui.TVScreenErrorActivity
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.activity.TestMonoMaxApp
import kotlinx.coroutines.flow.flowOf
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.After
import org.robolectric.Robolectric
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sport on the TV: the live match from the sport tab (its rules from its detail page), in the TV sport player, and at its end the next matches. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSportPlayerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Other sandboxes' tests point app.baseUrl at their own stub server; the network layers read it when used.
        System.setProperty("app.baseUrl", TvTestSupport.baseUrl)
        TvTestSupport.startAppKoin(context)
        PlaybackTestSupport.registerAudioDecoder()
        TestMonoMaxApp.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
    }

    @After
    fun tearDown() {
        TvTestSupport.stop()
    }

    @Test
    fun liveMatchFromTheSportTabPlays() {
        // The match needs the sport package, which a new viewer gets with a code.
        val profile = TvTestSupport.withProfile(context, "sport-fan@example.com")
        TvTestSupport.post("code/redeem", "{\"code\":\"SPORTS-7\"}", com.misazo.activity.Config.getInstance(context).accessToken)

        // On the sport tab, the card of the match on now (501) starts the TV sport player.
        val tabs = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup()
        val main = tabs.get()
        TvTestSupport.menu(main, 20)
        val card = { TvTestSupport.views<SportHomeImageCardView>(main.window.decorView).firstOrNull { it.sportElement?.id == 501 } }
        assertTrue("sports/home lists the match on now", TvTestSupport.runUntil { card() != null })
        card()!!.performClick()
        // Covered by the player, the main screen pauses, which stops the sport tab's background timer. The tab's match
        // dates (cards and that timer's info) reload the saved session, which loses the sign-in (README "Hidden strings").
        tabs.pause()
        shadowOf(Looper.getMainLooper()).idle()
        TvTestSupport.signInAgain(context, "sport-fan@example.com", profile)
        val player = TvTestSupport.follow(main, TVMonomaxPlayerActivity::class.java)

        assertTrue("live match reaches playing", TvTestSupport.runUntil { player.player.isPlaying })
        // Fallen behind the live window, the player goes back to the live edge (the window's default position), with no dialog.
        player.player.pause()
        player.player.seekTo(500)
        player.onPlayerError(PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW))
        shadowOf(Looper.getMainLooper()).idle()
        val window = player.player.currentTimeline.getWindow(player.player.currentMediaItemIndex, Timeline.Window())
        assertEquals(window.defaultPositionMs, player.player.currentPosition)
        assertNull(player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment"))
        player.player.play()

        // The stub's live stream ends after a second: the player hands over to the next matches.
        assertTrue("the live end opens the next matches", TvTestSupport.runUntil { shadowOf(player).peekNextStartedActivity() != null })
        val next = TvTestSupport.follow(player, TVSportEPLMatchNextActivity::class.java)
        val row = next.findViewById<RecyclerView>(R.id.tv_vertical_grid_view)
        assertTrue("sports/matches/next fills the row", TvTestSupport.runUntil { row.adapter?.itemCount == 1 })
        row.getChildAt(0).performClick()
        assertEquals(502, TvTestSupport.follow(next, TVSportEPLMatchDetailActivity::class.java).intent.getIntExtra(TVSportEPLMatchDetailActivity.kMatchID, 0))
    }

    @Test
    fun liveMatchWithoutTheSportPackageShowsTheServersMessageInsteadOfPlaying() {
        TvTestSupport.newAccount(context, "no-sport@example.com")
        val player = TvTestSupport.watchLiveMatch(context)

        assertTrue(TvTestSupport.runUntil { player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment") != null })
        val dialog = player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment")!!.requireView()
        assertTrue(TvTestSupport.findText(dialog, "A SPORTS package is needed to watch this") != null)
        assertTrue(!player.player.isPlaying && player.player.currentMediaItem == null)
    }

    @Test
    fun licenceRefusalsAndAnExpiredTokenShowTheirOwnMessages() {
        // A viewer without the sport package: the match never plays, and the stream's refusal is shown first.
        TvTestSupport.newAccount(context, "sport-errors@example.com")
        val player = TvTestSupport.watchLiveMatch(context)
        assertTrue(TvTestSupport.runUntil { player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment") != null })
        fun dialogAfter(error: PlaybackException): View {
            player.onPlayerError(error)
            shadowOf(Looper.getMainLooper()).idle()
            return player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment")!!.requireView()
        }

        var dialog = dialogAfter(PlaybackTestSupport.licenceRefused(403, "License denied. Concurrency limit exceeded."))
        assertNotNull(TvTestSupport.findText(dialog, player.getString(R.string.limit_exceed_title)))
        assertNotNull(TvTestSupport.findText(dialog, player.getString(R.string.limit_exceed_message)))

        dialog = dialogAfter(PlaybackTestSupport.licenceRefused(403, "License denied. The user has been blocked from receiving licenses."))
        assertNotNull(TvTestSupport.findText(dialog, player.getString(R.string.account_suspended_title)))
        assertEquals(player.getString(R.string.acknowledge_ok), dialog.findViewById<Button>(R.id.tv_ok_button).text.toString())

        dialog = dialogAfter(PlaybackException("runtime", IllegalStateException("Token expired"), PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK))
        assertNotNull(TvTestSupport.findText(dialog, "(1004) " + player.getString(R.string.error_drm_session_expired)))
        dialog = dialogAfter(PlaybackException("runtime", IllegalStateException("Unsupported scheme"), PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK))
        assertNotNull(TvTestSupport.findText(dialog, "(1004) " + player.getString(R.string.error_drm_device_not_support)))

        // A licence request with no licence URL, and a network error, which shows its own cause.
        val failed = PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED
        dialog = dialogAfter(PlaybackException("drm", IllegalArgumentException("No license URL"), failed))
        assertNotNull(TvTestSupport.findText(dialog, player.getString(R.string.error_drm_license)))
        assertNotNull(TvTestSupport.findText(dialog, "($failed) " + player.getString(R.string.error_drm_license_url_missing)))
        dialog = dialogAfter(PlaybackException("network", java.net.ConnectException("Connection refused"), PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))
        assertNotNull(TvTestSupport.findText(dialog, player.getString(R.string.general_error_message)))
        assertNotNull(TvTestSupport.findText(dialog, "(${PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED}) Connection refused"))
    }

    @Test
    fun noConnectionOpensTheErrorScreenAndAStreamWithoutALinkHasNotStarted() {
        TvTestSupport.newAccount(context, "sport-early@example.com")
        val detail = Robolectric.buildActivity(TVSportEPLMatchDetailActivity::class.java,
            Intent(context, TVSportEPLMatchDetailActivity::class.java).putExtra(TVSportEPLMatchDetailActivity.kMatchID, 501)).setup().get()
        assertTrue(TvTestSupport.runUntil { detail.mMatchButton.hasOnClickListeners() })
        // No connection when the player asks for the stream (the server's port closed): no error body, so the error screen.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("app.baseUrl", "http://127.0.0.1:$closedPort/api/v2/")
        val screen = try {
            detail.mMatchButton.performClick()
            val player = TvTestSupport.follow(detail, TVMonomaxPlayerActivity::class.java)
            assertTrue(TvTestSupport.runUntil { shadowOf(player).peekNextStartedActivity() != null })
            shadowOf(player).nextStartedActivity
        } finally {
            System.setProperty("app.baseUrl", TvTestSupport.baseUrl)
        }
        assertEquals(TVScreenErrorActivity::class.java.name, screen.component?.className)
        assertTrue(screen.getStringExtra(TVScreenErrorActivity.SCREEN_ERROR_MESSAGE_KEY)!!.contains("$closedPort"))

        // A stream answer without a link (the stub answers a match not yet started with a 403 and its message instead):
        // the live has not started, and nothing plays.
        loadKoinModules(module { factory<GetMatchLiveStreamUseCase> { object : GetMatchLiveStreamUseCase {
            override suspend fun invoke(id: Int) = flowOf(ResultState.Success(PlayerModel(id, FeaturePlayerType.SPORT_LIVE)))
        } } })
        detail.mMatchButton.performClick()
        val player = TvTestSupport.follow(detail, TVMonomaxPlayerActivity::class.java)
        assertTrue(TvTestSupport.runUntil { player.supportFragmentManager.findFragmentByTag("TVMessageDialogFullScreenFragment") != null })
        val dialog = player.supportFragmentManager.findFragmentByTag("TVMessageDialogFullScreenFragment")!!.requireView()
        assertNotNull(TvTestSupport.findText(dialog, player.getString(R.string.live_has_not_started_yet)))
        assertNull(player.player.currentMediaItem)
        // re-created (as on rotation), the player restores the dialog with its text
        val players = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<TVMonomaxPlayerActivity>() }
        val before = players()
        player.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = (players() - before.toSet()).single().supportFragmentManager.fragments.filterIsInstance<TVMessageDialogFullScreenFragment>().first()
        assertNotNull(TvTestSupport.findText(restored.requireView(), player.getString(R.string.live_has_not_started_yet)))
    }
}
