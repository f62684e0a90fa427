package com.misazo.activity.tv

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVPlaybackSpecActivity
import com.misazo.activity.tv.ui.TVPrivateStreamActivity
import com.misazo.player.PlaybackTestSupport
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
import org.robolectric.annotation.Config as RoboConfig

/** On TV: the D-pad code on the playback-spec page (from the settings tab) opens the private stream screen, which plays a typed stream URL. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television-xhdpi", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVPrivateStreamTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() {
        Config.getInstanceRef().adminTestMode = false
        TvTestSupport.stop()
    }

    private fun press(screen: TVPlaybackSpecActivity, keys: List<Int>) =
        keys.forEach { screen.onKeyUp(it, KeyEvent(KeyEvent.ACTION_UP, it)) }

    @Test
    fun theCodeOpensThePrivateStreamScreenWhichPlaysATypedUrl() {
        PlaybackTestSupport.registerAudioDecoder()
        TvTestSupport.specDevice()
        // The settings tab's playback spec button opens the page.
        TvTestSupport.withProfile(context, "private-tv@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, "private-tv@example.com").findViewById<View>(R.id.tv_setting_playback_button).performClick()
        val spec = TvTestSupport.follow(main, TVPlaybackSpecActivity::class.java)
        val (up, right, down, left) = listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)
        // A wrong key part way through starts the code again.
        press(spec, listOf(up, up, down, left))
        assertNull(shadowOf(spec).nextStartedActivity)
        press(spec, listOf(up, up, down, down, left, right, left, right))
        assertTrue(Config.getInstanceRef().adminTestMode)

        val screen = TvTestSupport.follow(spec, TVPrivateStreamActivity::class.java)
        val url = TvTestSupport.server.rootUrl() + "media/private/index.m3u8"
        screen.findViewById<EditText>(R.id.tv_private_stream_url_edit_text).setText(url)
        screen.findViewById<View>(R.id.tv_private_play_button).performClick()
        val player = screen.findViewById<PlayerView>(R.id.tv_private_player_view).player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue("the typed stream plays", TvTestSupport.runUntil { player.playbackState == Player.STATE_READY })
    }
}
