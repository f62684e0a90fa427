package com.misazo.player

import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.livetv.presentation.tv.persenter.LiveTVImageCardView
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Live TV on the TV from the main screen's live TV tab: a channel's card starts the TV player in its live TV mode. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [TvTestSupport.SANDBOX])
class TVLiveTVTabPlayerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Other sandboxes' tests point app.baseUrl at their own stub server; the network layers read it when used.
        System.setProperty("app.baseUrl", TvTestSupport.baseUrl)
        TvTestSupport.startAppKoin(context)
        PlaybackTestSupport.registerAudioDecoder()
        TvTestSupport.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
    }

    @After
    fun tearDown() {
        TvTestSupport.stop()
    }

    @Test
    fun aChannelOfTheLiveTvTabPlays() {
        TvTestSupport.withProfile(context, "live-viewer@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 15)
        val card = { TvTestSupport.views<LiveTVImageCardView>(main.window.decorView).firstOrNull { it.liveHomeChannel?.id == 1 } }
        assertTrue("livetv/home lists the channels", TvTestSupport.runUntil { card() != null })

        card()!!.performClick()
        assertTrue("livetv/channels/1/streams answers", TvTestSupport.runUntil {
            shadowOf(main).peekNextStartedActivity() != null })
        val player = TvTestSupport.follow(main, TVMonomaxPlayerActivity::class.java)

        assertTrue("the channel reaches playing", TvTestSupport.runUntil { player.player.isPlaying })
    }
}
