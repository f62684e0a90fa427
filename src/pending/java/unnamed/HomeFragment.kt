/*
 * Hosts a Compose screen that shows one of three home tabs, chosen by the view model's tab state.
 * onCreateView registers observers for stream and match-detail results, sets the starting tab,
 * then builds a ComposeView whose tabs collect their own state flows. Tab clicks go through
 * onHomeNavigate: match and live-stream events ask the view model to fetch data, and the observers
 * open the player or sport screen when the fetch succeeds. Other events go straight to the host
 * activity's navigation handler. Refreshing the series or movies tab also asks the main activity
 * to reload its game point.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.misazo.activity.mobile.ui.activity.main.MBMainActivity
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * selectedTab is applied to the view model on every onCreateView, so a recreated view starts again
 * on this tab.
 */
class HomeFragment(val selectedTab: Int = 0) : Fragment() {

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment, so all three tabs
     * and the observers share one instance.
     */
    private val homeViewModel by viewModel<HomeViewModel2>()

    // region Composable — content
    @Composable
    private fun renderContent() {
        Scaffold(modifier = Modifier.fillMaxSize()) { paddingValues ->
            val tabValue by homeViewModel.tabState.collectAsStateWithLifecycle()
            // Only 0, 1 and 2 draw a tab; any other value leaves the scaffold body empty.
            when (tabValue) {
                0 -> HomeMainTab(modifier = Modifier.padding(paddingValues))
                1 -> HomeSeriesTab(modifier = Modifier.padding(paddingValues))
                2 -> HomeMoviesTab(modifier = Modifier.padding(paddingValues))
            }
        }
    }

    // endregion

    // region Composable — tabs
    @Composable
    private fun HomeMainTab(modifier: Modifier) {
        // The main tab reads two separate flows, the overall load state and the section list, and
        // passes both down with its callbacks.
        val state by homeViewModel.homeState.collectAsStateWithLifecycle()
        val dataList by homeViewModel.homeDataList.collectAsStateWithLifecycle()
        // Unlike the series and movies tabs, a pull-to-refresh here only calls getHome; the game
        // point reload is a separate callback.
        HomeMainContent(
            modifier = modifier,
            homeState = state,
            dataList = dataList,
            onRefresh = { refreshHome() },
            onGetSection = { path, pagingKey -> homeViewModel.getSection(path, pagingKey) },
            onAction = { homeViewModel.trackHomeItemClicked(it) },
            onRefreshGamePoint = { reloadGamePoint() },
            onNavigate = { onHomeNavigate(it) }
        )
    }

    @Composable
    private fun HomeSeriesTab(modifier: Modifier) {
        val state by homeViewModel.seriesTabState.collectAsStateWithLifecycle()
        VideoTabList(
            modifier = modifier,
            loadState = state,
            onRefresh = { loadSeriesTab() },
            onNavigate = { onHomeNavigate(it) }
        )
    }

    @Composable
    private fun HomeMoviesTab(modifier: Modifier) {
        val state by homeViewModel.moviesTabState.collectAsStateWithLifecycle()
        VideoTabList(
            modifier = modifier,
            loadState = state,
            onRefresh = { refreshMoviesTab() },
            onNavigate = { onHomeNavigate(it) }
        )
    }

    // endregion

    // region Business logic — stateful operations
    private fun refreshHome() {
        homeViewModel.getHome()
    }

    /**
     * Refetches the movies tab and then asks the main activity to reload its game point.
     */
    private fun refreshMoviesTab() {
        homeViewModel.getMoviesTab()
        reloadGamePoint()
    }

    private fun loadSeriesTab() {
        homeViewModel.getSeriesTab()
        reloadGamePoint()
    }

    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The observers are bound to viewLifecycleOwner, which already exists at this point, so
        // they are removed when the view is destroyed and do not pile up across view recreations.
        observeViewModel()
        // Runs before setContent, so the first composition already reads the requested tab.
        homeViewModel.setTabValue(selectedTab)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    renderContent()
                }
            }
        }
    }

    // endregion

    // region Navigation
    private fun reloadGamePoint() {
        (requireActivity() as? MBMainActivity)?.reloadGamePoint()
    }

    /**
     * Can be called from outside; updating tabState makes renderContent recompose with the new
     * tab.
     */
    fun changeTab(tabValue: Int) {
        homeViewModel.setTabValue(tabValue)
    }

    // endregion

    // region ViewModel observation
    private fun observeViewModel() {
        (requireActivity() as? OfflineDownloadActivity).let { activity ->
            homeViewModel.streamResult.observe(viewLifecycleOwner) {
                // If the host is not an OfflineDownloadActivity, activity is null and results are
                // dropped, although the observers stay registered.
                activity?.handleResultState(it, onSuccess = { streamModel -> openPlayer(streamModel) })
            }
            homeViewModel.matchDetailResult.observe(viewLifecycleOwner) {
                activity?.handleResultState(
                    it,
                    onSuccess = { contentDetail -> openSportMain(contentDetail) })
            }
        }
    }

    private fun openPlayer(streamModel: PlayerModel) {
        MBMonomaxPlayerActivity.startPlayer(requireContext(), streamModel)
    }

    private fun openSportMain(matchDetail: MatchDetail) {
        MBSportMainActivity.start(
            requireContext(),
            SportDestination.Match(matchDetail = matchDetail)
        )
    }

    /**
     * The handler is null when the host has a different type; the branches that need it then do
     * nothing, while match and live-stream events still start their fetches.
     */
    private fun onHomeNavigate(item: ItemType) {
        val activity = requireActivity() as? OfflineDownloadActivity
        val handler = activity?.navigationHandler
        when (item) {
            is ItemType.MatchDetailEvent -> {
                // Only starts the fetch; the sport screen opens later from the matchDetailResult
                // observer.
                homeViewModel.getMatchDetail(item.id)
            }

            is ItemType.LiveStreamEvent -> {
                homeViewModel.getLiveStream(item.id)
            }

            is ItemType.WebLinkEvent -> {
                // Skips links with an empty URL.
                if (item.url.isNotEmpty() && handler != null) {
                    handler.toWebView(requireContext(), item.url, "")
                }
            }

            // Object events are matched by equality, not by type.
            ItemType.ShortClipsEvent -> {
                if (handler != null) {
                    handler.toProductShortClips(requireActivity())
                }
            }

            ItemType.LoginEvent -> {
                if (handler != null) {
                    handler.toLogin(requireContext())
                }
            }

            is ItemType.ProductTagEvent -> {
                if (handler != null) {
                    handler.toProductTag(requireActivity(), item.id, item.title)
                }
            }

            is ItemType.ProductPeopleEvent -> {
                if (handler != null) {
                    handler.toProductPeople(requireContext(), item.id, item.name)
                }
            }

            is ItemType.PackageCatalogEvent -> {
                if (handler != null) {
                    handler.toPackageCatalog(requireContext(), false)
                }
            }

            is ItemType.ProductCategoryEvent -> {
                if (handler != null) {
                    handler.toProductCategory(requireContext(), item.id, item.title)
                }
            }

            is ItemType.ProductDetailEvent -> {
                if (handler != null) {
                    handler.toProductDetail(requireActivity(), item.id, item.title)
                }
            }

            else -> {}
        }

    }

    // endregion
}
