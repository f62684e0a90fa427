package com.misazo.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.media3.common.PlaybackException
import com.google.gson.Gson
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.ui.TVPlayerActivity
import com.misazo.activity.tv.ui.TVPlayerAudioSubtitleSelectorActivity
import com.misazo.activity.tv.ui.TVPlayerSpeedSelectActivity
import com.misazo.activity.util.ProductElementCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** In a sandbox of its own: the first title it plays stalled after the API tests had run in the shared one. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(instrumentedPackages = ["com.misazo.player.sandbox"])
class TVPlayerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        PlaybackTestSupport.startAppKoin(context)
        PlaybackTestSupport.registerAudioDecoder()
        token = PlaybackTestSupport.signIn(context)
        Config.getInstance(context).playbackSpeed = 1.0f
    }

    /** The player screens this test started. */
    private val started = mutableListOf<ActivityController<TVPlayerActivity>>()

    @After
    fun tearDown() {
        // A player left preparing runs on into the next test, whose player then (seen under load) finds no decoder for
        // the stub's audio and ends at once: at a title's end the related row takes the focus and releases the player.
        started.forEach { it.get().releasePlayer() }
        stopKoin()
    }

    private fun start(intent: Intent) = Robolectric.buildActivity(TVPlayerActivity::class.java, intent).setup().also { started += it }.get()

    /** What the TV detail screen leaves for the player before it starts it (movie 101, free tier). */
    private fun startFromDetail(positionMs: Long): TVPlayerActivity {
        val base = PlaybackTestSupport.baseUrl
        val product = PlaybackTestSupport.getJson(base + "products/101", token).getAsJsonObject("data")
        val meta = PlaybackTestSupport.getJson(base + "products/101/streams", token).getAsJsonObject("data")
        ProductElementCache.productElement = Gson().fromJson(product, ProductElement::class.java)
        ProductElementCache.streamDataString = meta.get("streams").toString()
        ProductElementCache.streamMetaString = meta.toString()
        val intent = Intent(context, TVPlayerActivity::class.java)
            .putExtra("kProductId", 101)
            .putExtra("kEpisodeId", 0)
            .putExtra("kMode", "movie")
            .putExtra("kPlayingTitle", product.get("title").asString)
            .putExtra("kPlaybackPosition", positionMs)
        return start(intent)
    }

    @Test
    fun speedChosenOnTheSpeedScreenActsOnThePlayer() {
        val activity = startFromDetail(positionMs = 0)
        assertTrue(PlaybackTestSupport.runUntil { activity.mPlayer!!.isPlaying })
        // Paused, the one-second title does not reach its end, where the related row would release the player.
        activity.mPlayer!!.pause()

        activity.mPlayerView.findViewById<View>(R.id.tv_player_speed_select_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val speedScreen = Robolectric.buildActivity(TVPlayerSpeedSelectActivity::class.java, request.intent).setup().get()
        val options = speedScreen.findViewById<LinearLayout>(R.id.tv_speed_select_container)
        (options.getChildAt(options.childCount - 1) as Button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(speedScreen).resultCode)

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(1.5f, activity.mPlayer!!.playbackParameters.speed)
    }

    @Test
    fun aDrmSystemErrorRestartsThePlayerASecondOnWhileOtherErrorsAreLeftAlone() {
        val activity = startFromDetail(positionMs = 0)
        assertTrue(PlaybackTestSupport.runUntil { activity.mPlayer!!.isPlaying })
        val first = activity.mPlayer!!
        first.pause()
        first.seekTo(0)

        activity.onPlayerError(PlaybackException("http", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS))
        assertSame(first, activity.mPlayer)
        activity.onPlayerError(PlaybackException("drm", null, PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR))
        assertTrue("a new player", activity.mPlayer !== first)
        assertEquals(1000L, activity.mPlayBackPosition)
        assertEquals(1, activity.mSourceErrorCount)

        // After sixteen tries the player stays as it is and says the source is missing.
        activity.mSourceErrorCount = 16
        val last = activity.mPlayer
        activity.onPlayerError(PlaybackException("drm", null, PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR))
        assertSame(last, activity.mPlayer)
        assertEquals(context.getString(R.string.playback_error_source_missing), ShadowToast.getTextOfLatestToast())
    }

    /** What the TV detail screen leaves for the player of series 201 before it starts its first episode. */
    private fun startSeries(): TVPlayerActivity {
        val base = PlaybackTestSupport.baseUrl
        val product = PlaybackTestSupport.getJson(base + "products/201", token).getAsJsonObject("data")
        val meta = PlaybackTestSupport.getJson(base + "products/201/streams", token).getAsJsonObject("data")
        // The detail screen hands over its episode list with each episode's streams.
        val streamsById = meta.getAsJsonArray("episodes").associate { it.asJsonObject.get("id").asInt to it.asJsonObject.get("streams") }
        val episodes = product.getAsJsonArray("episodes").onEach { it.asJsonObject.add("streams", streamsById[it.asJsonObject.get("id").asInt]) }
        TVPlayerActivity.episodeElementListJsonString = episodes.toString()
        ProductElementCache.productElement = Gson().fromJson(product, ProductElement::class.java)
        ProductElementCache.streamDataString = streamsById[2011].toString()
        ProductElementCache.streamMetaString = meta.toString()
        val intent = Intent(context, TVPlayerActivity::class.java)
            .putExtra("kProductId", 201)
            .putExtra("kEpisodeId", 2011)
            .putExtra("kPlayingTitle", "Low Tide")
        return start(intent)
    }

    @Test
    fun seriesGoesOnWithTheNextEpisodeWhenOneEnds() {
        // Episode 1 was left at 10 minutes (before this start, which begins it from its start).
        PlaybackTestSupport.postJson(PlaybackTestSupport.baseUrl + "products/201/2011/watch", "{\"pos\":600,\"len\":2700}", token)
        val activity = startSeries()

        assertTrue("episode 2 plays after episode 1",
            PlaybackTestSupport.runUntil { activity.mEpisodeId == 2012 && activity.mPlayer?.isPlaying == true })
        assertEquals("The Net", activity.mPlayingTitle)
        // Episode 1's end is reported under its own id (not under episode 2's).
        fun saved(episode: Int) = PlaybackTestSupport.getJson(PlaybackTestSupport.baseUrl + "products/201", token).getAsJsonObject("data")
            .getAsJsonArray("episodes").map { it.asJsonObject }.first { it.get("id").asInt == episode }.getAsJsonObject("progress")
        assertTrue("episode 1's progress reported", PlaybackTestSupport.runUntil { saved(2011).get("second").asInt != 600 })
    }

    @Test
    fun theNextEpisodeButtonGoesOnToLockedEpisodesWithoutAStreamAndIsHiddenAtTheLast() {
        // Episodes 3 and 4 of series 201 are fast track: the server gives a viewer who has not bought them no streams.
        val activity = startSeries()
        val next = activity.mPlayerView.findViewById<View>(R.id.tv_player_next_episode_button)
        next.performClick()
        next.performClick()

        assertEquals(2013, activity.mEpisodeId)
        assertNull("nothing to play", activity.mPlayer)
        assertEquals(context.getString(R.string.mb_player_no_stream_to_play), ShadowToast.getTextOfLatestToast())
        next.performClick()
        assertEquals(2014, activity.mEpisodeId)
        assertEquals(View.GONE, next.visibility)
        next.performClick()
        assertEquals("none after the last", 2014, activity.mEpisodeId)
    }

    @Test
    fun nextEpisodeButtonStartsTheNextEpisodeFromItsStartNotFromThePreviousPosition() {
        val activity = startSeries()
        assertTrue(PlaybackTestSupport.runUntil { activity.mPlayer?.isPlaying == true && activity.mPlayer!!.currentPosition > 0 })

        activity.mPlayerView.findViewById<View>(R.id.tv_player_next_episode_button).performClick()

        assertEquals(2012, activity.mEpisodeId)
        assertEquals(0L, activity.mPlayBackPosition)
    }

    @Test
    fun aDrmSystemErrorThatWouldRestartPastTheEpisodesEndPlaysTheNextEpisode() {
        val activity = startSeries()
        assertTrue(PlaybackTestSupport.runUntil { activity.mPlayer?.isPlaying == true })
        activity.mPlayer!!.pause()
        // Half a second into the stub's one-second episode: a second on is past its end.
        activity.mPlayer!!.seekTo(500)

        activity.onPlayerError(PlaybackException("drm", null, PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR))

        assertEquals(2012, activity.mEpisodeId)
        assertEquals(0L, activity.mPlayBackPosition)
    }

    @Test
    fun audioLanguageChosenOnTheAudioSubtitleScreenActsOnThePlayer() {
        Config.getInstance(context).autoAudio = "th"
        val activity = startFromDetail(positionMs = 0)
        assertTrue(PlaybackTestSupport.runUntil { activity.mPlayer!!.isPlaying })
        // Paused, the one-second title does not reach its end, where the related row would release the player.
        activity.mPlayer!!.pause()

        // The stub's streams list their audios (th, en), so the language button opens the audio and subtitle screen.
        activity.mPlayerView.findViewById<View>(R.id.tv_player_language_select_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TVPlayerAudioSubtitleSelectorActivity::class.java.name, request.intent.component?.className)
        val screen = Robolectric.buildActivity(TVPlayerAudioSubtitleSelectorActivity::class.java, request.intent).setup().get()
        val options = screen.findViewById<LinearLayout>(R.id.tv_auto_language_select_container)
        // Children: the Audio heading, then one button per audio (th, en).
        (options.getChildAt(2) as Button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("en"), activity.mPlayer!!.trackSelectionParameters.preferredAudioLanguages)
    }

    @Test
    fun streamChoiceFollowsTheSavedLanguageAndPrefersHls() {
        val media = PlaybackTestSupport.baseUrl.substringBefore("api/") + "media/"
        fun group(key: String) = """{"th":[{"link":"${media}$key-th/index.m3u8","drm_url":"${media}$key-th/licence"}],"soundtrack":[{"link":"${media}$key-sound/index.m3u8"}]}"""
        ProductElementCache.productElement = null
        ProductElementCache.streamMetaString = null
        ProductElementCache.streamDataString = """{"hls":${group("hls")},"dash":${group("dash")}}"""
        val intent = Intent(context, TVPlayerActivity::class.java).putExtra("kProductId", 101)

        Config.getInstance(context).currentLanguage = "soundtrack"
        var activity = start(intent)
        assertEquals("${media}hls-sound/index.m3u8", activity.mPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        Config.getInstance(context).currentLanguage = "th"
        activity = start(intent)
        val item = activity.mPlayer!!.currentMediaItem!!.localConfiguration!!
        assertEquals("${media}hls-th/index.m3u8", item.uri.toString())
        // The stream's licence URL is the Widevine licence server's.
        assertEquals("${media}hls-th/licence", item.drmConfiguration!!.licenseUri.toString())
        assertEquals(androidx.media3.common.C.WIDEVINE_UUID, item.drmConfiguration!!.scheme)
    }
}
