package com.misazo.livetv

import android.os.Looper
import com.misazo.activity.Config
import com.misazo.activity.api.ApiTestServer
import com.misazo.data.network.model.ResultState
import com.misazo.livetv.presentation.screen.home.LiveTVHomeViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live TV module as the app's Koin gives the live TV tabs their view model, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LiveTVModuleTest {

    private val context = RuntimeEnvironment.getApplication()

    init {
        ApiTestServer.server
    }

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun aGuestGetsTheFreeChannelsWithTheirGuideAndTheServersRefusalOfThePackageChannel() {
        Config.getInstance(context).logOut()
        val viewModel = GlobalContext.get().get<LiveTVHomeViewModel>()
        runUntil { viewModel.homeState.value is ResultState.Success }
        val channels = (viewModel.homeState.value as ResultState.Success).response!!
        assertEquals(listOf("Daily News 24", "Kids Corner", "Arena Live"), channels.map { it.title })
        assertEquals(listOf(true, true, false), channels.map { it.isAllow })
        assertEquals(listOf(true, true, false), channels.map { it.playerModel?.streamURL?.endsWith(".m3u8") == true })

        // What the tab does with the list: the first channel with a stream plays, with its programme guide.
        viewModel.setDefaultChannel(channels)
        runUntil { viewModel.uiState.value?.programs != null }
        assertEquals("Daily News 24", viewModel.uiState.value!!.title)
        val day = viewModel.uiState.value!!.programs!!.single()
        assertTrue(day.date.isNotEmpty())
        val guide = day.programList
        assertEquals("Morning Brief", guide.first().title)
        assertTrue(guide.all { Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").matches(it.time) })
        assertEquals(1, guide.count { it.isLive })

        viewModel.getChannelStream(channels[2])
        runUntil { viewModel.errorState.value is ResultState.Failed }
        assertEquals(401, (viewModel.errorState.value as ResultState.Failed).errorModel.body!!.error!!.code)
    }

    @Test
    fun theGuideLoadedForTheChannelOnShowReachesTheScreensObserver() {
        Config.getInstance(context).logOut()
        val viewModel = GlobalContext.get().get<LiveTVHomeViewModel>()
        runUntil { viewModel.homeState.value is ResultState.Success }
        // What the screen's collector sees at each emission: whether the channel shown carries its guide.
        val seen = mutableListOf<Boolean>()
        viewModel.viewModelScope.launch { viewModel.uiState.collect { seen += it?.programs != null } }
        viewModel.setDefaultChannel((viewModel.homeState.value as ResultState.Success).response!!)
        runUntil { seen.lastOrNull() == true }
        assertEquals(true, seen.last())
    }

    @Test
    fun aLoadedListWithNoChannelPlaysNothing() {
        Config.getInstance(context).logOut()
        val viewModel = GlobalContext.get().get<LiveTVHomeViewModel>()
        runUntil { viewModel.homeState.value is ResultState.Success }
        // What the tab does when the server's list holds no channel.
        viewModel.setDefaultChannel(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.uiState.value)
    }

    private fun runUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
