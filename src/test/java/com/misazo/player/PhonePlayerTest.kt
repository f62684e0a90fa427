package com.misazo.player

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.facebook.FacebookSdk
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerAudioSubtitleSelectActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerBitrateSelectActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerEpisodeSelectActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerLanguageSelectActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerSpeedSelectActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerUpgradePackageActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The phone player (legacy MBPlayerActivity) started from the title's detail page, and its option screens. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [MobileTestSupport.SANDBOX])
class PhonePlayerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    private lateinit var email: String
    private var startedPlayer: MBPlayerActivity? = null
    private lateinit var detailPage: ActivityController<MBProductDetailActivity>
    private lateinit var playerPage: ActivityController<MBPlayerActivity>

    @Before
    fun setUp() {
        // Other sandboxes' tests point app.baseUrl at their own stub server; the network layers read it when used.
        System.setProperty("app.baseUrl", MobileTestSupport.baseUrl)
        BrowseTestSupport.start(context)
        // What the app's start (MonoMaxApp, not in the manifest yet) does before any screen: the detail page logs to Facebook.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("stub")
            FacebookSdk.setClientToken("stub")
            FacebookSdk.sdkInitialize(context)
        }
        PlaybackTestSupport.registerAudioDecoder()
        token = newViewer()
        com.misazo.activity.Config.getInstance(context).apply { playbackSpeed = 1.0f; currentLanguage = "th"; playbackMaxHeight = Int.MAX_VALUE }
    }

    @After
    fun tearDown() {
        // A player left preparing runs on into the next test, whose player then (seen under load) finds no decoder for
        // the stub's audio and ends before it is seen playing.
        startedPlayer?.releasePlayer()
        MobileTestSupport.stop()
    }

    /**
     * Signs a viewer of its own in: what one test watches (the player reports progress) would otherwise make the
     * next test's detail page resume the seed viewer at the end of the stub's one-second stream.
     */
    private fun newViewer(): String {
        email = "phone-player-${System.nanoTime()}@example.com"
        val ref = MobileTestSupport.post("signup/email", "{\"email\":\"$email\",\"password\":\"Secret123\"}").get("ref").asString
        MobileTestSupport.post("signup/email2_verify", "{\"ref\":\"$ref\",\"code\":\"${MobileTestSupport.server.lastOtp(email)}\"}")
        return MobileTestSupport.signIn(context, email)
    }

    /**
     * Opens the detail page of [productId] (movie 101 unless said; or the [page] the feed asked for), presses Play and returns the player it starts
     * ([startedOnly]: only created and started, before the stub's one-second media can have played on).
     */
    private fun playFromDetail(productId: Int = 101, startedOnly: Boolean = false,
                               page: Intent = Intent(context, MBProductDetailActivity::class.java).putExtra(MBProductDetailActivity.kProductID, productId)): MBPlayerActivity {
        detailPage = Robolectric.buildActivity(MBProductDetailActivity::class.java, page).setup()
        val detail = detailPage.get()
        val play = detail.findViewById<Button>(R.id.mb_product_detail_play_button)
        assertTrue("play button shown", MobileTestSupport.runUntil { play.visibility == View.VISIBLE && play.hasOnClickListeners() })
        play.performClick()
        val started = MobileTestSupport.nextScreen(detail)
        assertEquals(MBPlayerActivity::class.java.name, started.component?.className)
        playerPage = Robolectric.buildActivity(MBPlayerActivity::class.java, started).let { if (startedOnly) it.create().start() else it.setup() }
        return playerPage.get().also { startedPlayer = it }
    }

    /** Opens the player's episode picker, taps the episode [title] (the [position]th) and hands the picker's answer to the player. */
    private fun pickEpisode(player: MBPlayerActivity, position: Int, title: String) {
        player.mPlayerView.findViewById<View>(R.id.mb_player_episode_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MBPlayerEpisodeSelectActivity::class.java, request.intent).setup().get()
        // The episodes lie side by side, several on the screen at once.
        val episodes = picker.findViewById<RecyclerView>(R.id.mb_player_episode_select_recycler_view)
        assertTrue(MobileTestSupport.runUntil { episodes.adapter != null && episodes.childCount > 1 })
        episodes.scrollToPosition(position)
        assertTrue(BrowseTestSupport.waitForText(picker, title))
        // Listing the episodes still to come formats their dates, which reloads the saved session: it signs out (README).
        MobileTestSupport.signIn(context, email)
        var row: View = BrowseTestSupport.find(picker, title)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        // An episode's saved progress shows as a bar.
        val progress = row.findViewById<ProgressBar>(R.id.cell_mb_episode_progress_bar)
        assertTrue(progress.visibility != View.VISIBLE || !progress.isIndeterminate)
        row.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    @Test
    fun titleFromItsDetailPagePlays() {
        // As the viewer goes: the main screen's first Top Picks poster (movie 101) opens its page, whose Play starts the player.
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val player = playFromDetail(page = BrowseTestSupport.openFromFeed(main, "Top Picks", user = email))

        assertTrue("player reaches playing", MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })
        // HLS before DASH: products/101/streams' HLS link.
        assertTrue("products/101/streams' HLS link", player.mPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/product-101/index.m3u8"))
    }

    @Test
    fun speedChosenOnTheSpeedScreenActsOnThePlayer() {
        val player = playFromDetail()
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })

        player.mPlayerView.findViewById<View>(R.id.mb_player_playback_speed_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val speedScreen = Robolectric.buildActivity(MBPlayerSpeedSelectActivity::class.java, request.intent).setup().get()
        assertTrue(BrowseTestSupport.waitForText(speedScreen, "1.50"))
        // The row (the text's cell) takes the tap.
        (BrowseTestSupport.find(speedScreen, "1.50")!!.parent as View).performClick()
        speedScreen.findViewById<View>(R.id.mb_player_speed_select_apply_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(speedScreen).resultCode)

        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(1.5f, player.mPlayer!!.playbackParameters.speed)
    }

    @Test
    fun seriesGoesOnWithTheNextEpisodeWhenOneEnds() {
        // Series 201 starts at its first episode (nothing watched yet); each stub episode lasts about a second.
        val player = playFromDetail(201)
        assertEquals(2011, player.mEpisodeID)
        // The detail page's coming episodes' rows reload the session (README): the viewer signs in again.
        BrowseTestSupport.episodesDrawn(detailPage.get(), 4, email)

        assertTrue("episode 2 plays after episode 1", MobileTestSupport.runUntil { player.mEpisodeID == 2012 && player.mPlayer?.isPlaying == true })
        // Episode 1's progress is saved under its own id (not under episode 2's, which the picker resumes from).
        fun saved(episode: Int) = MobileTestSupport.get("products/201", token).getAsJsonObject("data").getAsJsonArray("episodes")
            .map { it.asJsonObject }.first { it.get("id").asInt == episode }.get("progress")
        assertTrue("episode 1's progress saved", MobileTestSupport.runUntil { saved(2011)?.isJsonObject == true })
    }

    @Test
    fun nextEpisodeButtonStartsTheNextEpisodeFromItsStart() {
        val player = playFromDetail(201)
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true && player.mPlayer!!.currentPosition > 0 })

        player.mPlayerView.findViewById<View>(R.id.mb_player_next_episode_button).performClick()

        assertEquals(2012, player.mEpisodeID)
        assertEquals(0L, player.mPlayBackPosition)
    }

    @Test
    fun episodeChosenInThePickerStartsAtItsOwnSavedProgressNotAtThePreviousEpisodesPosition() {
        val player = playFromDetail(201)
        assertEquals(2011, player.mEpisodeID)
        // The detail page's coming episodes' rows reload the session (README): the viewer signs in again.
        BrowseTestSupport.episodesDrawn(detailPage.get(), 4, email)
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })
        player.mPlayer!!.pause()
        // Episode 2 was left at 10 minutes (saved only now: the detail page would have resumed it).
        MobileTestSupport.post("products/201/2012/watch", "{\"pos\":600,\"len\":2640}", token)

        pickEpisode(player, 1, "The Net")
        assertEquals(2012, player.mEpisodeID)
        assertEquals(600_000L, player.mPlayBackPosition)
    }

    @Test
    fun buyableFastTrackEpisodeChosenInThePickerIsOfferedOnTheDetailPage() {
        // From the player: a member with a store-paid package picks episode 3 (fast track, buyable).
        StubServer.markPurchasePaid("paid-$email")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"paid-$email\"}", token)
        val player = playFromDetail(201)
        // The detail page's coming episodes' rows reload the session (README): the viewer signs in again.
        BrowseTestSupport.episodesDrawn(detailPage.get(), 4, email)
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })
        player.mPlayer!!.pause()

        pickEpisode(player, 2, "Storm Warning")
        // The player's overlay offers the episode's options; the viewer picks the 30 days' pass.
        assertTrue("overlay shown", MobileTestSupport.runUntil { player.findViewById<View>(R.id.mb_player_fasttrack_overlay_view).isShown })
        player.findViewById<View>(R.id.mb_player_fasttrack_overlay_buy_30_days_button).performClick()
        assertTrue("player closes", player.isFinishing)
        detailPage.pause().resume()

        // The detail page offers the episode's fast-track options, the pass chosen (buying goes to Play Billing, which never connects here).
        assertTrue("option sheet shown", BrowseTestSupport.runSignedIn(context, email) { ShadowDialog.getLatestDialog() is BottomSheetDialog })
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(MobileTestSupport.findText(sheet, "Episode 3"))
        assertTrue(sheet.findViewById<View>(R.id.layout_detail_fast_track_option_unlimited_box).isSelected)
        MBProductDetailActivity.deferedFastTrackPreSelectIndex = 0 // the choice outlives the page, as in the app
    }

    @Test
    fun movieWithSavedProgressResumesWhereTheViewerLeftOff() {
        // Movie 105 was left a second into its 80 minutes (the stub's media lasts about a second: a player told to start
        // past its end starts it from its beginning).
        MobileTestSupport.post("products/105/0/watch", "{\"pos\":1,\"len\":4800}", token)

        val player = playFromDetail(105, startedOnly = true)

        assertEquals(1000L, player.mPlayBackPosition)
        assertEquals("the player seeks there", 1000L, player.mPlayer!!.currentPosition)
    }

    @Test
    fun aRemoteErrorRestartsThePlayerFiveSecondsOnUntilItGivesUp() {
        val player = playFromDetail()
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })
        val first = player.mPlayer!!
        first.pause()
        val position = first.currentPosition

        player.onPlayerError(PlaybackException("remote", null, PlaybackException.ERROR_CODE_REMOTE_ERROR))
        assertTrue("a new player", player.mPlayer !== first)
        assertEquals(position + 5000, player.mPlayBackPosition)

        // After sixteen tries the player stays as it is and says the source is missing.
        player.mSourceErrorCount = 16
        val last = player.mPlayer
        player.onPlayerError(PlaybackException("remote", null, PlaybackException.ERROR_CODE_REMOTE_ERROR))
        assertSame(last, player.mPlayer)
        assertEquals(context.getString(R.string.playback_error_source_missing), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLicenceRefusedWith403ClosesThePlayerWithTheServersMessageAndClearsTheDrmSession() {
        // A member with a store-paid package plays a licensed movie (102).
        StubServer.markPurchasePaid("licence-$email")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"premium_monthly\",\"purchase_token\":\"licence-$email\"}", token)
        val player = playFromDetail(102)
        val licence = player.mPlayer!!.currentMediaItem!!.localConfiguration!!.drmConfiguration!!.licenseUri.toString()
        fun licenceAnswer() = (URL(licence).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(ByteArray(1)) }
            responseCode
        }
        assertEquals(200, licenceAnswer())

        player.onPlayerError(PlaybackTestSupport.licenceRefused(401, "Unauthorized"))
        assertFalse(player.isFinishing)
        player.onPlayerError(PlaybackTestSupport.licenceRefused(403, "License denied. Concurrency limit exceeded."))
        assertTrue(player.isFinishing)
        assertEquals("License denied. Concurrency limit exceeded.", ShadowToast.getTextOfLatestToast())

        // Closed, the player tells the server (player/closed, for this viewer) and has it clear the title's DRM sessions
        // (drm/delete_dn_session).
        playerPage.pause().stop().destroy()
        assertTrue(MobileTestSupport.runUntil { licenceAnswer() == 403 })
        assertTrue(MobileTestSupport.runUntil { email in MobileTestSupport.server.closedPlayers() })
    }

    @Test
    fun audioAndSubtitleChosenOnTheirScreenActOnThePlayer() {
        com.misazo.activity.Config.getInstance(context).apply { autoAudio = "th"; autoSubtitle = null }
        val player = playFromDetail()
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })

        // The stub's streams list their audios and subtitles (th, en), so the language button opens this screen.
        player.mPlayerView.findViewById<View>(R.id.mb_player_language_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        assertEquals(MBPlayerAudioSubtitleSelectActivity::class.java.name, request.intent.component?.className)
        val screen = Robolectric.buildActivity(MBPlayerAudioSubtitleSelectActivity::class.java, request.intent).setup().get()
        // Cells: audios th, en; subtitles Off, th, en.
        screen.findViewById<LinearLayout>(R.id.mb_player_audio_subtitle_audio_layout).getChildAt(1).performClick()
        val subtitles = screen.findViewById<LinearLayout>(R.id.mb_player_audio_subtitle_subtitle_layout)
        subtitles.getChildAt(1).performClick()
        assertEquals("only the tapped subtitle is checked", listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE),
            (0..2).map { (subtitles.getChildAt(it) as ViewGroup).getChildAt(0).visibility })
        screen.findViewById<View>(R.id.mb_player_audio_subtitle_apply_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("en"), player.mPlayer!!.trackSelectionParameters.preferredAudioLanguages)
        assertEquals(listOf("th"), player.mPlayer!!.trackSelectionParameters.preferredTextLanguages)
    }

    @Test
    fun languageChosenForAStreamWithoutTrackListsPlaysThatLanguagesStream() {
        val player = playFromDetail(105)
        // The saved language (Thai) picks the Thai stream first.
        assertTrue(player.mPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/product-105-th/index.m3u8"))

        player.mPlayerView.findViewById<View>(R.id.mb_player_language_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(MBPlayerLanguageSelectActivity::class.java, request.intent).setup().get()
        screen.findViewById<View>(R.id.mb_player_language_select_soundtrack_button).performClick()
        screen.findViewById<View>(R.id.mb_player_language_select_apply_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(player.mPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/product-105-soundtrack/index.m3u8"))
    }

    @Test
    fun qualityChosenOnTheQualityScreenCapsTheVideoHeight() {
        val player = playFromDetail()
        assertTrue(MobileTestSupport.runUntil { player.mPlayer!!.currentTracks.groups.any { it.type == C.TRACK_TYPE_VIDEO } })

        player.mPlayerView.findViewById<View>(R.id.mb_player_bitrate_select_button).performClick()
        val request = shadowOf(player).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(MBPlayerBitrateSelectActivity::class.java, request.intent).setup().get()
        assertTrue(BrowseTestSupport.waitForText(screen, "720"))
        BrowseTestSupport.tap(screen, "720")
        screen.findViewById<View>(R.id.mb_player_bitrate_select_apply_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(720, player.mPlayer!!.trackSelectionParameters.maxVideoHeight)
    }

    @Test
    fun starterMemberIsOfferedAnUpgradeWhenATitleEnds() {
        // A member of the starter tier (a store-paid starter package) watches a free movie to its end.
        StubServer.markPurchasePaid("starter-$email")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"starter_monthly\",\"purchase_token\":\"starter-$email\"}", token)
        val player = playFromDetail()

        val upgrade = MobileTestSupport.follow(player, MBPlayerUpgradePackageActivity::class.java)
        assertTrue("the player closes", player.isFinishing)
        assertEquals(player.mProductElement!!.poster, upgrade.intent.getStringExtra(MBPlayerUpgradePackageActivity.thumbnailEpisode))
        // With the title's poster in, the lock and the upgrade button still show.
        assertTrue(MobileTestSupport.runUntil { upgrade.findViewById<ImageView>(R.id.thumbnailImageView).drawable != null })
        assertTrue(listOf(R.id.lockImageView, R.id.upgradePackageButton).all { upgrade.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        upgrade.findViewById<View>(R.id.upgradePackageButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).resultCode)
    }

    @Test
    fun savedSpeedQualityAndLanguagesApplyWhenThePlayerStarts() {
        com.misazo.activity.Config.getInstance(context).apply { playbackSpeed = 1.25f; playbackMaxHeight = 480; autoAudio = "en"; autoSubtitle = "th" }

        val player = playFromDetail()

        assertEquals(1.25f, player.mPlayer!!.playbackParameters.speed)
        val chosen = player.mPlayer!!.trackSelectionParameters
        assertEquals(480, chosen.maxVideoHeight)
        assertEquals(listOf("en"), chosen.preferredAudioLanguages)
        assertEquals(listOf("th"), chosen.preferredTextLanguages)
    }

    @Test
    fun thePlayButtonResumesTheServersProgressUnlessItIsWithinTheEndMargin() {
        fun startsAt(productId: Int, watchedEpisode: Int, watched: String, episode: Int, positionMs: Long) {
            token = newViewer()
            MobileTestSupport.post("products/$productId/$watchedEpisode/watch", watched, token)
            val player = playFromDetail(productId)
            assertEquals(episode, player.mEpisodeID)
            assertEquals(positionMs, player.mPlayBackPosition)
            player.releasePlayer()
        }
        // Movie 105 watched to 96% of its 80 minutes (95% counts as its end) starts again.
        startsAt(105, 0, "{\"pos\":4600,\"len\":4800}", 0, 0)
        // Series 201: episode 2 left a second in resumes there; episode 1 watched into its end credits (its last two
        // minutes) goes on with episode 2 from its start.
        startsAt(201, 2012, "{\"pos\":1,\"len\":2640}", 2012, 1000)
        startsAt(201, 2011, "{\"pos\":2650,\"len\":2700}", 2012, 0)
    }

    @Test
    fun theNextEpisodeButtonGoesOnToLockedEpisodesWithoutAStreamAndIsHiddenAtTheLast() {
        // Episodes 3 and 4 of series 201 are fast track: the server gives a viewer who has not bought them no streams.
        val player = playFromDetail(201)
        val next = player.mPlayerView.findViewById<View>(R.id.mb_player_next_episode_button)
        next.performClick()
        next.performClick()

        assertEquals(2013, player.mEpisodeID)
        assertNull("nothing to play", player.mPlayer)
        assertEquals(context.getString(R.string.mb_player_no_stream_to_play), ShadowToast.getTextOfLatestToast())
        next.performClick()
        assertEquals(2014, player.mEpisodeID)
        assertEquals(View.GONE, next.visibility)
        next.performClick()
        assertEquals("none after the last", 2014, player.mEpisodeID)
    }

    @Test
    fun aMoviesEndShowsTheRelatedTitlesView() {
        val player = playFromDetail()

        assertTrue("the related view at the end", MobileTestSupport.runUntil {
            player.isRecommendMode && player.findViewById<View>(R.id.mb_player_recommend_layout).visibility == View.VISIBLE })
        assertFalse(player.isFinishing)
    }

    @Test
    fun theWatchProgressIsReportedEveryThirtySeconds() {
        val player = playFromDetail()
        assertTrue(MobileTestSupport.runUntil { player.mPlayer?.isPlaying == true })
        player.mPlayer!!.pause()
        // a marker the next report overwrites
        MobileTestSupport.post("products/101/0/watch", "{\"pos\":999,\"len\":5400}", token)
        fun saved() = MobileTestSupport.get("products/101", token).getAsJsonObject("data").getAsJsonObject("progress")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        assertTrue("products/101/0/watch reported", MobileTestSupport.runUntil { saved().get("second").asInt != 999 })
    }
}
