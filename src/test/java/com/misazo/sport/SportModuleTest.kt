package com.misazo.sport

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.google.gson.Gson
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.tv.TvTestSupport
import com.misazo.data.featureflag.FeatureFlagType
import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.domain.model.SportVODListUiModel
import com.misazo.sport.domain.model.SportsHomeUiTypeModel
import com.misazo.sport.domain.usecase.GetMatchDetailUseCase
import com.misazo.sport.domain.usecase.GetSportsHomeUseCase
import com.misazo.sport.domain.usecase.GetSportsHomeUseCaseImpl
import com.misazo.sport.presentation.mobile.screen.vod.SportVODListViewModel
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType
import com.misazo.ui.model.sport.MatchStatus
import io.calvevia.android.DefaultUnleash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.server.StubServer
import java.util.Date

/** The sport module's use cases and replay list as the app's Koin gives them, against the stub server, and the sport flag. */
@RunWith(RobolectricTestRunner::class)
class SportModuleTest {

    init {
        ApiTestServer.server
    }

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun sportHomeRowsBecomeBannersMatchesWithTheirStatusAndReplays() {
        val home = runBlocking { GlobalContext.get().get<GetSportsHomeUseCase>()().first() } as ResultState.Success
        val rows = home.response!!
        assertFalse(rows.showEmptyFlag)
        assertEquals(listOf(501, 502), (rows.itemList[0] as SportsHomeUiTypeModel.SportBannerModel).items!!.map { it.id })
        val matches = rows.itemList.filterIsInstance<SportsHomeUiTypeModel.SportMatchModel>().filter { it.layoutType == SportLayoutType.MATCH }
        assertEquals("Riverside FC vs Northgate United", matches.first().items!!.first().describe)
        // a click is tracked under the event the server gives the item
        assertEquals("homeitem_clicked" to mapOf("match_id" to "501"), matches.first().items!!.first().event2TrackDataModel!!.let { it.event to it.params })
        assertEquals(listOf("live" to listOf(MatchStatus.LIVE, MatchStatus.COMPLETED), "upcoming" to listOf(MatchStatus.UPCOMING)),
            matches.map { row -> row.contentType to row.items!!.map { it.status } })
        // only the replay rows offer their whole list (see more)
        assertEquals(listOf(false, false, true, true), rows.itemList.filterIsInstance<SportsHomeUiTypeModel.SportMatchModel>().map { it.canSeeMore })
        val highlights = rows.itemList[3] as SportsHomeUiTypeModel.SportMatchModel
        assertEquals(SportLayoutType.VOD, highlights.layoutType)
        assertEquals(listOf("Highlights" to "Northgate 2-2 Harbor City", "Highlights" to "Riverside vs Northgate: first half"),
            highlights.items!!.map { it.title to it.describe })
    }

    /** An answer with no match or replay row (none, or banners and rows of an unknown layout only) is the tab's empty screen; its banners stay. */
    @Test
    fun aHomeWithoutMatchOrReplayRowsIsTheEmptyScreen() {
        val useCase = GlobalContext.get().get<GetSportsHomeUseCase>() as GetSportsHomeUseCaseImpl
        fun home(json: String) = useCase.handleResultSuccess(Gson().fromJson(json, SportsHomeResponse::class.java)).response!!
        assertTrue(home("""{"data": []}""").showEmptyFlag)
        val bannersOnly = home("""{"data": [{"layout_type": "banner", "items": [{"title": "Final"}]}, {"layout_type": "poster", "title": "Soon", "items": []}]}""")
        assertTrue(bannersOnly.showEmptyFlag)
        assertEquals(listOf("Final"), bannersOnly.itemList.map { (it as SportsHomeUiTypeModel.SportBannerModel).items!!.single().title })
    }

    /** A replay whose creation date does not fit the API's date pattern (a date alone) counts as just added, and the home still maps. */
    @Test
    fun aReplayDatedWithoutATimeStillListsAsJustAdded() {
        val useCase = GlobalContext.get().get<GetSportsHomeUseCase>() as GetSportsHomeUseCaseImpl
        val json = """{"data": [{"layout_type": "vod", "title": "Highlights", "items": [{"id": 7, "title": "Recap", "created_at": "2024-05-01"}]}]}"""
        val rows = useCase.handleResultSuccess(Gson().fromJson(json, SportsHomeResponse::class.java)).response!!
        assertEquals(listOf("Recap" to 0L), (rows.itemList.single() as SportsHomeUiTypeModel.SportMatchModel).items!!.map { it.describe to it.createdDuration })
    }

    @Test
    fun aKnownMatchGivesItsTeamsStatusAndDateAndAnUnknownOneIsAFailureCarryingTheServersError() {
        val known = runBlocking { GlobalContext.get().get<GetMatchDetailUseCase>()(502).first() } as ResultState.Success
        val match = known.response!!
        assertEquals(listOf<Any?>(502, "Harbor City", "Eastfield Rovers", MatchStatus.UPCOMING, true),
            listOf(match.matchId, match.homeTeam.name, match.awayTeam.name, match.matchStatus, match.matchDate!!.after(Date())))

        val detail = runBlocking { GlobalContext.get().get<GetMatchDetailUseCase>()(999).first() }
        val error = (detail as ResultState.Failed).errorModel.body!!.error!!
        assertEquals(404, error.code)
        assertEquals("No match 999", error.message)
    }

    /** A see-more row's replay list pages the server's replays of that type only. */
    @Test
    fun theReplayListHoldsTheServersReplaysOfItsType() {
        val viewModel = GlobalContext.get().get<SportVODListViewModel>()
        val presenter = object : PagingDataPresenter<SportVODListUiModel>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SportVODListUiModel>) {}
        }
        viewModel.viewModelScope.launch { viewModel.vodPagingState.collectLatest { presenter.collectFrom(it) } }
        viewModel.loadSportVODList("highlight")

        for (i in 0 until 100) {
            if (presenter.snapshot().items.size >= 2) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf(601 to "Highlights", 603 to "Highlights"), presenter.snapshot().items.map { it.id to it.subtitle })
        assertTrue(presenter.snapshot().items.all { it.duration > 0 && it.date.isNotEmpty() })
    }

    /**
     * Feature flags: the TV sport player of a live match attaches Mux monitoring as the sport Mux
     * toggle says, read through FeatureFlagController from the flag client's stand-in (off in every other test).
     */
    @Test
    @Config(instrumentedPackages = [TvTestSupport.SANDBOX])
    fun theSportMuxFlagAttachesMonitoringToTheLiveMatchPlayer() {
        val context = RuntimeEnvironment.getApplication()
        System.setProperty("app.baseUrl", TvTestSupport.baseUrl)
        TvTestSupport.startAppKoin(context)
        DefaultUnleash.localToggles[FeatureFlagType.SPORT_MUX.key] = true
        try {
            val token = TvTestSupport.newAccount(context, "mux-fan@example.com")
            // The match needs the sport package: a purchase the billing stand-in counts as paid (codes are spent once per server).
            StubServer.markPurchasePaid("mux-fan")
            TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"sports_monthly\",\"purchase_token\":\"mux-fan\"}", token)
            val player = TvTestSupport.watchLiveMatch(context)
            assertTrue("monitoring attached", TvTestSupport.runUntil {
                ShadowLog.getLogsForTag("MuxDataController").any { it.msg.startsWith("monitoring (not recorded)") }
            })
            player.player.release()
        } finally {
            DefaultUnleash.localToggles.clear()
            TvTestSupport.stop()
        }
    }
}
