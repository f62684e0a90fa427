package com.misazo.player

import android.content.Context
import android.content.Intent
import com.misazo.activity.tv.TvTestSupport
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchNextActivity
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/** Sport on the TV: the live match from its detail page, in the TV sport player, and at its end the next matches (24). */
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
        injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
    }

    /**
     * [holder] (a Kotlin object) keeps what it injected from the first Koin of this sandbox; a new process
     * injects it afresh from its own Koin, which is what this does for [property].
     */
    private fun injectAfresh(holder: Any, property: String, type: KClass<*>) {
        val lazy = holder.javaClass.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(holder)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { GlobalContext.get().get<Any>(type) })
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    /**
     * The player's network layer reads the access token from the "!!Config" preferences, where the app's
     * session saves it on a device; here the session's preference names are hidden strings that stay
     * undecoded, so the test puts the token there as the session would.
     */
    private fun useSession(token: String) {
        context.getSharedPreferences("!!Config", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
    }

    @After
    fun tearDown() {
        TvTestSupport.stop()
    }

    /** Opens match 501 (on now) from its detail page, as [token]'s viewer, and returns the player it starts. */
    private fun watchLiveMatch(token: String): TVMonomaxPlayerActivity {
        useSession(token)
        val intent = Intent(context, TVSportEPLMatchDetailActivity::class.java).putExtra(TVSportEPLMatchDetailActivity.kMatchID, 501)
        val detail = Robolectric.buildActivity(TVSportEPLMatchDetailActivity::class.java, intent).setup().get()
        assertTrue(TvTestSupport.runUntil { detail.mMatchButton.hasOnClickListeners() })
        detail.mMatchButton.performClick()
        return TvTestSupport.follow(detail, TVMonomaxPlayerActivity::class.java)
    }

    @Test
    fun liveMatchFromItsDetailPagePlays() {
        // The match needs the sport package, which a new viewer gets with a code.
        val token = TvTestSupport.newAccount(context, "sport-fan@example.com")
        TvTestSupport.post("code/redeem", "{\"code\":\"SPORTS-7\"}", token)

        val player = watchLiveMatch(token)

        assertTrue("live match reaches playing", TvTestSupport.runUntil { player.player.isPlaying })

        // The stub's live stream ends after a second: the player hands over to the next matches (job 24).
        assertTrue("the live end opens the next matches", TvTestSupport.runUntil { shadowOf(player).peekNextStartedActivity() != null })
        val next = TvTestSupport.follow(player, TVSportEPLMatchNextActivity::class.java)
        val row = next.findViewById<RecyclerView>(R.id.tv_vertical_grid_view)
        assertTrue("sports/matches/next fills the row", TvTestSupport.runUntil { row.adapter?.itemCount == 1 })
        row.getChildAt(0).performClick()
        assertEquals(502, TvTestSupport.follow(next, TVSportEPLMatchDetailActivity::class.java).intent.getIntExtra(TVSportEPLMatchDetailActivity.kMatchID, 0))
    }

    @Test
    fun liveMatchWithoutTheSportPackageShowsTheServersMessageInsteadOfPlaying() {
        val player = watchLiveMatch(TvTestSupport.newAccount(context, "no-sport@example.com"))

        assertTrue(TvTestSupport.runUntil { player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment") != null })
        val dialog = player.supportFragmentManager.findFragmentByTag("TVMessageDialogFragment")!!.requireView()
        assertTrue(TvTestSupport.findText(dialog, "A SPORTS package is needed to watch this") != null)
        assertTrue(!player.player.isPlaying && player.player.currentMediaItem == null)
    }
}
