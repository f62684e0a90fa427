package com.misazo.player

import android.content.Intent
import androidx.media3.ui.PlayerView
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.MBLiveFullScreenPlayerActivity
import com.misazo.data.eventtracker.Event2Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveFullScreenPlayerTest {

    private val tracked = mutableListOf<String>()

    @Before
    fun setUp() {
        PlaybackTestSupport.registerAudioDecoder()
        // Records the calls the screen makes on the app's event tracker.
        val tracker = Proxy.newProxyInstance(Event2Tracker::class.java.classLoader, arrayOf(Event2Tracker::class.java)) { _, method, args ->
            tracked += "${method.name}(${args?.joinToString() ?: ""})"
            null
        } as Event2Tracker
        PlaybackTestSupport.startAppKoin(RuntimeEnvironment.getApplication(), module { single { tracker } })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The short clips' full-screen button starts this screen with the clip's stream URL only (no channel or match id). */
    @Test
    fun clipPlaysFullScreenWithNoWatchEvent() {
        val clip = PlaybackTestSupport.getJson(PlaybackTestSupport.baseUrl + "shortclips").getAsJsonArray("data")[0].asJsonObject
        val intent = Intent(RuntimeEnvironment.getApplication(), MBLiveFullScreenPlayerActivity::class.java)
            .putExtra(MBLiveFullScreenPlayerActivity.kStreamUrl, clip.get("stream_url").asString)

        val screen = Robolectric.buildActivity(MBLiveFullScreenPlayerActivity::class.java, intent).setup().get()
        val player = screen.findViewById<PlayerView>(R.id.mb_live_full_screen_player_view).player!!

        assertTrue("player reaches playing", PlaybackTestSupport.runUntil { player.isPlaying })
        // the watch event is for a live channel or match: with neither id, 10 s in the foreground log nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(emptyList<String>(), tracked)
    }
}
