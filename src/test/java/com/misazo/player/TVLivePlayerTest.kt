package com.misazo.player

import android.content.Intent
import androidx.media3.ui.PlayerView
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVLivePlayerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TVLivePlayerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PlaybackTestSupport.startAppKoin(context)
        PlaybackTestSupport.registerAudioDecoder()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun channelFromTheLiveTvHomePlays() {
        // What the TV live TV screen hands over for a channel of livetv/home: its HLS link and its id.
        val channel = PlaybackTestSupport.getJson(PlaybackTestSupport.baseUrl + "livetv/home")
            .getAsJsonObject("data").getAsJsonArray("channels")[1].asJsonObject
        val intent = Intent(context, TVLivePlayerActivity::class.java)
            .putExtra(TVLivePlayerActivity.kStreamUrl,
                channel.getAsJsonObject("streams").getAsJsonObject("hls").getAsJsonObject("default").get("link").asString)
            .putExtra(TVLivePlayerActivity.kStreamID, channel.get("id").asInt)

        val activity = Robolectric.buildActivity(TVLivePlayerActivity::class.java, intent).setup().get()
        val player = activity.findViewById<PlayerView>(R.id.tv_live_player_view).player!!

        assertTrue("player reaches playing", PlaybackTestSupport.runUntil { player.isPlaying })
    }
}
