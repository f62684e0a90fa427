package com.misazo.activity.tv

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVSportEPLListVODActivity
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.player.PlaybackTestSupport
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** Job 25 on TV: a replay (a free highlight) from the sport tab's see-more list plays in the TV sport player. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSportReplayTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TvTestSupport.startTvApp(context)
        PlaybackTestSupport.registerAudioDecoder()
        // CommonConfig (an object) keeps the data config of this sandbox's first Koin; a new process injects its own.
        val lazy = CommonConfig.javaClass.getDeclaredField("dataConfig\$delegate").apply { isAccessible = true }.get(CommonConfig)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
            .set(lazy, { GlobalContext.get().get<Any>(DataConfigRepository::class) })
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun aReplayFromTheListPlays() {
        TvTestSupport.newAccount(context, "replay-fan@example.com")

        // what the sport tab's "see more" of the highlights row starts
        val intent = Intent(context, TVSportEPLListVODActivity::class.java).putExtra(TVSportEPLListVODActivity.kContentTypeMore, "highlight")
        val list = Robolectric.buildActivity(TVSportEPLListVODActivity::class.java, intent).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.tv_sport_list_vertical_grid_view)
        assertTrue("sports/vods lists the replays", TvTestSupport.runUntil { grid.childCount > 0 })
        grid.getChildAt(0).performClick()

        val player = TvTestSupport.follow(list, TVMonomaxPlayerActivity::class.java)
        assertTrue("sports/vods/{id}/streams plays", TvTestSupport.runUntil { player.player.isPlaying })
        assertTrue("the first replay's stream", player.player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/vod-601/"))
    }
}
