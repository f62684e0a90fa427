package com.misazo.player

import android.content.Context
import android.content.Intent
import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.data.repository.PlayerConfigRepository
import com.misazo.player.data.repository.PlayerConfigRepositoryImpl
import com.misazo.player.di.dataModule
import com.misazo.player.di.domainModule
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Sport on the TV: the live match from its detail page, in the TV sport player. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSportPlayerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val tracker = Proxy.newProxyInstance(Event2Tracker::class.java.classLoader, arrayOf(Event2Tracker::class.java)) { _, _, _ -> null } as Event2Tracker
        // The player's data and domain modules, and the two definitions the TV sport player resolves.
        TvTestSupport.startAppKoin(context, dataModule, domainModule, module {
            single { tracker }
            single<PlayerConfigRepository> { PlayerConfigRepositoryImpl(get()) }
            viewModel { TVMonomaxPlayerViewModel(get(), get(), get()) }
        })
        PlaybackTestSupport.registerAudioDecoder()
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

    @Test
    fun liveMatchFromItsDetailPagePlays() {
        // Match 501 is on now; it needs the sport package, which a new viewer gets with a code.
        val token = TvTestSupport.newAccount(context, "sport-fan@example.com")
        TvTestSupport.post("code/redeem", "{\"code\":\"SPORTS-7\"}", token)
        useSession(token)
        val intent = Intent(context, TVSportEPLMatchDetailActivity::class.java).putExtra(TVSportEPLMatchDetailActivity.kMatchID, 501)
        val detail = Robolectric.buildActivity(TVSportEPLMatchDetailActivity::class.java, intent).setup().get()
        assertTrue(TvTestSupport.runUntil { detail.mMatchButton.hasOnClickListeners() })

        detail.mMatchButton.performClick()
        val player = TvTestSupport.follow(detail, TVMonomaxPlayerActivity::class.java)

        assertTrue("live match reaches playing", TvTestSupport.runUntil { player.player.isPlaying })
    }
}
