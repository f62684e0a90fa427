package com.misazo.player

import android.graphics.Rect
import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.livetv.presentation.tv.persenter.LiveTVImageCardView
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.activity.TestMonoMaxApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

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
        TestMonoMaxApp.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
    }

    /** The players this test started: a player left running would go on into the next test. */
    private val players = mutableListOf<TVMonomaxPlayerActivity>()

    @After
    fun tearDown() {
        players.forEach { it.player.release() }
        TvTestSupport.stop()
    }

    /** The main screen of the last [playChannel]. */
    private lateinit var main: TVMainTabsActivity

    /** Channel [id]'s card on the live TV tab, clicked: the player it starts. */
    private fun playChannel(id: Int): TVMonomaxPlayerActivity {
        main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 15)
        val card = { TvTestSupport.views<LiveTVImageCardView>(main.window.decorView).firstOrNull { it.liveHomeChannel?.id == id } }
        assertTrue("livetv/home lists the channels", TvTestSupport.runUntil { card() != null })

        card()!!.performClick()
        assertTrue("livetv/channels/$id/streams answers", TvTestSupport.runUntil {
            shadowOf(main).peekNextStartedActivity() != null })
        return TvTestSupport.follow(main, TVMonomaxPlayerActivity::class.java).also { players.add(it) }
    }

    @Test
    fun aChannelOfTheLiveTvTabPlays() {
        TvTestSupport.withProfile(context, "live-viewer@example.com")
        val player = playChannel(1)
        // The sport channel, which the viewer's tier may not watch, shows its crown on its card.
        val locked = TvTestSupport.views<LiveTVImageCardView>(main.window.decorView).first { it.liveHomeChannel?.id == 3 }
        assertTrue(TvTestSupport.runUntil { locked.crownImageView.drawable != null && locked.crownImageView.getGlobalVisibleRect(Rect()) })

        assertTrue("the channel reaches playing", TvTestSupport.runUntil { player.player.isPlaying })
        // A free channel has no licence: its HLS stream plays.
        assertNull(player.player.currentMediaItem!!.localConfiguration!!.drmConfiguration)
    }

    @Test
    fun aChannelWithALicencePlaysItsDashStreamWithTheLicenceUrlAndToken() {
        // The sport channel (3) needs the sport package.
        TvTestSupport.withProfile(context, "live-sport@example.com")
        StubServer.markPurchasePaid("live-sport")
        TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"sports_monthly\",\"purchase_token\":\"live-sport\"}",
            com.misazo.activity.Config.getInstance(context).accessToken)
        val player = playChannel(3)

        val item = player.player.currentMediaItem!!.localConfiguration!!
        assertTrue(item.uri.toString().endsWith("/channel-3/manifest.mpd"))
        val licence = item.drmConfiguration!!
        assertTrue(licence.licenseUri.toString().startsWith(TvTestSupport.baseUrl.substringBefore("api/") + "drm/license?token="))
        assertEquals(licence.licenseUri!!.getQueryParameter("token"), licence.licenseRequestHeaders["X-AxDRM-Message"])
        assertTrue("the channel reaches playing", TvTestSupport.runUntil { player.player.isPlaying })
    }
}
