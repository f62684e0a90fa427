/*
 * Renders the sports home screen from the view model's home state, inside a swipe-to-refresh
 * container. On Success, the response's item list is copied into a remembered list and shown as a
 * lazy column of match lists and banners, followed by an empty-state row. On Failed, the list is
 * cleared and an error view with a retry button is shown. Pulling to refresh and pressing retry
 * both call loadSportHome. Item, see-more and banner clicks are forwarded to the
 * OnSportHomeClickListener.
 */
package com.misazo.sport.presentation.mobile.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.misazo.data.network.model.ResultState
import com.misazo.sport.domain.model.SportHomeUiDataModel
import com.misazo.sport.domain.model.SportsHomeUiTypeModel
import com.misazo.sport.presentation.mobile.component.SportEmptyLayout
import com.misazo.sport.presentation.mobile.component.SportHomeBanner
import com.misazo.sport.presentation.mobile.component.SportHomeList
import com.misazo.ui.compose.component.error.ErrorDisplayModel
import com.misazo.ui.compose.component.error.MBErrorView
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Height of the spacer above the error view in the failed layout.
 */
val TOP_BAR_SPACING = 64.dp

@Composable
fun MBSportsHomeScreen(
    modifier: Modifier = Modifier,
    viewModel: SportHomesViewModel,
    onSportHomeClickListener: OnSportHomeClickListener
) {
    val homeState = viewModel.homeState.collectAsState()
    val showEmpty = remember { mutableStateOf(false) }
    // This is a plain list, not snapshot state, so changing it does not recompose anything by
    // itself. It is refilled during any composition that sees Success, and that composition is
    // already caused by reading homeState.
    val list = remember { mutableListOf<SportsHomeUiTypeModel>() }
    val showContent = remember { mutableStateOf(true) }
    val showFailed = remember { mutableStateOf(false) }
    // On Success, the list is replaced by the response's itemList, or emptied when the response or
    // itemList is null. showEmpty becomes true only when showEmptyFlag is exactly true, so a null
    // flag counts as false.
    if (homeState.value is ResultState.Success) {
        showContent.value = true
        showFailed.value = false
        list.clear()
        list.addAll(
            (homeState.value as ResultState.Success<SportHomeUiDataModel>).response?.itemList ?: listOf()
        )
        showEmpty.value = (homeState.value as ResultState.Success<SportHomeUiDataModel>).response?.showEmptyFlag == true
    }
    // When the state is neither Success nor Failed, such as Loading, neither branch runs. Whatever
    // was last shown, content or error, stays on screen while the refresh indicator spins.
    if (homeState.value is ResultState.Failed) {
        showContent.value = false
        showFailed.value = true
        list.clear()
    }
    // The indicator shows as refreshing only while the state equals ResultState.Loading.
    SwipeRefresh(
        modifier = Modifier.fillMaxWidth(),
        state = rememberSwipeRefreshState(homeState.value == ResultState.Loading),
        onRefresh = { viewModel.loadSportHome() },
        indicator = { state, trigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
        }
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The flags start as content shown and failure hidden. Before the first result, the
            // content layout renders with an empty list and only the empty-state row.
            if (showContent.value) {
                SportsHomeContentLayoutList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    list = list,
                    showEmpty = showEmpty.value,
                    onSportHomeClickListener = onSportHomeClickListener
                )
            }
            if (showFailed.value) {
                SportsHomeFailedLayout(
                    model = viewModel.getErrorDisplayModel(),
                    onRetry = { viewModel.loadSportHome() }
                )
            }
        }
    }
}

@Composable
private fun SportsHomeContentLayoutList(
    modifier: Modifier = Modifier,
    list: List<SportsHomeUiTypeModel>,
    showEmpty: Boolean,
    onSportHomeClickListener: OnSportHomeClickListener
) {
    LazyColumn(modifier = modifier) {
        item {  }
        // Each row is chosen by model type. A SportMatchModel or SportBannerModel with a null or
        // empty items list renders nothing, and other model types render nothing too.
        items(list.size) { index ->
            val model = list[index]
            if (model is SportsHomeUiTypeModel.SportMatchModel) {
                val items = model.items ?: emptyList()
                if (items.isNotEmpty()) {
                    // The item click adds the model's layoutType to the position, status and
                    // trackData reported by the list.
                    SportHomeList(
                        model,
                        onItemClick = { position, status, trackData ->
                            onSportHomeClickListener.onClickItem(
                                position,
                                model.layoutType,
                                status,
                                trackData
                            )
                        }
                    ) {
                        // The see-more argument is passed along with the model's title, which
                        // becomes an empty string when the title is null.
                        onSportHomeClickListener.onClickSeeMore(
                            it,
                            model.title
                                ?: ""
                        )
                    }
                }
            } else if (model is SportsHomeUiTypeModel.SportBannerModel) {
                val items = model.items ?: emptyList()
                if (items.isNotEmpty()) {
                    SportHomeBanner(items) { position, page, trackData ->
                        onSportHomeClickListener.onClickBanner(position, page, trackData)
                    }
                }
            }
        }
        // Always the last row. Whether it shows is decided by isEmpty, not by the list size.
        item {
            SportEmptyLayout(modifier = Modifier.fillMaxSize(), isEmpty = showEmpty)
        }
    }
}

@Composable
private fun SportsHomeFailedLayout(model: ErrorDisplayModel, onRetry: () -> Unit) {
    // Error view offset: the 64dp spacer plus the 80dp top padding places the error view 144dp
    // below the top of the column.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.fillMaxWidth().height(TOP_BAR_SPACING))
        MBErrorView(modifier = Modifier.padding(top = 80.dp), model = model, onButtonClick = onRetry)
    }
}
