/*
 * Shows the live TV home screen from the view model's home state, inside a pull-to-refresh
 * container. Each recomposition maps the current ResultState onto two visibility flags and a
 * remembered list, then shows either the content or an error view with a retry action.
 * Pull-to-refresh and retry both call loadLiveTVHome. A Loading state leaves the flags and list
 * untouched, so the previous content or error stays on screen under the spinner.
 */
package com.misazo.livetv.presentation.screen.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.misazo.data.network.model.ResultState
import com.misazo.livetv.domain.model.LiveTVHomeUiModel
import com.misazo.ui.compose.component.error.ErrorDisplayModel
import com.misazo.ui.compose.component.error.MBErrorView
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

val TOP_BAR_SPACING = 64.dp

@Composable
fun MBLiveTVHomeScreen(
    modifier: Modifier,
    viewModel: LiveTVHomeViewModel,
    openFullScreen: () -> Unit,
) {
    val homeUiStateFlow = viewModel.homeState.collectAsState()

    // This is a plain mutable list, not snapshot state, so changing it does not trigger
    // recomposition. It is refilled only while the state is read during composition, and the same
    // instance is handed to LiveTVHomeContent.
    val liveTvList = remember {
        mutableListOf<LiveTVHomeUiModel>()
    }

    val showContent = remember {
        mutableStateOf(false)
    }
    val showError = remember {
        mutableStateOf(false)
    }

    when (homeUiStateFlow.value) {
        is ResultState.Success -> {
            showContent.value = true
            showError.value = false
            liveTvList.clear()
            // A Success whose response is null becomes an empty list, so the content is still
            // shown, just with no items.
            liveTvList.addAll(
                (homeUiStateFlow.value as ResultState.Success<List<LiveTVHomeUiModel>>).response ?: listOf()
            )
        }
        is ResultState.Failed -> {
            showContent.value = false
            showError.value = true
            liveTvList.clear()
        }

        // Loading is handled by the SwipeRefresh indicator so we don't need to show any here
        else -> {}
    }

    // The indicator spins only while the flow holds exactly Loading. rememberSwipeRefreshState
    // updates isRefreshing from this value on every recomposition.
    val loading = homeUiStateFlow.value == ResultState.Loading
    val swipeRefreshState = rememberSwipeRefreshState(loading)

    SwipeRefresh(
        modifier = Modifier.fillMaxWidth(),
        state = swipeRefreshState,
        onRefresh = {
            viewModel.loadLiveTVHome()
        },
        indicator = { refreshState, trigger ->
            SwipeRefreshIndicator(refreshState, trigger)
        }
    ) {
        // The caller's modifier applies to this Column, not to SwipeRefresh. The interop
        // connection passes nested scrolling on to an enclosing Android View hierarchy.
        Column(
            modifier = modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {

            if (showContent.value) {
                LiveTVHomeContent(
                    viewModel,
                    liveTvList,
                    openFullScreen
                )
            }

            if (showError.value) {
                // The error text comes from the view model at composition time, not from the
                // Failed state itself.
                val errorModel = viewModel.getErrorDisplayModel()
                LiveTVHomeFailedLayout(errorModel) {
                    viewModel.loadLiveTVHome()
                }
            }
        }
    }
}

@Composable
private fun LiveTVHomeFailedLayout(
    error: ErrorDisplayModel,
    onRetry: () -> Unit,
) {
    Column {

        // Top bar spacer
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(TOP_BAR_SPACING)
        )

        // The top padding plus the spacer above push the error view down the screen.
        MBErrorView(modifier = Modifier.padding(top = 80.dp), model = error) {
            onRetry()
        }
    }
}
