package com.misazo.player

import com.misazo.activity.tv.TvTestSupport
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sport on the TV: the live match from its detail page, in the TV sport player. */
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
        TvTestSupport.injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
    }

    @After
    fun tearDown() {
        TvTestSupport.stop()
    }

    @Test
    fun liveMatchFromItsDetailPagePlays() {
        // The match needs the sport package, which a new viewer gets with a code.
        val token = TvTestSupport.newAccount(context, "sport-fan@example.com")
        TvTestSupport.post("code/redeem", "{\"code\":\"SPORTS-7\"}", token)

        val player = TvTestSupport.watchLiveMatch(context, token)

        assertTrue("live match reaches playing", TvTestSupport.runUntil { player.player.isPlaying })
    }

    @Test
    fun liveMatchWithoutTheSportPackageShowsTheServersMessageInsteadOfPlaying() {
        val player = TvTestSupport.watchLiveMatch(context, TvTestSupport.newAccount(context, "no-sport@example.com"))

        assertTrue(TvTestSupport.runUntil { player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment") != null })
        val dialog = player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment")!!.requireView()
        assertTrue(TvTestSupport.findText(dialog, "A SPORTS package is needed to watch this") != null)
        assertTrue(!player.player.isPlaying && player.player.currentMediaItem == null)
    }
}
